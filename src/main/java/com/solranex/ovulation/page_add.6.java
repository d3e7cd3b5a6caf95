/*
 * Handles taps on an entry-editing screen. Two handlers open a two-wheel number dialog that edits
 * user_par2 or user_par3, and a third advances the nachkonper state after searching stored
 * forecast records. The number dialogs hold the wheel selection in temp_* fields, which change and
 * scroll listeners keep up to date. That selection is written into the parameter only when OK is
 * pressed, and Delete stores 0. Every accepted change ends with DrawUI so the screen shows the new
 * field values. All dialogs look alike: a random window animation when the "swonoff" setting is
 * on, a transparent window background, and button backgrounds picked by the Them index.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * All state lives in instance fields, so each dialog's anonymous listeners read and write the same
 * fields as the handler that built them, and they keep doing so after that handler has returned.
 */
public class page_add extends Activity implements Animation.AnimationListener {
	
	/**
	 * Forecast records loaded from ManController inside LinearLayoutClick2 and emptied at the end
	 * of every call to it, so the list only has meaning during that call's backward date scan.
	 */
	ArrayList<DatabaseDiary.WoDieryForecast> listALLWoDieryForecast;
	/**
	 * State value driven by LinearLayoutClick2. At 1 the handler changes nothing, at 2 it moves to
	 * 3 or 0, and any other value triggers the search that can set it to 2.
	 */
	private int nachkonper;
	/**
	 * Decides where nachkonper goes when it leaves 2: it becomes 3 when this field holds 3,
	 * otherwise 0.
	 */
	private int nachkonperFromStart;
	/**
	 * Year, month and day of the entry, fed straight into Calendar fields. The month is therefore
	 * 0-based, as Calendar expects, and it matches the getMonth values it is compared against.
	 */
	int dateYearExtra;
	int dateMonthExtra;
	int dateDayExtra;
	/**
	 * Wheel positions for parameter 2, held until OK combines them into user_par2. The listeners
	 * refresh them as the wheels move.
	 */
	int temp_par2_before_point;
	int temp_par2_after_point;
	/**
	 * Wheel positions for parameter 3, used the same way as the parameter 2 pair but only by
	 * LinearLayoutClick17.
	 */
	int temp_par3_before_point;
	int temp_par3_after_point;
	/**
	 * Theme index that selects button backgrounds. Only 1..10 match a branch; any other value
	 * leaves the buttons with their layout backgrounds.
	 */
	int Them=1;
	private boolean par2Changed = false;
    /**
     * True while a scroll gesture runs on either wheel of the parameter 2 dialog, so the change
     * listener skips the positions passed along the way. The scroll-finished callback then records
     * the final ones.
     */
    private boolean par2Scrolled = false;
    private boolean par3Changed = false;
    private boolean par3Scrolled = false;
    /**
     * Read for the animation switch and the dialog titles, without a null check, so it must be
     * assigned before any of these handlers run.
     */
    private SharedPreferences mSettings;
    /**
     * Parameter value in hundredths: the integer part times 100 plus the two fraction digits, so
     * 3675 stands for 36.75. Any value of 0 or below means no value, and the dialog then leaves
     * the wheels unpositioned.
     */
    private int user_par2;
    private int user_par3;
	
	/**
	 * Opens the editor dialog for user_par2. If building it throws, the error is logged and the
	 * dialog is not shown.
	 */
	public void LinearLayoutClick16(View v) {
		try {


			// A new dialog and a new set of listeners are built on every tap; nothing from an
			// earlier dialog is reused.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.add_dialog_user_par);
	     	 //Анимация для диалогового окна
			 if(mSettings.getBoolean("swonoff", true)== true){			 
				 Random rand = new Random();
				 int randomInt = rand.nextInt(6);
				 if(randomInt==0){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				 }
				 else if (randomInt==1){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				 }
				 else if (randomInt==2){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				 }
				 else if (randomInt==3){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				 }
				 else if (randomInt==4){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				 }
				 else if (randomInt==5){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				 }
			 }
			// Color 0 is fully transparent in ARGB, so only what the layout itself draws is
			// visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			Button buttonOK = (Button) dialog.findViewById(R.id.button1);
			Button buttonCancel = (Button) dialog.findViewById(R.id.button2);
			Button buttonDelete = (Button) dialog.findViewById(R.id.button3);
			TextView textTitle = (TextView) dialog.findViewById(R.id.TextViewTitle);
			// The title uses the name saved under textViewParameter_2String and falls back to the
			// default string resource when nothing is saved.
			textTitle.setText(mSettings.getString("textViewParameter_2String", getString(R.string.parameter_2)));
					
			
			 //Выбор фона кнопок по теме
	    	 if(Them==1){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg);
	    	 }
	    	 else if(Them==2){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    	 }
	    	 else if(Them==3){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    	 }
	    	 else if(Them==4){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    	 }
	    	 else if(Them==5){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green);
	    	 }
	    	 else if(Them==6){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    	 }
	    	 else if(Them==7){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    	 }
	    	 else if(Them==8){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    	 }
	    	 else if(Them==9){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    	 }
	    	 else if(Them==10){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	 }
	    	 
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// The integer part ranges over 0..9999, so the largest value the wheels can form is
		// 9999.99, stored as 999999.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// The fraction wheel shows 0..99 with a leading point and two digits, so 5 appears as .05.
		// It is cyclic, so scrolling past 99 wraps to 0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 99, ".%02d"));
		after_point.setCyclic(true);
		
		// Splits the stored hundredths into wheel positions, e.g. 3675 gives 3675/100 = 36 and
		// 3675 - 3600 = 75. It also seeds the temp fields, so pressing OK without moving the
		// wheels writes back 3675.
		if (user_par2>0){	    	 
			 before_point.setCurrentItem(user_par2/100);
			 temp_par2_before_point=user_par2/100;
			int afterPointValue = user_par2-(user_par2/100)*100;
			 after_point.setCurrentItem(afterPointValue);
			 temp_par2_after_point=afterPointValue;
		}
	
		// Passes each wheel and a label to this class's own addChangingListener; the shared
		// listener below is attached separately.
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		// Both wheels share this listener. It reads both positions rather than just newValue, so
		// the temp pair always describes the whole value. Changes that happen during a scroll are
		// ignored here and picked up when the scroll finishes.
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		            public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                if (!par2Scrolled) {
		                	par2Changed = true;
		                	temp_par2_before_point=before_point.getCurrentItem();
		                	temp_par2_after_point=after_point.getCurrentItem();
		                	par2Changed = false;
		                }
		            }
		        };
		before_point.addChangingListener(wheelListener);
		after_point.addChangingListener(wheelListener);
		
		
		// Tapping a visible item animates that wheel to the tapped position.
		OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
		before_point.addClickingListener(click);
		after_point.addClickingListener(click);

		// Marks a running scroll so the change listener stays quiet. When the scroll finishes, the
		// final positions of both wheels are stored.
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		            public void onScrollingStarted(WheelView wheel) {
		            	par2Scrolled = true;
		            }
		            public void onScrollingFinished(WheelView wheel) {
		            	par2Scrolled = false;
		            	par2Changed = true;
		            	temp_par2_before_point=before_point.getCurrentItem();
		            	temp_par2_after_point=after_point.getCurrentItem();
		            	par2Changed = false;
		            }
		        };
		before_point.addScrollingListener(scrollListener);
		after_point.addScrollingListener(scrollListener);
		
		buttonOK.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
	  	        // Recombines the pending positions into hundredths, e.g. 36 and 75 give 36*100+75
	  	        // = 3675, then redraws. afterPoint_temp carries the integer part and
	  	        // beforePoint_temp the fraction.
	  	        dialog.dismiss();	  	      
		  	      int afterPoint_temp=temp_par2_before_point;
		  	      int beforePoint_temp=temp_par2_after_point;
		  	      user_par2 = afterPoint_temp*100+beforePoint_temp;
		  	      DrawUI();
		  	    // A new tracker is created on every OK press and sends one event with fixed
		  	    // category, action and label. This happens only after the value is stored and
		  	    // DrawUI has run.
		  	    final Tracker tracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
					
      			  //событие для аналитики:
      			  tracker.send(new HitBuilders.EventBuilder()
      			  .setCategory("user_par2")
      			  .setAction("OK_press")
      			  .setLabel("user_par2_button")
      	       .build());
	  	      }
	  	    });
		
		// Cancel only dismisses the dialog; user_par2 and the temp fields keep their current
		// values.
		buttonCancel.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();
		  	      }
		  	    });
		
		// Delete stores 0, the no-value marker, so the next time the dialog opens the wheels are
		// not preset.
		buttonDelete.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
			  	  dialog.dismiss();
			  	  user_par2=0;
			  	  DrawUI();		    	     
			  			}
				});

			dialog.show();
		} catch (Exception e) {
			// Covers only building and showing the dialog; exceptions thrown later inside the
			// button and wheel listeners are outside this try.
			Log.e("Error", "Cannot launch", e);
		}
	}
	
	/**
	 * Same dialog as LinearLayoutClick16, but bound to user_par3, the par3 temp fields and
	 * par3Scrolled, and titled from textViewParameter_3String.
	 */
	public void LinearLayoutClick17(View v) {
		try {


			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.add_dialog_user_par);
	     	 //Анимация для диалогового окна
			 if(mSettings.getBoolean("swonoff", true)== true){			 
				 Random rand = new Random();
				 int randomInt = rand.nextInt(6);
				 if(randomInt==0){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				 }
				 else if (randomInt==1){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				 }
				 else if (randomInt==2){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				 }
				 else if (randomInt==3){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				 }
				 else if (randomInt==4){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				 }
				 else if (randomInt==5){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				 }
			 }
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			Button buttonOK = (Button) dialog.findViewById(R.id.button1);
			Button buttonCancel = (Button) dialog.findViewById(R.id.button2);
			Button buttonDelete = (Button) dialog.findViewById(R.id.button3);
			TextView textTitle = (TextView) dialog.findViewById(R.id.TextViewTitle);
			textTitle.setText(mSettings.getString("textViewParameter_3String", getString(R.string.parameter_3)));
					
			
			 //Выбор фона кнопок по теме
	    	 if(Them==1){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg);
	    	 }
	    	 else if(Them==2){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    	 }
	    	 else if(Them==3){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    	 }
	    	 else if(Them==4){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    	 }
	    	 else if(Them==5){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green);
	    	 }
	    	 else if(Them==6){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    	 }
	    	 else if(Them==7){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    	 }
	    	 else if(Them==8){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    	 }
	    	 else if(Them==9){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    	 }
	    	 else if(Them==10){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	 }
	    	 
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 99, ".%02d"));
		after_point.setCyclic(true);
		
		// Same hundredths split as for parameter 2, e.g. 1205 gives wheel positions 12 and 5,
		// shown as 12 and .05.
		if (user_par3>0){	    	 
			 before_point.setCurrentItem(user_par3/100);
			 temp_par3_before_point=user_par3/100;
			int afterPointValue = user_par3-(user_par3/100)*100;
			 after_point.setCurrentItem(afterPointValue);
			 temp_par3_after_point=afterPointValue;
		}
	
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		            public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                // Uses par3Scrolled, not par2Scrolled, so a scroll in one parameter's
		                // dialog never mutes the other's listener.
		                if (!par3Scrolled) {
		                	par3Changed = true;
		                	temp_par3_before_point=before_point.getCurrentItem();
		                	temp_par3_after_point=after_point.getCurrentItem();
		                	par3Changed = false;
		                }
		            }
		        };
		before_point.addChangingListener(wheelListener);
		after_point.addChangingListener(wheelListener);
		
		
		OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
		before_point.addClickingListener(click);
		after_point.addClickingListener(click);

		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		            public void onScrollingStarted(WheelView wheel) {
		            	par3Scrolled = true;
		            }
		            public void onScrollingFinished(WheelView wheel) {
		            	par3Scrolled = false;
		            	par3Changed = true;
		            	temp_par3_before_point=before_point.getCurrentItem();
		            	temp_par3_after_point=after_point.getCurrentItem();
		            	par3Changed = false;
		            }
		        };
		before_point.addScrollingListener(scrollListener);
		after_point.addScrollingListener(scrollListener);
		
		buttonOK.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
	  	        dialog.dismiss();	  	      
		  	      int afterPoint_temp=temp_par3_before_point;
		  	      int beforePoint_temp=temp_par3_after_point;
		  	      // Example: wheels at 0 and .50 give 0*100+50 = 50. That is a positive value, so
		  	      // the wheels will be preset to it next time.
		  	      user_par3 = afterPoint_temp*100+beforePoint_temp;
		  	      DrawUI();
		  	    final Tracker tracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
					
      			  //событие для аналитики:
      			  tracker.send(new HitBuilders.EventBuilder()
      			  .setCategory("user_par3")
      			  .setAction("OK_press")
      			  .setLabel("user_par3_button")
      	       .build());
	  	      }
	  	    });
		
		buttonCancel.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();
		  	      }
		  	    });
		
		buttonDelete.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
			  	  dialog.dismiss();
			  	  // Storing 0 means the next open of this dialog leaves the wheels unpositioned.
			  	  user_par3=0;
			  	  DrawUI();		    	     
			  			}
				});

			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}
	
	 /**
	  * Advances nachkonper. At 1 it is left alone. At 2 it goes to 3 or 0 according to
	  * nachkonperFromStart. Any other value becomes 2 only if a record with getNachKonPer of 1 is
	  * found within the 20 days before the entry date; otherwise an info dialog is shown and the
	  * value stays as it was.
	  */
	 public void LinearLayoutClick2(View v) {
		 if (nachkonper != 1) {
				if(nachkonper==2){
					if(nachkonperFromStart==3) nachkonper = 3;
					else nachkonper = 0;
				}
				else {
			// Reloaded on each search, so records saved since the previous tap are included.
			listALLWoDieryForecast = ManController.readALLWoDieryForecast(this);
			boolean status = false;
			// The working date starts at the entry date and is stepped back before each check. As
			// a result the entry date itself is never examined, only the 1 to 20 days before it.
			int ii = dateYearExtra;
			int jj = dateMonthExtra;
			int kk = dateDayExtra;
			//Ищем начало периода за последние 20 дней
			for (int i = 0; i < 20; i++) {
				// Setting year, month and day and then adding -1 day lets Calendar handle
				// rollover. From day 1 of month 0 it moves to the last day of month 11 of the
				// previous year.
				Calendar calendarNew = Calendar.getInstance();
				calendarNew.set(Calendar.YEAR, ii);
				calendarNew.set(Calendar.MONTH, jj);
				calendarNew.set(Calendar.DATE, kk);
				calendarNew.add(Calendar.DATE, -1);
				ii = calendarNew.get(Calendar.YEAR);
				jj = calendarNew.get(Calendar.MONTH);
				kk = calendarNew.get(Calendar.DATE);
				// A null or empty list finds nothing for that day, so with no records the search
				// always ends with the info dialog.
				if (listALLWoDieryForecast!=null && listALLWoDieryForecast.size() > 0) {
					for (int j = 0; j < listALLWoDieryForecast.size() - 1; j++) {
						// A match needs the same day, 0-based month and year, plus getNachKonPer
						// equal to 1. The first match stops the inner loop, and the check below
						// then stops the day loop.
						if (listALLWoDieryForecast.get(j).getDay() == kk
								&& listALLWoDieryForecast.get(j).getMonth() == jj
								&& listALLWoDieryForecast.get(j).getYear() == ii
								&& listALLWoDieryForecast.get(j).getNachKonPer() == 1) {
							status = true;
							break;
						}
					}
				}
				// Only whether a match was found is kept, not which day matched.
				if (status == true) {
					nachkonper = 2;
					break;
				}
			}
			// No match in the window: nachkonper keeps its value and the user is told the cycle
			// has not started. DrawUI still runs afterwards.
			if (status == false) {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.info_dialog);
		     	 //Анимация для диалогового окна
				 if(mSettings.getBoolean("swonoff", true)== true){			 
					 Random rand = new Random();
					 int randomInt = rand.nextInt(6);
					 if(randomInt==0){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					 }
					 else if (randomInt==1){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					 }
					 else if (randomInt==2){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					 }
					 else if (randomInt==3){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					 }
					 else if (randomInt==4){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					 }
					 else if (randomInt==5){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					 }
				 }
				TextView textTitle = (TextView) dialog.findViewById(R.id.title);
				textTitle.setText(getString(R.string.period1));			
				TextView textInfo = (TextView) dialog.findViewById(R.id.info_text);
				textInfo.setText(getString(R.string.cicle_not_started));
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				
				Button buttonOK = (Button) dialog.findViewById(R.id.button1);
				
				 //Выбор фона кнопки по теме
		    	 if(Them==1){
		    		 // Theme 1 uses start_butt_bg1 here, unlike the parameter dialogs, which use
		    		 // start_butt_bg.
		    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg1);
		    	 }
		    	 else if(Them==2){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    	 }
		    	 else if(Them==3){
		    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    	 }
		    	 else if(Them==4){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    	 }
		    	 else if(Them==5){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
		    	 }
		    	 else if(Them==6){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    	 }
		    	 else if(Them==7){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    	 }
		    	 else if(Them==8){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    	 }
		    	 else if(Them==9){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    	 }
		    	 else if(Them==10){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    	 }
		    	 
		    	 buttonOK.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();	  	      
		  			  }
		  	    });

				dialog.show();
			}
				}
				// Runs after both the 2-to-3-or-0 transition and the search, whether or not the
				// search matched. It is skipped only when nachkonper was 1.
				DrawUI();
		 }
		 // Runs on every path, including when nachkonper was 1. In the 2 branch the list was not
		 // reloaded, so this empties whatever an earlier call left in it, if anything.
		 if(listALLWoDieryForecast!=null) listALLWoDieryForecast.clear();
	}
}
