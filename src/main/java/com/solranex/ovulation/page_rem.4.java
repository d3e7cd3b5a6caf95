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
int daisovulation;
int daisovulationTEMP;
private SharedPreferences mSettings;
int ovulationTimeHour;
int ovulationTimeMinute;
boolean pregnantPrefNotification;
boolean pregnantPrefScreenOn;
boolean pregnantPrefSound;
boolean pregnantPrefVibro;
int timeHourTEMP;
int timeMinuteTEMP;
int Them=1;
private boolean DaysOvulationChanged = false;
private boolean daysOvulationScrolled = false;
private boolean MyTimeChanged = false;
private boolean MyTimeScrolled = false;

public void ovulationTimeclick(View v){
	try{
	final Dialog dia = new Dialog(page_rem.this);
	dia.setContentView(R.layout.rem_dialog_time);
	// pick a random dialog animation when animations are enabled
	if(mSettings.getBoolean("swonoff", true)){
	Random rand = new Random();
    int animation = rand.nextInt(6);
    if(animation == 0)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
    if(animation == 1)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
    if(animation == 2)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
    if(animation == 3)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
    if(animation == 4)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
    if(animation == 5)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
	}
	// A transparent window background lets the layout's own drawable shape the dialog instead of
	// the default dialog frame.
	dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	Button Button1=(Button)dia.findViewById(R.id.button1);
	Button Button2=(Button)dia.findViewById(R.id.button2);
	// Them picks the button background per theme. Any value outside 1 to 10 leaves the layout's
	// default background unchanged.
	if(Them==1){
		Button1.setBackgroundResource(R.drawable.start_butt_bg);
		Button2.setBackgroundResource(R.drawable.start_butt_bg);
	}else if(Them==2){
		Button1.setBackgroundResource(R.drawable.background_blue);
		Button2.setBackgroundResource(R.drawable.background_blue);
		}else if(Them==3){
			Button1.setBackgroundResource(R.drawable.background_blue1);
			Button2.setBackgroundResource(R.drawable.background_blue1);
		}else if(Them==4){
			Button1.setBackgroundResource(R.drawable.background_gray);
			Button2.setBackgroundResource(R.drawable.background_gray);
		}else if(Them==5){
			Button1.setBackgroundResource(R.drawable.background_green);
			Button2.setBackgroundResource(R.drawable.background_green);
		}else if(Them==6){
			Button1.setBackgroundResource(R.drawable.background_green1);
			Button2.setBackgroundResource(R.drawable.background_green1);	
		}else if(Them==7){
			Button1.setBackgroundResource(R.drawable.background_pink);
			Button2.setBackgroundResource(R.drawable.background_pink);
		}else if(Them==8){
			Button1.setBackgroundResource(R.drawable.background_purple);
			Button2.setBackgroundResource(R.drawable.background_purple);
		}else if(Them==9){
			Button1.setBackgroundResource(R.drawable.background_rad);
			Button2.setBackgroundResource(R.drawable.background_rad);
		}else if(Them==10){
			Button1.setBackgroundResource(R.drawable.background_yellow);
			Button2.setBackgroundResource(R.drawable.background_yellow);
		}
	final WheelView hours = (WheelView) dia.findViewById(R.id.hour);
    // The hour range is 0 to 23 and not cyclic. Only the minute wheel wraps, from 59 back to 0.
    hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));
    final WheelView mins = (WheelView) dia.findViewById(R.id.mins);
    mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
    mins.setCyclic(true);
    // Wheel indices equal the values, because the adapters start at 0. So hour 7 is item 7 and
    // minute 5 is item 5, shown as "05".
    hours.setCurrentItem(ovulationTimeHour);
    mins.setCurrentItem(ovulationTimeMinute);
    addChangingListener(mins, "min");
    addChangingListener(hours, "hour");
    // One listener is shared by both wheels and always reads both. Changing either one keeps hour
    // and minute captured together.
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

        	// Programmatic changes, such as the initial setCurrentItem calls, can also fire this,
        	// so the TEMP values follow the wheels without any scroll. During a drag the values
        	// are read once in onScrollingFinished instead.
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
        public void onItemClicked(WheelView wheel, int itemIndex) {
            // Clicking an item scrolls to it with animation. This goes through the scroll
            // listener, which commits the value when the scroll finishes.
            wheel.setCurrentItem(itemIndex, true);
        }
    };
    hours.addClickingListener(click);
    mins.addClickingListener(click);
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        	MyTimeScrolled = true;
        }
        public void onScrollingFinished(WheelView wheel) {
        	MyTimeScrolled = false;
        	MyTimeChanged = true;
			// This is the only update for a drag, since onChanged skips while MyTimeScrolled is
			// true. Both wheels are read, not just the one that moved, so hour and minute stay
			// paired.
			timeHourTEMP = hours.getCurrentItem();
			timeMinuteTEMP = mins.getCurrentItem();
			MyTimeChanged = false;
        }
    };
    hours.addScrollingListener(scrolledListener);
    mins.addScrollingListener(scrolledListener);
   
    Button1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			    // Dismissing before saving is harmless, because the wheels are not read again
			    // here. Only the TEMP values captured by the listeners are stored.
			    dia.dismiss();
			    // The TEMP fields are set only by the wheel listeners. If the dialog is opened and
			    // confirmed without touching a wheel, these hold whatever they last held, and that
			    // is what gets saved.
			    ovulationTimeHour = timeHourTEMP;
			    ovulationTimeMinute = timeMinuteTEMP;
				SharedPreferences.Editor editor = mSettings.edit();
		    	editor.putInt("ovulationTimeHour", ovulationTimeHour);
		    	editor.putInt("ovulationTimeMinute", ovulationTimeMinute);
		    	// commit() writes synchronously. ShowUI() runs after it, so the screen reflects
		    	// values that are already stored.
		    	editor.commit();
				ShowUI();
		}
      });
    Button2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			   dia.dismiss();
		}
      });

    dia.show();

	}catch (Exception e) {
		  Log.e("Error", "Cannot launch", e);
		}
}


public void ovulationclick(View v){
try{
final Dialog dia = new Dialog(page_rem.this);
dia.setContentView(R.layout.rem_dialog_days);
// pick a random dialog animation when animations are enabled
if(mSettings.getBoolean("swonoff", true)){
Random rand = new Random();
int animation = rand.nextInt(6);
if(animation == 0)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
if(animation == 1)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
if(animation == 2)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
if(animation == 3)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
if(animation == 4)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
if(animation == 5)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
}
dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
Button Button1=(Button)dia.findViewById(R.id.button1);
Button Button2=(Button)dia.findViewById(R.id.button2);
if(Them==1){
	Button1.setBackgroundResource(R.drawable.start_butt_bg);
	Button2.setBackgroundResource(R.drawable.start_butt_bg);
}else if(Them==2){
	Button1.setBackgroundResource(R.drawable.background_blue);
	Button2.setBackgroundResource(R.drawable.background_blue);
	}else if(Them==3){
		Button1.setBackgroundResource(R.drawable.background_blue1);
		Button2.setBackgroundResource(R.drawable.background_blue1);
	}else if(Them==4){
		Button1.setBackgroundResource(R.drawable.background_gray);
		Button2.setBackgroundResource(R.drawable.background_gray);
	}else if(Them==5){
		Button1.setBackgroundResource(R.drawable.background_green);
		Button2.setBackgroundResource(R.drawable.background_green);
	}else if(Them==6){
		Button1.setBackgroundResource(R.drawable.background_green1);
		Button2.setBackgroundResource(R.drawable.background_green1);	
	}else if(Them==7){
		Button1.setBackgroundResource(R.drawable.background_pink);
		Button2.setBackgroundResource(R.drawable.background_pink);
	}else if(Them==8){
		Button1.setBackgroundResource(R.drawable.background_purple);
		Button2.setBackgroundResource(R.drawable.background_purple);
	}else if(Them==9){
		Button1.setBackgroundResource(R.drawable.background_rad);
		Button2.setBackgroundResource(R.drawable.background_rad);
	}else if(Them==10){
		Button1.setBackgroundResource(R.drawable.background_yellow);
		Button2.setBackgroundResource(R.drawable.background_yellow);
	}

final WheelView WVdaysOvulation = (WheelView) dia.findViewById(R.id.days);
// The range is 0 to 4, and setCurrentItem uses daisovulation as an index. The stored value and the
// wheel index are therefore the same number.
WVdaysOvulation.setViewAdapter(new NumericWheelAdapter(this, 0, 4));
WVdaysOvulation.setCurrentItem(daisovulation);
addChangingListener(WVdaysOvulation, "WVdaysOvulation");
WVdaysOvulation.addChangingListener(new OnWheelChangedListener() {
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    	if (!daysOvulationScrolled) {
    		DaysOvulationChanged = true;
			// This only runs when not dragging. Drags are committed once in onScrollingFinished,
			// so the value is not written on every step.
			daisovulationTEMP = WVdaysOvulation.getCurrentItem();
			DaysOvulationChanged = false;
      	 }
    }
});
WVdaysOvulation.addClickingListener(new OnWheelClickedListener() {
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
});
WVdaysOvulation.addScrollingListener(new OnWheelScrollListener() {
    public void onScrollingStarted(WheelView wheel) {
    	daysOvulationScrolled = true;
    }
    public void onScrollingFinished(WheelView wheel) {
    	daysOvulationScrolled = false;
		DaysOvulationChanged = true;
		daisovulationTEMP = WVdaysOvulation.getCurrentItem();
		DaysOvulationChanged = false;


    }
});


Button1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			dia.dismiss();
			// If the wheel never changed, daisovulationTEMP is not refreshed. It keeps its
			// previous value, which may differ from the daisovulation shown when the dialog
			// opened.
			daisovulation = daisovulationTEMP;
			SharedPreferences.Editor editor = mSettings.edit();
	    	editor.putInt("daisovulation", daisovulation);
	    	editor.commit();
			ShowUI();
		}
});
Button2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
		   dia.dismiss();
		}
});
	
dia.show();
}catch (Exception e) {
	  Log.e("Error", "Cannot launch", e);
	}
}
/**
 * Each toggle saves immediately as it is tapped, so the close button only dismisses the dialog.
 * Nothing here can be cancelled.
 */
public void pregnantPrefclick(View v){
try{
final Dialog dia = new Dialog(page_rem.this);
dia.setContentView(R.layout.rem_dialog_pref);
// pick a random dialog animation when animations are enabled
if(mSettings.getBoolean("swonoff", true)){
Random rand = new Random();
int animation = rand.nextInt(6);
if(animation == 0)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
if(animation == 1)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
if(animation == 2)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
if(animation == 3)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
if(animation == 4)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
if(animation == 5)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
}
dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
Button button1=(Button)dia.findViewById(R.id.button1);
// This dialog uses the start_butt_bg_* variants for the single close button. The other two dialogs
// use the plain background_* drawables.
if(Them==1){
	button1.setBackgroundResource(R.drawable.start_butt_bg);
}else if(Them==2){
	button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
	}else if(Them==3){
		button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	}else if(Them==4){
		button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
	}else if(Them==5){
		button1.setBackgroundResource(R.drawable.start_butt_bg_green);
	}else if(Them==6){
		button1.setBackgroundResource(R.drawable.start_butt_bg_green1);	
	}else if(Them==7){
		button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
	}else if(Them==8){
		button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
	}else if(Them==9){
		button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
	}else if(Them==10){
		button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	}
ImageView imageView1=(ImageView)dia.findViewById(R.id.imageView1);
ImageView imageView2=(ImageView)dia.findViewById(R.id.imageView2);
ImageView imageView3=(ImageView)dia.findViewById(R.id.imageView3);
ImageView imageView4=(ImageView)dia.findViewById(R.id.imageView4);
// The checkmarks start from the in-memory flags. Each toggle below flips its flag, image and
// stored preference together so all three stay in agreement.
if(pregnantPrefVibro	) imageView1.setImageResource(R.drawable.checkmark);
else imageView1.setImageResource(0);
if(pregnantPrefNotification	) imageView2.setImageResource(R.drawable.checkmark);
else imageView2.setImageResource(0);
if(pregnantPrefSound	) imageView3.setImageResource(R.drawable.checkmark);
else imageView3.setImageResource(0);
if(pregnantPrefScreenOn	) imageView4.setImageResource(R.drawable.checkmark);
else imageView4.setImageResource(0);
// The ids differ from button1 only in case. "Button1" to "Button4" are the four toggles, while
// "button1" closes the dialog.
Button Button1=(Button)dia.findViewById(R.id.Button1);
Button Button2=(Button)dia.findViewById(R.id.Button2);
Button Button3=(Button)dia.findViewById(R.id.Button3);
Button Button4=(Button)dia.findViewById(R.id.Button4);
	Button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				// The current flag decides which direction to flip. The flag is updated after
				// commit, so it is set last.
				if(pregnantPrefVibro){
					   ImageView imageView1 = (ImageView) dia.findViewById(R.id.imageView1);
					   imageView1.setImageResource(0);
					   SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefVibro", false);
				    	editor.commit();
				    	pregnantPrefVibro = false;
					}
				else{
						ImageView imageView1 = (ImageView) dia.findViewById(R.id.imageView1);
						imageView1.setImageResource(R.drawable.checkmark);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefVibro", true);
				    	editor.commit();
				    	pregnantPrefVibro = true;
					}
			}
		});
	Button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				if(pregnantPrefNotification){
						ImageView imageView2 = (ImageView) dia.findViewById(R.id.imageView2);
						imageView2.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefNotification", false);
				    	editor.commit();
				    	pregnantPrefNotification = false;
					}
				else{
						ImageView imageView2 = (ImageView) dia.findViewById(R.id.imageView2);
						imageView2.setImageResource(R.drawable.checkmark);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefNotification", true);
				    	editor.commit();
				    	pregnantPrefNotification = true;
					}
			}
		});
	Button3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				if(pregnantPrefSound){
						ImageView imageView3 = (ImageView) dia.findViewById(R.id.imageView3);
						imageView3.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefSound", false);
				    	editor.commit();
				    	pregnantPrefSound = false;
					}
				else{
						ImageView imageView3 = (ImageView) dia.findViewById(R.id.imageView3);
						imageView3.setImageResource(R.drawable.checkmark);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefSound", true);
				    	editor.commit();
				    	pregnantPrefSound = true;
					}

			}
		});
	Button4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				if(pregnantPrefScreenOn){
						ImageView imageView4 = (ImageView) dia.findViewById(R.id.imageView4);
						imageView4.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefScreenOn", false);
				    	editor.commit();
				    	pregnantPrefScreenOn = false;
					}
				else{
						ImageView imageView4 = (ImageView) dia.findViewById(R.id.imageView4);
						imageView4.setImageResource(R.drawable.checkmark);
						SharedPreferences.Editor editor = mSettings.edit();
				    	editor.putBoolean("pregnantPrefScreenOn", true);
				    	editor.commit();
				    	pregnantPrefScreenOn = true;
					}
			}
		});

button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
				dia.dismiss();
			}
		});


dia.show();

}catch (Exception e) {
	  Log.e("Error", "Cannot launch", e);
	}
}
}
