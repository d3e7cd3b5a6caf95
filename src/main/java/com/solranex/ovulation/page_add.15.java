/*
 * Handles leaving the day-entry screen or stepping to the neighbouring day. checkIsSaved rebuilds
 * the symptom and mood strings from their lists, compares every edited value with the snapshot
 * held in the _FromStart fields, and then acts on eqit_code. If nothing differs, it finishes the
 * activity or moves the date one day back or forward, redraws through DrawALL_UI and flips
 * viewFlipperAdd. If anything differs, it first shows a dialog: one button calls WriteToBD(null)
 * and the other skips writing, and both then take the same exit or day step. Before calling
 * checkIsSaved, eqit_code and the _FromStart snapshot must be set, and mSettings and
 * viewFlipperAdd must be ready.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ViewFlipper;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

/**
 * Activity for one day's record; it listens for animation events, and its edit state lives in the
 * fields below, which checkIsSaved reads and updates.
 */
public class page_add extends Activity implements Animation.AnimationListener{

	
	/**
	 * Flipper animated by checkIsSaved: showPrevious when stepping back a day, showNext when
	 * stepping forward, only when the swonoff setting is on.
	 */
	ViewFlipper viewFlipperAdd;
	
	private String note="";
	
	/**
	 * Day, zero-based Calendar month and year of the record being edited; checkIsSaved shifts them
	 * by one day and uses them for the future-date check.
	 */
	int dateDay,dateMonth,dateYear;
	/**
	 * Kept equal to dateDay, dateMonth and dateYear after every day step, so both sets always name
	 * the same day.
	 */
	int   dateDayExtra,dateMonthExtra,dateYearExtra;
	
	private int nachkonper;
	/**
	 * Symptoms and mood start as "0", but checkIsSaved overwrites both with the digits built from
	 * symps and moods before comparing.
	 */
	private String symptoms="0";
	private String mood="0";
	private String tablet="0";
	private int sex;
	private int orgasm;
	private int temp;
	private int weight;
	private int waist;
	private int chest;
	private int hip;
	private String pressure="0";
	private int heartrate;
	
	/**
	 * Unit codes saved with each measurement; a unit change alone counts as an unsaved edit
	 * because checkIsSaved compares them too.
	 */
	private int temp_unit_from_bd;
	private int weight_unit_from_bd;
	private int length_waist_unit_from_bd;
	private int length_chest_unit_from_bd;
	private int length_hip_unit_from_bd;
	
	private int user_par1;
	private int user_par2;
	private int user_par3;
	int condom;
	int menstruation;
	int ovul_test;
	
	/**
	 * Reset to 0 on every day step, just before DrawALL_UI redraws the new day.
	 */
	int NachKonPerFromAnimal=0;
	
	/**
	 * Colour theme number: values 1 to 10 choose the background of both dialog buttons, and any
	 * other value leaves the layout's own background.
	 */
	int Them=1;
	
	/**
	 * Snapshot of every edited value as it was when the day was shown; checkIsSaved compares each
	 * one with its live field to decide whether to ask about saving.
	 */
	int nachkonper_FromStart;
	String symptoms_FromStart="";
	String mood_FromStart="";
	String tablet_FromStart;
	int sex_FromStart;
	int orgasm_FromStart;
	int temp_FromStart;
	int weight_FromStart;
	int waist_FromStart;
	int chest_FromStart;
	int hip_FromStart;
	String pressure_FromStart;
	int heartrate_FromStart;
	String note_FromStart="";
	
	private int temp_unit_from_bd_FromStart;
	private int weight_unit_from_bd_FromStart;
	private int length_unit_waist_from_bd_FromStart;
	private int length_unit_chest_from_bd_FromStart;
	private int length_unit_hip_from_bd_FromStart;
	
	private int par1_FromStart;
	private int par2_FromStart;
	private int par3_FromStart;
	
	int menstruation_FromStart;
	int condom_FromStart;
	
	/**
	 * Settings store; its "swonoff" flag, true when absent, turns both the flip animations and the
	 * random dialog animation on.
	 */
	private SharedPreferences mSettings;
	
	/**
	 * With any other value, including the default 0, checkIsSaved only prompts or returns and
	 * never finishes or changes the day.
	 */
	int eqit_code=0;//1-exit,2-previous day,3-next day
	
	/**
	 * Per-item values for mood and symptoms; checkIsSaved joins them in list order into one digit
	 * string for comparison.
	 */
	ArrayList<Integer> moods;
	ArrayList<Integer> symps;
	
	int ovul_test_FromStart;
	
	/**
	 * Compares the current edits with the snapshot and then runs the exit or day step chosen by
	 * eqit_code, asking first whether to save when they differ.
	 */
	void checkIsSaved()
	{
		// Joins the list values without separators; for example [0, 2, 0] becomes "020".
		symptoms="";
		for (int i=0;i<symps.size();i++)
		{
			symptoms+=symps.get(i);
		}
		// A string of only zeros, such as "000", counts as no symptoms and becomes "", so it can
		// match an empty snapshot.
		if ((symptoms.replace("0","")).trim().equals(""))
			symptoms="";
		
		mood="";
		for (int i=0;i<moods.size();i++)
		{
			mood+=moods.get(i);
		}
		if ((mood.replace("0","")).trim().equals(""))
			mood="";
		
		// Null strings are turned into "" so the equals calls below cannot throw and null matches
		// empty.
		if (note_FromStart==null) note_FromStart="";
		if (mood_FromStart==null) mood_FromStart="";
		if (note_FromStart==null) note_FromStart="";
		if (note==null) note="";
		if (tablet_FromStart==null) tablet_FromStart="";
		if (tablet==null) tablet="";
		
		
		if (pressure_FromStart==null) pressure_FromStart="";
		if (pressure==null) pressure="";
		
		if (symptoms_FromStart==null) symptoms_FromStart="";
		if (mood_FromStart==null) mood_FromStart="";
		
		// Every field must match its snapshot for the no-change path; a single difference in any
		// value or unit shows the save dialog.
		if (note_FromStart.equals(note)
			&&
			nachkonper_FromStart==nachkonper
			&&
			symptoms_FromStart.equals(symptoms)
			&&
			mood_FromStart.equals(mood)
			&&
			tablet_FromStart.equals(tablet)
			&&
			sex_FromStart==sex
			&&
			orgasm_FromStart==orgasm
				&&
			temp_FromStart==temp
				&&
			weight_FromStart==weight	
				&&
			waist_FromStart==waist
				&&
			chest_FromStart==chest
				&&
			hip_FromStart==hip
				&&
			pressure_FromStart.equals(pressure)
				&&
			heartrate_FromStart==heartrate	
			&&
			temp_unit_from_bd_FromStart==temp_unit_from_bd
			&&
			weight_unit_from_bd_FromStart==weight_unit_from_bd
			&&
			length_unit_waist_from_bd_FromStart==length_waist_unit_from_bd
			&&
			length_unit_chest_from_bd_FromStart==length_chest_unit_from_bd
			&&
			length_unit_hip_from_bd_FromStart==length_hip_unit_from_bd
			&&
			ovul_test_FromStart==ovul_test
			&&
			menstruation_FromStart==menstruation
			&&
			par1_FromStart==user_par1
			&&
			par2_FromStart==user_par2
			&&
			par3_FromStart==user_par3
			&&
			condom_FromStart==condom
			
		)
		{
			//ничего не поменяли
			//выходим
			
			if (eqit_code==1)
				finish();
			else
			{
				// Step back one day: shift the date, redraw, then animate.
				if (eqit_code==2)
				{
					// Calendar keeps today's time of day; only the day, month and year fields are
					// set and read back.
					Calendar calenDar = Calendar.getInstance();
					calenDar.set(Calendar.YEAR, dateYear);
					calenDar.set(Calendar.MONTH, dateMonth);
					calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
					// Calendar handles rollover; for example, day 1 of month 0 minus one gives day
					// 31 of month 11 of the previous year.
					calenDar.add(Calendar.DAY_OF_MONTH, -1);
					
					dateYear=calenDar.get(Calendar.YEAR);
					dateMonth=calenDar.get(Calendar.MONTH);
					dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
					
					dateDayExtra=dateDay;
					dateMonthExtra=dateMonth;
					dateYearExtra=dateYear;

					// The redraw runs after the date fields have moved, so it shows the new day.
					NachKonPerFromAnimal=0;
					DrawALL_UI();

					// Without the animation setting, the flipper keeps its current child and only
					// the redrawn content changes.
					if  (mSettings.getBoolean("swonoff", true)==true)
					{
						viewFlipperAdd.setInAnimation(this,R.anim.push_right_in1);
						viewFlipperAdd.setOutAnimation(this,R.anim.push_right_out1);
						viewFlipperAdd.showPrevious();
					}


				}
				else
					if (eqit_code==3)
					{
						// Step forward one day, mirroring the backward branch: for example, day 31
						// of month 11 plus one gives day 1 of month 0 of the next year.
						Calendar calenDar = Calendar.getInstance();
						calenDar.set(Calendar.YEAR, dateYear);
						calenDar.set(Calendar.MONTH, dateMonth);
						calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
						calenDar.add(Calendar.DAY_OF_MONTH, +1);
						
						dateYear=calenDar.get(Calendar.YEAR);
						dateMonth=calenDar.get(Calendar.MONTH);
						dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
						
						dateDayExtra=dateDay;
						dateMonthExtra=dateMonth;
						dateYearExtra=dateYear;
						
						NachKonPerFromAnimal=0;
						DrawALL_UI();
						
						if  (mSettings.getBoolean("swonoff", true)==true)
						{
							viewFlipperAdd.setInAnimation(this,R.anim.push_left_in1);
							viewFlipperAdd.setOutAnimation(this,R.anim.push_left_out1);
							viewFlipperAdd.showNext();
						}
					}
			}
			}
			else
			{
				//data was changed
				//press > save? 
				final Dialog dialog=new Dialog(page_add.this);
				// The dialog's layout provides the hint text and the two buttons looked up below.
				dialog.setContentView(R.layout.add_dialog_check_save);//добавляем к диалогу наш вид
				 if  (mSettings.getBoolean("swonoff", true)==true)
					{
					 	// nextInt(6) returns 0 to 5, so exactly one of the six branches applies.
					 	Random generator = new Random();
						int i = generator.nextInt(6); // pick one of six dialog animations
						if (i==0)
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						else
							if (i==1)
								dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
							else
								if (i==2)
									dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
								else
									if (i==3)
										dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
									else
										if (i==4)
											dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
										else
											if (i==5)
												dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					}
				// A transparent window background lets the layout's own shape show without the
				// default dialog frame.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				 TextView dateHint=(TextView) dialog.findViewById(R.id.TextView2);
				 
					 // Builds noon (12:01:01.001) on the edited day, so the future check below
					 // does not depend on the current time of day.
					 Calendar current = Calendar.getInstance();
					current.set(Calendar.YEAR, dateYear);
					current.set(Calendar.MONTH, dateMonth);
					current.set(Calendar.DAY_OF_MONTH, dateDay);
					current.set(Calendar.HOUR_OF_DAY, 12);
					current.set(Calendar.MINUTE, 1);
					current.set(Calendar.SECOND, 1);
					current.set(Calendar.MILLISECOND, 1);
				 
				 
				 // The hint is replaced only when that noon is more than 86,400,000 ms, one day,
				 // after now; for example, at 10:00 tomorrow's noon is 26 hours ahead and gets the
				 // hint, while today's noon, 2 hours ahead, does not.
				 if (current.getTimeInMillis()>(24*60*60*1000+System.currentTimeMillis()))
					 dateHint.setText(getString(R.string.period_not_started));
				 
				// Fetched from the dialog's layout, so they are themed by Them below before their
				// click listeners are attached.
				Button butt=(Button)dialog.findViewById(R.id.button1);
					 Button butt2=(Button)dialog.findViewById(R.id.button2);
					 // Maps theme numbers 1 to 10 to a button background; both buttons always get
					 // the same one.
					 if (Them==1)
					 {
						 butt.setBackgroundResource(R.drawable.start_butt_bg1);
						 butt2.setBackgroundResource(R.drawable.start_butt_bg1);
					 }
					 else
						 if (Them==2)
						 {
							 butt.setBackgroundResource(R.drawable.start_butt_bg_blue);
							 butt2.setBackgroundResource(R.drawable.start_butt_bg_blue);
						 }
						 else
							 if (Them==3)
							 {
								 butt.setBackgroundResource(R.drawable.start_butt_bg_blue1);
								 butt2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
							 }
							 else
								 if (Them==4)
								 {
									 butt.setBackgroundResource(R.drawable.start_butt_bg_gray);
									 butt2.setBackgroundResource(R.drawable.start_butt_bg_gray);
								 }
								 else
									 if (Them==5)
									 {
										 butt.setBackgroundResource(R.drawable.start_butt_bg_green);
										 butt2.setBackgroundResource(R.drawable.start_butt_bg_green);
									 }
									 else
										 if (Them==6)
										 {
											 butt.setBackgroundResource(R.drawable.start_butt_bg_green1);
											 butt2.setBackgroundResource(R.drawable.start_butt_bg_green1);
										 }
										 else
											 if (Them==7)
											 {
												 butt.setBackgroundResource(R.drawable.start_butt_bg_pink);
												 butt2.setBackgroundResource(R.drawable.start_butt_bg_pink);
											 }
											 else
												 if (Them==8)
												 {
													 butt.setBackgroundResource(R.drawable.start_butt_bg_purple);
													 butt2.setBackgroundResource(R.drawable.start_butt_bg_purple);
												 }
												 else
													 if (Them==9)
													 {
														 butt.setBackgroundResource(R.drawable.start_butt_bg_rad);
														 butt2.setBackgroundResource(R.drawable.start_butt_bg_rad);
													 }
													 else
														 if (Them==10)
														 {
															 butt.setBackgroundResource(R.drawable.start_butt_bg_yellow);
															 butt2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
														 }
				 
				
				 // Save button: WriteToBD(null) runs before any date change, so it writes while
				 // the date fields still name the day being edited.
				 butt.setOnClickListener(new View.OnClickListener() {
			            public void onClick(View v) {
			            	//save data & hide dialog
			            	WriteToBD(null);
			            	
			            	// Dismissed before finish or redraw, so the dialog is closed before
			            	// the activity ends or the content changes.
			            	dialog.dismiss();
			            	
			            	// Same exit and day-step logic as the no-change path, with
			            	// page_add.this standing in for this inside the listener.
			            	if (eqit_code==1)
			            		finish();
			            	else
			            	{
			            		if (eqit_code==2)
			            		{
			            			Calendar calenDar = Calendar.getInstance();
			            			calenDar.set(Calendar.YEAR, dateYear);
			            			calenDar.set(Calendar.MONTH, dateMonth);
			            			calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
			            			calenDar.add(Calendar.DAY_OF_MONTH, -1);
			            			
			            			dateYear=calenDar.get(Calendar.YEAR);
			            			dateMonth=calenDar.get(Calendar.MONTH);
			            			dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
			            			
			            			dateDayExtra=dateDay;
			            			dateMonthExtra=dateMonth;
			            			dateYearExtra=dateYear;

			            			NachKonPerFromAnimal=0;
			            			DrawALL_UI();

			            			if  (mSettings.getBoolean("swonoff", true)==true)
			            			{
			            				viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_right_in1);
			            				viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_right_out1);
			            				viewFlipperAdd.showPrevious();
			            			}


			            		}
			            		else
			            			if (eqit_code==3)
			            			{
			            				Calendar calenDar = Calendar.getInstance();
			            				calenDar.set(Calendar.YEAR, dateYear);
			            				calenDar.set(Calendar.MONTH, dateMonth);
			            				calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
			            				calenDar.add(Calendar.DAY_OF_MONTH, +1);
			            				
			            				dateYear=calenDar.get(Calendar.YEAR);
			            				dateMonth=calenDar.get(Calendar.MONTH);
			            				dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
			            				
			            				dateDayExtra=dateDay;
			            				dateMonthExtra=dateMonth;
			            				dateYearExtra=dateYear;
			            				
			            				NachKonPerFromAnimal=0;
			            				DrawALL_UI();
			            				
			            				if  (mSettings.getBoolean("swonoff", true)==true)
			            				{
			            					viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_left_in1);
			            					viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_left_out1);
			            					viewFlipperAdd.showNext();
			            				}
			            			}
			            	}
			            }
			        });
				 
				    // Discard button: nothing is written; after dismissal the same exit or day
				    // step runs, so the unsaved edits are left behind.
				    butt2.setOnClickListener(new View.OnClickListener() {
				            public void onClick(View v) {
				            	//discard changes & hide dialog
				            	dialog.dismiss();
				            	
				            	if (eqit_code==1)
				            		finish();
				            	else
				            	{
				            		if (eqit_code==2)
				            		{
				            			Calendar calenDar = Calendar.getInstance();
				            			calenDar.set(Calendar.YEAR, dateYear);
				            			calenDar.set(Calendar.MONTH, dateMonth);
				            			calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
				            			calenDar.add(Calendar.DAY_OF_MONTH, -1);
				            			
				            			dateYear=calenDar.get(Calendar.YEAR);
				            			dateMonth=calenDar.get(Calendar.MONTH);
				            			dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
				            			
				            			dateDayExtra=dateDay;
				            			dateMonthExtra=dateMonth;
				            			dateYearExtra=dateYear;

				            			NachKonPerFromAnimal=0;
				            			DrawALL_UI();

				            			if  (mSettings.getBoolean("swonoff", true)==true)
				            			{
				            				viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_right_in1);
				            				viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_right_out1);
				            				viewFlipperAdd.showPrevious();
				            			}


				            		}
				            		else
				            			if (eqit_code==3)
				            			{
				            				Calendar calenDar = Calendar.getInstance();
				            				calenDar.set(Calendar.YEAR, dateYear);
				            				calenDar.set(Calendar.MONTH, dateMonth);
				            				calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
				            				calenDar.add(Calendar.DAY_OF_MONTH, +1);
				            				
				            				dateYear=calenDar.get(Calendar.YEAR);
				            				dateMonth=calenDar.get(Calendar.MONTH);
				            				dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
				            				
				            				dateDayExtra=dateDay;
				            				dateMonthExtra=dateMonth;
				            				dateYearExtra=dateYear;
				            				
				            				NachKonPerFromAnimal=0;
				            				DrawALL_UI();
				            				
				            				if  (mSettings.getBoolean("swonoff", true)==true)
				            				{
				            					viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_left_in1);
				            					viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_left_out1);
				            					viewFlipperAdd.showNext();
				            				}
				            			}
				            	}
				            }
				        });
			    
			    // Shown without blocking; checkIsSaved returns at once, and the exit or day step
			    // happens later in whichever button's listener is tapped.
			    dialog.show();
			}

	}
}
