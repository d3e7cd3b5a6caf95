package com.note.listwiev;

/**
 * One note of the notes list: the formatted date of the diary day and the note text.
 */
public class Message {

	String date;
	String text;

	public Message(String date, String text) {
		this.date = date;
		this.text = text;
	}
}
