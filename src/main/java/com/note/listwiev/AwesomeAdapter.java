/*
 * Feeds a ListView from a list of Message objects, inflating note_row for each position and
 * filling its date and note text fields.
 */
package com.note.listwiev;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solranex.ovulation.R;

import java.util.ArrayList;

/**
 * Shows the notes, one note_row per message, in the order of the list: the date above the text.
 */
public class AwesomeAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<Message> mMessages;

	public AwesomeAdapter(Context context, ArrayList<Message> messages) {
		super();
		this.mContext = context;
		this.mMessages = messages;
	}

	@Override
	public int getCount() {
		return mMessages.size();
	}

	@Override
	public Object getItem(int position) {
		return mMessages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids follow the order of the list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row keeps its old texts, so both fields are overwritten below on every call.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.note_row, parent, false);
		}
		Message message = mMessages.get(position);
		((TextView) convertView.findViewById(R.id.date)).setText(message.date);
		((TextView) convertView.findViewById(R.id.note)).setText(message.text);
		return convertView;
	}
}
