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

public class page_rem extends Activity {

	Button NameRem1, NameRem2, NameRem3;// название напоминаний
	Button buttonovulation, buttonreminder, buttonpregnant, buttoncicle, buttonswonoffreminder, buttonswonoffcicle, buttonswonoffovulation, buttonswonoffpregnant,
			buttonswonoffTablreminder, buttonswonoffRem1reminder, buttonswonoffRem2reminder, buttonswonoffRem3reminder,
			buttonovulationTime, buttonreminderTabl, buttonreminderRem1, buttonreminderRem2, buttonreminderRem3, buttoncicleTime, buttonpregnantTime;
	boolean swonoffreminder = false;
	boolean swonoffTablreminder = false;
	boolean swonoffRem1reminder = false;
	boolean swonoffRem2reminder = false;
	boolean swonoffRem3reminder = false;
	boolean swonoffovulation = false;
	boolean swonoffpregnant = false;
	boolean swonoffcicle = false;

	int timeHour, timeMinute, timeHourTabl, timeMinuteTabl, timeHourRem1, timeMinuteRem1, timeHourRem2, timeMinuteRem2, timeHourRem3, timeMinuteRem3;
	// время вызова диалога
	int daispregnant, daiscicle, daisovulation;// //дней

	boolean reminderPrefVibro, reminderPrefSound, reminderPrefNotification, reminderPrefStartApp, reminderPrefScreenOn;// настройки напоминания
	boolean reminderTablPrefVibro, reminderTablPrefSound, reminderTablPrefNotification, reminderTablPrefStartApp, reminderTablPrefScreenOn;// настройки таблеток
	boolean reminderRem1PrefVibro, reminderRem1PrefScreenOn, reminderRem1PrefSound, reminderRem1PrefStartApp, reminderRem1PrefNotification;// настройки 1
																																			// напоминания
	boolean reminderRem2PrefVibro, reminderRem2PrefScreenOn, reminderRem2PrefSound, reminderRem2PrefStartApp, reminderRem2PrefNotification;// настройки 2
																																			// напоминания
	boolean reminderRem3PrefVibro, reminderRem3PrefScreenOn, reminderRem3PrefSound, reminderRem3PrefStartApp, reminderRem3PrefNotification;// настройки 3
																																			// напоминания
	boolean ovulationPrefVibro, ovulationPrefSound, ovulationPrefNotification, ovulationPrefScreenOn;// настройки напоминания о вероятности
																										// зачатия
	boolean pregnantPrefVibro, pregnantPrefSound, pregnantPrefNotification, pregnantPrefScreenOn;// настройки напоминания о беременности
	boolean ciclePrefVibro, ciclePrefSound, ciclePrefNotification, ciclePrefScreenOn;// настройки напоминания о цикле

	String StrNameRem1, StrNameRem2, StrNameRem3; // название напоминаний

	private SharedPreferences mSettings;
	int timeHourTEMP, timeMinuteTEMP;
	int daispregnantTEMP, daiscicleTEMP, daisovulationTEMP;

	TextView textView1;
	TextView textView2;
	TextView textView3;
	TextView textView4;
	TextView textView5;
	TextView textView6;

	int Them = 1;

	int color = Color.parseColor("#44230d");

	private boolean DaysCicleChanged = false;
	private boolean DaysCicleScrolled = false;
	private boolean DaisPregnantChanged = false;
	private boolean DaisPregnantScrolled = false;
	private boolean DaysOvulationChanged = false;
	private boolean daysOvulationScrolled = false;

	private boolean MyTimeChanged = false;
	private boolean MyTimeScrolled = false;

	int pregnantTimeHour, pregnantTimeMinute, cicleTimeHour, cicleTimeMinute, ovulationTimeHour, ovulationTimeMinute;// время вызова диалога

	private ViewGroup m_contentView = null;

	/**
	 * Registers a listener whose onChanged body is empty, so turning the wheel changes no field
	 * through this path. The name argument is unused.
	 */
	private void addChangingListener(final WheelView wheel, final String name) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		});
	}

	private AlMenBroadcastReceiver alarm;

	// Объявляем переменную рекламы
	AdView adView;

	LinearLayout root_layout;

	public void GetPro(View view) {

		try {
			// Opens the store app first; if no activity handles the market scheme,
			// ActivityNotFoundException falls through to the web page with the same package id.
			Intent i = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.solranex.ovulation"));
			startActivity(i);
		} catch (android.content.ActivityNotFoundException anfe) {
			// This second startActivity is outside any try, so a device with neither handler makes
			// the exception leave GetPro.
			Intent i = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.solranex.ovulation"));
			startActivity(i);
		}

	}

	/**
	 * Drops background and image drawables from a single view so the bitmaps they hold can be
	 * released; every failure is swallowed on purpose.
	 */
	private void nullViewDrawable(View view) {

		try {
			// setBackgroundDrawable(null) is tried on any view first; the cast to ImageView in the
			// next block throws for other views, and the empty catch lets non-image views skip
			// that step without failing.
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
	 * Walks the tree depth-first, clearing children before the parent. A null view is a no-op.
	 */
	private void nullViewDrawablesRecursive(View view) {

		if (view != null) {

			try {
				// The cast throws ClassCastException for leaf views; the empty catch is what ends
				// recursion at leaves, so the parent's own drawables are still cleared below.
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
	 * Pushes field state onto the views. All buttons and the three StrNameRem strings must be set
	 * before this runs, or it throws NullPointerException.
	 */
	public void ShowUI() {

		// переключатели
		if (swonoffcicle == true) {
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

		// The free reminders have only a time button, so only that button is locked.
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
			buttoncicle.setText(getString(R.string.in_that_day));
		} else if (daiscicle == 1) {
			buttoncicle.setText(getString(R.string.before) + " 1 " + getString(R.string.dayss));
		} else {
			buttoncicle.setText(getString(R.string.before) + " " + daiscicle + " " + getString(R.string.dayss1));
		}

		if (daispregnant == 0) {
			buttonpregnant.setText(getString(R.string.in_that_day));
		} else if (daispregnant == 1) {
			buttonpregnant.setText(getString(R.string.before) + " 1 " + getString(R.string.dayss));
		} else {
			buttonpregnant.setText(getString(R.string.before) + " " + daispregnant + " " + getString(R.string.dayss1));
		}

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

			// A transparent window background lets the layout's own shape show without the default
			// dialog frame.
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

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

			ImageView imageVibro = (ImageView) dialog.findViewById(R.id.imageView1);
			ImageView imageSnackbar = (ImageView) dialog.findViewById(R.id.imageView2);
			ImageView imageSound = (ImageView) dialog.findViewById(R.id.imageView3);
			ImageView imageMonitor = (ImageView) dialog.findViewById(R.id.imageView4);

			if (ciclePrefVibro == true) {
				imageVibro.setImageResource(R.drawable.checkmark);

			} else {
				// Resource id 0 clears the image, so an unchecked option shows no checkmark.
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

			// Button1..Button4 (capital B) are the toggle rows. They are separate ids from
			// button1, the close button, above.
			Button b1 = (Button) dialog.findViewById(R.id.Button1);
			Button b2 = (Button) dialog.findViewById(R.id.Button2);
			Button b3 = (Button) dialog.findViewById(R.id.Button3);
			Button b4 = (Button) dialog.findViewById(R.id.Button4);

			b1.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// The field is read when the click happens, not when the dialog opens, so
					// repeated taps keep flipping the value.
					if (ciclePrefVibro == true) {
						((ImageView) dialog.findViewById(R.id.imageView1)).setImageResource(0);

						SharedPreferences.Editor editor = mSettings.edit();// записываем
						editor.putBoolean("ciclePrefVibro", false);
						// commit writes synchronously, so the value is on disk before the
						// in-memory field below changes.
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

			b2.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Same toggle pattern as above for the notification option under key
					// "ciclePrefNotification".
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

			b3.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Same toggle pattern for sound under key "ciclePrefSound".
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

			b4.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					// Same toggle pattern for screen-on under key "ciclePrefScreenOn".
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

			button.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					// Closing only dismisses the dialog. The choices were already saved by each
					// toggle, and ShowUI is not called here.
					dialog.dismiss();

				}
			});

			dialog.show();

		} catch (Exception e) {
			Log.e("Error", "Cannot launch", e);

		}
	}

}
