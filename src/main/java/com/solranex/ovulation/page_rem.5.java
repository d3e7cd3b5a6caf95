package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_rem extends Activity
{
	private SharedPreferences mSettings; //Saved Settings
	int Them = 1;
	int pregnantTimeHour;
	int pregnantTimeMinute;
	int daispregnant;
	int daispregnantTEMP;
	int timeHourTEMP;
	int timeMinuteTEMP;
	boolean reminderPrefNotification;
	boolean reminderPrefSound;
	boolean reminderPrefScreenOn;
	boolean reminderPrefStartApp;
	boolean reminderPrefVibro;
    private boolean DaisPregnantChanged = false;
    private boolean DaisPregnantScrolled = false;
    private boolean MyTimeChanged = false;
    private boolean MyTimeScrolled = false;
    
	// Time on click
	public void pregnantTimeclick(View v) {
		// Builds and shows a time picker dialog; the chosen hour and minute are saved only when
		// the accept button is pressed.
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_time);
			// Animacja okna
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			// The transparent window background lets the layout's own shape show instead of the
			// default dialog frame.
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
	        final Button accept = (Button) dialog.findViewById(R.id.button1);
	        final Button cancel = (Button) dialog.findViewById(R.id.button2);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark
			 * 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept.setBackgroundResource(R.drawable.start_butt_bg);
				cancel.setBackgroundResource(R.drawable.start_butt_bg); }
			else if (Them == 2) {
				accept.setBackgroundResource(R.drawable.background_blue);
				cancel.setBackgroundResource(R.drawable.background_blue); }
			else if (Them == 3) {
				accept.setBackgroundResource(R.drawable.background_blue1);
				cancel.setBackgroundResource(R.drawable.background_blue1); }
			else if (Them == 4) {
				accept.setBackgroundResource(R.drawable.background_gray);
				cancel.setBackgroundResource(R.drawable.background_gray); }
			else if (Them == 5) {
				accept.setBackgroundResource(R.drawable.background_green);
				cancel.setBackgroundResource(R.drawable.background_green);	}
			else if (Them == 6) {
				accept.setBackgroundResource(R.drawable.background_green1);
				cancel.setBackgroundResource(R.drawable.background_green1); }
			else if (Them == 7) {
				accept.setBackgroundResource(R.drawable.background_pink);
				cancel.setBackgroundResource(R.drawable.background_pink); }
			else if (Them == 8) {
				accept.setBackgroundResource(R.drawable.background_purple);
				cancel.setBackgroundResource(R.drawable.background_purple); }
			else if (Them == 9) {
				accept.setBackgroundResource(R.drawable.background_rad);
				cancel.setBackgroundResource(R.drawable.background_rad); }
			else if (Them == 10) {
				accept.setBackgroundResource(R.drawable.background_yellow);
				cancel.setBackgroundResource(R.drawable.background_yellow); }
			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
	        	hours.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 23));
			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
		        mins.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 59, "%02d"));
		        mins.setCyclic(true);
	        
			// The wheel item index is used directly as the stored value: the hour wheel runs 0..23
			// and the minute wheel 0..59, so index equals hour or minute, and a stored value
			// outside those ranges would select a wrong or missing item.
			hours.setCurrentItem(pregnantTimeHour);
			mins.setCurrentItem(pregnantTimeMinute);		
			
	        // Registered before the local listener below, so both run on every change of these
	        // wheels.
	        addChangingListener(mins, "min");
	        addChangingListener(hours, "hour");

	        // remember the picked time when a wheel changes
	        OnWheelChangedListener listener = new OnWheelChangedListener() {
	            public void onChanged(WheelView wheel, int oldValue, int newValue) {
	                if (!MyTimeScrolled) {
	                    MyTimeChanged = true;
	                    // While a drag is in progress, per-step changes are ignored and only the
	                    // settled position is read when scrolling finishes; a programmatic or
	                    // click-driven change with no drag is captured here instead.
	                    timeHourTEMP = hours.getCurrentItem();
	                    timeMinuteTEMP = mins.getCurrentItem();
	                    MyTimeChanged = false;
	                }
	            }
	        };
	        hours.addChangingListener(listener);
	        mins.addChangingListener(listener);

	        // scroll to the clicked item
	        OnWheelClickedListener click = new OnWheelClickedListener() {
	            public void onItemClicked(WheelView wheel, int itemIndex) {
	                // Animated scroll to the tapped item, which then ends through the scroll
	                // listener and updates the TEMP values.
	                wheel.setCurrentItem(itemIndex, true);
	            }
	        };
	        hours.addClickingListener(click);
	        mins.addClickingListener(click);
	        
	        // Shared by both wheels, so finishing a scroll on either one re-reads both, keeping
	        // hour and minute in step.
	        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
	            public void onScrollingStarted(WheelView wheel) {
	                MyTimeScrolled = true;
	            }
	            public void onScrollingFinished(WheelView wheel) {
	                MyTimeScrolled = false;
	                // The Changed flag is raised and lowered inside one call, so it reads true
	                // only during these two assignments.
	                MyTimeChanged = true;
					timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
	                MyTimeChanged = false;
	            }
	        };

	        hours.addScrollingListener(scrollListener);
	        mins.addScrollingListener(scrollListener);
	        		
			accept.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Dismissing first and then saving keeps the order harmless, because the
					// dialog's views are not read after this point.
					dialog.dismiss();
					// The TEMP fields are written only by the wheel listeners, so accepting
					// without touching a wheel saves whatever was in them from earlier, starting
					// at 0 before any wheel moves, not the value the wheels were opened on.
					pregnantTimeHour = timeHourTEMP;
					pregnantTimeMinute = timeMinuteTEMP;
					SharedPreferences.Editor editor = mSettings.edit();
					editor.putInt("pregnantTimeHour", pregnantTimeHour);
					editor.putInt("pregnantTimeMinute", pregnantTimeMinute);
					// commit() writes synchronously on the UI thread and its boolean result is
					// ignored, so a failed write leaves the fields changed in memory but not on
					// disk.
					editor.commit();
					// Refreshes the page so the newly saved time shows without reopening the
					// activity.
					ShowUI();
				}
			});
			
			cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}	
	
	// On Click days dialog
	public void pregnantclick(View v) {
		// Builds and shows a days picker dialog; the chosen value is saved only on accept, cancel
		// discards it.
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_days);
			// Animacja okna
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
	        final Button accept = (Button) dialog.findViewById(R.id.button1);
	        final Button cancel = (Button) dialog.findViewById(R.id.button2);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark
			 * 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept.setBackgroundResource(R.drawable.start_butt_bg);
				cancel.setBackgroundResource(R.drawable.start_butt_bg); }
			else if (Them == 2) {
				accept.setBackgroundResource(R.drawable.background_blue);
				cancel.setBackgroundResource(R.drawable.background_blue); }
			else if (Them == 3) {
				accept.setBackgroundResource(R.drawable.background_blue1);
				cancel.setBackgroundResource(R.drawable.background_blue1); }
			else if (Them == 4) {
				accept.setBackgroundResource(R.drawable.background_gray);
				cancel.setBackgroundResource(R.drawable.background_gray); }
			else if (Them == 5) {
				accept.setBackgroundResource(R.drawable.background_green);
				cancel.setBackgroundResource(R.drawable.background_green);	}
			else if (Them == 6) {
				accept.setBackgroundResource(R.drawable.background_green1);
				cancel.setBackgroundResource(R.drawable.background_green1); }
			else if (Them == 7) {
				accept.setBackgroundResource(R.drawable.background_pink);
				cancel.setBackgroundResource(R.drawable.background_pink); }
			else if (Them == 8) {
				accept.setBackgroundResource(R.drawable.background_purple);
				cancel.setBackgroundResource(R.drawable.background_purple); }
			else if (Them == 9) {
				accept.setBackgroundResource(R.drawable.background_rad);
				cancel.setBackgroundResource(R.drawable.background_rad); }
			else if (Them == 10) {
				accept.setBackgroundResource(R.drawable.background_yellow);
				cancel.setBackgroundResource(R.drawable.background_yellow); }
			final WheelView WVdaysPregnant = (WheelView) dialog.findViewById(R.id.days);
		
			// Day counts 0..4 map one to one onto wheel indices, so a stored daispregnant outside
			// 0..4 would not select a matching item.
			WVdaysPregnant.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 4));
			WVdaysPregnant.setCurrentItem(daispregnant);

	        addChangingListener(WVdaysPregnant, "WVdaysPregnant");

	        // remember the picked days when the wheel changes
	        WVdaysPregnant.addChangingListener(new OnWheelChangedListener() {
	            public void onChanged(WheelView wheel, int oldValue, int newValue) {
	                if (!DaisPregnantScrolled) {
	                    DaisPregnantChanged = true;
						daispregnantTEMP = WVdaysPregnant.getCurrentItem();
	                    DaisPregnantChanged = false;
	                }
	            }
	        });

	        // scroll to the clicked item
	        WVdaysPregnant.addClickingListener(new OnWheelClickedListener() {
	        	public void onItemClicked(WheelView wheel, int itemIndex) {
	                wheel.setCurrentItem(itemIndex, true);
	            }
	        });
	        
	        OnWheelScrollListener scrollListenerDays = new OnWheelScrollListener() {
	            public void onScrollingStarted(WheelView wheel) {
	                DaisPregnantScrolled = true;
	            }
	            public void onScrollingFinished(WheelView wheel) {
	                DaisPregnantScrolled = false;
	                DaisPregnantChanged = true;
					daispregnantTEMP = WVdaysPregnant.getCurrentItem();
	                DaisPregnantChanged = false;
	            }
	        };
	        WVdaysPregnant.addScrollingListener(scrollListenerDays);
	        // End Scroll days
			accept.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					// As with the time dialog, daispregnantTEMP keeps its previous value, 0 at
					// first, if the wheel was never moved before accepting.
					daispregnant = daispregnantTEMP;
					SharedPreferences.Editor editor = mSettings.edit();
					editor.putInt("daispregnant", daispregnant);
					editor.commit();
					ShowUI();
				}
			});

			cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}		

	/**
	 * Shows five toggles for reminder options; each tap saves at once, so the OK button only
	 * closes the dialog and there is no cancel.
	 */
	public void reminderPrefclick(View v) {
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_pref1); // POPUP WINDOW
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
	        final Button accept1 = (Button) dialog.findViewById(R.id.button1);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg);}
			else if (Them == 2) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_blue);}
			else if (Them == 3) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
			else if (Them == 4) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_gray);}
			else if (Them == 5) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_green);}
			else if (Them == 6) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_green1);}
			else if (Them == 7) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_pink);}
			else if (Them == 8) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_purple);}
			else if (Them == 9) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_rad);}
			else if (Them == 10) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_yellow); }
			final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
			final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
			final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
			final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
	        final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
			// Checkmarks are set from the in-memory fields, so they reflect the preferences as
			// loaded into this activity.
			if (reminderPrefVibro == true) { img1.setImageResource(R.drawable.checkmark); }
			else { img1.setImageResource(0); }
			if (reminderPrefNotification == true) { img2.setImageResource(R.drawable.checkmark); }
			else { img2.setImageResource(0); }
			if (reminderPrefSound == true) { img3.setImageResource(R.drawable.checkmark); }
			else { img3.setImageResource(0); }
			if (reminderPrefScreenOn == true) { img4.setImageResource(R.drawable.checkmark); }
			else { img4.setImageResource(0); }
			if (reminderPrefStartApp == true) { img5.setImageResource(R.drawable.checkmark); }
			else { img5.setImageResource(0); }		
			final Button button1 = (Button) dialog.findViewById(R.id.Button1);
			final Button button2 = (Button) dialog.findViewById(R.id.Button2);
			final Button button3 = (Button) dialog.findViewById(R.id.Button3);
			final Button button4 = (Button) dialog.findViewById(R.id.Button4);
			final Button button5 = (Button) dialog.findViewById(R.id.Button5);
			button1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Toggle: the stored key, the checkmark and the field are all flipped together
					// so the next tap reads the new state; the same pattern repeats for the other
					// four options.
					if (reminderPrefVibro) {
						final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
						img1.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefVibro", false);
						// Each toggle commits on its own, so options already changed stay saved
						// even if the dialog is closed abruptly.
						editor.commit();
						reminderPrefVibro = false; }
					else {
						final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
						img1.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefVibro", true);
						editor.commit();
						reminderPrefVibro = true; }
				} });
			button2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefNotification) {
						final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
						img2.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefNotification", false);
						editor.commit();
						reminderPrefNotification = false; }
					else {
						final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
						img2.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefNotification", true);
						editor.commit();
						reminderPrefNotification = true; }
				} });
			button3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefSound) {
						final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
						img3.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefSound", false);
						editor.commit();
						reminderPrefSound = false; }
					else {
						final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
						img3.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefSound", true);
						editor.commit();
						reminderPrefSound = true; }
				} });
			button4.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefScreenOn) {
						final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
						img4.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefScreenOn", false);
						editor.commit();
						reminderPrefScreenOn = false; }
					else {
						final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
						img4.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefScreenOn", true);
						editor.commit();
						reminderPrefScreenOn = true; }
				} });
			button5.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefStartApp) {
						final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
						img5.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefStartApp", false);
						editor.commit();
						reminderPrefStartApp = false; }
					else {
						final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
						img5.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefStartApp", true);
						editor.commit();
						reminderPrefStartApp = true; }
				} });			
			// OK Button
			accept1.setOnClickListener(new OnClickListener() {
				// Only closes the dialog; every option was already persisted when toggled.
				public void onClick(View v) { dialog.dismiss(); } });
			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);}
	}
}
