/*
 * Computes and shows an ideal body weight by four formulas from a height, a wrist size, an age
 * band and a sex that the user picks in wheel dialogs. Each picker method (growthClick,
 * wristSizeClick, ageClick, sexClick) opens a themed dialog. Its confirm button writes the picked
 * value into a shared field and calls ShowUI, which converts units, recomputes the four by_*
 * results and rebuilds the result text. onCreate sets the locale before it inflates the layout and
 * seeds the inputs. onResume runs set_Them and then ShowUI, so Them is set before any dialog reads
 * it. Views inflated through the overridden setContentView are remembered so onDestroy can strip
 * their drawables.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Screen activity whose fields hold both the current inputs and the last computed results; the
 * dialogs and ShowUI communicate only through these fields.
 */
public class calc_ideal_weight extends Activity {

	/**
	 * Wheel adapter over a fixed string list that marks one entry, the one at index currentValue,
	 * in blue bold text; the age, sex and tenth-digit wheels use it.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		int currentItem;
		int currentValue;

		public DateArrayAdapter(Context context, String[] items,
				int current) {
			super(context, items);
			this.currentValue = current;
			setTextSize(20);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Records which index is being built so that configureTextView can compare it with
			// currentValue; the highlight depends on getItem setting this before the text view is
			// configured.
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			// Only the entry whose index equals the value passed at construction turns opaque
			// blue; the others keep the base adapter's colour.
			if (currentItem == currentValue) {

				view.setTextColor(0xFF0000F0);
			}
			// Bold is applied to the same single highlighted entry, so the starting choice stands
			// out in both colour and weight.
			view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
		}
	}

	/**
	 * Numeric wheel adapter with the same blue highlight of index currentValue, but its typeface
	 * stays normal. Because the callers pass a minimum of 0, each index equals the number shown on
	 * that row.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		// Index of current item
		int currentItem;
		// Index of item to be highlighted
		int currentValue;

		public DateNumericAdapter(Context context, int minValue, int maxValue,
				int current) {
			super(context, minValue, maxValue);
			this.currentValue = current;
			setTextSize(20);
		}



		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			currentItem = index;

			return super.getItem(index, cachedView, parent);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			if (currentItem == currentValue) {

				view.setTextColor(0xFF0000F0);
			}
			// The typeface is never bolded here, so in numeric wheels the highlight is colour
			// only.
			view.setTypeface(Typeface.SANS_SERIF);
		}
	}

	
	/**
	 * Default shared preferences, assigned in onCreate right after the layout is set; ShowUI,
	 * set_Them and every dialog read unit, theme and animation settings from it.
	 */
	private SharedPreferences mSettings;
	TextView MainTitle;
	/**
	 * Theme number 1 to 10 that selects the background and button drawables; it keeps 1 until
	 * set_Them reads the "them" setting.
	 */
	int Them = 1;
	int color = Color.parseColor("#44230d");
	LinearLayout root_layout;
	TextView textViewGenderResult;
	TextView textViewGrowth;
	TextView textViewAge;
	TextView textViewWristSize;
	TextView textViewCentimetreShort;
	TextView textViewCentimetreShort1;
	TextView textViewSex;
	/**
	 * Height as picked, in whatever unit the "length_unit" setting names when ShowUI runs. It has
	 * one decimal place and stays between 0 and 300.9 because the wheels limit it.
	 */
	float growth;
	float wrist_size;
	/**
	 * Index of the age band: 0 is "< 20", 1 is "20 - 40", 2 is "> 40", in the same order as the
	 * ageClick wheel.
	 */
	int age_temp;
	/**
	 * 0 means woman and 1 means man, matching the order of the sexClick wheel and the branches in
	 * ShowUI.
	 */
	int sex_temp;
	/**
	 * The four results, recomputed from scratch on each ShowUI call and truncated to one decimal
	 * before display.
	 */
	float by_Brock;
	float by_Lorentz;
	float by_Devine;
	float by_Robinson;
	Button id_growth;
	Button id_age;
	Button id_wrist_size;
	Button id_sex;
	/**
	 * Root view captured by the setContentView overrides; onDestroy walks it to clear drawables
	 * and then drops the reference.
	 */
	private ViewGroup m_contentView = null;
	 AdView adView;

	/**
	 * Clears the background of any view. The ImageView casts throw for other view types, and the
	 * empty catch then skips them, so image drawables are cleared only on image views.
	 */
	private void nullViewDrawable(View v) {
		try {
			v.setBackgroundDrawable(null);
		} catch (Exception e) {
		}

		try {
			((ImageView) v).setImageDrawable(null);
			((ImageView) v).setBackgroundDrawable(null);
		} catch (Exception e) {
		}

	}

	/**
	 * Depth-first walk that clears every descendant before the view itself. A null root is
	 * ignored.
	 */
	private void nullViewDrawablesRecursive(View v) {

		if (v != null) {
			try {
				// For a view that is not a ViewGroup the cast throws; the outer catch absorbs it,
				// so leaf views drop straight to nullViewDrawable.
				if (((ViewGroup) v).getChildCount() > 0) {
					try {
						int size = ((ViewGroup) v).getChildCount();
						for (int i = 0; i < size; i++)
							nullViewDrawablesRecursive(((ViewGroup) v)
									.getChildAt(i));
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
			}
			nullViewDrawable(v);
		}
	}

	/**
	 * Rebuilds the whole screen from the current fields. It refreshes unit labels and button
	 * captions, converts the inputs to centimetres, computes each formula in kilograms, converts
	 * to pounds when asked, then joins the four lines into one text. A confirm button in each
	 * dialog calls it, and onResume calls it as well, so a change of unit setting shows up on
	 * return to the screen.
	 */
	public void ShowUI() {
		
		// A "length_unit" value of 1 (also the default) means inches; any other value means
		// centimetres.
		int dis = mSettings.getInt("length_unit", 1); 
		if (dis == 1) {
			textViewCentimetreShort.setText(getString(R.string.inch));
			textViewCentimetreShort1.setText(getString(R.string.inch));
		} else {
			textViewCentimetreShort
					.setText(getString(R.string.centimetre_short));
			textViewCentimetreShort1
			.setText(getString(R.string.centimetre_short));
		}
		
		// A "weight_unit" value of 0 triggers the pound conversion below; 1, the default, leaves
		// results in kilograms.
		int diss = mSettings.getInt("weight_unit", 1); 
		
		
		// The stored numbers are shown without conversion, for example 170.5 for a height picked
		// as 170 and .5.
		id_growth.setText(growth + "");
		id_wrist_size.setText(wrist_size + "");

		if (age_temp == 0) {
			id_age.setText("< 20");
		} else if (age_temp == 1) {
			id_age.setText("20 - 40");
		} else if (age_temp == 2) {
			id_age.setText("> 40");
		}

		if (sex_temp == 0) {
			id_sex.setText(getString(R.string.woman));
		} else if (sex_temp == 1) {
			id_sex.setText(getString(R.string.man));
		}

		

		// values in centimetres used for the formulas
		float wrist = wrist_size;
		float height = growth;
		// All formulas work in centimetres, so inch input is scaled first; 67 inches becomes
		// 170.18 cm.
		if (dis == 1) { // inch
			wrist = wrist_size * 2.54f;
			height = growth * 2.54f;
		}

		// Base value for by_Brock by height band: below 165 subtract 100, 165 to 175 inclusive
		// subtract 105, above 175 subtract 110; 170 cm gives 65.
		if (height < 165)
			by_Brock = height - 100;
		else if (height >= 165 && height <= 175)
			by_Brock = height - 105;
		else if (height > 175)
			by_Brock = height - 110;

		// Wrist size scales the result: under 14 cm lowers it by 5%, above 18 cm raises it by 5%,
		// and 14 to 18 leaves it unchanged.
		if (wrist < 14) {
			by_Brock = by_Brock
					+ (float) ((float) by_Brock * (float) (-0.05));
		} else if (wrist >= 14 && wrist <= 18) {
			by_Brock = by_Brock;
		} else if (wrist > 18) {
			by_Brock = by_Brock + (float) ((float) by_Brock * (float) (0.05));
		}

		// A wrist of exactly 0, its value until the user picks one, forces by_Brock to 0, so its
		// line shows a dash until a wrist size is entered.
		if (wrist == 0) {
			by_Brock = 0;
		}

		// Age band 1 adds 2% and band 2 adds 5%; band 0 adds nothing. Example: 65 becomes 66.3 for
		// band 1.
		if (age_temp != 0) {
			if (age_temp == 1) {
				by_Brock = by_Brock
						+ (float) ((float) by_Brock * (float) (0.02));
			} else if (age_temp == 2) {
				by_Brock = by_Brock
						+ (float) ((float) by_Brock * (float) (0.05));
			}
		}

		// Women get 1% less; 66.3 becomes 65.637.
		if (sex_temp == 0) {
			by_Brock = by_Brock
					+ (float) ((float) by_Brock * (float) (-0.01));
		}

		// Dividing kilograms by 0.45359236 gives pounds; 65.637 kg becomes about 144.7 lb.
		if (diss == 0) { // pound
			by_Brock = (float) ((float) by_Brock / (float) (0.45359236));
		}

		// Depends only on height; 170 cm gives 170 - 100 - 20/2 = 60.
		by_Lorentz = height - 100 - (height - 150) / 2;

		if (diss == 0) { // pound
			by_Lorentz = (float) ((float) by_Lorentz / (float) (0.45359236));
		}

		// Multiplying by 0.394 turns centimetres into inches, and each inch over 60 adds 2.3.
		// Example for a woman at 170 cm: 66.98 - 60 = 6.98, so 45.5 + 16.054 = 61.554.
		if (sex_temp == 0) {
			by_Devine = 45.5f + 2.3f * (height * 0.394f - 60);
		} else if (sex_temp == 1) {
			by_Devine = 50.0f + 2.3f * (height * 0.394f - 60);
		}

		if (diss == 0) { // pound
			by_Devine = (float) ((float) by_Devine / (float) (0.45359236));
		}

		// Same inch excess with sex-specific slope and base; for a woman at 170 cm: 6.98 * 1.7 +
		// 49 = 60.866.
		if (sex_temp == 0) {
			by_Robinson = (height * 0.394f - 60) * 1.7f + 49.0f;
		} else if (sex_temp == 1) {
			by_Robinson = (height * 0.394f - 60) * 1.9f + 52.0f;
		}

		if (diss == 0) { // pound
			by_Robinson = (float) ((float) by_Robinson / (float) (0.45359236));
		}

		String my_kg = "";
		
		// The unit label follows the same setting as the conversions.
		if(diss==1)my_kg=getString(R.string.kilogram_short);
		else my_kg=getString(R.string.pound_short);
		
		String message = "";
		// A cast to int truncates toward zero rather than rounding, so 65.637 gives 656 and then
		// 65.6. With 170 cm, a 16 cm wrist, band 1, a woman and kilograms, the four lines read
		// 65.6, 60.0, 61.5 and 60.8.
		if (by_Brock > 0) {
			by_Brock = (int)(by_Brock* 10);
			by_Brock = by_Brock / 10;
			message = message +  getString(R.string.by_Brock) +": " + by_Brock + " "
					+ my_kg;
		} else {
			// Results that are zero or negative print only a dash. At the starting height of 0,
			// every formula goes negative, so all four lines show dashes.
			message = message + getString(R.string.by_Brock) +" - ";
		}

		if (by_Lorentz > 0) {
			by_Lorentz = (int)(by_Lorentz* 10);
			by_Lorentz = by_Lorentz / 10;
			message = message + "\n" +  getString(R.string.by_Lorentz) +": " + by_Lorentz
					+ " " + my_kg;
		} else {
			message = message + "\n" +  getString(R.string.by_Lorentz) +" - ";
		}

		if (by_Devine > 0) {
			by_Devine = (int)(by_Devine* 10);
			by_Devine = by_Devine / 10;
			message = message + "\n" +  getString(R.string.by_Devine) +": " + by_Devine
					+ " " + my_kg;
		} else {
			message = message + "\n" +  getString(R.string.by_Devine) +" - ";
		}

		if (by_Robinson > 0) {
			by_Robinson = (int)(by_Robinson* 10);
			by_Robinson = by_Robinson / 10;
			message = message + "\n" +  getString(R.string.by_Robinson) +": " + by_Robinson
					+ " " + my_kg;
		} else {
			message = message + "\n" +  getString(R.string.by_Robinson) +" - ";
		}

		// The whole message is replaced at once, so no text from earlier calls remains.
		textViewGenderResult.setText(message);

	}

	/**
	 * Opens a single-wheel dialog for the age band. The wheel starts on the current band, and the
	 * band is only stored when the confirm button is pressed.
	 */
	public void ageClick(View v) {
		// custom dialog
		final Dialog dialog = new Dialog(calc_ideal_weight.this);
		dialog.setContentView(R.layout.calc_dialog_enter_num);

		// When the "swonoff" setting is on (its default), one of six window animation styles is
		// picked at random for each dialog.
		if (mSettings.getBoolean("swonoff", true)) {
			Random rand11 = new Random();
			int ttmmpp11 = rand11.nextInt(6);
			if (ttmmpp11 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (ttmmpp11 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (ttmmpp11 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (ttmmpp11 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (ttmmpp11 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (ttmmpp11 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}

		// A transparent window background lets the dialog layout's own drawable show instead of
		// the default frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(getString(R.string.age));
		

		// Button backgrounds follow the theme number; for values outside 1 to 10 the layout's own
		// backgrounds stay.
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
		

		final WheelView num1 = (WheelView) dialog.findViewById(R.id.times);
		// The listener does nothing; the picked index is read only when the confirm button is
		// pressed.
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		};
		// The highlighted entry is the band in effect when the dialog opened, so the user can see
		// the previous choice while scrolling.
		DateArrayAdapter adapter = new DateArrayAdapter(calc_ideal_weight.this,
				new String[] { "< 20", "20 - 40","> 40" }, age_temp);
		num1.setViewAdapter(adapter);
		num1.setCurrentItem(age_temp);
		num1.addChangingListener(listener);

		// Confirm: close the dialog, store the wheel index as the new band, then recompute so the
		// button caption and results update.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				age_temp = num1.getCurrentItem();
				ShowUI();
			}
		});

		// Cancel closes the dialog and leaves every field as it was.
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.show();

	}

	

	public void growthClic11k(View v) {
		
		
		
	}

	/**
	 * Opens a two-wheel dialog for height: one wheel for the whole number and one for the tenth.
	 * Confirm combines them into growth and recomputes.
	 */
	public void growthClick(View v) {
		// custom dialog
		final Dialog dialog = new Dialog(calc_ideal_weight.this);
		dialog.setContentView(R.layout.calc_dialog_enter_float_num);


		if (mSettings.getBoolean("swonoff", true)) {
			Random rand11 = new Random();
			int ttmmpp11 = rand11.nextInt(6);
			if (ttmmpp11 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (ttmmpp11 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (ttmmpp11 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (ttmmpp11 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (ttmmpp11 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (ttmmpp11 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}



		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(getString(R.string.growth));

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

		final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		};
		// Whole-number wheel from 0 to 300. With a minimum of 0, the item index equals the value,
		// which lets growth be used directly as the index.
		num1.setViewAdapter(new DateNumericAdapter(calc_ideal_weight.this, 0,
				300, 0));
		// The cast drops the fraction, so 170.5 places the wheel on 170.
		num1.setCurrentItem((int) growth);
		num1.addChangingListener(listener);

		int float1 = 0;
		// Extracts the tenth digit as an index into the ".0" to ".9" list; 170.5 gives 1705 - 1700
		// = 5, which selects ".5".
		float1 = (int) (((float) growth * (float) 10) - (((int) growth) * 10));
		String ss[] = new String[] { ".0", ".1", ".2", ".3", ".4", ".5", ".6",
				".7", ".8", ".9" };
		DateArrayAdapter adapter = new DateArrayAdapter(calc_ideal_weight.this,
				ss, float1);
		num2.setViewAdapter(adapter);
		num2.setCurrentItem(float1);
		num2.addChangingListener(listener);

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Rebuilds the value from both wheels; 170 and index 5 give 170.5. The number is
				// kept in the unit in force at the time and is not converted if the unit setting
				// changes later.
				growth = (float) num1.getCurrentItem() + (float) ((float) num2
						.getCurrentItem() / (float) 10);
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

	}

	/**
	 * Sets up the screen once. The locale must be applied before the layout is inflated so the
	 * inflated text uses it, and mSettings must be assigned before onResume calls set_Them and
	 * ShowUI.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		set_language();

		setContentView(R.layout.calc_ideal_weight);

		mSettings = PreferenceManager.getDefaultSharedPreferences(this);

		MainTitle = (TextView) findViewById(R.id.MainTitle);
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		textViewGenderResult = (TextView) findViewById(R.id.textViewGenderResult);
		textViewGrowth = (TextView) findViewById(R.id.textViewGrowth);
		textViewAge = (TextView) findViewById(R.id.textViewAge);
		textViewWristSize = (TextView) findViewById(R.id.textViewWristSize);
		textViewCentimetreShort = (TextView) findViewById(R.id.textViewCentimetreShort);
		textViewCentimetreShort1 = (TextView) findViewById(R.id.textViewCentimetreShort1);
		textViewSex = (TextView) findViewById(R.id.textViewSex);

		id_growth = (Button) findViewById(R.id.id_growth);
		id_age = (Button) findViewById(R.id.id_age);
		id_wrist_size = (Button) findViewById(R.id.id_wrist_size);
		id_sex = (Button) findViewById(R.id.id_sex);

		// Starting inputs: height and wrist 0, age band "20 - 40", woman. With these, ShowUI shows
		// dashes until a height is entered.
		growth = 0;
		wrist_size = 0;
		age_temp = 1;
		sex_temp = 0;
		
		// Builds a banner ad in code and appends it to the ad_layout container; the local
		// root_layout here shadows the field, which keeps pointing at the main background layout.
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout root_layout = (LinearLayout)findViewById( R.id.ad_layout );
		root_layout.addView(adView);
	    AdRequest request = new AdRequest.Builder().build();
	    adView.loadAd(request);
		
	}


	
	
	
	/**
	 * Destroys the ad view first, then clears drawables across the remembered view tree and asks
	 * the runtime to collect garbage.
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
	 * Pauses the ad along with the activity; adView is set in onCreate, which runs before any
	 * pause.
	 */
	@Override
	protected void onPause() {

		super.onPause();
		adView.pause();
		 System.gc();
	}

	/**
	 * Resumes the ad, then applies the theme before recomputing, so any changes to theme, units or
	 * language-independent settings made on other screens take effect here.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		System.gc();


		set_Them();

		ShowUI();
	}

	
	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to Analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stop the analytics tracking
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Inflates with no parent and hands the view to the View overload so that m_contentView is
	 * always recorded. The layout root must be a ViewGroup or the cast fails.
	 */
	@Override
	public void setContentView(int layoutResID) {
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
				layoutResID, null);
		setContentView(contentView);
	}

	/**
	 * Every path that sets content ends here or in the overload below, which keeps m_contentView
	 * in step with the displayed view.
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		m_contentView = (ViewGroup) view;
	}

	public void setContentView(View view, LinearLayout.LayoutParams params) {
		super.setContentView(view, params);
		m_contentView = (ViewGroup) view;
	}

	/**
	 * Applies the "them" setting to the main background, the text colour of every label and the
	 * result text's shadow. It also fixes the Them value that the dialogs use for button
	 * drawables.
	 */
	public void set_Them() {
		Them = mSettings.getInt("them", 1);

		// The value 99 means a random theme: nextInt(10) yields 0 to 9, so Them becomes 1 to 10.
		if (Them == 99) {
			Random rand11 = new Random();
			int ttmmpp11 = rand11.nextInt(10);
			Them = ttmmpp11 + 1;
		}

		// Each theme pairs a background with a text colour and a contrasting shadow for the result
		// text, white shadow for dark text and black shadow for light text.
		if (Them == 1) {

			root_layout.setBackgroundResource(R.drawable.background);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 2) {

			root_layout.setBackgroundResource(R.drawable.background_blue);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 3) {

			root_layout.setBackgroundResource(R.drawable.background_blue1);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 4) {

			root_layout.setBackgroundResource(R.drawable.background_gray);
			color = Color.parseColor("#f6a874");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 5) {
			root_layout.setBackgroundResource(R.drawable.background_green);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);
			color = Color.parseColor("#f6a874");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		}

		// The colour from the chosen branch, or the previous colour if Them was outside 1 to 10,
		// is applied to every label.
		MainTitle.setTextColor(color);
		textViewGenderResult.setTextColor(color);
		textViewGrowth.setTextColor(color);
		textViewAge.setTextColor(color);
		textViewWristSize.setTextColor(color);
		textViewCentimetreShort.setTextColor(color);
		textViewCentimetreShort1.setTextColor(color);
		textViewSex.setTextColor(color);
		
		// When the "background_photo" setting is on and the image file at this fixed path exists,
		// it replaces the theme background while keeping the theme's text colours.
		boolean photo = mSettings.getBoolean("background_photo", false); 
    	String name_bitmap="/sdcard/FemaleDiaryPro/bg.jpg";	    	
		if(photo&&new File(name_bitmap).exists()){
			BitmapDrawable b_img = new BitmapDrawable(name_bitmap);
			root_layout.setBackgroundDrawable(b_img);
		}

	}



	/**
	 * Forces the app locale from the "selected_lang" setting. The value 0 keeps the system locale,
	 * 1 to 39 map to language codes, and any other nonzero value falls back to "en".
	 */
	public void set_language() {
		SharedPreferences mSettings11 = PreferenceManager
				.getDefaultSharedPreferences(this);
		int selected_lang = mSettings11.getInt("selected_lang", 0);

		if (selected_lang != 0) {

			

			String language = "en";

			

			if (selected_lang == 1)
				language = "ar";
			else if (selected_lang == 2)
				language = "bg";
			else if (selected_lang == 3)
				language = "ca";
			else if (selected_lang == 4)
				language = "zh-rCN";
			else if (selected_lang == 5)
				language = "zh-rTW";
			else if (selected_lang == 6)
				language = "hr";
			else if (selected_lang == 7)
				language = "cs";
			else if (selected_lang == 8)
				language = "da";
			else if (selected_lang == 9)
				language = "nl";
			else if (selected_lang == 10)
				language = "en";
			else if (selected_lang == 11)
				language = "et";
			else if (selected_lang == 12)
				language = "fi";
			else if (selected_lang == 13)
				language = "fr";
			else if (selected_lang == 14)
				language = "de";
			else if (selected_lang == 15)
				language = "el";
			else if (selected_lang == 16)
				language = "iw";
			else if (selected_lang == 17)
				language = "hi";
			else if (selected_lang == 18)
				language = "hu";
			else if (selected_lang == 19)
				language = "id";
			else if (selected_lang == 20)
				language = "it";
			else if (selected_lang == 21)
				language = "ja";
			else if (selected_lang == 22)
				language = "ko";
			else if (selected_lang == 23)
				language = "lv";
			else if (selected_lang == 24)
				language = "lt";
			else if (selected_lang == 25)
				language = "no";
			else if (selected_lang == 26)
				language = "pl";
			else if (selected_lang == 27)
				language = "pt";
			else if (selected_lang == 28)
				language = "ro";
			else if (selected_lang == 29)
				language = "ru";
			else if (selected_lang == 30)
				language = "sr";
			else if (selected_lang == 31)
				language = "sk";
			else if (selected_lang == 32)
				language = "sl";
			else if (selected_lang == 33)
				language = "es";
			else if (selected_lang == 34)
				language = "sv";
			else if (selected_lang == 35)
				language = "tl";
			else if (selected_lang == 36)
				language = "th";
			else if (selected_lang == 37)
				language = "tr";
			else if (selected_lang == 38)
				language = "uk";
			else if (selected_lang == 39)
				language = "vi";

			// Codes 4 and 5 hold resource-style strings, so they are replaced with the library's
			// simplified and traditional Chinese locale constants.
			Locale locale2 = new Locale(language);
			if (selected_lang == 4)
				locale2 = Locale.SIMPLIFIED_CHINESE;
			else if (selected_lang == 5)
				locale2 = Locale.TRADITIONAL_CHINESE;

			// Both the JVM default locale and the base context's resource configuration are
			// updated, so getString calls made later in this activity resolve in the chosen
			// language.
			Locale.setDefault(locale2);
			Configuration config2 = new Configuration();
			config2.locale = locale2;
			getBaseContext().getResources().updateConfiguration(config2,
					getBaseContext().getResources().getDisplayMetrics());
		}
	}

	/**
	 * Opens a two-entry wheel dialog for sex, with woman at index 0 and man at index 1; that order
	 * is the meaning of sex_temp throughout ShowUI.
	 */
	public void sexClick(View v) {
		// custom dialog
		final Dialog dialog = new Dialog(calc_ideal_weight.this);
		dialog.setContentView(R.layout.calc_dialog_enter_num);

		if (mSettings.getBoolean("swonoff", true)) {
			Random rand11 = new Random();
			int ttmmpp11 = rand11.nextInt(6);
			if (ttmmpp11 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (ttmmpp11 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (ttmmpp11 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (ttmmpp11 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (ttmmpp11 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (ttmmpp11 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}
		
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(getString(R.string.sex));
		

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

		final WheelView num1 = (WheelView) dialog.findViewById(R.id.times);
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		};
		// The labels come from string resources, so they follow the locale set in set_Language
		// while the stored index stays the same.
		DateArrayAdapter adapter = new DateArrayAdapter(calc_ideal_weight.this,
				new String[] { getString(R.string.woman),
						getString(R.string.man) }, sex_temp);
		num1.setViewAdapter(adapter);
		num1.setCurrentItem(sex_temp);
		num1.addChangingListener(listener);

		// Confirm stores the index and recomputes, which changes the Brock, Devine and Robinson
		// results but not Lorentz.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				sex_temp = num1.getCurrentItem();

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

	}

	/**
	 * Same two-wheel pattern as growthClick but writes wrist_size; the 0 to 300 range and the
	 * one-decimal precision are the same.
	 */
	public void wristSizeClick(View v) {
		// custom dialog
		final Dialog dialog = new Dialog(calc_ideal_weight.this);
		dialog.setContentView(R.layout.calc_dialog_enter_float_num);

		if (mSettings.getBoolean("swonoff", true)) {
			Random rand11 = new Random();
			int ttmmpp11 = rand11.nextInt(6);
			if (ttmmpp11 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (ttmmpp11 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (ttmmpp11 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (ttmmpp11 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (ttmmpp11 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (ttmmpp11 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button button1 = (Button) dialog.findViewById(R.id.button1);
		Button button2 = (Button) dialog.findViewById(R.id.button2);
		TextView title = (TextView) dialog.findViewById(R.id.title);
		title.setText(getString(R.string.wrist_size));
		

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

		final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		};
		num1.setViewAdapter(new DateNumericAdapter(calc_ideal_weight.this, 0,
				300, 0));
		num1.setCurrentItem((int) wrist_size);
		num1.addChangingListener(listener);

		int float1 = 0;
		// Tenth digit of the current wrist size; 16.3 gives 163 - 160 = 3, so the wheel starts on
		// ".3".
		float1 = (int) (((float) wrist_size * (float) 10) - (((int) wrist_size) * 10));
		String ss[] = new String[] { ".0", ".1", ".2", ".3", ".4", ".5", ".6",
				".7", ".8", ".9" };
		DateArrayAdapter adapter = new DateArrayAdapter(calc_ideal_weight.this,
				ss, float1);
		num2.setViewAdapter(adapter);
		num2.setCurrentItem(float1);
		num2.addChangingListener(listener);

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// Once a nonzero wrist size is stored, ShowUI no longer zeroes by_Brock, and the
				// wrist thresholds apply after any conversion from inches.
				wrist_size = (float) num1.getCurrentItem()
						+ (float) ((float) num2.getCurrentItem() / (float) 10);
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

	}

}
