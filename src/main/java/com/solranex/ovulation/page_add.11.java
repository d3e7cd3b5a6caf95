/*
 * Shows a dialog for entering a weight with one decimal place and keeps the result as an integer
 * count of tenths in the weight field. The dialog has two wheels, one for the whole part and one
 * for the tenth digit; their listeners copy the wheel positions into two temporary fields, and
 * only the OK button joins them into weight, calls DrawUI and saves the value under
 * LastEnteredWeight. A nested dialog switches the unit flag, which changes only the unit button's
 * label. The swonoff preference and the Them field decide the dialogs' random window animation and
 * button backgrounds.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class page_add extends Activity implements
        Animation.AnimationListener {
   
	/**
	 * Set true and then false inside the same wheel callbacks, so it is false again by the time
	 * each callback returns.
	 */
	private boolean weightChanged = false;
	/**
	 * True from the start of a wheel's scroll until it finishes; while it is true the change
	 * listener leaves the temporary fields alone.
	 */
	private boolean weightScrolled = false;
	/**
	 * Weight in tenths put together by the OK button, e.g. wheels at 65 and 3 give 653.
	 */
	int TWeight;
	/**
	 * Whole-part and tenth-digit wheel positions since the last change. They are joined into
	 * weight only when OK is pressed, so Cancel leaves weight untouched.
	 */
	int temp_weight_before_point;
	int temp_weight_after_point;
	
	/**
	 * Theme number from 1 to 10 that picks button backgrounds. Any other value leaves the layout's
	 * own backgrounds.
	 */
	int Them = 1;
	/**
	 * Kept as a field so the unit dialog's OK handler can relabel this button after the weight
	 * dialog is already showing.
	 */
	Button dialogButton4_weight;
	/**
	 * Unit flag: 1 labels the button with the short kilogram string, any other value with the
	 * short pound string. 0 preselects radio1 in the unit dialog.
	 */
	private int weight_unit_from_bd;
	private SharedPreferences mSettings;
/**
 * Current weight in tenths; 0 means no weight is set and makes the dialog fall back to the saved
 * LastEnteredWeight.
 */
private int weight;
    
    /**
     * Builds and shows the weight dialog each time it is called, wiring its wheels and four
     * buttons to the fields above. The dialog object is local, so every call makes a fresh one.
     */
    public void LinearLayoutClick8(View v) {
    	Dialog dialog = new Dialog(page_add.this);
        dialog.setContentView(R.layout.add_dialog_weight);
    	
    	// pick one of six dialog animations at random
    	if(mSettings.getBoolean("swonoff",true)){
    		// nextInt(6) returns 0 to 5, so exactly one of the six animation styles is chosen. The
    		// animation is skipped only when swonoff is stored as false, since it defaults to
    		// true.
    		Random rand = new Random();
    		int ran= rand.nextInt(6);
    		if(ran == 0){
  		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
  		}else if(ran == 1){
  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
  		}else if(ran == 2){
  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
  		}else if(ran == 3){
  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
  		}else if(ran == 4){
  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
  		}else if(ran == 5){
  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
  		}
  	  }
  	
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
        Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
        Button dialogButton3 = (Button) dialog.findViewById(R.id.button3);
        dialogButton4_weight = (Button) dialog.findViewById(R.id.button4);
        
        // Set before the unit dialog can change it, so the label always starts from the stored
        // unit flag.
        dialogButton4_weight.setText(weight_unit_from_bd == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short));
        
        if(Them == 1){  
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg);
        }else if(Them == 2){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_blue);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_blue);
        }else if(Them == 3){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        }else if(Them == 4){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_gray);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_gray);
        }else if(Them == 5){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_green);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_green);
        }else if(Them == 6){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_green1);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_green1);
        }else if(Them == 7){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_pink);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_pink);
        }else if(Them == 8){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_purple);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_purple);
        }else if(Them == 9){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_rad);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_rad);
        }else if(Them == 10){
        	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        	dialogButton3.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        	dialogButton4_weight.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }
         
      final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
      // The adapter starts at 0, so a wheel's item index equals the number it shows, and the
      // weight can be split straight into indices. This wheel covers 0 to 999, so the largest
      // weight is 999.9.
      before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
 
      final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
      // The format shows the tenth digit with a leading point, e.g. ".3", and the wheel is cyclic
      // so the digit can be scrolled past 9 back to 0.
      after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
      after_point.setCyclic(true);
  
      	    // weight is stored in tenths: integer part and one decimal digit
      	    if (weight > 0) {
        	    before_point.setCurrentItem(weight / 10 );
            	
            	temp_weight_before_point = weight / 10;
        		
        		// Remainder of division by 10, e.g. 653 − 65·10 = 3, so the wheels show 65 and .3.
        		int k = weight - (weight / 10)*10;
        		
        		after_point.setCurrentItem(k);
            	
            	temp_weight_after_point =k;
            } else {
            	// The default of 0 means no weight was ever saved, which leaves the wheels at
            	// their first item.
            	int w = mSettings.getInt("LastEnteredWeight", 0);
            	if (w > 0) {
            		
            		 before_point.setCurrentItem(w / 10 );
                 	
                 	temp_weight_before_point = w / 10;
            		
            		int k = w - (w / 10)*10;
            		
            		after_point.setCurrentItem(k);
                 	
                 	temp_weight_after_point =k;
            	}
            }       
           
            // The method is called with each wheel and a name string, before the anonymous
            // listeners below are added.
            addChangingListener(before_point, "before_point");
            addChangingListener(after_point, "after_point");
    
            // weight
            OnWheelChangedListener sechangedListener 
                            = new OnWheelChangedListener() {
                    public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    	// Changes during a scroll are ignored here; onScrollingFinished reads both
                    	// wheels once the movement stops. Changes made outside a scroll, such as a
                    	// click, are copied right away.
                    	if (!weightScrolled) {
                        weightChanged = true;
                        temp_weight_before_point = before_point.getCurrentItem();
                        temp_weight_after_point = after_point.getCurrentItem();
                   
                            weightChanged = false;
                    	}
                    }
                };
 
            before_point.addChangingListener(sechangedListener);
            after_point.addChangingListener(sechangedListener);
    
            OnWheelClickedListener wheelClickedListener = new OnWheelClickedListener() {
                public void onItemClicked(WheelView wheel, int itemIndex) {
                    // The second argument animates the wheel to the tapped item, which then fires
                    // the change listener with weightScrolled false.
                    wheel.setCurrentItem(itemIndex, true);
                }
            };
            before_point.addClickingListener(wheelClickedListener);
            after_point.addClickingListener(wheelClickedListener);
 
            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                public void onScrollingStarted(WheelView wheel) {
                    weightScrolled = true;
                    
                }
                // Reads both wheels, not only the one that scrolled, so the temporary fields
                // always form one consistent pair.
                public void onScrollingFinished(WheelView wheel) {
                    weightScrolled = false;
                    weightChanged = true;
                    temp_weight_before_point = before_point.getCurrentItem();
                    temp_weight_after_point = after_point.getCurrentItem();
                   
                    weightChanged = false;
                }
            };
            
           	before_point.addScrollingListener(scrolledListener);
            after_point.addScrollingListener(scrolledListener);

        dialogButton1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            	// Joins the parts in tenths, e.g. 65 and 3 become 653, then updates weight before
            	// DrawUI so the redraw sees the new value.
            	TWeight = temp_weight_before_point*10 +temp_weight_after_point;
            	weight = TWeight;
                DrawUI();
            	SharedPreferences.Editor mSettingsEditor;
                // The weight is saved so the next opening can start the wheels from it when weight
                // is 0. commit() writes synchronously.
                mSettingsEditor = mSettings
                        .edit();
                mSettingsEditor.putInt("LastEnteredWeight",  weight);
                mSettingsEditor.commit();

                // Sends an analytics event for each OK press, after the weight has already been
                // saved.
                Tracker googleTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
 			    googleTracker.send(new HitBuilders.EventBuilder()
               .setCategory("Weight")
               .setAction("OK_press")
               .setLabel("weight_button")
               .build());
            }
        });
        
        dialogButton2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	// Cancel closes the dialog without touching weight or the preference. Any wheel
            	// moves stay in the temporary fields.
            	dialog.dismiss();
            	
            }
        });
        dialogButton3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	dialog.dismiss();
            	// Clears the weight and redraws, but leaves LastEnteredWeight saved, so reopening
            	// the dialog starts the wheels from it.
            	weight = 0;
            	 DrawUI();
            	
            }
        });
        
        // Opens a second dialog over the weight dialog to choose the unit. Its animation and
        // transparent background are set up the same way, but it uses its own drawable set for
        // each theme.
        dialogButton4_weight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
        		Dialog dialog = new Dialog(page_add.this);
        		
                dialog.setContentView(R.layout.pref_dialog_weight_unit);
             
        		if(mSettings.getBoolean("swonoff",true)){
        	    		Random rand = new Random();
        	    		int ran= rand.nextInt(6);
        	    		if(ran == 0){
        	  		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
        	  		}else if(ran == 1){
        	  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
        	  		}else if(ran == 2){
        	  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
        	  		}else if(ran == 3){
        	  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
        	  		}else if(ran == 4){
        	  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
        	  		}else if(ran == 5){
        	  		  dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        	  		}
        	  	  }
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            	Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
                Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
                
                if(Them == 1){  
                	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
                	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg);
                }else if(Them == 2){
                	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
                	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
                }else if(Them == 3){
                	dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
                	dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
                }else if(Them == 4){
                	dialogButton1.setBackgroundResource(R.drawable.background_gray);
                	dialogButton2.setBackgroundResource(R.drawable.background_gray);
                }else if(Them == 5){
                	dialogButton1.setBackgroundResource(R.drawable.background_green);
                	dialogButton2.setBackgroundResource(R.drawable.background_green);
                }else if(Them == 6){
                	dialogButton1.setBackgroundResource(R.drawable.background_green1);
                	dialogButton2.setBackgroundResource(R.drawable.background_green1);
                }else if(Them == 7){
                	dialogButton1.setBackgroundResource(R.drawable.background_pink);
                	dialogButton2.setBackgroundResource(R.drawable.background_pink);
                }else if(Them == 8){
                	dialogButton1.setBackgroundResource(R.drawable.background_purple);
                	dialogButton2.setBackgroundResource(R.drawable.background_purple);
                }else if(Them == 9){
                	dialogButton1.setBackgroundResource(R.drawable.background_rad);
                	dialogButton2.setBackgroundResource(R.drawable.background_rad);
                }else if(Them == 10){
                	dialogButton1.setBackgroundResource(R.drawable.background_yellow);
                	dialogButton2.setBackgroundResource(R.drawable.background_yellow);
                }
                
                final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);
                
                // Preselects the radio button that matches the stored flag, so the group has a
                // checked button when the dialog opens.
                if (weight_unit_from_bd == 0) {
                	radioButtonGroup.check(R.id.radio1);
                } else {
                	radioButtonGroup.check(R.id.radio2);
                }
                
                dialogButton1.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        	   // The unit comes from the checked button's position in the group,
                        	   // not its id: index 0 gives 0 and index 1 gives 1. Any other index
                        	   // keeps the old flag.
                        	   int selectedRadioButtonId = radioButtonGroup.getCheckedRadioButtonId();
                               View radioButton = (View) radioButtonGroup.findViewById(selectedRadioButtonId);
                               int idx = radioButtonGroup.indexOfChild(radioButton);
                               if (idx==0) {
                            	   weight_unit_from_bd = 0;
                               } else if (idx==1){
                            	   weight_unit_from_bd = 1;
                               }
                           // Only the field and the label change here; this handler writes nothing
                           // to preferences and does not change weight or the wheels.
                           dialogButton4_weight.setText(weight_unit_from_bd == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short));
                           dialog.dismiss(); 
                    }
                });
                dialogButton2.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    	dialog.dismiss();
                    }
                });
                
                dialog.show();
            	
            }
        });
        
        // The weight dialog is shown only after every listener is attached, so no tap can reach an
        // unwired button.
        dialog.show();
    }
}
