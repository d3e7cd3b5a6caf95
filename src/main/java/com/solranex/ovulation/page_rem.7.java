package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_rem extends Activity {

	
	
	/**
	 * Theme number used to pick button backgrounds; the values 1 to 10 map to colour drawables.
	 */
	int Them = 1;
	
	  String StrNameRem2;
	
	private SharedPreferences mSettings;
	
	
	

	/**
	 * These flags mirror the stored preferences of the same names and are updated together with
	 * them in the options dialog.
	 */
	boolean reminderRem2PrefStartApp;
	boolean reminderRem2PrefScreenOn;
	boolean reminderRem2PrefNotification;
	boolean reminderRem2PrefSound;
	boolean reminderRem2PrefVibro;

	


	
	/**
	 * Opens a dialog to rename the second reminder, pre-filled with the current StrNameRem2.
	 */
	public void reminderRem2Nameclick(View v){

		 
		  
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.input_name_dialog);
	        

	        // Dialog animations are used only when the "swonoff" preference is on, and it counts
	        // as on when the key is absent. nextInt(6) returns 0 to 5, so exactly one of the six
	        // styles is always picked.
	        if (mSettings.getBoolean("swonoff", true)) {
				Random generator = new Random();		
				int nRand1 = generator.nextInt(6);
			if(nRand1==0){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;}
			else
			if(nRand1==1){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;}
			else
			if(nRand1==2){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;}
			else
			if(nRand1==3){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;}
			else
			if(nRand1==4){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;}
			else
			if(nRand1==5){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;}
	       }
	        
	        // Colour 0 is fully transparent, so only the layout's own background shows behind the
	        // dialog content.
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	        
	        
            Button btnOK = (Button) dialog.findViewById(R.id.button1);
            Button btnCancel = (Button) dialog.findViewById(R.id.button2);
  
            EditText ETR = (EditText) dialog.findViewById(R.id.editText1);
            
            ETR.setText(StrNameRem2);
            
	        // The button background follows the theme number in Them, from 1 to 10; any other
	        // value leaves the layout's default background.
	        if(Them==1){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg);
	        	
	        	}else if(Them==2){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	
	        }else if(Them==3){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	
	        }else if(Them==4){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	
	        }else if(Them==5){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	       	
	        }else if(Them==6){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	
	        }else if(Them==7){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);	
	        
	        }else if(Them==8){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	
	        }else if(Them==9){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	
	        }else if(Them==10){
	        btnOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	
	        }
	        
	        // save the entered name (or the default one if empty), then close the dialog
	        btnOK.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            

	            	
	            	// Concatenating with "" turns the Editable into a String, so an empty field
	            	// compares equal to "".
	            	String strName = ""+((EditText) dialog.findViewById(R.id.editText1)).getText();
	            	
	            	// An empty name is replaced by the default reminder text, so a blank name is
	            	// never stored under "StrNameRem2".
	            	if (strName.equals("")){
	            		
		            	StrNameRem2 = getString(R.string.reminder_2_text);
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putString("StrNameRem2", StrNameRem2);
		                editor.commit();
	            		
	            		
	            	}else{
	            	
	            	StrNameRem2 = strName;
	            	SharedPreferences.Editor editor = mSettings.edit();
	                editor.putString("StrNameRem2", StrNameRem2);
	                editor.commit();}
	            	
		      	    // The UI is refreshed after the name is committed, so it shows the value just
		      	    // saved.
		      	    ShowUI();
		      	  
	            	
	                dialog.dismiss();
	            }
	        });
	        
	        // if button is clicked, close the custom dialog
	        btnCancel.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();
	            }
	        });
	        dialog.show();

  }


	/**
	 * Opens the options dialog for the second reminder. Each of the five rows toggles one boolean,
	 * saves it at once, and shows or clears its checkmark.
	 */
	public void reminderRem2Prefclick(View v){

		 
		  
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.rem_dialog_pref1);
	        
	        
	        if (mSettings.getBoolean("swonoff", true)) {
				Random generator = new Random();		
				int nRand1 = generator.nextInt(6);
			if(nRand1==0){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;}
			else
			if(nRand1==1){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;}
			else
			if(nRand1==2){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;}
			else
			if(nRand1==3){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;}
			else
			if(nRand1==4){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;}
			else
			if(nRand1==5){
			dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;}
	       }
	        
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	        
	        
	        
            Button btnOK = (Button) dialog.findViewById(R.id.button1);

	        
	        if(Them==1){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg);
		        
		        	}else if(Them==2){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
		        
		        }else if(Them==3){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		        
		        	
		        }else if(Them==4){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
		        
		        	
		        }else if(Them==5){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green);
		        
		        	
		        }else if(Them==6){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
		        
		        	
		        }else if(Them==7){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
		        	
		        }else if(Them==8){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
		        
		        	
		        }else if(Them==9){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    
		        	
		        }else if(Them==10){
		        btnOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		        
		        	
		        }
	        
	        
	        
	  	  ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
	        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
	        ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
	        ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
	        ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
	        
	        
	        
	     // Each image shows the saved state on open: a checkmark for true, and resource 0 clears
	     // the image for false.
	     if (reminderRem2PrefVibro){
		  	      imageView1.setImageResource(R.drawable.checkmark); 
		  	      }else{imageView1.setImageResource(0);}
	     
	     if (reminderRem2PrefNotification){
		  	      imageView2.setImageResource(R.drawable.checkmark); 
		  	      }else{imageView2.setImageResource(0);}
	     
	     if (reminderRem2PrefSound){
		  	      imageView3.setImageResource(R.drawable.checkmark); 
		  	      }else{imageView3.setImageResource(0);}
	     
	     if (reminderRem2PrefScreenOn){
		  	      imageView4.setImageResource(R.drawable.checkmark); 
		  	      }else{imageView4.setImageResource(0);}
	     
	     if (reminderRem2PrefStartApp){
		  	      imageView5.setImageResource(R.drawable.checkmark); 
		  	      }else{imageView5.setImageResource(0);}
	        
	        
	        
            Button btnQ1 = (Button) dialog.findViewById(R.id.Button1);
            Button btnQ2 = (Button) dialog.findViewById(R.id.Button2);
            Button btnQ3 = (Button) dialog.findViewById(R.id.Button3);
            Button btnQ4 = (Button) dialog.findViewById(R.id.Button4);
            Button btnQ5 = (Button) dialog.findViewById(R.id.Button5);
	        
	        
	        // Each toggle updates the icon, the stored preference and the field together, so the
	        // next open of this dialog shows the same state.
	        btnQ1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            
	            if(reminderRem2PrefVibro){	            
	                ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
	            	imageView1.setImageResource(0);
	            	
	            	// commit() writes synchronously, so the value is on disk before the handler
	            	// returns.
	            	SharedPreferences.Editor editor = mSettings.edit();
	                editor.putBoolean("reminderRem2PrefVibro", false);
	                editor.commit();
	            	reminderRem2PrefVibro = false;
	            	
	            }else{
	                ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
	            	imageView1.setImageResource(R.drawable.checkmark);
	            	
	            	SharedPreferences.Editor editor = mSettings.edit();
	                editor.putBoolean("reminderRem2PrefVibro", true);
	                editor.commit();
	            	reminderRem2PrefVibro = true;
	            	
	            }
	            	

	              
	            }
	        });
	        
	        btnQ2.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	if(reminderRem2PrefNotification){	            
		                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
		            	imageView2.setImageResource(0);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefNotification", false);
		                editor.commit();
		            	reminderRem2PrefNotification = false;
		            	
		            }else{
		                ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
		            	imageView2.setImageResource(R.drawable.checkmark);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefNotification", true);
		                editor.commit();
		            	reminderRem2PrefNotification = true;
		            }
	              
	            }
	        });
	        
	        btnQ3.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {

	            	if(reminderRem2PrefSound){
		                ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
		            	imageView3.setImageResource(0);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefSound", false);
		                editor.commit();
		            	reminderRem2PrefSound = false;
		            	
		            }else{
		                ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
		            	imageView3.setImageResource(R.drawable.checkmark);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefSound", true);
		                editor.commit();
		            	reminderRem2PrefSound = true;
		            }
	              
	            }
	        });
	        btnQ4.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	  if(reminderRem2PrefScreenOn){
		                  ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
		              	imageView4.setImageResource(0);
		              	
		              	SharedPreferences.Editor editor = mSettings.edit();
		                  editor.putBoolean("reminderRem2PrefScreenOn", false);
		                  editor.commit();
		              	reminderRem2PrefScreenOn = false;
		              	
		              }else{
		                  ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
		              	imageView4.setImageResource(R.drawable.checkmark);
		              	
		              	SharedPreferences.Editor editor = mSettings.edit();
		                  editor.putBoolean("reminderRem2PrefScreenOn", true);
		                  editor.commit();
		              	reminderRem2PrefScreenOn = true;
		              }

	              
	            }
	        });
	        btnQ5.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            	
	            	if(reminderRem2PrefStartApp){
		                ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
		            	imageView5.setImageResource(0);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefStartApp", false);
		                editor.commit();
		            	reminderRem2PrefStartApp = false;
		            	
		            }else{
		                ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
		            	imageView5.setImageResource(R.drawable.checkmark);
		            	
		            	SharedPreferences.Editor editor = mSettings.edit();
		                editor.putBoolean("reminderRem2PrefStartApp", true);
		                editor.commit();
		            	reminderRem2PrefStartApp = true;
		            }
	              
	            	
	              
	            }
	        });
	        
	        
	        
	        
	        
        // if button is clicked, close the custom dialog
    btnOK.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
    
            dialog.dismiss();
        }
    });
    dialog.show();

}
    
	
	int timeHourTEMP;
	int timeMinuteTEMP;
	int timeHourRem2;
	int timeMinuteRem2;

	  /**
	   * MyTimeScrolled is true while a wheel is being dragged or flung, and it suppresses the
	   * per-step change updates.
	   */
	  private boolean MyTimeChanged = false;
		private boolean MyTimeScrolled = false;
	
/**
 * Opens a wheel picker for the second reminder's time. OK stores the hour in the range 0 to 23 and
 * the minute in the range 0 to 59.
 */
public void reminderRem2click(View v){

	// Any exception while building or showing the time dialog is logged with the "Error" tag, and
	// the dialog is not shown.
	try {
		  
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_time);

        
        if (mSettings.getBoolean("swonoff", true)) {
			Random generator = new Random();		
			int nRand1 = generator.nextInt(6);
		if(nRand1==0){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;}
		else
		if(nRand1==1){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;}
		else
		if(nRand1==2){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;}
		else
		if(nRand1==3){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;}
		else
		if(nRand1==4){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;}
		else
		if(nRand1==5){
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;}
       }   
        
        
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        
        
        
        Button btnOK = (Button) dialog.findViewById(R.id.button1);
        Button btnCancel = (Button) dialog.findViewById(R.id.button2);

        if(Them==1){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg);
        	
        	}else if(Them==2){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
        	
        }else if(Them==3){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        	
        }else if(Them==4){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
        	
        }else if(Them==5){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
       	
        }else if(Them==6){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
        	
        }else if(Them==7){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
        	
        }else if(Them==8){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
        	
        }else if(Them==9){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
        	
        }else if(Them==10){
        btnOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        btnCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        	
        
        }
        

    	WheelView hours;
    	WheelView mins;

		 // time picker
		    hours = (WheelView) dialog.findViewById(R.id.hour);
			NumericWheelAdapter adaptHours = new NumericWheelAdapter(this, 0, 23);
			hours.setViewAdapter(adaptHours);
		    mins = (WheelView) dialog.findViewById(R.id.mins);
			// The "%02d" format shows minutes with two digits, so 5 appears as "05". The minute
			// wheel wraps from 59 back to 0, while the hour wheel stops at 0 and 23.
			NumericWheelAdapter adaptMinuts = new NumericWheelAdapter(this, 0, 59, "%02d");
			mins.setViewAdapter(adaptMinuts);
			mins.setCyclic(true);

			// Each wheel's adapter starts at 0, so the item index equals the hour or minute value;
			// for example, index 7 on the hour wheel means 07.
			hours.setCurrentItem(timeHourRem2);
		    mins.setCurrentItem(timeMinuteRem2);

				// These listeners are added through a helper of this class, separate from the
				// wheelListener added further down; both kinds fire on each change.
				addChangingListener(mins, "min");
				addChangingListener(hours, "hour");
				
				
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// While a scroll is in progress this handler does nothing; onScrollingFinished
				// reads the final positions once the wheel settles.
				if (!MyTimeScrolled) {
 					MyTimeChanged = true;
					
					timeHourTEMP = hours.getCurrentItem();
					timeMinuteTEMP = mins.getCurrentItem();
					
					
					MyTimeChanged = false;
				}
			}
		};
		hours.addChangingListener(wheelListener);
		mins.addChangingListener(wheelListener);
				
		OnWheelClickedListener click = new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// Tapping an item scrolls the wheel to it with animation, which then reports
				// through the scroll and change listeners.
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		hours.addClickingListener(click);
		mins.addClickingListener(click);

		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				MyTimeScrolled = true;
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				MyTimeScrolled = false;
				// The MyTimeChanged flag is raised and lowered around the two reads, so it is true
				// only during this update.
				MyTimeChanged = true;
				timeHourTEMP = hours.getCurrentItem();
				timeMinuteTEMP = mins.getCurrentItem();
				
				MyTimeChanged = false;
			}
		};
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);
				
		
	      btnOK.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                // The dialog is dismissed first, then the chosen time is saved and the UI is
	                // refreshed.
	                dialog.dismiss();

	                // The OK handler copies the TEMP fields, which are written only by the wheel
	                // listeners, so the saved time is the last value a wheel reported.
	                timeHourRem2 = timeHourTEMP;
	        		timeMinuteRem2 = timeMinuteTEMP;
	            	
	                 SharedPreferences.Editor editor = mSettings.edit();
	                 // The hour and minute go into one editor, so a single commit stores them
	                 // together.
	                 editor.putInt("timeHourRem2", timeHourRem2);
	                 editor.putInt("timeMinuteRem2", timeMinuteRem2);
	                 editor.commit();
	            	
	                 ShowUI();
	            	
					
	            }
	        });
	        
	        // if button is clicked, close the custom dialog
	        btnCancel.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();
	            }
	        });
	        dialog.show();

	} catch (Exception e) {
		Log.e("Error", "Cannot launch", e);
	}
}


}
