package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_rem extends Activity {

	/**
	 * mSettings must be set before any of the click handlers run, since each of them reads from or
	 * writes to it.
	 */
	private SharedPreferences mSettings;
	boolean reminderTablPrefScreenOn;
	boolean reminderTablPrefStartApp;
	boolean reminderTablPrefVibro;
	boolean reminderTablPrefNotification;
	boolean reminderTablPrefSound;

	//time in reminder dialog
	private boolean MyTimeChanged = false;
	/**
	 * Set while either wheel is scrolling, so changes in mid-scroll are ignored until the scroll
	 * ends.
	 */
	private boolean MyTimeScrolled = false;
	int timeHour;
	int timeMinute;
	int timeHourTabl;
	int timeMinuteTabl;


	int Them=1;



	// Time picked on the wheels, before it is confirmed
	int timeHourTEMP;
	int timeMinuteTEMP;

	// Tablets reminders

	public void reminderTablPrefclick(View v) 
	{
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.rem_dialog_pref1);	

		// Dialog animations are on unless "swonoff" is stored as false. When enabled, one of six
		// window animations is picked at random each time the dialog opens.
		if (mSettings.getBoolean("swonoff", true)) {
			
			Random rnd = new Random();
			
			// nextInt(6) returns 0 to 5, so exactly one branch below always matches.
			int login = rnd.nextInt(6);
			
			
			if (login==0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	
			
			
			}
			else if (login==1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
			}
			else if (login==2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
			}
			else if (login==3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
			}
			else if (login==4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
			}
			else if (login==5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
			}
			
			

		}

		// A transparent window background lets the layout's own shape show without the default
		// dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));







		Button button1 = (Button) dialog.findViewById(R.id.button1);

		// Them selects the colour set for the close button. A value outside 1 to 10 leaves the
		// layout's default background.
		if
		(Them==1){
			button1.setBackgroundResource(R.drawable.start_butt_bg);}
		else if
		(Them==2){
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue);}
		else if
		(Them==3){
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
		else if
		(Them==4){
			button1.setBackgroundResource(R.drawable.start_butt_bg_gray);}
		else if
		(Them==5){
			button1.setBackgroundResource(R.drawable.start_butt_bg_green);}
		else if
		(Them==6){
			button1.setBackgroundResource(R.drawable.start_butt_bg_green1);}
		else if
		(Them==7){
			button1.setBackgroundResource(R.drawable.start_butt_bg_pink);}
		else if
		(Them==8){
			button1.setBackgroundResource(R.drawable.start_butt_bg_purple);}
		else if
		(Them==9){
			button1.setBackgroundResource(R.drawable.start_butt_bg_rad);}
		else if
		(Them==10){
			button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);}



		ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
		ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
		ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
		ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
		ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);


		Button Button1 = (Button) dialog.findViewById(R.id.Button1);
		Button Button2 = (Button) dialog.findViewById(R.id.Button2);
		Button Button3 = (Button) dialog.findViewById(R.id.Button3);
		Button Button4 = (Button) dialog.findViewById(R.id.Button4);
		Button Button5 = (Button) dialog.findViewById(R.id.Button5);

		// Each check mark shows the current in-memory flag, not a fresh read of the preferences.
		// The fields must already be loaded before this dialog opens.
		if (reminderTablPrefVibro==true)
			imageView1.setImageResource(R.drawable.checkmark);
		else imageView1.setImageResource(0);

		if (reminderTablPrefNotification==true)
			imageView2.setImageResource(R.drawable.checkmark);
		else imageView2.setImageResource(0);

		if (reminderTablPrefSound==true)
			imageView3.setImageResource(R.drawable.checkmark);
		else imageView3.setImageResource(0);

		if (reminderTablPrefScreenOn==true)
			imageView4.setImageResource(R.drawable.checkmark);
		else imageView4.setImageResource(0);

		if (reminderTablPrefStartApp==true)
			imageView5.setImageResource(R.drawable.checkmark);
		else imageView5.setImageResource(0);






		Button1.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) {   

				// Each toggle flips three things together: the check mark, the stored preference
				// and the field. Keeping all three in step means reopening the dialog shows the
				// same state that was saved.
				if (reminderTablPrefVibro==true)   
				{
					ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
					imageView1.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefVibro", false);
					// commit() saves each toggle at once, so closing the dialog needs no separate
					// save step.
					editor.commit(); 
					reminderTablPrefVibro=false;
				}
				else	
				{
					ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
					imageView1.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefVibro", true);
					editor.commit(); 
					reminderTablPrefVibro=true;
				}
			}
		});


		Button2.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 					

				if (reminderTablPrefNotification==true)  
				{
					ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
					imageView2.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefNotification", false);
					editor.commit(); 
					reminderTablPrefNotification=false;
				}
				else	
				{
					ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
					imageView2.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefNotification", true);
					editor.commit(); 
					reminderTablPrefNotification=true;
				}
			}
		});





		Button3.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 	

				if (reminderTablPrefSound==true)   
				{
					ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
					imageView3.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefSound", false);
					editor.commit(); 
					reminderTablPrefSound=false;
				}
				else	
				{
					ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
					imageView3.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefSound", true);
					editor.commit(); 
					reminderTablPrefSound=true;
				}

			}
		});




		Button4.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 
				if (reminderTablPrefScreenOn==true)   
				{
					ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
					imageView4.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefScreenOn", false);
					editor.commit(); 
					reminderTablPrefScreenOn=false;
				}
				else	
				{
					ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
					imageView4.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefScreenOn", true);
					editor.commit(); 
					reminderTablPrefScreenOn=true;
				}
			}
		});

		Button5.setOnClickListener(new View.OnClickListener() {
			@Override







			public void onClick(View v) { 
				if (reminderTablPrefStartApp==true)   
				{
					ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
					imageView5.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefStartApp", false);
					editor.commit(); 
					reminderTablPrefStartApp=false;
				}
				else	
				{
					ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
					imageView5.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefStartApp", true);
					editor.commit(); 
					reminderTablPrefStartApp=true;
				}




			}
		});


		button1.setOnClickListener(new View.OnClickListener() {
			@Override







			public void onClick(View v) { 


				// This button only closes the dialog, because every option has already been saved
				// when it was toggled.
				dialog.dismiss();    


			}
		});


		dialog.show();     
	}




	/**
	 * Opens the hour and minute picker for the tablet reminder. Confirming saves timeHourTabl and
	 * timeMinuteTabl and refreshes the screen.
	 */
	public void reminderTablclick(View v) 
	{
		try 
		{
			final Dialog dialog = new Dialog(this);

			dialog.setContentView(R.layout.rem_dialog_time);

			if (mSettings.getBoolean("swonoff", true)) {

				Random rnd = new Random();

				int login = rnd.nextInt(6);


				if (login==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	


				}
				else if (login==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
				}
				else if (login==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
				}
				else if (login==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
				}
				else if (login==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
				}
				else if (login==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
				}



			}
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);

			if
			(Them==1){
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);}
			else if
			(Them==2){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);}
			else if
			(Them==3){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
			else if
			(Them==4){
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);}
			else if
			(Them==5){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);}
			else if
			(Them==6){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);}
			else if
			(Them==7){
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);}
			else if
			(Them==8){
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);}
			else if
			(Them==9){
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);}
			else if
			(Them==10){
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);}



			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
			// The hours wheel runs 0 to 23 and does not wrap. Only the minutes wheel is cyclic, so
			// scrolling past 59 comes back to 00.
			hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
			// "%02d" pads minutes to two digits, so 5 shows as "05".
			mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
			mins.setCyclic(true);



			// set current time

			hours.setCurrentItem(timeHourTabl);

			// The wheels open at the last confirmed tablet time. setCurrentItem expects an index
			// in the adapter range, and index equals value here because both adapters start at 0.
			mins.setCurrentItem(timeMinuteTabl);

			// add listeners
			addChangingListener(mins, "min");
			addChangingListener(hours, "hour");







			OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {

					// While a wheel is being flung, this listener does nothing. The scroll
					// listener records the final position once scrolling stops, so the pending
					// time is captured once per gesture instead of on every intermediate step.
					if (!MyTimeScrolled) {
						MyTimeChanged = true;
						timeHourTEMP= hours.getCurrentItem();
						timeMinuteTEMP= mins.getCurrentItem();
						MyTimeChanged = false;  

					}

				}
			};

			hours.addChangingListener(wheelListener);

			mins.addChangingListener(wheelListener);

			OnWheelClickedListener click = new OnWheelClickedListener() {
				public void onItemClicked(WheelView view, int item) {
					// Tapping an item scrolls to it with animation. The resulting change then
					// reaches the pending time through the listeners above.
					view.setCurrentItem(item, true);
				}
			};
			hours.addClickingListener(click);	
			mins.addClickingListener(click);

			OnWheelScrollListener scrolledListener = new OnWheelScrollListener() 
			{
				public void onScrollingStarted(WheelView wheel) {
					MyTimeScrolled = true;
				}
				// This is the only place the pending time is captured after a drag or fling. The
				// flag is cleared first so later single-step changes are picked up by the changing
				// listener again.
				public void onScrollingFinished(WheelView wheel) {
					MyTimeScrolled = false;
					// MyTimeChanged is raised only around the two reads and lowered again straight
					// after, so it is false again once this method returns.
					MyTimeChanged = true;
					timeHourTEMP= hours.getCurrentItem();
					timeMinuteTEMP= mins.getCurrentItem();  
					MyTimeChanged = false; 




				}










			};
			hours.addScrollingListener(scrolledListener);
			mins.addScrollingListener(scrolledListener);

			button1.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					// Dismissing first does not lose the picked time. The values come from the
					// TEMP fields, not from the wheel views.
					dialog.dismiss(); 



					// The tablet reminder writes to its own timeHourTabl and timeMinuteTabl keys,
					// so the general reminder time stays untouched.
					timeHourTabl=timeHourTEMP ;
					timeMinuteTabl=timeMinuteTEMP;


					SharedPreferences.Editor editor2 = mSettings.edit();
					editor2.putInt("timeHourTabl", timeHourTabl);
					editor2.putInt("timeMinuteTabl", timeMinuteTabl);
					// commit() writes synchronously, so ShowUI() below reads preferences that
					// already hold the new time.
					editor2.commit();






					// The fields are updated before ShowUI() so the screen shows the new time.
					ShowUI();  

				}
			});

			button2.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					// Cancel only closes the dialog. The saved time and the fields keep their
					// previous values, though the TEMP fields may still hold what the wheels
					// showed.
					dialog.dismiss();    


				}
			});







			dialog.show();     


		} catch (Exception e){

			// Any failure while building or showing the dialog is logged and the dialog is not
			// shown. The activity keeps running.
			Log.e("Error","Cannot launch",e);
		}



	}



	/**
	 * Opens the same time picker layout for the general reminder, stored under timeHour and
	 * timeMinute. Its buttons use the background_* drawables instead of the start_butt_bg_* set.
	 */
	public void reminderclick(View v) 
	{
		try 
		{
			final Dialog dialog = new Dialog(this);

			dialog.setContentView(R.layout.rem_dialog_time);

			if (mSettings.getBoolean("swonoff", true)) {

				Random rnd = new Random();

				int login = rnd.nextInt(6);


				if (login==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	


				}
				else if (login==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
				}
				else if (login==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
				}
				else if (login==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
				}
				else if (login==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
				}
				else if (login==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
				}



			}
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);

			if
			(Them==1){
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);}
			else if
			(Them==2){
				button1.setBackgroundResource(R.drawable.background_blue);
				button2.setBackgroundResource(R.drawable.background_blue);}
			else if
			(Them==3){
				button1.setBackgroundResource(R.drawable.background_blue1);
				button2.setBackgroundResource(R.drawable.background_blue1);}
			else if
			(Them==4){
				button1.setBackgroundResource(R.drawable.background_gray);
				button2.setBackgroundResource(R.drawable.background_gray);}
			else if
			(Them==5){
				button1.setBackgroundResource(R.drawable.background_green);
				button2.setBackgroundResource(R.drawable.background_green);}
			else if
			(Them==6){
				button1.setBackgroundResource(R.drawable.background_green1);
				button2.setBackgroundResource(R.drawable.background_green1);}
			else if
			(Them==7){
				button1.setBackgroundResource(R.drawable.background_pink);
				button2.setBackgroundResource(R.drawable.background_pink);}
			else if
			(Them==8){
				button1.setBackgroundResource(R.drawable.background_purple);
				button2.setBackgroundResource(R.drawable.background_purple);}
			else if
			(Them==9){
				button1.setBackgroundResource(R.drawable.background_rad);
				button2.setBackgroundResource(R.drawable.background_rad);}
			else if
			(Them==10){
				button1.setBackgroundResource(R.drawable.background_yellow);
				button2.setBackgroundResource(R.drawable.background_yellow);}



			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
			hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
			mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
			mins.setCyclic(true);



			// set current time

			hours.setCurrentItem(timeHour);

			mins.setCurrentItem(timeMinute);

			// add listeners
			addChangingListener(mins, "min");
			addChangingListener(hours, "hour");







			OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					if (!MyTimeScrolled) {
						MyTimeChanged = true;
						timeHourTEMP= hours.getCurrentItem();
						timeMinuteTEMP= mins.getCurrentItem();
						MyTimeChanged = false;  




					}

				}
			};

			hours.addChangingListener(wheelListener);

			mins.addChangingListener(wheelListener);

			OnWheelClickedListener click = new OnWheelClickedListener() {
				public void onItemClicked(WheelView view, int item) {
					view.setCurrentItem(item, true);
				}
			};
			hours.addClickingListener(click);	
			mins.addClickingListener(click);

			OnWheelScrollListener scrolledListener = new OnWheelScrollListener() 
			{
				public void onScrollingStarted(WheelView wheel) {
					MyTimeScrolled = true;
				}
				public void onScrollingFinished(WheelView wheel) {
					MyTimeScrolled = false;
					MyTimeChanged = true;
					timeHourTEMP= hours.getCurrentItem();
					timeMinuteTEMP= mins.getCurrentItem();  
					MyTimeChanged = false; 




				}










			};
			hours.addScrollingListener(scrolledListener);
			mins.addScrollingListener(scrolledListener);

			button1.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss(); 

					// The wheel items map straight onto clock values because both adapters start
					// at 0. For example, hour item 7 with minute item 5 is stored as 7 and 5 and
					// shown as 07:05.
					timeHour=timeHourTEMP;
					timeMinute=timeMinuteTEMP;

					SharedPreferences.Editor editor2 = mSettings.edit();
					editor2.putInt("timeHour", timeHour);
					editor2.putInt("timeMinute", timeMinute);
					editor2.commit();


					ShowUI();  

				}
			});

			button2.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss();    


				}
			});

			dialog.show();     


		} catch (Exception e){

			Log.e("Error","Cannot launch",e);
		}



	}



}
