/*
 * Lets the user enter a temperature in a dialog with two scrolling wheels, one for the whole part
 * and one for two decimal digits, and pick the unit in a second dialog. LinearLayoutClick7 builds
 * the dialog and sets the wheels from the current value in temp or, failing that, from the
 * "LastEnteredTemp" preference. It then attaches the wheel and button listeners. The wheel
 * listeners keep temp_temp_before_point and temp_temp_after_point matched to the wheels. OK packs
 * them into temp, calls DrawUI, saves the value and sends an analytics event. Clear zeroes temp,
 * and the unit button opens a second dialog that sets temp_unit_from_bd and the label of
 * dialogButton4_temp.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RadioGroup;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Holds the entered temperature and the dialog state in fields that the anonymous listeners inside
 * LinearLayoutClick7 read and write, so all of them share the same instance state.
 */
public class page_add extends Activity implements Animation.AnimationListener
   {
	
	/**
	 * Scratch value for the OK handler: the whole part times 100 plus the hundredths, then
	 * multiplied by 100 again.
	 */
	int Ttemp;
	/**
	 * Theme number from 1 to 10 that picks the button drawables; any other value matches no branch
	 * and leaves the layout's own backgrounds.
	 */
	int Them = 1;
	private SharedPreferences mSettings;
	/**
	 * Current temperature, 0 when nothing is entered. Values above 1000 are read as degrees times
	 * 10000, for example 366000 for 36.60; smaller positive values are read as tenths, for example
	 * 365 for 36.5. OK always writes the first form.
	 */
	private int temp;
	/**
	 * Hundredths shown on the after_point wheel, 0 to 99; set when the dialog is seeded and
	 * whenever the wheels settle.
	 */
	int temp_temp_after_point;
	/**
	 * Whole-degree part shown on the before_point wheel, 0 to 999.
	 */
	int temp_temp_before_point;
	/**
	 * Unit flag: 1 labels the unit button °F and any other value labels it °C; the unit dialog
	 * sets it to 0 or 1.
	 */
	private int temp_unit_from_bd;
	/**
	 * Kept in a field so the unit dialog's OK handler, which runs later in another listener, can
	 * relabel this button while the entry dialog is still open.
	 */
	Button dialogButton4_temp;
	private boolean tempChanged = false;
	/**
	 * True while a wheel is being dragged, so onChanged skips the per-step updates and
	 * onScrollingFinished reads the final positions once.
	 */
	private boolean tempScrolled = false;
	
	
	
	/**
	 * Builds and shows the temperature dialog. Every call creates a fresh Dialog and fresh
	 * listeners, and the result reaches the activity only through temp, temp_unit_from_bd and the
	 * saved preference.
	 */
	public void LinearLayoutClick7(View v) {
    	
        // custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_dialog_temp);
        // The "swonoff" preference, which defaults to true, turns on a random entrance animation:
        // nextInt(6) yields 0 to 5, one style per value. When the preference is off, the window
        // keeps its default animation.
        if (mSettings.getBoolean("swonoff", true)) {
        	Random rand = new Random();
        	int rand_anim = rand.nextInt(6);
        	if(rand_anim== 0) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation1; }
        	else if(rand_anim== 1) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation2; }
        	else if(rand_anim== 2) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation3; }
        	else if(rand_anim== 3) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation4; }
        	else if(rand_anim== 4) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation5; }
        	else if(rand_anim== 5) {
        		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation6; }    		
        	
        	}
        
        
        // Replaces the default dialog window background with a transparent one, so only the
        // layout's own drawables are drawn.
        dialog.getWindow().setBackgroundDrawable(
                 new ColorDrawable(android.graphics.Color.TRANSPARENT));
        
	        Button dialogButton = (Button) dialog.findViewById(R.id.button1); //OK
	        Button dialogButton1 = (Button) dialog.findViewById(R.id.button2); //cancel
	        Button dialogButton3 = (Button) dialog.findViewById(R.id.button3); //clear
	        dialogButton4_temp = (Button) dialog.findViewById(R.id.button4);
	        
	        // The label follows temp_unit_from_bd at the moment the dialog opens; the unit dialog
	        // updates it again after a change.
	        if (temp_unit_from_bd == 1) {
	        dialogButton4_temp.setText("°F");
	        }
	        else dialogButton4_temp.setText("°C");
	        //apply bage style
	        if (Them == 1) {
            	// All four buttons get the same drawable for the current theme; a Them outside 1
            	// to 10 matches no branch.
            	dialogButton.setBackgroundResource(R.drawable.start_butt_bg);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg);
            }
            else if (Them == 2) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_blue); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_blue);
           }
            else if (Them == 3) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_blue1); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_blue1);
           }
            else if (Them == 4) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_gray);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_gray); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_gray);
           }
            else if (Them == 5) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_green); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_green);
           }
            else if (Them == 6) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_green1);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_green1); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_green1);
           }
            else if (Them == 7) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_pink);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_pink); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_pink);
           }
            else if (Them == 8) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_purple);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_purple); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_purple);
           }
            else if (Them == 9) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_rad);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_rad); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_rad);
           }
            else if (Them == 10) {
               	dialogButton.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow); //cancel
            	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_yellow); //clear
            	dialogButton4_temp.setBackgroundResource(R.drawable.start_butt_bg_yellow);
           }
	        
	        final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
	        // Whole-part wheel with items 0 to 999, so the item index equals the value shown and
	        // setCurrentItem can take the number directly.
	        before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
	        final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
	        // Decimal wheel shows items 0 to 99 as ".00" to ".99"; it is cyclic, so scrolling past
	        // .99 wraps to .00.
	        after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 99, ".%02d"));
		    after_point.setCyclic(true);
	        
		    //set current	    
	        if(temp > 0) { 
	        	
	        	// Degrees-times-10000 form: 366000/10000 = 36 on the first wheel, and the
	        	// remainder 6000/100 = 60 on the second, shown as 36.60. A value of exactly 1000
	        	// falls to the tenths branch and shows 100.00.
	        	if (temp > 1000) {
	        	before_point.setCurrentItem(temp/10000);
	        	temp_temp_before_point = temp/10000;
	        	int temp99 = temp - (temp/10000) * 10000;
	        	after_point.setCurrentItem((int)(temp99/100.0f));
	        	temp_temp_after_point = (int)(temp99/100.0f);
	        	}
	        	else {
	        	// Tenths form: 365/10 = 36, and the remainder 5 times 10 = 50, so the second wheel
	        	// shows .50 in hundredths.
	        	before_point.setCurrentItem(temp/10);
	        	temp_temp_before_point = temp/10;
	        	int temp99 = temp - (temp/10) * 10; 
	        	after_point.setCurrentItem((int)(temp99*10.0f));
	        	temp_temp_after_point = (int)(temp99*10.0f);
	        	}
	        }
	        else   {
	        	// With no current value, the wheels start at the last value OK saved, decoded the
	        	// same two ways. If that is also 0, the wheels stay at item 0 and the temp_temp
	        	// fields keep whatever they held before.
	        	int LastEnteredTemp = mSettings.getInt("LastEnteredTemp",0);
	        	if (LastEnteredTemp > 0) {
	        		if (LastEnteredTemp > 1000) {
	                	before_point.setCurrentItem(LastEnteredTemp/10000);
	                	temp_temp_before_point = LastEnteredTemp/10000;
	                	int temp99 = LastEnteredTemp - (LastEnteredTemp/10000) * 10000;
		                	after_point.setCurrentItem((int)(temp99/100.0f));
	                	temp_temp_after_point = (int)(temp99/100.0f);
	                	}
	                	else {
	                	before_point.setCurrentItem(LastEnteredTemp/10);
	                	temp_temp_before_point = LastEnteredTemp/10;
	                	int temp99 = LastEnteredTemp - (LastEnteredTemp/10) * 10; 
	                	after_point.setCurrentItem((int)(temp99*10.0f));
	                	temp_temp_after_point = (int)(temp99*10.0f);
	                	}
	        	}
	        }
	        addChangingListener(before_point, "before_point");
	        addChangingListener(after_point, "after_point");
	        
	        OnWheelChangedListener wheelListener_temp = new OnWheelChangedListener() {
	            public void onChanged(WheelView wheel, int oldValue, int newValue) {
	                // Changes that fire while tempScrolled is true are skipped; the final position
	                // after a drag is read in onScrollingFinished instead.
	                if (!tempScrolled) {
	                	tempChanged = true;
	                	
	                	// Both wheels are read whichever one changed, so the pair always matches
	                	// what the dialog shows.
	                	temp_temp_before_point = before_point.getCurrentItem();
	                	temp_temp_after_point = after_point.getCurrentItem();

	                	tempChanged = false;
	                }
	            }
	        };
	        before_point.addChangingListener(wheelListener_temp);
	        after_point.addChangingListener(wheelListener_temp);
	        
	        OnWheelClickedListener click_temp = new OnWheelClickedListener() {
	            public void onItemClicked(WheelView wheel, int itemIndex) {
	            	// Tapping an item moves that wheel to it with animation.
	            	wheel.setCurrentItem(itemIndex, true);
	            }
	        };
	        before_point.addClickingListener(click_temp);
	        after_point.addClickingListener(click_temp);
	 
	        OnWheelScrollListener scrolledListener_temp = new OnWheelScrollListener() {
	            public void onScrollingStarted(WheelView wheel) {
	                tempScrolled = true;
	            }
	            // Clears the drag flag first and then copies both wheel positions, so an OK press
	            // after a fling uses the settled values.
	            public void onScrollingFinished(WheelView wheel) {
	                tempScrolled = false;
	                tempChanged = true;
	                
	                temp_temp_before_point = before_point.getCurrentItem();
                	temp_temp_after_point = after_point.getCurrentItem();


	                tempChanged = false;
	               
	            }
	            };
	            before_point.addScrollingListener(scrolledListener_temp);
	            after_point.addScrollingListener(scrolledListener_temp);
	        
	        // OK button
	        
            dialogButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                	
                    dialog.dismiss();   
                    // Packs the wheels into degrees times 10000: 36 and 60 give 36*100+60 = 3660,
                    // then 366000, which the seeding code above decodes back to 36.60. The largest
                    // result, 999 and 99, is 9999900 and fits in an int.
                    Ttemp = temp_temp_before_point * 100 + temp_temp_after_point ;
                    Ttemp = Ttemp * 100;
                    // temp is assigned before DrawUI so the redraw sees the new value.
                    temp = Ttemp;
                	
                   	//интегрируем с таблицей и рисуем
                 	DrawUI();  

                   	//Save last Entered temp
                 	 SharedPreferences.Editor editor = mSettings.edit();
                     // Saved with commit, which writes synchronously, so the next opening can seed
                     // the wheels from it even after temp has been cleared.
                     editor.putInt("LastEnteredTemp", temp);
                     editor.commit();
                    //google analytics
    		     	 String global_tracking_id = "000000000";
    				 // A new Tracker is created on every OK press, and one event is sent each
    				 // time.
    				 GoogleAnalytics analytics = GoogleAnalytics.getInstance(page_add.this);
    		         Tracker tracker = analytics.newTracker(global_tracking_id);
    		      // Build and send an Event.
    		      tracker.send(new HitBuilders.EventBuilder()
    		      .setCategory("Temp")
    		      .setAction("OK_press")
    		      .setLabel("Temp_button")
    		      .build());
                }
            });

                
                
     // cancel button
            dialogButton1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                // Cancel only closes the dialog; temp and the saved preference stay unchanged.
                dialog.dismiss();   
             
                }
            });
              
  // clear button
            
            dialogButton3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                                  
                	// Clear sets temp to 0 and redraws but leaves LastEnteredTemp alone, so
                	// reopening the dialog seeds the wheels from the last saved value.
                	dialog.dismiss();
                    	// обнуляем в массиве
                        temp = 0;
                   	//интегрируем с таблицей и рисуем
         	       	DrawUI();
          
                }
            });
            
            
         // temperature unit button
            
            dialogButton4_temp.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                                  
                	
                	
                    // custom dialog
                final Dialog dialog = new Dialog(page_add.this);
                // The unit dialog is a separate Dialog stacked over the entry dialog, which stays
                // open. Its local named dialog shadows the outer one, so the dismiss calls below
                // close only the unit dialog.
                dialog.setContentView(R.layout.pref_dialog_degrees_unit);
                if (mSettings.getBoolean("swonoff", true)) {
                	Random rand = new Random();
                	int rand_anim = rand.nextInt(6);
                	if(rand_anim== 0) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation1; }
                	else if(rand_anim== 1) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation2; }
                	else if(rand_anim== 2) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation3; }
                	else if(rand_anim== 3) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation4; }
                	else if(rand_anim== 4) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation5; }
                	else if(rand_anim== 5) {
                		dialog.getWindow().getAttributes().windowAnimations=R.style.dialog_animation6; }    		
                	
                	}
                
                dialog.getWindow().setBackgroundDrawable(
                         new ColorDrawable(android.graphics.Color.TRANSPARENT));
                
                Button dialogButton_temp = (Button) dialog.findViewById(R.id.button1); //OK
    	        Button dialogButton1_temp = (Button) dialog.findViewById(R.id.button2); //cancel
    	        
    	      //apply bage style
		        if (Them == 1) {
	            	// Unlike the entry dialog's theme chain, this one maps themes to different
	            	// drawables and uses the background_* drawables from theme 4 on.
	            	dialogButton_temp.setBackgroundResource(R.drawable.start_butt_bg);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.start_butt_bg); //cancel
	           }
	            else if (Them == 2) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.start_butt_bg_blue1); //cancel
	           }
	            else if (Them == 3) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.start_butt_bg_green);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.start_butt_bg_green); //cancel
	           }
	            else if (Them == 4) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_gray);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_gray); //cancel
	           }
	            else if (Them == 5) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_green);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_green); //cancel
	           }
	            else if (Them == 6) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_green1);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_green1); //cancel
	           }
	            else if (Them == 7) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_pink);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_pink); //cancel
	           }
	            else if (Them == 8) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_purple);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_purple); //cancel
	           }
	            else if (Them == 9) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_rad);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_rad); //cancel
	           }
	            else if (Them == 10) {
	               	dialogButton_temp.setBackgroundResource(R.drawable.background_yellow);
	            	dialogButton1_temp.setBackgroundResource(R.drawable.background_yellow); //cancel
	           }
	        	
	
    	        
                final RadioGroup  radioButtonGroup = (RadioGroup ) dialog.findViewById(R.id.radioButtonGroup);
	        	
	        	// Preselects the first radio button for unit 0 and the second for any other value,
	        	// matching the index test in the OK handler below.
	        	if(temp_unit_from_bd == 0) {
	        		radioButtonGroup.check(R.id.radio1);
	        		}
	        	else {
	        		radioButtonGroup.check(R.id.radio2);
	        		} 
	        	
	        // OK button
                dialogButton_temp.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                	
	                    int selectedRadioButtonId = radioButtonGroup.getCheckedRadioButtonId();
			            View radioButton = radioButtonGroup.findViewById(selectedRadioButtonId);
			            // The unit comes from the checked button's position in the group, not from
			            // its id. Index 0 sets 0 (°C), index 1 sets 1 (°F), and any other index
			            // leaves the unit as it was.
			            int idx = radioButtonGroup.indexOfChild(radioButton);
			            if (idx == 0) {
			            	temp_unit_from_bd = 0;
			            } 
			             else if (idx == 1) {
			            	temp_unit_from_bd = 1;
			            	
			            }
			            if (temp_unit_from_bd == 1) {
			                dialogButton4_temp.setText("°F");
			                }
			                else dialogButton4_temp.setText("°C");
			            
	                    // Only the unit flag and the button label change; temp and the wheel
	                    // positions are not converted between units.
	                    dialog.dismiss();  
                	}
                });
                    
                    // cancel button
                   dialogButton1_temp.setOnClickListener(new OnClickListener() {
                       @Override
                       public void onClick(View v) {
                       // Cancel keeps the previous unit and label.
                       dialog.dismiss();              
                       }
                   });
                    
                // Shows the unit dialog on top of the still-open entry dialog.
                dialog.show();
                }
            });
	
	        // The entry dialog is shown only after every listener is attached. The method then
	        // returns at once, and all results arrive later through the listeners.
	        dialog.show();
}
}
