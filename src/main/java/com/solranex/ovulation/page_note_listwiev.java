/*
 * Lists the user's non-blank diary notes, each paired with its date and shown through
 * AwesomeAdapter. The date pattern comes from the stored "date_format" preference: 1 uses the
 * system format, and 2 to 4 use fixed day, month and year orders. Notes are read in the order
 * ManController returns them, and the list then scrolls to its last entry.
 */
package com.solranex.ovulation;

import android.app.ListActivity;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.note.listwiev.AwesomeAdapter;
import com.note.listwiev.Message;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class page_note_listwiev extends ListActivity {
	
	
	static Random rand = new Random();
	AwesomeAdapter adapter;
	ArrayList<Message> messages;

	@Override
	  public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.page_note_listwiev);
	    
		//формат вывода даты
		DateFormat just_date = null;
		// The default of 1 selects the system date format from the app context.
		int date_format =  PreferenceManager.getDefaultSharedPreferences(this).getInt("date_format", 1);					
		if (date_format == 1) {
			just_date = android.text.format.DateFormat.getDateFormat(getApplicationContext());
		} else if (date_format == 2){
			just_date = new SimpleDateFormat("dd.MM.yyyy");
		} else if (date_format == 3){
			just_date = new SimpleDateFormat("MM.dd.yyyy");
		} else if (date_format == 4){
			just_date = new SimpleDateFormat("yyyy.MM.dd");
		}
			
			
		messages = new ArrayList<Message>();
		 
		 				// если что то печатаем в заметках
		 				ArrayList<DatabaseDiary.WoDieryNote> list = ManController.readALLWoDieryNote(this);
			    	    
					     if ( list  != null && list.size()>0) {
					         for (int i = 0; i < list.size()+0; i++) {
					        	
					        	 // Notes that are empty or only whitespace are skipped, so they
					        	 // never appear in the list.
					        	 if (!list.get(i).getNote().trim().equals("")) { 
					       		
					        	 // Starts from the current time and replaces only day, month and
					        	 // year. The stored month goes straight into Calendar.MONTH, which
					        	 // counts January as 0.
					        	 Calendar time_Selected_fincly = Calendar.getInstance();
					        	 time_Selected_fincly.set(Calendar.DAY_OF_MONTH, list.get(i).getDay());
					        	 time_Selected_fincly.set(Calendar.MONTH, list.get(i).getMonth());
					        	 time_Selected_fincly.set(Calendar.YEAR, list.get(i).getYear());
					        	 Date date = time_Selected_fincly.getTime();
					        	 
					        	 messages.add(new Message(just_date.format(date), list.get(i).getNote()));
					        	 }
					        	 }
					         
					         } 
			 	 
		adapter = new AwesomeAdapter(this, messages);
	    setListAdapter(adapter);
	    adapter.notifyDataSetChanged();
	    // Scrolls to the last note. With no notes the index passed is -1.
	    getListView().setSelection(messages.size()-1);
}
}
