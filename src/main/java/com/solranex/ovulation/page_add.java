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
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.widget.RelativeLayout;
import java.util.Random;
import android.graphics.Color;
import android.widget.RadioGroup;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.adapters.NumericWheelAdapter;
import android.view.View.OnClickListener;
import android.util.Log;
import com.database.ManController;
import android.content.DialogInterface;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import java.util.HashMap;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.content.SharedPreferences.Editor;
import android.widget.EditText;
import android.view.animation.AnimationUtils;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.Display;
import android.widget.HorizontalScrollView;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import android.content.res.Configuration;
import java.util.Locale;

/**
 * Diary entry screen: loads a day's saved entry, or the values kept over a
 * screen turn, into the form fields before the screen is redrawn.
 */
public class page_add extends Activity implements Animation.AnimationListener {
	/**
	 * Nineteen views moved by the two methods below. They are read here but never assigned, so
	 * they must be set before animOnStart or animOnEnd is called, or the first setVisibility or
	 * startAnimation call throws a NullPointerException.
	 */
	 /**
	  * Button1 to Button19 always get the same drawable within one theme; a new button would need
	  * a line in each of the eleven theme branches, or it keeps whatever background it had.
	  */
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
	 /**
	  * Outer container whose background switches to a background_* drawable per theme; set_them
	  * dereferences it without a check for themes 1 to 11, so it must be bound before that call.
	  */
	LinearLayout root_layout;

	AdView adView;

	/**
	 * Copies of the values as last written; WriteToBD refreshes them right after each insert or
	 * update.
	 */
	/**
	 * Stored note as loaded by DrawALL_UI, captured before any kept value replaces note.
	 */
	String note_FromStart = "";

	String symptoms_FromStart = "";

	String mood_FromStart = "";

	/**
	 * With any other value, including the default 0, checkIsSaved only prompts or returns and
	 * never finishes or changes the day.
	 */
	//1-exit,2-previous day,3-next day
	/**
	 * Navigation request handed to checkIsSaved: 1 for Back, 2 for the previous day, 3 for the
	 * next day, and 0 before any of them.
	 */
	int eqit_code = 0;

	/**
	 * The string fields start as "0" except note. onSaveInstanceState rebuilds symptoms and mood
	 * from the symps and moods lists before saving them.
	 */
	private String note = "";
	TextView ImageViewPencil;
	/**
	 * Must be non-null by the time a note is confirmed, because the note OK handler writes to it
	 * directly.
	 */
	TextView TextViewNote;

	TextView TextView_ovul_test;

	/**
	 * Working copies that the wheels change; they reach sex and orgasm only through the OK button.
	 */
	int Sex_Temp;
	int orgasm_Temp;
	ImageView image_ovul_test;

	ImageView image_menstruation_1;
	ImageView image_menstruation_2;
	ImageView image_menstruation_3;
	ImageView image_menstruation_4;

	ImageView imagesex;

	/**
	 * Kept as a field so the unit dialog's OK handler can relabel this button after
	 * LinearLayoutClick10 has returned.
	 */
	Button dialogButton4_chest;
	/**
	 * Kept as a field rather than a local so the nested unit dialog's OK handler can relabel this
	 * button after the unit changes.
	 */
	Button dialogButton4_hip;
	/**
	 * Kept in a field so the unit dialog's OK handler, which runs later in another listener, can
	 * relabel this button while the entry dialog is still open.
	 */
	Button dialogButton4_temp;
	/**
	 * Held in a field rather than a local so the OK handler of the nested unit dialog can relabel
	 * this button after the unit changes.
	 */
	Button dialogButton4_waist;
	/**
	 * Kept as a field so the unit dialog's OK handler can relabel this button after the weight
	 * dialog is already showing.
	 */
	Button dialogButton4_weight;

	/**
	 * Weight in tenths put together by the OK button, e.g. wheels at 65 and 3 give 653.
	 */
	int TWeight;
	int Tchest;
	/**
	 * ovul_test only takes 0, 1 or 2 through LinearLayoutClick14; Theartrate mirrors heartrate
	 * each time the pulse dialog is confirmed.
	 */
	int Theartrate;
	/**
	 * Last value confirmed with the hip OK button, in the same tenths format as hip.
	 */
	int Thip;
	String Tpressure;
	/**
	 * Scratch value for the OK handler: the whole part times 100 plus the hundredths, then
	 * multiplied by 100 again.
	 */
	int Ttemp;
	int Twaist;

	/**
	 * One Animation per slot, rewritten on every call to either method. Slot fifteen is shared:
	 * anim15 is started on Button15 through Button19, so those five views always move the same
	 * way.
	 */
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

	/**
	 * Must be assigned before LinearLayoutClick10 runs, because the dialog setup reads it at once.
	 */
	/**
	 * Must be non-null before either dialog method runs, because both read swonoff and the hip
	 * dialog also reads and writes LastEnteredHip.
	 */
	/**
	 * Read by the dialog handlers for "swonoff" and the parameter title, so it must be assigned
	 * before either dialog is opened; LinearLayoutClick13 has no try block, so a null here would
	 * throw out of the click.
	 */
    /**
     * Read for the animation switch and the dialog titles, without a null check, so it must be
     * assigned before any of these handlers run.
     */
	/**
	 * Source of the user symptom entries, the visibility flags and the animation switch. It must
	 * be assigned before LinearLayoutClick3 runs, because that method reads it without a null
	 * check.
	 */
	/**
	 * Supplies user-added mood names, per-mood visibility flags and the animation switch. It must
	 * be set before LinearLayoutClick4 runs, because that method reads it with no null check.
	 */
	/**
	 * Read here only for the "swonoff" flag; if it is null when the dialog opens, the first
	 * getBoolean call throws.
	 */
	/**
	 * Settings store; its "swonoff" flag, true when absent, turns both the flip animations and the
	 * random dialog animation on.
	 */
    /**
     * Saved preferences; draw_charts reads only the three unit keys, and only to replace a
     * record's unit code of 100.
     */
	/**
	 * Assigned in onCreate before any read; onResume and the other preference reads depend on that
	 * order.
	 */
	 /**
	  * Preferences instance that set_them reads the theme key from; set_language does not assign
	  * it because its local variable of the same name shadows it, so the field must be set before
	  * set_them or getInt throws NullPointerException.
	  */
	private SharedPreferences mSettings;

	int degrees_unit;
	int weight_unit;
	/**
	 * Only used to decide which radio button is pre-checked in the unit dialog: 0 checks radio1,
	 * anything else checks radio2.
	 */
	/**
	 * Target unit codes for display. Each record value whose unit code differs from these is
	 * converted, and only the pairs 0 and 1 have a conversion; any other mismatching code leaves
	 * the value unchanged.
	 */
	int length_unit;

	TextView tvdate;

	ImageView imtablet;

	/**
	 * Flipper animated by checkIsSaved: showPrevious when stepping back a day, showNext when
	 * stepping forward, only when the swonoff setting is on.
	 */
	ViewFlipper viewFlipperAdd;

	 /**
	  * Navigation text views; every theme gives them a button background, so, like the
	  * LinearLayout buttons, they must be non-null before set_them runs.
	  */
	TextView previous;
	TextView next;

	int dateYear;
	int dateMonth;
	/**
	 * Date of the row being edited; it is the key for the main insert or update.
	 */
	/**
	 * Day, zero-based Calendar month and year of the record being edited; checkIsSaved shifts them
	 * by one day and uses them for the future-date check.
	 */
    /**
     * Selected date. dateMonth goes straight into Calendar.MONTH, so it must use Calendar's 0-11
     * numbering, and the charts cover the seven days before this date, never the date itself.
     */
	/**
	 * The day shown on this screen. It comes from the extras in onCreate and is overwritten by
	 * onRestoreInstanceState after a restart.
	 */
	int dateDay;

	/**
	 * 1 marks the day as period start (checkmark on nachPer), 2 as period end (checkmark on
	 * konPer); any other value shows neither, and 3 is also used by the click handler.
	 */
	/**
	 * State value driven by LinearLayoutClick2. At 1 the handler changes nothing, at 2 it moves to
	 * 3 or 0, and any other value triggers the search that can set it to 2.
	 */
	/**
	 * Working value shown on screen; DrawALL_UI may replace the stored value with
	 * NachKonPerFromAnimal or with nachkonper_turn_screen.
	 */
	private int nachkonper;
	/**
	 * The nachkonper value the day started with; unticking a start mark returns to 3 only when
	 * this is 3, otherwise to 0.
	 */
	/**
	 * Decides where nachkonper goes when it leaves 2: it becomes 3 when this field holds 3,
	 * otherwise 0.
	 */
	/**
	 * Marker value the marker logic compares against. It is a separate field from
	 * nachkonper_FromStart, and WriteToBD never assigns it.
	 */
	/**
	 * Raw column value from the row, never substituted; 0 when the day has no row.
	 */
	private int nachkonperFromStart;
	/**
	 * Snapshot of every edited value as it was when the day was shown; checkIsSaved compares each
	 * one with its live field to decide whether to ask about saving.
	 */
	/**
	 * Differs from nachkonperFromStart: it is copied after the NachKonPerFromAnimal substitution,
	 * so it can hold that value instead of the stored one.
	 */
	int nachkonper_FromStart;

	/**
	 * Reset to 0 on every day step, just before DrawALL_UI redraws the new day.
	 */
	/**
	 * Taken from the "NachKonPerFromAnimal" extra and left at 0 when the Intent carries no extras.
	 */
	/**
	 * Replaces the stored value only when that value is neither 1 nor 2 and this field is
	 * non-zero.
	 */
	int NachKonPerFromAnimal = 0;

	/**
	 * Stored as an int: values above 1000 are divided by 10000 and others by 10, so both 366 and
	 * 366000 display as 36.6.
	 */
	/**
	 * Current temperature, 0 when nothing is entered. Values above 1000 are read as degrees times
	 * 10000, for example 366000 for 36.60; smaller positive values are read as tenths, for example
	 * 365 for 36.5. OK always writes the first form.
	 */
	// UI parameters
	private int temp;
	/**
	 * Weight, waist, chest and hip are stored in tenths, so 655 shows as 65.5; zero or less means
	 * not entered and clears the view.
	 */
/**
 * Current weight in tenths; 0 means no weight is set and makes the dialog fall back to the saved
 * LastEnteredWeight.
 */
	private int weight;
	/**
	 * Waist in tenths of the chosen unit, so 725 means 72.5. A value of 0 means no waist entered,
	 * and the dialog then falls back to the last saved value.
	 */
	private int waist;
	/**
	 * Chest in tenths of a unit, so 925 means 92.5; 0 means no value has been entered.
	 */
	private int chest;
	/**
	 * Stored in tenths, so 453 means 45.3; 0 means no hip entered, and the dialog then presets
	 * from LastEnteredHip.
	 */
	private int hip;
	/**
	 * Committed count for the day. It is also used as a wheel index, so it must stay within 0 to
	 * 9.
	 */
	// sex
	private int sex;
	// orgasm
	private int orgasm;
	/**
	 * user_par1 stores the whole part times 100 plus the hundredths, so 37.05 is kept as 3705; 0
	 * in either field is treated as no value.
	 */
	private int heartrate;
	/**
	 * Unit flag: 1 labels the button with the short kilogram string, any other value with the
	 * short pound string. 0 preselects radio1 in the unit dialog.
	 */
	private int weight_unit_from_bd;
	/**
	 * The *_from_bd fields give the unit a value was saved in; degrees_unit, weight_unit and
	 * length_unit give the unit to display. The two are compared before showing each value.
	 */
	/**
	 * Unit flag: 1 labels the unit button °F and any other value labels it °C; the unit dialog
	 * sets it to 0 or 1.
	 */
	/**
	 * Unit codes saved with each measurement; a unit change alone counts as an unsaved edit
	 * because checkIsSaved compares them too.
	 */
	private int temp_unit_from_bd;
	/**
	 * Selects the unit label on the waist dialog: 1 shows the inch string and any other value
	 * shows the short centimetre string. The unit dialog sets it only to 0 or 1.
	 */
	private int length_waist_unit_from_bd;
	/**
	 * 0 means centimetres and 1 means inches, matching the radio button index in the unit dialog;
	 * here it only drives labels.
	 */
	private int length_chest_unit_from_bd;
	/**
	 * 1 shows the inch label; any other value shows the centimetre label. Only the label changes,
	 * and hip is never converted when the unit switches.
	 */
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
	/**
	 * True while a wheel is being dragged, so that changes made mid-drag do not update the working
	 * copies. sexChanged is set and cleared around each update but is not read in this code.
	 */
	private boolean sexScrolled;

	private boolean tempChanged;
	/**
	 * True while a wheel is being dragged, so onChanged skips the per-step updates and
	 * onScrollingFinished reads the final positions once.
	 */
	private boolean tempScrolled;

	/**
	 * Set true and then false inside the same wheel callbacks, so it is false again by the time
	 * each callback returns.
	 */
	private boolean weightChanged;
	/**
	 * True from the start of a wheel's scroll until it finishes; while it is true the change
	 * listener leaves the temporary fields alone.
	 */
	private boolean weightScrolled;

	/**
	 * `waistScrolled` is true between scroll start and scroll finish, so the change listener skips
	 * per-step copies during a drag and the finish handler copies the final positions once.
	 * `waistChanged` is raised only while such a copy runs.
	 */
	private boolean waistChanged;
	private boolean waistScrolled;

	private boolean chestChanged;
	/**
	 * True from the start to the end of a wheel scroll, so the change listener skips intermediate
	 * positions and the scroll-finished callback reads the final ones.
	 */
	private boolean chestScrolled;

	/**
	 * hipScrolled is true between onScrollingStarted and onScrollingFinished. While it is true,
	 * the change listener skips copying, so a fling updates the temp fields once, when it ends,
	 * instead of on every step.
	 */
	private boolean hipChanged;
	private boolean hipScrolled;

	/**
	 * Work like the hip flags: pressureScrolled blocks per-step copying during a scroll, and the
	 * scroll-finished handler copies once.
	 */
	private boolean pressureChanged;
	private boolean pressureScrolled;

	private boolean heartrateChanged;
    /**
     * While true, the change listener skips its update so a fling does not rewrite the temp value
     * on every step; the scroll-finished callback reads the final position instead.
     */
	private boolean heartrateScrolled;

	/**
	 * Date from which the marker walks start, stepping one day at a time. Dates the walks produce
	 * take their month from Calendar.MONTH, so those months are zero-based.
	 */
	/**
	 * Kept equal to dateDay, dateMonth and dateYear after every day step, so both sets always name
	 * the same day.
	 */
	/**
	 * Copies of the date as first passed in. onRestoreInstanceState does not touch them, so they
	 * keep the starting day while dateDay and its companions may change.
	 */
	int dateDayExtra;
	int dateMonthExtra;
	/**
	 * Year, month and day of the entry, fed straight into Calendar fields. The month is therefore
	 * 0-based, as Calendar expects, and it matches the getMonth values it is compared against.
	 */
	int dateYearExtra;

	/**
	 * Symptom, mood, tablet and pressure codes default to "0". WriteToBD rebuilds symptoms and
	 * mood from symps and moods before saving, while tablet and pressure are saved as they stand.
	 */
	/**
	 * Symptoms and mood start as "0", but checkIsSaved overwrites both with the digits built from
	 * symps and moods before comparing.
	 */
	/**
	 * The initial "0" lasts only until DrawALL_UI, which resets this to "" before reading the row.
	 */
	private String symptoms = "0";
	private String mood = "0";

	/**
	 * Holds "0" or "1". LinearLayoutClick5 flips it, and any other value, null included, becomes
	 * "1" on the next toggle.
	 */
	private String tablet = "0";

	/**
	 * Forecast records loaded from ManController inside LinearLayoutClick2 and emptied at the end
	 * of every call to it, so the list only has meaning during that call's backward date scan.
	 */
	ArrayList<DatabaseDiary.WoDieryForecast> listALLWoDieryForecast;

	/**
	 * Picks the dialog button background, 1 to 10; any other value keeps the layout's own
	 * background.
	 */
	/**
	 * Theme index from 1 to 10 that picks the button drawables; any other value leaves the
	 * backgrounds that the layouts define.
	 */
	/**
	 * Selects the button drawables in both dialogs; 1 through 10 are handled, and any other value
	 * leaves the layout's own backgrounds.
	 */
	/**
	 * Selects the button background set in both dialogs: 1 to 10 each map to a drawable, and any
	 * other value leaves the layout's own backgrounds.
	 */
	/**
	 * Theme index that selects button backgrounds. Only 1..10 match a branch; any other value
	 * leaves the buttons with their layout backgrounds.
	 */
	/**
	 * Colour theme number, defaulting to 1. Values 1 to 10 each pick one button background in
	 * LinearLayoutClick3; any other value leaves the background from the layout.
	 */
	/**
	 * A theme number from 1 to 10 picks the dialog button background; any other value leaves the
	 * layout's own background.
	 */
	/**
	 * Values 1 to 10 each pick a button drawable for all three buttons; any other value leaves the
	 * layout's own background.
	 */
	/**
	 * Theme number from 1 to 10 that picks the button drawables; any other value matches no branch
	 * and leaves the layout's own backgrounds.
	 */
	/**
	 * Theme number from 1 to 10 that picks button backgrounds. Any other value leaves the layout's
	 * own backgrounds.
	 */
	/**
	 * Theme index from 1 to 10 that picks the button background drawables in every dialog here;
	 * any other value leaves the layout's default backgrounds.
	 */
	/**
	 * Colour theme number: values 1 to 10 choose the background of both dialog buttons, and any
	 * other value leaves the layout's own background.
	 */
	 /**
	  * Theme index actually applied; starts at 1, and after a random pick holds the resolved
	  * number rather than 99, while a stored value outside 1..11 other than 99 is kept as is and
	  * matches no branch.
	  */
	int Them = 1;

	/**
	 * Map keys for each list row; the from array pairs them, in this order, with the row layout's
	 * views.
	 */
	// Mood/symptom view name prefixes
	String IVSMILE = "symptomImageViewSmile";
	String TV = "symptomTextView";
	String IV = "symptomImageView";

	/**
	 * Row map keys shared with the adapter's from array.
	 */
	String IVSMILE_SYMP = "symptomImageViewSmile";
	String TV_SYMP = "symptomTextView";
	String IV_SYMP = "symptomImageView";

	/**
	 * moods holds a strength code per mood index: 0 is unset, 2 to 6 are five levels, and 1 is
	 * drawn and cycled like 6. moodsTEMP maps list positions to mood indices and is rebuilt each
	 * time the dialog opens.
	 */
	/**
	 * Selected mood and symptom codes; both must be non-null when WriteToBD runs, since it
	 * iterates them without checks.
	 */
	/**
	 * Per-item values for mood and symptoms; checkIsSaved joins them in list order into one digit
	 * string for comparison.
	 */
	// Arrays
	ArrayList<Integer> moods;
	ArrayList<Integer> moodsTEMP;
    /**
     * Maps a list position to the symptom index that row shows, because hidden symptoms leave
     * gaps. Example: with input_symp1 false, positions 0, 1 and 2 hold indices 0, 2 and 3.
     */
	ArrayList<Integer> sympsTEMP;
    /**
     * Drawable ids for the picture beside each label, or 0 for user-entered symptoms, which have
     * none.
     */
	/**
	 * Icon resource per mood index, parallel to texts. It is 0 for user-added moods, which have no
	 * icon.
	 */
	ArrayList<Integer> smile;
	/**
	 * One slot per symptom or mood, indexed from 0; a value of 0 means absent and a value v of 1
	 * or more selects the drawable "strength_" + (v - 1).
	 */
    /**
     * Strength state per symptom index, parallel to texts. 0 means unset, 2 to 6 are the levels
     * drawn with strength_1 to strength_5, and 1 is drawn like 6. It is not cleared when the
     * dialog is rebuilt, so ratings carry over between openings.
     */
	/**
	 * Same per-character parse as moods, built from symptoms.
	 */
	ArrayList<Integer> symps;
    /**
     * Symptom labels; index i here, in smile and in symps refers to the same symptom.
     */
	ArrayList<String> texts;

	/**
	 * Expected as seven characters with the two values at positions 0-2 and 4-6, e.g. "120/080"
	 * shows as "120 / 080".
	 */
	/**
	 * Holds two three-digit fields separated by a space, as written by the pressure OK button. "0"
	 * is too short for the preset check, so it means no value has been entered.
	 */
	private String pressure = "0";
	// 0. не указан 	1. positive	2. negative
	// for ovul_test
	int ovul_test;
	// 0.0,0,0 1.X,0,  ...
	/**
	 * Cycles through 0–4, one step per tap in LinearLayoutMenstruationClick.
	 */
	// for menstruation
	int menstruation;
	// 1 significa que uso el condon, 2 significa que no. "0" no especificado
	/**
	 * Takes the values 0 (no box ticked), 1 (safe_sex ticked) or 2 (not_safe_sex ticked), as
	 * written by the OK handler.
	 */
	// condom
	// for condom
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

	/**
	 * Root of the inflated layout, recorded by the setContentView overrides so onDestroy can pass
	 * it to nullViewDrawablesRecursive. It stays null if no layout was set.
	 */
	// Turn screen
	private ViewGroup m_contentView = null;

	/**
	 * Values read back by onRestoreInstanceState after the activity is recreated. Each one mirrors
	 * a working field saved in onSaveInstanceState.
	 */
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
	 * Starts at 100 rather than 0 and keeps that value until onRestoreInstanceState assigns it.
	 */
	/**
	 * Uses 100 rather than 0 as its "nothing kept" marker, so a kept condom value of 0 still
	 * overrides the stored one.
	 */
	int condom_turn_screen = 100;

	/**
	 * User parameters are stored in hundredths: 1250 shows as 12.5.
	 */
	// User parameters
	private int user_par1;
    /**
     * Parameter value in hundredths: the integer part times 100 plus the two fraction digits, so
     * 3675 stands for 36.75. Any value of 0 or below means no value, and the dialog then leaves
     * the wheels unpositioned.
     */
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
    /**
     * True while a scroll gesture runs on either wheel of the parameter 2 dialog, so the change
     * listener skips the positions passed along the way. The scroll-finished callback then records
     * the final ones.
     */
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

	/**
	 * Read only once, in onCreate, with a default of true. A change to the setting therefore shows
	 * only after the activity is created again; false collapses Button7 in onResume.
	 */
	boolean turn_off_sexOnOff;

	/**
	 * Set to 0 by onResume and to 1 by the Back key. onAnimationEnd checks it, so only animations
	 * that end after Back was pressed hide the rows.
	 */
	int mode;

	int chest_FromStart;
	int waist_FromStart;
	int hip_FromStart;

	/**
	 * Whole-degree part shown on the before_point wheel, 0 to 999.
	 */
	int temp_temp_before_point;
	/**
	 * Hundredths shown on the after_point wheel, 0 to 99; set when the dialog is seeded and
	 * whenever the wheels settle.
	 */
	int temp_temp_after_point;
	/**
	 * Integer wheel position, 0 to 999, last read from before_point; temp_hip_after_point holds
	 * the tenths digit, 0 to 9.
	 */
	int temp_hip_before_point;
	int temp_hip_after_point;
	/**
	 * Wheel positions picked in the dialog but not yet confirmed; they stay in these fields after
	 * Cancel and are overwritten when the dialog is set up again.
	 */
	int temp_chest_before_point;
	int temp_chest_after_point;
	/**
	 * Pending wheel positions, copied from the wheels by the listeners and turned into `waist`
	 * only when OK is pressed.
	 */
	int temp_waist_before_point;
	int temp_waist_after_point;
    /**
     * Working copies of the wheel positions, updated by the wheel listeners and read only when the
     * first button is pressed.
     */
	int temp_heartrate_before_point;
	int temp_heartrate_after_point;
	int temp_weight_after_point;
	/**
	 * Whole-part and tenth-digit wheel positions since the last change. They are joined into
	 * weight only when OK is pressed, so Cancel leaves weight untouched.
	 */
	int temp_weight_before_point;
    /**
     * Holds the hundredths wheel position (0 to 99) for user_par1.
     */
	int temp_par1_after_point;
	int temp_par1_before_point;
	int temp_par2_after_point;
	/**
	 * Wheel positions for parameter 2, held until OK combines them into user_par2. The listeners
	 * refresh them as the wheels move.
	 */
	int temp_par2_before_point;
	int temp_par3_after_point;
	/**
	 * Wheel positions for parameter 3, used the same way as the parameter 2 pair but only by
	 * LinearLayoutClick17.
	 */
	int temp_par3_before_point;
	int temp_pressure_after_point;
	/**
	 * Wheel positions 0 to 999 for the two pressure numbers; they are formatted into pressure only
	 * when OK is pressed.
	 */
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

	/*
	 * Shows one day's entry on screen and lets the user toggle its period start/end mark. The fields
	 * hold the day's stored values, plus the unit each measurement was saved in and the unit to
	 * display. DrawUI reads those fields and repaints every view: checkmarks, icon rows for symptoms
	 * and moods, and formatted, unit-converted measurements. LinearLayoutClick1 changes only
	 * nachkonper, or just shows an info dialog, then calls DrawUI. So any change to these fields
	 * appears only after DrawUI runs again.
	 */
	
	
	
	
	
	public void DrawUI() {
		
		// When a note exists, the pencil hint shrinks to 1x0 so it takes no room; with no note, it
		// returns to 60x60.
		if (note!=null && !note.equals("")) {
		   TextViewNote.setText(note);
		   ImageViewPencil.getLayoutParams().width = 1;
		   ImageViewPencil.getLayoutParams().height = 0;
		}	else {
			TextViewNote.setText("");
			ImageViewPencil.getLayoutParams().width = 60;
			ImageViewPencil.getLayoutParams().height = 60;
		}
		
		if (nachkonper==1) {
		   nachPer.setBackgroundResource(R.drawable.checkmark);
		   konPer.setBackgroundResource(0);
		} else if (nachkonper==2) {   
		   konPer.setBackgroundResource(R.drawable.checkmark);
		   nachPer.setBackgroundResource(0);
		} else {
		   nachPer.setBackgroundResource(0);
		   konPer.setBackgroundResource(0);
		}
		// Both icon rows are cleared first, because DrawUI runs after every change and would
		// otherwise add duplicate icons.
		symptoms_icons_ll.removeAllViews();
		// The loop walks backward and inserts each pair at index 0, so the row ends in ascending
		// index order. Each entry shows its icon, then its strength marker. Example: symps =
		// [2,0,1] gives sym1, strength_1, sym3, strength_0.
		for (int si=symps.size()-1;si>=0;si--) {
			if (symps.get(si)>=1) {
			int size = (int)getResources().getDimension(R.dimen.page_add4);
		    TextView sih1;
		    sih1 = new TextView(this);
		    String sih1_res = "sym"+String.valueOf(si+1);
		    // getIdentifier returns 0 when no drawable has that name, and setBackgroundResource(0)
		    // then shows nothing.
		    int resId = getResources().getIdentifier(sih1_res, 
		            "drawable", getPackageName());
            sih1.setBackgroundResource(resId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height=size;
            params.width=size;
            sih1.setLayoutParams(params);
            
            TextView sih2;
		    sih2 = new TextView(this);
		    String sih2_res = "strength_"+String.valueOf(symps.get(si)-1);
		    int resId1 = getResources().getIdentifier(sih2_res, 
		            "drawable", getPackageName());
            sih2.setBackgroundResource(resId1);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.height=size;
            // The strength marker is 65% as wide as the icon but just as tall.
            params1.width=(int)((float)((float)size*0.65f));
            sih2.setLayoutParams(params1);
            symptoms_icons_ll.addView(sih2,0);
            symptoms_icons_ll.addView(sih1,0);
		}
	}
		mood_icons_ll.removeAllViews();
		// Builds the mood row in the same way as the symptom row, using "mood" + (index + 1)
		// icons.
		for (int si=moods.size()-1;si>=0;si--) {
			if (moods.get(si)>=1) {
			int size = (int)getResources().getDimension(R.dimen.page_add4);
		    TextView sih1;
		    sih1 = new TextView(this);
		    String sih1_res = "mood"+String.valueOf(si+1);
		    int resId = getResources().getIdentifier(sih1_res, 
		            "drawable", getPackageName());
            sih1.setBackgroundResource(resId);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height=size;
            params.width=size;
            sih1.setLayoutParams(params);
            
            TextView sih2;
		    sih2 = new TextView(this);
		    String sih2_res = "strength_"+String.valueOf(moods.get(si)-1);
		    int resId1 = getResources().getIdentifier(sih2_res, 
		            "drawable", getPackageName());
            sih2.setBackgroundResource(resId1);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.height=size;
            params1.width=(int)((float)((float)size*0.65f));
            sih2.setLayoutParams(params1);
            mood_icons_ll.addView(sih2,0);
            mood_icons_ll.addView(sih1,0);
		}
	}
		
			if (tablet!=null && tablet.equals("1")) {
			   imtablet.setBackgroundResource(R.drawable.checkmark);
			} else {
				imtablet.setBackgroundResource(0); 
			}
			if (sex>=1) {
				imagesex.setBackgroundResource(R.drawable.checkmark);
				// The label shows the sex count and adds an orgasm line only when that count is at
				// least 1. The heart icon reflects condom use only when sex was logged; otherwise
				// it is reset to the plain heart.
				String str = getString(R.string.sex)+": "+sex;
				if (orgasm>=1) {
					str += "\n"+getString(R.string.orgasm)+": "+orgasm;
				}
				sex_times_text_view.setText(str);
				
				if (condom==1) {
					heart_icon.setBackgroundResource(R.drawable.safe_sex);
				} else if (condom==2) {
					heart_icon.setBackgroundResource(R.drawable.not_safe_sex);
				} else {
					heart_icon.setBackgroundResource(R.drawable.heart);
				}
			} else {
				imagesex.setBackgroundResource(0);
				sex_times_text_view.setText(getString(R.string.sex));
				heart_icon.setBackgroundResource(R.drawable.heart);
			}
			
			if (ovul_test==1) {
				image_ovul_test.setBackgroundResource(R.drawable.plus); 
				TextView_ovul_test.setText(getString(R.string.positive));
			} else if (ovul_test==2) {
		    	image_ovul_test.setBackgroundResource(R.drawable.minus); 
		    	TextView_ovul_test.setText(getString(R.string.negative));
			} else {
				image_ovul_test.setBackgroundResource(0);
				TextView_ovul_test.setText("");
			}
			
		    // Fills 1 to 4 drops from the left according to menstruation; values outside 1 to 4
		    // clear all four.
		    if (menstruation==1) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(0); 
	            image_menstruation_3.setBackgroundResource(0); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==2) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(0); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==3) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_4.setBackgroundResource(0);
		    } else if (menstruation==4) {
		    	image_menstruation_1.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_2.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_3.setBackgroundResource(R.drawable.drop); 
	            image_menstruation_4.setBackgroundResource(R.drawable.drop);
		    } else {
		    	image_menstruation_1.setBackgroundResource(0); 
		        image_menstruation_2.setBackgroundResource(0); 
		        image_menstruation_3.setBackgroundResource(0); 
		        image_menstruation_4.setBackgroundResource(0);
		    }
		    
		if (temp>0) {
		     float temp_float;
		    // The value is scaled first and converted afterwards, because the conversion works on
		    // degrees rather than on the stored integer.
		    if (temp>1000) {
		    	temp_float = (float)((float)(temp)/10000.0f);
		    } else {
		    	temp_float = (float)((float)(temp)/10.0f);
		    }
		 // Konvertiere Temp
		    if (temp_unit_from_bd!=degrees_unit) {
		    	if (temp_unit_from_bd==1 && degrees_unit==0) {
		    	  // Fahrenheit -> Celsius
		    	  temp_float = (temp_float - 32) * (5.0f/9.0f);
		    	  temp_float = ((int)(temp_float*100))/100f;
		    	  if (temp_float<0) temp_float=0;
		    	} else if (temp_unit_from_bd==0 && degrees_unit==1) {
		    	  // Celsius -> Fahrenheit
		    	  temp_float = temp_float*1.8f+32f;
		    	  temp_float = ((int)(temp_float*100))/100f;
		    	  if (temp_float<0) temp_float=0;
		    	}
		    }
		   twtemp.setText(temp_float+(degrees_unit==1 ? "°F" : "°C"));     
		 } else {
			twtemp.setText("");
		}
		
		if (weight>0) {
			float weight_float;
			weight_float = ((float)weight/10f);
			
			// Konvertiere 
			if (weight_unit_from_bd!=weight_unit) {
				if (weight_unit_from_bd==1 && weight_unit==0) {
					// kg to pounds
					weight_float *= 2.2046225f;
				} else if (weight_unit_from_bd==0 && weight_unit==1) {
					// pounds to kg
					weight_float *= 0.45359236f;
				}
				weight_float = ((int)(weight_float*10))/10f;
			} 
			
			twweight.setText(new StringBuilder().append(weight_float).append(" ").append(weight_unit==1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short)).toString());
		  } else {	
			twweight.setText("");
		 	}
		
		if (waist>0) {
			float waist_float;
			waist_float = ((float)waist/10f);
			
			// Konvertiere 
			if (length_waist_unit_from_bd!=length_unit) {
				if (length_waist_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					waist_float *= 2.54f;
				} else if (length_waist_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					waist_float *= 0.39370078f;
				}
				waist_float = ((int)(waist_float*10))/10f;
			} 
			twwaist.setText(new StringBuilder().append(waist_float).append(" ").append(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)).toString());
		 } else {
			twwaist.setText("");
		}
		
		if (chest>0) {
			float chest_float;
			chest_float = ((float)chest/10f);
			
			// Konvertiere 
			if (length_chest_unit_from_bd!=length_unit) {
				if (length_chest_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					chest_float *= 2.54f;
				} else if (length_chest_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					chest_float *= 0.39370078f;
				}
				chest_float = ((int)(chest_float*10))/10f;
			} 
			twchest.setText(chest_float+" "+(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)));
		 } else {
			twchest.setText("");
		}
		
		if (hip>0) {
			float hip_float;
			hip_float = ((float)hip/10f);
			
			// Konvertiere 
			if (length_hip_unit_from_bd!=length_unit) {
				if (length_hip_unit_from_bd==1 && length_unit==0) {
					// inch to cm
					hip_float *= 2.54f;
				} else if (length_hip_unit_from_bd==0 && length_unit==1) {
					// cm to inch
					hip_float *= 0.39370078f;
				}
				hip_float = ((int)(hip_float*10))/10f;
			} 
			twhip.setText(hip_float+" "+(length_unit==1 ? getString(R.string.inch) : getString(R.string.centimetre_short)));
		 } else {
			twhip.setText("");
		}
		
		// The length check comes before substring so that shorter strings clear the view instead
		// of throwing StringIndexOutOfBoundsException.
		if (pressure!=null && !pressure.equals("") && pressure.length()>=7) {
			 twpressure.setText(pressure.substring(0, 3)+" / "+pressure.substring(4, 7));
		 } else {
			 twpressure.setText("");
		 }
		 
		 if (heartrate>0) {
			 twpuls.setText(heartrate+"");
		 } else {
			 twpuls.setText("");
		 }
		 
		 if (user_par1>0) {
			 float flval = (float)user_par1;
			 // The float division keeps the fraction; integer division would drop it (1250/100
			 // would give 12).
			 twparameter_1.setText(flval/100f+"");
		 } else {
			 twparameter_1.setText("");
		 }
		 
		 if (user_par2>0) {
			 float flval = (float)user_par2;
			 twparameter_2.setText(flval/100f+"");
		 } else {
			 twparameter_2.setText("");
		 }
		 
		 if (user_par3>0) {
			 float flval = (float)user_par3;
			 twparameter_3.setText(flval/100f+"");
		 } else {
			 twparameter_3.setText("");
		 }
		
		  
		// draw_charts is called after every field is painted, at the end of each redraw.
		draw_charts();
	     }
	     
	    /**
	     * Opens the store listing through the market: scheme. If no activity handles that scheme,
	     * it falls back to the web store page, and that second start is not guarded.
	     */
	    public void GetPro(View view) {
	    	try {
	        	  startActivity(new Intent(
	        	          Intent.ACTION_VIEW,
	        	          Uri.parse("market://details?id="
	        	              + "com.solranex.ovulation")));
	        	 } catch (ActivityNotFoundException e) {
	        	  startActivity(new Intent(
	        	          Intent.ACTION_VIEW,
	        	          Uri.parse("http://play.google.com/store/apps/details?id="
	        	              + "com.solranex.ovulation")));
	        	 }
	    }
	    
	/**
	 * Toggles the period-start mark. An end mark (2) blocks it entirely, and no redraw happens. A
	 * start mark (1) is cleared back to 3 or 0, depending on nachkonperFromStart. A value of 3
	 * only shows an info dialog and stays 3. Anything else becomes 1.
	 */
	public void LinearLayoutClick1(View view) {
		if (nachkonper==2) return;
		if (nachkonper==1) {
			if (nachkonperFromStart==3) {
				nachkonper=3;
			} else
			  nachkonper=0;
		} else {
			if (nachkonper==3) {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.info_dialog);
				// The "swonoff" preference defaults to true, so a random window animation is used
				// unless the user turned it off.
				if (mSettings.getBoolean("swonoff", true)) {
		     	Random random = new Random();
		    	// Choose a random dialog animation
				int randval = random.nextInt(6);
				if (randval==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				} else if (randval==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				} else if (randval==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				} else if (randval==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				} else if (randval==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				} else if (randval==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
				}
				TextView tv = (TextView) dialog.findViewById(R.id.title);
				tv.setText(getString(R.string.period1));
				TextView tdialog_info_text = (TextView) dialog.findViewById(R.id.info_text);
				tdialog_info_text.setText(new StringBuilder().append(
			            getString(R.string.cicle_not_ended)).toString());
				// A transparent window background lets only the info_dialog layout's own shape
				// show.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			    Button b = (Button)dialog.findViewById(R.id.button1);
			    if (Them==1) {
				      b.setBackgroundResource(R.drawable.start_butt_bg1);
				    } else if (Them==2) {
				      b.setBackgroundResource(R.drawable.start_butt_bg_blue);
				    } else if (Them==3) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					} else if (Them==4) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_gray);
					} else if (Them==5) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_green);
					} else if (Them==6) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_green1);
					} else if (Them==7) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_pink);
					} else if (Them==8) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_purple);
					} else if (Them==9) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_rad);
					} else if (Them==10) {
					      b.setBackgroundResource(R.drawable.start_butt_bg_yellow);
					}
				// The button only dismisses the dialog; nachkonper is not changed on this path.
				b.setOnClickListener(new View.OnClickListener() {
						@Override
		  		        public void onClick(View arg0) {
							dialog.dismiss();
		  		        }
				});
				dialog.show();   
			  } else 
			      nachkonper=1;
		}
		// Runs for every path except the early return at the top, so the checkmarks follow the new
		// nachkonper.
		DrawUI();
	}

	/*
	 * Lets the user enter a chest measurement through a dialog with two number wheels, one for the
	 * whole part from 0 to 999 and one for the tenths digit, and keeps the result as one integer in
	 * tenths. LinearLayoutClick10 builds the dialog and sets the wheels from the in-memory chest
	 * value, or else from the last value stored in SharedPreferences. Its wheel listeners copy the
	 * wheel positions into temporary fields. Only the OK button turns those temporaries into chest,
	 * saves it and reports an event to Google Analytics; Clear zeroes chest and Cancel just closes. A
	 * fourth button opens a nested dialog that switches the unit label between centimetres and inches
	 * without changing the stored number.
	 */
	/**
	 * Activity whose fields hold the chest value, its unit and the wheel temporaries shared by all
	 * dialog handlers, so they outlive each dialog and last as long as the activity.
	 */
  
	/**
	 * Shows the chest dialog; every call builds a new Dialog and new listeners, so nothing is
	 * shared with an earlier dialog except the activity fields.
	 */
	public void LinearLayoutClick10(View v)
	{			
		final Dialog dialog = new Dialog(this);
		// Установка макета для нашего диалога:
		dialog.setContentView(R.layout.add_dialog_chest);
		
		// Выбор случайной анимации вывода окна при входе, если включена соответствующая настройка:
		if (mSettings.getBoolean("swonoff",true)==true)
		{
			Random ran = new Random();//генерация случайных чисел
			// nextInt(6) returns 0 to 5, one value per animation style; the style has to be set
			// before show() for the entering animation to use it.
			int k=ran.nextInt(6);
			if (k==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (k==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (k==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (k==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (k==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (k==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		// Установка для спрятанных краев диалога фона невидимым:
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Объявление и установка для новогосылок диалога:
		Button dialogButton1_chest = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2_chest = (Button) dialog.findViewById(R.id.button2);
		Button dialogButton3_chest = (Button) dialog.findViewById(R.id.button3);
		dialogButton4_chest = (Button) dialog.findViewById(R.id.button4);
		// The label follows the current unit: 1 shows inches, and every other value shows
		// centimetres.
		if (length_chest_unit_from_bd==1) dialogButton4_chest.setText(getString(R.string.inch));
		else dialogButton4_chest.setText(getString(R.string.centimetre_short));
		
		// Установка разных цветов фона кнопкам:
		if (Them==1)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}	
			else if (Them==8)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
			
		// Описание и создание колеса целой части значения:
       final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
       // The index equals the value because the adapter starts at 0, so setCurrentItem(n) shows n;
       // whole parts above 999 can't be shown.
       before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
       
       // Описание и создание колеса десятой доли; cyclic - зацикливание показа значений после десятой доли (напр., после 9 идет 0):
       final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
       // The format prints the digit after a dot, so this wheel reads .0 to .9; cyclic lets 9 roll
       // over to 0.
       after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
       after_point.setCyclic(true);			
       
       // Установка значений в окна по умолчанию. Если их чем-то заменили (курсор, текст, и т.д.), то установятся последние сохраненные значения.
       // Ведь если значения не заменили, то они и сейчас в переменной chest и еще не сохраненный, т.к. сохранение происходит при нажатии кнопок "ОК" или "Clear"
		if (chest>0)
		{
		// Splits tenths across the two wheels: for chest 925, 925/10 gives 92 on the first wheel
		// and 925-920 gives 5 on the second. The temporaries are set too, so pressing OK without
		// touching the wheels returns 925.
		before_point.setCurrentItem(chest/10);
		temp_chest_before_point=chest/10;
		int aftPoin=chest-chest/10*10;
		after_point.setCurrentItem(aftPoin);
		temp_chest_after_point=aftPoin;
		}
		else //если до этого не сохраняли обхват груди - то установим значения, которые сохраняли последнее время
		{
			// Fallback after Clear or on first use. Clear zeroes chest but not this preference, so
			// the wheels reopen at the last confirmed value. If this value is also 0, the wheels
			// are left as the layout created them and the temporaries keep their older values.
			int ch=mSettings.getInt("LastEnteredChest",0);
			if (ch>0)
			{
				before_point.setCurrentItem(ch/10);
				temp_chest_before_point=ch/10;
				int aftPoin=ch-ch/10*10;
				after_point.setCurrentItem(aftPoin);
				temp_chest_after_point=aftPoin;
			}
		}
       
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");


		
		// Установка слушателей:
       
       OnWheelChangedListener chang = new OnWheelChangedListener() {
           // Updates the temporaries on every change that happens outside a scroll; during a drag
           // chestScrolled is true and the update waits for onScrollingFinished.
           public void onChanged(WheelView wheel, int oldValue, int newValue) {
               if (!chestScrolled) {
                   chestChanged = true;
                   // Both wheels are read, not only the one that fired, so the temporaries always
                   // describe one consistent pair.
                   temp_chest_before_point=before_point.getCurrentItem();
                   temp_chest_after_point=after_point.getCurrentItem();
                   chestChanged = false;
               }
           }
       };
       before_point.addChangingListener(chang);
       after_point.addChangingListener(chang);
       
       OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
	           // Animated jump to the tapped item on whichever wheel was tapped.
	           wheel.setCurrentItem(itemIndex, true);
	       }
       };
       before_point.addClickingListener(click);
       after_point.addClickingListener(click);            
    
       OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
       public void onScrollingStarted(WheelView wheel) {
           chestScrolled = true;
       }
       // Runs when a scroll settles; values picked by dragging reach the temporaries here.
       public void onScrollingFinished(WheelView wheel) {
           chestScrolled = false;
           chestChanged = true;
           temp_chest_before_point=before_point.getCurrentItem();
          temp_chest_after_point=after_point.getCurrentItem();
           chestChanged = false;
       }
   	};

   	before_point.addScrollingListener(scrollListener);
   	after_point.addScrollingListener(scrollListener);
   	
 
		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton1_chest.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		dialog.dismiss();
		
   		// Recombines the wheels, so 92 and 5 give 925. If nothing set up or moved the wheels, the
   		// temporaries may still hold values from an earlier dialog.
   		Tchest= temp_chest_before_point*10+temp_chest_after_point;
   		chest=Tchest;
   		
   		// DrawUI runs after chest is assigned so that it sees the new value.
   		DrawUI();
   		
   		SharedPreferences.Editor ed = mSettings.edit();
   		// Stored even when the result is 0, and the next dialog then finds no fallback value.
   		ed.putInt("LastEnteredChest", chest);
   		ed.commit();
   		
		// A new tracker is created on every OK press and sends one event with a fixed category,
		// action and label.
		Tracker easyTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		easyTracker.send(new HitBuilders.EventBuilder()
			.setCategory("Chest")
			.setAction("OK_press")
			.setLabel("Chest_button")
			.build());		
		}
		});

		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton2_chest.setOnClickListener(new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
		// Cancel leaves chest untouched; any edits stay only in the temporaries.
		dialog.dismiss();
		}
		});
			

		// Обработчик нажатия кнопки для очистки значения и его записи в переменные, а также отображения в соответствующей кнопке:
		dialogButton3_chest.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				dialog.dismiss();
				// Clear changes only the in-memory value; LastEnteredChest keeps the previous
				// entry.
				chest=0;
				DrawUI();
				}
				});
			
		
		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton4_chest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A second dialog whose local name shadows the outer one, so dismissing it leaves
				// the chest dialog open.
				final Dialog dialog = new Dialog(page_add.this);
				 
				// Установка макета для нашего диалога:
				dialog.setContentView(R.layout.pref_dialog_length_unit);
				
				// Выбор случайной анимации вывода окна при входе, если включена соответствующая настройка:
				if (mSettings.getBoolean("swonoff",true)==true)
				{
					Random ran = new Random();//генерация случайных чисел
					int k=ran.nextInt(6);
					if (k==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					else if (k==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					else if (k==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					else if (k==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					else if (k==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					else if (k==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
						
				// Установка для спрятанных краев диалога фона невидимым:
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				
				// Объявление и установка для новогосылок диалога:
				Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
				Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
				
				// Установка разных цветов фона кнопкам:
				if (Them==1)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg);
					}
					else if (Them==2)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					}
					else if (Them==3)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
					}
					else if (Them==4)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_gray);
					dialogButton2.setBackgroundResource(R.drawable.background_gray);
					}
					else if (Them==5)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_green);
					dialogButton2.setBackgroundResource(R.drawable.background_green);
					}
					else if (Them==6)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_green1);
					dialogButton2.setBackgroundResource(R.drawable.background_green1);
					}
					else if (Them==7)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_pink);
					dialogButton2.setBackgroundResource(R.drawable.background_pink);
					}	
					else if (Them==8)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_purple);
					dialogButton2.setBackgroundResource(R.drawable.background_purple);
					}
					else if (Them==9)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_rad);
					dialogButton2.setBackgroundResource(R.drawable.background_rad);
					}
					else if (Them==10)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_yellow);
					dialogButton2.setBackgroundResource(R.drawable.background_yellow);
					}	

				final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);
		
		   		// Preselects the radio button for the current unit: the first for 0, the second
		   		// for any other value.
		   		if (length_chest_unit_from_bd==0)
						radioButtonGroup.check(R.id.radio1); // выбор первой радиокнопки
					else radioButtonGroup.check(R.id.radio2); // выбор второй радиокнопки
	
				// Обработчик нажатия кнопки для данной sub-activity:
					dialogButton1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
				
							int checkId = radioButtonGroup.getCheckedRadioButtonId();
							View radioButton = radioButtonGroup.findViewById(checkId);
							// Position of the checked button within the group: 0 means centimetres
							// and 1 means inches, and any other index leaves the unit unchanged.
							int radioId = radioButtonGroup.indexOfChild(radioButton);
					
							if (radioId==0)	length_chest_unit_from_bd=0;
							else if (radioId==1) length_chest_unit_from_bd=1;
								
							// Only the field and the label change. chest is not converted, so 925
							// stays 925 in the new unit, and this handler does not write the
							// choice to SharedPreferences.
							if (length_chest_unit_from_bd==1) dialogButton4_chest.setText(getString(R.string.inch));
							else dialogButton4_chest.setText(getString(R.string.centimetre_short));
					
							dialog.dismiss();
						}
					});
				
					// Обработчик нажатия кнопки для данной sub-activity:
					dialogButton2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				
    	
				// Shown on top of the chest dialog, which stays open underneath.
				dialog.show();
				}// конец обработчика нажатия кнопки выбора единицы измерения
		});			
		
		

	// Called last so the window animation, the background and all listeners are in place before
	// the dialog appears.
	dialog.show();
	
	}

	/*
	 * Records hip and pressure measurements through two pop-up dialogs, each built with number wheels.
	 * Each dialog gets a random window animation when the swonoff preference is on, and its buttons
	 * get a background picked by Them. The wheels are preset from the current value or a fallback.
	 * Scroll, change and click listeners copy the wheel positions into temp fields. OK turns those
	 * temp fields into hip (an int in tenths) or pressure (a "%3d %3d" string) and then calls DrawUI;
	 * clear resets the value and cancel only closes the dialog.
	 */
	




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

	/*
	 * Handles three taps on a data-entry screen: a dialog for entering heartrate, a three-state
	 * ovul_test toggle, and a dialog for user_par1, a number with two decimal places whose title comes
	 * from a preference. Each dialog picks a random entrance animation when the "swonoff" preference
	 * allows it, tints its three buttons by the Them value, and sets its number wheels from the stored
	 * field. Wheel listeners copy wheel positions into temp fields, and only the first button copies
	 * those temps back into heartrate or user_par1. Every handler that changes a stored value calls
	 * DrawUI afterwards, and the confirm paths also send an analytics event.
	 */
	
	
	
	
    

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
        // keep the preset value if OK is pressed without touching the wheel
        temp_heartrate_before_point = before_point.getCurrentItem();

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
	            	// The value comes from the temp field, not from the wheel: the preset, or the
	            	// last position the listeners recorded.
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

	/*
	 * Handles taps on an entry-editing screen. Two handlers open a two-wheel number dialog that edits
	 * user_par2 or user_par3, and a third advances the nachkonper state after searching stored
	 * forecast records. The number dialogs hold the wheel selection in temp_* fields, which change and
	 * scroll listeners keep up to date. That selection is written into the parameter only when OK is
	 * pressed, and Delete stores 0. Every accepted change ends with DrawUI so the screen shows the new
	 * field values. All dialogs look alike: a random window animation when the "swonoff" setting is
	 * on, a transparent window background, and button backgrounds picked by the Them index.
	 */
	/**
	 * All state lives in instance fields, so each dialog's anonymous listeners read and write the same
	 * fields as the handler that built them, and they keep doing so after that handler has returned.
	 */
	
	
	/**
	 * Opens the editor dialog for user_par2. If building it throws, the error is logged and the
	 * dialog is not shown.
	 */
	public void LinearLayoutClick16(View v) {
		try {


			// A new dialog and a new set of listeners are built on every tap; nothing from an
			// earlier dialog is reused.
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.add_dialog_user_par);
	     	 //Анимация для диалогового окна
			 if(mSettings.getBoolean("swonoff", true)== true){			 
				 Random rand = new Random();
				 int randomInt = rand.nextInt(6);
				 if(randomInt==0){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				 }
				 else if (randomInt==1){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				 }
				 else if (randomInt==2){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				 }
				 else if (randomInt==3){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				 }
				 else if (randomInt==4){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				 }
				 else if (randomInt==5){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				 }
			 }
			// Color 0 is fully transparent in ARGB, so only what the layout itself draws is
			// visible.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			Button buttonOK = (Button) dialog.findViewById(R.id.button1);
			Button buttonCancel = (Button) dialog.findViewById(R.id.button2);
			Button buttonDelete = (Button) dialog.findViewById(R.id.button3);
			TextView textTitle = (TextView) dialog.findViewById(R.id.TextViewTitle);
			// The title uses the name saved under textViewParameter_2String and falls back to the
			// default string resource when nothing is saved.
			textTitle.setText(mSettings.getString("textViewParameter_2String", getString(R.string.parameter_2)));
					
			
			 //Выбор фона кнопок по теме
	    	 if(Them==1){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg);
	    	 }
	    	 else if(Them==2){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    	 }
	    	 else if(Them==3){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    	 }
	    	 else if(Them==4){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    	 }
	    	 else if(Them==5){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green);
	    	 }
	    	 else if(Them==6){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    	 }
	    	 else if(Them==7){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    	 }
	    	 else if(Them==8){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    	 }
	    	 else if(Them==9){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    	 }
	    	 else if(Them==10){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	 }
	    	 
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// The integer part ranges over 0..9999, so the largest value the wheels can form is
		// 9999.99, stored as 999999.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// The fraction wheel shows 0..99 with a leading point and two digits, so 5 appears as .05.
		// It is cyclic, so scrolling past 99 wraps to 0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 99, ".%02d"));
		after_point.setCyclic(true);
		
		// Splits the stored hundredths into wheel positions, e.g. 3675 gives 3675/100 = 36 and
		// 3675 - 3600 = 75. It also seeds the temp fields, so pressing OK without moving the
		// wheels writes back 3675.
		if (user_par2>0){	    	 
			 before_point.setCurrentItem(user_par2/100);
			 temp_par2_before_point=user_par2/100;
			int afterPointValue = user_par2-(user_par2/100)*100;
			 after_point.setCurrentItem(afterPointValue);
			 temp_par2_after_point=afterPointValue;
		}
	
		// Passes each wheel and a label to this class's own addChangingListener; the shared
		// listener below is attached separately.
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		// Both wheels share this listener. It reads both positions rather than just newValue, so
		// the temp pair always describes the whole value. Changes that happen during a scroll are
		// ignored here and picked up when the scroll finishes.
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		            public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                if (!par2Scrolled) {
		                	par2Changed = true;
		                	temp_par2_before_point=before_point.getCurrentItem();
		                	temp_par2_after_point=after_point.getCurrentItem();
		                	par2Changed = false;
		                }
		            }
		        };
		before_point.addChangingListener(wheelListener);
		after_point.addChangingListener(wheelListener);
		
		
		// Tapping a visible item animates that wheel to the tapped position.
		OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
		before_point.addClickingListener(click);
		after_point.addClickingListener(click);

		// Marks a running scroll so the change listener stays quiet. When the scroll finishes, the
		// final positions of both wheels are stored.
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		            public void onScrollingStarted(WheelView wheel) {
		            	par2Scrolled = true;
		            }
		            public void onScrollingFinished(WheelView wheel) {
		            	par2Scrolled = false;
		            	par2Changed = true;
		            	temp_par2_before_point=before_point.getCurrentItem();
		            	temp_par2_after_point=after_point.getCurrentItem();
		            	par2Changed = false;
		            }
		        };
		before_point.addScrollingListener(scrollListener);
		after_point.addScrollingListener(scrollListener);
		
		buttonOK.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
	  	        // Recombines the pending positions into hundredths, e.g. 36 and 75 give 36*100+75
	  	        // = 3675, then redraws. afterPoint_temp carries the integer part and
	  	        // beforePoint_temp the fraction.
	  	        dialog.dismiss();	  	      
		  	      int afterPoint_temp=temp_par2_before_point;
		  	      int beforePoint_temp=temp_par2_after_point;
		  	      user_par2 = afterPoint_temp*100+beforePoint_temp;
		  	      DrawUI();
		  	    // A new tracker is created on every OK press and sends one event with fixed
		  	    // category, action and label. This happens only after the value is stored and
		  	    // DrawUI has run.
		  	    final Tracker tracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
					
      			  //событие для аналитики:
      			  tracker.send(new HitBuilders.EventBuilder()
      			  .setCategory("user_par2")
      			  .setAction("OK_press")
      			  .setLabel("user_par2_button")
      	       .build());
	  	      }
	  	    });
		
		// Cancel only dismisses the dialog; user_par2 and the temp fields keep their current
		// values.
		buttonCancel.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();
		  	      }
		  	    });
		
		// Delete stores 0, the no-value marker, so the next time the dialog opens the wheels are
		// not preset.
		buttonDelete.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
			  	  dialog.dismiss();
			  	  user_par2=0;
			  	  DrawUI();		    	     
			  			}
				});

			dialog.show();
		} catch (Exception e) {
			// Covers only building and showing the dialog; exceptions thrown later inside the
			// button and wheel listeners are outside this try.
			Log.e("Error", "Cannot launch", e);
		}
	}
	
	/**
	 * Same dialog as LinearLayoutClick16, but bound to user_par3, the par3 temp fields and
	 * par3Scrolled, and titled from textViewParameter_3String.
	 */
	public void LinearLayoutClick17(View v) {
		try {


			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.add_dialog_user_par);
	     	 //Анимация для диалогового окна
			 if(mSettings.getBoolean("swonoff", true)== true){			 
				 Random rand = new Random();
				 int randomInt = rand.nextInt(6);
				 if(randomInt==0){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				 }
				 else if (randomInt==1){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				 }
				 else if (randomInt==2){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				 }
				 else if (randomInt==3){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				 }
				 else if (randomInt==4){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				 }
				 else if (randomInt==5){
					 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				 }
			 }
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			Button buttonOK = (Button) dialog.findViewById(R.id.button1);
			Button buttonCancel = (Button) dialog.findViewById(R.id.button2);
			Button buttonDelete = (Button) dialog.findViewById(R.id.button3);
			TextView textTitle = (TextView) dialog.findViewById(R.id.TextViewTitle);
			textTitle.setText(mSettings.getString("textViewParameter_3String", getString(R.string.parameter_3)));
					
			
			 //Выбор фона кнопок по теме
	    	 if(Them==1){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg);
	    	 }
	    	 else if(Them==2){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    	 }
	    	 else if(Them==3){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    	 }
	    	 else if(Them==4){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    	 }
	    	 else if(Them==5){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green);
	    	 }
	    	 else if(Them==6){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    	 }
	    	 else if(Them==7){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    	 }
	    	 else if(Them==8){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    	 }
	    	 else if(Them==9){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    	 }
	    	 else if(Them==10){
	    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonCancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	        	 buttonDelete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	 }
	    	 
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9999));

		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 99, ".%02d"));
		after_point.setCyclic(true);
		
		// Same hundredths split as for parameter 2, e.g. 1205 gives wheel positions 12 and 5,
		// shown as 12 and .05.
		if (user_par3>0){	    	 
			 before_point.setCurrentItem(user_par3/100);
			 temp_par3_before_point=user_par3/100;
			int afterPointValue = user_par3-(user_par3/100)*100;
			 after_point.setCurrentItem(afterPointValue);
			 temp_par3_after_point=afterPointValue;
		}
	
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
		            public void onChanged(WheelView wheel, int oldValue, int newValue) {
		                // Uses par3Scrolled, not par2Scrolled, so a scroll in one parameter's
		                // dialog never mutes the other's listener.
		                if (!par3Scrolled) {
		                	par3Changed = true;
		                	temp_par3_before_point=before_point.getCurrentItem();
		                	temp_par3_after_point=after_point.getCurrentItem();
		                	par3Changed = false;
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

		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		            public void onScrollingStarted(WheelView wheel) {
		            	par3Scrolled = true;
		            }
		            public void onScrollingFinished(WheelView wheel) {
		            	par3Scrolled = false;
		            	par3Changed = true;
		            	temp_par3_before_point=before_point.getCurrentItem();
		            	temp_par3_after_point=after_point.getCurrentItem();
		            	par3Changed = false;
		            }
		        };
		before_point.addScrollingListener(scrollListener);
		after_point.addScrollingListener(scrollListener);
		
		buttonOK.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
	  	        dialog.dismiss();	  	      
		  	      int afterPoint_temp=temp_par3_before_point;
		  	      int beforePoint_temp=temp_par3_after_point;
		  	      // Example: wheels at 0 and .50 give 0*100+50 = 50. That is a positive value, so
		  	      // the wheels will be preset to it next time.
		  	      user_par3 = afterPoint_temp*100+beforePoint_temp;
		  	      DrawUI();
		  	    final Tracker tracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
					
      			  //событие для аналитики:
      			  tracker.send(new HitBuilders.EventBuilder()
      			  .setCategory("user_par3")
      			  .setAction("OK_press")
      			  .setLabel("user_par3_button")
      	       .build());
	  	      }
	  	    });
		
		buttonCancel.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();
		  	      }
		  	    });
		
		buttonDelete.setOnClickListener(new View.OnClickListener() {
	  	      @Override
	  	      public void onClick(View v) {
			  	  dialog.dismiss();
			  	  // Storing 0 means the next open of this dialog leaves the wheels unpositioned.
			  	  user_par3=0;
			  	  DrawUI();		    	     
			  			}
				});

			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}
	
	 /**
	  * Advances nachkonper. At 1 it is left alone. At 2 it goes to 3 or 0 according to
	  * nachkonperFromStart. Any other value becomes 2 only if a record with getNachKonPer of 1 is
	  * found within the 20 days before the entry date; otherwise an info dialog is shown and the
	  * value stays as it was.
	  */
	 public void LinearLayoutClick2(View v) {
		 if (nachkonper != 1) {
				if(nachkonper==2){
					if(nachkonperFromStart==3) nachkonper = 3;
					else nachkonper = 0;
				}
				else {
			// Reloaded on each search, so records saved since the previous tap are included.
			listALLWoDieryForecast = ManController.readALLWoDieryForecast(this);
			boolean status = false;
			// The working date starts at the entry date and is stepped back before each check. As
			// a result the entry date itself is never examined, only the 1 to 20 days before it.
			int ii = dateYearExtra;
			int jj = dateMonthExtra;
			int kk = dateDayExtra;
			//Ищем начало периода за последние 20 дней
			for (int i = 0; i < 20; i++) {
				// Setting year, month and day and then adding -1 day lets Calendar handle
				// rollover. From day 1 of month 0 it moves to the last day of month 11 of the
				// previous year.
				Calendar calendarNew = Calendar.getInstance();
				calendarNew.set(Calendar.YEAR, ii);
				calendarNew.set(Calendar.MONTH, jj);
				calendarNew.set(Calendar.DATE, kk);
				calendarNew.add(Calendar.DATE, -1);
				ii = calendarNew.get(Calendar.YEAR);
				jj = calendarNew.get(Calendar.MONTH);
				kk = calendarNew.get(Calendar.DATE);
				// A null or empty list finds nothing for that day, so with no records the search
				// always ends with the info dialog.
				if (listALLWoDieryForecast!=null && listALLWoDieryForecast.size() > 0) {
					for (int j = 0; j < listALLWoDieryForecast.size(); j++) {
						// A match needs the same day, 0-based month and year, plus getNachKonPer
						// equal to 1. The first match stops the inner loop, and the check below
						// then stops the day loop.
						if (listALLWoDieryForecast.get(j).getDay() == kk
								&& listALLWoDieryForecast.get(j).getMonth() == jj
								&& listALLWoDieryForecast.get(j).getYear() == ii
								&& listALLWoDieryForecast.get(j).getNachKonPer() == 1) {
							status = true;
							break;
						}
					}
				}
				// Only whether a match was found is kept, not which day matched.
				if (status == true) {
					nachkonper = 2;
					break;
				}
			}
			// No match in the window: nachkonper keeps its value and the user is told the cycle
			// has not started. DrawUI still runs afterwards.
			if (status == false) {
				final Dialog dialog = new Dialog(this);
				dialog.setContentView(R.layout.info_dialog);
		     	 //Анимация для диалогового окна
				 if(mSettings.getBoolean("swonoff", true)== true){			 
					 Random rand = new Random();
					 int randomInt = rand.nextInt(6);
					 if(randomInt==0){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					 }
					 else if (randomInt==1){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					 }
					 else if (randomInt==2){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					 }
					 else if (randomInt==3){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					 }
					 else if (randomInt==4){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					 }
					 else if (randomInt==5){
						 dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					 }
				 }
				TextView textTitle = (TextView) dialog.findViewById(R.id.title);
				textTitle.setText(getString(R.string.period1));			
				TextView textInfo = (TextView) dialog.findViewById(R.id.info_text);
				textInfo.setText(getString(R.string.cicle_not_started));
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				
				Button buttonOK = (Button) dialog.findViewById(R.id.button1);
				
				 //Выбор фона кнопки по теме
		    	 if(Them==1){
		    		 // Theme 1 uses start_butt_bg1 here, unlike the parameter dialogs, which use
		    		 // start_butt_bg.
		    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg1);
		    	 }
		    	 else if(Them==2){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    	 }
		    	 else if(Them==3){
		    		 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    	 }
		    	 else if(Them==4){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    	 }
		    	 else if(Them==5){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green);
		    	 }
		    	 else if(Them==6){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    	 }
		    	 else if(Them==7){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    	 }
		    	 else if(Them==8){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    	 }
		    	 else if(Them==9){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    	 }
		    	 else if(Them==10){
		        	 buttonOK.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    	 }
		    	 
		    	 buttonOK.setOnClickListener(new View.OnClickListener() {
		  	      @Override
		  	      public void onClick(View v) {
		  	        dialog.dismiss();	  	      
		  			  }
		  	    });

				dialog.show();
			}
				}
				// Runs after both the 2-to-3-or-0 transition and the search, whether or not the
				// search matched. It is skipped only when nachkonper was 1.
				DrawUI();
		 }
		 // Runs on every path, including when nachkonper was 1. In the 2 branch the list was not
		 // reloaded, so this empties whatever an earlier call left in it, if anything.
		 if(listALLWoDieryForecast!=null) listALLWoDieryForecast.clear();
	}

	/*
	 * Builds and shows a dialog in which the user rates symptoms by strength. Each call to
	 * LinearLayoutClick3 refills the parallel lists texts and smile with 57 built-in symptoms plus any
	 * user-entered ones from SharedPreferences. It then turns each visible symptom into a
	 * SimpleAdapter row whose strength icon comes from the matching entry in symps. A tap on a row
	 * advances that entry in symps through a fixed cycle and updates the row in place, with sympsTEMP
	 * mapping list positions back to indices in the parallel lists. Closing the dialog, by cancel or
	 * by its button, hands over to DrawUI.
	 */
		
	
	
	
    
    
    
	 /**
	  * Click handler taking a View, as an XML onClick method does. texts, smile and sympsTEMP are
	  * emptied first because they are refilled by appending; without this, each click would add
	  * another 57 entries. symps, texts, smile and sympsTEMP must already be non-null.
	  */
	 public void LinearLayoutClick3(View v)
	    {	
		 
		 texts.clear();
			


		  smile.clear();
		  
		  sympsTEMP.clear();

			
			// Adding to array  "texts" Symptoms texts
			  texts.add(getString(R.string.symptom1));
			  texts.add(getString(R.string.symptom2));
			  texts.add(getString(R.string.symptom3));
			  texts.add(getString(R.string.symptom4));
			  texts.add(getString(R.string.symptom5));
			  texts.add(getString(R.string.symptom6));
			  texts.add(getString(R.string.symptom7));
			  texts.add(getString(R.string.symptom8));
			  texts.add(getString(R.string.symptom9));
			  texts.add(getString(R.string.symptom10));
			  texts.add(getString(R.string.symptom11));
			  texts.add(getString(R.string.symptom12));
			  texts.add(getString(R.string.symptom13));
			  texts.add(getString(R.string.symptom14));
			  texts.add(getString(R.string.symptom15));
			  texts.add(getString(R.string.symptom16));
			  texts.add(getString(R.string.symptom17));
			  texts.add(getString(R.string.symptom18));
			  texts.add(getString(R.string.symptom19));
			  texts.add(getString(R.string.symptom20));
			  texts.add(getString(R.string.symptom21));
			  texts.add(getString(R.string.symptom22));
			  texts.add(getString(R.string.symptom23));
			  texts.add(getString(R.string.symptom24));
			  texts.add(getString(R.string.symptom25));
			  texts.add(getString(R.string.symptom26));
			  texts.add(getString(R.string.symptom27));
			  texts.add(getString(R.string.symptom28));
			  texts.add(getString(R.string.symptom29));
			  texts.add(getString(R.string.symptom30));
			  texts.add(getString(R.string.symptom31));
			  texts.add(getString(R.string.symptom32));
			  texts.add(getString(R.string.symptom33));
			  texts.add(getString(R.string.symptom34));
			  texts.add(getString(R.string.symptom35));
			  texts.add(getString(R.string.symptom36));
			  texts.add(getString(R.string.symptom37));
			  texts.add(getString(R.string.symptom38));
			  texts.add(getString(R.string.symptom39));
			  texts.add(getString(R.string.symptom40));
			  texts.add(getString(R.string.symptom41));
			  texts.add(getString(R.string.symptom42));
			  texts.add(getString(R.string.symptom43));
			  texts.add(getString(R.string.symptom44));
			  texts.add(getString(R.string.symptom45));
			  texts.add(getString(R.string.symptom46));
			  texts.add(getString(R.string.symptom47));
			  texts.add(getString(R.string.symptom48));
			  texts.add(getString(R.string.symptom49));
			  texts.add(getString(R.string.symptom50));
			  texts.add(getString(R.string.symptom51));
			  texts.add(getString(R.string.symptom52));
			  texts.add(getString(R.string.symptom53));
			  texts.add(getString(R.string.symptom54));
			  texts.add(getString(R.string.symptom55));
			  texts.add(getString(R.string.symptom56));
			  texts.add(getString(R.string.symptom57));
			  
					
			   		// Adding pictures to array "smile"
					smile.add(R.drawable.sym1);
					smile.add(R.drawable.sym2);
					smile.add(R.drawable.sym3);
					smile.add(R.drawable.sym4);
					smile.add(R.drawable.sym5);
					smile.add(R.drawable.sym6);
					smile.add(R.drawable.sym7);
					smile.add(R.drawable.sym8);
					smile.add(R.drawable.sym9);
					smile.add(R.drawable.sym10);
					smile.add(R.drawable.sym11);
					smile.add(R.drawable.sym12);
					smile.add(R.drawable.sym13);
					smile.add(R.drawable.sym14);
					smile.add(R.drawable.sym15);
					smile.add(R.drawable.sym16);
					smile.add(R.drawable.sym17);
					smile.add(R.drawable.sym18);
					smile.add(R.drawable.sym19);
					smile.add(R.drawable.sym20);
					smile.add(R.drawable.sym21);
					smile.add(R.drawable.sym22);
					smile.add(R.drawable.sym23);
					smile.add(R.drawable.sym24);
					smile.add(R.drawable.sym25);
					smile.add(R.drawable.sym26);
					smile.add(R.drawable.sym27);
					smile.add(R.drawable.sym28);
					smile.add(R.drawable.sym29);
					smile.add(R.drawable.sym30);
					smile.add(R.drawable.sym31);
					smile.add(R.drawable.sym32);
					smile.add(R.drawable.sym33);
					smile.add(R.drawable.sym34);
					smile.add(R.drawable.sym35);
					smile.add(R.drawable.sym36);
					smile.add(R.drawable.sym37);
					smile.add(R.drawable.sym38);
					smile.add(R.drawable.sym39);
					smile.add(R.drawable.sym40);
					smile.add(R.drawable.sym41);
					smile.add(R.drawable.sym42);
					smile.add(R.drawable.sym43);
					smile.add(R.drawable.sym44);
					smile.add(R.drawable.sym45);
					smile.add(R.drawable.sym46);
					smile.add(R.drawable.sym47);
					smile.add(R.drawable.sym48);
					smile.add(R.drawable.sym49);
					smile.add(R.drawable.sym50);
					smile.add(R.drawable.sym51);
					smile.add(R.drawable.sym52);
					smile.add(R.drawable.sym53);
					smile.add(R.drawable.sym54);
					smile.add(R.drawable.sym55);
					smile.add(R.drawable.sym56);
					smile.add(R.drawable.sym57);
					
				// Rows shown in the symptoms list
				final ArrayList<HashMap<String, Object>> mySymps = new ArrayList<HashMap<String, Object>>();
				
				
				// Adding all symptoms user entered by hand
				boolean bbb=true;
				for (int i=1; i<100 && bbb; i++)
					{
						// User symptoms are stored under keys numbered from 1. The first empty or
						// missing key ends the scan, so a gap hides every later entry. At most 99
						// are read.
						if (mSettings.getString("string_input_symp_from_user"+i, "").equals(""))
							bbb=false;
						else
						    {
							  // User symptoms are appended after the built-in ones. Two user
							  // entries therefore get indices 57 and 58, and their visibility
							  // flags and strengths use those indices.
							  texts.add(mSettings.getString("string_input_symp_from_user"+i, ""));
							  smile.add(0);
						    }
					}
					
				
				// Covers built-in and user symptoms alike, since both are in texts by now.
				for (int i=0; i<texts.size(); i++)
					{
						// A symptom is listed unless its input_symp flag is stored as false.
						if (mSettings.getBoolean("input_symp"+i, true)==true)
						{	
							HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
				          
							rowSymp.put(IVSMILE_SYMP, smile.get(i));
							rowSymp.put(TV_SYMP, texts.get(i));
				            
							
							 // Pads symps with zeros so that get(i) below is in range. A symptom
							 // never rated, such as a newly added user one, starts at 0.
							 if (symps.size()==i)
				        		symps.add(0);
				        	 while(symps.size()<=i)
				        		symps.add(0);
							 
				        	 Log.i("ggg", "symps.size()"+symps.size()+"i"+i);
							
				           // Level 0 matches no branch and puts no IV_SYMP entry, so the row shows
				           // no strength icon.
				           if (symps.get(i)==2)
							rowSymp.put(IV_SYMP, R.drawable.strength_1);
						   else if (symps.get(i)==3)
							rowSymp.put(IV_SYMP, R.drawable.strength_2);
						   else if (symps.get(i)==4)
							rowSymp.put(IV_SYMP, R.drawable.strength_3);
						   else if (symps.get(i)==5)
							rowSymp.put(IV_SYMP, R.drawable.strength_4);
						   else if ((symps.get(i)==6) || (symps.get(i)==1))
							rowSymp.put(IV_SYMP, R.drawable.strength_5);
						  
							mySymps.add(rowSymp);
							// Records which symptom index this row holds, keeping sympsTEMP the
							// same length as mySymps.
							sympsTEMP.add(i);  
						    }
					}

				
				final Dialog dialog = new Dialog(page_add.this);
				dialog.setContentView(R.layout.add_dialog_symptoms);
				// Window animations apply only when the swonoff setting is on, which is the
				// default. nextInt(6) yields 0 to 5, one value per animation style, each equally
				// likely.
				if (mSettings
						.getBoolean("swonoff", true))
					{
						int rnd = new Random().nextInt(6);
						if (rnd == 0)
		                   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						else
						   if (rnd == 1)
				                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
						else
							   if (rnd == 2)
					                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
						else
							   if (rnd == 3)
								   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
						else
							   if (rnd == 4)
							       dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
						else
							if (rnd == 5)
							   dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
						}
				
				 // A cancel, by the back key or a touch outside, still redraws the page. dismiss()
				 // from the OK button does not fire this listener, so DrawUI runs once on either
				 // path.
				 dialog.setOnCancelListener(new DialogInterface.OnCancelListener()
	    	   	    {
	    	            @Override
	    	            public void onCancel(DialogInterface arg0)
	    	              {
	    	            	  DrawUI();
	    	          	    }
	    	   	    });
	    	   	    
	    	   	  // A transparent window background lets the dialog layout's own shape show
	    	   	  // instead of the default frame.
	    	   	  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    	   	  
	    	   	  ListView lv = (ListView) dialog.findViewById(R.id.list);
	    	   	  Button btn= (Button) dialog.findViewById(R.id.button1);

                   // Only themes 1 to 10 change the button; other values keep the layout's
                   // background.
                   if (Them==1)
      		              btn.setBackgroundResource(R.drawable.start_butt_bg1);
      		            else  if (Them==2)
     		              btn.setBackgroundResource(R.drawable.start_butt_bg_blue);
     		            else  if (Them==3)
    		              btn.setBackgroundResource(R.drawable.start_butt_bg_blue1);
    		            else  if (Them==4)
   		                btn.setBackgroundResource(R.drawable.start_butt_bg_gray);
   		            else  if (Them==5)
  		                btn.setBackgroundResource(R.drawable.start_butt_bg_green);
  		            else  if (Them==6)
 		                btn.setBackgroundResource(R.drawable.start_butt_bg_green1);
 		            else  if (Them==7)
		                btn.setBackgroundResource(R.drawable.start_butt_bg_pink);
		            else  if (Them==8)
	                  btn.setBackgroundResource(R.drawable.start_butt_bg_purple);
	                else  if (Them==9)
                        btn.setBackgroundResource(R.drawable.start_butt_bg_rad);
                    else  if (Them==10)
                      btn.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	   	  
	    	   	          // Key i of from is bound to view id i of to, so the two arrays must stay
	    	   	          // in the same order.
	    	   	          final String[] from = new String[] { IVSMILE_SYMP, TV_SYMP, IV_SYMP };
	        			  final int[] to =new int[] {R.id.symptomImageViewSmile, R.id.symptomTextView,R.id.symptomImageView};
	        			  
	        			  
	    	   	          // mySymps is passed by reference, so the set calls in the click listener
	    	   	          // change what the adapter binds when rows are redrawn.
	    	   	          final SimpleAdapter adapter = new SimpleAdapter(this, mySymps,
	    	   	                                                          R.layout.single_item_layout_symptoms, 
	    	   	                                                          from, to);

					  lv.setAdapter(adapter);
					  
					  // Each tap moves the symptom to the next strength level, after the last one it is cleared
					  lv.setOnItemClickListener(new AdapterView.OnItemClickListener(){

	     					@Override
	     					public void onItemClick(AdapterView<?> parent, View view,
	     							int position, long id) {
	     				
	     						
	     						// The cycle is 0, 2, 3, 4, 5, 6 and back to 0, showing strength_1
	     						// to strength_5 and then no icon; a stored 1 also goes to 0.
	     						// Example: a symptom at 4 shows strength_3, and one tap sets it to
	     						// 5 with strength_4. The index into symps always goes through
	     						// sympsTEMP.
	     						if (symps.get(sympsTEMP.get(position))==0)
	     						{
	     							 // The visible row's image is set directly, so the change
	     							 // shows at once without notifying the adapter.
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_1);
									 
									 // The map at this position is also replaced, so a row
									 // scrolled away and bound again keeps its new strength icon.
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, R.drawable.strength_1);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 2);
	     						}
	     						
	     						else if (symps.get(sympsTEMP.get(position))==2)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_2);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, R.drawable.strength_2);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 3);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==3)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_3);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, R.drawable.strength_3);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 4);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==4)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_4);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, R.drawable.strength_4);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 5);
	     						}
	     						else if (symps.get(sympsTEMP.get(position))==5)
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 v.setImageResource(R.drawable.strength_5);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, R.drawable.strength_5);
								     mySymps.set(position, rowSymp);
								     
								     symps.set(sympsTEMP.get(position), 6);
	     						}
	     						else if ((symps.get(sympsTEMP.get(position))==6) || (symps.get(sympsTEMP.get(position))==1))
	     						{
	     							 ImageView v = (ImageView) view.findViewById(R.id.symptomImageView);
									 // Resource id 0 clears the image.
									 v.setImageResource(0);
								
									 HashMap<String, Object> rowSymp=new HashMap<String, Object> ();
						             rowSymp.put(IVSMILE_SYMP, smile.get(sympsTEMP.get(position)));
								     rowSymp.put(TV_SYMP, texts.get(sympsTEMP.get(position)));
								     rowSymp.put(IV_SYMP, 0);
								     mySymps.set(position, rowSymp);
								     
								     // Back to unset, which is also the level a freshly padded
								     // entry starts at.
								     symps.set(sympsTEMP.get(position), 0);
	     						}
	     					     				
	     					}

	     					
	     				});
					  
						btn.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								
								// The dialog is dismissed first, and symps already holds every
								// level set by taps when DrawUI runs.
								dialog.dismiss();
								DrawUI();
								// Each OK press creates a tracker and sends one event in the
								// Symptoms category.
								Tracker mmm6 = GoogleAnalytics.getInstance(page_add.this).newTracker("UA-00000000-0");
				            	mmm6.send(new HitBuilders.EventBuilder()
				                  .setCategory("Symptoms")
				                  .setAction("OK_press")
				                  .setLabel("Symptoms_button")
				                  .build());
							}
						});
						
					
						// Shown only after the adapter and all listeners are attached.
						dialog.show();
					
	    		  
	    }

	/*
	 * Builds a dialog that lists built-in and user-added moods, lets the user tap each row through
	 * several strength levels, and stores each level by mood index in moods. texts, smile and moods
	 * are parallel lists indexed by mood. moodsTEMP maps each visible list position to that index,
	 * because moods hidden by an input_mood preference get no row. Closing the dialog, by its button
	 * or by cancelling, calls DrawUI, and the button and the tablet toggle each send an analytics
	 * event. Preferences in mSettings decide which moods are hidden, which user moods exist and
	 * whether the dialog animates, while Them picks the button background.
	 */
	/**
	 * The handlers below refill their lists on every call but keep moods and tablet as state from one
	 * call to the next.
	 */
	/**
	 * The signature fits a layout onClick handler. texts, smile and moodsTEMP are cleared first
	 * because they are refilled on each call; without this, a second opening would append a second
	 * copy and shift every index. moods is not cleared, so chosen levels carry over between
	 * openings.
	 */
	public void LinearLayoutClick4(View v){
		/*Вызов диалогового окна с запросом настроения*/
		texts.clear();
        smile.clear();
        moodsTEMP.clear();

        // Built-in moods fill indices 0 to 78 of texts. smile below must add their icons in
        // exactly this order so both lists stay aligned by index.
        texts.add(getString(R.string.mood1));//1
		texts.add(getString(R.string.mood2));
		texts.add(getString(R.string.mood3));
		texts.add(getString(R.string.mood4));
		texts.add(getString(R.string.mood5));

		texts.add(getString(R.string.mood6));

		texts.add(getString(R.string.mood7));

		texts.add(getString(R.string.mood8));

		texts.add(getString(R.string.mood9));//9

		texts.add(getString(R.string.mood10));

		texts.add(getString(R.string.mood11));

		texts.add(getString(R.string.mood12));

		texts.add(getString(R.string.mood13));

		texts.add(getString(R.string.mood14));

		texts.add(getString(R.string.mood15));

		texts.add(getString(R.string.mood16));

		texts.add(getString(R.string.mood17));

		texts.add(getString(R.string.mood18));

		texts.add(getString(R.string.mood19));

		texts.add(getString(R.string.mood20));

		texts.add(getString(R.string.mood21));

		texts.add(getString(R.string.mood22));

		texts.add(getString(R.string.mood23));

		texts.add(getString(R.string.mood24));

		texts.add(getString(R.string.mood25));

		texts.add(getString(R.string.mood26));

		texts.add(getString(R.string.mood27));

		texts.add(getString(R.string.mood28));

		texts.add(getString(R.string.mood29));

		texts.add(getString(R.string.mood30));

		texts.add(getString(R.string.mood31));

		texts.add(getString(R.string.mood32));

		texts.add(getString(R.string.mood33));

		texts.add(getString(R.string.mood34));

		texts.add(getString(R.string.mood35));

		texts.add(getString(R.string.mood36));

		texts.add(getString(R.string.mood37));

		texts.add(getString(R.string.mood38));

		texts.add(getString(R.string.mood39));

		texts.add(getString(R.string.mood40));

		texts.add(getString(R.string.mood41));

		texts.add(getString(R.string.mood42));

		texts.add(getString(R.string.mood43));

		texts.add(getString(R.string.mood44));

		texts.add(getString(R.string.mood45));

		texts.add(getString(R.string.mood46));

		texts.add(getString(R.string.mood47));

		texts.add(getString(R.string.mood48));

		texts.add(getString(R.string.mood49));

		texts.add(getString(R.string.mood50));

		texts.add(getString(R.string.mood51));

		texts.add(getString(R.string.mood52));

		texts.add(getString(R.string.mood53));

		texts.add(getString(R.string.mood54));

		texts.add(getString(R.string.mood55));

		texts.add(getString(R.string.mood56));

		texts.add(getString(R.string.mood57));

		texts.add(getString(R.string.mood58));

		texts.add(getString(R.string.mood59));

		texts.add(getString(R.string.mood60));

		texts.add(getString(R.string.mood61));

		texts.add(getString(R.string.mood62));

		texts.add(getString(R.string.mood63));

		texts.add(getString(R.string.mood64));

		texts.add(getString(R.string.mood65));

		texts.add(getString(R.string.mood66));

		texts.add(getString(R.string.mood67));

		texts.add(getString(R.string.mood68));

		texts.add(getString(R.string.mood69));

		texts.add(getString(R.string.mood70));

		texts.add(getString(R.string.mood71));

		texts.add(getString(R.string.mood72));

		texts.add(getString(R.string.mood73));

		texts.add(getString(R.string.mood74));

		texts.add(getString(R.string.mood75));

		texts.add(getString(R.string.mood76));

		texts.add(getString(R.string.mood77));

		texts.add(getString(R.string.mood78));

		texts.add(getString(R.string.mood79));

        // Icons for indices 0 to 78, one per text above; adding a built-in mood needs an entry in
        // both lists.
        smile.add(R.drawable.mood1);//1
        smile.add(R.drawable.mood2);
        smile.add(R.drawable.mood3);
        smile.add(R.drawable.mood4);
        smile.add(R.drawable.mood5);

		smile.add(R.drawable.mood6);
		smile.add(R.drawable.mood7);
		smile.add(R.drawable.mood8);
		smile.add(R.drawable.mood9);//9

		smile.add(R.drawable.mood10);
		smile.add(R.drawable.mood11);
		smile.add(R.drawable.mood12);
		smile.add(R.drawable.mood13);
		smile.add(R.drawable.mood14);
		smile.add(R.drawable.mood15);
		smile.add(R.drawable.mood16);
		smile.add(R.drawable.mood17);
		smile.add(R.drawable.mood18);
		smile.add(R.drawable.mood19);        //19
		smile.add(R.drawable.mood20);
		smile.add(R.drawable.mood21);
		smile.add(R.drawable.mood22);
		smile.add(R.drawable.mood23);
		smile.add(R.drawable.mood24);
		smile.add(R.drawable.mood25);
		smile.add(R.drawable.mood26);
		smile.add(R.drawable.mood27);
		smile.add(R.drawable.mood28);
		smile.add(R.drawable.mood29);       //29
		smile.add(R.drawable.mood30);
		smile.add(R.drawable.mood31);
		smile.add(R.drawable.mood32);
		smile.add(R.drawable.mood33);
		smile.add(R.drawable.mood34);
		smile.add(R.drawable.mood35);
		smile.add(R.drawable.mood36);
		smile.add(R.drawable.mood37);
		smile.add(R.drawable.mood38);
		smile.add(R.drawable.mood39);     //39
		smile.add(R.drawable.mood40);
		smile.add(R.drawable.mood41);
		smile.add(R.drawable.mood42);
		smile.add(R.drawable.mood43);
		smile.add(R.drawable.mood44);
		smile.add(R.drawable.mood45);
		smile.add(R.drawable.mood46);
		smile.add(R.drawable.mood47);
		smile.add(R.drawable.mood48);
		smile.add(R.drawable.mood49);   //49
		smile.add(R.drawable.mood50);
		smile.add(R.drawable.mood51);
		smile.add(R.drawable.mood52);
		smile.add(R.drawable.mood53);
		smile.add(R.drawable.mood54);
		smile.add(R.drawable.mood55);
		smile.add(R.drawable.mood56);
		smile.add(R.drawable.mood57);
		smile.add(R.drawable.mood58);
		smile.add(R.drawable.mood59);   //59
		smile.add(R.drawable.mood60);
		smile.add(R.drawable.mood61);
		smile.add(R.drawable.mood62);
		smile.add(R.drawable.mood63);
		smile.add(R.drawable.mood64);
		smile.add(R.drawable.mood65);
		smile.add(R.drawable.mood66);
		smile.add(R.drawable.mood67);
		smile.add(R.drawable.mood68);
		smile.add(R.drawable.mood69);//69
		smile.add(R.drawable.mood70); 
		smile.add(R.drawable.mood71);
		smile.add(R.drawable.mood72);
		smile.add(R.drawable.mood73);
		smile.add(R.drawable.mood74);
		smile.add(R.drawable.mood75);
		smile.add(R.drawable.mood76);
		smile.add(R.drawable.mood77);
		smile.add(R.drawable.mood78);
		smile.add(R.drawable.mood79);//79

		// One map per visible row; it is final so the click listener can replace rows in it.
		final ArrayList<HashMap<String, Object>> sList = new ArrayList<HashMap<String, Object>>();
		// Moods added by the user, stored under consecutive keys until the first empty one
		for (int i = 1; i < 100; i++) {
			// Keys start at 1, and the scan stops at the first missing or empty name, so a gap
			// hides all later names and at most 99 are read. User mood n lands at index 78 + n;
			// for example, the first lands at 79, and its visibility key is input_mood79.
			if (mSettings.getString("string_input_mood_from_user" + i,"").equals("")) {
				break;
			} else {
				texts.add(mSettings.getString(
						"string_input_mood_from_user" + i, ""));
				// An entry of 0 keeps smile aligned with texts while giving this mood no icon.
				smile.add(0);
			}
		} 
 

		for (int i = 0; i < texts.size();   i++) {

            // Visibility defaults to true, so only moods explicitly switched off are skipped; a
            // skipped index gets no row and no moodsTEMP entry.
            if(mSettings.getBoolean("input_mood"+i,true)){
                HashMap<String, Object> hm = new HashMap<String, Object>();
                hm.put(IVSMILE, smile.get(i));
                hm.put(TV, texts.get(i));
                // moods grows on demand so that get(i) below stays in range. For example, if moods
                // holds 3 entries and i is 5, indices 3, 4 and 5 are filled with 0.
                if(moods.size()==i){
                    moods.add(0);
                }
                while(moods.size()<=i){
                    moods.add(0);
                }

                // Code 2 shows strength_1, rising to code 5, which shows strength_4; codes 6 and 1
                // both show strength_5. For 0 or any other code no image key is put.
                if(moods.get(i)==2)
                    hm.put(IV, R.drawable.strength_1);
                else
                    if(moods.get(i)==3)
                        hm.put(IV, R.drawable.strength_2);
                    else
                        if(moods.get(i)==4)
                            hm.put(IV, R.drawable.strength_3);
                        else
                            if(moods.get(i)==5)
                                hm.put(IV, R.drawable.strength_4);
                            else
                                if(moods.get(i)==6    || moods.get(i)==1  ) {
                                    hm.put(IV, R.drawable.strength_5);
                                }

                // Both lists grow together, and only for shown moods, so row k stands for mood
                // index moodsTEMP.get(k). For example, with input_mood0 off, row 0 is mood index
                // 1.
                sList.add(hm);
                moodsTEMP.add(i);
            }

		}

		// from[k] is bound to to[k], giving the icon, the text and the strength image in that
		// order.
		String[] from = { IVSMILE, TV, IV };
		int[] to = { R.id.moodImageViewSmile, R.id.moodTextView, R.id.moodImageView };

		SimpleAdapter sAdapter = new SimpleAdapter(page_add.this, 
				sList,
				R.layout.single_item_layout_mood, from, to);

		final Dialog dialog_mood = new Dialog(this);
		dialog_mood.setContentView(R.layout.add_dialog_mood);

        // The switch defaults to on. When on, one of six window animations is picked at random on
        // each opening, and it has to be set before show.
        if(mSettings.getBoolean("swonoff",true)==true) {
            Random ran = new Random();
            int cc = ran.nextInt(6);
            if (cc == 0)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (cc == 1)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (cc == 2)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (cc == 3)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (cc == 4)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (cc == 5)
                dialog_mood.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

		// Cancelling also redraws, and nothing is undone. Taps write to moods at once, so changes
		// made before a cancel are kept, just as with the button.
		dialog_mood.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface arg0) {
				DrawUI();
			}
		});
		// A transparent window background lets the dialog layout's own shape show instead of the
		// default window frame.
		dialog_mood.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		ListView lv = (ListView) dialog_mood.findViewById(R.id.list);

		Button number_dialog_mood = (Button)dialog_mood.findViewById(R.id.button1);


		if(Them==1){
			number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg1);
		}
		else
			if(Them==2){
				number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else
				if(Them==3){
					number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				}
				else
					if(Them==4){
						number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_gray);
					}
					else
						if(Them==5){
							number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_green);
						}
						else
							if(Them==6){
								number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_green1);
							}
							else
								if(Them==7){
									number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_pink);
								}
								else
									if(Them==8){
										number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_purple);
									}
									else
										if(Them==9){
											number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_rad);
										}
										else
											if(Them==10){
												number_dialog_mood.setBackgroundResource(R.drawable.start_butt_bg_yellow);
											}


		lv.setAdapter(sAdapter);


		// Each tap moves the row's mood one step: 0 to 2, 3, 4, 5 and 6, then 6 or 1 back to 0. A
		// code outside these, such as 7, leaves the row unchanged.
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				// Each click moves the mood to the next strength level, after the last one it is cleared
				if(moods.get(moodsTEMP.get(position))==0){
					// sList is changed without notifying the adapter, so the tapped row's image is
					// set directly here. The new map is used only when the row is bound again, as
					// after scrolling.
					ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
					imv.setImageResource(R.drawable.strength_1);
					HashMap<String, Object> hm = new HashMap<String, Object>();
					hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
					hm.put(TV, texts.get(moodsTEMP.get(position)));
					hm.put(IV, R.drawable.strength_1);
					sList.set(position, hm);
					moods.set(moodsTEMP.get(position),2);
				}
				else
					if(moods.get(moodsTEMP.get(position))==2){
						ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
						imv.setImageResource(R.drawable.strength_2);
						HashMap<String, Object> hm = new HashMap<String, Object>();
						hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
						hm.put(TV, texts.get(moodsTEMP.get(position)));
						hm.put(IV, R.drawable.strength_2);
						sList.set(position, hm);
						moods.set(moodsTEMP.get(position),3);
					}
					else
						if(moods.get(moodsTEMP.get(position))==3){
							ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
							imv.setImageResource(R.drawable.strength_3);
							HashMap<String, Object> hm = new HashMap<String, Object>();
							hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
							hm.put(TV, texts.get(moodsTEMP.get(position)));
							hm.put(IV, R.drawable.strength_3);
							sList.set(position, hm);
							moods.set(moodsTEMP.get(position),4);
						}
						else
							if(moods.get(moodsTEMP.get(position))==4){
								ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
								imv.setImageResource(R.drawable.strength_4);
								HashMap<String, Object> hm = new HashMap<String, Object>();
								hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
								hm.put(TV, texts.get(moodsTEMP.get(position)));
								hm.put(IV, R.drawable.strength_4);
								sList.set(position, hm);
								moods.set(moodsTEMP.get(position),5);
							}
							else
								if(moods.get(moodsTEMP.get(position))==5){
									ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
									imv.setImageResource(R.drawable.strength_5);
									HashMap<String, Object> hm = new HashMap<String, Object>();
									hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
									hm.put(TV, texts.get(moodsTEMP.get(position)));
									hm.put(IV, R.drawable.strength_5);
									sList.set(position, hm);
									moods.set(moodsTEMP.get(position),6);
								}
								else
									if(moods.get(moodsTEMP.get(position))==6 || moods.get(moodsTEMP.get(position))==1){
										ImageView imv = (ImageView) view.findViewById(R.id.moodImageView);
										// Resource 0 leaves the image view with no drawable.
										imv.setImageResource(0);
										HashMap<String, Object> hm = new HashMap<String, Object>();
										hm.put(IVSMILE, smile.get(moodsTEMP.get(position)));
										hm.put(TV, texts.get(moodsTEMP.get(position)));
										hm.put(IV, 0);
										sList.set(position, hm);
										moods.set(moodsTEMP.get(position),0);
									}
			 
			}
		});

		// The OK button closes the dialog and redraws; unlike cancelling, it also reports a Moods
		// event.
		number_dialog_mood.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog_mood.dismiss();
                DrawUI();

				// Get the shared instance of the GoogleAnalytics object.
				GoogleAnalytics analytics = GoogleAnalytics.getInstance(page_add.this);

				// Get the Tracker object that manages all the collected data.
				Tracker tracker = analytics.newTracker("000000000");

				// Record touch event
				tracker
						.send(new HitBuilders.EventBuilder()
								.setCategory("Moods")
								.setAction("OK_press")
								.setLabel("Moods_button")
								.build());
			}
		});

		// The dialog is shown only after the adapter, listeners, animation and background are all
		// in place.
		dialog_mood.show();

	}

	/**
	 * Toggles tablet between "0" and "1", redraws, then reports a Tablet event. The null check
	 * sends a null flag to the else branch, where it becomes "1" instead of throwing.
	 */
	public void LinearLayoutClick5(View v){
		// Toggles the tablet flag and redraws the screen
		if(tablet!=null && tablet.equals("1")) {
			tablet="0";
		}
		else{
			tablet="1";
		}
        DrawUI();

        // Get the shared instance of the GoogleAnalytics object.
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(page_add.this);

        // Get the Tracker object that manages all the collected data.
        Tracker tracker = analytics.newTracker("000000000");

        // Record touch event
        tracker
                .send(new HitBuilders.EventBuilder()
                        .setCategory("Tablet")
                        .setAction("OK_press")
                        .setLabel("Tablet_button")
                        .build());

	}

	/*
	 * Opens a dialog for editing one day's sex count, orgasm count and condom choice, then writes the
	 * confirmed values back into the activity's fields and redraws. The current sex and orgasm counts
	 * are copied into Sex_Temp and orgasm_Temp, two cyclic wheels edit those copies, and the two check
	 * boxes act as a pair where at most one stays ticked. Only the OK button commits the copies into
	 * sex, orgasm and condom. Cancel drops the copies, and delete zeroes all three fields. mSettings
	 * must be set before LinearLayoutClick6 runs, because it is read without a null check.
	 */
	
	/**
	 * Builds a new Dialog and new listeners on every call, so nothing from an earlier opening
	 * carries over except the activity fields.
	 */
	public void LinearLayoutClick6(View v) {
		final Dialog dialog = new Dialog(this); // init dialog
		dialog.setContentView(R.layout.add_dialog_sex); // set the dialog
														// layout id

		if (mSettings.getBoolean("swonoff", true)) { //animation
			Random r = new Random();
			// nextInt(6) yields 0 to 5, so exactly one of six animation styles is chosen. The
			// whole block is skipped when "swonoff" is false; if the key is absent it defaults to
			// true.
			int i1 = r.nextInt(6);
			if (i1 == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; // set
																									// its
																									// animation
			} else if (i1 == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (i1 == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (i1 == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (i1 == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (i1 == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}

		// Colour value 0 is fully transparent, so only the layout's own drawing shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); // transparent
																		// color
																		// background
		Button dialog_ok = (Button) dialog.findViewById(R.id.button1);
		Button dialog_cancel = (Button) dialog.findViewById(R.id.button2);
		Button dialog_delete = (Button) dialog.findViewById(R.id.button3);
		final CheckBox checkBox1 = (CheckBox) dialog
				.findViewById(R.id.safe_sex);
		final CheckBox checkBox2 = (CheckBox) dialog
				.findViewById(R.id.not_safe_sex);

		if (Them == 1) { // set themes
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		} else if (Them == 4) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_gray);
		} else if (Them == 5) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_green);
		} else if (Them == 6) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_green1);
		} else if (Them == 7) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_pink);
		} else if (Them == 8) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_purple);
		} else if (Them == 9) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_rad);
		} else if (Them == 10) {
			dialog_ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialog_cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialog_delete.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// When condom is 0, neither box is touched, so both keep the state given in the layout.
		if (condom == 1) { // set condom ui states
			checkBox1.setChecked(true);
			checkBox2.setChecked(false);
		} else if (condom == 2) {
			checkBox1.setChecked(false);
			checkBox2.setChecked(true);
		}

		// The copies are reset on every opening, which discards any edit that was cancelled
		// earlier.
		Sex_Temp = sex; // set wheels to current day states
		orgasm_Temp = orgasm;

		final WheelView sex_times = (WheelView) dialog.findViewById(R.id.times); // set
																					// sex
																					// wheel
		NumericWheelAdapter adapter6 = new NumericWheelAdapter(this, 0, 9);
		sex_times.setViewAdapter(adapter6);
		sex_times.setCyclic(true);
		sex_times.setCurrentItem(sex);

		final WheelView orgasm_times = (WheelView) dialog
				.findViewById(R.id.orgasms); // set orgasm wheel
		NumericWheelAdapter adapter7 = new NumericWheelAdapter(this, 0, 9);
		orgasm_times.setViewAdapter(adapter7);
		orgasm_times.setCyclic(true);
		orgasm_times.setCurrentItem(orgasm);

		addChangingListener(sex_times, "sex_times");
		addChangingListener(orgasm_times, "orgasm_times");

		checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // if
																				// one
																				// is
																				// true
																				// the
																				// other
																				// option
																				// won't
																				// be
																				// true
					@Override
					public void onCheckedChanged(CompoundButton arg0,
							boolean arg1) {
						// This finds the same box as the captured checkBox2. Unchecking it fires
						// the other listener, but that listener acts only on a check, so the two
						// never loop.
						final CheckBox checkBox2 = (CheckBox) dialog
								.findViewById(R.id.not_safe_sex);
						if (arg0.isChecked()) {
							checkBox2.setChecked(false);
						}

					}
				});
		checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				final CheckBox checkBox1 = (CheckBox) dialog
						.findViewById(R.id.safe_sex);
				if (arg0.isChecked()) {
					checkBox1.setChecked(false);
				}

			}
		});

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Changes during a drag are ignored here; onScrollingFinished then reads the final
				// positions of both wheels.
				if (!sexScrolled) {
					sexChanged = true;
					Sex_Temp = sex_times.getCurrentItem();
					orgasm_Temp = orgasm_times.getCurrentItem();
					sexChanged = false;
				}
			}

		};

		sex_times.addChangingListener(listener);
		orgasm_times.addChangingListener(listener);

		OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// Tapping an item scrolls the wheel to it with animation instead of jumping there.
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		sex_times.addClickingListener(click);
		orgasm_times.addClickingListener(click);

		OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
			public void onScrollingStarted(WheelView wheel) {
				sexScrolled = true;
			}

			// One listener serves both wheels, so both wheels are read no matter which one
			// scrolled.
			public void onScrollingFinished(WheelView wheel) {
				sexScrolled = false;
				sexChanged = true;
				Sex_Temp = sex_times.getCurrentItem();
				orgasm_Temp = orgasm_times.getCurrentItem();
				sexChanged = false;
			}
		};
		sex_times.addScrollingListener(scrolledListener);
		orgasm_times.addScrollingListener(scrolledListener);

		// ok button
		dialog_ok.setOnClickListener(new View.OnClickListener() { // ok button
					@Override
					public void onClick(View v) {
						// The check boxes are read after dismissing, because the dialog's views
						// stay reachable through findViewById.
						dialog.dismiss();
						final CheckBox check1 = (CheckBox) dialog
								.findViewById(R.id.safe_sex);
						final CheckBox check2 = (CheckBox) dialog
								.findViewById(R.id.not_safe_sex);
						// Ticking either box implies at least one act. For example, with safe_sex
						// ticked and the sex wheel at 0, OK stores condom = 1 and sex = 1.
						if (check1.isChecked()) {
							condom = 1; // if safe sex convert to 1
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
						} else if (check2.isChecked()) {
							condom = 2; // if not safe sex convert to 2
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
						} else {
							condom = 0;
						}
						// A positive orgasm count also forces the sex count to be at least 1. For
						// example, wheels at sex 0 and orgasm 2 save sex = 1 and orgasm = 2.
						if (orgasm_Temp >= 1) {
							if (Sex_Temp == 0) {
								Sex_Temp = 1;
							}
							orgasm = orgasm_Temp;
							// A tracker is built on each press, and the label carries the
							// committed count, for example "orgasm_button_times2".
							Tracker t = GoogleAnalytics.getInstance(
									page_add.this).newTracker(
									"000000000");
							t.send(new HitBuilders.EventBuilder()
									.setCategory("orgasm").setAction("OK_press")
									.setLabel("orgasm_button_times" + orgasm).build()); // click
																			// on
																			// button
																			// orgasm
						}
						// The assignment comes after both minimum adjustments, so the forced value
						// of 1 is what gets saved, drawn and sent in the Sex event.
						sex = Sex_Temp; // convert sex
						DrawUI(); // update ui
						Tracker t = GoogleAnalytics.getInstance(
								page_add.this).newTracker("000000000");
						t.send(new HitBuilders.EventBuilder().setCategory("Sex")
								.setAction("OK_press")
								.setLabel("Sex_button_times" + sex).build()); // click
																			// on
																			// button
																			// sex

					}
				});
		dialog_cancel.setOnClickListener(new View.OnClickListener() { // cancel button
					@Override
					public void onClick(View v) {
						// The working copies are left as they are; the next opening overwrites
						// them from the committed fields.
						dialog.dismiss(); // abort wheel values
					}
				});

		dialog_delete.setOnClickListener(new View.OnClickListener() { // delete button
					@Override
					public void onClick(View v) {
						// Resets the committed fields and redraws. The working copies are rebuilt
						// on the next opening, so they need no reset here.
						dialog.dismiss(); // and convert all to 0
						sex = 0;
						condom = 0;
						orgasm = 0;
						DrawUI();
					}
				});
		// All listeners are attached before showing, so no early interaction can be missed.
		dialog.show();
	}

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
	/**
	 * Holds the entered temperature and the dialog state in fields that the anonymous listeners inside
	 * LinearLayoutClick7 read and write, so all of them share the same instance state.
	 */
	
	
	
	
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

	/*
	 * Shows a dialog for entering a weight with one decimal place and keeps the result as an integer
	 * count of tenths in the weight field. The dialog has two wheels, one for the whole part and one
	 * for the tenth digit; their listeners copy the wheel positions into two temporary fields, and
	 * only the OK button joins them into weight, calls DrawUI and saves the value under
	 * LastEnteredWeight. A nested dialog switches the unit flag, which changes only the unit button's
	 * label. The swonoff preference and the Them field decide the dialogs' random window animation and
	 * button backgrounds.
	 */
   
	
    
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

	/*
	 * Lets the user fill in a waist measurement, a free-text note and a menstruation state for a
	 * record being added, each opened by a tap handler. The waist dialog uses two wheels, one for the
	 * whole part and one for tenths. Their positions are copied into the temp fields as the user
	 * scrolls, and OK combines them into `waist`, stored as an integer count of tenths. Every handler
	 * reads `mSettings` and `Them`, so both must be set before any tap arrives. Each confirmed change
	 * calls DrawUI to refresh the screen and sends an analytics event.
	 */
	/**
	 * Click handler that builds a new waist dialog on every tap. It wires the wheels, their
	 * listeners and four buttons (OK, cancel, clear and unit), then shows the dialog.
	 */
	public void LinearLayoutClick9(View v) {
		final Dialog dialog = new Dialog(page_add.this);
		dialog.setContentView(R.layout.add_dialog_waist);

		// Animations are on unless "swonoff" is stored as false. nextInt(6) returns 0–5, so one of
		// the six dialog animation styles is always chosen.
		if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
			Random random = new Random();
			int metka = random.nextInt(6);
			if (metka == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (metka == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (metka == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (metka == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (metka == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (metka == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

		Button dialogButton1_waist = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2_waist = (Button) dialog.findViewById(R.id.button2);
		Button dialogButton3_waist = (Button) dialog.findViewById(R.id.button3);
		dialogButton4_waist = (Button) dialog.findViewById(R.id.button4);

		// The unit label is taken from the current field value each time the dialog opens, so a
		// unit picked earlier stays shown on the next open.
		dialogButton4_waist.setText(length_waist_unit_from_bd == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));

		// All four waist buttons get the same drawable for the current theme.
		if (Them == 1) {
			dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg);
		} else {
			if (Them == 2) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				dialogButton1_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton2_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton3_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton4_waist.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
		}
		final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
		// The adapter starts at 0, so a wheel index equals the whole number it shows, from 0 to
		// 999.
		before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
		final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
		// Tenths wheel shows ".0" to ".9" and is cyclic, so scrolling past .9 wraps to .0.
		after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
		after_point.setCyclic(true);

		// Splits tenths into the two wheels. For example, 725 gives 725/10 = 72 on the whole wheel
		// and 725 − 720 = 5 on the tenths wheel. The temp fields are set too, so pressing OK
		// without scrolling keeps the value.
		if (waist > 0) {
			before_point.setCurrentItem((waist / 10));
			temp_waist_before_point = (waist / 10);
			int was = (waist - (waist / 10) * 10);
			after_point.setCurrentItem(was);
			temp_waist_after_point = was;
		} else {
			// This local shadows the field, so `waist` stays 0 until OK is pressed. If nothing was
			// saved either, the wheels keep their default items and the temp fields keep whatever
			// values they held before.
			int waist = mSettings.getInt("LastEnteredWaist", 0);
			if (waist > 0) {
				before_point.setCurrentItem((waist / 10));
				temp_waist_before_point = (waist / 10);
				int was = (waist - (waist / 10) * 10);
				after_point.setCurrentItem(was);
				temp_waist_after_point = was;
			}
		}

		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");

		// Copies both wheels on every single-step change that is not part of a drag, for example
		// an animated move after a tap.
		final OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!waistScrolled) {
					waistChanged = true;
					temp_waist_before_point = before_point.getCurrentItem();
					temp_waist_after_point = after_point.getCurrentItem();
					waistChanged = false;
				}
			}
		};
		before_point.addChangingListener(wheelListener);
		after_point.addChangingListener(wheelListener);
		
		// Tapping an item scrolls that wheel to it with animation, which then reaches the
		// listeners above.
		OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        before_point.addClickingListener(click);
        after_point.addClickingListener(click);

        // On drag start the step-by-step copying is paused. On finish both wheels are read once,
        // so the temp fields always end on the resting positions.
        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                waistScrolled = true;
            }
            public void onScrollingFinished(WheelView wheel) {
                waistScrolled = false;
                waistChanged = true;
                temp_waist_before_point = before_point.getCurrentItem();
                temp_waist_after_point = after_point.getCurrentItem();
                waistChanged = false;
            }
        };
        before_point.addScrollingListener(scrolledListener);
        after_point.addScrollingListener(scrolledListener);

		// OK recombines the wheels into tenths. For example, whole 72 and tenths 5 give 72*10 + 5
		// = 725. The value is then drawn and saved as "LastEnteredWaist" so a later dialog can
		// start from it.
		dialogButton1_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Twaist = (temp_waist_before_point * 10) + temp_waist_after_point;
				waist = Twaist;
				DrawUI();
				Editor ed = mSettings.edit(); // save last entered waist
				ed.putInt("LastEnteredWaist", waist);
				// commit() writes the preference synchronously before the analytics event is
				// built.
				ed.commit();	
				
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
				 
				// Build and send an Event.
				t.send(new HitBuilders.EventBuilder()
				    .setCategory("Waist")
				    .setAction("OK_press")
				    .setLabel("Waist_button")
				    .build());
			}
		});
		// Cancel only dismisses. `waist` is untouched, though the temp fields may already hold
		// scrolled positions.
		dialogButton2_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Clears the waist to 0 and redraws. "LastEnteredWaist" is not changed, so the next open
		// still fills the wheels from it.
		dialogButton3_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				waist = 0;
				DrawUI();
			}
		});
		//LENGTH
		dialogButton4_waist.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the unit chooser as a second dialog on top of the waist dialog, which
				// stays open underneath.
				final Dialog dialog1 = new Dialog(page_add.this);
				dialog1.setContentView(R.layout.pref_dialog_length_unit);

				if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
					Random random = new Random();
					int metka = random.nextInt(6);
					if (metka == 0) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					} else if (metka == 1) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					} else if (metka == 2) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					} else if (metka == 3) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					} else if (metka == 4) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					} else if (metka == 5) {
						dialog1.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					}
				}
				dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

				Button dialogButton1_length = (Button) dialog1.findViewById(R.id.button1);
				Button dialogButton2_length = (Button) dialog1.findViewById(R.id.button2);

				// This theme mapping differs from the waist dialog's. For example, theme 2 uses
				// the blue1 drawable and theme 4 uses the gray background drawable.
				if (Them == 1) {
					dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg);
					dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg);
				} else {
					if (Them == 2) {
						dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg_blue1);
						dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					} else if (Them == 3) {
						dialogButton1_length.setBackgroundResource(R.drawable.start_butt_bg_green);
						dialogButton2_length.setBackgroundResource(R.drawable.start_butt_bg_green);
					} else if (Them == 4) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_gray);
						dialogButton2_length.setBackgroundResource(R.drawable.background_gray);
					} else if (Them == 5) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_green);
						dialogButton2_length.setBackgroundResource(R.drawable.background_green);
					} else if (Them == 6) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_green1);
						dialogButton2_length.setBackgroundResource(R.drawable.background_green1);
					} else if (Them == 7) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_pink);
						dialogButton2_length.setBackgroundResource(R.drawable.background_pink);
					} else if (Them == 8) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_purple);
						dialogButton2_length.setBackgroundResource(R.drawable.background_purple);
					} else if (Them == 9) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_rad);
						dialogButton2_length.setBackgroundResource(R.drawable.background_rad);
					} else if (Them == 10) {
						dialogButton1_length.setBackgroundResource(R.drawable.background_yellow);
						dialogButton2_length.setBackgroundResource(R.drawable.background_yellow);
					}
				}

				final RadioGroup radioButtonGroup = (RadioGroup) dialog1.findViewById(R.id.radioButtonGroup);

				// Pre-selection follows `length_unit`, not `length_waist_unit_from_bd`, so a unit
				// chosen earlier here is not reflected in which radio button is checked.
				if (length_unit == 0) {
					radioButtonGroup.check(R.id.radio1);
				} else {
					radioButtonGroup.check(R.id.radio2);
				}

				dialogButton1_length.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The unit is decided by the checked radio button's position in the group:
						// the first child gives 0 (centimetres) and the second gives 1 (inches).
						// Only the label changes; the stored waist number is not converted.
						int selectedId = radioButtonGroup.getCheckedRadioButtonId();
						View radioButton = radioButtonGroup.findViewById(selectedId);
						int idx = radioButtonGroup.indexOfChild(radioButton);
						if (idx == 0) {
							length_waist_unit_from_bd = 0;
						} else if (idx == 1) {
							length_waist_unit_from_bd = 1;
						}
						// Relabels the still-open waist dialog's unit button before closing the
						// chooser.
						dialogButton4_waist.setText(length_waist_unit_from_bd == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
						dialog1.dismiss();
					}
				});

				// Cancel closes the chooser and leaves the unit as it was.
				dialogButton2_length.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog1.dismiss();
					}
				});

				dialog1.show();
			}
		});
		dialog.show();
	}

	/**
	 * Click handler that opens a dialog to edit the free-text note, pre-filled with the current
	 * note. A new dialog is built on every tap.
	 */
	public void LinearLayoutClickNote(View v) {
		final Dialog dialog = new Dialog(page_add.this);
		dialog.setContentView(R.layout.add_dialog_note);

		if (mSettings.getBoolean("swonoff", true)) { // setting animation on dialog
			Random random = new Random();
			int metka = random.nextInt(6);
			if (metka == 0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			} else if (metka == 1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			} else if (metka == 2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			} else if (metka == 3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			} else if (metka == 4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			} else if (metka == 5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
			}
		}
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); // transparent dialog background

		final EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
		editText1.setText(note);

		Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);

		// Theme 1 here uses the start_butt_bg1 drawable, unlike the waist dialog's start_butt_bg.
		if (Them == 1) {
			dialogButton1.setBackgroundResource(R.drawable.start_butt_bg1);
			dialogButton2.setBackgroundResource(R.drawable.start_butt_bg1);
		} else {
			if (Them == 2) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			} else if (Them == 3) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			} else if (Them == 4) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			} else if (Them == 5) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
			} else if (Them == 6) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			} else if (Them == 7) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			} else if (Them == 8) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			} else if (Them == 9) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			} else if (Them == 10) {
				dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
		}

		dialogButton1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// This local shadows the `note` field, hence the qualified page_add.this.note.
				// Concatenating with "" turns the Editable into a String, and empty input gives an
				// empty note.
				EditText note = (EditText) dialog.findViewById(R.id.editText1);
				page_add.this.note = "" + note.getText();
				dialog.dismiss();
				// The note label is set directly before DrawUI runs.
				TextViewNote.setText(page_add.this.note);
				DrawUI();
				
				// Get tracker.
		        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
				 
				// Build and send an Event.
				t.send(new HitBuilders.EventBuilder()
				    .setCategory("Note")
				    .setAction("OK_press")
				    .setLabel("Note_button")
				    .build());
			}
		});
		// Cancel discards anything typed; the field keeps its previous note.
		dialogButton2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Each tap advances the state 0→1→2→3→4→0, then redraws and sends an event. A value outside
	 * 0–4 is left unchanged, but the redraw and event still happen.
	 */
	public void LinearLayoutMenstruationClick(View v) {
		if (menstruation == 0) {
			menstruation = 1;
		} else if (menstruation == 1) {
			menstruation = 2;
		} else if (menstruation == 2) {
			menstruation = 3;
		} else if (menstruation == 3) {
			menstruation = 4;
		} else if (menstruation == 4) {
			menstruation = 0;
		}
		DrawUI();
		
		// Get tracker.
        Tracker t = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		 
		// Build and send an Event.
		t.send(new HitBuilders.EventBuilder()
		    .setCategory("menstruation")
		    .setAction("OK_press")
		    .setLabel("menstruation_button")
		    .build());
	}

	/*
	 * Saves one day's diary entry from an Activity, then keeps the period markers on neighbouring days
	 * consistent. WriteToBD turns the selected mood and symptom lists into strings and inserts or
	 * updates the WoDiery row for dateDay/dateMonth/dateYear through ManController. It then copies the
	 * written values into the _FromStart fields. Next it compares nachkonper with nachkonperFromStart
	 * and walks day by day from the dateDayExtra/dateMonthExtra/dateYearExtra date, writing marker
	 * values 2 and 3 or clearing them to 0; the code's own comments call 2 the last day of the period.
	 * Every field, including both lists, must be set before WriteToBD is called.
	 */
	public void WriteToBD(View view) {

		// Read before any writing. The forward walk after a newly set start marker uses it as the
		// number of days the marked span covers.
		int q = page_statistics.GetPeriodLength(this);
		// Codes are joined with no separator, so symps of [1, 4, 7] gives "147" and an empty list
		// gives an empty string.
		symptoms = "";
		for (int k = 0; k < symps.size(); k++) {
			symptoms = symptoms + symps.get(k);
		}

		mood = "";
		for (int k = 0; k < moods.size(); k++) {
			mood = mood + moods.get(k);
		}

		DatabaseOpenHelper douh = new DatabaseOpenHelper(getBaseContext());
		SQLiteDatabase db = douh.getReadableDatabase();
		// Only whether a row exists for this date matters here: it chooses update over insert.
		Cursor cr = db.query("WoDiery", null, "day=" + dateDay + " and month =" + dateMonth + " and year=" + dateYear, null, null,
				null, "year, month, day");

		if (cr.moveToFirst()) {
			ManController.updateItem(getBaseContext(),//
					0L,//
					note,//
					nachkonper,//
					symptoms,//
					mood,//
					tablet,//
					sex,//
					temp,//
					weight,//
					waist,//
					chest,//
					hip,//
					pressure,//
					heartrate,//
					true,//
					temp_unit_from_bd,//
					weight_unit_from_bd,//
					length_waist_unit_from_bd,//
					length_chest_unit_from_bd,//
					length_hip_unit_from_bd,//
					dateDay,//
					dateMonth,//
					dateYear, //
					ovul_test, //
					menstruation, //
					user_par1, //
					user_par2, //
					user_par3, //
					condom, //
					orgasm);
		} else {

			// On insert, each unit argument becomes 100 when its measurement is 0. A new row with
			// temp 0 therefore stores temperature unit 100 whatever temp_unit_from_bd holds; the
			// update branch passes the units unchanged.
			ManController.addItem(getBaseContext(),//
					0L,//
					note,//
					nachkonper,//
					symptoms,//
					mood,//
					tablet,//
					sex,//
					temp,//
					weight,//
					waist,//
					chest,//
					hip,//
					pressure,//
					heartrate,//
					true,//
					temp == 0 ? 100 : temp_unit_from_bd, //
					weight == 0 ? 100 : weight_unit_from_bd, //
					waist == 0 ? 100 : length_waist_unit_from_bd, //
					chest == 0 ? 100 : length_chest_unit_from_bd, //
					hip == 0 ? 100 : length_hip_unit_from_bd, //
					dateDay,//
					dateMonth,//
					dateYear,//
					ovul_test, //
					menstruation, //
					user_par1, //
					user_par2, //
					user_par3, //
					condom, //
					orgasm);
		}

		// Record what was just written so the _FromStart copies match the stored row.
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
		par1_FromStart = user_par1;
		par2_FromStart = user_par2;
		par3_FromStart = user_par3;

		// если поставили, то идем вперед
		if (nachkonper == 1 && nachkonperFromStart != 1) {
			// Start marker newly set: the following days are filled forward from the Extra date,
			// adding rows where none exist.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int qwerty = q;

			// t runs from 1 to qwerty-1. With a period length of 5, the four following days get 3,
			// 3, 3 and finally 2; a length of 1 or less writes nothing.
			for (int t = 1; t < qwerty; t++) {
				// Calendar rolls month and year over when a day is added. The fields are read back
				// so the next pass starts from the new date.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (t == qwerty - 1) {
					if (cr.moveToFirst()) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 2);
					} else {
						ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 2);
					}

				} else {
					if (cr.moveToFirst()) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					} else {
						ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					}
				}
			}

		}

		// если убрали, то идем вперед не более 20 дней и сбрасываем отметки 2 и 3
		if (nachkonperFromStart == 1 && nachkonper == 0) {
			// Start marker removed: up to 20 following days are cleared. Days with no row are
			// skipped, and the walk stops at the first row holding anything other than 2 or 3.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int ggg = -1;
			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {
					// getColumnIndexOrThrow throws IllegalArgumentException if the row has no
					// nachkonper column.
					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 2 || ggg == 3) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 0);
					} else {
						break;
					}
					// если ничего нет то идем дальше
				}
			}
		}

		// если поставили последний день периода, то сбрасываем отметки впереди
		// и идем назад, записывая 3
		if (nachkonper == 2 && nachkonperFromStart != 2) {
			// The forward pass is the same bounded clear used when a start is removed, so any
			// later 2 or 3 after this day is reset to 0.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int ggg = -1;
			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {
					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 2 || ggg == 3) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 0);
					} else {
						break;
					}
					// если ничего нет то идем дальше
				}
			}

			// идем назад и ставим 3
			dayod = dateDayExtra;
			// Backward pass: rows holding 0 or 2 become 3, and missing rows are created as 3. It
			// stops at the first row holding 1 or 3 and never goes back more than 20 days.
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			ggg = -1;

			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, -1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {

					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 0 || ggg == 2) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					} else {
						break;
					}

				} else {
					ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
				}
			}

		}

		// если был 2, а потом убрали
		if (nachkonperFromStart == 2 && nachkonper == 0) {

			// End marker removed: only the previous day is checked. If it holds 3 it becomes the
			// new end day. If it holds 1, the edited date itself, keyed by dateDay rather than the
			// Extra date, gets 2 again.
			int dayBack = dateDayExtra;
			int mesBack = dateMonthExtra;
			int godBack = dateYearExtra;
			int ggg;

			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, godBack);
			cal.set(Calendar.MONTH, mesBack);
			cal.set(Calendar.DAY_OF_MONTH, dayBack);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			godBack = cal.get(Calendar.YEAR);
			mesBack = cal.get(Calendar.MONTH);
			dayBack = cal.get(Calendar.DAY_OF_MONTH);

			cr = db.query("WoDiery", null, "day=" + dayBack + " and month =" + mesBack + " and year=" + godBack, null, null, null,
					"year, month, day");
			if (cr.moveToFirst()) {
				ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
				if (ggg == 3) {
					ManController.updateItemNachKonper(getBaseContext(), dayBack, mesBack, godBack, 2);
				} else if (ggg == 1) {
					ManController.updateItemNachKonper(getBaseContext(), dateDay, dateMonth, dateYear, 2);
				}
			}
		}
		cr.close();
		douh.close();
		db.close();
		// mode is set to 1 once the save and all marker updates are done.
		mode = 1;
	}

	/*
	 * Slides nineteen layout views in or out of the screen with randomly chosen directions.
	 * animOnStart makes every view visible, picks a direction for each of fifteen animation slots,
	 * loads the matching from_* animation and starts it. animOnEnd does the same with the to_*
	 * animations but leaves visibility alone. Both methods write the same anim1..anim15 fields, so
	 * each call replaces the animations the last call set up. The Button fields must be assigned
	 * before either method runs, because both dereference all nineteen.
	 */
	/*
	 * Animation handling of the page: it picks a random direction for each of the
	 * fifteen animations, loads the matching slide-in or slide-out animation, and
	 * starts them on the nineteen buttons (buttons 15 to 19 share the last one).
	 */
	

	/**
	 * Picks a slide-out direction for each slot, loads the matching to_* animation into animN,
	 * then starts all nineteen views. Visibility is not changed here, so the views stay visible
	 * after the call.
	 */
	public void animOnEnd(){
		 /*------------------------- Ready Animation ------------------------------------------
	    * Random voor iedere knop welke richting zij werden uitgeschoven. Het aantal nodig voor alle buttons moeten we een naam geven
		* 0-over to_left  | 1-over to_right | 2-over to_top | 3-under to_bottom |
	    */
		
		// vul aantal hier in, voor aantal knoppen
		// ====================
		Random r1 = new Random();
		// A1_back is the direction index for slot 1, read against the table in the block comment
		// above. It decides which of the four branches below assigns anim1.
		int A1_back  = r1.nextInt(2);
		Random r2 = new Random();
		int A2_back  = r2.nextInt(2);
		Random r3 = new Random();
		int A3_back  = r3.nextInt(2);
		Random r4 = new Random();
		int A4_back  = r4.nextInt(2);
		Random r5 = new Random();
		int A5_back  = r5.nextInt(2);
		Random r6 = new Random();
		int A6_back  = r6.nextInt(2);
		Random r7 = new Random();
		int A7_back  = r7.nextInt(2);
		Random r8 = new Random();
		int A8_back  = r8.nextInt(2);
		Random r9 = new Random();
		int A9_back  = r9.nextInt(2);
		Random	r10 = new Random();
		int A10_back  = r10.nextInt(2);
		Random r11 = new Random();
		int A11_back = r11.nextInt(2);
		Random r12 = new Random();
		int A12_back = r12.nextInt(2);
		Random r13 = new Random();
		int A13_back = r13.nextInt(2);
		Random r14 = new Random();
		int A14_back = r14.nextInt(2);
		Random r15 = new Random();
		// Only fifteen draws are made because Button15 to Button19 share anim15. A new independent
		// view needs its own draw, Animation field, branch group and startAnimation call.
		int A15_back = r15.nextInt(2);
		// ====================
		// vul aantal hier in, voor aantal knoppen tot er meer dan een is dan regels toevoegen
		// ======================================================================
		// Id van de knop de animatie heeft toegewezen
		if (A1_back == 0) {
			// Example: when A1_back is 0, anim1 becomes a newly inflated to_left animation.
			// AnimationUtils.loadAnimation builds a new instance on each call, so the Animation
			// left over from a previous call is not reused.
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		// The branches are separate ifs rather than else-ifs. Because each compares one int with a
		// different constant, at most one of the four can assign the field.
		if (A1_back == 1) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A1_back == 2) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A1_back == 3) {
			anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		
		// Slot 2 follows the same pattern: A2_back alone chooses anim2, with no link to the
		// direction picked for slot 1.
		if (A2_back == 0) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A2_back == 1) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A2_back == 2) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A2_back == 3) {
			anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
		}
		if (A3_back == 0) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
		}
		if (A3_back == 1) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A3_back == 2) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A3_back == 3) {
			anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A4_back == 0) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A4_back == 1) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A4_back == 2) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A4_back == 3) {
			anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A5_back == 0) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A5_back == 1) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A5_back == 2) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A5_back == 3) {
			anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A6_back == 0) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A6_back == 1) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A6_back == 2) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A6_back == 3) {
			anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A7_back == 0) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A7_back == 1) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A7_back == 2) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A7_back == 3) {
			anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A8_back == 0) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A8_back == 1) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A8_back == 2) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A8_back == 3) {
			anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A9_back == 0) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A9_back == 1) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A9_back == 2) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A9_back == 3) {
			anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A10_back == 0) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A10_back == 1) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A10_back == 2) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A10_back == 3) {
			anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A11_back == 0) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A11_back == 1) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A11_back == 2) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A11_back == 3) {
			anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A12_back == 0) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A12_back == 1) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A12_back == 2) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A12_back == 3) {
			anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A13_back == 0) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A13_back == 1) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A13_back == 2) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A13_back == 3) {
			anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		if (A14_back == 0) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A14_back == 1) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A14_back == 2) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A14_back == 3) {
			anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		// Slot fifteen's choice sets the motion for five views. For example, A15_back equal to 1
		// loads to_right, and Button15 through Button19 all slide to the right together.
		if (A15_back == 0) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_left);
			}
		if (A15_back == 1) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_right);
			}
		if (A15_back == 2) {
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_top);
			}
		if (A15_back == 3) {
			// If none of the four constants matches, animN keeps the Animation stored by the
			// previous call, or null if neither method has run yet.
			anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.to_bottom);
			}
		
	    // luister naar animaties einde	
		anim1.setAnimationListener(this);
		
		//========start verplaatsing================================================================
		Button1.startAnimation(anim1);
		// The listener was attached to anim1 just above, after loadAnimation created it. A
		// listener set on an earlier anim1 does not carry over to the new object. Of the fifteen
		// animations, only anim1 reports start, end and repeat events to this activity.
		Button2.startAnimation(anim2);
		Button3.startAnimation(anim3);
		Button4.startAnimation(anim4);
		Button5.startAnimation(anim5);
		Button6.startAnimation(anim6);
		Button7.startAnimation(anim7);
		Button8.startAnimation(anim8);
		Button9.startAnimation(anim9);
		Button10.startAnimation(anim10);
		Button11.startAnimation(anim11);
		Button12.startAnimation(anim12);
		Button13.startAnimation(anim13);
		Button14.startAnimation(anim14);
		Button15.startAnimation(anim15);
		// Button16 to Button19 get the same anim15 instance as Button15. One Animation object
		// drives all five views, so they share its direction and timing.
		Button16.startAnimation(anim15);
		Button17.startAnimation(anim15);
		Button18.startAnimation(anim15);
		Button19.startAnimation(anim15);
	}

	/**
	 * Mirror of animOnEnd for bringing the views in. It first makes all nineteen views visible,
	 * then chooses a direction for each slot, loads the matching from_* animation and starts it.
	 */
	public void animOnStart(){
		  // laat alle knoppen zien
     	Button1.setVisibility(View.VISIBLE);
		// Visibility is set before any startAnimation call. A view that is not visible draws
		// nothing, so the slide-in would not be seen.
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
		/*------------------------- Start Animation ------------------------------------------
		 * Random voor iedere knop welke richting zij worden ingeschoven. Het aantal nodig voor alle buttons moeten we een naam geven
		 * 0-from_left  | 1-from_right | 2-from_top | 3-from_bottom |
		 */
			// vul aantal hier in, voor aantal knoppen
			Random r1 = new Random();
			// A1 is the direction index for slot 1, read against the from_ table in the block
			// comment above. It is a local of this method only and has no link to A1_back in
			// animOnEnd.
			int A1  = r1.nextInt(2);
			Random r2 = new Random();
			int A2  = r2.nextInt(2);
			Random r3 = new Random();
			int A3  = r3.nextInt(2);
			Random r4 = new Random();
			int A4  = r4.nextInt(2);
			Random r5 = new Random();
			int A5  = r5.nextInt(2);
			Random r6 = new Random();
			int A6  = r6.nextInt(2);
			Random r7 = new Random();
			int A7  = r7.nextInt(2);
			Random r8 = new Random();
			int A8  = r8.nextInt(2);
			Random r9 = new Random();
			int A9  = r9.nextInt(2);
			Random	r10 = new Random();
			int A10  = r10.nextInt(2);
			Random r11 = new Random();
			int A11 = r11.nextInt(2);
			Random r12 = new Random();
			int A12 = r12.nextInt(2);
			Random r13 = new Random();
			int A13 = r13.nextInt(2);
			Random r14 = new Random();
			int A14 = r14.nextInt(2);
			Random r15 = new Random();
			int A15 = r15.nextInt(2);
		// vul aantal hier in, voor aantal knoppen tot er meer dan een is dan regels toevoegen
		// ======================================================================
			// Id van de knop de animatie heeft toegewezen
			if (A1 == 0) {
				// Example: when A1 is 0, anim1 becomes a new from_left animation, and Button1
				// enters from the left.
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A1 == 1) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A1 == 2) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A1 == 3) {
				anim1 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			
			// Slot 2 is decided only by A2, with the same four-way choice as slot 1.
			if (A2 == 0) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A2 == 1) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A2 == 2) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A2 == 3) {
				anim2 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A3 == 0) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A3 == 1) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A3 == 2) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A3 == 3) {
				anim3 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A4 == 0) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A4 == 1) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A4 == 2) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A4 == 3) {
				anim4 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A5 == 0) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A5 == 1) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A5 == 2) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A5 == 3) {
				anim5 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A6 == 0) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A6 == 1) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A6 == 2) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A6 == 3) {
				anim6 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A7 == 0) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A7 == 1) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A7 == 2) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A7 == 3) {
				anim7 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A8 == 0) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A8 == 1) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A8 == 2) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A8 == 3) {
				anim8 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A9 == 0) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A9 == 1) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A9 == 2) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A9 == 3) {
				anim9 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A10 == 0) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A10 == 1) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A10 == 2) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A10 == 3) {
				anim10 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A11 == 0) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A11 == 1) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A11 == 2) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A11 == 3) {
				anim11 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A12 == 0) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A12 == 1) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A12 == 2) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A12 == 3) {
				anim12 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A13 == 0) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A13 == 1) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A13 == 2) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A13 == 3) {
				anim13 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			if (A14 == 0) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A14 == 1) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A14 == 2) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			if (A14 == 3) {
				anim14 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			// anim15 again serves Button15 through Button19, so this one draw decides the entry
			// side for all five views.
			if (A15 == 0) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_left);
			}
			if (A15 == 1) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_right);
			}
			if (A15 == 2) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_top);
			}
			// As in animOnEnd, a value that matches none of the branches leaves anim15 holding
			// whatever Animation it held before.
			if (A15 == 3) {
				anim15 = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.from_bottom);
			}
			
		// luister naar animaties einde
		anim1.setAnimationListener(this);
		
		//========start verplaatsing================================================================
        Button1.startAnimation(anim1);
		// anim1 was just replaced by a new instance, so the setAnimationListener call above has to
		// come after the loading branches. Setting it earlier would register the listener on the
		// previous object. All nineteen start calls happen in this one method call.
		Button2.startAnimation(anim2);
		Button3.startAnimation(anim3);
		Button4.startAnimation(anim4);
		Button5.startAnimation(anim5);
		Button6.startAnimation(anim6);
		Button7.startAnimation(anim7);
		Button8.startAnimation(anim8);
		Button9.startAnimation(anim9);
		Button10.startAnimation(anim10);
		Button11.startAnimation(anim11);
		Button12.startAnimation(anim12);
		Button13.startAnimation(anim13);
		Button14.startAnimation(anim14);
		Button15.startAnimation(anim15);
		// Button16 to Button19 reuse anim15, matching animOnEnd, so the five views that slide in
		// together also slide out together.
		Button16.startAnimation(anim15);
		Button17.startAnimation(anim15);
		Button18.startAnimation(anim15);
		Button19.startAnimation(anim15);
	}

	/*
	 * Handles leaving the day-entry screen or stepping to the neighbouring day. checkIsSaved rebuilds
	 * the symptom and mood strings from their lists, compares every edited value with the snapshot
	 * held in the _FromStart fields, and then acts on eqit_code. If nothing differs, it finishes the
	 * activity or moves the date one day back or forward, redraws through DrawALL_UI and flips
	 * viewFlipperAdd. If anything differs, it first shows a dialog: one button calls WriteToBD(null)
	 * and the other skips writing, and both then take the same exit or day step. Before calling
	 * checkIsSaved, eqit_code and the _FromStart snapshot must be set, and mSettings and
	 * viewFlipperAdd must be ready.
	 */
	/**
	 * Activity for one day's record; it listens for animation events, and its edit state lives in the
	 * fields below, which checkIsSaved reads and updates.
	 */
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	
	/**
	 * Compares the current edits with the snapshot and then runs the exit or day step chosen by
	 * eqit_code, asking first whether to save when they differ.
	 */
	void checkIsSaved()
	{
		// Joins the list values without separators; for example [0, 2, 0] becomes "020".
		symptoms="";
		for (int i=0;i<symps.size();i++)
		{
			symptoms+=symps.get(i);
		}
		// A string of only zeros, such as "000", counts as no symptoms and becomes "", so it can
		// match an empty snapshot.
		if ((symptoms.replace("0","")).trim().equals(""))
			symptoms="";
		
		mood="";
		for (int i=0;i<moods.size();i++)
		{
			mood+=moods.get(i);
		}
		if ((mood.replace("0","")).trim().equals(""))
			mood="";
		
		// Null strings are turned into "" so the equals calls below cannot throw and null matches
		// empty.
		if (note_FromStart==null) note_FromStart="";
		if (mood_FromStart==null) mood_FromStart="";
		if (note_FromStart==null) note_FromStart="";
		if (note==null) note="";
		if (tablet_FromStart==null) tablet_FromStart="";
		if (tablet==null) tablet="";
		
		
		if (pressure_FromStart==null) pressure_FromStart="";
		if (pressure==null) pressure="";
		
		if (symptoms_FromStart==null) symptoms_FromStart="";
		if (mood_FromStart==null) mood_FromStart="";
		// A stored all-zero string, as saved after the dialog was opened without rating, is
		// compared as "" too.
		if ((symptoms_FromStart.replace("0","")).trim().equals("")) symptoms_FromStart="";
		if ((mood_FromStart.replace("0","")).trim().equals("")) mood_FromStart="";
		
		// Every field must match its snapshot for the no-change path; a single difference in any
		// value or unit shows the save dialog.
		if (note_FromStart.equals(note)
			&&
			nachkonper_FromStart==nachkonper
			&&
			symptoms_FromStart.equals(symptoms)
			&&
			mood_FromStart.equals(mood)
			&&
			tablet_FromStart.equals(tablet)
			&&
			sex_FromStart==sex
			&&
			orgasm_FromStart==orgasm
				&&
			temp_FromStart==temp
				&&
			weight_FromStart==weight	
				&&
			waist_FromStart==waist
				&&
			chest_FromStart==chest
				&&
			hip_FromStart==hip
				&&
			pressure_FromStart.equals(pressure)
				&&
			heartrate_FromStart==heartrate	
			&&
			temp_unit_from_bd_FromStart==temp_unit_from_bd
			&&
			weight_unit_from_bd_FromStart==weight_unit_from_bd
			&&
			length_unit_waist_from_bd_FromStart==length_waist_unit_from_bd
			&&
			length_unit_chest_from_bd_FromStart==length_chest_unit_from_bd
			&&
			length_unit_hip_from_bd_FromStart==length_hip_unit_from_bd
			&&
			ovul_test_FromStart==ovul_test
			&&
			menstruation_FromStart==menstruation
			&&
			par1_FromStart==user_par1
			&&
			par2_FromStart==user_par2
			&&
			par3_FromStart==user_par3
			&&
			condom_FromStart==condom
			
		)
		{
			//ничего не поменяли
			//выходим
			
			if (eqit_code==1)
				finish();
			else
			{
				// Step back one day: shift the date, redraw, then animate.
				if (eqit_code==2)
				{
					// Calendar keeps today's time of day; only the day, month and year fields are
					// set and read back.
					Calendar calenDar = Calendar.getInstance();
					calenDar.set(Calendar.YEAR, dateYear);
					calenDar.set(Calendar.MONTH, dateMonth);
					calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
					// Calendar handles rollover; for example, day 1 of month 0 minus one gives day
					// 31 of month 11 of the previous year.
					calenDar.add(Calendar.DAY_OF_MONTH, -1);
					
					dateYear=calenDar.get(Calendar.YEAR);
					dateMonth=calenDar.get(Calendar.MONTH);
					dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
					
					dateDayExtra=dateDay;
					dateMonthExtra=dateMonth;
					dateYearExtra=dateYear;

					// The redraw runs after the date fields have moved, so it shows the new day.
					NachKonPerFromAnimal=0;
					DrawALL_UI();

					// Without the animation setting, the flipper keeps its current child and only
					// the redrawn content changes.
					if  (mSettings.getBoolean("swonoff", true)==true)
					{
						viewFlipperAdd.setInAnimation(this,R.anim.push_right_in1);
						viewFlipperAdd.setOutAnimation(this,R.anim.push_right_out1);
						viewFlipperAdd.showPrevious();
					}


				}
				else
					if (eqit_code==3)
					{
						// Step forward one day, mirroring the backward branch: for example, day 31
						// of month 11 plus one gives day 1 of month 0 of the next year.
						Calendar calenDar = Calendar.getInstance();
						calenDar.set(Calendar.YEAR, dateYear);
						calenDar.set(Calendar.MONTH, dateMonth);
						calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
						calenDar.add(Calendar.DAY_OF_MONTH, +1);
						
						dateYear=calenDar.get(Calendar.YEAR);
						dateMonth=calenDar.get(Calendar.MONTH);
						dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
						
						dateDayExtra=dateDay;
						dateMonthExtra=dateMonth;
						dateYearExtra=dateYear;
						
						NachKonPerFromAnimal=0;
						DrawALL_UI();
						
						if  (mSettings.getBoolean("swonoff", true)==true)
						{
							viewFlipperAdd.setInAnimation(this,R.anim.push_left_in1);
							viewFlipperAdd.setOutAnimation(this,R.anim.push_left_out1);
							viewFlipperAdd.showNext();
						}
					}
			}
			}
			else
			{
				//data was changed
				//press > save? 
				final Dialog dialog=new Dialog(page_add.this);
				// The dialog's layout provides the hint text and the two buttons looked up below.
				dialog.setContentView(R.layout.add_dialog_check_save);//добавляем к диалогу наш вид
				 if  (mSettings.getBoolean("swonoff", true)==true)
					{
					 	// nextInt(6) returns 0 to 5, so exactly one of the six branches applies.
					 	Random generator = new Random();
						int i = generator.nextInt(6); // pick one of six dialog animations
						if (i==0)
							dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
						else
							if (i==1)
								dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
							else
								if (i==2)
									dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
								else
									if (i==3)
										dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
									else
										if (i==4)
											dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
										else
											if (i==5)
												dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
					}
				// A transparent window background lets the layout's own shape show without the
				// default dialog frame.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				 TextView dateHint=(TextView) dialog.findViewById(R.id.TextView2);
				 
					 // Builds noon (12:01:01.001) on the edited day, so the future check below
					 // does not depend on the current time of day.
					 Calendar current = Calendar.getInstance();
					current.set(Calendar.YEAR, dateYear);
					current.set(Calendar.MONTH, dateMonth);
					current.set(Calendar.DAY_OF_MONTH, dateDay);
					current.set(Calendar.HOUR_OF_DAY, 12);
					current.set(Calendar.MINUTE, 1);
					current.set(Calendar.SECOND, 1);
					current.set(Calendar.MILLISECOND, 1);
				 
				 
				 // The hint is replaced only when that noon is more than 86,400,000 ms, one day,
				 // after now; for example, at 10:00 tomorrow's noon is 26 hours ahead and gets the
				 // hint, while today's noon, 2 hours ahead, does not.
				 if (current.getTimeInMillis()>(24*60*60*1000+System.currentTimeMillis()))
					 dateHint.setText(getString(R.string.period_not_started));
				 
				// Fetched from the dialog's layout, so they are themed by Them below before their
				// click listeners are attached.
				Button butt=(Button)dialog.findViewById(R.id.button1);
					 Button butt2=(Button)dialog.findViewById(R.id.button2);
					 // Maps theme numbers 1 to 10 to a button background; both buttons always get
					 // the same one.
					 if (Them==1)
					 {
						 butt.setBackgroundResource(R.drawable.start_butt_bg1);
						 butt2.setBackgroundResource(R.drawable.start_butt_bg1);
					 }
					 else
						 if (Them==2)
						 {
							 butt.setBackgroundResource(R.drawable.start_butt_bg_blue);
							 butt2.setBackgroundResource(R.drawable.start_butt_bg_blue);
						 }
						 else
							 if (Them==3)
							 {
								 butt.setBackgroundResource(R.drawable.start_butt_bg_blue1);
								 butt2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
							 }
							 else
								 if (Them==4)
								 {
									 butt.setBackgroundResource(R.drawable.start_butt_bg_gray);
									 butt2.setBackgroundResource(R.drawable.start_butt_bg_gray);
								 }
								 else
									 if (Them==5)
									 {
										 butt.setBackgroundResource(R.drawable.start_butt_bg_green);
										 butt2.setBackgroundResource(R.drawable.start_butt_bg_green);
									 }
									 else
										 if (Them==6)
										 {
											 butt.setBackgroundResource(R.drawable.start_butt_bg_green1);
											 butt2.setBackgroundResource(R.drawable.start_butt_bg_green1);
										 }
										 else
											 if (Them==7)
											 {
												 butt.setBackgroundResource(R.drawable.start_butt_bg_pink);
												 butt2.setBackgroundResource(R.drawable.start_butt_bg_pink);
											 }
											 else
												 if (Them==8)
												 {
													 butt.setBackgroundResource(R.drawable.start_butt_bg_purple);
													 butt2.setBackgroundResource(R.drawable.start_butt_bg_purple);
												 }
												 else
													 if (Them==9)
													 {
														 butt.setBackgroundResource(R.drawable.start_butt_bg_rad);
														 butt2.setBackgroundResource(R.drawable.start_butt_bg_rad);
													 }
													 else
														 if (Them==10)
														 {
															 butt.setBackgroundResource(R.drawable.start_butt_bg_yellow);
															 butt2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
														 }
				 
				
				 // Save button: WriteToBD(null) runs before any date change, so it writes while
				 // the date fields still name the day being edited.
				 butt.setOnClickListener(new View.OnClickListener() {
			            public void onClick(View v) {
			            	//save data & hide dialog
			            	WriteToBD(null);
			            	
			            	// Dismissed before finish or redraw, so the dialog is closed before
			            	// the activity ends or the content changes.
			            	dialog.dismiss();
			            	
			            	// Same exit and day-step logic as the no-change path, with
			            	// page_add.this standing in for this inside the listener.
			            	if (eqit_code==1)
			            		finish();
			            	else
			            	{
			            		if (eqit_code==2)
			            		{
			            			Calendar calenDar = Calendar.getInstance();
			            			calenDar.set(Calendar.YEAR, dateYear);
			            			calenDar.set(Calendar.MONTH, dateMonth);
			            			calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
			            			calenDar.add(Calendar.DAY_OF_MONTH, -1);
			            			
			            			dateYear=calenDar.get(Calendar.YEAR);
			            			dateMonth=calenDar.get(Calendar.MONTH);
			            			dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
			            			
			            			dateDayExtra=dateDay;
			            			dateMonthExtra=dateMonth;
			            			dateYearExtra=dateYear;

			            			NachKonPerFromAnimal=0;
			            			DrawALL_UI();

			            			if  (mSettings.getBoolean("swonoff", true)==true)
			            			{
			            				viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_right_in1);
			            				viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_right_out1);
			            				viewFlipperAdd.showPrevious();
			            			}


			            		}
			            		else
			            			if (eqit_code==3)
			            			{
			            				Calendar calenDar = Calendar.getInstance();
			            				calenDar.set(Calendar.YEAR, dateYear);
			            				calenDar.set(Calendar.MONTH, dateMonth);
			            				calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
			            				calenDar.add(Calendar.DAY_OF_MONTH, +1);
			            				
			            				dateYear=calenDar.get(Calendar.YEAR);
			            				dateMonth=calenDar.get(Calendar.MONTH);
			            				dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
			            				
			            				dateDayExtra=dateDay;
			            				dateMonthExtra=dateMonth;
			            				dateYearExtra=dateYear;
			            				
			            				NachKonPerFromAnimal=0;
			            				DrawALL_UI();
			            				
			            				if  (mSettings.getBoolean("swonoff", true)==true)
			            				{
			            					viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_left_in1);
			            					viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_left_out1);
			            					viewFlipperAdd.showNext();
			            				}
			            			}
			            	}
			            }
			        });
				 
				    // Discard button: nothing is written; after dismissal the same exit or day
				    // step runs, so the unsaved edits are left behind.
				    butt2.setOnClickListener(new View.OnClickListener() {
				            public void onClick(View v) {
				            	//discard changes & hide dialog
				            	dialog.dismiss();
				            	
				            	if (eqit_code==1)
				            		finish();
				            	else
				            	{
				            		if (eqit_code==2)
				            		{
				            			Calendar calenDar = Calendar.getInstance();
				            			calenDar.set(Calendar.YEAR, dateYear);
				            			calenDar.set(Calendar.MONTH, dateMonth);
				            			calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
				            			calenDar.add(Calendar.DAY_OF_MONTH, -1);
				            			
				            			dateYear=calenDar.get(Calendar.YEAR);
				            			dateMonth=calenDar.get(Calendar.MONTH);
				            			dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
				            			
				            			dateDayExtra=dateDay;
				            			dateMonthExtra=dateMonth;
				            			dateYearExtra=dateYear;

				            			NachKonPerFromAnimal=0;
				            			DrawALL_UI();

				            			if  (mSettings.getBoolean("swonoff", true)==true)
				            			{
				            				viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_right_in1);
				            				viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_right_out1);
				            				viewFlipperAdd.showPrevious();
				            			}


				            		}
				            		else
				            			if (eqit_code==3)
				            			{
				            				Calendar calenDar = Calendar.getInstance();
				            				calenDar.set(Calendar.YEAR, dateYear);
				            				calenDar.set(Calendar.MONTH, dateMonth);
				            				calenDar.set(Calendar.DAY_OF_MONTH, dateDay);
				            				calenDar.add(Calendar.DAY_OF_MONTH, +1);
				            				
				            				dateYear=calenDar.get(Calendar.YEAR);
				            				dateMonth=calenDar.get(Calendar.MONTH);
				            				dateDay=calenDar.get(Calendar.DAY_OF_MONTH);
				            				
				            				dateDayExtra=dateDay;
				            				dateMonthExtra=dateMonth;
				            				dateYearExtra=dateYear;
				            				
				            				NachKonPerFromAnimal=0;
				            				DrawALL_UI();
				            				
				            				if  (mSettings.getBoolean("swonoff", true)==true)
				            				{
				            					viewFlipperAdd.setInAnimation(page_add.this,R.anim.push_left_in1);
				            					viewFlipperAdd.setOutAnimation(page_add.this,R.anim.push_left_out1);
				            					viewFlipperAdd.showNext();
				            				}
				            			}
				            	}
				            }
				        });
			    
			    // Shown without blocking; checkIsSaved returns at once, and the exit or day step
			    // happens later in whichever button's listener is tapped.
			    dialog.show();
			}

	}

	/*
	 * Draws five small line charts (temperature, weight, waist, chest and hip) for the seven days
	 * before a chosen date. For each day, draw_charts steps a Calendar back one day, reads that day's
	 * diary records through ManController and takes the first record. Each value in that record is
	 * rescaled and converted into the display units held in the activity's unit fields. Each series is
	 * then normalised between its own smallest positive value and its largest value and stroked as a
	 * white polyline into a bitmap. That bitmap becomes the background of a layout, and each layout's
	 * HorizontalScrollView is then scrolled to its right end, where the most recent day sits.
	 */
	/**
	 * Activity holding the selected date and the target display units in package fields; draw_charts
	 * reads those fields but never sets them, so they must be assigned before it is called.
	 */
    
	
    
    
    // Draws the five body-measurement charts from the records of the seven days before the selected date.
    public void draw_charts(){
		// display size
        Display display = getWindowManager().getDefaultDisplay();    
        // Raw display size in pixels; only the shorter side is used, so the chart width is the
        // same in portrait and landscape.
        int displayWidth = display.getWidth();
        int displayHeight = display.getHeight();
        int minimal= Math.min(displayWidth, displayHeight);
        
        // Each chart bitmap is a third of the shorter screen side, e.g. 720 x 1280 gives 720 / 3 =
        // 240 px.
        int rect_width=minimal/3;
        
        // Target layouts; their backgrounds are replaced with the drawn bitmaps, so each must
        // exist in the current content view or the later setBackgroundDrawable calls fail.
        LinearLayout temp_chart=(LinearLayout)findViewById(R.id.temp_chart);
        LinearLayout weight_chart=(LinearLayout)findViewById(R.id.weight_chart);
        LinearLayout waist_chart=(LinearLayout)findViewById(R.id.waist_chart);
        LinearLayout chest_chart=(LinearLayout)findViewById(R.id.chest_chart);
        LinearLayout hip_chart=(LinearLayout)findViewById(R.id.hip_chart);
        
		// Chart height comes from a dimension resource converted to pixels by getDimension; the
		// cast truncates, e.g. 150.75 px becomes 150.
		int height_rect = (int)getResources().getDimension(R.dimen.page_add1);
		
		// Preference fallbacks, defaulting to 1, used only when a record stores unit code 100 for
		// a measurement.
		int degrees_unit_default=mSettings.getInt("degrees_unit", 1);
	    int length_unit_default=mSettings.getInt("length_unit", 1);
		int weight_unit_default=mSettings.getInt("weight_unit", 1);
        
	     // calendar
        Calendar cal = Calendar.getInstance();
		// Only year, month and day are overwritten; the time-of-day fields keep the current time
		// but are not used.
		cal.set(Calendar.YEAR, dateYear);
		cal.set(Calendar.MONTH, dateMonth);
		cal.set(Calendar.DAY_OF_MONTH, dateDay);
		// Calendar.add crosses month and year boundaries, so from 1 January this yields 31
		// December of the previous year; this first step gives slot 0, the day just before the
		// selected date.
		cal.add(Calendar.DAY_OF_YEAR, -1);
		
        // The date, month and year are taken back out of the Calendar after the add, so the month
        // passed to the reader is in the same 0-11 numbering.
        ArrayList<DatabaseDiary.WoDiery> woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        // Zero means no reading for this slot; every later step (minimum search, path drawing)
        // relies on 0 meaning absent.
        float temp0=0;
        float weight0=0;
        float waist0=0;
        float chest0=0;
        float hip0=0;
        // A null or empty result leaves all five values of the slot at 0.
        if(woDieryAll!=null && woDieryAll.size()>0){
        	// Only the first record of the day is used; any further records for the same day are
        	// ignored.
        	DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
        	
        	float temp0_=woDiery.getTemp();
        	// Temperature unit code stored with the record; code 100 is swapped for the saved
        	// preference before comparing with degrees_unit.
        	int temp0_unit=woDiery.getTempUnit();
            if(temp0_unit==100) temp0_unit=degrees_unit_default;
  		  	// Stored temperatures use two fixed-point scales: values above 1000 are divided by
  		  	// 10000, others by 10. Example: 366 becomes 36.6 and 366000 also becomes 36.6.
  		  	if(temp0_>1000) temp0=temp0_/10000; else temp0=temp0_/10f;
  		  	// The zero check keeps an empty reading at 0; without it, converting 0 with the
  		  	// formula below would give 32 and plot a value where there is none.
  		  	if(temp0!=0 && temp0_unit!=degrees_unit){
                if(temp0_unit==1 && degrees_unit==0){             
                      // Fahrenheit-to-Celsius formula with 5/9 written as 0.5555556. Example: 98.6
                      // becomes (98.6 - 32) x 0.5555556 = 37.0.
                      temp0=(temp0 - 32)*0.5555556f;
                  } else if(temp0_unit==0 && degrees_unit==1){
                      // Inverse formula. Example: 36.6 x 1.8 + 32 = 97.88.
                      temp0=temp0*1.8f+32;
                  }
            }
	          	           	
            // Weight is stored in tenths, so 655 becomes 65.5. The conversions below only
            // multiply, so 0 stays 0 and no zero check is needed.
            weight0=woDiery.getWeight()/10f;
            int weight0_unit=woDiery.getWeightUnit();
            if(weight0_unit==100) weight0_unit=weight_unit_default;
        	if(weight0_unit!=weight_unit){
                if(weight0_unit==1 && weight_unit==0){             
                      // Factor 2.2046225 is applied for stored code 1 shown as code 0: 65.5
                      // becomes about 144.4.
                      weight0=weight0*2.2046225f;
                  } else if(weight0_unit==0 && weight_unit==1){
                      // Factor 0.45359236 is applied for the reverse pair: 144.4 becomes about
                      // 65.5.
                      weight0=weight0*0.45359236f;
                  }
            }
          	
          	        
          	// Waist is stored in tenths, like weight, and converted against length_unit with the
          	// length preference as the fallback for code 100.
          	waist0=woDiery.getWaist()/10f;
          	int waist0_unit=woDiery.getLengthWaistUnit();
            if(waist0_unit==100) waist0_unit=length_unit_default;
        	if(waist0_unit!=length_unit){
                if(waist0_unit==1 && length_unit==0){             
                	// Factor 2.54 for stored code 1 shown as code 0: 27.5 becomes 69.85.
                	waist0=waist0*2.54f;
                  } else if(waist0_unit==0 && length_unit==1){
                	  // Factor 0.39370078 for the reverse pair: 70.0 becomes about 27.56.
                	  waist0=waist0*0.39370078f;
                  }
            }
	          	
        	
        	// Chest follows the same tenths scaling, fallback and length conversion as waist, but
        	// uses its own stored unit code.
        	chest0=woDiery.getChest()/10f;
	        int chest0_unit=woDiery.getLengthChestUnit();
	        if(chest0_unit==100) chest0_unit=length_unit_default;
        	if(chest0_unit!=length_unit){
                if(chest0_unit==1 && length_unit==0){             
                	chest0=chest0*2.54f;
                  } else if(chest0_unit==0 && length_unit==1){
                	  chest0=chest0*0.39370078f;
                  }
            }
	          	           
	          	   		
	          	// Hip uses the same rules with its own stored unit code, so each of the three
	          	// lengths can arrive in a different unit and still end up in length_unit.
	          	hip0=woDiery.getHip()/10f;	          	
	          	int hip0_unit=woDiery.getLengthHipUnit();
	          	if(hip0_unit==100) hip0_unit=length_unit_default;
	        	if(hip0_unit!=length_unit){
	                if(hip0_unit==1 && length_unit==0){             
	                	hip0=hip0*2.54f;
	                  } else if(hip0_unit==0 && length_unit==1){
	                	  hip0=hip0*0.39370078f;
	                  }
	            }
	          	
	          	// Empties the returned list once its first record has been read; the variable is
	          	// then reassigned by the next day's read.
	          	woDieryAll.clear();

        }
        
        // Slot 1: two days before the selected date. The same Calendar keeps moving back, so the
        // order of these add calls fixes which slot each day lands in.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp1=0;
        float weight1=0;
        float waist1=0;
        float chest1=0;
        float hip1=0;
        // Same empty check as slot 0: a day with no records leaves all slot 1 values at 0.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
          	float temp1_=woDiery.getTemp();
          	int temp1_unit=woDiery.getTempUnit();
            if(temp1_unit==100) temp1_unit=degrees_unit_default;
  		  	// Same two-scale rule: 372 becomes 37.2, 372500 becomes 37.25.
  		  	if(temp1_>1000) temp1=temp1_/10000; else temp1=temp1_/10f;
  		  // The zero test comes after scaling, so a stored 0 on either scale skips conversion.
  		  if(temp1!=0 && temp1_unit!=degrees_unit){
              if(temp1_unit==1 && degrees_unit==0){             
            	  temp1=(temp1 - 32)*0.5555556f;
                } else if(temp1_unit==0 && degrees_unit==1){
                	temp1=temp1*1.8f+32;
                }
          }
  		          	           	
    		// Weight for slot 1, in tenths, converted only when the stored code (after the
    		// code-100 fallback) differs from weight_unit.
    		weight1=woDiery.getWeight()/10f;
            int weight1_unit=woDiery.getWeightUnit();
            if(weight1_unit==100) weight1_unit=weight_unit_default;
        	if(weight1_unit!=weight_unit){
                if(weight1_unit==1 && weight_unit==0){             
                	weight1=weight1*2.2046225f;
                  } else if(weight1_unit==0 && weight_unit==1){
                	  weight1=weight1*0.45359236f;
                  }
            }
          	
          	        
          	// Waist for slot 1; a stored code other than 0, 1 or 100 that differs from length_unit
          	// passes through unconverted.
          	waist1=woDiery.getWaist()/10f;
          	int waist1_unit=woDiery.getLengthWaistUnit();
            if(waist1_unit==100) waist1_unit=length_unit_default;
        	if(waist1_unit!=length_unit){
                if(waist1_unit==1 && length_unit==0){             
                	waist1=waist1*2.54f;
                  } else if(waist1_unit==0 && length_unit==1){
                	  waist1=waist1*0.39370078f;
                  }
            }
  	          	
          	        	
        	// Chest for slot 1, same scaling and conversion as in slot 0.
        	chest1=woDiery.getChest()/10f;
            int chest1_unit=woDiery.getLengthChestUnit();
            if(chest1_unit==100) chest1_unit=length_unit_default;
                   
        	if(chest1_unit!=length_unit){
                if(chest1_unit==1 && length_unit==0){             
                	chest1=chest1*2.54f;
                  } else if(chest1_unit==0 && length_unit==1){
                	  chest1=chest1*0.39370078f;
                  }
            }
  	          	           
  	          	   		
  	        // Hip for slot 1, same scaling and conversion as in slot 0.
  	        hip1=woDiery.getHip()/10f;	          	
  	       	int hip1_unit=woDiery.getLengthHipUnit();
  	      	if(hip1_unit==100) hip1_unit=length_unit_default;
  	      	
  	    	if(hip1_unit!=length_unit){
  	            if(hip1_unit==1 && length_unit==0){             
  	            	hip1=hip1*2.54f;
  	              } else if(hip1_unit==0 && length_unit==1){
  	            	hip1=hip1*0.39370078f;
  	              }
  	        }
  	        // Clears the list after use, as in slot 0.
  	        woDieryAll.clear();

        }
       
        
        // Slot 2: three days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp2=0;
        float weight2=0;
        float waist2=0;
        float chest2=0;
        float hip2=0;
        // Null or empty result leaves slot 2 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	   		float temp2_=woDiery.getTemp();
	   		int temp2_unit=woDiery.getTempUnit();
	   		if(temp2_unit==100) temp2_unit=degrees_unit_default;
	   		// Example for slot 2: 368 becomes 36.8; a stored 1000 exactly is not above 1000, so it
	   		// becomes 100.0.
	   		if(temp2_>1000) temp2=temp2_/10000; else temp2=temp2_/10f;
	   		// A matching unit code, or a zero reading, skips conversion entirely.
	   		if(temp2!=0 && temp2_unit!=degrees_unit){
	       		if(temp2_unit==1 && degrees_unit==0){             
	       			temp2=(temp2 - 32)*0.5555556f;
	            } else if(temp2_unit==0 && degrees_unit==1){
	            	temp2=temp2*1.8f+32;
	            }
	     	}
	   		
		   	// Weight for slot 2, scaled by a tenth and converted between codes 0 and 1 only.
		   	weight2=woDiery.getWeight()/10f;
	       	int weight2_unit=woDiery.getWeightUnit();
	       	if(weight2_unit==100) weight2_unit=weight_unit_default;
	   		if(weight2_unit!=weight_unit){
	           if(weight2_unit==1 && weight_unit==0){             
	        	   weight2=weight2*2.2046225f;
	             } else if(weight2_unit==0 && weight_unit==1){
	            	 weight2=weight2*0.45359236f;
	            }
	       	}
	     		          	 
	     		          	        
		   	// Waist for slot 2; code 100 takes the length preference before the comparison.
		   	waist2=woDiery.getWaist()/10f;
		   	int waist2_unit=woDiery.getLengthWaistUnit();
		   	if(waist2_unit==100) waist2_unit=length_unit_default;
	   		if(waist2_unit!=length_unit){
	           if(waist2_unit==1 && length_unit==0){             
	        	   waist2=waist2*2.54f;
	             } else if(waist2_unit==0 && length_unit==1){
	            	 waist2=waist2*0.39370078f;
	            }
	      	}
  	          	
		   	        	
		   	// Chest for slot 2, same rules.
		   	chest2=woDiery.getChest()/10f;
		   	int chest2_unit=woDiery.getLengthChestUnit();
		   	if(chest2_unit==100) chest2_unit=length_unit_default;
  		    		
	   		if(chest2_unit!=length_unit){
	            if(chest2_unit==1 && length_unit==0){             
	            	chest2=chest2*2.54f;
	              } else if(chest2_unit==0 && length_unit==1){
	            	  chest2=chest2*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
		   	// Hip for slot 2, same rules.
		   	hip2=woDiery.getHip()/10f;	          	
		   	int hip2_unit=woDiery.getLengthHipUnit();
		   	if(hip2_unit==100) hip2_unit=length_unit_default;
		   	if(hip2_unit!=length_unit){
	            if(hip2_unit==1 && length_unit==0){             
	            	hip2=hip2*2.54f;
	              } else if(hip2_unit==0 && length_unit==1){
	            	  hip2=hip2*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 3: four days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp3=0;
        float weight3=0;
        float waist3=0;
        float chest3=0;
        float hip3=0;
        // Null or empty result leaves slot 3 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	  		float temp3_=woDiery.getTemp();
	  		int temp3_unit=woDiery.getTempUnit();
	  		if(temp3_unit==100) temp3_unit=degrees_unit_default;
	   		// Same two-scale rule for slot 3.
	   		if(temp3_>1000) temp3=temp3_/10000; else temp3=temp3_/10f;
	  		if(temp3!=0 && temp3_unit!=degrees_unit){
	       		if(temp3_unit==1 && degrees_unit==0){             
	       			temp3=(temp3 - 32)*0.5555556f;
	            } else if(temp3_unit==0 && degrees_unit==1){
	            	temp3=temp3*1.8f+32;
	            }
	     	}
	   	           	
	   		// Weight for slot 3; for example 700 stored with a matching code stays 70.0.
	   		weight3=woDiery.getWeight()/10f;
	   		int weight3_unit=woDiery.getWeightUnit();
	   		if(weight3_unit==100) weight3_unit=weight_unit_default;
	   		if(weight3_unit!=weight_unit){
	           if(weight3_unit==1 && weight_unit==0){             
	        	   weight3=weight3*2.2046225f;
	             } else if(weight3_unit==0 && weight_unit==1){
	            	 weight3=weight3*0.45359236f;
	            }
	       	}
	     		          	 
	     		          	        
	   		// Waist for slot 3, converted against length_unit.
	   		waist3=woDiery.getWaist()/10f;
	   		int waist3_unit=woDiery.getLengthWaistUnit();
	   		if(waist3_unit==100) waist3_unit=length_unit_default;
	   		if(waist3_unit!=length_unit){
	           if(waist3_unit==1 && length_unit==0){             
	        	   waist3=waist3*2.54f;
	             } else if(waist3_unit==0 && length_unit==1){
	            	 waist3=waist3*0.39370078f;
	            }
	      	}
  	          	
	   		        	
	   		// Chest for slot 3.
	   		chest3=woDiery.getChest()/10f;
	   		int chest3_unit=woDiery.getLengthChestUnit();
	   		if(chest3_unit==100) chest3_unit=length_unit_default;
	   		
	   		if(chest3_unit!=length_unit){
	            if(chest3_unit==1 && length_unit==0){             
	            	chest3=chest3*2.54f;
	              } else if(chest3_unit==0 && length_unit==1){
	            	  chest3=chest3*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
	   		// Hip for slot 3.
	   		hip3=woDiery.getHip()/10f;	          	
	   		int hip3_unit=woDiery.getLengthHipUnit();
	   		if(hip3_unit==100) hip3_unit=length_unit_default;
	   		if(hip3_unit!=length_unit){
	            if(hip3_unit==1 && length_unit==0){             
	            	hip3=hip3*2.54f;
	              } else if(hip3_unit==0 && length_unit==1){
	            	  hip3=hip3*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 4: five days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp4=0;
        float weight4=0;
        float waist4=0;
        float chest4=0;
        float hip4=0;
        // Null or empty result leaves slot 4 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	  		float temp4_=woDiery.getTemp();
	  		int temp4_unit=woDiery.getTempUnit();
	  		if(temp4_unit==100) temp4_unit=degrees_unit_default;
	   		// Same two-scale rule for slot 4.
	   		if(temp4_>1000) temp4=temp4_/10000; else temp4=temp4_/10f;
	  		if(temp4!=0 && temp4_unit!=degrees_unit){
	       		if(temp4_unit==1 && degrees_unit==0){             
	       			temp4=(temp4 - 32)*0.5555556f;
	            } else if(temp4_unit==0 && degrees_unit==1){
	            	temp4=temp4*1.8f+32;
	            }
	     	}
	   	          	           	
	   		// Weight for slot 4.
	   		weight4=woDiery.getWeight()/10f;
	    	int weight4_unit=woDiery.getWeightUnit();
	    	if(weight4_unit==100) weight4_unit=weight_unit_default;
	   		if(weight4_unit!=weight_unit){
	           if(weight4_unit==1 && weight_unit==0){             
	        	   weight4=weight4*2.2046225f;
	             } else if(weight4_unit==0 && weight_unit==1){
	            	 weight4=weight4*0.45359236f;
	            }
	     	}
	     		          	 
	     		          	        
	   		// Waist for slot 4.
	   		waist4=woDiery.getWaist()/10f;
	   		int waist4_unit=woDiery.getLengthWaistUnit();
	   		if(waist4_unit==100) waist4_unit=length_unit_default;
	  		if(waist4_unit!=length_unit){
	            if(waist4_unit==1 && length_unit==0){             
	            	waist4=waist4*2.54f;
	             } else if(waist4_unit==0 && length_unit==1){
	            	 waist4=waist4*0.39370078f;
	            }
	      	}
	          	
	   		// Chest for slot 4.
	   		chest4=woDiery.getChest()/10f;
	   		int chest4_unit=woDiery.getLengthChestUnit();
	   		if(chest4_unit==100) chest4_unit=length_unit_default;
	   		 
	  		if(chest4_unit!=length_unit){
	            if(chest4_unit==1 && length_unit==0){             
	            	chest4=chest4*2.54f;
	              } else if(chest4_unit==0 && length_unit==1){
	            	  chest4=chest4*0.39370078f;
	              }
	        }
	          	           
	          	   		
	   		// Hip for slot 4.
	   		hip4=woDiery.getHip()/10f;	          	
	   		int hip4_unit=woDiery.getLengthHipUnit();
	   		if(hip4_unit==100) hip4_unit=length_unit_default;
	  		if(hip4_unit!=length_unit){
	            if(hip4_unit==1 && length_unit==0){             
	            	hip4=hip4*2.54f;
	              } else if(hip4_unit==0 && length_unit==1){
	            	  hip4=hip4*0.39370078f;
	              }
	        }
	          	
	        woDieryAll.clear();
        }
        
        // Slot 5: six days before the selected date.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp5=0;
        float weight5=0;
        float waist5=0;
        float chest5=0;
        float hip5=0;
        // Null or empty result leaves slot 5 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
    		float temp5_=woDiery.getTemp();
    		int temp5_unit=woDiery.getTempUnit();
    		if(temp5_unit==100) temp5_unit=degrees_unit_default;
    		// Same two-scale rule for slot 5.
    		if(temp5_>1000) temp5=temp5_/10000; else temp5=temp5_/10f;
    		if(temp5!=0 && temp5_unit!=degrees_unit){
        		if(temp5_unit==1 && degrees_unit==0){             
        			temp5=(temp5 - 32)*0.5555556f;
             } else if(temp5_unit==0 && degrees_unit==1){
            	 temp5=temp5*1.8f+32;
             }
      	}
    	
    		// Weight for slot 5.
    		weight5=woDiery.getWeight()/10f;    	
    	int weight5_unit=woDiery.getWeightUnit();
    	if(weight5_unit==100) weight5_unit=weight_unit_default;
    		if(weight5_unit!=weight_unit){
            if(weight5_unit==1 && weight_unit==0){             
            	weight5=weight5*2.2046225f;
              } else if(weight5_unit==0 && weight_unit==1){
            	  weight5=weight5*0.45359236f;
            }
      	}
      		          	 
      	        
    		// Waist for slot 5.
    		waist5=woDiery.getWaist()/10f;
    		int waist5_unit=woDiery.getLengthWaistUnit();
    		if(waist5_unit==100) waist5_unit=length_unit_default;
    		if(waist5_unit!=length_unit){
            if(waist5_unit==1 && length_unit==0){             
            	waist5=waist5*2.54f;
              } else if(waist5_unit==0 && length_unit==1){
            	  waist5=waist5*0.39370078f;
            }
       	}
   	          	
    		// Chest for slot 5.
    		chest5=woDiery.getChest()/10f;
    		int chest5_unit=woDiery.getLengthChestUnit();
    		if(chest5_unit==100) chest5_unit=length_unit_default;

    		if(chest5_unit!=length_unit){
            if(chest5_unit==1 && length_unit==0){             
            	chest5=chest5*2.54f;
              } else if(chest5_unit==0 && length_unit==1){
            	  chest5=chest5*0.39370078f;
            }
        }
   	          	           
   	          	   		
    		// Hip for slot 5.
    		hip5=woDiery.getHip()/10f;	          	
    		int hip5_unit=woDiery.getLengthHipUnit();
    		if(hip5_unit==100) hip5_unit=length_unit_default;
    		if(hip5_unit!=length_unit){
            if(hip5_unit==1 && length_unit==0){             
            	hip5=hip5*2.54f;
              } else if(hip5_unit==0 && length_unit==1){
            	  hip5=hip5*0.39370078f;
            }
        }
	          	
        	// Clears slot 5's list.
        	woDieryAll.clear();
        }
        
        // Slot 6: seven days before the selected date, the oldest point, drawn at the left edge.
        cal.add(Calendar.DAY_OF_YEAR, -1);
        woDieryAll = ManController.readALLWoDieryForDay(page_add.this,cal.get(Calendar.DATE), cal.get(Calendar.MONTH),cal.get(Calendar.YEAR));
        float temp6=0;
        float weight6=0;
        float waist6=0;
        float chest6=0;
        float hip6=0;
        // Null or empty result leaves slot 6 at all zeros.
        if(woDieryAll!=null && woDieryAll.size()>0){
    		DatabaseDiary.WoDiery woDiery=woDieryAll.get(0);
    		
	    	float temp6_=woDiery.getTemp();
	    	int temp6_unit=woDiery.getTempUnit();
	    	if(temp6_unit==100) temp6_unit=degrees_unit_default;
	  		// Same two-scale rule for slot 6.
	  		if(temp6_>1000) temp6=temp6_/10000; else temp6=temp6_/10f;
	  		if(temp6!=0 && temp6_unit!=degrees_unit){
	       		if(temp6_unit==1 && degrees_unit==0){             
	       			temp6=(temp6 - 32)*0.5555556f;
	            } else if(temp6_unit==0 && degrees_unit==1){
	            	temp6=temp6*1.8f+32;
	            }
	     	}
	  		
		    // Weight for slot 6.
		    weight6=woDiery.getWeight()/10f;
		    int weight6_unit=woDiery.getWeightUnit();
		    if(weight6_unit==100) weight6_unit=weight_unit_default;
		   	if(weight6_unit!=weight_unit){
		        if(weight6_unit==1 && weight_unit==0){             
		        	weight6=weight6*2.2046225f;
		          } else if(weight6_unit==0 && weight_unit==1){
		        	  weight6=weight6*0.45359236f;
		          }
		  	}	
	     		          	 
	     	// Waist for slot 6.
	     	waist6=woDiery.getWaist()/10f;
		    int waist6_unit=woDiery.getLengthWaistUnit();
	    	if(waist6_unit==100) waist6_unit=length_unit_default;
	    		if(waist6_unit!=length_unit){
	            if(waist6_unit==1 && length_unit==0){             
	            	waist6=waist6*2.54f;
	              } else if(waist6_unit==0 && length_unit==1){
	            	  waist6=waist6*0.39370078f;
	            }
	      	}
  	          	
	   		        	
	   		// Chest for slot 6.
	   		chest6=woDiery.getChest()/10f;
	   		int chest6_unit=woDiery.getLengthChestUnit();
	   		if(chest6_unit==100) chest6_unit=length_unit_default;
	   		 	 		
	  		if(chest6_unit!=length_unit){
	            if(chest6_unit==1 && length_unit==0){             
	            	chest6=chest6*2.54f;
	              } else if(chest6_unit==0 && length_unit==1){
	            	  chest6=chest6*0.39370078f;
	              }
	        }
  	          	           
  	          	   		
	   		// Hip for slot 6.
	   		hip6=woDiery.getHip()/10f;	          	
	   		int hip6_unit=woDiery.getLengthHipUnit();
	   		if(hip6_unit==100) hip6_unit=length_unit_default;
	  		if(hip6_unit!=length_unit){
	            if(hip6_unit==1 && length_unit==0){             
	            	hip6=hip6*2.54f;
	              } else if(hip6_unit==0 && length_unit==1){
	            	  hip6=hip6*0.39370078f;
	              }
	        }
	          	
	        // Clears the last list; after this the 35 floats hold all the data the drawing needs.
	        woDieryAll.clear();
        }
        
        
        // Horizontal gap between slots. rect_width / 7 is integer division before widening to
        // float, so 240 gives 34, and the slots sit at x = 0, 34, ... 204.
        float step_x=rect_width/7;
        
        // Minimum over positive readings only, starting from 100000 so any real reading replaces
        // it; zeros (empty days) are skipped so they do not pull the bottom of the scale down to
        // 0.
        float temp_min=100000;
        // Slot 0 is compared against the start value; later slots are compared against the running
        // minimum.
        if(temp0>0 && temp0<100000) temp_min=temp0;
        if(temp1>0 && temp1<temp_min) temp_min=temp1;
        if(temp2>0 && temp2<temp_min) temp_min=temp2;
        if(temp3>0 && temp3<temp_min) temp_min=temp3;
        if(temp4>0 && temp4<temp_min) temp_min=temp4;
        if(temp5>0 && temp5<temp_min) temp_min=temp5;
        if(temp6>0 && temp6<temp_min) temp_min=temp6;
        // Maximum over all slots; zeros can be included because they never exceed a positive
        // reading.
        float temp_max=Math.max(temp0, Math.max(temp1, Math.max(temp2,Math.max(temp3, Math.max(temp4, Math.max(temp5,temp6))))));
        // Pixels per unit so that the span from minimum to maximum fills the height. Example:
        // readings 36.4 to 37.0 with height 300 give 300 / 0.6 = 500 px per degree.
        float step_temp=height_rect/(temp_max-temp_min);
        
        // Weight minimum over positive readings only, same start value as temperature.
        float weight_min=100000;
        if(weight0>0 && weight0<100000) weight_min=weight0;
        if(weight1>0 && weight1<weight_min) weight_min=weight1;
        if(weight2>0 && weight2<weight_min) weight_min=weight2;
        if(weight3>0 && weight3<weight_min) weight_min=weight3;
        if(weight4>0 && weight4<weight_min) weight_min=weight4;
        if(weight5>0 && weight5<weight_min) weight_min=weight5;
        if(weight6>0 && weight6<weight_min) weight_min=weight6;
        float weight_max=Math.max(weight0, Math.max(weight1, Math.max(weight2,Math.max(weight3, Math.max(weight4, Math.max(weight5,weight6))))));
        // Weight scale: range 64.0 to 66.0 on 300 px gives 150 px per unit.
        float step_weight=(height_rect)/(weight_max-weight_min);
        
        // Waist minimum over positive readings only.
        float waist_min=100000;
        if(waist0>0 && waist0<100000) waist_min=waist0;
        if(waist1>0 && waist1<waist_min) waist_min=waist1;
        if(waist2>0 && waist2<waist_min) waist_min=waist2;
        if(waist3>0 && waist3<waist_min) waist_min=waist3;
        if(waist4>0 && waist4<waist_min) waist_min=waist4;
        if(waist5>0 && waist5<waist_min) waist_min=waist5;
        if(waist6>0 && waist6<waist_min) waist_min=waist6;
        float waist_max=Math.max(waist0, Math.max(waist1, Math.max(waist2,Math.max(waist3, Math.max(waist4, Math.max(waist5,waist6))))));
        // Waist scale from its own range, so each chart is scaled independently.
        float step_waist=height_rect/(waist_max-waist_min);        
        
        // Chest minimum over positive readings only.
        float chest_min=100000;
        if(chest0>0 && chest0<100000) chest_min=chest0;
        if(chest1>0 && chest1<chest_min) chest_min=chest1;
        if(chest2>0 && chest2<chest_min) chest_min=chest2;
        if(chest3>0 && chest3<chest_min) chest_min=chest3;
        if(chest4>0 && chest4<chest_min) chest_min=chest4;
        if(chest5>0 && chest5<chest_min) chest_min=chest5;
        if(chest6>0 && chest6<chest_min) chest_min=chest6;
        float chest_max=Math.max(chest0, Math.max(chest1, Math.max(chest2,Math.max(chest3, Math.max(chest4, Math.max(chest5,chest6))))));
        // Chest scale from its own range.
        float step_chest=height_rect/(chest_max-chest_min);        
        
        
        // Hip minimum over positive readings only.
        float hip_min=100000;        
        if(hip0>0 && hip0<100000) hip_min=hip0;
        if(hip1>0 && hip1<hip_min) hip_min=hip1;
        if(hip2>0 && hip2<hip_min) hip_min=hip2;
        if(hip3>0 && hip3<hip_min) hip_min=hip3;
        if(hip4>0 && hip4<hip_min) hip_min=hip4;
        if(hip5>0 && hip5<hip_min) hip_min=hip5;
        if(hip6>0 && hip6<hip_min) hip_min=hip6;
        
        // Hip maximum; zeros never exceed a positive reading.
        float hip_max=Math.max(hip0, Math.max(hip1, Math.max(hip2,Math.max(hip3, Math.max(hip4, Math.max(hip5,hip6))))));
        // Hip scale from its own range.
        float step_hip=height_rect/(hip_max-hip_min);   
        
        // One paint is shared by all five charts, so a change here changes every line.
        Paint rectPaint = new Paint();
        rectPaint.setColor(Color.WHITE);
        // A 10 px stroke with round caps, so points near the top or bottom edge are partly clipped
        // by the bitmap bounds.
        rectPaint.setStrokeWidth(10f);
        rectPaint.setDither(true);                    // set the dither to true
        rectPaint.setStyle(Paint.Style.STROKE);       // set to STROKE
        rectPaint.setStrokeJoin(Paint.Join.ROUND);    // set the join to round
        rectPaint.setStrokeCap(Paint.Cap.ROUND);      // set the paint cap to round too
        // Rounds each corner of the polyline with a 10 px radius, so the line bends smoothly at
        // each day.
        rectPaint.setPathEffect(new CornerPathEffect(10) );   // set the path effect when they join.
        rectPaint.setAntiAlias(true);
        
        //temp
        Bitmap temp_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // The canvas draws directly into the new bitmap, which is fully transparent until the path
        // is stroked.
        Canvas temp_chart_canvas = new Canvas(temp_chart_bitmap);
        // Path for the temperature line; it stays empty when no slot from 6 to 1 has a reading,
        // leaving a blank bitmap.
        Path temp_chart_path=new Path();      
             
        // The start point is the oldest non-zero slot. Slot 0 alone never starts a path, so a
        // single reading on the most recent day draws nothing.
        if(temp6!=0){
            // The y value is measured down from the top: the maximum maps to 0 and the minimum to
            // the full height. Example: 36.7 in a 36.4 to 37.0 range at 500 px per degree gives
            // (37.0 - 36.7) x 500 = 150.
            temp_chart_path.moveTo(0, (temp_max-temp6)*step_temp); 
        } else if(temp5!=0){
        	temp_chart_path.moveTo(1*step_x, (temp_max-temp5)*step_temp); 
        } else if(temp4!=0){
        	temp_chart_path.moveTo(2*step_x, (temp_max-temp4)*step_temp); 
        } else if(temp3!=0){
        	temp_chart_path.moveTo(3*step_x, (temp_max-temp3)*step_temp); 
        } else if(temp2!=0){
        	temp_chart_path.moveTo(4*step_x, (temp_max-temp2)*step_temp); 
        } else if(temp1!=0){
        	temp_chart_path.moveTo(5*step_x, (temp_max-temp1)*step_temp); 
        }

        // Mirrors the start choice: each branch joins only the slots after the start point,
        // skipping zero slots, so a gap is bridged by a straight segment to the next reading.
        if(temp6!=0){
        	if(temp5>0)temp_chart_path.lineTo(1*step_x, (temp_max-temp5)*step_temp); 
        	if(temp4>0)temp_chart_path.lineTo(2*step_x, (temp_max-temp4)*step_temp); 
        	if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
        	if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
        	if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
        	if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp5!=0){
        	// Starting from slot 5 at x = step_x, the first possible segment goes to slot 4 at x =
        	// 2 x step_x.
        	if(temp4>0)temp_chart_path.lineTo(2*step_x, (temp_max-temp4)*step_temp); 
	        if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
	        if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp4!=0){
        	// Starting from slot 4, segments run on from slot 3.
        	if(temp3>0)temp_chart_path.lineTo(3*step_x, (temp_max-temp3)*step_temp); 
	        if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp3!=0){
        	// Starting from slot 3, segments run on from slot 2.
        	if(temp2>0)temp_chart_path.lineTo(4*step_x, (temp_max-temp2)*step_temp); 
	        if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp2!=0){
        	// Starting from slot 2, only slots 1 and 0 remain.
        	if(temp1>0)temp_chart_path.lineTo(5*step_x, (temp_max-temp1)*step_temp); 
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        } else if(temp1!=0){
	        // Starting from slot 1, the only possible segment goes to slot 0 at x = 6 x step_x.
	        if(temp0>0)temp_chart_path.lineTo(6*step_x, (temp_max-temp0)*step_temp);
        }
        
        // The path is only stroked (the paint style is STROKE), so the area under the line stays
        // transparent.
        temp_chart_canvas.drawPath(temp_chart_path, rectPaint);
        // The bitmap is drawn as the layout background and stretched to the layout's bounds, so
        // the drawn width only matches the screen when the layout is rect_width wide.
        temp_chart.setBackgroundDrawable(new BitmapDrawable(temp_chart_bitmap));
 
        //weight
        Bitmap weight_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Weight chart bitmap and canvas, same size as the temperature chart.
        Canvas weight_chart_canvas = new Canvas(weight_chart_bitmap);
        Path weight_chart_path=new Path();                
        
        // Start point is the oldest non-zero weight slot, with the same rule that slot 0 alone
        // draws nothing.
        if(weight6!=0){
              	  // Example y: weight 65.0 in a 64.0 to 66.0 range at 150 px per unit gives (66.0
              	  // - 65.0) x 150 = 150.
              	  weight_chart_path.moveTo(0, (weight_max-weight6)*step_weight); 
        } else if(weight5!=0){
        	weight_chart_path.moveTo(1*step_x, (weight_max-weight5)*step_weight); 
        } else if(weight4!=0){
        	weight_chart_path.moveTo(2*step_x, (weight_max-weight4)*step_weight); 
        } else if(weight3!=0){
        	weight_chart_path.moveTo(3*step_x, (weight_max-weight3)*step_weight); 
        } else if(weight2!=0){
        	weight_chart_path.moveTo(4*step_x, (weight_max-weight2)*step_weight); 
        } else if(weight1!=0){
        	weight_chart_path.moveTo(5*step_x, (weight_max-weight1)*step_weight); 
        }   
        
        // Joins the later weight slots in time order, skipping zeros, starting after the slot
        // chosen above.
        if(weight6!=0){
        	if(weight5>0)weight_chart_path.lineTo(1*step_x, (weight_max-weight5)*step_weight); 
        	if(weight4>0)weight_chart_path.lineTo(2*step_x, (weight_max-weight4)*step_weight); 
        	if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
        	if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
        	if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
        	if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight5!=0){
        	if(weight4>0)weight_chart_path.lineTo(2*step_x, (weight_max-weight4)*step_weight); 
	        if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
	        if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight4!=0){
        	if(weight3>0)weight_chart_path.lineTo(3*step_x, (weight_max-weight3)*step_weight); 
	        if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight3!=0){
        	if(weight2>0)weight_chart_path.lineTo(4*step_x, (weight_max-weight2)*step_weight); 
	        if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight2!=0){
        	if(weight1>0)weight_chart_path.lineTo(5*step_x, (weight_max-weight1)*step_weight); 
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        } else if(weight1!=0){
	        if(weight0>0)weight_chart_path.lineTo(6*step_x, (weight_max-weight0)*step_weight);
        }
        
        // Strokes the weight line with the shared white paint.
        weight_chart_canvas.drawPath(weight_chart_path, rectPaint);
        // Installs the weight bitmap as its layout background.
        weight_chart.setBackgroundDrawable(new BitmapDrawable(weight_chart_bitmap));
      
        //waist
        Bitmap waist_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Waist chart bitmap and canvas.
        Canvas waist_chart_canvas = new Canvas(waist_chart_bitmap);
        Path waist_chart_path=new Path();        
        
        // Start point is the oldest non-zero waist slot.
        if(waist6!=0){
        	waist_chart_path.moveTo(0, (waist_max-waist6)*step_waist); 
        } else if(waist5!=0){
        	waist_chart_path.moveTo(1*step_x, (waist_max-waist5)*step_waist); 
        } else if(waist4!=0){
        	waist_chart_path.moveTo(2*step_x, (waist_max-waist4)*step_waist); 
        } else if(waist3!=0){
        	waist_chart_path.moveTo(3*step_x, (waist_max-waist3)*step_waist); 
        } else if(waist2!=0){
        	waist_chart_path.moveTo(4*step_x, (waist_max-waist2)*step_waist); 
        } else if(waist1!=0){
        	waist_chart_path.moveTo(5*step_x, (waist_max-waist1)*step_waist); 
        } 
        
        // Joins the later waist slots left to right, skipping zeros.
        if(waist6!=0){
        	if(waist5>0)waist_chart_path.lineTo(1*step_x, (waist_max-waist5)*step_waist); 
        	if(waist4>0)waist_chart_path.lineTo(2*step_x, (waist_max-waist4)*step_waist); 
        	if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
        	if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
        	if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
        	if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist5!=0){
        	if(waist4>0)waist_chart_path.lineTo(2*step_x, (waist_max-waist4)*step_waist); 
	        if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
	        if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist4!=0){
        	if(waist3>0)waist_chart_path.lineTo(3*step_x, (waist_max-waist3)*step_waist); 
	        if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist3!=0){
        	if(waist2>0)waist_chart_path.lineTo(4*step_x, (waist_max-waist2)*step_waist); 
	        if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist2!=0){
        	if(waist1>0)waist_chart_path.lineTo(5*step_x, (waist_max-waist1)*step_waist); 
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        } else if(waist1!=0){
	        if(waist0>0)waist_chart_path.lineTo(6*step_x, (waist_max-waist0)*step_waist);
        }
        
        // Strokes the waist line.
        waist_chart_canvas.drawPath(waist_chart_path, rectPaint);
        // Installs the waist bitmap as its layout background.
        waist_chart.setBackgroundDrawable(new BitmapDrawable(waist_chart_bitmap));
        
        
        //chest
        Bitmap chest_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Chest chart bitmap and canvas.
        Canvas chest_chart_canvas = new Canvas(chest_chart_bitmap);
        Path chest_chart_path=new Path();
        
        // Start point is the oldest non-zero chest slot.
        if(chest6!=0){
        	chest_chart_path.moveTo(0, (chest_max-chest6)*step_chest); 
        } else if(chest5!=0){
        	chest_chart_path.moveTo(1*step_x, (chest_max-chest5)*step_chest); 
        } else if(chest4!=0){
        	chest_chart_path.moveTo(2*step_x, (chest_max-chest4)*step_chest); 
        } else if(chest3!=0){
        	chest_chart_path.moveTo(3*step_x, (chest_max-chest3)*step_chest); 
        } else if(chest2!=0){
        	chest_chart_path.moveTo(4*step_x, (chest_max-chest2)*step_chest); 
        } else if(chest1!=0){
        	chest_chart_path.moveTo(5*step_x, (chest_max-chest1)*step_chest); 
        }  
        
        // Joins the later chest slots, skipping zeros.
        if(chest6!=0){
        	if(chest5>0)chest_chart_path.lineTo(1*step_x, (chest_max-chest5)*step_chest); 
        	if(chest4>0)chest_chart_path.lineTo(2*step_x, (chest_max-chest4)*step_chest); 
        	if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
        	if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
        	if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
        	if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest5!=0){
        	if(chest4>0)chest_chart_path.lineTo(2*step_x, (chest_max-chest4)*step_chest); 
	        if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
	        if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest4!=0){
        	if(chest3>0)chest_chart_path.lineTo(3*step_x, (chest_max-chest3)*step_chest); 
	        if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest3!=0){
        	if(chest2>0)chest_chart_path.lineTo(4*step_x, (chest_max-chest2)*step_chest); 
	        if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest2!=0){
        	if(chest1>0)chest_chart_path.lineTo(5*step_x, (chest_max-chest1)*step_chest); 
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        } else if(chest1!=0){
	        if(chest0>0)chest_chart_path.lineTo(6*step_x, (chest_max-chest0)*step_chest);
        }
        
        // Strokes the chest line.
        chest_chart_canvas.drawPath(chest_chart_path, rectPaint);
        // Installs the chest bitmap as its layout background.
        chest_chart.setBackgroundDrawable(new BitmapDrawable(chest_chart_bitmap));
        
        //hip
        Bitmap hip_chart_bitmap = Bitmap.createBitmap (rect_width, height_rect, Bitmap.Config.ARGB_8888);         
        // Hip chart bitmap and canvas.
        Canvas hip_chart_canvas = new Canvas(hip_chart_bitmap);
        Path hip_chart_path=new Path(); 
        
        // Start point is the oldest non-zero hip slot.
        if(hip6!=0){
        	hip_chart_path.moveTo(0, (hip_max-hip6)*step_hip); 
        } else if(hip5!=0){
        	hip_chart_path.moveTo(1*step_x, (hip_max-hip5)*step_hip); 
        } else if(hip4!=0){
        	hip_chart_path.moveTo(2*step_x, (hip_max-hip4)*step_hip); 
        } else if(hip3!=0){
        	hip_chart_path.moveTo(3*step_x, (hip_max-hip3)*step_hip); 
        } else if(hip2!=0){
        	hip_chart_path.moveTo(4*step_x, (hip_max-hip2)*step_hip); 
        } else if(hip1!=0){
        	hip_chart_path.moveTo(5*step_x, (hip_max-hip1)*step_hip); 
        } 
        
        // Joins the later hip slots, skipping zeros.
        if(hip6!=0){
        	if(hip5>0)hip_chart_path.lineTo(1*step_x, (hip_max-hip5)*step_hip); 
        	if(hip4>0)hip_chart_path.lineTo(2*step_x, (hip_max-hip4)*step_hip); 
        	if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
        	if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
        	if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
        	if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip5!=0){
        	if(hip4>0)hip_chart_path.lineTo(2*step_x, (hip_max-hip4)*step_hip); 
	        if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
	        if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip4!=0){
        	if(hip3>0)hip_chart_path.lineTo(3*step_x, (hip_max-hip3)*step_hip); 
	        if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip3!=0){
        	if(hip2>0)hip_chart_path.lineTo(4*step_x, (hip_max-hip2)*step_hip); 
	        if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip2!=0){
        	if(hip1>0)hip_chart_path.lineTo(5*step_x, (hip_max-hip1)*step_hip); 
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        } else if(hip1!=0){
	        if(hip0>0)hip_chart_path.lineTo(6*step_x, (hip_max-hip0)*step_hip);
        }
        
        // Strokes the hip line.
        hip_chart_canvas.drawPath(hip_chart_path, rectPaint);
        // Installs the hip bitmap, the last of the five backgrounds.
        hip_chart.setBackgroundDrawable(new BitmapDrawable(hip_chart_bitmap));
        
        // Each chart sits in its own horizontal scroller; all five are moved to their right end,
        // where slot 0 (the most recent day) is drawn.
        final HorizontalScrollView Scroll_view_temp_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_temp_chart);
        // Posted with a 150 ms delay instead of run here, so the scroll runs on the UI thread
        // after this method has returned and the new backgrounds are in place.
        Scroll_view_temp_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	// Jumps to the right end first.
        	Scroll_view_temp_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	// Then asks for a further smooth 2000 px to the right; a scroll view stops at its
        	// content edge, so this cannot move past the end.
        	Scroll_view_temp_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll to the right end for the weight chart.
        final HorizontalScrollView Scroll_view_weight_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_weight_chart);
        Scroll_view_weight_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_weight_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_weight_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the waist chart.
        final HorizontalScrollView Scroll_view_waist_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_waist_chart);
        Scroll_view_waist_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_waist_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_waist_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the chest chart.
        final HorizontalScrollView Scroll_view_chest_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_chest_chart);
        Scroll_view_chest_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_chest_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_chest_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
        // Same delayed scroll for the hip chart; the five runnables are independent and may run in
        // any order.
        final HorizontalScrollView Scroll_view_hip_chart=(HorizontalScrollView)findViewById(R.id.Scroll_view_hip_chart);
        Scroll_view_hip_chart.postDelayed(new Runnable() { 
        	public void run() { 
        	Scroll_view_hip_chart.fullScroll(HorizontalScrollView.FOCUS_RIGHT); 
        	Scroll_view_hip_chart.smoothScrollBy(2000, 0);
        	  } 
        	}, 150L); 
        
	}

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
	/**
	 * Registered as an AnimationListener so that onAnimationEnd can hide the first six rows once an
	 * animation started while mode is 1 finishes.
	 */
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

	/*
	 * Applies two user preferences to this activity's screen: an interface language and a colour
	 * theme, both read as integers from the default SharedPreferences. set_language maps the stored
	 * language index to a locale and pushes it into the base context's resources, so it only affects
	 * resources resolved after it runs. set_them maps the stored theme index to one drawable family.
	 * It then sets that family as the background of the root layout, the nineteen LinearLayout buttons
	 * and the previous and next text views. set_them needs the mSettings field and every view field
	 * assigned first, while set_language reads its own preferences instance.
	 */
	/**
	 * Declaring AnimationListener lets an instance be handed to an Animation as its listener, on top
	 * of the language and theme handling below.
	 */
                                                                                                                                                         


		 
		/**
		 * Reads selected_lang and, unless it is 0, switches the default Locale and the base
		 * resources to the matching language; 0 leaves both untouched, so the system language
		 * stays in force.
		 */
		public void set_language(){
			int Language=0;

			// A fresh lookup of the default preferences rather than the mSettings field, which
			// lets this method run even while the field is still null.
			SharedPreferences  mSettings = PreferenceManager.getDefaultSharedPreferences(this);
			// A missing key yields 0, the same as an explicit 0, so a first launch skips the
			// locale change entirely.
			Language=mSettings.getInt("selected_lang", 0);		
			if(Language!=0){
				// Starts from en so any nonzero index outside 1..39 falls through every test below
				// and ends as English; the tests are separate ifs, but each compares against a
				// distinct value, so at most one matches.
				String lang="en";
				if(Language==1)lang="ar";
				if(Language==2)lang="bg";
				if(Language==3)lang="ca";
				// For indices 4 and 5 these strings are assigned but not read, because the locale
				// for those two comes from the Locale constants below instead of from lang.
				if(Language==4)lang="zh-rCN";
				if(Language==5)lang="zh-rTW";
				if(Language==6)lang="hr";
				if(Language==7)lang="cs";
				if(Language==8)lang="da";
				if(Language==9)lang="nl";
				// Index 10 yields the same en as the fallback, so choosing it behaves exactly like
				// an out-of-range index.
				if(Language==10)lang="en";
				if(Language==11)lang="et";
				if(Language==12)lang="fi";
				if(Language==13)lang="fr";
				if(Language==14)lang="de";
				if(Language==15)lang="el";
				// iw is the legacy Java language code for Hebrew, so index 16 ends as new
				// Locale("iw").
				if(Language==16)lang="iw";
				if(Language==17)lang="hi";
				if(Language==18)lang="hu";
				if(Language==19)lang="id";
				if(Language==20)lang="it";
				if(Language==21)lang="ja";
				if(Language==22)lang="ko";
				if(Language==23)lang="lv";
				if(Language==24)lang="lt";
				if(Language==25)lang="no";
				if(Language==26)lang="pl";
				if(Language==27)lang="pt";
				if(Language==28)lang="ro";
				if(Language==29)lang="ru";
				if(Language==30)lang="sr";
				if(Language==31)lang="sk";
				if(Language==32)lang="sl";
				if(Language==33)lang="es";
				if(Language==34)lang="sv";
				if(Language==35)lang="tl";
				if(Language==36)lang="th";
				if(Language==37)lang="tr";
				if(Language==38)lang="uk";
				if(Language==39)lang="vi";

				 Locale myLocale;
				 // Chinese needs a country as well as a language, so indices 4 and 5 use
				 // Locale.SIMPLIFIED_CHINESE and Locale.TRADITIONAL_CHINESE; every other index
				 // builds a language-only locale, for example index 29 gives new Locale("ru").
				 if(Language==4)
					 myLocale = Locale.SIMPLIFIED_CHINESE;	
				 else if(Language==5)
					 myLocale = Locale.TRADITIONAL_CHINESE;	
				 else
					 myLocale = new Locale(lang);

				 // Changes the process-wide default Locale, which also affects Locale-dependent
				 // formatting elsewhere in the app, not only this activity's resources.
				 Locale.setDefault(myLocale);
				 // A new Configuration carrying just the chosen locale is what gets passed on; for
				 // example, a stored 13 leads to lang fr and a config whose locale is fr.
				 Configuration config = new Configuration();
				 config.locale = myLocale;

				 // Applies the locale to the base context's resources along with the current
				 // display metrics; text already taken from resources is not redone, so this has
				 // to run before the layout and strings it should translate are loaded.
				 getBaseContext().getResources().updateConfiguration(config, 
				              getBaseContext().getResources().getDisplayMetrics());
			}
		}
		
		 /**
		  * Resolves the theme index from the them preference, defaulting to 1, then restyles the
		  * root layout and all 21 controls with that theme's drawables; an index that matches no
		  * branch changes nothing visible.
		  */
		 public void set_them(){
			 // A missing key gives theme 1; reading through mSettings means this throws if the
			 // field was never assigned.
			 Them=mSettings.getInt("them", 1);
			 // 99 means a random theme out of 1..11
			 if(Them==99)
			 {
				 // A new Random on each call means each call can land on a different theme.
				 // nextInt(11) returns 0..10, so adding 1 gives 1..11: a draw of 0 becomes theme 1
				 // and a draw of 10 becomes theme 11.
				 Random rand= new Random();
				 Them=rand.nextInt(11)+1;
			 }
			
			// The branches form one else-if chain, so exactly one theme is applied per call. Every
			// branch sets the same 22 views, so no view keeps a drawable from an earlier theme.
			if(Them==1)
			{
				root_layout.setBackgroundResource(R.drawable.background);
			 	Button1.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button2.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button3.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button4.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button5.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button6.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button7.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button8.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button9.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button10.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button11.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button12.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button13.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button14.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button15.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button16.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button17.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button18.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button19.setBackgroundResource(R.drawable.start_butt_bg1);
				// Only theme 1 gives previous and next a different drawable, start_butt_bg, from
				// the nineteen buttons' start_butt_bg1; in themes 2 to 11 all 21 controls share
				// one drawable.
				previous.setBackgroundResource(R.drawable.start_butt_bg);
				next.setBackgroundResource(R.drawable.start_butt_bg);
			}
			 else if(Them==2)
			 {
				 // Theme 2 pairs background_blue with start_butt_bg_blue on every control,
				 // previous and next included.
				 root_layout.setBackgroundResource(R.drawable.background_blue);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 next.setBackgroundResource(R.drawable.start_butt_bg_blue);
			 }
			 else if(Them==3)
			 {
				 // Theme 3 uses the blue1 variants, a separate drawable pair from theme 2 despite
				 // the similar name.
				 root_layout.setBackgroundResource(R.drawable.background_blue1);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 next.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			 }
			 else  if(Them==4)
			 {
				 // Theme 4 uses the gray pair; a random draw of 3 from nextInt, plus 1, lands
				 // here.
				 root_layout.setBackgroundResource(R.drawable.background_gray);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 next.setBackgroundResource(R.drawable.start_butt_bg_gray);
			 }
			 else   if(Them==5)
			 {
				 // Theme 5 uses the green pair for the root layout and all controls.
				 root_layout.setBackgroundResource(R.drawable.background_green);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_green);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_green);
				 next.setBackgroundResource(R.drawable.start_butt_bg_green);
			 }
			 else if(Them==6){
				 // Theme 6 uses green1, distinct from theme 5's green drawables.
				 root_layout.setBackgroundResource(R.drawable.background_green1);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 next.setBackgroundResource(R.drawable.start_butt_bg_green1);
			 }
			 else if(Them==7)
			 {
				 // Theme 7 uses the pink pair; as in every branch from 2 on, previous and next
				 // match the buttons.
				 root_layout.setBackgroundResource(R.drawable.background_pink);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 next.setBackgroundResource(R.drawable.start_butt_bg_pink);

			 }
			 else  if(Them==8)
			 {
			 	// Theme 8 uses the purple pair for the root layout and all controls.
			 	root_layout.setBackgroundResource(R.drawable.background_purple);
			 	Button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button3.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button4.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button5.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button6.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button7.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button8.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button9.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button10.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button11.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button12.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button13.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button14.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button15.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button16.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button17.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button18.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button19.setBackgroundResource(R.drawable.start_butt_bg_purple);
				previous.setBackgroundResource(R.drawable.start_butt_bg_purple);
				next.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 }
			 else if(Them==9){
				 // Theme 9 uses background_rad with start_butt_bg_rad on every control.
				 root_layout.setBackgroundResource(R.drawable.background_rad);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 next.setBackgroundResource(R.drawable.start_butt_bg_rad);

			 }
			 else if(Them==10){
				 // Theme 10 uses the yellow pair; a random draw of 9 plus 1 ends here.
				 root_layout.setBackgroundResource(R.drawable.background_yellow);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 next.setBackgroundResource(R.drawable.start_butt_bg_yellow);

			 }
			 else if(Them==11){
				 // Theme 11, the highest index the random pick can yield, uses the flower pair;
				 // values above 11 other than 99 fall past this last test and leave every
				 // background unchanged.
				 root_layout.setBackgroundResource(R.drawable.background_flower);
				 Button1.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button2.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button3.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button4.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button5.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button6.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button7.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button8.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button9.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button10.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button11.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 next.setBackgroundResource(R.drawable.start_butt_bg_flower);

			 }
		 }
}
