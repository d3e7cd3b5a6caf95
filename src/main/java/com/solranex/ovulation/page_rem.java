/*
 * Drives the reminder settings screen: eight reminders, each with an on/off switch and a fire
 * time, three of them also with a count of days in advance, plus per-reminder alert options and
 * three editable reminder names. Every value is held in a field that mirrors a key of the same
 * name in the default SharedPreferences; onCreate loads them all, and onResume applies the colour
 * theme and calls ShowUI to redraw the buttons from the fields. Each click handler opens a themed
 * Dialog with wheel pickers, check toggles or a text field, commits what the user chose and calls
 * ShowUI again. The switch handlers flip a flag, commit it and ask an AlMenBroadcastReceiver to
 * set or cancel the matching alarm. A banner AdView is added to the layout and is paused, resumed
 * and destroyed along with the activity.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.adapters.NumericWheelAdapter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.analytics.GoogleAnalytics;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.content.SharedPreferences.Editor;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.widget.Toast;
import java.io.File;
import java.util.Locale;

/**
 * Activity whose fields are the single in-memory copy of the reminder settings; the dialogs,
 * ShowUI and the switch handlers all read and write these same fields on the UI thread, so a value
 * written by one handler is seen at once by the next.
 */
public class page_rem extends Activity {

	/**
	 * Buttons that show the three custom reminder names. ShowUI fills them and falls back to the
	 * localized default text when a stored name is empty.
	 */
	Button NameRem1, NameRem2, NameRem3;// название напоминаний
	/**
	 * The buttonswonoff* views show the switch image for each reminder. The plain buttons show a
	 * day count or an "HH:MM" time and open the matching picker dialog. Every reference is looked
	 * up in onCreate, so ShowUI must not run before onCreate finishes.
	 */
	Button buttonovulation, buttonreminder, buttonpregnant, buttoncicle, buttonswonoffreminder, buttonswonoffcicle, buttonswonoffovulation, buttonswonoffpregnant,
			buttonswonoffTablreminder, buttonswonoffRem1reminder, buttonswonoffRem2reminder, buttonswonoffRem3reminder,
			buttonovulationTime, buttonreminderTabl, buttonreminderRem1, buttonreminderRem2, buttonreminderRem3, buttoncicleTime, buttonpregnantTime;
	/**
	 * On/off state of each reminder, loaded from the key with the same name (default false). While
	 * a flag is true, ShowUI makes that reminder's day and time buttons non-clickable, so its
	 * schedule cannot be edited until the switch is turned off.
	 */
	boolean swonoffreminder = false;
	boolean swonoffTablreminder = false;
	boolean swonoffRem1reminder = false;
	boolean swonoffRem2reminder = false;
	boolean swonoffRem3reminder = false;
	boolean swonoffovulation = false;
	boolean swonoffpregnant = false;
	boolean swonoffcicle = false;

	/**
	 * Fire times of the five time-only reminders. Hours stay within 0..23 and minutes within
	 * 0..59, because the only writers are the wheel dialogs, whose adapters span those ranges.
	 */
	int timeHour, timeMinute, timeHourTabl, timeMinuteTabl, timeHourRem1, timeMinuteRem1, timeHourRem2, timeMinuteRem2, timeHourRem3, timeMinuteRem3;
	// время вызова диалога
	int daispregnant, daiscicle, daisovulation;// //дней

	/**
	 * Alert options of the general reminder. Each boolean mirrors the preference key with the same
	 * name, defaults to true in onCreate, and is flipped and committed by one toggle button in its
	 * options dialog.
	 */
	boolean reminderPrefVibro, reminderPrefSound, reminderPrefNotification, reminderPrefStartApp, reminderPrefScreenOn;// настройки напоминания
	/**
	 * Alert options of the tablet reminder, loaded in onCreate and toggled in
	 * reminderTablPrefclick.
	 */
	boolean reminderTablPrefVibro, reminderTablPrefSound, reminderTablPrefNotification, reminderTablPrefStartApp, reminderTablPrefScreenOn;// настройки таблеток
	/**
	 * Options of the first custom reminder, handled in reminderRem1Prefclick. The Rem2 and Rem3
	 * groups below follow the same pattern in their own Prefclick methods.
	 */
	boolean reminderRem1PrefVibro, reminderRem1PrefScreenOn, reminderRem1PrefSound, reminderRem1PrefStartApp, reminderRem1PrefNotification;// настройки 1
																																			// напоминания
	boolean reminderRem2PrefVibro, reminderRem2PrefScreenOn, reminderRem2PrefSound, reminderRem2PrefStartApp, reminderRem2PrefNotification;// настройки 2
																																			// напоминания
	boolean reminderRem3PrefVibro, reminderRem3PrefScreenOn, reminderRem3PrefSound, reminderRem3PrefStartApp, reminderRem3PrefNotification;// настройки 3
																																			// напоминания
	boolean ovulationPrefVibro, ovulationPrefSound, ovulationPrefNotification, ovulationPrefScreenOn;// настройки напоминания о вероятности
																										// зачатия
	boolean pregnantPrefVibro, pregnantPrefSound, pregnantPrefNotification, pregnantPrefScreenOn;// настройки напоминания о беременности
	/**
	 * The ovulation, pregnant and cicle option groups have no StartApp flag, and their dialogs use
	 * the four-row layout rem_dialog_pref, not the five-row rem_dialog_pref1.
	 */
	boolean ciclePrefVibro, ciclePrefSound, ciclePrefNotification, ciclePrefScreenOn;// настройки напоминания о цикле

	/**
	 * Custom reminder names. onCreate defaults them to the localized reminder_N_text, and the name
	 * dialogs never store an empty string.
	 */
	String StrNameRem1, StrNameRem2, StrNameRem3; // название напоминаний

	/**
	 * Default SharedPreferences of the app, assigned in onCreate. Every dialog and switch handler
	 * reads or commits through it, so none of them may run before onCreate.
	 */
	private SharedPreferences mSettings;
	/**
	 * Working hour and minute of whichever time dialog is open. All eight time dialogs share these
	 * two fields; each dialog reseeds them from its own stored time when it opens, and only its OK
	 * handler copies them back.
	 */
	int timeHourTEMP, timeMinuteTEMP;
	/**
	 * Working day counts for the three day dialogs. Each dialog seeds its own field from the
	 * stored value and copies it back only on OK.
	 */
	int daispregnantTEMP, daiscicleTEMP, daisovulationTEMP;

	/**
	 * Section labels whose text colour set_Them sets to the theme's colour.
	 */
	TextView textView1;
	TextView textView2;
	TextView textView3;
	TextView textView4;
	TextView textView5;
	TextView textView6;

	/**
	 * Current colour theme index, 1 to 11. set_Them reloads it from the "them" key on every
	 * resume. The dialogs pick button drawables only for 1 to 10; with theme 11 their buttons keep
	 * the background from the dialog layout.
	 */
	int Them = 1;

	/**
	 * Text colour for the labels. It starts as the theme 1 value, and set_Them replaces it before
	 * it is applied.
	 */
	int color = Color.parseColor("#44230d");

	/**
	 * Each *Scrolled flag is true from a wheel's scroll start to its scroll finish; while it is
	 * true, the change listener leaves the TEMP value alone and the finish handler takes the final
	 * position instead. The *Changed flags are only raised and lowered around each TEMP write.
	 */
	private boolean DaysCicleChanged = false;
	private boolean DaysCicleScrolled = false;
	private boolean DaisPregnantChanged = false;
	private boolean DaisPregnantScrolled = false;
	private boolean DaysOvulationChanged = false;
	private boolean daysOvulationScrolled = false;

	/**
	 * Scroll flag shared by every time dialog (hours and minutes wheels alike), used the same way
	 * as the day flags above.
	 */
	private boolean MyTimeChanged = false;
	private boolean MyTimeScrolled = false;

	/**
	 * Times of day at which the cicle, pregnant and ovulation reminders fire; onCreate defaults
	 * each to 9:00.
	 */
	int pregnantTimeHour, pregnantTimeMinute, cicleTimeHour, cicleTimeMinute, ovulationTimeHour, ovulationTimeMinute;// время вызова диалога

	/**
	 * Root view set through the setContentView overrides at the end of the class; onDestroy walks
	 * it to drop drawables and then clears it.
	 */
	private ViewGroup m_contentView = null;

	private void addChangingListener(final WheelView wheel, final String name) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		});
	}

	/**
	 * Receiver object used only for its alarm methods. It is created in onCreate, so the null
	 * checks in the switch handlers only matter if a switch is clicked earlier than that.
	 */
	private AlMenBroadcastReceiver alarm;

	// Объявляем переменную рекламы
	AdView adView;

	/**
	 * Outer layout of the page; set_Them paints the theme background or the user photo onto it.
	 */
	LinearLayout root_layout;

	/**
	 * Public click handler that opens this package's store page. It tries the market: scheme
	 * first.
	 */
	public void GetPro(View view) {

		try {
			Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.solranex.ovulation"));
			startActivity(i);
		} catch (android.content.ActivityNotFoundException anfe) {
			// Reached when no installed app can handle the market: URI. The same page is then
			// opened over http; this second startActivity has no catch of its own.
			Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.solranex.ovulation"));
			startActivity(i);
		}

	}

	/**
	 * Clears a view's background and, if it is an ImageView, its image and background too. The two
	 * try blocks are separate so that the failed ImageView cast on other views does not undo the
	 * background clear done first.
	 */
	private void nullViewDrawable(View view) {

		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}

		try {
			((ImageView) view).setImageDrawable(null);
			((ImageView) view).setBackgroundDrawable(null);
		} catch (Exception e) {
		}

	}

	/**
	 * Depth-first walk that clears drawables on every view under the given root, children before
	 * their parent. A null root (for example when no content view was set) does nothing.
	 */
	private void nullViewDrawablesRecursive(View view) {

		if (view != null) {

			try {
				// For a plain View the ViewGroup cast throws; the empty catch then skips the child
				// loop and execution falls through to clearing that view's own drawables.
				int childrenCount = ((ViewGroup) view).getChildCount();
				for (int index = 0; index < childrenCount; ++index) {
					View nextChild = ((ViewGroup) view).getChildAt(index);
					nullViewDrawablesRecursive(nextChild);
				}
			} catch (Exception e) {

			}

			nullViewDrawable(view);
		}

	}

	/**
	 * Redraws the whole page from the fields: switch images and clickability, the three names, the
	 * day counts and the eight times. Every dialog OK handler, every switch handler and onResume
	 * call it, so it is the single place that turns field values into button text.
	 */
	public void ShowUI() {

		// переключатели
		if (swonoffcicle == true) {
			// An enabled reminder shows the swon image and locks both its days and its time
			// button. Turning the switch off makes them clickable again, so a schedule can only
			// change while its alarm is off.
			buttonswonoffcicle.setBackgroundResource(R.drawable.swon);
			buttoncicle.setClickable(false);
			buttoncicleTime.setClickable(false);
		} else {
			buttonswonoffcicle.setBackgroundResource(R.drawable.swoff);
			buttoncicle.setClickable(true);
			buttoncicleTime.setClickable(true);
		}

		if (swonoffpregnant == true) {
			buttonswonoffpregnant.setBackgroundResource(R.drawable.swon);
			buttonpregnant.setClickable(false);
			buttonpregnantTime.setClickable(false);
		} else {
			buttonswonoffpregnant.setBackgroundResource(R.drawable.swoff);
			buttonpregnant.setClickable(true);
			buttonpregnantTime.setClickable(true);
		}
		if (swonoffovulation == true) {
			buttonswonoffovulation.setBackgroundResource(R.drawable.swon);
			buttonovulation.setClickable(false);
			buttonovulationTime.setClickable(false);
		} else {
			buttonswonoffovulation.setBackgroundResource(R.drawable.swoff);
			buttonovulation.setClickable(true);
			buttonovulationTime.setClickable(true);
		}

		// The five time-only reminders have a single time button to lock. Their name buttons
		// (NameRem1 to NameRem3) and option buttons are not touched here.
		if (swonoffreminder == true) {
			buttonswonoffreminder.setBackgroundResource(R.drawable.swon);
			buttonreminder.setClickable(false);
		} else {
			buttonswonoffreminder.setBackgroundResource(R.drawable.swoff);
			buttonreminder.setClickable(true);
		}
		if (swonoffTablreminder == true) {
			buttonswonoffTablreminder.setBackgroundResource(R.drawable.swon);
			buttonreminderTabl.setClickable(false);
		} else {
			buttonswonoffTablreminder.setBackgroundResource(R.drawable.swoff);
			buttonreminderTabl.setClickable(true);
		}
		if (swonoffRem1reminder == true) {
			buttonswonoffRem1reminder.setBackgroundResource(R.drawable.swon);
			buttonreminderRem1.setClickable(false);
		} else {
			buttonswonoffRem1reminder.setBackgroundResource(R.drawable.swoff);
			buttonreminderRem1.setClickable(true);
		}
		if (swonoffRem2reminder == true) {
			buttonswonoffRem2reminder.setBackgroundResource(R.drawable.swon);
			buttonreminderRem2.setClickable(false);
		} else {
			buttonswonoffRem2reminder.setBackgroundResource(R.drawable.swoff);
			buttonreminderRem2.setClickable(true);
		}
		if (swonoffRem3reminder == true) {
			buttonswonoffRem3reminder.setBackgroundResource(R.drawable.swon);
			buttonreminderRem3.setClickable(false);
		} else {
			buttonswonoffRem3reminder.setBackgroundResource(R.drawable.swoff);
			buttonreminderRem3.setClickable(true);
		}

		// имена напоминаний
		if (StrNameRem1.equals("")) {
			// An empty stored name shows the localized default instead; the name dialogs already
			// store the default for empty input, so this covers an empty string saved in the
			// preferences by other means.
			NameRem1.setText(getString(R.string.reminder_1_text));
		} else {
			NameRem1.setText(StrNameRem1);
		}

		if (StrNameRem2.equals("")) {
			NameRem2.setText(getString(R.string.reminder_2_text));
		} else {
			NameRem2.setText(StrNameRem2);
		}

		if (StrNameRem3.equals("")) {
			NameRem3.setText(getString(R.string.reminder_3_text));
		} else {
			NameRem3.setText(StrNameRem3);
		}

		// вывод дней
		if (daiscicle == 0) {
			// Day text rule: 0 gives the "in that day" string; 1 gives before + " 1 " + dayss; any
			// other value uses the plural string. For example, daiscicle 3 becomes before + " 3 "
			// + dayss1.
			buttoncicle.setText(getString(R.string.in_that_day));
		} else if (daiscicle == 1) {
			buttoncicle.setText(getString(R.string.before) + " 1 " + getString(R.string.dayss));
		} else {
			buttoncicle.setText(getString(R.string.before) + " " + daiscicle + " " + getString(R.string.dayss1));
		}

		// Same three-way rule for the pregnant reminder's day count.
		if (daispregnant == 0) {
			buttonpregnant.setText(getString(R.string.in_that_day));
		} else if (daispregnant == 1) {
			buttonpregnant.setText(getString(R.string.before) + " 1 " + getString(R.string.dayss));
		} else {
			buttonpregnant.setText(getString(R.string.before) + " " + daispregnant + " " + getString(R.string.dayss1));
		}

		// Same rule for the ovulation reminder.
		if (daisovulation == 0) {
			buttonovulation.setText(getString(R.string.in_that_day));
		} else if (daisovulation == 1) {
			buttonovulation.setText(getString(R.string.before) + " 1 " + getString(R.string.dayss));
		} else {
			buttonovulation.setText(getString(R.string.before) + " " + daisovulation + " " + getString(R.string.dayss1));
		}

		// выводим время
		buttonreminder.setText((timeHour < 10 ? "0" + timeHour : timeHour) + ":" + (timeMinute < 10 ? "0" + timeMinute : timeMinute));

		buttonreminderTabl.setText((timeHourTabl < 10 ? "0" + timeHourTabl : timeHourTabl) + ":"
				+ (timeMinuteTabl < 10 ? "0" + timeMinuteTabl : timeMinuteTabl));

		buttonreminderRem1.setText((timeHourRem1 < 10 ? "0" + timeHourRem1 : timeHourRem1) + ":"
				+ (timeMinuteRem1 < 10 ? "0" + timeMinuteRem1 : timeMinuteRem1));

		buttonreminderRem2.setText((timeHourRem2 < 10 ? "0" + timeHourRem2 : timeHourRem2) + ":"
				+ (timeMinuteRem2 < 10 ? "0" + timeMinuteRem2 : timeMinuteRem2));

		buttonreminderRem3.setText((timeHourRem3 < 10 ? "0" + timeHourRem3 : timeHourRem3) + ":"
				+ (timeMinuteRem3 < 10 ? "0" + timeMinuteRem3 : timeMinuteRem3));

		buttoncicleTime.setText((cicleTimeHour < 10 ? "0" + cicleTimeHour : cicleTimeHour) + ":"
				+ (cicleTimeMinute < 10 ? "0" + cicleTimeMinute : cicleTimeMinute));

		buttonpregnantTime.setText((pregnantTimeHour < 10 ? "0" + pregnantTimeHour : pregnantTimeHour) + ":"
				+ (pregnantTimeMinute < 10 ? "0" + pregnantTimeMinute : pregnantTimeMinute));

		buttonovulationTime.setText((ovulationTimeHour < 10 ? "0" + ovulationTimeHour : ovulationTimeHour) + ":"
				+ (ovulationTimeMinute < 10 ? "0" + ovulationTimeMinute : ovulationTimeMinute));

	}

	// Нажатие на напоминание перед цикл
	public void ciclePrefclick(View view) {
		// Opens the four-option dialog for the cicle reminder. Every toggle commits at once, so
		// the close button only dismisses. Any exception while building it is logged and the
		// dialog is not shown.
		try {
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.rem_dialog_pref);

			// СЛУЧАЙНОЕ АНИМАЦИЯ!
			if (mSettings.getBoolean("swonoff", true) == true) {
				Random r = new Random();
				int i = r.nextInt(6);

				if (i == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				} else if (i == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				} else if (i == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				} else if (i == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				} else if (i == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				} else if (i == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
			}

			// A transparent window background lets the layout's own shape show instead of the
			// default dialog frame.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

			// button1 (lower case id) is the close button. Button1 to Button4 further down are the
			// option rows; the ids differ only in case.
			Button button = (Button) dialog.findViewById(R.id.button1);

			// фон кнопки по теме
			if (Them == 1) {

				button.setBackgroundResource(R.drawable.start_butt_bg);

			} else if (Them == 2) {

				button.setBackgroundResource(R.drawable.start_butt_bg_blue);

			} else if (Them == 3) {

				button.setBackgroundResource(R.drawable.start_butt_bg_blue1);

			} else if (Them == 4) {

				button.setBackgroundResource(R.drawable.start_butt_bg_gray);

			} else if (Them == 5) {

				button.setBackgroundResource(R.drawable.start_butt_bg_green);

			} else if (Them == 6) {

				button.setBackgroundResource(R.drawable.start_butt_bg_green1);

			} else if (Them == 7) {

				button.setBackgroundResource(R.drawable.start_butt_bg_pink);

			} else if (Them == 8) {

				button.setBackgroundResource(R.drawable.start_butt_bg_purple);

			} else if (Them == 9) {

				button.setBackgroundResource(R.drawable.start_butt_bg_rad);

			} else if (Them == 10) {

				button.setBackgroundResource(R.drawable.start_butt_bg_yellow);

			}

			// imageView1 to imageView4 are the check marks for vibration, notification, sound and
			// screen-on, in that order, matching rows Button1 to Button4.
			ImageView imageVibro = (ImageView) dialog.findViewById(R.id.imageView1);
			ImageView imageSnackbar = (ImageView) dialog.findViewById(R.id.imageView2);
			ImageView imageSound = (ImageView) dialog.findViewById(R.id.imageView3);
			ImageView imageMonitor = (ImageView) dialog.findViewById(R.id.imageView4);

			// Marks start from the current fields; setImageResource(0) clears the image, leaving
			// the row unchecked.
			if (ciclePrefVibro == true) {
				imageVibro.setImageResource(R.drawable.checkmark);

			} else {
				imageVibro.setImageResource(0);
			}

			if (ciclePrefNotification == true) {
				imageSnackbar.setImageResource(R.drawable.checkmark);
			} else {
				imageSnackbar.setImageResource(0);
			}

			if (ciclePrefSound == true) {
				imageSound.setImageResource(R.drawable.checkmark);
			} else {
				imageSound.setImageResource(0);
			}

			if (ciclePrefScreenOn == true) {
				imageMonitor.setImageResource(R.drawable.checkmark);
			} else {
				imageMonitor.setImageResource(0);
			}

			Button b1 = (Button) dialog.findViewById(R.id.Button1);
			Button b2 = (Button) dialog.findViewById(R.id.Button2);
			Button b3 = (Button) dialog.findViewById(R.id.Button3);
			Button b4 = (Button) dialog.findViewById(R.id.Button4);

			// Each row flips its field: it clears or sets the mark, commits the new value under
			// the field's key, then updates the field. The commit happens before the field
			// changes, so if the dialog is closed the stored value and the field already agree.
			b1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (ciclePrefVibro == true) {
						((ImageView) dialog.findViewById(R.id.imageView1)).setImageResource(0);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefVibro", false);
						editor.commit(); // Apply the edits!

						ciclePrefVibro = false;

					} else {
						((ImageView) dialog.findViewById(R.id.imageView1)).setImageResource(R.drawable.checkmark);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefVibro", true);
						editor.commit(); // Apply the edits!

						ciclePrefVibro = true;
					}
				}
			});

			// Notification row; same flip, commit and update sequence as the vibration row.
			b2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (ciclePrefNotification == true) {
						((ImageView) dialog.findViewById(R.id.imageView2)).setImageResource(0);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefNotification", false);
						editor.commit(); // Apply the edits!

						ciclePrefNotification = false;

					} else {
						((ImageView) dialog.findViewById(R.id.imageView2)).setImageResource(R.drawable.checkmark);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefNotification", true);
						editor.commit(); // Apply the edits!

						ciclePrefNotification = true;
					}

				}
			});

			// Sound row, stored under "ciclePrefSound".
			b3.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (ciclePrefSound == true) {
						((ImageView) dialog.findViewById(R.id.imageView3)).setImageResource(0);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefSound", false);
						editor.commit(); // Apply the edits!

						ciclePrefSound = false;

					} else {
						((ImageView) dialog.findViewById(R.id.imageView3)).setImageResource(R.drawable.checkmark);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefSound", true);
						editor.commit(); // Apply the edits!

						ciclePrefSound = true;
					}
				}
			});

			// Screen-on row, stored under "ciclePrefScreenOn".
			b4.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					if (ciclePrefScreenOn == true) {
						((ImageView) dialog.findViewById(R.id.imageView4)).setImageResource(0);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefScreenOn", false);
						editor.commit(); // Apply the edits!

						ciclePrefScreenOn = false;

					} else {
						((ImageView) dialog.findViewById(R.id.imageView4)).setImageResource(R.drawable.checkmark);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefScreenOn", true);
						editor.commit(); // Apply the edits!

						ciclePrefScreenOn = true;
					}
				}
			});

			// Only closes the dialog; nothing is saved here, since each toggle has already
			// committed.
			button.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					dialog.dismiss();

				}
			});

			dialog.show();

		} catch (Exception e) {
			// Failures while building the dialog are only logged under the tag "Error"; the user
			// sees nothing.
			Log.e("Error", "Cannot launch", e);

		}
	}







    /**
     * Time picker for the cicle reminder. Two wheels feed timeHourTEMP and timeMinuteTEMP, and OK
     * stores them into cicleTimeHour and cicleTimeMinute, commits and redraws. Cancel leaves both
     * the fields and the preferences unchanged.
     */
    public void cicleTimeclick(final View view) {
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rem_dialog_time);
            // Same random choice of one of six animation styles as the other dialogs, skipped when
            // "swonoff" is false.
            if (mSettings.getBoolean("swonoff", true) == true) {

                final Random r = new Random();
                int randomNumber = r.nextInt(6);
                if (randomNumber == 0) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                } else if (randomNumber == 1) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                } else if (randomNumber == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                } else if (randomNumber == 3) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                } else if (randomNumber == 4) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                } else if (randomNumber == 5) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                }
            }
            // ColorDrawable(0) is a fully transparent colour, the same value as Color.TRANSPARENT
            // used elsewhere.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            Button DialogOK = (Button) dialog.findViewById(R.id.button1);
            Button DialogCancel = (Button) dialog.findViewById(R.id.button2);
            // The time and day dialogs of the cicle, ovulation and pregnant reminders use the
            // background_* drawables for themes 2 to 10, whereas the other dialogs use
            // start_butt_bg_*; theme 1 uses start_butt_bg in both sets.
            if (Them == 1) {
                DialogOK.setBackgroundResource(R.drawable.start_butt_bg);
                DialogCancel.setBackgroundResource(R.drawable.start_butt_bg);
            } else if (Them == 2) {
                DialogOK.setBackgroundResource(R.drawable.background_blue);
                DialogCancel.setBackgroundResource(R.drawable.background_blue);
            } else if (Them == 3) {
                DialogOK.setBackgroundResource(R.drawable.background_blue1);
                DialogCancel.setBackgroundResource(R.drawable.background_blue1);
            } else if (Them == 4) {
                DialogOK.setBackgroundResource(R.drawable.background_gray);
                DialogCancel.setBackgroundResource(R.drawable.background_gray);
            } else if (Them == 5) {
                DialogOK.setBackgroundResource(R.drawable.background_green);
                DialogCancel.setBackgroundResource(R.drawable.background_green);
            } else if (Them == 6) {
                DialogOK.setBackgroundResource(R.drawable.background_green1);
                DialogCancel.setBackgroundResource(R.drawable.background_green1);
            } else if (Them == 7) {
                DialogOK.setBackgroundResource(R.drawable.background_pink);
                DialogCancel.setBackgroundResource(R.drawable.background_pink);
            } else if (Them == 8) {
                DialogOK.setBackgroundResource(R.drawable.background_purple);
                DialogCancel.setBackgroundResource(R.drawable.background_purple);
            } else if (Them == 9) {
                DialogOK.setBackgroundResource(R.drawable.background_rad);
                DialogCancel.setBackgroundResource(R.drawable.background_rad);
            } else if (Them == 10) {
                DialogOK.setBackgroundResource(R.drawable.background_yellow);
                DialogCancel.setBackgroundResource(R.drawable.background_yellow);
            }

            // Hours wheel holds the items 0..23; since the adapter starts at 0, an item index
            // equals the hour it shows.
            final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
            hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));
            final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
            // Minutes 0..59, shown with "%02d" so 5 reads "05". Only the minutes wheel is cyclic,
            // so it wraps from 59 to 00 while hours stop at 0 and 23.
            mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
            mins.setCyclic(true);
            // The wheels are positioned before any listener is attached, so this move fires
            // nothing and the TEMP fields have to be seeded by hand on the next line.
            hours.setCurrentItem(cicleTimeHour);
            mins.setCurrentItem(cicleTimeMinute);
            timeHourTEMP = cicleTimeHour; timeMinuteTEMP = cicleTimeMinute;

            addChangingListener(mins, "min");
            addChangingListener(hours, "hour");

            // Copies both wheels into the TEMP fields on every change, but only while neither
            // wheel is being scrolled. During a scroll the finish handler below takes the final
            // position instead.
            OnWheelChangedListener MyTimeChangedListener = new OnWheelChangedListener() {
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    if (!MyTimeScrolled) {
                        MyTimeChanged = true;

                        timeHourTEMP = hours.getCurrentItem();
                        timeMinuteTEMP = mins.getCurrentItem();

                        MyTimeChanged = false;
                    }
                }
            };

            // The same listener serves both wheels and always reads both current items, so a
            // change on either one refreshes the hour and the minute together.
            hours.addChangingListener(MyTimeChangedListener);
            mins.addChangingListener(MyTimeChangedListener);

            // Tapping an item moves that wheel to it; the resulting change then reaches the change
            // listener above.
            OnWheelClickedListener click = new OnWheelClickedListener() {
                public void onItemClicked(WheelView wheel, int itemIndex) {
                    wheel.setCurrentItem(itemIndex, true);
                }
            };

            hours.addClickingListener(click);
            mins.addClickingListener(click);

            // Scroll start raises the shared flag that mutes the change listener; scroll finish
            // lowers it and copies both wheels once.
            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                public void onScrollingStarted(WheelView wheel) {
                    MyTimeScrolled = true;
                }

                public void onScrollingFinished(WheelView wheel) {
                    MyTimeScrolled = false;
                    MyTimeChanged = true;

                    timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();

                    MyTimeChanged = false;
                }
            };

            // One scroll listener is shared by both wheels, so a scroll on either wheel mutes
            // changes from both until it finishes.
            hours.addScrollingListener(scrolledListener);
            mins.addScrollingListener(scrolledListener);

            DialogOK.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog is dismissed first, while the wheel values already sit in the
                    // TEMP fields, so closing it loses nothing.
                    dialog.dismiss();

                    // The wheel values are taken from the TEMP fields, not from the wheels. Those
                    // fields start at the time the wheels opened on and are then written by the
                    // change and scroll listeners.
                    cicleTimeHour = timeHourTEMP;
                    cicleTimeMinute = timeMinuteTEMP;

                    // Both parts go into one editor and a single commit, so the stored hour and
                    // minute are never half-updated.
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putInt("cicleTimeHour", cicleTimeHour);
                    editor.putInt("cicleTimeMinute", cicleTimeMinute);
                    editor.commit();

                    // Redraw so that buttoncicleTime shows the new time at once.
                    ShowUI();

                }
            });

            // Cancel only dismisses; the TEMP values are dropped and are reseeded the next time a
            // time dialog opens.
            DialogCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            Log.e("Error", "Cannot launch", ex);
        }

    }


    // DAYS CICLE ONCLICK
    public void cicleclick(final View view) {
        // Day picker for the cicle reminder: one wheel with 0..4 days feeds daiscicleTEMP, and OK
        // commits it under "daiscicle" and redraws. Failures are logged and no dialog appears.
        try {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.rem_dialog_days);
            if (mSettings.getBoolean("swonoff", true) == true) {

                final Random r = new Random();
                int randomNumber = r.nextInt(6);
                if (randomNumber == 0) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                } else if (randomNumber == 1) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                } else if (randomNumber == 2) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                } else if (randomNumber == 3) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                } else if (randomNumber == 4) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                } else if (randomNumber == 5) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
                }
            }
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

            Button DialogOK = (Button) dialog.findViewById(R.id.button1);
            Button DialogCancel = (Button) dialog.findViewById(R.id.button2);
            if (Them == 1) {
                DialogOK.setBackgroundResource(R.drawable.start_butt_bg);
                DialogCancel.setBackgroundResource(R.drawable.start_butt_bg);
            } else if (Them == 2) {
                DialogOK.setBackgroundResource(R.drawable.background_blue);
                DialogCancel.setBackgroundResource(R.drawable.background_blue);
            } else if (Them == 3) {
                DialogOK.setBackgroundResource(R.drawable.background_blue1);
                DialogCancel.setBackgroundResource(R.drawable.background_blue1);
            } else if (Them == 4) {
                DialogOK.setBackgroundResource(R.drawable.background_gray);
                DialogCancel.setBackgroundResource(R.drawable.background_gray);
            } else if (Them == 5) {
                DialogOK.setBackgroundResource(R.drawable.background_green);
                DialogCancel.setBackgroundResource(R.drawable.background_green);
            } else if (Them == 6) {
                DialogOK.setBackgroundResource(R.drawable.background_green1);
                DialogCancel.setBackgroundResource(R.drawable.background_green1);
            } else if (Them == 7) {
                DialogOK.setBackgroundResource(R.drawable.background_pink);
                DialogCancel.setBackgroundResource(R.drawable.background_pink);
            } else if (Them == 8) {
                DialogOK.setBackgroundResource(R.drawable.background_purple);
                DialogCancel.setBackgroundResource(R.drawable.background_purple);
            } else if (Them == 9) {
                DialogOK.setBackgroundResource(R.drawable.background_rad);
                DialogCancel.setBackgroundResource(R.drawable.background_rad);
            } else if (Them == 10) {
                DialogOK.setBackgroundResource(R.drawable.background_yellow);
                DialogCancel.setBackgroundResource(R.drawable.background_yellow);
            }

            final WheelView WVdaysCicle = (WheelView) dialog.findViewById(R.id.days);
            // Only 0 to 4 days can be chosen, and the item index equals the day count because the
            // adapter starts at 0.
            WVdaysCicle.setViewAdapter(new NumericWheelAdapter(this, 0, 4));
            // As in the time dialogs, the wheel is positioned before its listeners exist, so the
            // working value is seeded from the field by hand.
            WVdaysCicle.setCurrentItem(daiscicle);
            daiscicleTEMP = daiscicle;
            addChangingListener(WVdaysCicle, "WVdaysCicle");


            // wheel changed listener
            OnWheelChangedListener DaysCicleChangedListener = new OnWheelChangedListener() {
                // Outside a scroll, every change copies the wheel's current item straight into
                // daiscicleTEMP.
                public void onChanged(WheelView wheel, int oldValue, int newValue) {
                    if (!DaysCicleScrolled) {
                        DaysCicleChanged = true;

                        daiscicleTEMP = WVdaysCicle.getCurrentItem();

                        DaysCicleChanged = false;
                    }
                }
            };
            WVdaysCicle.addChangingListener(DaysCicleChangedListener);

            // Tapping a day moves the wheel to it, which then passes through the change listener.
            OnWheelClickedListener click = new OnWheelClickedListener() {
                public void onItemClicked(WheelView wheel, int itemIndex) {
                    wheel.setCurrentItem(itemIndex, true);
                }
            };
            WVdaysCicle.addClickingListener(click);

            // wheel scrolled listener
            OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
                // While the wheel scrolls, the change listener is muted; the finish handler stores
                // the settled position once.
                public void onScrollingStarted(WheelView wheel) {
                    DaysCicleScrolled = true;
                }

                public void onScrollingFinished(WheelView wheel) {
                    DaysCicleScrolled = false;
                    DaysCicleChanged = true;

                    daiscicleTEMP = WVdaysCicle.getCurrentItem();

                    DaysCicleChanged = false;
                }
            };
            WVdaysCicle.addScrollingListener(scrolledListener);


            // OK closes, stores the chosen count, commits it and calls ShowUI, which then prints
            // for example "before 2 …" on buttoncicle.
            DialogOK.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    dialog.dismiss();
                    // As with the time dialog, the saved value comes from daiscicleTEMP, which
                    // starts at the shown value and follows the wheel listeners.
                    daiscicle = daiscicleTEMP;

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putInt("daiscicle", daiscicle);
                    editor.commit();

                    ShowUI();

                }
            });

            // Cancel keeps the previous count; daiscicleTEMP is overwritten the next time the
            // dialog opens.
            DialogCancel.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception ex) {
            Log.e("Error", "Cannot launch", ex);
        }

    }



    /**
     * Setup order matters: the locale is applied before the layout is inflated so that inflated
     * strings come from the chosen language, and every field is loaded before the views are looked
     * up. ShowUI is not called here; onResume, which runs after onCreate, does that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set_language updates the base context's resources; calling it after setContentView would
        // leave the already inflated layout in the old language.
        set_language();
        // Goes through this class's setContentView(int) override, which inflates the layout and
        // records its root in m_contentView for onDestroy.
        this.setContentView(R.layout.page_rem);
        // The receiver is only used as a helper for setting and cancelling alarms from the switch
        // handlers.
        alarm = new AlMenBroadcastReceiver();
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
        // Switches default to off, so a first launch shows every reminder disabled.
        swonoffcicle = mSettings.getBoolean("swonoffcicle", false);
        swonoffpregnant = mSettings.getBoolean("swonoffpregnant", false);
        swonoffovulation = mSettings.getBoolean("swonoffovulation", false);
        swonoffreminder = mSettings.getBoolean("swonoffreminder", false);
        swonoffTablreminder = mSettings.getBoolean("swonoffTablreminder", false);
        swonoffRem1reminder = mSettings.getBoolean("swonoffRem1reminder", false);
        swonoffRem2reminder = mSettings.getBoolean("swonoffRem2reminder", false);
        swonoffRem3reminder = mSettings.getBoolean("swonoffRem3reminder", false);
        // Names default to the localized reminder texts, so ShowUI normally shows these strings
        // until the user renames a reminder.
        StrNameRem1 = mSettings.getString("StrNameRem1", getString(R.string.reminder_1_text) );
        StrNameRem2 = mSettings.getString("StrNameRem2", getString(R.string.reminder_2_text) );
        StrNameRem3 = mSettings.getString("StrNameRem3", getString(R.string.reminder_3_text) );
        // Day counts default to 2 and stay within the 0..4 range of the day wheels.
        daiscicle = mSettings.getInt("daiscicle", 2);
        daispregnant = mSettings.getInt("daispregnant", 2);
        daisovulation = mSettings.getInt("daisovulation", 2);
        // Default times of the five time-only reminders: 10:00, 11:00, 11:30, 12:00 and 12:30.
        timeHour = mSettings.getInt("timeHour", 10);
        timeMinute = mSettings.getInt("timeMinute", 0);
        timeHourTabl = mSettings.getInt("timeHourTabl", 11);
        timeMinuteTabl = mSettings.getInt("timeMinuteTabl", 0);
        timeHourRem1 = mSettings.getInt("timeHourRem1", 11);
        timeMinuteRem1 = mSettings.getInt("timeMinuteRem1", 30);
        timeHourRem2 = mSettings.getInt("timeHourRem2", 12);
        timeMinuteRem2 = mSettings.getInt("timeMinuteRem2", 0);
        timeHourRem3 = mSettings.getInt("timeHourRem3", 12);
        timeMinuteRem3 = mSettings.getInt("timeMinuteRem3", 30);

        // All alert options default to true; each is later flipped by its own toggle row and
        // committed under the same key.
        ciclePrefVibro = mSettings.getBoolean("ciclePrefVibro", true);
        ciclePrefNotification = mSettings.getBoolean("ciclePrefNotification", true);
        ciclePrefSound = mSettings.getBoolean("ciclePrefSound", true);
        ciclePrefScreenOn = mSettings.getBoolean("ciclePrefScreenOn", true);
        pregnantPrefVibro = mSettings.getBoolean("pregnantPrefVibro", true);
        pregnantPrefNotification = mSettings.getBoolean("pregnantPrefNotification", true);
        pregnantPrefSound = mSettings.getBoolean("pregnantPrefSound", true);
        pregnantPrefScreenOn = mSettings.getBoolean("pregnantPrefScreenOn", true);
        ovulationPrefVibro = mSettings.getBoolean("ovulationPrefVibro", true);
        ovulationPrefNotification = mSettings.getBoolean("ovulationPrefNotification", true);
        ovulationPrefSound = mSettings.getBoolean("ovulationPrefSound", true);
        ovulationPrefScreenOn = mSettings.getBoolean("ovulationPrefScreenOn", true);
        reminderPrefVibro = mSettings.getBoolean("reminderPrefVibro", true);
        reminderPrefNotification = mSettings.getBoolean("reminderPrefNotification", true);
        reminderPrefSound = mSettings.getBoolean("reminderPrefSound", true);
        reminderPrefScreenOn = mSettings.getBoolean("reminderPrefScreenOn", true);
        reminderPrefStartApp = mSettings.getBoolean("reminderPrefStartApp", true);
        reminderTablPrefVibro = mSettings.getBoolean("reminderTablPrefVibro", true);
        reminderTablPrefNotification = mSettings.getBoolean("reminderTablPrefNotification", true);
        reminderTablPrefSound = mSettings.getBoolean("reminderTablPrefSound", true);
        reminderTablPrefScreenOn = mSettings.getBoolean("reminderTablPrefScreenOn", true);
        reminderTablPrefStartApp = mSettings.getBoolean("reminderTablPrefStartApp", true);
        reminderRem1PrefVibro = mSettings.getBoolean("reminderRem1PrefVibro", true);
        reminderRem1PrefNotification = mSettings.getBoolean("reminderRem1PrefNotification", true);
        reminderRem1PrefSound = mSettings.getBoolean("reminderRem1PrefSound", true);
        reminderRem1PrefScreenOn = mSettings.getBoolean("reminderRem1PrefScreenOn", true);
        reminderRem1PrefStartApp = mSettings.getBoolean("reminderRem1PrefStartApp", true);
        reminderRem2PrefVibro = mSettings.getBoolean("reminderRem2PrefVibro", true);
        reminderRem2PrefNotification = mSettings.getBoolean("reminderRem2PrefNotification", true);
        reminderRem2PrefSound = mSettings.getBoolean("reminderRem2PrefSound", true);
        reminderRem2PrefScreenOn = mSettings.getBoolean("reminderRem2PrefScreenOn", true);
        reminderRem2PrefStartApp = mSettings.getBoolean("reminderRem2PrefStartApp", true);
        reminderRem3PrefVibro = mSettings.getBoolean("reminderRem3PrefVibro", true);
        reminderRem3PrefNotification = mSettings.getBoolean("reminderRem3PrefNotification", true);
        reminderRem3PrefSound = mSettings.getBoolean("reminderRem3PrefSound", true);
        reminderRem3PrefScreenOn = mSettings.getBoolean("reminderRem3PrefScreenOn", true);
        reminderRem3PrefStartApp = mSettings.getBoolean("reminderRem3PrefStartApp", true);
        // Day-based reminders default to firing at 9:00.
        cicleTimeHour = mSettings.getInt("cicleTimeHour", 9);
        cicleTimeMinute = mSettings.getInt("cicleTimeMinute", 0);
        pregnantTimeHour = mSettings.getInt("pregnantTimeHour", 9);
        pregnantTimeMinute = mSettings.getInt("pregnantTimeMinute", 0);
        ovulationTimeHour = mSettings.getInt("ovulationTimeHour", 9);
        ovulationTimeMinute = mSettings.getInt("ovulationTimeMinute", 0);

        // View lookups must follow setContentView; before that findViewById would return null and
        // ShowUI would fail on the first access.
        buttonswonoffcicle = (Button) findViewById(R.id.buttonswonoffcicle);
        buttonswonoffpregnant = (Button) findViewById(R.id.buttonswonoffpregnant);
        buttonswonoffovulation = (Button) findViewById(R.id.buttonswonoffovulation);
        buttonswonoffreminder = (Button) findViewById(R.id.buttonswonoffreminder);
        buttonswonoffTablreminder = (Button) findViewById(R.id.buttonswonoffTablreminder);
        buttonswonoffRem1reminder = (Button) findViewById(R.id.buttonswonoffRem1reminder);
        buttonswonoffRem2reminder = (Button) findViewById(R.id.buttonswonoffRem2reminder);
        buttonswonoffRem3reminder = (Button) findViewById(R.id.buttonswonoffRem3reminder);
        buttoncicle = (Button) findViewById(R.id.buttoncicle);
        buttonpregnant = (Button) findViewById(R.id.buttonpregnant);
        buttonovulation = (Button) findViewById(R.id.buttonovulation);
        buttonreminder = (Button) findViewById(R.id.buttonreminder);
        buttonreminderTabl = (Button) findViewById(R.id.buttonreminderTabl);
        buttonreminderRem1 = (Button) findViewById(R.id.buttonreminderRem1);
        buttonreminderRem2 = (Button) findViewById(R.id.buttonreminderRem2);
        buttonreminderRem3 = (Button) findViewById(R.id.buttonreminderRem3);
        // root_layout and textView1 to textView6 are the targets of set_Them, which onResume
        // calls.
        root_layout = (LinearLayout) findViewById(R.id.root_layout);
        textView1 = (TextView) findViewById(R.id.textView1);
        textView2 = (TextView) findViewById(R.id.textView2);
        textView3 = (TextView) findViewById(R.id.textView3);
        textView4 = (TextView) findViewById(R.id.textView4);
        textView5 = (TextView) findViewById(R.id.textView5);
        textView6 = (TextView) findViewById(R.id.textView6);
        buttoncicleTime = (Button) findViewById(R.id.buttoncicleTime);
        buttonpregnantTime = (Button) findViewById(R.id.buttonpregnantTime);
        buttonovulationTime = (Button) findViewById(R.id.buttonovulationTime);
        NameRem1 = (Button) findViewById(R.id.NameRem1);
        NameRem2 = (Button) findViewById(R.id.NameRem2);
        NameRem3 = (Button) findViewById(R.id.NameRem3);


        /*Banner AD*/
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // A SMART_BANNER fills the width of the ad_layout container it is added to below.
        adView.setAdSize(AdSize.SMART_BANNER);

        // Рекламный блок
        LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
        // Добавляем AdView в разметку
        ad_layout.addView(adView);

        // Запрос объявления
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Загрузка рекламного объявления в AdView в фоновом режиме
        adView.loadAd(adRequest);


    }

    @Override
    protected void onDestroy() {
        // Cleanup happens after super.onDestroy: the ad view is destroyed, drawables under the
        // saved root are cleared, the reference is dropped and a collection is requested.
        super.onDestroy();
        if (adView != null)
            adView.destroy();
        // m_contentView was recorded by the setContentView override in onCreate; if it is still
        // null, the walk does nothing.
        nullViewDrawablesRecursive(m_contentView);
        m_contentView = null;
        // Запрашиваем сборщик мусора.
        System.gc();
    }

    @Override
    protected void onPause() {
        // The ad is paused while the screen is not in front. adView is created in onCreate, so it
        // is never null here.
        super.onPause();
        adView.pause();
        // Запрашиваем сборщик мусора.
        System.gc();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the page, so a theme chosen on another screen, or a new random
        // one when "them" is 99, is applied each time.
        super.onResume();
        adView.resume();
        // The theme is set before the redraw; Them is also read later by the dialogs to pick their
        // button drawables.
        set_Them();
        ShowUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Screen visibility is reported to Google Analytics in onStart and onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Four-option dialog for the ovulation reminder, built in the same way as ciclePrefclick but
     * with the views captured as final locals.
     */
    public void ovulationPrefclick(View v) {
        try {
            //################# анимация диалога ##################
            final Dialog dialog = new Dialog(page_rem.this);
            dialog.setContentView(R.layout.rem_dialog_pref);
            // The animation switch is read into a local once; when true, one of six styles is
            // picked.
            boolean BoolswitchonoffOn = mSettings.getBoolean("swonoff", true);
            if (BoolswitchonoffOn == true) {
                Random r = new Random();
                int ir = r.nextInt(6); // диапазон случайных чисел от 0 до 5 включительно
                if (ir == 0)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
                else if (ir == 1)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
                else if (ir == 2)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
                else if (ir == 3)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
                else if (ir == 4)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
                else if (ir == 5)
                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
            // Transparent window background, so only the dialog layout is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // button1 closes the dialog; its drawable follows the start_butt_bg_* set for themes 1
            // to 10.
            final Button button1 = (Button) dialog.findViewById(R.id.button1);
            //--------- применяем цвет кнопки в зависимости от цветовой схемы -------------
            if (Them == 1)
                button1.setBackgroundResource(R.drawable.start_butt_bg);
            else if (Them == 2)
                button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            else if (Them == 3)
                button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            else if (Them == 4)
                button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            else if (Them == 5)
                button1.setBackgroundResource(R.drawable.start_butt_bg_green);
            else if (Them == 6)
                button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            else if (Them == 7)
                button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            else if (Them == 8)
                button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            else if (Them == 9)
                button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            else if (Them == 10)
                button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            //------------------ инициализируем переменные-картинки --------------------------------
            final ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
            // These four marks stand for vibration, notification, sound and screen-on, in the same
            // order as Button1 to Button4.
            final ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
            final ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
            final ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
            //------ проставляем по умолчанию в диалоге галки *-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*-*
            if (ovulationPrefVibro == true) imageView1.setImageResource(R.drawable.checkmark);
            else imageView1.setImageResource(0);
            // Initial marks come from the current ovulation fields.
            if (ovulationPrefNotification == true) imageView2.setImageResource(R.drawable.checkmark);
            else imageView2.setImageResource(0);
            if (ovulationPrefSound == true) imageView3.setImageResource(R.drawable.checkmark);
            else imageView3.setImageResource(0);
            if (ovulationPrefScreenOn == true)
                imageView4.setImageResource(R.drawable.checkmark);
            else imageView4.setImageResource(0);

            // Button1 to Button4 are the rows; button1 (lower case) declared above is the close
            // button.
            final Button Button1 = (Button) dialog.findViewById(R.id.Button1);
            final Button Button2 = (Button) dialog.findViewById(R.id.Button2);
            final Button Button3 = (Button) dialog.findViewById(R.id.Button3);
            final Button Button4 = (Button) dialog.findViewById(R.id.Button4);

            // The vibration row uses the captured imageView1 directly, then commits and updates
            // the field. A second tap reverses the first, because each tap reads the field the
            // previous tap wrote.
            Button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefVibro == true) {
                        imageView1.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefVibro", false);
                        ed.commit();
                        ovulationPrefVibro = false;
                    } else {
                        imageView1.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefVibro", true);
                        ed.commit();
                        ovulationPrefVibro = true;
                    }
                }
            });

            // Notification row, stored under "ovulationPrefNotification".
            Button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefNotification == true) {
                        imageView2.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefNotification", false);
                        ed.commit();
                        ovulationPrefNotification = false;
                    } else {
                        imageView2.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefNotification", true);
                        ed.commit();
                        ovulationPrefNotification = true;
                    }
                }
            });

            // Sound row, stored under "ovulationPrefSound".
            Button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefSound == true) {
                        imageView3.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefSound", false);
                        ed.commit();
                        ovulationPrefSound = false;
                    } else {
                        imageView3.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefSound", true);
                        ed.commit();
                        ovulationPrefSound = true;
                    }
                }
            });

            // Screen-on row, stored under "ovulationPrefScreenOn".
            Button4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ovulationPrefScreenOn == true) {
                        imageView4.setImageResource(0);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefScreenOn", false);
                        ed.commit();
                        ovulationPrefScreenOn = false;
                    } else {
                        imageView4.setImageResource(R.drawable.checkmark);
                        SharedPreferences.Editor ed = mSettings.edit();
                        ed.putBoolean("ovulationPrefScreenOn", true);
                        ed.commit();
                        ovulationPrefScreenOn = true;
                    }
                }
            });

            // Close only; every option has already been committed by its row.
            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
        catch (Exception e) {
            Log.e("Error", "Cannot launch", e);
        }

    }


/**
 * Time picker for the ovulation reminder, built in the same way as cicleTimeclick; OK stores into
 * ovulationTimeHour and ovulationTimeMinute.
 */
public void ovulationTimeclick(View v){
	try{
	final Dialog dia = new Dialog(page_rem.this);
	dia.setContentView(R.layout.rem_dialog_time);
	// pick a random dialog animation when animations are enabled
	if(mSettings.getBoolean("swonoff", true)){
	Random rand = new Random();
    int animation = rand.nextInt(6);
    // These are separate ifs, not an else-if chain, but since one random value is tested against
    // distinct constants, exactly one of them assigns.
    if(animation == 0)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
    if(animation == 1)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
    if(animation == 2)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
    if(animation == 3)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
    if(animation == 4)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
    if(animation == 5)	dia.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
	}
	// Transparent background for the dialog window.
	dia.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	// Button1 is OK and Button2 is Cancel in this layout (ids button1 and button2).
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
	// The hour wheel spans 0..23 and the minute wheel 0..59 with two-digit labels; only minutes
	// wrap around.
	final WheelView hours = (WheelView) dia.findViewById(R.id.hour);
    hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));
    final WheelView mins = (WheelView) dia.findViewById(R.id.mins);
    mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
    mins.setCyclic(true);
    // The wheels start at the stored time. Since the listeners are attached later, this initial
    // positioning does not touch the TEMP fields, so they are set on the next line.
    hours.setCurrentItem(ovulationTimeHour);
    mins.setCurrentItem(ovulationTimeMinute);
    timeHourTEMP = ovulationTimeHour; timeMinuteTEMP = ovulationTimeMinute;
    addChangingListener(mins, "min");
    addChangingListener(hours, "hour");
    // Copies both wheels on a change outside a scroll; MyTimeScrolled is shared with the scroll
    // listener below.
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
        public void onChanged(WheelView wheel, int oldValue, int newValue) {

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
    // A tap selects the tapped item, which then triggers the change listener.
    OnWheelClickedListener click = new OnWheelClickedListener() {
        public void onItemClicked(WheelView wheel, int itemIndex) {
            wheel.setCurrentItem(itemIndex, true);
        }
    };
    hours.addClickingListener(click);
    mins.addClickingListener(click);
    // The scroll start mutes the change listener; the scroll finish takes the settled hour and
    // minute.
    OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
        public void onScrollingStarted(WheelView wheel) {
        	MyTimeScrolled = true;
        }
        public void onScrollingFinished(WheelView wheel) {
        	MyTimeScrolled = false;
        	MyTimeChanged = true;
			timeHourTEMP = hours.getCurrentItem();
			timeMinuteTEMP = mins.getCurrentItem();
			MyTimeChanged = false;
        }
    };
    hours.addScrollingListener(scrolledListener);
    mins.addScrollingListener(scrolledListener);
   
    // OK: dismiss, copy the working time, commit both keys in one editor, then redraw.
    Button1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			    dia.dismiss();
			    // The TEMP fields start at the opened time and follow the wheel listeners, so
			    // confirming without touching a wheel saves the time shown.
			    ovulationTimeHour = timeHourTEMP;
			    ovulationTimeMinute = timeMinuteTEMP;
				SharedPreferences.Editor editor = mSettings.edit();
		    	editor.putInt("ovulationTimeHour", ovulationTimeHour);
		    	editor.putInt("ovulationTimeMinute", ovulationTimeMinute);
		    	editor.commit();
				ShowUI();
		}
      });
    // Cancel discards the picked time.
    Button2.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			   dia.dismiss();
		}
      });

    dia.show();

	}catch (Exception e) {
		  // Errors are logged and no dialog appears.
		  Log.e("Error", "Cannot launch", e);
		}
}


/**
 * Day picker for the ovulation reminder, built like cicleclick with anonymous listeners attached
 * inline; OK commits "daisovulation".
 */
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
// OK and Cancel share the same theme drawable.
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
// The range 0..4 limits the count; index and value are equal.
WVdaysOvulation.setViewAdapter(new NumericWheelAdapter(this, 0, 4));
WVdaysOvulation.setCurrentItem(daisovulation);
// Seeded by hand because setCurrentItem ran before the listeners were attached.
daisovulationTEMP = daisovulation;
addChangingListener(WVdaysOvulation, "WVdaysOvulation");
// Copies the wheel into the working value unless a scroll is in progress, which
// daysOvulationScrolled tracks.
WVdaysOvulation.addChangingListener(new OnWheelChangedListener() {
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    	if (!daysOvulationScrolled) {
    		DaysOvulationChanged = true;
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
// The scroll finish clears the flag first, then reads the settled item into daisovulationTEMP.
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


// OK dismisses, stores and commits the working count, and calls ShowUI to update buttonovulation's
// text.
Button1.setOnClickListener(new View.OnClickListener() {
		public void onClick(View view) { 
			dia.dismiss();
			// If the wheel never changed, daisovulationTEMP still holds the daisovulation shown
			// when the dialog opened.
			daisovulation = daisovulationTEMP;
			SharedPreferences.Editor editor = mSettings.edit();
	    	editor.putInt("daisovulation", daisovulation);
	    	editor.commit();
			ShowUI();
		}
});
// Cancel leaves daisovulation and its key unchanged.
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
 * Four-option dialog for the pregnant reminder, built the same way as the other pref dialogs.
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
// button1 is the close button. The pregnant flags are tested directly, without comparing to true,
// but the result is the same.
Button button1=(Button)dia.findViewById(R.id.button1);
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
// imageView1 to imageView4 are the marks for vibration, notification, sound and screen-on.
ImageView imageView1=(ImageView)dia.findViewById(R.id.imageView1);
ImageView imageView2=(ImageView)dia.findViewById(R.id.imageView2);
ImageView imageView3=(ImageView)dia.findViewById(R.id.imageView3);
ImageView imageView4=(ImageView)dia.findViewById(R.id.imageView4);
// Marks reflect the current pregnant* fields when the dialog opens.
if(pregnantPrefVibro	) imageView1.setImageResource(R.drawable.checkmark);
else imageView1.setImageResource(0);
if(pregnantPrefNotification	) imageView2.setImageResource(R.drawable.checkmark);
else imageView2.setImageResource(0);
if(pregnantPrefSound	) imageView3.setImageResource(R.drawable.checkmark);
else imageView3.setImageResource(0);
if(pregnantPrefScreenOn	) imageView4.setImageResource(R.drawable.checkmark);
else imageView4.setImageResource(0);
// Button1 to Button4 are the toggle rows.
Button Button1=(Button)dia.findViewById(R.id.Button1);
Button Button2=(Button)dia.findViewById(R.id.Button2);
Button Button3=(Button)dia.findViewById(R.id.Button3);
Button Button4=(Button)dia.findViewById(R.id.Button4);
	// Each tap finds the mark again through the dialog, flips it, commits the new value and
	// updates pregnantPrefVibro. The order is view, then preference, then field.
	Button1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) { 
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
	// Notification row; the same flip and commit under "pregnantPrefNotification".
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
	// Sound row, stored under "pregnantPrefSound".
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
	// Screen-on row, stored under "pregnantPrefScreenOn".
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

// Close only; the options were committed as they were tapped.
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

	 //Saved Settings
    
	// Time on click
	public void pregnantTimeclick(View v) {
		// Time picker for the pregnant reminder. It shares timeHourTEMP, timeMinuteTEMP and
		// MyTimeScrolled with the other time dialogs and stores into pregnantTimeHour and
		// pregnantTimeMinute.
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_time);
			// Animacja okna
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			// Transparent window so that the themed layout shows.
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
	        // accept is the OK button and cancel closes without saving; both receive the same
	        // theme drawable.
	        final Button accept = (Button) dialog.findViewById(R.id.button1);
	        final Button cancel = (Button) dialog.findViewById(R.id.button2);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark
			 * 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept.setBackgroundResource(R.drawable.start_butt_bg);
				cancel.setBackgroundResource(R.drawable.start_butt_bg); }
			else if (Them == 2) {
				accept.setBackgroundResource(R.drawable.background_blue);
				cancel.setBackgroundResource(R.drawable.background_blue); }
			else if (Them == 3) {
				accept.setBackgroundResource(R.drawable.background_blue1);
				cancel.setBackgroundResource(R.drawable.background_blue1); }
			else if (Them == 4) {
				accept.setBackgroundResource(R.drawable.background_gray);
				cancel.setBackgroundResource(R.drawable.background_gray); }
			else if (Them == 5) {
				accept.setBackgroundResource(R.drawable.background_green);
				cancel.setBackgroundResource(R.drawable.background_green);	}
			else if (Them == 6) {
				accept.setBackgroundResource(R.drawable.background_green1);
				cancel.setBackgroundResource(R.drawable.background_green1); }
			else if (Them == 7) {
				accept.setBackgroundResource(R.drawable.background_pink);
				cancel.setBackgroundResource(R.drawable.background_pink); }
			else if (Them == 8) {
				accept.setBackgroundResource(R.drawable.background_purple);
				cancel.setBackgroundResource(R.drawable.background_purple); }
			else if (Them == 9) {
				accept.setBackgroundResource(R.drawable.background_rad);
				cancel.setBackgroundResource(R.drawable.background_rad); }
			else if (Them == 10) {
				accept.setBackgroundResource(R.drawable.background_yellow);
				cancel.setBackgroundResource(R.drawable.background_yellow); }
			// Hours 0..23, not cyclic. The adapter receives page_rem.this, which is the same
			// context as this elsewhere.
			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
	        	hours.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 23));
			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
		        mins.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 59, "%02d"));
		        mins.setCyclic(true);
	        
			// The stored time is shown, and the working fields are seeded on the next line because
			// no listener is attached yet.
			hours.setCurrentItem(pregnantTimeHour);
			mins.setCurrentItem(pregnantTimeMinute);		
			timeHourTEMP = pregnantTimeHour; timeMinuteTEMP = pregnantTimeMinute;
			
	        addChangingListener(mins, "min");
	        addChangingListener(hours, "hour");

	        // remember the picked time when a wheel changes
	        OnWheelChangedListener listener = new OnWheelChangedListener() {
	            // Outside a scroll, a change on either wheel copies both current items into the
	            // working time.
	            public void onChanged(WheelView wheel, int oldValue, int newValue) {
	                if (!MyTimeScrolled) {
	                    MyTimeChanged = true;
	                    timeHourTEMP = hours.getCurrentItem();
	                    timeMinuteTEMP = mins.getCurrentItem();
	                    MyTimeChanged = false;
	                }
	            }
	        };
	        hours.addChangingListener(listener);
	        mins.addChangingListener(listener);

	        // scroll to the clicked item
	        OnWheelClickedListener click = new OnWheelClickedListener() {
	            public void onItemClicked(WheelView wheel, int itemIndex) {
	                wheel.setCurrentItem(itemIndex, true);
	            }
	        };
	        hours.addClickingListener(click);
	        mins.addClickingListener(click);
	        
	        // The scroll start mutes the change listener; the scroll finish reads both wheels
	        // once.
	        OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
	            public void onScrollingStarted(WheelView wheel) {
	                MyTimeScrolled = true;
	            }
	            public void onScrollingFinished(WheelView wheel) {
	                MyTimeScrolled = false;
	                MyTimeChanged = true;
					timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
	                MyTimeChanged = false;
	            }
	        };

	        hours.addScrollingListener(scrollListener);
	        mins.addScrollingListener(scrollListener);
	        		
			// accept commits both parts in one editor, after which ShowUI updates
			// buttonpregnantTime.
			accept.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
					// The TEMP fields start at the value the wheels were opened on and are then
					// written by the wheel listeners.
					pregnantTimeHour = timeHourTEMP;
					pregnantTimeMinute = timeMinuteTEMP;
					SharedPreferences.Editor editor = mSettings.edit();
					editor.putInt("pregnantTimeHour", pregnantTimeHour);
					editor.putInt("pregnantTimeMinute", pregnantTimeMinute);
					editor.commit();
					ShowUI();
				}
			});
			
			// Cancel drops the picked time.
			cancel.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);
		}
	}	
	
	// On Click days dialog
	public void pregnantclick(View v) {
		// Day picker for the pregnant reminder, 0 to 4 days; OK commits "daispregnant" and
		// redraws.
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_days);
			// Animacja okna
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			dialog.getWindow().setBackgroundDrawable(
					new ColorDrawable(Color.TRANSPARENT));
	        final Button accept = (Button) dialog.findViewById(R.id.button1);
	        final Button cancel = (Button) dialog.findViewById(R.id.button2);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark
			 * 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept.setBackgroundResource(R.drawable.start_butt_bg);
				cancel.setBackgroundResource(R.drawable.start_butt_bg); }
			else if (Them == 2) {
				accept.setBackgroundResource(R.drawable.background_blue);
				cancel.setBackgroundResource(R.drawable.background_blue); }
			else if (Them == 3) {
				accept.setBackgroundResource(R.drawable.background_blue1);
				cancel.setBackgroundResource(R.drawable.background_blue1); }
			else if (Them == 4) {
				accept.setBackgroundResource(R.drawable.background_gray);
				cancel.setBackgroundResource(R.drawable.background_gray); }
			else if (Them == 5) {
				accept.setBackgroundResource(R.drawable.background_green);
				cancel.setBackgroundResource(R.drawable.background_green);	}
			else if (Them == 6) {
				accept.setBackgroundResource(R.drawable.background_green1);
				cancel.setBackgroundResource(R.drawable.background_green1); }
			else if (Them == 7) {
				accept.setBackgroundResource(R.drawable.background_pink);
				cancel.setBackgroundResource(R.drawable.background_pink); }
			else if (Them == 8) {
				accept.setBackgroundResource(R.drawable.background_purple);
				cancel.setBackgroundResource(R.drawable.background_purple); }
			else if (Them == 9) {
				accept.setBackgroundResource(R.drawable.background_rad);
				cancel.setBackgroundResource(R.drawable.background_rad); }
			else if (Them == 10) {
				accept.setBackgroundResource(R.drawable.background_yellow);
				cancel.setBackgroundResource(R.drawable.background_yellow); }
			// The days wheel uses id "days" in rem_dialog_days, the same id as the other two day
			// dialogs.
			final WheelView WVdaysPregnant = (WheelView) dialog.findViewById(R.id.days);
		
			// Items 0..4, so the stored count never leaves that range.
			WVdaysPregnant.setViewAdapter(new NumericWheelAdapter(page_rem.this, 0, 4));
			WVdaysPregnant.setCurrentItem(daispregnant);
			// Seeded from the field; the listeners added below only fire on later moves.
			daispregnantTEMP = daispregnant;

	        addChangingListener(WVdaysPregnant, "WVdaysPregnant");

	        // remember the picked days when the wheel changes
	        WVdaysPregnant.addChangingListener(new OnWheelChangedListener() {
	            // Outside a scroll, changes copy the current item into daispregnantTEMP.
	            public void onChanged(WheelView wheel, int oldValue, int newValue) {
	                if (!DaisPregnantScrolled) {
	                    DaisPregnantChanged = true;
						daispregnantTEMP = WVdaysPregnant.getCurrentItem();
	                    DaisPregnantChanged = false;
	                }
	            }
	        });

	        // scroll to the clicked item
	        WVdaysPregnant.addClickingListener(new OnWheelClickedListener() {
	        	public void onItemClicked(WheelView wheel, int itemIndex) {
	                wheel.setCurrentItem(itemIndex, true);
	            }
	        });
	        
	        // The scroll start sets DaisPregnantScrolled to mute the change listener; the scroll
	        // finish clears it and takes the final item.
	        OnWheelScrollListener scrollListenerDays = new OnWheelScrollListener() {
	            public void onScrollingStarted(WheelView wheel) {
	                DaisPregnantScrolled = true;
	            }
	            public void onScrollingFinished(WheelView wheel) {
	                DaisPregnantScrolled = false;
	                DaisPregnantChanged = true;
					daispregnantTEMP = WVdaysPregnant.getCurrentItem();
	                DaisPregnantChanged = false;
	            }
	        };
	        WVdaysPregnant.addScrollingListener(scrollListenerDays);
	        // End Scroll days
			accept.setOnClickListener(new OnClickListener() {
				// OK dismisses, stores the working count, commits it and redraws.
				public void onClick(View v) {
					dialog.dismiss();
					// As with the time dialog, daispregnantTEMP keeps the opened value if the
					// wheel was never moved before accepting.
					daispregnant = daispregnantTEMP;
					SharedPreferences.Editor editor = mSettings.edit();
					editor.putInt("daispregnant", daispregnant);
					editor.commit();
					ShowUI();
				}
			});

			// Cancel keeps the stored count.
			cancel.setOnClickListener(new OnClickListener() {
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
	 * Five-option dialog for the general reminder. It uses rem_dialog_pref1, whose fifth row
	 * (Button5, imageView5) toggles reminderPrefStartApp.
	 */
	public void reminderPrefclick(View v) {
		try {
			final Dialog dialog = new Dialog(page_rem.this);
			dialog.setContentView(R.layout.rem_dialog_pref1); // POPUP WINDOW
			// Random animation when the "swonoff" preference is on.
			if (mSettings.getBoolean("swonoff", true)) {
				Random randomGenerator = new Random();
				int RandomDiceRoll = randomGenerator.nextInt(6);
				if (RandomDiceRoll == 0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; }
				else if (RandomDiceRoll == 1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;	}
				else if (RandomDiceRoll == 2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; }	
				else if (RandomDiceRoll == 3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; }
				else if (RandomDiceRoll == 4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; }
				else if (RandomDiceRoll == 5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; }
				}
			dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(Color.TRANSPARENT));
	        // accept1 only dismisses; its drawable follows the start_butt_bg_* set.
	        final Button accept1 = (Button) dialog.findViewById(R.id.button1);
			/* 2 = BLUE 3 = BLUE dark 
			 * 4 = GRAY 5 = GREEN 6 = GREEN dark 7 = PINK 8 = PURPLE 9 = RAD 
			 * 10 = YELLOW
			 */
			if (Them == 1) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg);}
			else if (Them == 2) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_blue);}
			else if (Them == 3) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
			else if (Them == 4) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_gray);}
			else if (Them == 5) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_green);}
			else if (Them == 6) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_green1);}
			else if (Them == 7) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_pink);}
			else if (Them == 8) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_purple);}
			else if (Them == 9) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_rad);}
			else if (Them == 10) {
				accept1.setBackgroundResource(R.drawable.start_butt_bg_yellow); }
			// img1 to img5 are the marks for vibration, notification, sound, screen-on and
			// start-app, in that order.
			final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
			final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
			final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
			final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
	        final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
			// The starting marks copy the five reminderPref* fields.
			if (reminderPrefVibro == true) { img1.setImageResource(R.drawable.checkmark); }
			else { img1.setImageResource(0); }
			if (reminderPrefNotification == true) { img2.setImageResource(R.drawable.checkmark); }
			else { img2.setImageResource(0); }
			if (reminderPrefSound == true) { img3.setImageResource(R.drawable.checkmark); }
			else { img3.setImageResource(0); }
			if (reminderPrefScreenOn == true) { img4.setImageResource(R.drawable.checkmark); }
			else { img4.setImageResource(0); }
			if (reminderPrefStartApp == true) { img5.setImageResource(R.drawable.checkmark); }
			else { img5.setImageResource(0); }		
			// button1 to button5 here are the rows Button1 to Button5; the close button is
			// accept1.
			final Button button1 = (Button) dialog.findViewById(R.id.Button1);
			final Button button2 = (Button) dialog.findViewById(R.id.Button2);
			final Button button3 = (Button) dialog.findViewById(R.id.Button3);
			final Button button4 = (Button) dialog.findViewById(R.id.Button4);
			final Button button5 = (Button) dialog.findViewById(R.id.Button5);
			// Each row shadows the captured mark with a fresh lookup, flips it, commits the key
			// and updates the field.
			button1.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefVibro) {
						final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
						img1.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefVibro", false);
						editor.commit();
						reminderPrefVibro = false; }
					else {
						final ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
						img1.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefVibro", true);
						editor.commit();
						reminderPrefVibro = true; }
				} });
			button2.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefNotification) {
						final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
						img2.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefNotification", false);
						editor.commit();
						reminderPrefNotification = false; }
					else {
						final ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
						img2.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefNotification", true);
						editor.commit();
						reminderPrefNotification = true; }
				} });
			button3.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefSound) {
						final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
						img3.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefSound", false);
						editor.commit();
						reminderPrefSound = false; }
					else {
						final ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
						img3.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefSound", true);
						editor.commit();
						reminderPrefSound = true; }
				} });
			button4.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefScreenOn) {
						final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
						img4.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefScreenOn", false);
						editor.commit();
						reminderPrefScreenOn = false; }
					else {
						final ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
						img4.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefScreenOn", true);
						editor.commit();
						reminderPrefScreenOn = true; }
				} });
			// Start-app row, stored under "reminderPrefStartApp"; only the five-row dialogs have
			// this row.
			button5.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (reminderPrefStartApp) {
						final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
						img5.setImageResource(0);
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefStartApp", false);
						editor.commit();
						reminderPrefStartApp = false; }
					else {
						final ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
						img5.setImageResource(R.drawable.checkmark); 
						SharedPreferences.Editor editor = mSettings.edit();
						editor.putBoolean("reminderPrefStartApp", true);
						editor.commit();
						reminderPrefStartApp = true; }
				} });			
			// OK Button
			accept1.setOnClickListener(new OnClickListener() {
				// The options were already committed, so closing needs no save.
				public void onClick(View v) { dialog.dismiss(); } });
			dialog.show();
		} catch (Exception e) {
			// Build errors are logged under "Error" and no dialog appears.
			Log.e("Error", "Cannot launch", e);}
	}













    /**
     * Name editor for the first custom reminder. Unlike the time and day dialogs it has no
     * try/catch, and it stores the entered text, or the default text when the field is empty,
     * under "StrNameRem1".
     */
    public void reminderRem1Nameclick(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.input_name_dialog);
        // The same random one-of-six window animation as the other dialogs, taken only when the
        // animation preference is on.
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }
        // Transparent background so that only the dialog layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));

        // button1 saves and button2 cancels; both use the start_butt_bg_* drawable for the theme.
        Button button1 = (Button) dialog.findViewById(R.id.button1);
        Button button2 = (Button) dialog.findViewById(R.id.button2);

        // The field opens holding the current name, so OK without typing saves it unchanged.
        final EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
        editText1.setText(StrNameRem1);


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


        // OK reads the field again through the dialog, saves, redraws the name button and then
        // dismisses.
        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {


                EditText editText1 = (EditText) dialog.findViewById(R.id.editText1);
                // Prefixing "" turns the Editable into a String, so equals("") tests for empty
                // input.
                String StrTEMP = "" + editText1.getText();

                // an empty name falls back to the default reminder text
                if (StrTEMP.equals("")) {
                    StrNameRem1 = getString(R.string.reminder_1_text);
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putString("StrNameRem1", StrNameRem1);
                    editor.commit();
                } else {
                    // Any non-empty text is stored as typed, including text made only of spaces.
                    StrNameRem1 = StrTEMP;
                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putString("StrNameRem1", StrNameRem1);
                    editor.commit();
                }


                // ShowUI runs before dismiss, so NameRem1 shows the new name when the dialog
                // closes.
                ShowUI();
                dialog.dismiss();
            }
        });


        // Cancel leaves the stored name as it was.
        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    /**
     * Five-option dialog for the first custom reminder, with no try/catch; it works like
     * reminderPrefclick but on the reminderRem1Pref* fields.
     */
    public void reminderRem1Prefclick(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_pref1);
        // Random one-of-six animation when the "swonoff" preference is on.
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        // The single close button gets the start_butt_bg_* drawable for the theme.
        Button button = (Button) dialog.findViewById(R.id.button1);

        if (Them == 1) {
            button.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            button.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            button.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            button.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            button.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            button.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            button.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            button.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            button.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            button.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }


        // Marks for vibration, notification, sound, screen-on and start-app.
        ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
        ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
        ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
        ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
        ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);

        // The initial state of each mark follows its reminderRem1Pref* field.
        if (reminderRem1PrefVibro == true) {
            img1.setImageResource(R.drawable.checkmark);
        } else {
            img1.setImageResource(0);
        }
        if (reminderRem1PrefNotification == true) {
            img2.setImageResource(R.drawable.checkmark);
        } else {
            img2.setImageResource(0);
        }
        if (reminderRem1PrefSound == true) {
            img3.setImageResource(R.drawable.checkmark);
        } else {
            img3.setImageResource(0);
        }
        if (reminderRem1PrefScreenOn == true) {
            img4.setImageResource(R.drawable.checkmark);
        } else {
            img4.setImageResource(0);
        }
        if (reminderRem1PrefStartApp == true) {
            img5.setImageResource(R.drawable.checkmark);
        } else {
            img5.setImageResource(0);
        }

        // Button1 to Button5 toggle the five options in the same order as the marks.
        Button Button1 = (Button) dialog.findViewById(R.id.Button1);
        Button Button2 = (Button) dialog.findViewById(R.id.Button2);
        Button Button3 = (Button) dialog.findViewById(R.id.Button3);
        Button Button4 = (Button) dialog.findViewById(R.id.Button4);
        Button Button5 = (Button) dialog.findViewById(R.id.Button5);


        // Each toggle flips the mark, commits the new value under "reminderRem1PrefVibro" and
        // updates the field, so the stored value and the field agree after every tap.
        Button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefVibro == true) {
                    ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
                    img1.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefVibro", false);
                    editor.commit();

                    reminderRem1PrefVibro = false;
                } else {
                    ImageView img1 = (ImageView) dialog.findViewById(R.id.imageView1);
                    img1.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefVibro", true);
                    editor.commit();

                    reminderRem1PrefVibro = true;
                }
            }
        });

        Button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefNotification == true) {
                    ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
                    img2.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefNotification", false);
                    editor.commit();

                    reminderRem1PrefNotification = false;
                } else {
                    ImageView img2 = (ImageView) dialog.findViewById(R.id.imageView2);
                    img2.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefNotification", true);
                    editor.commit();

                    reminderRem1PrefNotification = true;
                }
            }
        });
        Button3.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefSound == true) {
                    ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
                    img3.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefSound", false);
                    editor.commit();

                    reminderRem1PrefSound = false;
                } else {
                    ImageView img3 = (ImageView) dialog.findViewById(R.id.imageView3);
                    img3.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefSound", true);
                    editor.commit();

                    reminderRem1PrefSound = true;
                }
            }
        });
        Button4.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefScreenOn == true) {
                    ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
                    img4.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefScreenOn", false);
                    editor.commit();

                    reminderRem1PrefScreenOn = false;
                } else {
                    ImageView img4 = (ImageView) dialog.findViewById(R.id.imageView4);
                    img4.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefScreenOn", true);
                    editor.commit();

                    reminderRem1PrefScreenOn = true;
                }
            }
        });
        // Start-app row for the first custom reminder.
        Button5.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reminderRem1PrefStartApp == true) {
                    ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
                    img5.setImageResource(0);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefStartApp", false);
                    editor.commit();

                    reminderRem1PrefStartApp = false;
                } else {
                    ImageView img5 = (ImageView) dialog.findViewById(R.id.imageView5);
                    img5.setImageResource(R.drawable.checkmark);

                    SharedPreferences.Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem1PrefStartApp", true);
                    editor.commit();

                    reminderRem1PrefStartApp = true;
                }
            }
        });

        // Close only; nothing is left to save.
        button.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }






    /**
     * Time picker for the first custom reminder, with no try/catch; OK stores into timeHourRem1
     * and timeMinuteRem1 and commits both keys.
     */
    public void reminderRem1click(View v) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_time);
        // Random animation, only when enabled.
        if (mSettings.getBoolean("swonoff", true) == true) {
            // pick one of six dialog animations at random
            final Random generator = new Random();
            int int_rand = generator.nextInt(6);
            if (int_rand == 0) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            } else if (int_rand == 1) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            } else if (int_rand == 2) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            } else if (int_rand == 3) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            } else if (int_rand == 4) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            } else if (int_rand == 5) {
                dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
            }
        }


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));


        // button1 is OK and button2 is Cancel.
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

        // Hours 0..23; the index equals the hour.
        final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
        hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

        // Minutes 0..59, two-digit labels, wrapping.
        final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
        mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
        mins.setCyclic(true);


        // The stored time is shown; seeding the working fields by hand is needed because the
        // listeners come later.
        hours.setCurrentItem(timeHourRem1);
        mins.setCurrentItem(timeMinuteRem1);
        timeHourTEMP = timeHourRem1; timeMinuteTEMP = timeMinuteRem1;


        // Besides the helper's listeners, the change, click and scroll listeners below are what
        // actually write the working time.
        addChangingListener(mins, "min");
        addChangingListener(hours, "hour");


        // while a wheel is scrolling, the time is taken when scrolling finishes
        OnWheelChangedListener listener = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!MyTimeScrolled) {
                    MyTimeChanged = true;
                    timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
                    MyTimeChanged = false;

                }
            }
        };

        // One listener instance serves both wheels.
        hours.addChangingListener(listener);
        mins.addChangingListener(listener);


        // A tap on an item selects it on that wheel.
        OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        hours.addClickingListener(click);
        mins.addClickingListener(click);


        // The scroll finish lowers the shared flag before reading, so later taps and changes
        // update the working time again.
        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                MyTimeScrolled = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                MyTimeScrolled = false;

                MyTimeChanged = true;
                timeHourTEMP = hours.getCurrentItem();
                timeMinuteTEMP = mins.getCurrentItem();
                MyTimeChanged = false;
            }
        };
        hours.addScrollingListener(scrolledListener);
        mins.addScrollingListener(scrolledListener);


        // OK dismisses, copies the working time into the Rem1 fields, commits both and redraws.
        button1.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();

                timeHourRem1 = timeHourTEMP;
                timeMinuteRem1 = timeMinuteTEMP;

                SharedPreferences.Editor editor = mSettings.edit();
                editor.putInt("timeHourRem1", timeHourRem1);
                editor.putInt("timeMinuteRem1", timeMinuteRem1);
                editor.commit();

                ShowUI();
            }
        });
        // Cancel drops the picked time.
        button2.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.show();
    }


	
	
	
	
	
	
	


	


	
	/**
	 * Name editor for the second custom reminder, with no try/catch; the empty-input rule is the
	 * same as for the first.
	 */
	public void reminderRem2Nameclick(View v){

		 
		  
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.input_name_dialog);
	        

	        // Random animation when the "swonoff" preference is on.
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
	        
	        // Transparent background via colour 0.
	        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
	        
	        
            // btnOK saves and btnCancel closes; both use the start_butt_bg_* theme drawable.
            Button btnOK = (Button) dialog.findViewById(R.id.button1);
            Button btnCancel = (Button) dialog.findViewById(R.id.button2);
  
            EditText ETR = (EditText) dialog.findViewById(R.id.editText1);
            
            // The field is prefilled with the current name.
            ETR.setText(StrNameRem2);
            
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
	            	
	            

	            	
	            	// The text is read fresh from the dialog's field and turned into a String.
	            	String strName = ""+((EditText) dialog.findViewById(R.id.editText1)).getText();
	            	
	            	// Empty input stores the localized reminder_2_text default rather than an
	            	// empty name.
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
	            	
		      	    // The redraw happens before dismiss, so NameRem2 already shows the result.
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
	        // The dialog appears only after both handlers are attached.
	        dialog.show();

  }


	/**
	 * Five-option dialog for the second custom reminder, with no try/catch; it shows the
	 * reminderRem2Pref* fields and commits each toggle at once.
	 */
	public void reminderRem2Prefclick(View v){

		 
		  
	        final Dialog dialog = new Dialog(this);
	        dialog.setContentView(R.layout.rem_dialog_pref1);
	        
	        
	        // Random animation when enabled.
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
	        
	        
	        
            // btnOK is the close button; btnQ1 to btnQ5 further down are the option rows.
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
	        
	        
	        
	  	  // Marks for vibration, notification, sound, screen-on and start-app.
	  	  ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
	        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
	        ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
	        ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
	        ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
	        
	        
	        
	     // Marks start from the reminderRem2Pref* fields.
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
	        
	        
	        
            // btnQ1 to btnQ5 map to ids Button1 to Button5.
            Button btnQ1 = (Button) dialog.findViewById(R.id.Button1);
            Button btnQ2 = (Button) dialog.findViewById(R.id.Button2);
            Button btnQ3 = (Button) dialog.findViewById(R.id.Button3);
            Button btnQ4 = (Button) dialog.findViewById(R.id.Button4);
            Button btnQ5 = (Button) dialog.findViewById(R.id.Button5);
	        
	        
	        // Flips vibration: updates the mark, commits "reminderRem2PrefVibro", then updates the
	        // field.
	        btnQ1.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	            
	            if(reminderRem2PrefVibro){	            
	                ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
	            	imageView1.setImageResource(0);
	            	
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
	        
	        // Notification toggle for the second reminder.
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
	        
	        // Sound toggle for the second reminder.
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
	        // Screen-on toggle for the second reminder.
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
	        // Start-app toggle for the second reminder.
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
    
            // Closing needs no save, since each toggle has already committed.
            dialog.dismiss();
        }
    });
    dialog.show();

}
    
	

	
/**
 * Time picker for the second custom reminder; OK stores into timeHourRem2 and timeMinuteRem2.
 * Errors are logged.
 */
public void reminderRem2click(View v){

	try {
		  
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rem_dialog_time);

        
        // Random animation when enabled.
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
        
        
        // Transparent window background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        
        
        
        // btnOK and btnCancel get the same theme drawable.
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
        

    	// These locals are assigned once below, which lets the anonymous listeners read them.
    	WheelView hours;
    	WheelView mins;

		 // time picker
		    hours = (WheelView) dialog.findViewById(R.id.hour);
			// Hours adapter 0..23.
			NumericWheelAdapter adaptHours = new NumericWheelAdapter(this, 0, 23);
			hours.setViewAdapter(adaptHours);
		    mins = (WheelView) dialog.findViewById(R.id.mins);
			// Minutes adapter 0..59 with two-digit labels; only this wheel wraps.
			NumericWheelAdapter adaptMinuts = new NumericWheelAdapter(this, 0, 59, "%02d");
			mins.setViewAdapter(adaptMinuts);
			mins.setCyclic(true);

			// Starting positions come from the stored Rem2 time; the working time is seeded right
			// after.
			hours.setCurrentItem(timeHourRem2);
		    mins.setCurrentItem(timeMinuteRem2);
		    timeHourTEMP = timeHourRem2; timeMinuteTEMP = timeMinuteRem2;

				addChangingListener(mins, "min");
				addChangingListener(hours, "hour");
				
				
		// Copies both wheels on a change unless a scroll is under way.
		OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!MyTimeScrolled) {
 					MyTimeChanged = true;
					
					timeHourTEMP = hours.getCurrentItem();
					timeMinuteTEMP = mins.getCurrentItem();
					
					
					MyTimeChanged = false;
				}
			}
		};
		// Both wheels share the listener.
		hours.addChangingListener(wheelListener);
		mins.addChangingListener(wheelListener);
				
		// A tapped item becomes the current item.
		OnWheelClickedListener click = new OnWheelClickedListener() {
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wheel.setCurrentItem(itemIndex, true);
			}
		};
		hours.addClickingListener(click);
		mins.addClickingListener(click);

		// The scroll start mutes change copying; the scroll finish reads the final values.
		OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
				MyTimeScrolled = true;
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				MyTimeScrolled = false;
				MyTimeChanged = true;
				timeHourTEMP = hours.getCurrentItem();
				timeMinuteTEMP = mins.getCurrentItem();
				
				MyTimeChanged = false;
			}
		};
		hours.addScrollingListener(scrollListener);
		mins.addScrollingListener(scrollListener);
				
		
	      // OK: dismiss, copy, commit both parts, redraw.
	      btnOK.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	                dialog.dismiss();

	                // The OK handler copies the TEMP fields, which start at the opened time and
	                // are then written by the wheel listeners.
	                timeHourRem2 = timeHourTEMP;
	        		timeMinuteRem2 = timeMinuteTEMP;
	            	
	                 SharedPreferences.Editor editor = mSettings.edit();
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
	                // Cancel closes without saving.
	                dialog.dismiss();
	            }
	        });
	        dialog.show();

	} catch (Exception e) {
		// Any build error is logged and the dialog is not shown.
		Log.e("Error", "Cannot launch", e);
	}
}



    // время напоминания
    // время, выбранное в колесах диалога до подтверждения


    // пока колесо прокручивается, время берется только по окончании прокрутки

    public void reminderRem3Nameclick(View v) {
        // Name editor for the third custom reminder, with no try/catch; it stores under
        // "StrNameRem3" using the same empty-input default rule.
        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.input_name_dialog);

        if (mSettings.getBoolean("swonoff", true)) {
            // A random index 0..5 selects one of six animation styles when the "swonoff"
            // preference is on.
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        // Transparent background.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button b1 = (Button) dialog.findViewById(R.id.button1);
        Button b2 = (Button) dialog.findViewById(R.id.button2);
        // b1 saves and b2 cancels; et is the name field.
        EditText et = (EditText) dialog.findViewById(R.id.editText1);

        // The field opens holding the current name.
        et.setText(StrNameRem3);

        if (Them == 1) {
            b1.setBackgroundResource(R.drawable.start_butt_bg);
            b2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            b2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            b2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            b2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            b2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            b2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                // The text is read again from the dialog, and + "" turns it into a String.
                EditText et = (EditText) dialog.findViewById(R.id.editText1);
                String s = et.getText() + "";

                // An empty entry becomes the localized reminder_3_text.
                if (s.equals(""))
                {
                    StrNameRem3 = getString(R.string.reminder_3_text);
                    Editor editor = mSettings.edit();
                    editor.putString("StrNameRem3", StrNameRem3);
                    editor.commit();
                } else {
                    // Non-empty text is stored as typed.
                    StrNameRem3 = s;
                    Editor editor = mSettings.edit();
                    editor.putString("StrNameRem3", StrNameRem3);
                    editor.commit();
                }
                // The redraw precedes dismiss, as in the other name dialogs.
                ShowUI();
                dialog.dismiss();
            }
        });

        // Cancel leaves the stored name as it was.
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Five-option dialog for the third custom reminder, with no try/catch.
     */
    public void reminderRem3Prefclick(View v) {

        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.rem_dialog_pref1);

        // Random animation when enabled.
        if (mSettings.getBoolean("swonoff", true)) {
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // b closes the dialog; b1 to b5 below are the option rows.
        Button b = (Button) dialog.findViewById(R.id.button1);

        if (Them == 1) {
            b.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        // Iv1 to Iv5 are the vibration, notification, sound, screen-on and start-app marks.
        ImageView Iv1 = (ImageView) dialog.findViewById(R.id.imageView1);
        ImageView Iv2 = (ImageView) dialog.findViewById(R.id.imageView2);
        ImageView Iv3 = (ImageView) dialog.findViewById(R.id.imageView3);
        ImageView Iv4 = (ImageView) dialog.findViewById(R.id.imageView4);
        ImageView Iv5 = (ImageView) dialog.findViewById(R.id.imageView5);
        // Each mark starts from its reminderRem3Pref* field.
        if (reminderRem3PrefVibro) Iv1.setImageResource(R.drawable.checkmark); else Iv1.setImageResource(0);
        if (reminderRem3PrefNotification) Iv2.setImageResource(R.drawable.checkmark); else Iv2.setImageResource(0);
        if (reminderRem3PrefSound) Iv3.setImageResource(R.drawable.checkmark); else Iv3.setImageResource(0);
        if (reminderRem3PrefScreenOn) Iv4.setImageResource(R.drawable.checkmark); else Iv4.setImageResource(0);
        if (reminderRem3PrefStartApp) Iv5.setImageResource(R.drawable.checkmark); else Iv5.setImageResource(0);

        // Rows Button1 to Button5 in the same order as the marks.
        Button b1 = (Button) dialog.findViewById(R.id.Button1);
        Button b2 = (Button) dialog.findViewById(R.id.Button2);
        Button b3 = (Button) dialog.findViewById(R.id.Button3);
        Button b4 = (Button) dialog.findViewById(R.id.Button4);
        Button b5 = (Button) dialog.findViewById(R.id.Button5);

        // Flips vibration: mark, commit of "reminderRem3PrefVibro", then field.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefVibro) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView1);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefVibro", false);
                    editor.commit();
                    reminderRem3PrefVibro = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView1);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefVibro", true);
                    editor.commit();
                    reminderRem3PrefVibro = true;
                }
            }
        });
        // Notification toggle for the third reminder.
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefNotification) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView2);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefNotification", false);
                    editor.commit();
                    reminderRem3PrefNotification = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView2);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefNotification", true);
                    editor.commit();
                    reminderRem3PrefNotification = true;
                }
            }
        });
        // Sound toggle for the third reminder.
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {

                if (reminderRem3PrefSound) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView3);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefSound", false);
                    editor.commit();
                    reminderRem3PrefSound = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView3);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefSound", true);
                    editor.commit();
                    reminderRem3PrefSound = true;
                }
            }
        });
        // Screen-on toggle for the third reminder.
        b4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefScreenOn) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView4);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefScreenOn", false);
                    editor.commit();
                    reminderRem3PrefScreenOn = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView4);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefScreenOn", true);
                    editor.commit();
                    reminderRem3PrefScreenOn = true;
                }
            }
        });

        // Start-app toggle for the third reminder.
        b5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (reminderRem3PrefStartApp) {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView5);
                    Iv.setImageResource(0);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefStartApp", false);
                    editor.commit();
                    reminderRem3PrefStartApp = false;
                } else {
                    ImageView Iv = (ImageView) dialog.findViewById(R.id.imageView5);
                    Iv.setImageResource(R.drawable.checkmark);
                    Editor editor = mSettings.edit();
                    editor.putBoolean("reminderRem3PrefStartApp", true);
                    editor.commit();
                    reminderRem3PrefStartApp = true;
                }
            }
        });

        // Close only.
        b.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Time picker for the third custom reminder, with no try/catch; OK stores into timeHourRem3
     * and timeMinuteRem3.
     */
    public void reminderRem3click(View v) {

        final Dialog dialog = new Dialog(page_rem.this);
        dialog.setContentView(R.layout.rem_dialog_time);

        // Random animation when enabled.
        if (mSettings.getBoolean("swonoff", true)) {
            int ind_dial = new Random().nextInt(6); // 0 to 5
            if (ind_dial == 0)      dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
            else if (ind_dial == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
            else if (ind_dial == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
            else if (ind_dial == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
            else if (ind_dial == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
            else if (ind_dial == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
        }

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // b1 is OK and b2 is Cancel, both themed with start_butt_bg_*.
        Button b1 = (Button) dialog.findViewById(R.id.button1);
        Button b2 = (Button) dialog.findViewById(R.id.button2);
        if (Them == 1) {
            b1.setBackgroundResource(R.drawable.start_butt_bg);
            b2.setBackgroundResource(R.drawable.start_butt_bg);
        } else if (Them == 2) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue);
        } else if (Them == 3) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        } else if (Them == 4) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_gray);
            b2.setBackgroundResource(R.drawable.start_butt_bg_gray);
        } else if (Them == 5) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green);
        } else if (Them == 6) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_green1);
            b2.setBackgroundResource(R.drawable.start_butt_bg_green1);
        } else if (Them == 7) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_pink);
            b2.setBackgroundResource(R.drawable.start_butt_bg_pink);
        } else if (Them == 8) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_purple);
            b2.setBackgroundResource(R.drawable.start_butt_bg_purple);
        } else if (Them == 9) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_rad);
            b2.setBackgroundResource(R.drawable.start_butt_bg_rad);
        } else if (Them == 10) {
            b1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            b2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        }

        // Hours 0..23, not cyclic.
        final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
        hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

        // Minutes 0..59, two-digit labels, cyclic.
        final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
        mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
        mins.setCyclic(true);

        // The stored Rem3 time positions the wheels before any listener exists, so the working
        // time is seeded on the next line.
        hours.setCurrentItem(timeHourRem3);
        mins.setCurrentItem(timeMinuteRem3);
        timeHourTEMP = timeHourRem3; timeMinuteTEMP = timeMinuteRem3;

        addChangingListener(mins, "min");
        addChangingListener(hours, "hour");

        // Copies both wheels on a change outside a scroll.
        OnWheelChangedListener wheelListenerr = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (!MyTimeScrolled) {
                    MyTimeChanged = true;
                    timeHourTEMP = hours.getCurrentItem();
                    timeMinuteTEMP = mins.getCurrentItem();
                    MyTimeChanged = false;
                }
            }
        };
        hours.addChangingListener(wheelListenerr);
        mins.addChangingListener(wheelListenerr);

        // A tap selects the tapped item.
        OnWheelClickedListener click = new OnWheelClickedListener() {
            public void onItemClicked(WheelView wheel, int itemIndex) {
                wheel.setCurrentItem(itemIndex, true);
            }
        };
        hours.addClickingListener(click);
        mins.addClickingListener(click);

        // The scroll start mutes the change listener; the scroll finish reads both wheels.
        OnWheelScrollListener scrolledListener = new OnWheelScrollListener() {
            public void onScrollingStarted(WheelView wheel) {
                MyTimeScrolled = true;
            }

            public void onScrollingFinished(WheelView wheel) {
                MyTimeScrolled = false;
                MyTimeChanged = true;

                timeHourTEMP = hours.getCurrentItem();
                timeMinuteTEMP = mins.getCurrentItem();

                MyTimeChanged = false;
            }
        };
        hours.addScrollingListener(scrolledListener);
        mins.addScrollingListener(scrolledListener);

        // OK dismisses, stores the working time into the Rem3 fields, commits and redraws.
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();

                timeHourRem3 = timeHourTEMP;
                timeMinuteRem3 = timeMinuteTEMP;

                Editor editor = mSettings.edit();
                editor.putInt("timeHourRem3", timeHourRem3);
                editor.putInt("timeMinuteRem3", timeMinuteRem3);
                editor.commit();
                ShowUI();
            }
        });

        // Cancel closes without saving.
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



	//time in reminder dialog





	// Time picked on the wheels, before it is confirmed

	// Tablets reminders

	public void reminderTablPrefclick(View v) 
	{
		// Five-option dialog for the tablet reminder, with no try/catch; it shows the
		// reminderTablPref* fields and commits each toggle at once.
		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.rem_dialog_pref1);	

		// Random animation when the "swonoff" preference is on.
		if (mSettings.getBoolean("swonoff", true)) {
			
			Random rnd = new Random();
			
			// A random index 0..5 chooses the animation style.
			int login = rnd.nextInt(6);
			
			
			if (login==0) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	
			
			
			}
			else if (login==1) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
			}
			else if (login==2) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
			}
			else if (login==3) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
			}
			else if (login==4) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
			}
			else if (login==5) {
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
			}
			
			

		}

		// ColorDrawable(0) makes the window background transparent.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));







		// button1 is the close button, themed with start_butt_bg_*.
		Button button1 = (Button) dialog.findViewById(R.id.button1);

		if
		(Them==1){
			button1.setBackgroundResource(R.drawable.start_butt_bg);}
		else if
		(Them==2){
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue);}
		else if
		(Them==3){
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
		else if
		(Them==4){
			button1.setBackgroundResource(R.drawable.start_butt_bg_gray);}
		else if
		(Them==5){
			button1.setBackgroundResource(R.drawable.start_butt_bg_green);}
		else if
		(Them==6){
			button1.setBackgroundResource(R.drawable.start_butt_bg_green1);}
		else if
		(Them==7){
			button1.setBackgroundResource(R.drawable.start_butt_bg_pink);}
		else if
		(Them==8){
			button1.setBackgroundResource(R.drawable.start_butt_bg_purple);}
		else if
		(Them==9){
			button1.setBackgroundResource(R.drawable.start_butt_bg_rad);}
		else if
		(Them==10){
			button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);}



		// Marks for vibration, notification, sound, screen-on and start-app.
		ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
		ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
		ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
		ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
		ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);


		// Button1 to Button5 are the rows for the same five options.
		Button Button1 = (Button) dialog.findViewById(R.id.Button1);
		Button Button2 = (Button) dialog.findViewById(R.id.Button2);
		Button Button3 = (Button) dialog.findViewById(R.id.Button3);
		Button Button4 = (Button) dialog.findViewById(R.id.Button4);
		Button Button5 = (Button) dialog.findViewById(R.id.Button5);

		// Initial marks follow the tablet fields.
		if (reminderTablPrefVibro==true)
			imageView1.setImageResource(R.drawable.checkmark);
		else imageView1.setImageResource(0);

		if (reminderTablPrefNotification==true)
			imageView2.setImageResource(R.drawable.checkmark);
		else imageView2.setImageResource(0);

		if (reminderTablPrefSound==true)
			imageView3.setImageResource(R.drawable.checkmark);
		else imageView3.setImageResource(0);

		if (reminderTablPrefScreenOn==true)
			imageView4.setImageResource(R.drawable.checkmark);
		else imageView4.setImageResource(0);

		if (reminderTablPrefStartApp==true)
			imageView5.setImageResource(R.drawable.checkmark);
		else imageView5.setImageResource(0);






		// Flips vibration for the tablet reminder: mark, commit, then field.
		Button1.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) {   

				if (reminderTablPrefVibro==true)   
				{
					ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
					imageView1.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefVibro", false);
					editor.commit(); 
					reminderTablPrefVibro=false;
				}
				else	
				{
					ImageView imageView1 = (ImageView) dialog.findViewById(R.id.imageView1);
					imageView1.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefVibro", true);
					editor.commit(); 
					reminderTablPrefVibro=true;
				}
			}
		});


		// Notification toggle for the tablet reminder.
		Button2.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 					

				if (reminderTablPrefNotification==true)  
				{
					ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
					imageView2.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefNotification", false);
					editor.commit(); 
					reminderTablPrefNotification=false;
				}
				else	
				{
					ImageView imageView2 = (ImageView) dialog.findViewById(R.id.imageView2);
					imageView2.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefNotification", true);
					editor.commit(); 
					reminderTablPrefNotification=true;
				}
			}
		});





		// Sound toggle for the tablet reminder.
		Button3.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 	

				if (reminderTablPrefSound==true)   
				{
					ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
					imageView3.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefSound", false);
					editor.commit(); 
					reminderTablPrefSound=false;
				}
				else	
				{
					ImageView imageView3 = (ImageView) dialog.findViewById(R.id.imageView3);
					imageView3.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefSound", true);
					editor.commit(); 
					reminderTablPrefSound=true;
				}

			}
		});




		// Screen-on toggle for the tablet reminder.
		Button4.setOnClickListener(new View.OnClickListener() {
			@Override


			public void onClick(View v) { 
				if (reminderTablPrefScreenOn==true)   
				{
					ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
					imageView4.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefScreenOn", false);
					editor.commit(); 
					reminderTablPrefScreenOn=false;
				}
				else	
				{
					ImageView imageView4 = (ImageView) dialog.findViewById(R.id.imageView4);
					imageView4.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefScreenOn", true);
					editor.commit(); 
					reminderTablPrefScreenOn=true;
				}
			}
		});

		// Start-app toggle for the tablet reminder.
		Button5.setOnClickListener(new View.OnClickListener() {
			@Override







			public void onClick(View v) { 
				if (reminderTablPrefStartApp==true)   
				{
					ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
					imageView5.setImageResource(0);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefStartApp", false);
					editor.commit(); 
					reminderTablPrefStartApp=false;
				}
				else	
				{
					ImageView imageView5 = (ImageView) dialog.findViewById(R.id.imageView5);
					imageView5.setImageResource(R.drawable.checkmark);

					SharedPreferences.Editor editor = mSettings.edit();
					editor.putBoolean("reminderTablPrefStartApp", true);
					editor.commit(); 
					reminderTablPrefStartApp=true;
				}




			}
		});


		// Close only; each option was committed when it was tapped.
		button1.setOnClickListener(new View.OnClickListener() {
			@Override







			public void onClick(View v) { 


				dialog.dismiss();    


			}
		});


		dialog.show();     
	}




	/**
	 * Time picker for the tablet reminder; OK stores into timeHourTabl and timeMinuteTabl. Errors
	 * are logged.
	 */
	public void reminderTablclick(View v) 
	{
		try 
		{
			final Dialog dialog = new Dialog(this);

			dialog.setContentView(R.layout.rem_dialog_time);

			// Random animation when enabled.
			if (mSettings.getBoolean("swonoff", true)) {

				Random rnd = new Random();

				int login = rnd.nextInt(6);


				if (login==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	


				}
				else if (login==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
				}
				else if (login==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
				}
				else if (login==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
				}
				else if (login==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
				}
				else if (login==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
				}



			}
			// Transparent window background.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	
			// button1 is OK and button2 is Cancel; this dialog uses the start_butt_bg_* theme set.
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);

			if
			(Them==1){
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);}
			else if
			(Them==2){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);}
			else if
			(Them==3){
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);}
			else if
			(Them==4){
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);}
			else if
			(Them==5){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);}
			else if
			(Them==6){
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);}
			else if
			(Them==7){
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);}
			else if
			(Them==8){
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);}
			else if
			(Them==9){
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);}
			else if
			(Them==10){
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);}



			// Hours 0..23.
			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
			hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

			// Minutes 0..59 with two-digit labels, wrapping.
			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
			mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
			mins.setCyclic(true);



			// set current time

			hours.setCurrentItem(timeHourTabl);

			// The wheels show the stored tablet time; the working time is seeded by hand because
			// no listener is attached yet.
			mins.setCurrentItem(timeMinuteTabl);
			timeHourTEMP = timeHourTabl; timeMinuteTEMP = timeMinuteTabl;

			// add listeners
			addChangingListener(mins, "min");
			addChangingListener(hours, "hour");







			// Outside a scroll, a change on either wheel copies both into the working time.
			OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {

					if (!MyTimeScrolled) {
						MyTimeChanged = true;
						timeHourTEMP= hours.getCurrentItem();
						timeMinuteTEMP= mins.getCurrentItem();
						MyTimeChanged = false;  

					}

				}
			};

			hours.addChangingListener(wheelListener);

			mins.addChangingListener(wheelListener);

			// A tap selects the tapped item.
			OnWheelClickedListener click = new OnWheelClickedListener() {
				public void onItemClicked(WheelView view, int item) {
					view.setCurrentItem(item, true);
				}
			};
			hours.addClickingListener(click);	
			mins.addClickingListener(click);

			// Scrolling mutes the change listener until it finishes; the finish reads both wheels
			// once.
			OnWheelScrollListener scrolledListener = new OnWheelScrollListener() 
			{
				public void onScrollingStarted(WheelView wheel) {
					MyTimeScrolled = true;
				}
				public void onScrollingFinished(WheelView wheel) {
					MyTimeScrolled = false;
					MyTimeChanged = true;
					timeHourTEMP= hours.getCurrentItem();
					timeMinuteTEMP= mins.getCurrentItem();  
					MyTimeChanged = false; 




				}










			};
			hours.addScrollingListener(scrolledListener);
			mins.addScrollingListener(scrolledListener);

			// OK dismisses, copies the working time, commits both keys with one editor and
			// redraws.
			button1.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss(); 



					timeHourTabl=timeHourTEMP ;
					timeMinuteTabl=timeMinuteTEMP;


					SharedPreferences.Editor editor2 = mSettings.edit();
					editor2.putInt("timeHourTabl", timeHourTabl);
					editor2.putInt("timeMinuteTabl", timeMinuteTabl);
					editor2.commit();






					ShowUI();  

				}
			});

			// Cancel discards the picked time.
			button2.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss();    


				}
			});







			dialog.show();     


		} catch (Exception e){

			// Errors are logged and no dialog appears.
			Log.e("Error","Cannot launch",e);
		}



	}



	/**
	 * Time picker for the general reminder; OK stores into timeHour and timeMinute. It uses the
	 * background_* theme set for its buttons.
	 */
	public void reminderclick(View v) 
	{
		try 
		{
			final Dialog dialog = new Dialog(this);

			dialog.setContentView(R.layout.rem_dialog_time);

			// Random animation when enabled.
			if (mSettings.getBoolean("swonoff", true)) {

				Random rnd = new Random();

				int login = rnd.nextInt(6);


				if (login==0) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;	


				}
				else if (login==1) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;				
				}
				else if (login==2) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;				
				}
				else if (login==3) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;				
				}
				else if (login==4) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;				
				}
				else if (login==5) {
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;				
				}



			}
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));	
			// button1 is OK and button2 is Cancel.
			Button button1 = (Button) dialog.findViewById(R.id.button1);
			Button button2 = (Button) dialog.findViewById(R.id.button2);

			if
			(Them==1){
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);}
			else if
			(Them==2){
				button1.setBackgroundResource(R.drawable.background_blue);
				button2.setBackgroundResource(R.drawable.background_blue);}
			else if
			(Them==3){
				button1.setBackgroundResource(R.drawable.background_blue1);
				button2.setBackgroundResource(R.drawable.background_blue1);}
			else if
			(Them==4){
				button1.setBackgroundResource(R.drawable.background_gray);
				button2.setBackgroundResource(R.drawable.background_gray);}
			else if
			(Them==5){
				button1.setBackgroundResource(R.drawable.background_green);
				button2.setBackgroundResource(R.drawable.background_green);}
			else if
			(Them==6){
				button1.setBackgroundResource(R.drawable.background_green1);
				button2.setBackgroundResource(R.drawable.background_green1);}
			else if
			(Them==7){
				button1.setBackgroundResource(R.drawable.background_pink);
				button2.setBackgroundResource(R.drawable.background_pink);}
			else if
			(Them==8){
				button1.setBackgroundResource(R.drawable.background_purple);
				button2.setBackgroundResource(R.drawable.background_purple);}
			else if
			(Them==9){
				button1.setBackgroundResource(R.drawable.background_rad);
				button2.setBackgroundResource(R.drawable.background_rad);}
			else if
			(Them==10){
				button1.setBackgroundResource(R.drawable.background_yellow);
				button2.setBackgroundResource(R.drawable.background_yellow);}



			// Hours 0..23.
			final WheelView hours = (WheelView) dialog.findViewById(R.id.hour);
			hours.setViewAdapter(new NumericWheelAdapter(this, 0, 23));

			// Minutes 0..59, two-digit labels, cyclic.
			final WheelView mins = (WheelView) dialog.findViewById(R.id.mins);
			mins.setViewAdapter(new NumericWheelAdapter(this, 0, 59, "%02d"));
			mins.setCyclic(true);



			// set current time

			hours.setCurrentItem(timeHour);

			// The wheels show the stored time; the working values are seeded on the next line.
			mins.setCurrentItem(timeMinute);
			timeHourTEMP = timeHour; timeMinuteTEMP = timeMinute;

			// add listeners
			addChangingListener(mins, "min");
			addChangingListener(hours, "hour");







			// Copies both wheels on a change unless a scroll is under way.
			OnWheelChangedListener wheelListener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					if (!MyTimeScrolled) {
						MyTimeChanged = true;
						timeHourTEMP= hours.getCurrentItem();
						timeMinuteTEMP= mins.getCurrentItem();
						MyTimeChanged = false;  




					}

				}
			};

			hours.addChangingListener(wheelListener);

			mins.addChangingListener(wheelListener);

			// A tap selects the tapped item.
			OnWheelClickedListener click = new OnWheelClickedListener() {
				public void onItemClicked(WheelView view, int item) {
					view.setCurrentItem(item, true);
				}
			};
			hours.addClickingListener(click);	
			mins.addClickingListener(click);

			// The scroll start mutes the change listener; the scroll finish takes the settled
			// values.
			OnWheelScrollListener scrolledListener = new OnWheelScrollListener() 
			{
				public void onScrollingStarted(WheelView wheel) {
					MyTimeScrolled = true;
				}
				public void onScrollingFinished(WheelView wheel) {
					MyTimeScrolled = false;
					MyTimeChanged = true;
					timeHourTEMP= hours.getCurrentItem();
					timeMinuteTEMP= mins.getCurrentItem();  
					MyTimeChanged = false; 




				}










			};
			hours.addScrollingListener(scrolledListener);
			mins.addScrollingListener(scrolledListener);

			// OK dismisses, copies, commits "timeHour" and "timeMinute" and redraws
			// buttonreminder.
			button1.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss(); 

					timeHour=timeHourTEMP;
					timeMinute=timeMinuteTEMP;

					SharedPreferences.Editor editor2 = mSettings.edit();
					editor2.putInt("timeHour", timeHour);
					editor2.putInt("timeMinute", timeMinute);
					editor2.commit();


					ShowUI();  

				}
			});

			// Cancel closes without saving.
			button2.setOnClickListener(new View.OnClickListener() {
				@Override


				public void onClick(View v) { 

					dialog.dismiss();    


				}
			});

			dialog.show();     


		} catch (Exception e){

			// Errors are logged.
			Log.e("Error","Cannot launch",e);
		}



	}

	//------------------------------------------------
//------------------------------------------------
//------------------------------------------------
//-------------------------------------------------
//-------------------------------------------------
//-------------------------------------------------
	@Override
    public void setContentView(int layoutResID)
    {
        // Inflates the layout with no parent and hands it to the View overload, so m_contentView
        // always holds the root. The root must be a ViewGroup, or the cast fails.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
                layoutResID, null);
        setContentView(contentView);
    }
//-------------------------------------------------
    @Override
    public void setContentView(View view)
    {
        // The View overloads pass the view to the Activity and keep it for the drawable cleanup in
        // onDestroy.
        super.setContentView(view);
        m_contentView = (ViewGroup) view;
    }

    /**
     * The overload with layout params records the root in the same way.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        m_contentView = (ViewGroup) view;
    }
//--------------------------------------------------------------------------------------	       
	public void set_Them()
	{
    	// The theme index defaults to 1 when "them" is missing.
    	Them = mSettings.getInt("them", 1 );
    	// 99 selects a random theme from 1 to 11
    	if(Them==99) Them = new Random().nextInt(11) + 1;
		
		// Each theme sets the page background and a label colour; an index outside 1..11 changes
		// neither and keeps the previous colour.
		if(Them==1) {
			root_layout.setBackgroundResource(R.drawable.background);	color = Color.parseColor("#44230d");
		} else if(Them==2) {
			root_layout.setBackgroundResource(R.drawable.background_blue);	color = Color.parseColor("#ffffff");				
		} else if(Them==3) {
			root_layout.setBackgroundResource(R.drawable.background_blue1);	color = Color.parseColor("#44230d");				
		} else if(Them==4) {
			root_layout.setBackgroundResource(R.drawable.background_gray);	color = Color.parseColor("#f6a874");				
		} else if(Them==5) {
			root_layout.setBackgroundResource(R.drawable.background_green);	color = Color.parseColor("#44230d");				
		} else if(Them==6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);	color = Color.parseColor("#ffffff");				
		} else if(Them==7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);	color = Color.parseColor("#f6a874");				
		} else if(Them==8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);	color = Color.parseColor("#44230d");				
		} else if(Them==9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);	color = Color.parseColor("#ffffff");				
		} else if(Them==10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);	color = Color.parseColor("#ffffff");				
		} else if(Them==11) {
			root_layout.setBackgroundResource(R.drawable.background_flower);	color = Color.parseColor("#44230d");				
		} 

		// All six labels get the colour chosen above.
		textView1.setTextColor(color);
		textView2.setTextColor(color);
		textView3.setTextColor(color);
		textView4.setTextColor(color);
		textView5.setTextColor(color);
		textView6.setTextColor(color);
		
		// With "background_photo" on and the file present, the photo replaces the theme
		// background; the theme's label colour stays.
		if(mSettings.getBoolean("background_photo", false)==true && new File("/sdcard/FemaleDiaryPro/bg.jpg").exists()==true)
		{		
           // The bitmap is decoded from the fixed external path checked just above.
           BitmapDrawable b = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg"); 
           root_layout.setBackgroundDrawable(b);
		}
	}
 //-------------------------------------------------------------
	public void set_language()
	{		   		  
		   // The language index comes from the "selected_lang" key, default 0.
		   int selected_lang = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang",0);  
		   String lang="";
		   // Index 0, 10 and any unknown index map to "en".
		   if(selected_lang==0) lang = "en";
		   else if(selected_lang==1) lang = "ar";
		   else if(selected_lang==2) lang = "bg";
		   else if(selected_lang==3) lang = "ca";
		   else if(selected_lang==4) lang = "zh-rCN";
		   else if(selected_lang==5) lang = "zh-rTW";
		   else if(selected_lang==6) lang = "hr";
		   else if(selected_lang==7) lang = "cs";
		   else if(selected_lang==8) lang = "da";
		   else if(selected_lang==9) lang = "nl";
		   else if(selected_lang==10) lang = "en";
		   else if(selected_lang==11) lang = "et";
		   else if(selected_lang==12) lang = "fi";
		   else if(selected_lang==13) lang = "fr";
		   else if(selected_lang==14) lang = "de";
		   else if(selected_lang==15) lang = "el";
		   else if(selected_lang==16) lang = "iw";//he
		   else if(selected_lang==17) lang = "hi";
		   else if(selected_lang==18) lang = "hu";
		   else if(selected_lang==19) lang = "id";
		   else if(selected_lang==20) lang = "it";
		   else if(selected_lang==21) lang = "ja";
		   else if(selected_lang==22) lang = "ko";
		   else if(selected_lang==23) lang = "lv";
		   else if(selected_lang==24) lang = "lt";
		   else if(selected_lang==25) lang = "no";
		   else if(selected_lang==26) lang = "pl";
		   else if(selected_lang==27) lang = "pt";
		   else if(selected_lang==28) lang = "ro";
		   else if(selected_lang==29) lang = "ru";
		   else if(selected_lang==30) lang = "sr";
		   else if(selected_lang==31) lang = "sk";
		   else if(selected_lang==32) lang = "sl";
		   else if(selected_lang==33) lang = "es";
		   else if(selected_lang==34) lang = "sv";
		   else if(selected_lang==35) lang = "tl";
		   else if(selected_lang==36) lang = "th";
		   else if(selected_lang==37) lang = "tr";
		   else if(selected_lang==38) lang = "uk";
		   else if(selected_lang==39) lang = "vi";
		   else lang = "en";
		   
		   // Index 0 leaves the device locale in place; every other index forces a locale.
		   if(selected_lang!=0)
		   {
			    //Change locale settings in the app.
			    Locale locale = null;
			    // Indexes 4 and 5 use the Locale constants, so the "zh-rCN" and "zh-rTW" strings
			    // set above are not used to build the locale.
			    if(selected_lang==4){
					locale = Locale.SIMPLIFIED_CHINESE;			    	
			    } else if(selected_lang==5){					
					locale = Locale.TRADITIONAL_CHINESE;
			    } else {
			    	// Other languages are built from the two-letter code alone, for example index
			    	// 26 gives new Locale("pl").
			    	locale = new Locale(lang);
			    }			    
			    
				// The locale becomes the JVM default and is pushed into the base context's
				// resources, which later getString calls and layout inflation read.
				Locale.setDefault(locale);			
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		   }		   		   
		   
	}
//-------------------------------------------------	
	public void swonoffRem1reminder(View v)
    {
		// Switch for the first custom reminder: flips the flag, commits it, then cancels or sets
		// the alarm through the receiver.
		if(swonoffRem1reminder==true)
		{
			swonoffRem1reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem1reminder", false);
			editor.commit();
			
			// Turning it off cancels the alarm without a toast.
			if(alarm!=null) alarm.CancelAlarmRemRem1(this);	
		} else {
			// Turning it on commits true before SetAlarmRemRem1 runs, then shows the rem_on toast.
			swonoffRem1reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem1reminder", true);
			editor.commit();
			
			if(alarm!=null) { alarm.SetAlarmRemRem1( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		// Redraws so that the switch image and the lock on buttonreminderRem1 follow the new
		// state.
		ShowUI();	
	} 
//-------------------------------------------------
	public void swonoffRem2reminder(View v)
    {
		// Switch for the second custom reminder; same order of steps as the first.
		if(swonoffRem2reminder==true) 
		{
			swonoffRem2reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem2reminder", false);
			editor.commit();
			
			// Off: cancel the alarm only.
			if(alarm!=null) alarm.CancelAlarmRemRem2(this);			
			
		} else {
			swonoffRem2reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem2reminder", true);
			editor.commit();
			
			// On: set the alarm and show the rem_on toast.
			if(alarm!=null) { alarm.SetAlarmRemRem2( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	} 
//-------------------------------------------------
	public void swonoffRem3reminder(View v)
    {
		// Switch for the third custom reminder.
		if(swonoffRem3reminder==true)
		{
			swonoffRem3reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem3reminder", false);
			editor.commit();
			
			// Off: cancel the third alarm.
			if(alarm!=null) alarm.CancelAlarmRemRem3(this);			
			
		} else {
			swonoffRem3reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem3reminder", true);
			editor.commit();
			
			// On: set the third alarm and toast.
			if(alarm!=null) { alarm.SetAlarmRemRem3( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	} 
//-------------------------------------------------        
	public void swonoffTablreminder(View v)
    {
		// Switch for the tablet reminder.
		if(swonoffTablreminder==true)
		{
			swonoffTablreminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffTablreminder", false);
			editor.commit();
			
			// Off: cancel the tablet alarm.
			if(alarm!=null) alarm.CancelAlarmRemTabl(this);			
			
		} else {
			swonoffTablreminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffTablreminder", true);
			editor.commit();
			
			// On: set the tablet alarm and toast.
			if(alarm!=null) { alarm.SetAlarmRemTabl( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}   
//-------------------------------------------------
	public void swonoffcicle(View v)
    {
		// Switch for the cicle reminder; enabling it locks both its day and time buttons in
		// ShowUI.
		if(swonoffcicle==true) 
		{
			swonoffcicle = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffcicle", false);
			editor.commit();
			
			// Off: cancel the cicle alarm.
			if(alarm!=null) alarm.CancelAlarmCicle(this);			
			
		} else {
			swonoffcicle = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffcicle", true);
			editor.commit();
			
			// On: set the cicle alarm and toast.
			if(alarm!=null) { alarm.SetAlarmCicle( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}     
//-------------------------------------------------
	public void swonoffovulation(View v)
    {
		// Switch for the ovulation reminder.
		if(swonoffovulation==true) 
		{
			swonoffovulation = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffovulation", false);
			editor.commit();						
			
			// Off: cancel the ovulation alarm.
			if(alarm!=null) alarm.CancelAlarmOvulation(this);			
			
		} else {
			swonoffovulation = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffovulation", true);
			editor.commit();
			
			// On: set the ovulation alarm and toast.
			if(alarm!=null) { alarm.SetAlarmOvulation( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}     
//-------------------------------------------------  
	public void swonoffpregnant(View v)
    {
		// Switch for the pregnant reminder.
		if(swonoffpregnant==true) 
		{
			swonoffpregnant = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffpregnant", false);
			editor.commit();						
			
			// Off: cancel the pregnant alarm.
			if(alarm!=null) alarm.CancelAlarmPregnant(this);			
			
		} else {
			swonoffpregnant = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffpregnant", true);
			editor.commit();						
			
			// On: set the pregnant alarm and toast.
			if(alarm!=null) { alarm.SetAlarmPregnant( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}   
//-------------------------------------------------  
	public void swonoffreminder(View v)
    {
		// Switch for the general reminder.
		if(swonoffreminder==true) 
		{
			swonoffreminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffreminder", false);
			editor.commit();			
			
			// Off: cancel the general alarm.
			if(alarm!=null) alarm.CancelAlarmRem(this);			
			
		} else {
			swonoffreminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffreminder", true);
			editor.commit();			
			
			// On: set the general alarm and show the rem_on toast.
			if(alarm!=null) { alarm.SetAlarmRem( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 		
		}
		// Redraws the switch image and the clickability of buttonreminder.
		ShowUI();
	} 
//-------------------------------------------------

}
