/*
 * Loads one diary day into the screen's working fields and then redraws. It reads the WoDiery row
 * for dateYear/dateMonth/dateDay, copies the loaded values into the *_FromStart fields, and then
 * lets any non-empty *_turn_screen values replace the working values before calling DrawUI. Units
 * come from the row, or from the SharedPreferences in mSettings when there is no row or the row
 * stores 100. The mood and symptom strings are split into the moods and symps lists, one parsed
 * digit per character. The *_turn_screen fields are reset after each DrawALL_UI call, so a kept
 * value is applied at most once.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.database.DatabaseDiary;
import com.database.DatabaseOpenHelper;
import com.google.android.gms.ads.AdView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;

/**
 * Diary entry screen: loads a day's saved entry, or the values kept over a
 * screen turn, into the form fields before the screen is redrawn.
 */
public class page_add extends Activity implements Animation.AnimationListener {
	LinearLayout Button1;
	LinearLayout Button2;
	LinearLayout Button3;
	LinearLayout Button4;
	LinearLayout Button5;
	LinearLayout Button6;
	LinearLayout Button7;
	LinearLayout Button8;
	LinearLayout Button9;
	LinearLayout Button10;
	LinearLayout Button11;
	LinearLayout Button12;
	LinearLayout Button13;
	LinearLayout Button14;
	LinearLayout Button15;
	LinearLayout Button16;
	LinearLayout Button17;
	LinearLayout Button18;
	LinearLayout Button19;

	ImageView nachPer;
	ImageView konPer;

	LinearLayout mood_icons_ll;
	LinearLayout symptoms_icons_ll;
	LinearLayout root_layout;

	AdView adView;

	/**
	 * Stored note as loaded by DrawALL_UI, captured before any kept value replaces note.
	 */
	String note_FromStart = "";

	String symptoms_FromStart = "";

	String mood_FromStart = "";

	int eqit_code = 0;

	private String note = "";
	TextView ImageViewPencil;
	TextView TextViewNote;

	TextView TextView_ovul_test;

	int Sex_Temp;
	int orgasm_Temp;
	ImageView image_ovul_test;

	ImageView image_menstruation_1;
	ImageView image_menstruation_2;
	ImageView image_menstruation_3;
	ImageView image_menstruation_4;

	ImageView imagesex;

	Button dialogButton4_chest;
	Button dialogButton4_hip;
	Button dialogButton4_temp;
	Button dialogButton4_waist;
	Button dialogButton4_weight;

	int TWeight;
	int Tchest;
	int Theartrate;
	int Thip;
	String Tpressure;
	int Ttemp;
	int Twaist;

	// Transforms
	Animation anim1;
	Animation anim2;
	Animation anim3;
	Animation anim4;
	Animation anim5;
	Animation anim6;
	Animation anim7;
	Animation anim8;
	Animation anim9;
	Animation anim10;
	Animation anim11;
	Animation anim12;
	Animation anim13;
	Animation anim14;
	Animation anim15;

	ImageView heart_icon;
	TextView sex_times_text_view;

	private SharedPreferences mSettings;

	int degrees_unit;
	int weight_unit;
	int length_unit;

	TextView tvdate;

	ImageView imtablet;

	ViewFlipper viewFlipperAdd;

	TextView previous;
	TextView next;

	int dateYear;
	int dateMonth;
	int dateDay;

	/**
	 * Working value shown on screen; DrawALL_UI may replace the stored value with
	 * NachKonPerFromAnimal or with nachkonper_turn_screen.
	 */
	private int nachkonper;
	/**
	 * Raw column value from the row, never substituted; 0 when the day has no row.
	 */
	private int nachkonperFromStart;
	/**
	 * Differs from nachkonperFromStart: it is copied after the NachKonPerFromAnimal substitution,
	 * so it can hold that value instead of the stored one.
	 */
	int nachkonper_FromStart;

	/**
	 * Replaces the stored value only when that value is neither 1 nor 2 and this field is
	 * non-zero.
	 */
	int NachKonPerFromAnimal = 0;

	// UI parameters
	private int temp;
	private int weight;
	private int waist;
	private int chest;
	private int hip;
	private int sex;
	private int orgasm;
	private int heartrate;
	private int weight_unit_from_bd;
	private int temp_unit_from_bd;
	private int length_waist_unit_from_bd;
	private int length_chest_unit_from_bd;
	private int length_hip_unit_from_bd;
	/**
	 * Unit snapshots taken after the 100-to-settings fallback, so they never hold 100 unless a
	 * setting does.
	 */
	private int temp_unit_from_bd_FromStart;
	private int weight_unit_from_bd_FromStart;
	private int length_unit_waist_from_bd_FromStart;
	private int length_unit_chest_from_bd_FromStart;
	private int length_unit_hip_from_bd_FromStart;

	// UI checks
	private boolean sexChanged;
	private boolean sexScrolled;

	private boolean tempChanged;
	private boolean tempScrolled;

	private boolean weightChanged;
	private boolean weightScrolled;

	private boolean waistChanged;
	private boolean waistScrolled;

	private boolean chestChanged;
	private boolean chestScrolled;

	private boolean hipChanged;
	private boolean hipScrolled;

	private boolean pressureChanged;
	private boolean pressureScrolled;

	private boolean heartrateChanged;
	private boolean heartrateScrolled;

	int dateDayExtra;
	int dateMonthExtra;
	int dateYearExtra;

	/**
	 * The initial "0" lasts only until DrawALL_UI, which resets this to "" before reading the row.
	 */
	private String symptoms = "0";
	private String mood = "0";

	private String tablet = "0";

	ArrayList<DatabaseDiary.WoDieryForecast> listALLWoDieryForecast;

	int Them = 1;

	// Mood/symptom view name prefixes
	String IVSMILE = "symptomImageViewSmile";
	String TV = "symptomTextView";
	String IV = "symptomImageView";

	String IVSMILE_SYMP = "symptomImageViewSmile";
	String TV_SYMP = "symptomTextView";
	String IV_SYMP = "symptomImageView";

	// Arrays
	ArrayList<Integer> moods;
	ArrayList<Integer> moodsTEMP;
	ArrayList<Integer> sympsTEMP;
	ArrayList<Integer> smile;
	/**
	 * Same per-character parse as moods, built from symptoms.
	 */
	ArrayList<Integer> symps;
	ArrayList<String> texts;

	private String pressure = "0";
	int ovul_test;
	int menstruation;
	int condom;

	String tablet_FromStart;
	int sex_FromStart;
	int orgasm_FromStart;
	int temp_FromStart;
	int weight_FromStart;
	String pressure_FromStart;
	int heartrate_FromStart;
	int ovul_test_FromStart;
	int menstruation_FromStart;
	int condom_FromStart;

	// Turn screen
	private ViewGroup m_contentView = null;

	/**
	 * Values kept over a screen turn. An empty string or 0 means nothing was kept; DrawALL_UI
	 * applies the rest over the loaded values and then resets every field here.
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
	 * Uses 100 rather than 0 as its "nothing kept" marker, so a kept condom value of 0 still
	 * overrides the stored one.
	 */
	int condom_turn_screen = 100;

	// User parameters
	private int user_par1;
	private int user_par2;
	private int user_par3;

	private int par1_FromStart;
	private int par2_FromStart;
	private int par3_FromStart;

	/**
	 * Same rule as the other kept values: 0 means nothing was kept, and DrawALL_UI resets these to
	 * 0 after use.
	 */
	int user_par1_turn_screen = 0;
	int user_par2_turn_screen = 0;
	int user_par3_turn_screen = 0;

	private boolean par1Changed;
	private boolean par1Scrolled;

	private boolean par2Changed;
	private boolean par2Scrolled;

	private boolean par3Changed;
	private boolean par3Scrolled;

	TextView twpuls;
	TextView twpressure;
	TextView twchest;
	TextView twhip;
	TextView twwaist;
	TextView twweight;
	TextView twtemp;

	TextView twparameter_1;
	TextView twparameter_1_title;
	TextView twparameter_2;
	TextView twparameter_2_title;
	TextView twparameter_3;
	TextView twparameter_3_title;

	boolean turn_off_sexOnOff;

	int mode;

	int chest_FromStart;
	int waist_FromStart;
	int hip_FromStart;

	int temp_temp_before_point;
	int temp_temp_after_point;
	int temp_hip_before_point;
	int temp_hip_after_point;
	int temp_chest_before_point;
	int temp_chest_after_point;
	int temp_waist_before_point;
	int temp_waist_after_point;
	int temp_heartrate_before_point;
	int temp_heartrate_after_point;
	int temp_weight_after_point;
	int temp_weight_before_point;
	int temp_par1_after_point;
	int temp_par1_before_point;
	int temp_par2_after_point;
	int temp_par2_before_point;
	int temp_par3_after_point;
	int temp_par3_before_point;
	int temp_pressure_after_point;
	int temp_pressure_before_point;

	/**
	 * Parses value as a decimal int and returns 0 when parsing throws NumberFormatException, which
	 * also covers null. For example, "7" gives 7 and "x" gives 0.
	 */
	public static int MyToInt(String value) {
		int number = 0;
		try {
			number = Integer.parseInt(value);
		} catch (NumberFormatException nfe) {
			number = 0;
		}

		return number;
	}

	private void addChangingListener(final WheelView wheel, final String label) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		});
	}

	/**
	 * Each step sits in its own try so that a failure in one does not skip the other. For a view
	 * that is not an ImageView, the cast throws, that exception is swallowed, and only the
	 * background is cleared.
	 */
	private void nullViewDrawable(View view) {
		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}

		try {
			ImageView view_im = (ImageView) view;
			view_im.setImageDrawable(null);
			view_im.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
	}

	/**
	 * Depth-first walk that clears children before their parent. For a leaf view, the ViewGroup
	 * cast throws and is caught, so the view itself is still cleared afterwards.
	 */
	private void nullViewDrawablesRecursive(View view) {
		if (view != null) {
			try {
				ViewGroup viewGroup = (ViewGroup) view;
				int childCount = viewGroup.getChildCount();
				for (int index = 0; index < childCount; index++) {
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}
			} catch (Exception e) {
			}

			nullViewDrawable(view);
		}
	}

	// Show add diary page
	public void DrawALL_UI() {
		// All working values are reset first, so a date with no stored row shows empty fields
		// rather than the previous date's data.
		note = "";

		nachkonper = 0;
		nachkonperFromStart = 0;

		symptoms = "";
		mood = "";
		tablet = "";
		sex = 0;
		orgasm = 0;
		temp = 0;
		weight = 0;
		waist = 0;
		chest = 0;
		hip = 0;
		pressure = "";
		heartrate = 0;
		ovul_test = 0;
		menstruation = 0;
		condom = 0;
		user_par1 = 0;
		user_par2 = 0;
		user_par3 = 0;

		// These settings-based units, defaulting to 1, are what remains when the query finds no
		// row.
		temp_unit_from_bd = mSettings.getInt("degrees_unit",

		1);
		weight_unit_from_bd = mSettings.getInt("weight_unit",

		1);
		length_waist_unit_from_bd = mSettings.getInt("length_unit",

		1);
		length_chest_unit_from_bd = mSettings.getInt("length_unit",

		1);
		length_hip_unit_from_bd = mSettings.getInt("length_unit",

		1);

		// Pattern "E" gives the weekday name in the default locale. Only year, month and day are
		// set, so the time of day stays the current one.
		SimpleDateFormat dateFormat = new SimpleDateFormat("E");
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.YEAR, dateYear);
		cal.set(Calendar.MONTH, dateMonth);
		cal.set(Calendar.DAY_OF_MONTH, dateDay);
		String strDay = dateFormat.format(cal.getTime());

		// dateMonth indexes the month-name array directly, so it is 0-based like Calendar.MONTH: 0
		// gives the first month name. The same value is matched against the month column.
		tvdate.setText(strDay

		+ " " + dateDay

		+ " " + new DateFormatSymbols().getMonths()[dateMonth]

		+ " " + dateYear);

		// Builds the selection from the three date ints and sorts by year, month, day. Only the
		// first matching row is read.
		DatabaseOpenHelper DB = new DatabaseOpenHelper(getBaseContext());
		SQLiteDatabase mDB = DB.getReadableDatabase();
		Cursor c = mDB.query("WoDiery", null, "day=" + (dateDay) + " and month ="+ (dateMonth) + " and year="+ (dateYear), null, null, null, "year, month, day");

		// When no row matches, every field keeps the reset value from above.
		if (c.moveToFirst()) {
			note = c.getString(c.getColumnIndexOrThrow("note"));
			nachkonper = c.getInt(c.getColumnIndexOrThrow("nachkonper"));

			// For example, a stored 0 with NachKonPerFromAnimal 2 becomes 2, while a stored 1 or 2
			// is always kept.
			if (nachkonper != 1 && nachkonper != 2
					&& NachKonPerFromAnimal != 0)
				nachkonper = NachKonPerFromAnimal;

			// The column is read again here so this field keeps the unsubstituted value.
			nachkonperFromStart = c.getInt(c.getColumnIndexOrThrow("nachkonper"));
			symptoms = c.getString(c.getColumnIndexOrThrow("symptoms"));

			mood = c.getString(c.getColumnIndexOrThrow("mood"));
			tablet = c.getString(c.getColumnIndexOrThrow("tablet"));
			sex = c.getInt(c.getColumnIndexOrThrow("sex"));

			orgasm = c.getInt(c.getColumnIndexOrThrow("orgasm"));

			temp = c.getInt(c.getColumnIndexOrThrow("temp"));

			weight = c.getInt(c.getColumnIndexOrThrow("weight"));

			waist = c.getInt(c.getColumnIndexOrThrow("waist"));

			chest = c.getInt(c.getColumnIndexOrThrow("chest"));

			hip = c.getInt(c.getColumnIndexOrThrow("hip"));

			pressure = c.getString(c.getColumnIndexOrThrow("pressure"));

			heartrate = c.getInt(c.getColumnIndexOrThrow("heartrate"));

			// Row units overwrite the settings-based ones read earlier; a value of 100 is resolved
			// just below.
			temp_unit_from_bd = c.getInt(c.getColumnIndexOrThrow("temp_unit"));

			weight_unit_from_bd = c.getInt(c.getColumnIndexOrThrow("weight_unit"));

			length_waist_unit_from_bd = c.getInt(c.getColumnIndexOrThrow("length_waist_unit"));

			length_chest_unit_from_bd = c.getInt(c.getColumnIndexOrThrow("length_chest_unit"));

			length_hip_unit_from_bd = c.getInt(c.getColumnIndexOrThrow("length_hip_unit"));

			ovul_test = c.getInt(c.getColumnIndexOrThrow("ovul_test"));

			menstruation = c.getInt(c.getColumnIndexOrThrow("menstruation"));

			condom = c.getInt(c.getColumnIndexOrThrow("condom"));

			user_par1 = c.getInt(c.getColumnIndexOrThrow("userpar1"));

			user_par2 = c.getInt(c.getColumnIndexOrThrow("userpar2"));

			user_par3 = c.getInt(c.getColumnIndexOrThrow("userpar3"));
		}

		// The cursor is closed before the helper and the database, and all column values have
		// already been copied into fields.
		c.close();

		DB.close();
		mDB.close();

		// A stored unit of 100 falls back to the unit from the settings
		if (temp_unit_from_bd == 100) {
			temp_unit_from_bd = mSettings.getInt("degrees_unit", 1);
		}

		if (weight_unit_from_bd == 100) {
			weight_unit_from_bd = mSettings.getInt("weight_unit", 1);
		}

		if (length_waist_unit_from_bd == 100) {
			length_waist_unit_from_bd = mSettings.getInt("length_unit", 1);
		}

		if (length_chest_unit_from_bd == 100) {
			length_chest_unit_from_bd = mSettings.getInt("length_unit", 1);
		}

		if (length_hip_unit_from_bd == 100) {
			length_hip_unit_from_bd = mSettings.getInt("length_unit", 1);
		}

		// These zeroes are overwritten just below; the snapshot is taken before the kept values
		// are applied, so it reflects what was loaded, not what was kept over a turn.
		note_FromStart = "";
		nachkonper_FromStart = 0;
		symptoms_FromStart = "";
		mood_FromStart = "";
		tablet_FromStart = "";
		sex_FromStart = 0;
		orgasm_FromStart = 0;
		temp_FromStart = 0;
		weight_FromStart = 0;
		waist_FromStart = 0;
		chest_FromStart = 0;
		hip_FromStart = 0;
		pressure_FromStart = "";
		heartrate_FromStart = 0;
		temp_unit_from_bd_FromStart = 0;
		weight_unit_from_bd_FromStart = 0;
		length_unit_waist_from_bd_FromStart = 0;
		length_unit_chest_from_bd_FromStart = 0;
		length_unit_hip_from_bd_FromStart = 0;
		ovul_test_FromStart = 0;
		menstruation_FromStart = 0;
		condom_FromStart = 0;
		note_FromStart = note;
		nachkonper_FromStart = nachkonper;
		symptoms_FromStart = symptoms;
		mood_FromStart = mood;
		tablet_FromStart = tablet;
		sex_FromStart = sex;
		orgasm_FromStart = orgasm;
		temp_FromStart = temp;
		weight_FromStart = weight;
		waist_FromStart = waist;
		chest_FromStart = chest;
		hip_FromStart = hip;
		pressure_FromStart = pressure;
		heartrate_FromStart = heartrate;
		temp_unit_from_bd_FromStart = temp_unit_from_bd;
		weight_unit_from_bd_FromStart = weight_unit_from_bd;
		length_unit_waist_from_bd_FromStart = length_waist_unit_from_bd;
		length_unit_chest_from_bd_FromStart = length_chest_unit_from_bd;
		length_unit_hip_from_bd_FromStart = length_hip_unit_from_bd;
		ovul_test_FromStart = ovul_test;
		menstruation_FromStart = menstruation;
		condom_FromStart = condom;

		// The user parameter snapshots are taken at the same point, before any kept overrides.
		par1_FromStart = user_par1;
		par2_FromStart = user_par2;
		par3_FromStart = user_par3;

		// Each character is parsed on its own: mood "12a" gives [1, 2, 0]. A null string from a
		// NULL column leaves the list empty.
		moods.clear();
		if (mood != null) {
			for (int i = 0; i < mood.length(); i++) {
				moods.add(MyToInt(mood.substring(i, i + 1)));
			}
		}

		symps.clear();
		if (symptoms != null) {
			for (int i = 0; i < symptoms.length(); i++) {
				symps.add(MyToInt(symptoms.substring(i, i + 1)));
			}
		}

		// Kept values win over loaded ones only when non-empty, or non-zero for ints.
		if (note_turn_screen != null && !note_turn_screen.equals("")) {
			note = note_turn_screen;
		}

		if (nachkonper_turn_screen != 0) {
			nachkonper = nachkonper_turn_screen;
		}

		// The list is rebuilt whenever the string is replaced, so symps always matches the final
		// symptoms.
		if (symptoms_turn_screen != null && !symptoms_turn_screen.equals("")) {
			symptoms = symptoms_turn_screen;
			symps.clear();
			if (symptoms != null) {
				for (int i = 0; i < symptoms.length(); i++) {
					symps.add(MyToInt(symptoms.substring(i, i + 1)));
				}
			}
		}

		// Same rebuild as for symptoms, keeping moods in step with the final mood string.
		if (mood_turn_screen != null && !mood_turn_screen.equals("")) {
			mood = mood_turn_screen;
			moods.clear();
			if (mood != null) {
				for (int i = 0; i < mood.length(); i++) {
					moods.add(MyToInt(mood.substring(i, i + 1)));
				}
			}
		}

		if (tablet_turn_screen != null && !tablet_turn_screen.equals("")) {
			tablet = tablet_turn_screen;
		}

		if (sex_turn_screen != 0) {
			sex = sex_turn_screen;
		}

		if (orgasm_turn_screen != 0) {
			orgasm = orgasm_turn_screen;
		}

		if (temp_turn_screen != 0) {
			temp = temp_turn_screen;
		}

		if (weight_turn_screen != 0) {
			weight = weight_turn_screen;
		}

		if (waist_turn_screen != 0) {
			waist = waist_turn_screen;
		}

		if (chest_turn_screen != 0) {
			chest = chest_turn_screen;
		}

		if (hip_turn_screen != 0) {
			hip = hip_turn_screen;
		}

		if (pressure_turn_screen != null && !pressure_turn_screen.equals("")) {
			pressure = pressure_turn_screen;
		}

		if (heartrate_turn_screen != 0) {
			heartrate = heartrate_turn_screen;
		}

		// A kept unit replaces the loaded or settings unit, and no 100 fallback is applied to it.
		if (temp_unit_from_bd_turn_screen != 0) {
			temp_unit_from_bd = temp_unit_from_bd_turn_screen;
		}

		if (weight_unit_from_bd_turn_screen != 0) {
			weight_unit_from_bd = weight_unit_from_bd_turn_screen;
		}

		if (length_waist_unit_from_bd_turn_screen != 0) {
			length_waist_unit_from_bd = length_waist_unit_from_bd_turn_screen;
		}

		if (length_chest_unit_from_bd_turn_screen != 0) {
			length_chest_unit_from_bd = length_chest_unit_from_bd_turn_screen;
		}

		if (length_hip_unit_from_bd_turn_screen != 0) {
			length_hip_unit_from_bd = length_hip_unit_from_bd_turn_screen;
		}

		if (ovul_test_turn_screen != 0) {
			ovul_test = ovul_test_turn_screen;
		}

		if (menstruation_turn_screen != 0) {
			menstruation = menstruation_turn_screen;
		}

		// Compared with 100 instead of 0, matching this field's reset value below.
		if (condom_turn_screen != 100) {
			condom = condom_turn_screen;
		}

		if (user_par1_turn_screen != 0) {
			user_par1 = user_par1_turn_screen;
		}

		if (user_par2_turn_screen != 0) {
			user_par2 = user_par2_turn_screen;
		}

		if (user_par3_turn_screen != 0) {
			user_par3 = user_par3_turn_screen;
		}

		// Resetting here makes each kept value apply to a single load, so a later date change
		// reads only from the database.
		note_turn_screen = "";
		nachkonper_turn_screen = 0;
		symptoms_turn_screen = "";
		mood_turn_screen = "";
		tablet_turn_screen = "";
		sex_turn_screen = 0;
		orgasm_turn_screen = 0;
		temp_turn_screen = 0;
		weight_turn_screen = 0;
		waist_turn_screen = 0;
		chest_turn_screen = 0;
		hip_turn_screen = 0;
		pressure_turn_screen = "";
		heartrate_turn_screen = 0;
		temp_unit_from_bd_turn_screen = 0;
		weight_unit_from_bd_turn_screen = 0;
		length_waist_unit_from_bd_turn_screen = 0;
		length_chest_unit_from_bd_turn_screen = 0;
		length_hip_unit_from_bd_turn_screen = 0;
		ovul_test_turn_screen = 0;
		menstruation_turn_screen = 0;
		condom_turn_screen = 100;

		user_par1_turn_screen = 0;
		user_par2_turn_screen = 0;
		user_par3_turn_screen = 0;

		// Called last, so it sees the final working values after the database load, the fallbacks
		// and the kept overrides.
		DrawUI();
	}

}
