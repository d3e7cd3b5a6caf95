/*
 * Handles three taps on a data-entry screen: a dialog for entering heartrate, a three-state
 * ovul_test toggle, and a dialog for user_par1, a number with two decimal places whose title comes
 * from a preference. Each dialog picks a random entrance animation when the "swonoff" preference
 * allows it, tints its three buttons by the Them value, and sets its number wheels from the stored
 * field. Wheel listeners copy wheel positions into temp fields, and only the first button copies
 * those temps back into heartrate or user_par1. Every handler that changes a stored value calls
 * DrawUI afterwards, and the confirm paths also send an analytics event.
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
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_add extends Activity implements Animation.AnimationListener {
	
	/**
	 * Read by the dialog handlers for "swonoff" and the parameter title, so it must be assigned
	 * before either dialog is opened; LinearLayoutClick13 has no try block, so a null here would
	 * throw out of the click.
	 */
	private SharedPreferences mSettings;
	
	/**
	 * ovul_test only takes 0, 1 or 2 through LinearLayoutClick14; Theartrate mirrors heartrate
	 * each time the pulse dialog is confirmed.
	 */
	int Theartrate, ovul_test;
	/**
	 * Selects the button background set in both dialogs: 1 to 10 each map to a drawable, and any
	 * other value leaves the layout's own backgrounds.
	 */
	int Them = 1;
	
	/**
	 * user_par1 stores the whole part times 100 plus the hundredths, so 37.05 is kept as 3705; 0
	 * in either field is treated as no value.
	 */
	private int heartrate, user_par1;
	
    /**
     * Working copies of the wheel positions, updated by the wheel listeners and read only when the
     * first button is pressed.
     */
    int temp_heartrate_before_point, temp_par1_before_point;
    private boolean heartrateChanged = false;
    /**
     * While true, the change listener skips its update so a fling does not rewrite the temp value
     * on every step; the scroll-finished callback reads the final position instead.
     */
    private boolean heartrateScrolled = false;
    
    /**
     * Holds the hundredths wheel position (0 to 99) for user_par1.
     */
    int temp_par1_after_point;
    private boolean par1Changed = false;
    private boolean par1Scrolled = false;

/**
 * Opens the heartrate dialog with a single wheel from 0 to 999, starting at the stored heartrate
 * or at 80.
 */
public void LinearLayoutClick13(View v) {
	    
	final Dialog dialog = new Dialog(page_add.this);
	dialog.setContentView(R.layout.add_dialog_puls);
	
	if (mSettings.getBoolean("swonoff", true)) {
		// Get a random index
	    Random rand = new Random();
	    // nextInt(6) returns 0 to 5, and each value selects one of six window animation styles, so
	    // each dialog opening can animate differently.
	    int rand_int = rand.nextInt(6);
	    
	    if (rand_int == 0) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
	    } else if (rand_int ==1) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
	    } else if (rand_int ==2) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
	    } else if (rand_int ==3) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
	    } else if (rand_int ==4) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
	    } else if (rand_int ==5) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
	    }
	}
	
	// A transparent window background lets the dialog layout's own shape show instead of the
	// default dialog frame.
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	
	Button button1 = (Button)dialog.findViewById(R.id.button1);
	Button button2 = (Button)dialog.findViewById(R.id.button2);
	Button button3 = (Button)dialog.findViewById(R.id.button3);
	
	//change button bg
	if (Them == 1) {
		button1.setBackgroundResource(R.drawable.start_butt_bg);
		button2.setBackgroundResource(R.drawable.start_butt_bg);
		button3.setBackgroundResource(R.drawable.start_butt_bg);
	} else if (Them == 2) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
		button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
		button3.setBackgroundResource(R.drawable.start_butt_bg_blue);
	} else if (Them == 3) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		button3.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	} else if (Them == 4) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
		button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
		button3.setBackgroundResource(R.drawable.start_butt_bg_gray);
	} else if (Them == 5) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_green);
		button2.setBackgroundResource(R.drawable.start_butt_bg_green);
		button3.setBackgroundResource(R.drawable.start_butt_bg_green);
	} else if (Them == 6) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
		button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
		button3.setBackgroundResource(R.drawable.start_butt_bg_green1);
	} else if (Them == 7) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
		button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
		button3.setBackgroundResource(R.drawable.start_butt_bg_pink);
	} else if (Them == 8) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
		button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
		button3.setBackgroundResource(R.drawable.start_butt_bg_purple);
	} else if (Them == 9) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
		button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
		button3.setBackgroundResource(R.drawable.start_butt_bg_rad);
	} else if (Them == 10) {
		button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		button3.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	}
	  
	{
        final WheelView before_point = (WheelView) dialog
                .findViewById(R.id.before_point);
        // The adapter starts at 0, so an item index equals the value shown, which is why heartrate
        // can be passed straight to setCurrentItem.
        NumericWheelAdapter adapter1 = new NumericWheelAdapter(this, 0, 999);
        before_point.setViewAdapter(adapter1);
        
        if (heartrate > 0) {
        	before_point.setCurrentItem(heartrate);
        } else {
        	// A stored heartrate of 0 counts as unset, so the wheel opens on 80 instead.
        	before_point.setCurrentItem(80);
        }

        // Registers the wheel with addChangingListener under the tag "before_point"; the listener
        // below is attached in addition to it.
        addChangingListener(before_point, "before_point");
        
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Updates the temp value only for changes outside a scroll, such as the animated
                // move after a tap.
                if (!heartrateScrolled) {
                	heartrateChanged = true;
                	temp_heartrate_before_point = before_point.getCurrentItem();
                	heartrateChanged = false;
                }
            }
        };
        
        before_point.addChangingListener(wheelListener);
        
        OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
            	// Passing true asks the wheel to animate to the tapped item; the change and scroll
            	// listeners then pick up the new position.
            	wheel.setCurrentItem(itemIndex, true);
            }
        };
        
        before_point.addClickingListener(click);

        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            	heartrateScrolled = true;
            }
            // Captures the wheel's resting position once a scroll ends, since changes made during
            // the scroll were skipped.
            public void onScrollingFinished(WheelView wheel) {
            	heartrateScrolled = false;
            	heartrateChanged = true;
            	temp_heartrate_before_point = before_point.getCurrentItem();
            	heartrateChanged = false;
            }
        };
        before_point.addScrollingListener(scrollListener);
    }
	
	  
	  	button1.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	// The dialog is dismissed before the value is stored and DrawUI runs, so the
	            	// redraw happens on the screen beneath it.
	            	dialog.dismiss();
	            	// The value comes from the temp field, not from the wheel, so only positions
	            	// the listeners have recorded are saved.
	            	Theartrate = temp_heartrate_before_point;
	            	heartrate = Theartrate;
	            	DrawUI();
	            	// Send an analytics event
	          	    Tracker mTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");

	          	  mTracker.send(new HitBuilders.EventBuilder()
	          	    .setCategory("Heartrate")
	          	    .setAction("OK_press")
	          	    .setLabel("Heartrate_button")
	          	    .build());
	            }
	     });
		  
	  // Closes without touching heartrate, leaving the stored value as it was.
	  button2.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            dialog.dismiss();
	          }
	        });
	
		  button3.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            dialog.dismiss();
	            // Clears the stored value; 0 is the unset marker, and the next time the dialog
	            // opens it starts at 80.
	            heartrate = 0;
	            DrawUI();
	          }
	        });
		  dialog.show();
	}


/**
 * Cycles ovul_test 0 → 1 → 2 → 0 on each tap; any other value also resets to 0.
 */
public void LinearLayoutClick14(View v) {
	    
	if (ovul_test==0) {
		ovul_test=1;
    } else if (ovul_test==1) {
    	ovul_test=2;
    } else {
    	ovul_test=0;
    }
    
    // Redraws before sending the event, so the screen reflects the new state even if the analytics
    // send is slow.
    DrawUI();
    
    // Send an analytics event
    Tracker mTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");

  mTracker.send(new HitBuilders.EventBuilder()
    .setCategory("Ovul_test")
    .setAction("OK_press")
    .setLabel("Ovul_test_button")
    .build());
}


/**
 * Opens the user_par1 dialog with a whole-number wheel and a hundredths wheel; the whole body sits
 * in a try block so any failure is logged instead of thrown.
 */
public void LinearLayoutClick15(View v) {
	
try {
	
	final Dialog dialog = new Dialog(page_add.this);
	dialog.setContentView(R.layout.add_dialog_user_par);
	
	if (mSettings.getBoolean("swonoff", true)) {
		// Get a random index
	    Random rand = new Random();
	    int rand_int = rand.nextInt(6);
	    
	    if (rand_int == 0) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
	    } else if (rand_int ==1) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
	    } else if (rand_int ==2) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
	    } else if (rand_int ==3) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
	    } else if (rand_int ==4) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
	    } else if (rand_int ==5) {
	    	dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
	    }
	}
	
	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	
	  Button button1 = (Button)dialog.findViewById(R.id.button1);
	  Button button2 = (Button)dialog.findViewById(R.id.button2);
	  Button button3 = (Button)dialog.findViewById(R.id.button3);
	  
	  TextView title = (TextView) dialog.findViewById(R.id.TextViewTitle);
		// The title shows the user's stored label for the parameter, falling back to the
		// parameter_1 string resource when none is saved.
		title.setText(mSettings.getString("textViewParameter_1String", getString(R.string.parameter_1)));
	  
	  //Change the button background
		  if (Them == 1) {
		    	
			  button1.setBackgroundResource(R.drawable.start_butt_bg);
			  button2.setBackgroundResource(R.drawable.start_butt_bg);
			  button3.setBackgroundResource(R.drawable.start_butt_bg);
			  
		    } else if (Them == 2) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    	
		    } else if (Them == 3) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			  	
		    } else if (Them == 4) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    	
		    } else if (Them == 5) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_green);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_green);
		    	
		    } else if (Them == 6) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_green1);
			  	
		    } else if (Them == 7) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    	
		    } else if (Them == 8) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_purple);
			  	
		    } else if (Them == 9) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_rad);
			  	
		    } else if (Them == 10) {
		    	
		    	button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			  	button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			  	button3.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			  	
		    }
	  
	  {
        final WheelView before_point = (WheelView) dialog
                .findViewById(R.id.before_point);
        // The whole part can range from 0 to 9999, so with hundredths the stored value reaches at
        // most 999999.
        NumericWheelAdapter adapter1 = new NumericWheelAdapter(this, 0, 9999);
        before_point.setViewAdapter(adapter1);
        
        final WheelView after_point = (WheelView) dialog
                .findViewById(R.id.after_point);
        // The ".%02d" format shows a leading point and two digits, so position 5 is displayed as
        // ".05".
        NumericWheelAdapter adapter2 = new NumericWheelAdapter(this, 0, 99, ".%02d");
        after_point.setViewAdapter(adapter2);
        // Cyclic mode lets the hundredths wheel wrap from 99 back to 00 and the other way round.
        after_point.setCyclic(true);
        
        if (user_par1 > 0) {
        	// Splits the stored value: 3705 / 100 gives 37 for the whole wheel, and 3705 - 37*100
        	// gives 5 for the hundredths wheel, which shows ".05".
        	int firstNumber = user_par1 / 100;
        	before_point.setCurrentItem(firstNumber);
        	// Seeding the temps here means pressing the first button without moving either wheel
        	// stores the same value again.
        	temp_par1_before_point = firstNumber;
        	
        	int secNumber = user_par1 - firstNumber * 100;
        	after_point.setCurrentItem(secNumber);
        	temp_par1_after_point = secNumber;
        	
        }
        
        addChangingListener(before_point, "before_point");
        addChangingListener(after_point, "after_point");
        
        // One listener serves both wheels and always reads both positions, so moving either wheel
        // refreshes the pair of temp values together.
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!par1Scrolled) {
                	par1Changed = true;
                	temp_par1_before_point = before_point.getCurrentItem();
                	temp_par1_after_point = after_point.getCurrentItem();
                	par1Changed = false;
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

        // The shared flag covers both wheels, so a scroll on either wheel suppresses the change
        // listener until that scroll finishes.
        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
            	par1Scrolled = true;
            }
            public void onScrollingFinished(WheelView wheel) {
            	par1Scrolled = false;
            	par1Changed = true;
            	temp_par1_before_point = before_point.getCurrentItem();
            	temp_par1_after_point = after_point.getCurrentItem();
            	par1Changed = false;
            }
        };
        before_point.addScrollingListener(scrollListener);
        after_point.addScrollingListener(scrollListener);
    }
	
	  
	  	button1.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            	
	            	dialog.dismiss();
	            	
	            	int firstNumber = temp_par1_before_point;
		        	int secNumber = temp_par1_after_point;
		        	
		        	// Rebuilds the stored form: 37 and 5 give 37*100 + 5 = 3705.
		        	user_par1 = firstNumber*100 + secNumber;
		        	
	            	DrawUI();
	            	
	            	// Send an analytics event
	          	    Tracker mTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");

	          	  mTracker.send(new HitBuilders.EventBuilder()
	          	    .setCategory("user_par1")
	          	    .setAction("OK_press")
	          	    .setLabel("user_par1_button")
	          	    .build());
	            }
	     });
		  
	  button2.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            dialog.dismiss();
	          }
	        });
	
		  button3.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) {
	            dialog.dismiss();
	            // Clears the parameter; with 0 stored, the next opening skips seeding the wheels
	            // from user_par1.
	            user_par1 = 0;
	            DrawUI();
	          }
	        });
		  dialog.show();
		} catch (Exception exc) {
          // Logs the exception under the "Error" tag with its stack trace; the dialog is not shown
          // if the failure happens before show().
          Log.e("Error", "Cannot launch", exc);
    }
}

}
