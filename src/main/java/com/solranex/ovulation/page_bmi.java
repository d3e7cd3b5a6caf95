/*
 * Shows a body mass index calculator in which four wheels pick the whole and fractional parts of
 * height and weight. After each wheel change, or once at the end of a scroll, the four wheel
 * positions are copied into the temp fields and the value in TextViewBMI is recomputed. The height
 * unit (two modes) and the weight unit (three modes) live in the default SharedPreferences and are
 * switched through two dialogs. Each unit keeps its own last wheel positions under keys ending in
 * the unit number. onCreate applies the saved language before inflating the layout, then draws the
 * unit labels before building the wheels; onPause writes the positions back, and onResume
 * reapplies the saved background theme.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

public class page_bmi extends Activity {

	/**
	 * Default shared preferences, assigned in onCreate before DrawDrams runs; every unit, theme,
	 * language and wheel-position setting on this screen is read from and written to it.
	 */
	private SharedPreferences mSettings;
	/**
	 * Root of the inflated layout, recorded by the setContentView overrides so onDestroy can strip
	 * drawables from the whole tree.
	 */
	private ViewGroup m_contentView = null;
	
	/**
	 * Receives the theme background, or the photo background, in set_Them.
	 */
	LinearLayout root_layout;
	
	/**
	 * TextViewGrowth and TextViewWeight are buttons whose captions show the current units;
	 * TextView1 to TextView4 label the two wheels of height and of weight.
	 */
	Button TextViewGrowth, TextViewWeight;
	TextView TextView1, TextView2, TextView3, TextView4;
	TextView TextViewBMI;
	
	/**
	 * Theme number from the "them" preference: values 1 to 10 pick the dialog button backgrounds,
	 * 1 to 11 pick the screen background, and 99 makes set_Them replace it with a random value
	 * from 1 to 11.
	 */
	int Them = 1;
	
	AdView adView ;

	private boolean bmiChanged = false;
	/**
	 * True between onScrollingStarted and onScrollingFinished, so the change listener skips the
	 * item-by-item changes of a drag and the finish handler computes once.
	 */
	private boolean bmiScrolled = false;
	
	int GrowthUnit = 0; // 0 - sm; 1 - ft;
	/**
	 * Value 2 is also used: it selects a two-wheel mode labelled with R.string.st_lb, whose first
	 * wheel calculateBMI converts at 6.350293 kg per whole unit.
	 */
	int WeightUnit = 0; // 0 -kg; 1 - lb;
	
	/**
	 * Wheel positions (item indexes, not measurements) of the height, height-fraction, weight and
	 * weight-fraction wheels; calculateBMI converts them, and onPause and the unit dialogs save
	 * them under the current unit's keys.
	 */
	int temp_bmi_growth, temp_bmi_growth1, temp_bmi_weight, temp_bmi_weight1;

	private void addChangingListener(final WheelView wheel, final String label) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
		});
	}
	
	/**
	 * Clears the background of any view and, for an ImageView, its image too; for any other view
	 * the ImageView cast throws ClassCastException, which the empty catch swallows, so only the
	 * first step applies.
	 */
	private void nullViewDrawable(View view) {
		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {}

		try {
			ImageView imageView = (ImageView) view;
			imageView.setImageDrawable(null);
			imageView.setBackgroundDrawable(null);
		} catch (Exception e) {}
	}

	/**
	 * Walks the tree depth first and clears children before their parent; a leaf view fails the
	 * ViewGroup cast and goes straight to clearing itself, and a null view does nothing.
	 */
	private void nullViewDrawablesRecursive(View view) {
		if (view != null) {
			try {
				ViewGroup viewGroup = (ViewGroup) view;
				int childCount = viewGroup.getChildCount();
				for (int index = 0; index < childCount; ++index) {
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}
			} catch (Exception e) {}

			nullViewDrawable(view);
		}
	}
	
	/**
	 * Rebuilds the four wheel adapters for the current units, restores each wheel to the position
	 * saved for that unit, snapshots the positions, shows the BMI and attaches the change, click
	 * and scroll listeners. It reads mSettings and TextViewBMI, so it must run only after onCreate
	 * has set both.
	 */
	public void DrawDrams() {
		
		// Growth - Drams
		
		final WheelView WVgrowth = (WheelView) findViewById(R.id.growth);
		// Centimetre mode shows whole numbers 0 to 999 on the first wheel and a single digit 0 to
		// 9 on the second, which calculateBMI reads as tenths.
		if (GrowthUnit == 0) {
			WVgrowth.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		} else {
			// Any other GrowthUnit gives both wheels the 0 to 999 adapter with an extra argument
			// of 10; in this mode calculateBMI divides both positions by ten.
			WVgrowth.setViewAdapter(new NumericWheelAdapter(this, 0, 999, 10));
		}
		
		final WheelView WVgrowth1 = (WheelView) findViewById(R.id.growth1);
		if (GrowthUnit == 0) {
			WVgrowth1.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%2d"));
		} else {
			WVgrowth1.setViewAdapter(new NumericWheelAdapter(this, 0, 999, 10));
		}

		// Weight - Drams
		
		final WheelView WVweight = (WheelView) findViewById(R.id.weight);
		// Modes 0 and 1 build identical wheels; every other value uses the extra argument of 10,
		// as the feet wheels do.
		if (WeightUnit == 0) {
			WVweight.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		} else if (WeightUnit == 1) {
			WVweight.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		} else {
			WVweight.setViewAdapter(new NumericWheelAdapter(this, 0, 999, 10));
		}
		
		final WheelView WVweight1 = (WheelView) findViewById(R.id.weight1);
		if (WeightUnit == 0) {
			WVweight1.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%2d"));
		} else if (WeightUnit == 1) {
			WVweight1.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%2d"));
		} else {
			WVweight1.setViewAdapter(new NumericWheelAdapter(this, 0, 999, 10));
		}
		
		// Defaults apply only the first time a unit is used: 170 and 0 in centimetres, and 50 and
		// 70 in the other mode. calculateBMI turns both into about 1.70 m (5.0 × 0.3048 + 7.0 ×
		// 0.0254 = 1.7018). A GrowthUnit outside 0 and 1 restores nothing.
		if (GrowthUnit == 0) {
			int last_growth = mSettings.getInt("last_growth_0", 170);
			WVgrowth.setCurrentItem(last_growth);
			int last_growth1 = mSettings.getInt("last_growth1_0", 0);
			WVgrowth1.setCurrentItem(last_growth1);
		} else if (GrowthUnit == 1) {
			int last_growth = mSettings.getInt("last_growth_1", 50);
			WVgrowth.setCurrentItem(last_growth);
			int last_growth1 = mSettings.getInt("last_growth1_1", 70);
			WVgrowth1.setCurrentItem(last_growth1);
		}

		// Weight defaults are 50 kg, 110 on the pound wheel (110 × 0.45359242 ≈ 49.9 kg) and 70 on
		// the mode 2 wheel (7.0 × 6.350293 ≈ 44.5 kg).
		if (WeightUnit == 0) {
			int last_weight = mSettings.getInt("last_weight_0", 50);
			WVweight.setCurrentItem(last_weight);
			int last_weight1 = mSettings.getInt("last_weight1_0", 0);
			WVweight1.setCurrentItem(last_weight1);
		} else if (WeightUnit == 1) {
			int last_weight = mSettings.getInt("last_weight_1", 110);
			WVweight.setCurrentItem(last_weight);
			int last_weight1 = mSettings.getInt("last_weight1_1", 0);
			WVweight1.setCurrentItem(last_weight1);
		} else if (WeightUnit == 2) {
			int last_weight = mSettings.getInt("last_weight_2", 70);
			WVweight.setCurrentItem(last_weight);			
			int last_weight1 = mSettings.getInt("last_weight1_2", 0);
			WVweight1.setCurrentItem(last_weight1);
		}
		
		// keep the restored values so onPause does not save zeros when nothing was touched
		temp_bmi_growth = WVgrowth.getCurrentItem();
		temp_bmi_growth1 = WVgrowth1.getCurrentItem();
		temp_bmi_weight = WVweight.getCurrentItem();
		temp_bmi_weight1 = WVweight1.getCurrentItem();
		
		// Listeners added in this call are attached only after this point, so the setCurrentItem
		// calls above do not reach them; this first result uses the restored positions.
		calculateBMI();
		addChangingListener(WVgrowth, "WVgrowth");
		addChangingListener(WVgrowth1, "WVgrowth1");
		addChangingListener(WVweight, "WVweight");
		addChangingListener(WVweight1, "WVweight1");

		// Fires on every item change but does nothing while a scroll is reported, so a drag across
		// many items costs one calculation at the end instead of one per item.
		final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!bmiScrolled) {
					bmiChanged = true;
					temp_bmi_growth = WVgrowth.getCurrentItem();
					temp_bmi_growth1 = WVgrowth1.getCurrentItem();
					temp_bmi_weight = WVweight.getCurrentItem();
					temp_bmi_weight1 = WVweight1.getCurrentItem();
					calculateBMI();
					bmiChanged = false;
				}
			}
		};
		
		WVgrowth.addChangingListener(wheelListener);
		WVgrowth1.addChangingListener(wheelListener);
		WVweight.addChangingListener(wheelListener);
		WVweight1.addChangingListener(wheelListener);

		// Tapping an item on any wheel moves that wheel to the tapped item; the true argument asks
		// for an animated move.
		OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		
		WVgrowth.addClickingListener(click);
		WVgrowth1.addClickingListener(click);
		WVweight.addClickingListener(click);
		WVweight1.addClickingListener(click);

		// One listener is shared by all four wheels, so the flag is global: while any wheel
		// scrolls, changes on all of them are ignored until a scroll finishes.
		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				bmiScrolled = true;
			}

			// Clears the flag and recomputes from all four current positions, which covers the
			// changes the change listener skipped.
			public void onScrollingFinished(WheelView wheel) {
				bmiScrolled = false;
				bmiChanged = true;
				temp_bmi_growth = WVgrowth.getCurrentItem();
				temp_bmi_growth1 = WVgrowth1.getCurrentItem();
				temp_bmi_weight = WVweight.getCurrentItem();
				temp_bmi_weight1 = WVweight1.getCurrentItem();
				calculateBMI();
				bmiChanged = false;
			}
		};
		
		WVgrowth.addScrollingListener(scrolledListener);
		WVgrowth1.addScrollingListener(scrolledListener);
		WVweight.addScrollingListener(scrolledListener);
		WVweight1.addScrollingListener(scrolledListener);
		
	}
	
	/**
	 * Click handler that opens a dialog with two radio choices preselected from GrowthUnit. Its
	 * first button saves the positions of the old unit, switches the unit and redraws; the second
	 * only dismisses. Any exception while building the dialog is logged and the dialog is not
	 * shown.
	 */
	public void SelectGrowthUnit(View v) {
		
		try {
			
			final Dialog dialog = new Dialog(page_bmi.this);
			dialog.setContentView(R.layout.bmi_growth_unit);
			
			// When the "swonoff" preference is on (default true), one of six window animation
			// styles is chosen at random, each with equal chance, since nextInt(6) returns 0 to 5.
			if (mSettings.getBoolean("swonoff", true) == true) {
				Random r = new Random();
				int ani = r.nextInt(6);
				if (ani == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (ani == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				else if (ani == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (ani == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;	
				else if (ani == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (ani == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
			
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			
			// Button backgrounds follow the theme number; theme 11 matches no branch, so the
			// buttons keep the backgrounds from the layout.
			if (Them == 1) {					
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			} else if (Them == 2) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);	
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);	
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}

			final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);

			// Any GrowthUnit other than 0 preselects the second choice.
			if (GrowthUnit == 0) radioButtonGroup.check(R.id.radio1);
			else radioButtonGroup.check(R.id.radio2);
		
			button1.setOnClickListener(new View.OnClickListener() {  
				@Override  
				public void onClick(View v) {

					// The unit comes from the checked button's position among the group's
					// children, so the layout order of the radio buttons sets the mapping: the
					// first gives 0 and the second gives 1.
					int selectedId = radioButtonGroup.getCheckedRadioButtonId();
					View radioButton = radioButtonGroup.findViewById(selectedId);
					int pos = radioButtonGroup.indexOfChild(radioButton);
					// Positions are saved under the keys of the unit being left, before GrowthUnit
					// changes, so switching back later restores them; the same indexes would not
					// mean the same length in the new unit.
					SharedPreferences.Editor lastEditor = mSettings.edit();
					lastEditor.putInt("last_growth_" + GrowthUnit, temp_bmi_growth);
					lastEditor.putInt("last_growth1_" + GrowthUnit, temp_bmi_growth1);
					lastEditor.commit();
					
					// A position outside 0 and 1 leaves the unit and its preference unchanged,
					// though the labels and wheels are still redrawn below.
					if (pos == 0) {
						GrowthUnit = 0;
						SharedPreferences.Editor editor = mSettings.edit();
				        editor.putInt("GrowthUnit", 0);
				        editor.commit();
					} else 
					if (pos == 1) {
						GrowthUnit = 1;
						SharedPreferences.Editor editor = mSettings.edit();
				        editor.putInt("GrowthUnit", 1);
				        editor.commit();
					}

					dialog.dismiss();
					
					// Texts are drawn before the wheels are rebuilt, so both show the new unit.
					// Values the user entered in the old unit were saved above.
					drawTexts();
					DrawDrams();
				}  			
			 });
		
			// Cancel closes the dialog without saving or changing anything.
			button2.setOnClickListener(new View.OnClickListener() {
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
	
	/**
	 * Same flow as SelectGrowthUnit for the three weight modes. Here the old unit's positions are
	 * saved before the selection is read, which changes nothing, since neither step depends on the
	 * other.
	 */
	public void SelectWeightUnit(View v) {
		
		try {
			
			final Dialog dialog = new Dialog(page_bmi.this);
			dialog.setContentView(R.layout.bmi_weight_unit);
			
			if (mSettings.getBoolean("swonoff", true) == true) {
				Random r = new Random();
				int ani = r.nextInt(6);
				if (ani == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (ani == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				else if (ani == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (ani == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;	
				else if (ani == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (ani == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
			
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);
			
			if (Them == 1) {					
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			} else if (Them == 2) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);	
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);	
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}

			final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);

			// Any value other than 0 and 1 preselects the third choice.
			if (WeightUnit == 0) radioButtonGroup.check(R.id.radio1);
			else if (WeightUnit == 1) radioButtonGroup.check(R.id.radio2);
			else radioButtonGroup.check(R.id.radio3);
			
			button1.setOnClickListener(new View.OnClickListener() {  
				@Override  
				public void onClick(View v) {

					SharedPreferences.Editor lastEditor = mSettings.edit();
					lastEditor.putInt("last_weight_" + WeightUnit, temp_bmi_weight);
					lastEditor.putInt("last_weight1_" + WeightUnit, temp_bmi_weight1);
					lastEditor.commit();
					// Radio position 0, 1 or 2 becomes WeightUnit directly and is stored under
					// "WeightUnit"; any other position leaves the unit as it was.
					int selectedId = radioButtonGroup.getCheckedRadioButtonId();
					View radioButton = radioButtonGroup.findViewById(selectedId);
					int pos = radioButtonGroup.indexOfChild(radioButton);
					
					if (pos == 0) {
						WeightUnit = 0;
						SharedPreferences.Editor editor = mSettings.edit();
				        editor.putInt("WeightUnit", 0);
				        editor.commit();
					} else 
					if (pos == 1) {
						WeightUnit = 1;
						SharedPreferences.Editor editor = mSettings.edit();
				        editor.putInt("WeightUnit", 1);
				        editor.commit();
					} else 
					if (pos == 2) {
						WeightUnit = 2;
						SharedPreferences.Editor editor = mSettings.edit();
				        editor.putInt("WeightUnit", 2);
				        editor.commit();
					}

					dialog.dismiss();
					
					// Labels first, then wheels, as in the height dialog, so both reflect the new
					// unit.
					drawTexts();
					DrawDrams();
				}  			
			 });
		
			button2.setOnClickListener(new View.OnClickListener() {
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

	/**
	 * Converts the four saved wheel positions into metres and kilograms, divides the weight by the
	 * height squared, truncates to one decimal place and shows the result. It reads only the temp
	 * and unit fields, so callers must refresh the temp fields first.
	 */
	public void calculateBMI() {
		
		float GrowthBMIvalue = 0;		
		float WeightBMIvalue = 0;

		// Centimetre mode takes the position plus tenths from the second wheel, then converts to
		// metres; positions 170 and 5 give 170.5 cm, which is 1.705 m.
		if (GrowthUnit == 0) {
			GrowthBMIvalue = (float)(temp_bmi_growth + ((float)temp_bmi_growth1 / 10.0f));
			GrowthBMIvalue = GrowthBMIvalue / 100.0f;
		} else {
			// Other mode: both positions are tenths, of a foot and of an inch; positions 50 and 70
			// give 5.0 ft = 1.524 m plus 7.0 in = 0.1778 m, which is 1.7018 m.
			float ft = (float)temp_bmi_growth / 10.0f;				
			float in = (float)temp_bmi_growth1 / 10.0f;
			ft = ft * 0.3048f;
			in = in * 0.0254f;
			GrowthBMIvalue = ft + in;
		}
		
		// Mode 0 takes kilograms plus tenths from the second wheel; positions 50 and 3 give 50.3
		// kg.
		if (WeightUnit == 0) {
			WeightBMIvalue = temp_bmi_weight + ((float)temp_bmi_weight1 / 10.0f);
		} else if (WeightUnit == 1) {
			// Mode 1 takes whole pounds plus tenths from the second wheel, both multiplied by the
			// same per-pound factor; positions 110 and 0 give about 49.9 kg.
			float lb = temp_bmi_weight;
			float oz = (float)temp_bmi_weight1 / 10.0f;				
			lb = lb * 0.45359242f;
			oz = oz * 0.45359242f;				
			WeightBMIvalue = lb + oz;
		} else {
			// Any other mode reads both positions as tenths, the first of a stone (6.350293 kg)
			// and the second of a pound; positions 70 and 50 give 44.45 + 2.27 ≈ 46.7 kg.
			float st = (float)temp_bmi_weight / 10.0f;
			float lb = (float)temp_bmi_weight1 / 10.0f;
			st = st * 6.350293f;
			lb = lb * 0.45359242f;			
			WeightBMIvalue = st + lb;
		}
		
		// A zero height gives Infinity, or NaN if the weight is also zero, because float division
		// does not throw.
		float BMIvalue = WeightBMIvalue / (GrowthBMIvalue * GrowthBMIvalue);
		// Multiplying by ten and casting to int truncates to one decimal: 50 kg at 1.70 m gives
		// 17.301, which becomes 173 and is shown as 17.3. Infinity casts to Integer.MAX_VALUE and
		// NaN casts to 0.
		BMIvalue = (float)((int)(BMIvalue * 10.0f));
		
		// Any result above 100.0 (1000 after scaling), including the zero-height case, shows the
		// fixed text 100; a NaN result shows 0.0.
		if (BMIvalue > 1000) 
			TextViewBMI.setText("100");
		else
			TextViewBMI.setText(BMIvalue / 10.0f +"");
		
	}
	
	/**
	 * Sets the unit button captions and the small labels beside the wheels: the single-unit modes
	 * clear the side labels, and the split ft/in and st/lb modes label both wheels. Unit values
	 * outside the listed ones leave the previous texts in place.
	 */
	public void drawTexts() {
		if (GrowthUnit == 0) {
			TextViewGrowth.setText(getString(R.string.sm));
			TextView1.setText("");
			TextView2.setText("");
		} else if (GrowthUnit == 1) {
			TextViewGrowth.setText(getString(R.string.ft_in));
			TextView1.setText(getString(R.string.ft));
			TextView2.setText(getString(R.string.in));
		}
		
		if (WeightUnit == 0) {
			TextViewWeight.setText(getString(R.string.kg));
			TextView3.setText("");
			TextView4.setText("");
		} else if (WeightUnit == 1) {
			TextViewWeight.setText(getString(R.string.lb));
			TextView3.setText("");
			TextView4.setText("");
		} else if (WeightUnit == 2) {
			TextViewWeight.setText(getString(R.string.st_lb));
			TextView3.setText(getString(R.string.st));
			TextView4.setText(getString(R.string.lb));
		}
		
	}

	/**
	 * Order matters here: the language must be set before setContentView so the inflated text uses
	 * it. The views, mSettings and both units must be ready before drawTexts and DrawDrams use
	 * them.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Language
        set_language();
        
        setContentView(R.layout.page_bmi);
        
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
 
        root_layout = (LinearLayout) findViewById(R.id.root_layout);
        
        TextViewGrowth = (Button) findViewById(R.id.TextViewGrowth);
        TextViewWeight = (Button) findViewById(R.id.TextViewWeight);
        TextView1 = (TextView) findViewById(R.id.TextView1);
        TextView2 = (TextView) findViewById(R.id.TextView2);
        TextView3 = (TextView) findViewById(R.id.TextView3);
        TextView4 = (TextView) findViewById(R.id.TextView4);
        TextViewBMI = (TextView) findViewById(R.id.TextViewBMI);
        
        // Read here for the dialogs; the background itself is applied in onResume through
        // set_Them.
        Them = mSettings.getInt("them", 1);
                
        GrowthUnit = mSettings.getInt("GrowthUnit", 0);
        WeightUnit = mSettings.getInt("WeightUnit", 0);
        
        drawTexts();
        DrawDrams();
        
        // AdMob
 		
 		adView = new AdView(this);
 		// The banner is built in code and added to ad_layout; onPause, onResume and onDestroy pass
 		// the lifecycle on to it.
 		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
 		adView.setAdSize(AdSize.SMART_BANNER);
 		
 		LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
 		ad_layout.addView(adView);
 		
 		AdRequest adRequest = new AdRequest.Builder()
 		.build();
 			
 		adView.loadAd(adRequest);
 		
    }
      
    /**
     * Destroys the ad view, clears drawables from the whole recorded layout tree and drops the
     * root reference; the System.gc call only requests a collection.
     */
    @Override
	protected void onDestroy() {

    	super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
		nullViewDrawablesRecursive(m_contentView);
		m_contentView = null;
		System.gc();
	}

    /**
     * Saves the current positions under the keys of the active units so DrawDrams restores them
     * next time; commit writes synchronously. A unit value with no branch saves nothing.
     */
    @Override
	protected void onPause() {
    	super.onPause();
    	adView.pause();
    	
    	// last select    	
    	if (GrowthUnit == 0) {
			SharedPreferences.Editor editor = mSettings.edit();
	        editor.putInt("last_growth_0", temp_bmi_growth);
	        editor.putInt("last_growth1_0", temp_bmi_growth1);
	        editor.commit();
		} else if (GrowthUnit == 1) {
			SharedPreferences.Editor editor = mSettings.edit();
	        editor.putInt("last_growth_1", temp_bmi_growth);
	        editor.putInt("last_growth1_1", temp_bmi_growth1);
	        editor.commit();
		}

		if (WeightUnit == 0) {
			SharedPreferences.Editor editor = mSettings.edit();
	        editor.putInt("last_weight_0", temp_bmi_weight);
	        editor.putInt("last_weight1_0", temp_bmi_weight1);
	        editor.commit();
		} else if (WeightUnit == 1) {
			SharedPreferences.Editor editor = mSettings.edit();
	        editor.putInt("last_weight_1", temp_bmi_weight);
	        editor.putInt("last_weight1_1", temp_bmi_weight1);
	        editor.commit();
		} else if (WeightUnit == 2) {
			SharedPreferences.Editor editor = mSettings.edit();
	        editor.putInt("last_weight_2", temp_bmi_weight);
	        editor.putInt("last_weight1_2", temp_bmi_weight1);
	        editor.commit();			
		}
    	System.gc();
	}

	/**
	 * Runs on every return to the screen, so a theme changed elsewhere shows up here; set_Them
	 * reads the preference again itself.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		System.gc();
		// Set Them
		Them = mSettings.getInt("them", 1);
		set_Them();
	}
	
	@Override
    public void onStart() {
        super.onStart();
        // Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
        
    @Override
    public void onStop() {
        super.onStop();
        // Google Analytics
        GoogleAnalytics.getInstance(this).reportActivityStop(this);               
    }
	
	/**
	 * Inflates the layout without a parent and routes it through the View overload so the root is
	 * recorded; the cast requires the layout's root to be a ViewGroup.
	 */
	@Override
	public void setContentView(int layoutResId) {
		View view = LayoutInflater.from(this).inflate(layoutResId, null);
		setContentView((ViewGroup) view);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		m_contentView = (ViewGroup) view;
	}

	/**
	 * Overload taking LinearLayout.LayoutParams; like the ones above, it records the root view for
	 * cleanup in onDestroy and needs it to be a ViewGroup.
	 */
	public void setContentView(View view, LinearLayout.LayoutParams params) {
			
		super.setContentView(view, params);
		m_contentView = (ViewGroup) view;
	}
	
    /**
     * Applies the saved theme background to root_layout, then replaces it with a photo from a
     * fixed file path if the background_photo preference is on and the file exists.
     */
    public void set_Them() {
   	 	
   	 	Them = mSettings.getInt("them", 1);
   	 	
   	 	// Random Theme
   	 	if (Them == 99) {
   	 		Random r = new Random();
   	 		// nextInt(11) returns 0 to 10, so the pick is 1 to 11; it stays in Them, and the unit
   	 		// dialogs use it for their buttons until the next onResume.
   	 		Them = r.nextInt(11) + 1;
   	 	}
   	 		
   	 	if (Them == 1) {
   	 		root_layout.setBackgroundResource(R.drawable.background);
   	 	} else if (Them == 2) {
   	 		root_layout.setBackgroundResource(R.drawable.background_blue);
   	 	} else if (Them == 3) {
   	 		root_layout.setBackgroundResource(R.drawable.background_blue1);
   	 	} else if (Them == 4) {
   	 		root_layout.setBackgroundResource(R.drawable.background_gray);
   	 	} else if (Them == 5) {
   	 		root_layout.setBackgroundResource(R.drawable.background_green);
   	 	} else if (Them == 6) {
   	 		root_layout.setBackgroundResource(R.drawable.background_green1);
   	 	} else if (Them == 7) {
   	 		root_layout.setBackgroundResource(R.drawable.background_pink);
   	 	} else if (Them == 8) {
   	 		root_layout.setBackgroundResource(R.drawable.background_purple);
   	 	} else if (Them == 9) {
   	 		root_layout.setBackgroundResource(R.drawable.background_rad);
   	 	}  else if (Them == 10) {
   	 		root_layout.setBackgroundResource(R.drawable.background_yellow);
   	 	} else if (Them == 11) {
   	 		root_layout.setBackgroundResource(R.drawable.background_flower);
   	 	}  
    
   	 	// The photo overrides the theme background set above; when the file is missing, the theme
   	 	// background stays.
   	 	Boolean isClick = mSettings.getBoolean("background_photo", false);
   	 	if (isClick == true) {
   	 		File file = new File("/sdcard/FemaleDiaryPro/bg.jpg");
			Boolean isExists = file.exists();
			if (isExists == true) {
				BitmapDrawable loadedResumePhoto = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");	
     			root_layout.setBackgroundDrawable(loadedResumePhoto);
			}
   	 	}
   	 			
    }
    
    /*
     * Language
     */
    
    public void set_language() {
    	
    	
    	// Selection 0 keeps the device locale; 1 to 39 map to language codes, and any other number
    	// falls back to "en".
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
    	int selected_lang = settings.getInt("selected_lang", 0);
    	
    	if (selected_lang != 0) {
    		
    		String language = "en";
    		
    		if (selected_lang == 1)      { language = "ar";    } 
    		else if (selected_lang == 2) { language = "bg";    }
    		else if (selected_lang == 3) { language = "ca";    } 
    		else if (selected_lang == 4) { language = "zh-rCN"; } 
    		else if (selected_lang == 5) { language = "zh-rTW"; } 
    		else if (selected_lang == 6) { language = "hr";    } 
    		else if (selected_lang == 7) { language = "cs";    } 
    		else if (selected_lang == 8) { language = "da";    } 
    		else if (selected_lang == 9) { language = "nl";    } 
    		
    		else if (selected_lang == 10) { language = "en";    }
    		else if (selected_lang == 11) { language = "et";    }
    		else if (selected_lang == 12) { language = "fi";    }
    		else if (selected_lang == 13) { language = "fr";    }
    		else if (selected_lang == 14) { language = "de";    }

    		else if (selected_lang == 15) { language = "el";    }
    		else if (selected_lang == 16) { language = "iw";    }
    		else if (selected_lang == 17) { language = "hi";    }
    		else if (selected_lang == 18) { language = "hu";    }
    		else if (selected_lang == 19) { language = "id";    }
    		else if (selected_lang == 20) { language = "it";    }
    		else if (selected_lang == 21) { language = "ja";    }
    		else if (selected_lang == 22) { language = "ko";    }
    		else if (selected_lang == 23) { language = "lv";    }
    		else if (selected_lang == 24) { language = "lt";    }
    		else if (selected_lang == 25) { language = "no";    }
    		else if (selected_lang == 26) { language = "pl";    }
    		else if (selected_lang == 27) { language = "pt";    }
    		else if (selected_lang == 28) { language = "ro";    }
    		else if (selected_lang == 29) { language = "ru";    }
    		else if (selected_lang == 30) { language = "sr";    }
    		else if (selected_lang == 31) { language = "sk";    }
    		else if (selected_lang == 32) { language = "sl";    }
    		else if (selected_lang == 33) { language = "es";    }
    		else if (selected_lang == 34) { language = "sv";    }
    		else if (selected_lang == 35) { language = "tl";    }
    		else if (selected_lang == 36) { language = "th";    }
    		else if (selected_lang == 37) { language = "tr";    }
    		else if (selected_lang == 38) { language = "uk";    }
    		else if (selected_lang == 39) { language = "vi";    }
			
			// Selections 4 and 5 use the Locale constants for Chinese, so the strings chosen for
			// them above are not used.
			Locale myLocale;
			
			if (selected_lang == 4) { 
				myLocale = Locale.SIMPLIFIED_CHINESE;
			} else if (selected_lang == 5) { 
				myLocale = Locale.TRADITIONAL_CHINESE;
			} else {
				myLocale = new Locale(language);
			}
			
			// Sets the JVM default locale and updates the base context's resources, so resources
			// loaded afterwards, including the layout inflated next in onCreate, use the chosen
			// language.
			Locale.setDefault(myLocale);
			android.content.res.Configuration config = new android.content.res.Configuration();
			config.locale = myLocale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    		
    	}
    	
    }
    
}
