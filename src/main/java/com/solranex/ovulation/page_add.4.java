/*
 * Records hip and pressure measurements through two pop-up dialogs, each built with number wheels.
 * Each dialog gets a random window animation when the swonoff preference is on, and its buttons
 * get a background picked by Them. The wheels are preset from the current value or a fallback.
 * Scroll, change and click listeners copy the wheel positions into temp fields. OK turns those
 * temp fields into hip (an int in tenths) or pressure (a "%3d %3d" string) and then calls DrawUI;
 * clear resets the value and cancel only closes the dialog.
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

public class page_add extends Activity implements Animation.AnimationListener {
	/**
	 * Holds two three-digit fields separated by a space, as written by the pressure OK button. "0"
	 * is too short for the preset check, so it means no value has been entered.
	 */
	private String pressure = "0";
	/**
	 * Selects the button drawables in both dialogs; 1 through 10 are handled, and any other value
	 * leaves the layout's own backgrounds.
	 */
	int Them = 1;
	
	/**
	 * hipScrolled is true between onScrollingStarted and onScrollingFinished. While it is true,
	 * the change listener skips copying, so a fling updates the temp fields once, when it ends,
	 * instead of on every step.
	 */
	private boolean hipChanged = false;
	private boolean hipScrolled = false;
	/**
	 * Stored in tenths, so 453 means 45.3; 0 means no hip entered, and the dialog then presets
	 * from LastEnteredHip.
	 */
	private int hip;
	/**
	 * Last value confirmed with the hip OK button, in the same tenths format as hip.
	 */
	int Thip;
	/**
	 * Integer wheel position, 0 to 999, last read from before_point; temp_hip_after_point holds
	 * the tenths digit, 0 to 9.
	 */
	int temp_hip_before_point;
	int temp_hip_after_point;
	/**
	 * Kept as a field rather than a local so the nested unit dialog's OK handler can relabel this
	 * button after the unit changes.
	 */
	Button dialogButton4_hip;

	/**
	 * Work like the hip flags: pressureScrolled blocks per-step copying during a scroll, and the
	 * scroll-finished handler copies once.
	 */
	private boolean pressureChanged = false;
	private boolean pressureScrolled = false;
	String Tpressure;
	/**
	 * Wheel positions 0 to 999 for the two pressure numbers; they are formatted into pressure only
	 * when OK is pressed.
	 */
	int temp_pressure_before_point;
	int temp_pressure_after_point;
	/**
	 * 1 shows the inch label; any other value shows the centimetre label. Only the label changes,
	 * and hip is never converted when the unit switches.
	 */
	private int length_hip_unit_from_bd;
	/**
	 * Must be non-null before either dialog method runs, because both read swonoff and the hip
	 * dialog also reads and writes LastEnteredHip.
	 */
	private SharedPreferences mSettings;



	/**
	 * Builds and shows the hip dialog; the View argument is never read. Every handler captures the
	 * local dialog and wheels, so each call wires up a fresh set of listeners.
	 */
	public void LinearLayoutClick11(View view) {
		final Dialog dialog = new Dialog(page_add.this);
    	dialog.setContentView(R.layout.add_dialog_hip);
    	 // With swonoff on (the default when the key is missing), nextInt(6) returns 0 to 5, so
    	 // each of the six animation styles is equally likely; with it off, the platform default
    	 // animation is used.
    	 if 	  (mSettings.getBoolean("swonoff", true)){
    		 Random random = new Random();
			  switch(random.nextInt(6))
			  {
			     case 0:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			         break;
			      case 1:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			         break;
			      case 2:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			         break;
			      case 3:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			         break;
			      case 4:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			         break;
			      case 5:
			         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			         break;
			  } 
    	 }
    	
    	// A ColorDrawable of color 0 is fully transparent, so only the layout's own drawing shows
    	// behind the content.
    	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    	Button dialogButton1_hip = (Button) dialog.findViewById(R.id.button1);
    	Button dialogButton2_hip = (Button) dialog.findViewById(R.id.button2);
    	Button dialogButton3_hip = (Button) dialog.findViewById(R.id.button3);
    	dialogButton4_hip = (Button) dialog.findViewById(R.id.button4);
		// Set here so the label matches length_hip_unit_from_bd every time the dialog opens.
		dialogButton4_hip.setText(length_hip_unit_from_bd==1?getString(R.string.inch):getString(R.string.centimetre_short));
    	
    	// Set Button Backgrounds
   		if (Them == 1) {
   			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg);
   			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg);
   			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg);
   			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg);   			
		} else if (Them == 2) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}else if (Them == 4) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}else if (Them == 5) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_green);
		}else if (Them == 6) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_green1);
		}else if (Them == 7) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}else if (Them == 8) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_purple);
		}else if (Them == 9) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}else if (Them == 10) {
			dialogButton1_hip.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton2_hip.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton3_hip.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton4_hip.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}
    	

		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// Gives integer part positions 0 to 999; the adapter's index equals the displayed number,
		// so getCurrentItem can be used directly as the value.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// The tenths wheel shows ".0" to ".9" and is cyclic, so scrolling past 9 wraps back to 0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
		after_point.setCyclic(true);

		// preset the wheels with the current or last entered hip (stored in tenths)
		if (hip > 0) {
			
			// For hip 453, the integer wheel goes to 45, and the tenths digit is 453 - 450 = 3,
			// giving 45.3 on screen.
			before_point.setCurrentItem(hip / 10);
			temp_hip_before_point = hip / 10;		
			int temp = hip - ((hip / 10)*10);

			after_point.setCurrentItem(temp);
			temp_hip_after_point = temp;
			
		} else {
			// Used when no hip is set, for example after the clear button. If LastEnteredHip is
			// also 0, the wheels and the temp fields keep whatever values they already had.
			int last_hip_added = mSettings.getInt("LastEnteredHip", 0);
			if (last_hip_added > 0) {
				before_point.setCurrentItem(last_hip_added / 10);
				temp_hip_before_point = last_hip_added / 10;
					
				int temp = last_hip_added - ((last_hip_added / 10)*10);

				after_point.setCurrentItem(temp);
				temp_hip_after_point = temp;
			}
		}
		
		// Registers each wheel with its label through addChangingListener; the listeners below are
		// added as well.
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");
		
        // Copies both wheel positions whenever a wheel changes outside a scroll, such as after a
        // tap-driven setCurrentItem, so OK always sees the current positions.
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!hipScrolled) {
                    hipChanged = true;

                    temp_hip_before_point = before_point.getCurrentItem();
                    temp_hip_after_point = after_point.getCurrentItem();

                    hipChanged = false;
                }
            }
        };
        before_point.addChangingListener(wheelListener);
        after_point.addChangingListener(wheelListener);
		 
		 // Tapping a visible item animates the wheel to that index; the resulting change then
		 // reaches the temp fields through the listeners above.
		 OnWheelClickedListener clickListener = new OnWheelClickedListener() {
	        public void onItemClicked(WheelView wheel, int itemIndex) {
	            wheel.setCurrentItem(itemIndex, true);
	        }
	    };
	    before_point.addClickingListener(clickListener);
	    after_point.addClickingListener(clickListener);
		 
		 
		 // Shared by both wheels. The finished callback clears hipScrolled first and then reads
		 // both wheels, so the final positions of a fling are captured.
		 final OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			 public void onScrollingStarted(WheelView wheel) {
				 hipScrolled = true;
			 }
			 public void onScrollingFinished(WheelView wheel) {
				 	hipScrolled = false;
					hipChanged = true;
					
					temp_hip_before_point = before_point.getCurrentItem();
					temp_hip_after_point = after_point.getCurrentItem();
					
					hipChanged = false;
			 }
		 };
		 before_point.addScrollingListener(scrollListener);
		 after_point.addScrollingListener(scrollListener);
    	
    	// Order matters here: hip is rebuilt from the temp fields before DrawUI runs and before
    	// LastEnteredHip is saved, so the display and the stored value agree.
    	dialogButton1_hip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// For example, 45 and 3 give 45 * 10 + 3 = 453; the largest value possible is 999
				// * 10 + 9 = 9999.
				Thip = temp_hip_before_point*10 + temp_hip_after_point;
				hip = Thip;
				DrawUI();
				// commit writes synchronously, so the next dialog opening already presets from
				// this value.
				SharedPreferences.Editor ed = mSettings.edit();
				ed.putInt("LastEnteredHip", hip);
				ed.commit();
				
				 //Google Analytic Event
				 Tracker gTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		          // A tracker is created on every press and sends one event with category Hip,
		          // action OK_press and label Hip_button.
		          HitBuilders.EventBuilder eBuilder = new HitBuilders.EventBuilder().setCategory("Hip").setAction("OK_press").setLabel("Hip_button");
		          gTracker.send(eBuilder.build());
			}
		});

    	// Cancel leaves hip untouched, but the temp fields may already hold the scrolled
    	// positions.
    	dialogButton2_hip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

    	// Clears hip without touching LastEnteredHip, so the next opening presets the wheels from
    	// the last confirmed value.
    	dialogButton3_hip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				hip = 0;
				DrawUI();
			}
		});
    	
		dialogButton4_hip.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local dialog shadows the outer one, so its buttons close only the unit
				// picker and leave the hip dialog open underneath.
				final Dialog dialog = new Dialog(page_add.this);
				dialog.setContentView(R.layout.pref_dialog_length_unit);
				if 	  (mSettings.getBoolean("swonoff", true)){
					Random random = new Random();
					switch(random.nextInt(6))
					{
					case 0:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						break;
					case 1:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
						break;
					case 2:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
						break;
					case 3:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
						break;
					case 4:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
						break;
					case 5:
						dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
						break;
					} 
				}
				
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	        
				// Only two buttons here, and Them maps to a different drawable set than in the hip
				// dialog: 2 uses blue1, 3 uses green, and 4 to 10 use the background_* drawables.
				Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
				Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);

				// Set Button Backgrounds
				
					if (Them == 1) {
				      	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);	    					
				      	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg);		
						} else if (Them == 2) {
	
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				} else if (Them == 3) {
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
				}else if (Them == 4) {
					dialogButton1.setBackgroundResource(R.drawable.background_gray);
					dialogButton2.setBackgroundResource(R.drawable.background_gray);
				}else if (Them == 5) {
					dialogButton1.setBackgroundResource(R.drawable.background_green);
					dialogButton2.setBackgroundResource(R.drawable.background_green);
				}else if (Them == 6) {
					dialogButton1.setBackgroundResource(R.drawable.background_green1);
					dialogButton2.setBackgroundResource(R.drawable.background_green1);
				}else if (Them == 7) {
					dialogButton1.setBackgroundResource(R.drawable.background_pink);
					dialogButton2.setBackgroundResource(R.drawable.background_pink);
				}else if (Them == 8) {
					dialogButton1.setBackgroundResource(R.drawable.background_purple);
					dialogButton2.setBackgroundResource(R.drawable.background_purple);
				}else if (Them == 9) {
					dialogButton1.setBackgroundResource(R.drawable.background_rad);
					dialogButton2.setBackgroundResource(R.drawable.background_rad);
				}else if (Them == 10) {
					dialogButton1.setBackgroundResource(R.drawable.background_yellow);
					dialogButton2.setBackgroundResource(R.drawable.background_yellow);
				}
				
				final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);
				
				// 0 checks radio1; any other unit value checks radio2.
				if (length_hip_unit_from_bd == 0) {
					radioButtonGroup.check(R.id.radio1);
				} else {
					radioButtonGroup.check(R.id.radio2);
				}
				dialogButton1.setOnClickListener(new OnClickListener()  {
					@Override
					public void onClick(View v) {
			            // Resolves the checked id to the radio's position among the group's
			            // children, so the unit depends on the order of children in the layout,
			            // not on the ids.
			            int selectedId = radioButtonGroup.getCheckedRadioButtonId();
			            View r = radioButtonGroup.findViewById(selectedId);
			            int idx = radioButtonGroup.indexOfChild(r);
			            
			            // Index 0 gives 0 and index 1 gives 1; any other index leaves the unit
			            // unchanged. The choice is stored only in the field, not in mSettings.
			            if (idx == 0) {
			            	length_hip_unit_from_bd = 0;
			            } else if (idx == 1) {
			            	length_hip_unit_from_bd = 1;
			           }

					    // Refreshes the still-open hip dialog's unit button so it shows the newly
					    // chosen unit.
					    dialogButton4_hip.setText(length_hip_unit_from_bd==1?getString(R.string.inch):getString(R.string.centimetre_short));
					    dialog.dismiss();
					}
				});

		dialogButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Shown on top of the hip dialog, which remains open.
		dialog.show();
		}
	});
    	// The listeners and presets are all in place before show, so the first frame already shows
    	// the preset positions.
    	dialog.show();
    	}
	/**
	 * Builds and shows the pressure dialog with the same structure as the hip dialog, but both
	 * wheels hold whole numbers and the result is stored as a string; the View argument is never
	 * read.
	 */
	public void LinearLayoutClick12(View view) {
		final Dialog dialog = new Dialog(page_add.this);
    	dialog.setContentView(R.layout.add_dialog_pressure);
   	  if 	  (mSettings.getBoolean("swonoff", true)){
   		  Random random = new Random();
 		  switch(random.nextInt(6))
 		  {
 		     case 0:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
 		         break;
 		      case 1:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
 		         break;
 		      case 2:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
 		         break;
 		      case 3:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
 		         break;
 		      case 4:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
 		         break;
 		      case 5:
 		         dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
 		         break;
 		  } 
   	    }
    	
    	dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    	Button dialogButton1_dialog_pressure = (Button) dialog.findViewById(R.id.button1);
    	Button dialogButton2_dialog_pressure = (Button) dialog.findViewById(R.id.button2);
    	Button dialogButton3_dialog_pressure = (Button) dialog.findViewById(R.id.button3);
    	
    	// Set Button Backgrounds
		if (Them == 1) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}else if (Them == 4) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}else if (Them == 5) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green);
		}else if (Them == 6) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_green1);
		}else if (Them == 7) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}else if (Them == 8) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_purple);
		}else if (Them == 9) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}else if (Them == 10) {
			dialogButton1_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton2_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton3_dialog_pressure.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// The first wheel runs 0 to 999 and is not cyclic.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// The second wheel also runs 0 to 999 and is cyclic, so scrolling past 999 wraps to 0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		after_point.setCyclic(true);

		// preset the wheels from the stored "sss ddd" pressure, or 120/80 by default
		if (pressure != null && !pressure.equals("") && pressure.length() >= 6) {
			// For pressure "120  80", characters 0 to 3 give "120", and characters 4 to 7 give "
			// 80", which trims to 80.
			before_point.setCurrentItem(Integer.parseInt((pressure.substring(0, 3)).trim()));
			after_point.setCurrentItem(Integer.parseInt(pressure.substring(4, 7).trim()));
		} else {
			before_point.setCurrentItem(120);
			after_point.setCurrentItem(80);
		}
		// keep the preset values if OK is pressed without touching the wheels
		temp_pressure_before_point = before_point.getCurrentItem();
		temp_pressure_after_point = after_point.getCurrentItem();
		
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");
		
        // Same gating as the hip change listener, keyed on pressureScrolled.
        OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!pressureScrolled) {
                    pressureChanged = true;

                    temp_pressure_before_point = before_point.getCurrentItem();
                    temp_pressure_after_point = after_point.getCurrentItem();

                    pressureChanged = false;
                }
            }
        };
        before_point.addChangingListener(wheelListener);
        after_point.addChangingListener(wheelListener);
        
        // Tapping a visible number animates the wheel to it; the change then updates the temp
        // fields.
        OnWheelClickedListener clickListener = new OnWheelClickedListener() {
	        public void onItemClicked(WheelView wheel, int itemIndex) {
	            wheel.setCurrentItem(itemIndex, true);
	        }
	    };
	    before_point.addClickingListener(clickListener);
	    after_point.addClickingListener(clickListener);
		 
		 
		 // Clears pressureScrolled before reading the wheels, so both final positions are copied
		 // once per scroll.
		 final OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			 public void onScrollingStarted(WheelView wheel) {
				 pressureScrolled = true;
			 }
			 public void onScrollingFinished(WheelView wheel) {
				 	pressureScrolled = false;
					pressureChanged = true;
					
					temp_pressure_before_point = before_point.getCurrentItem();
					temp_pressure_after_point = after_point.getCurrentItem();
					
					pressureChanged = false;
			 }
		 };
		 before_point.addScrollingListener(scrollListener);
		 after_point.addScrollingListener(scrollListener);

    	dialogButton1_dialog_pressure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// %3d pads each number to width 3, so 95 and 60 become " 95  60". The preset
				// parser depends on this fixed layout of three characters, a space, then three
				// characters.
				Tpressure = String.format("%3d", temp_pressure_before_point)+" "+String.format("%3d", temp_pressure_after_point);
				pressure = Tpressure;
				DrawUI();
				
				 //Google Analytic Event
				 Tracker gTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		          // A tracker is created on every press and sends category Pressure, action
		          // OK_press, label Pressure_button; unlike hip, pressure is not saved to
		          // mSettings here.
		          HitBuilders.EventBuilder eBuilder = new HitBuilders.EventBuilder().setCategory("Pressure").setAction("OK_press").setLabel("Pressure_button");
		          gTracker.send(eBuilder.build());
			}
		});

    	dialogButton2_dialog_pressure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closes the dialog without changing pressure; the temp fields keep any scrolled
				// positions.
				dialog.dismiss();
			}
		});

    	dialogButton3_dialog_pressure.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// "0" fails the length check on the next opening, so the wheels fall back to 120
				// and 80.
				pressure = "0";
				DrawUI();
			}
		});

    	// Shows the dialog after all listeners are attached and the wheels are preset.
    	dialog.show();
	}

}
