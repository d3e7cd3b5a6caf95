/*
 * Activity screen for entering one day's record. onCreate binds nineteen LinearLayout rows and
 * many TextView and ImageView widgets, reads the day from the Intent extras, and wires previous,
 * next and the Back key to set eqit_code before calling checkIsSaved. onResume reads unit and
 * row-visibility preferences from the default SharedPreferences, collapses rows that are switched
 * off and calls DrawALL_UI. It then either hides every row and schedules animOnStart after 300 ms,
 * or shows them all. Entered values live in fields that onSaveInstanceState writes to a Bundle;
 * onRestoreInstanceState reads them back into the parallel *_turn_screen fields and the date
 * fields.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import java.util.ArrayList;

/**
 * Registered as an AnimationListener so that onAnimationEnd can hide the first six rows once an
 * animation started while mode is 1 finishes.
 */
public class page_add extends Activity implements Animation.AnimationListener {

	/**
	 * Assigned in onCreate before any read; onResume and the other preference reads depend on that
	 * order.
	 */
	private SharedPreferences mSettings;

	/**
	 * The string fields start as "0" except note. onSaveInstanceState rebuilds symptoms and mood
	 * from the symps and moods lists before saving them.
	 */
	private String note = "";
	private String symptoms = "0";
	private String mood = "0";
	private String tablet = "0";
	private String pressure = "0";

	ArrayList<String> texts;
	ArrayList<Integer> smile;
	ArrayList<Integer> symps;
	ArrayList<Integer> sympsTEMP;
	ArrayList<Integer> moods;
	ArrayList<Integer> moodsTEMP;

	private int nachkonper;

	private int sex, chest, waist, hip, orgasm, heartrate, user_par1,
			user_par2, user_par3;
	private int temp, weight, weight_unit_from_bd, temp_unit_from_bd,
			length_waist_unit_from_bd, length_chest_unit_from_bd,
			length_hip_unit_from_bd;

	/**
	 * Taken from the "NachKonPerFromAnimal" extra and left at 0 when the Intent carries no extras.
	 */
	int NachKonPerFromAnimal = 0;

	/**
	 * The day shown on this screen. It comes from the extras in onCreate and is overwritten by
	 * onRestoreInstanceState after a restart.
	 */
	int dateDay, dateMonth, dateYear;
	/**
	 * Copies of the date as first passed in. onRestoreInstanceState does not touch them, so they
	 * keep the starting day while dateDay and its companions may change.
	 */
	int dateDayExtra, dateMonthExtra, dateYearExtra;

	/**
	 * Read only once, in onCreate, with a default of true. A change to the setting therefore shows
	 * only after the activity is created again; false collapses Button7 in onResume.
	 */
	boolean turn_off_sexOnOff;

	TextView tvdate, TextViewNote, TextView_ovul_test, ImageViewPencil,
			sex_times_text_view, next, previous;
	TextView twtemp, twweight, twwaist, twchest, twhip, twpressure, twpuls;
	ImageView konPer, nachPer, imtablet, imagesex, heart_icon,
			image_menstruation_1, image_menstruation_2, image_menstruation_3,
			image_menstruation_4;
	ImageView image_ovul_test;

	TextView twparameter_1, twparameter_2, twparameter_3,
			twparameter_1_title, twparameter_2_title, twparameter_3_title;

	LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7,
			Button8, Button9, Button10, Button11, Button12, Button13, Button14,
			Button15, Button16, Button17, Button18, Button19;

	// for menstruation
	int menstruation;
	// for ovul_test
	int ovul_test;
	// for condom
	int condom;

	/**
	 * Set to 0 by onResume and to 1 by the Back key. onAnimationEnd checks it, so only animations
	 * that end after Back was pressed hide the rows.
	 */
	int mode;

	ViewFlipper viewFlipperAdd;

	int weight_unit, length_unit, degrees_unit;

	LinearLayout root_layout, symptoms_icons_ll, mood_icons_ll;

	AdView adView;

	/**
	 * Root of the inflated layout, recorded by the setContentView overrides so onDestroy can pass
	 * it to nullViewDrawablesRecursive. It stays null if no layout was set.
	 */
	private ViewGroup m_contentView = null;

	@Override
	public void onAnimationEnd(Animation animation) {
		// Only Button1 to Button6 are hidden here, and only in mode 1. In mode 0, for example
		// during the start animation run from onResume, the rows stay as they are.
		if (mode == 1) {
			Button1.setVisibility(View.INVISIBLE);
			Button2.setVisibility(View.INVISIBLE);
			Button3.setVisibility(View.INVISIBLE);
			Button4.setVisibility(View.INVISIBLE);
			Button5.setVisibility(View.INVISIBLE);
			Button6.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView, so the layout is inflated only after set_language has run.
		set_language();
		// Goes through the overridden setContentView(int), which inflates the layout and also
		// stores its root in m_contentView.
		setContentView(R.layout.page_add);
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);

		Button1 = (LinearLayout) findViewById(R.id.button1);
		Button2 = (LinearLayout) findViewById(R.id.button2);
		Button3 = (LinearLayout) findViewById(R.id.button3);
		Button4 = (LinearLayout) findViewById(R.id.button4);
		Button5 = (LinearLayout) findViewById(R.id.button5);
		Button6 = (LinearLayout) findViewById(R.id.button6);
		Button7 = (LinearLayout) findViewById(R.id.button7);
		Button8 = (LinearLayout) findViewById(R.id.button8);
		Button9 = (LinearLayout) findViewById(R.id.button9);
		Button10 = (LinearLayout) findViewById(R.id.button10);
		Button11 = (LinearLayout) findViewById(R.id.button11);
		Button12 = (LinearLayout) findViewById(R.id.button12);
		Button13 = (LinearLayout) findViewById(R.id.button13);
		Button14 = (LinearLayout) findViewById(R.id.button14);
		Button15 = (LinearLayout) findViewById(R.id.button15);
		Button16 = (LinearLayout) findViewById(R.id.button16);
		Button17 = (LinearLayout) findViewById(R.id.button17);
		Button18 = (LinearLayout) findViewById(R.id.button18);
		Button19 = (LinearLayout) findViewById(R.id.button19);

		// Fetched here rather than in onResume, so onResume only reads the cached value.
		turn_off_sexOnOff = mSettings.getBoolean("turn_off_sexOnOff", true);

		symptoms_icons_ll = (LinearLayout) findViewById(R.id.symptoms_icons_ll);
		mood_icons_ll = (LinearLayout) findViewById(R.id.mood_icons_ll);
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		sex_times_text_view = (TextView) findViewById(R.id.sex_times_text_view);

		nachPer = (ImageView) findViewById(R.id.nachper);
		konPer = (ImageView) findViewById(R.id.konper);
		imtablet = (ImageView) findViewById(R.id.imtablet);
		imagesex = (ImageView) findViewById(R.id.imagesex);
		twtemp = (TextView) findViewById(R.id.twtemp);
		twweight = (TextView) findViewById(R.id.twweight);
		twwaist = (TextView) findViewById(R.id.twwaist);
		twchest = (TextView) findViewById(R.id.twchest);
		twhip = (TextView) findViewById(R.id.twhip);
		twpressure = (TextView) findViewById(R.id.twpressure);
		twpuls = (TextView) findViewById(R.id.twpuls);
		tvdate = (TextView) findViewById(R.id.tvdate);
		TextViewNote = (TextView) findViewById(R.id.note);
		heart_icon = (ImageView) findViewById(R.id.heart_icon);

		twparameter_1 = (TextView) findViewById(R.id.twparameter_1);
		twparameter_2 = (TextView) findViewById(R.id.twparameter_2);
		twparameter_3 = (TextView) findViewById(R.id.twparameter_3);

		twparameter_1_title = (TextView) findViewById(R.id.twparameter_1_title);
		twparameter_2_title = (TextView) findViewById(R.id.twparameter_2_title);
		twparameter_3_title = (TextView) findViewById(R.id.twparameter_3_title);

		texts = new ArrayList<String>();
		smile = new ArrayList<Integer>();
		symps = new ArrayList<Integer>();
		sympsTEMP = new ArrayList<Integer>();

		moods = new ArrayList<Integer>();
		moodsTEMP = new ArrayList<Integer>();

		image_menstruation_1 = (ImageView) findViewById(R.id.image_menstruation_1);
		image_menstruation_2 = (ImageView) findViewById(R.id.image_menstruation_2);
		image_menstruation_3 = (ImageView) findViewById(R.id.image_menstruation_3);
		image_menstruation_4 = (ImageView) findViewById(R.id.image_menstruation_4);

		TextView_ovul_test = (TextView) findViewById(R.id.TextView_ovul_test);

		ImageViewPencil = (TextView) findViewById(R.id.ImageViewPencil);

		image_ovul_test = (ImageView) findViewById(R.id.image_ovul_test);

		viewFlipperAdd = (ViewFlipper) findViewById(R.id.viewFlipperAdd);

		// Without extras, the date fields and NachKonPerFromAnimal keep their default of 0.
		if (this.getIntent().getExtras() != null) {
			// DATE
			dateDay = this.getIntent().getExtras().getInt("dateDay");
			dateMonth = this.getIntent().getExtras().getInt("dateMonth");
			dateYear = this.getIntent().getExtras().getInt("dateYear");
			// DATE EXTRA
			dateDayExtra = dateDay;
			dateMonthExtra = dateMonth;
			dateYearExtra = dateYear;
			// nachkonper TO ANIMAL
			NachKonPerFromAnimal = this.getIntent().getExtras()
					.getInt("NachKonPerFromAnimal");
		}

		previous = (TextView) findViewById(R.id.previous);
		// go to the day before
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code 2 marks a move to the previous day. checkIsSaved receives this choice
				// through the eqit_code field rather than as an argument.
				eqit_code = 2;
				checkIsSaved();
			}
		});

		next = (TextView) findViewById(R.id.next);
		// go to the day after
		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Code 3 marks a move to the next day, again read by checkIsSaved from eqit_code.
				eqit_code = 3;
				checkIsSaved();
			}
		});

		// Admob
		adView = new AdView(this);
		// The banner is built in code and added to ad_layout. It is kept in adView so that
		// onPause, onResume and onDestroy can reach it.
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout layout = (LinearLayout) findViewById(R.id.ad_layout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.page_add, menu);
		return true;
	}

	// Admob
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
		// Passes the stored root to nullViewDrawablesRecursive and then drops the reference; the
		// call receives null if no layout was ever set.
		nullViewDrawablesRecursive(m_contentView);
		m_contentView = null;
		System.gc();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result;
		// Back is consumed by returning true, so the default Back handling is never run here.
		// Instead mode is set to 1, eqit_code to 1, and checkIsSaved decides what happens next.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			mode = 1;
			eqit_code = 1;
			checkIsSaved();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.calculations:
			startActivity(new Intent(this, page_calculations.class));
			break;
		default:
			break;
		}
		// Returns true for every item, including ids not listed in the switch.
		return true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// adView is created unconditionally in onCreate, so unlike onDestroy this call has no null
		// check.
		adView.pause();
		System.gc();
	}

	/**
	 * Values read back by onRestoreInstanceState after the activity is recreated. Each one mirrors
	 * a working field saved in onSaveInstanceState.
	 */
	String note_turn_screen = "";
	int nachkonper_turn_screen = 0;
	String symptoms_turn_screen = "";
	String mood_turn_screen = "";
	String tablet_turn_screen = "";
	int sex_turn_screen = 0;
	int orgasm_turn_screen = 0;
	int temp_turn_screen = 0;
	int weight_turn_screen = 0;
	int waist_turn_screen = 0;
	int chest_turn_screen = 0;
	int hip_turn_screen = 0;
	String pressure_turn_screen = "";
	int heartrate_turn_screen = 0;
	int temp_unit_from_bd_turn_screen = 0;
	int weight_unit_from_bd_turn_screen = 0;
	int length_waist_unit_from_bd_turn_screen = 0;
	int length_chest_unit_from_bd_turn_screen = 0;
	int length_hip_unit_from_bd_turn_screen = 0;
	int ovul_test_turn_screen = 0;
	int menstruation_turn_screen = 0;
	/**
	 * Starts at 100 rather than 0 and keeps that value until onRestoreInstanceState assigns it.
	 */
	int condom_turn_screen = 100;
	/**
	 * Navigation request handed to checkIsSaved: 1 for Back, 2 for the previous day, 3 for the
	 * next day, and 0 before any of them.
	 */
	int eqit_code = 0;
	int user_par1_turn_screen = 0;
	int user_par2_turn_screen = 0;
	int user_par3_turn_screen = 0;

	/**
	 * Android calls this between onStart and onResume, only when a saved Bundle exists. The keys
	 * here must match those written in onSaveInstanceState; the unit and user-parameter keys carry
	 * the "_turn_screen" suffix in the key name itself.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle state) {
		super.onRestoreInstanceState(state);
		note_turn_screen = state.getString("note");
		nachkonper_turn_screen = state.getInt("nachkonper");
		symptoms_turn_screen = state.getString("symptoms");
		mood_turn_screen = state.getString("mood");
		tablet_turn_screen = state.getString("tablet");
		sex_turn_screen = state.getInt("sex");
		orgasm_turn_screen = state.getInt("orgasm");
		temp_turn_screen = state.getInt("temp");
		weight_turn_screen = state.getInt("weight");
		waist_turn_screen = state.getInt("waist");
		chest_turn_screen = state.getInt("chest");
		hip_turn_screen = state.getInt("hip");
		pressure_turn_screen = state.getString("pressure");
		heartrate_turn_screen = state.getInt("heartrate");
		temp_unit_from_bd_turn_screen = state
				.getInt("temp_unit_from_bd_turn_screen");
		weight_unit_from_bd_turn_screen = state
				.getInt("weight_unit_from_bd_turn_screen");
		length_waist_unit_from_bd_turn_screen = state
				.getInt("length_waist_unit_from_bd_turn_screen");
		length_chest_unit_from_bd_turn_screen = state
				.getInt("length_chest_unit_from_bd_turn_screen");
		length_hip_unit_from_bd_turn_screen = state
				.getInt("length_hip_unit_from_bd_turn_screen");
		ovul_test_turn_screen = state.getInt("ovul_test");
		menstruation_turn_screen = state.getInt("menstruation");
		condom_turn_screen = state.getInt("condom");
		user_par1_turn_screen = state.getInt("user_par1_turn_screen");
		user_par2_turn_screen = state.getInt("user_par2_turn_screen");
		user_par3_turn_screen = state.getInt("user_par3_turn_screen");
		// Overwrites the date that onCreate took from the extras, so a recreated screen shows the
		// day that was on screen when it was saved.
		dateDay = state.getInt("dateDay");
		dateMonth = state.getInt("dateMonth");
		dateYear = state.getInt("dateYear");
	}

	@Override
	protected void onResume() {
		super.onResume();
		adView.resume();
		System.gc();

		// Unit choices default to 1 when the preference has never been stored.
		weight_unit = mSettings.getInt("weight_unit", 1);
		length_unit = mSettings.getInt("length_unit", 1);
		degrees_unit = mSettings.getInt("degrees_unit", 1);
		// set_them runs before the row flags are read and before any row is collapsed.
		set_them();
		boolean interface1 = mSettings.getBoolean("interface1", true);
		boolean interface2 = mSettings.getBoolean("interface2", true);
		boolean interface3 = mSettings.getBoolean("interface3", true);
		boolean interface4 = mSettings.getBoolean("interface4", true);
		boolean interface5 = mSettings.getBoolean("interface5", true);
		boolean interface6 = mSettings.getBoolean("interface6", true);
		boolean interface7 = mSettings.getBoolean("interface7", true);
		boolean interface8 = mSettings.getBoolean("interface8", true);
		boolean interface9 = mSettings.getBoolean("interface9", true);
		boolean interface10 = mSettings.getBoolean("interface10", true);
		boolean interface11 = mSettings.getBoolean("interface11", true);
		boolean interface12 = mSettings.getBoolean("interface12", true);
		boolean interface13 = mSettings.getBoolean("interface13", true);
		boolean interface14 = mSettings.getBoolean("interface14", true);
		// interface15 to interface17 default to false, so Button17 to Button19 stay collapsed
		// unless they have been enabled, while the others default to shown.
		boolean interface15 = mSettings.getBoolean("interface15", false);
		boolean interface16 = mSettings.getBoolean("interface16", false);
		boolean interface17 = mSettings.getBoolean("interface17", false);

		twparameter_1_title.setText(mSettings.getString("textViewParameter_1String", 
				getString(R.string.parameter_1)));
		twparameter_2_title.setText(mSettings.getString("textViewParameter_2String", 
				getString(R.string.parameter_2)));
		twparameter_3_title.setText(mSettings.getString("textViewParameter_3String", 
				getString(R.string.parameter_3)));

		// A row is collapsed by shrinking its layout params to width 1 and height 0 rather than by
		// changing its visibility, so the later setVisibility calls do not bring it back. The
		// flags do not follow row numbers: interface2 drives Button16 and interface3 drives
		// Button15, while Button2 and Button3 have no flag here.
		if (interface1 == false) {
			Button1.getLayoutParams().width = 1;
			Button1.getLayoutParams().height = 0;
		}
		if (interface2 == false) {
			Button16.getLayoutParams().width = 1;
			Button16.getLayoutParams().height = 0;
		}
		if (interface3 == false) {
			Button15.getLayoutParams().width = 1;
			Button15.getLayoutParams().height = 0;
		}
		if (interface4 == false) {
			Button4.getLayoutParams().width = 1;
			Button4.getLayoutParams().height = 0;
		}
		if (interface5 == false) {
			Button5.getLayoutParams().width = 1;
			Button5.getLayoutParams().height = 0;
		}
		if (interface6 == false) {
			Button6.getLayoutParams().width = 1;
			Button6.getLayoutParams().height = 0;
		}
		if (interface7 == false) {
			Button7.getLayoutParams().width = 1;
			Button7.getLayoutParams().height = 0;
		}
		if (interface8 == false) {
			Button8.getLayoutParams().width = 1;
			Button8.getLayoutParams().height = 0;
		}
		if (interface9 == false) {
			Button9.getLayoutParams().width = 1;
			Button9.getLayoutParams().height = 0;
		}
		if (interface10 == false) {
			Button10.getLayoutParams().width = 1;
			Button10.getLayoutParams().height = 0;
		}
		if (interface11 == false) {
			Button11.getLayoutParams().width = 1;
			Button11.getLayoutParams().height = 0;
		}
		if (interface12 == false) {
			Button12.getLayoutParams().width = 1;
			Button12.getLayoutParams().height = 0;
		}
		if (interface13 == false) {
			Button13.getLayoutParams().width = 1;
			Button13.getLayoutParams().height = 0;
		}
		if (interface14 == false) {
			Button14.getLayoutParams().width = 1;
			Button14.getLayoutParams().height = 0;
		}

		if (interface15 == false) {
			Button17.getLayoutParams().width = 1;
			Button17.getLayoutParams().height = 0;
		}
		if (interface16 == false) {
			Button18.getLayoutParams().width = 1;
			Button18.getLayoutParams().height = 0;
		}
		if (interface17 == false) {
			Button19.getLayoutParams().width = 1;
			Button19.getLayoutParams().height = 0;
		}

		// DrawALL_UI runs after the flag-based collapsing but before the Button7 check below.
		DrawALL_UI();

		if (turn_off_sexOnOff == false) {
			Button7.getLayoutParams().width = 1;
			Button7.getLayoutParams().height = 0;
		}

		// Reset to 0 so that an animation ending during the start-up sequence does not hide rows
		// in onAnimationEnd.
		mode = 0;

		// With "swonoff" true (the default), every row is hidden first and animOnStart runs 300 ms
		// later. When it is false, every row is simply made visible.
		if (mSettings.getBoolean("swonoff", true) == true) {
			Button1.setVisibility(View.INVISIBLE);
			Button2.setVisibility(View.INVISIBLE);
			Button3.setVisibility(View.INVISIBLE);
			Button4.setVisibility(View.INVISIBLE);
			Button5.setVisibility(View.INVISIBLE);
			Button6.setVisibility(View.INVISIBLE);
			Button7.setVisibility(View.INVISIBLE);
			Button8.setVisibility(View.INVISIBLE);
			Button9.setVisibility(View.INVISIBLE);
			Button10.setVisibility(View.INVISIBLE);
			Button11.setVisibility(View.INVISIBLE);
			Button12.setVisibility(View.INVISIBLE);
			Button13.setVisibility(View.INVISIBLE);
			Button14.setVisibility(View.INVISIBLE);
			Button15.setVisibility(View.INVISIBLE);
			Button16.setVisibility(View.INVISIBLE);
			Button17.setVisibility(View.INVISIBLE);
			Button18.setVisibility(View.INVISIBLE);
			Button19.setVisibility(View.INVISIBLE);

			// The Handler is created on the UI thread in onResume, so animOnStart also runs on
			// that thread once the delay has passed.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					animOnStart();
				}
			}, 300);

		} else {

			Button1.setVisibility(View.VISIBLE);
			Button2.setVisibility(View.VISIBLE);
			Button3.setVisibility(View.VISIBLE);
			Button4.setVisibility(View.VISIBLE);
			Button5.setVisibility(View.VISIBLE);
			Button6.setVisibility(View.VISIBLE);
			Button7.setVisibility(View.VISIBLE);
			Button8.setVisibility(View.VISIBLE);
			Button9.setVisibility(View.VISIBLE);
			Button10.setVisibility(View.VISIBLE);
			Button11.setVisibility(View.VISIBLE);
			Button12.setVisibility(View.VISIBLE);
			Button13.setVisibility(View.VISIBLE);
			Button14.setVisibility(View.VISIBLE);
			Button15.setVisibility(View.VISIBLE);
			Button16.setVisibility(View.VISIBLE);
			Button17.setVisibility(View.VISIBLE);
			Button18.setVisibility(View.VISIBLE);
			Button19.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle state) {
		// Besides writing the Bundle, this also overwrites the symptoms and mood fields with
		// strings built from the lists.
		super.onSaveInstanceState(state);
		state.putString("note", note);
		state.putInt("nachkonper", nachkonper);

		// convert array to string

		symptoms = "";
		// Each entry is appended with no separator: symps [1, 0, 1] gives "101", and an empty list
		// gives "".
		for (int a = 0; a < symps.size(); a++) {
			symptoms += symps.get(a);
		}
		mood = "";
		for (int b = 0; b < moods.size(); b++) {
			mood += moods.get(b);
		}

		state.putString("symptoms", symptoms);
		state.putString("mood", mood);
		state.putString("tablet", tablet);
		state.putInt("sex", sex);
		state.putInt("orgasm", orgasm);
		state.putInt("temp", temp);
		state.putInt("weight", weight);
		state.putInt("waist", waist);
		state.putInt("chest", chest);
		state.putInt("hip", hip);
		state.putString("pressure", pressure);
		state.putInt("heartrate", heartrate);
		// The unit values are saved under the same "_turn_screen" keys that onRestoreInstanceState
		// reads.
		state.putInt("temp_unit_from_bd_turn_screen", temp_unit_from_bd);
		state.putInt("weight_unit_from_bd_turn_screen", weight_unit_from_bd);
		state.putInt("length_waist_unit_from_bd_turn_screen",
				length_waist_unit_from_bd);
		state.putInt("length_chest_unit_from_bd_turn_screen",
				length_chest_unit_from_bd);
		state.putInt("length_hip_unit_from_bd_turn_screen",
				length_hip_unit_from_bd);
		state.putInt("ovul_test", ovul_test);
		state.putInt("menstruation", menstruation);
		state.putInt("condom", condom);
		state.putInt("user_par1_turn_screen", user_par1);
		state.putInt("user_par2_turn_screen", user_par2);
		state.putInt("user_par3_turn_screen", user_par3);
		state.putInt("dateDay", dateDay);
		state.putInt("dateMonth", dateMonth);
		state.putInt("dateYear", dateYear);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop, so analytics sees this screen's visible span.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		// Inflates with a null parent and then hands the result to setContentView(View), which
		// records the root.
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
				layoutResID, null);

		setContentView(contentView);
	}

	@Override
	public void setContentView(android.view.View view) {
		super.setContentView(view);
		// The cast requires the layout root to be a ViewGroup; any other root type throws
		// ClassCastException here.
		m_contentView = (ViewGroup) view;
	}

	@Override
	public void setContentView(android.view.View view,
			android.view.ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		// Same recording as the single-argument overload, so m_contentView always tracks the most
		// recently set content view.
		m_contentView = (ViewGroup) view;
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
