/*
 * Lets the user pick three dates (the father's birth, the mother's birth and conception) and shows
 * a boy or girl prediction worked out from both parents' ages at conception. onCreate applies the
 * saved language, inflates the layout, finds the views and sets all three dates to today. Each
 * time the activity resumes, onResume applies the saved theme and calls ShowUI. Each date button
 * opens a dialog with three wheels; OK writes the picked day, month and year back into the shared
 * date fields and calls ShowUI again. The activity also hosts a banner ad and reports start and
 * stop to analytics.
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
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

public class calc_sex_of_the_child_2 extends Activity {

	/**
	 * Theme number, normally 1 to 10, set by set_Them from preferences on every resume. The date
	 * dialogs read it to choose their button backgrounds, so it holds 1 until the first resume.
	 */
	int Them = 1;
	/**
	 * Text colour that set_Them applies to the title, the result and the date labels. If the theme
	 * number matches no branch, it keeps its previous value.
	 */
	int color = Color.parseColor("#44230d");

	/**
	 * Root of the inflated layout, recorded by the setContentView overrides and walked in
	 * onDestroy to drop drawables.
	 */
	private ViewGroup m_contentView = null;

	/**
	 * Clears the background of any view and, for image views, the image too, so the bitmaps are no
	 * longer referenced from the view tree.
	 */
	private void nullViewDrawable(View view) {
		try {
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}

		// The cast throws ClassCastException for a view that is not an ImageView; the empty catch
		// lets such views keep only the background clearing above.
		try {
			ImageView iv = (ImageView) view;
			iv.setImageDrawable(null);
			iv.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
	}

	/**
	 * Depth-first walk: children are cleared before their parent. A null view is ignored.
	 */
	private void nullViewDrawablesRecursive(View view) {
		if (view != null) {
			try {
				// For a leaf view this cast throws. The catch swallows it and execution still
				// reaches the clearing of the view itself below.
				ViewGroup vg = (ViewGroup) view;

				for (int i = 0; i < vg.getChildCount(); ++i) {
					nullViewDrawablesRecursive(vg.getChildAt(i));
				}
			} catch (Exception e) {
			}

			nullViewDrawable(view);
		}
	}

	TextView textViewdate_of_birth_father;
	TextView textViewdate_of_birth_mothers;
	TextView textViewdate_of_conception;

	/**
	 * Date state shared by ShowUI and the three dialogs. The month is zero-based like
	 * Calendar.MONTH (0 to 11), the day is 1-based and the year is the full year.
	 */
	int day_of_birth_father, month_of_birth_father, year_of_birth_father;
	int day_of_birth_mothers, month_of_birth_mothers, year_of_birth_mothers;
	int day_of_conception, month_of_conception, year_of_conception;
	 
	/**
	 * Buttons that open the dialogs; ShowUI writes the formatted dates into their text.
	 */
	Button id_date_of_birth_father, id_date_of_birth_mothers,
			id_date_of_conception;

	TextView textViewGenderResult;

	int age_of_mother_int_temp;
	private boolean age_of_motherChanged = false;
	private boolean age_of_motherScrolled = false;
	int age_of_mother_int;

	/**
	 * Renders the three stored dates on their buttons, derives each parent's age in whole years on
	 * the conception date, and writes the boy, girl or dash result. Every OK in a dialog calls it,
	 * and so does onResume.
	 */
	public void ShowUI() {

		// Preference 1, the default, uses the device's short date format; 2 to 4 use fixed
		// month-day-year, day-month-year or year-month-day patterns.
		int date_format = mSettings.getInt("date_format", 1);

		java.text.DateFormat dateFormat = null;
		if (date_format == 1)
			dateFormat = android.text.format.DateFormat
					.getDateFormat(getApplicationContext());
		else if (date_format == 2)
			dateFormat = new java.text.SimpleDateFormat("MM-dd-yyyy");
		else if (date_format == 3)
			dateFormat = new java.text.SimpleDateFormat("dd-MM-yyyy");
		else if (date_format == 4)
			dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");

		// date_of_conception
		Calendar c = Calendar.getInstance(); 
		// getInstance starts from the current moment, so only year, month and day are overwritten.
		// The time of day stays but is not shown by the date format.
		c.set(Calendar.YEAR, year_of_conception);
		c.set(Calendar.MONTH, month_of_conception);
		c.set(Calendar.DAY_OF_MONTH, day_of_conception);
		
		Date date = c.getTime();

		
		id_date_of_conception.setText(dateFormat.format(date));

		// date_of_birth_mothers
		Calendar c1 = Calendar.getInstance(); 
		c1.set(Calendar.YEAR, year_of_birth_mothers);
		c1.set(Calendar.MONTH, month_of_birth_mothers);
		c1.set(Calendar.DAY_OF_MONTH, day_of_birth_mothers);
		
		Date date1 = c1.getTime();

		
		id_date_of_birth_mothers.setText(dateFormat.format(date1));

		// date_of_birth_father
		Calendar c2 = Calendar.getInstance(); 
		c2.set(Calendar.YEAR, year_of_birth_father);
		c2.set(Calendar.MONTH, month_of_birth_father);
		c2.set(Calendar.DAY_OF_MONTH, day_of_birth_father);
		
		Date date2 = c2.getTime();

		
		id_date_of_birth_father.setText(dateFormat.format(date2));

		// age_of_mother_int
		int yearDiff = year_of_conception - year_of_birth_mothers;
		int monthDiff = month_of_conception - month_of_birth_mothers;
		int dayDiff = day_of_conception - day_of_birth_mothers;
		// Subtracts one year when the birthday has not yet come in the conception year. Example:
		// born 1992-03-15, conception 2020-03-10 gives yearDiff 28, monthDiff 0 and dayDiff -5, so
		// the age is 27.
		if (monthDiff < 0) {
			// this month has not yet come 
			yearDiff -= 1;
		} else if (monthDiff == 0 && dayDiff < 0) {
			// this is that month but the day has not come
			yearDiff -= 1;
		}
		int age_of_mother_int = yearDiff;

		// age_of_father_int
		int age_of_father_int = 0;
		// Same whole-year rule as for the mother, written as month-then-day branches. Example:
		// born 1990-07-01 (month 6), conception 2020-03-10 (month 2): 2 < 6, so the age is 2020 -
		// 1991 = 29.
		if (month_of_conception < month_of_birth_father) {
			age_of_father_int = year_of_conception - (year_of_birth_father + 1);

		} else if (month_of_conception == month_of_birth_father) {
			// this is that month but the day has not come
			if (day_of_conception < day_of_birth_father) {
				age_of_father_int = year_of_conception
						- (year_of_birth_father + 1);
			} else {
				age_of_father_int = year_of_conception - year_of_birth_father;
			}
		} else {
			age_of_father_int = year_of_conception - year_of_birth_father;
		}

		// The mother's age is divided by 3 and the father's by 4 (modulo + 1); only the fractional
		// parts are compared.
		int modulo = 3;

		float f_mother = ((float) age_of_mother_int) / modulo;

		// The (int) cast truncates toward zero. A non-negative age gives a fraction in [0, 1); a
		// negative age, from a birth date after conception, gives a fraction in (-1, 0].
		double p_mom = f_mother - (int) f_mother;
		 
		float f_father = ((float) age_of_father_int) / (modulo + 1);
		// Example: father 30 gives 30 / 4 = 7.5, so p_dad is 0.5; mother 28 gives 9.333, so p_mom
		// is about 0.333.
		double p_dad = f_father - (int) f_father;

		// With all three dates still at today, as onCreate leaves them, both ages are 0 and a dash
		// is shown instead of a prediction.
		if (age_of_mother_int == 0 || age_of_father_int == 0) {
			textViewGenderResult.setText("-");
		} else {
			// The smaller mother fraction gives a boy; equal fractions fall to girl. Mother 28
			// (0.333) with father 30 (0.5) gives boy; mother 27 (0.0) with father 28 (0.0) gives
			// girl.
			if (p_mom < p_dad)
				textViewGenderResult.setText(getString(R.string.boy));
			else
				textViewGenderResult.setText(getString(R.string.girl));
		}

	}

	/**
	 * Assigned in onCreate before anything reads it; ShowUI, set_Them and the dialogs all depend
	 * on it.
	 */
	private SharedPreferences mSettings;

	/**
	 * Has the View-parameter form Android uses for XML onClick handlers. It opens a wheel dialog
	 * that starts at the father's stored birth date and writes the choice back on OK.
	 */
	public void date_of_birth_father(View v) {

		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialog_date);

		// SHOW WITH ANIMATION - применяем анимацию
		if (mSettings.getBoolean("swonoff", true)) {
			Random generator = new Random();
			// nextInt(6) yields 0 to 5, one per animation style. When the swonoff preference is
			// false, no style is set and the dialog uses its default transitions.
			int i = generator.nextInt(6) + 0;
			if (i == 0)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (i == 1)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (i == 2)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (i == 3)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (i == 4)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (i == 5)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		// Colour 0 is fully transparent, so only the dialog layout's own background is visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button buttonSelectTime_dayOfMenstruationTime_cancel = (Button) dialog
				.findViewById(R.id.button1);
		Button buttonSelectTime_dayOfMenstruationTime_cancel2 = (Button) dialog
				.findViewById(R.id.button2);

		TextView titleDate = (TextView) dialog.findViewById(R.id.titleDate);

		titleDate.setText(getString(R.string.date_of_birth_father));

		// Both buttons get the background for the current theme. A theme number outside 1 to 10
		// leaves the layout's own button backgrounds.
		if (Them == 1) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		} else if (Them == 4) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
		} else if (Them == 5) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green);
		} else if (Them == 6) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
		} else if (Them == 7) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
		} else if (Them == 8) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
		} else if (Them == 9) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
		} else if (Them == 10) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// Month names come from the default locale, which set_language may have changed, so they
		// follow the app language. Index 0 is January, matching Calendar.MONTH.
		String month1 = new DateFormatSymbols().getMonths()[0];
		String month2 = new DateFormatSymbols().getMonths()[1];
		String month3 = new DateFormatSymbols().getMonths()[2];
		String month4 = new DateFormatSymbols().getMonths()[3];
		String month5 = new DateFormatSymbols().getMonths()[4];
		String month6 = new DateFormatSymbols().getMonths()[5];
		String month7 = new DateFormatSymbols().getMonths()[6];
		String month8 = new DateFormatSymbols().getMonths()[7];
		String month9 = new DateFormatSymbols().getMonths()[8];
		String month10 = new DateFormatSymbols().getMonths()[9];
		String month11 = new DateFormatSymbols().getMonths()[10];
		String month12 = new DateFormatSymbols().getMonths()[11];

		final WheelView month = (WheelView) dialog.findViewById(R.id.month);
		final WheelView year = (WheelView) dialog.findViewById(R.id.year);
		final WheelView day = (WheelView) dialog.findViewById(R.id.day);

		// month
		int curMonth = this.month_of_birth_father;
		String months[] = new String[] { month1, month2, month3, month4,
				month5, month6, month7, month8, month9, month10, month11,
				month12

		};
		// The adapter highlights the stored month; setCurrentItem then scrolls to it.
		month.setViewAdapter(new DateArrayAdapter(this, months, curMonth));
		month.setCurrentItem(this.month_of_birth_father);

		// Shared by the month and year wheels, so a change to either recomputes the number of days
		// in the day wheel.
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays(year, month, day);
			}
		};

		month.addChangingListener(listener);

		// year
		year.setViewAdapter(new DateNumericAdapter(this, 1900, 2050, 0));
		// Wheel index is year minus 1900 across 1900 to 2050 (151 items); for example, 1985
		// becomes index 85.
		year.setCurrentItem(year_of_birth_father - 1900);

		year.addChangingListener(listener);

		// day
		updateDays(year, month, day);

		// Must come after updateDays so the day wheel already has an adapter sized for the chosen
		// month. The index is the day minus 1.
		day.setCurrentItem(this.day_of_birth_father - 1);

		// ok
		buttonSelectTime_dayOfMenstruationTime_cancel
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog is dismissed first, then the wheel indices are converted
						// back: day plus 1, month unchanged, year plus 1900. ShowUI then redraws
						// with the new date.
						dialog.dismiss();

						calc_sex_of_the_child_2.this.day_of_birth_father = day
								.getCurrentItem() + 1;
						calc_sex_of_the_child_2.this.month_of_birth_father = month
								.getCurrentItem();
						calc_sex_of_the_child_2.this.year_of_birth_father = year
								.getCurrentItem() + 1900;

						ShowUI();

					}
				});

		// cancel
		buttonSelectTime_dayOfMenstruationTime_cancel2
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Cancel only closes the dialog; the stored date and the shown result stay
						// as they were.
						dialog.dismiss();

					}
				});

		dialog.show();

	}

	/**
	 * Same flow as the father's dialog, but it reads and writes the mother's birth date fields.
	 */
	public void date_of_birth_mothers(View v) {

		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialog_date);

		// SHOW WITH ANIMATION - применяем анимацию
		if (mSettings.getBoolean("swonoff", true)) {
			Random generator = new Random();
			int i = generator.nextInt(6) + 0;
			if (i == 0)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (i == 1)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (i == 2)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (i == 3)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (i == 4)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (i == 5)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button buttonSelectTime_dayOfMenstruationTime_cancel = (Button) dialog
				.findViewById(R.id.button1);
		Button buttonSelectTime_dayOfMenstruationTime_cancel2 = (Button) dialog
				.findViewById(R.id.button2);

		TextView titleDate = (TextView) dialog.findViewById(R.id.titleDate);

		titleDate.setText(getString(R.string.date_of_birth_mothers));

		if (Them == 1) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		} else if (Them == 4) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
		} else if (Them == 5) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green);
		} else if (Them == 6) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
		} else if (Them == 7) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
		} else if (Them == 8) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
		} else if (Them == 9) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
		} else if (Them == 10) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		String month1 = new DateFormatSymbols().getMonths()[0];
		String month2 = new DateFormatSymbols().getMonths()[1];
		String month3 = new DateFormatSymbols().getMonths()[2];
		String month4 = new DateFormatSymbols().getMonths()[3];
		String month5 = new DateFormatSymbols().getMonths()[4];
		String month6 = new DateFormatSymbols().getMonths()[5];
		String month7 = new DateFormatSymbols().getMonths()[6];
		String month8 = new DateFormatSymbols().getMonths()[7];
		String month9 = new DateFormatSymbols().getMonths()[8];
		String month10 = new DateFormatSymbols().getMonths()[9];
		String month11 = new DateFormatSymbols().getMonths()[10];
		String month12 = new DateFormatSymbols().getMonths()[11];

		final WheelView month = (WheelView) dialog.findViewById(R.id.month);
		final WheelView year = (WheelView) dialog.findViewById(R.id.year);
		final WheelView day = (WheelView) dialog.findViewById(R.id.day);

		// month
		int curMonth = this.month_of_birth_mothers;
		String months[] = new String[] { month1, month2, month3, month4,
				month5, month6, month7, month8, month9, month10, month11,
				month12

		};
		month.setViewAdapter(new DateArrayAdapter(this, months, curMonth));
		month.setCurrentItem(this.month_of_birth_mothers);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays(year, month, day);
			}
		};

		month.addChangingListener(listener);

		// year
		year.setViewAdapter(new DateNumericAdapter(this, 1900, 2050, 0));
		year.setCurrentItem(year_of_birth_mothers - 1900);

		year.addChangingListener(listener);

		// day
		updateDays(year, month, day);

		day.setCurrentItem(this.day_of_birth_mothers - 1);

		// ok
		buttonSelectTime_dayOfMenstruationTime_cancel
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

						// Only the mother's fields change here; ShowUI recomputes both ages, so
						// the result can change even though the father's date did not.
						calc_sex_of_the_child_2.this.day_of_birth_mothers = day
								.getCurrentItem() + 1;
						calc_sex_of_the_child_2.this.month_of_birth_mothers = month
								.getCurrentItem();
						calc_sex_of_the_child_2.this.year_of_birth_mothers = year
								.getCurrentItem() + 1900;

						ShowUI();

					}
				});

		// cancel
		buttonSelectTime_dayOfMenstruationTime_cancel2
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

		dialog.show();
	}

	/**
	 * Same flow as the two birth-date dialogs, for the conception date that both ages are measured
	 * against.
	 */
	public void date_of_conception(View v) {

		final Dialog dialog = new Dialog(this);

		dialog.setContentView(R.layout.dialog_date);

		// SHOW WITH ANIMATION - применяем анимацию
		if (mSettings.getBoolean("swonoff", true)) {
			Random generator = new Random();
			int i = generator.nextInt(6) + 0;
			if (i == 0)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (i == 1)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (i == 2)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (i == 3)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (i == 4)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (i == 5)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		Button buttonSelectTime_dayOfMenstruationTime_cancel = (Button) dialog
				.findViewById(R.id.button1);
		Button buttonSelectTime_dayOfMenstruationTime_cancel2 = (Button) dialog
				.findViewById(R.id.button2);

		TextView titleDate = (TextView) dialog.findViewById(R.id.titleDate);

		titleDate.setText(getString(R.string.date_of_conception));

		if (Them == 1) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg);
		} else if (Them == 2) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue);
		} else if (Them == 3) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		} else if (Them == 4) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_gray);
		} else if (Them == 5) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green);
		} else if (Them == 6) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_green1);
		} else if (Them == 7) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_pink);
		} else if (Them == 8) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_purple);
		} else if (Them == 9) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_rad);
		} else if (Them == 10) {
			buttonSelectTime_dayOfMenstruationTime_cancel
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			buttonSelectTime_dayOfMenstruationTime_cancel2
					.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		String month1 = new DateFormatSymbols().getMonths()[0];
		String month2 = new DateFormatSymbols().getMonths()[1];
		String month3 = new DateFormatSymbols().getMonths()[2];
		String month4 = new DateFormatSymbols().getMonths()[3];
		String month5 = new DateFormatSymbols().getMonths()[4];
		String month6 = new DateFormatSymbols().getMonths()[5];
		String month7 = new DateFormatSymbols().getMonths()[6];
		String month8 = new DateFormatSymbols().getMonths()[7];
		String month9 = new DateFormatSymbols().getMonths()[8];
		String month10 = new DateFormatSymbols().getMonths()[9];
		String month11 = new DateFormatSymbols().getMonths()[10];
		String month12 = new DateFormatSymbols().getMonths()[11];

		final WheelView month = (WheelView) dialog.findViewById(R.id.month);
		final WheelView year = (WheelView) dialog.findViewById(R.id.year);
		final WheelView day = (WheelView) dialog.findViewById(R.id.day);

		// month
		int curMonth = this.month_of_conception;
		String months[] = new String[] { month1, month2, month3, month4,
				month5, month6, month7, month8, month9, month10, month11,
				month12

		};
		month.setViewAdapter(new DateArrayAdapter(this, months, curMonth));
		month.setCurrentItem(this.month_of_conception);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays(year, month, day);
			}
		};

		month.addChangingListener(listener);

		// year
		year.setViewAdapter(new DateNumericAdapter(this, 1900, 2050, 0));
		year.setCurrentItem(year_of_conception - 1900);

		year.addChangingListener(listener);

		// day
		updateDays(year, month, day);

		day.setCurrentItem(day_of_conception - 1);

		// ok
		buttonSelectTime_dayOfMenstruationTime_cancel
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

						// Changing the conception date shifts both parents' ages at once before
						// ShowUI compares their fractions.
						calc_sex_of_the_child_2.this.day_of_conception = day
								.getCurrentItem() + 1;
						calc_sex_of_the_child_2.this.month_of_conception = month
								.getCurrentItem();
						calc_sex_of_the_child_2.this.year_of_conception = year
								.getCurrentItem() + 1900;

						ShowUI();

					}
				});

		// cancel
		buttonSelectTime_dayOfMenstruationTime_cancel2
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, so the inflated layout and every later getString use the
		// chosen locale.
		set_language();

		// Goes through the overridden setContentView(int), which inflates the layout and records
		// it in m_contentView.
		setContentView(R.layout.calc_sex_of_the_child_2);

		// Must be set before onResume, because set_Them and ShowUI read preferences through this
		// field.
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);

		MainTitle = (TextView) findViewById(R.id.MainTitle);
		root_layout = (LinearLayout) findViewById(R.id.root_layout);

		textViewdate_of_birth_mothers = (TextView) findViewById(R.id.textViewdate_of_birth_mothers);
		textViewdate_of_birth_father = (TextView) findViewById(R.id.textViewdate_of_birth_father);
		textViewdate_of_conception = (TextView) findViewById(R.id.textViewdate_of_conception);

		textViewGenderResult = (TextView) findViewById(R.id.textViewGenderResult);

		// INIT
		age_of_mother_int = 18;

		// All three dates default to today, which makes both ages 0 and the first result a dash.
		Calendar calendar = Calendar.getInstance();

		day_of_birth_mothers = calendar.get(Calendar.DAY_OF_MONTH);
		month_of_birth_mothers = calendar.get(Calendar.MONTH);
		year_of_birth_mothers = calendar.get(Calendar.YEAR);

		day_of_birth_father = calendar.get(Calendar.DAY_OF_MONTH);
		month_of_birth_father = calendar.get(Calendar.MONTH);
		year_of_birth_father = calendar.get(Calendar.YEAR);

		day_of_conception = calendar.get(Calendar.DAY_OF_MONTH);
		month_of_conception = calendar.get(Calendar.MONTH);
		year_of_conception = calendar.get(Calendar.YEAR);

		id_date_of_birth_mothers = (Button) findViewById(R.id.id_date_of_birth_mothers);
		id_date_of_birth_father = (Button) findViewById(R.id.id_date_of_birth_father);
		id_date_of_conception = (Button) findViewById(R.id.id_date_of_conception);

		// ADMOB
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// A smart banner is added to the ad_layout container and one ad request is loaded
		// immediately.
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
		ad_layout.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	@Override
	protected void onDestroy() {
		// Destroys the banner, then clears drawables under the recorded root and drops the
		// reference.
		super.onDestroy();

		if (adView != null)
			adView.destroy();

		nullViewDrawablesRecursive(m_contentView);
		m_contentView = null;
		System.gc();
	}

	@Override
	protected void onPause() {
		// Pauses the banner while the activity is not in front. adView was created in onCreate, so
		// it is non-null here.
		super.onPause();
		adView.pause();
		System.gc();
	}

	@Override
	protected void onResume() {
		// Resumes the banner, then reapplies the theme and redraws. This runs on every return to
		// the screen, so changed theme or date-format preferences take effect.
		super.onResume();
		adView.resume();
		System.gc();

		set_Them();

		ShowUI();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reports the start of this activity to Google Analytics; onStop reports the matching
		// stop.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/* Пишем функцию - в которой реализуем доступ ко всем View из нашего Layout-а */
	@Override
	public void setContentView(int layoutResID) {
		// Inflates with a null parent and passes the view on to the View overload, so
		// m_contentView is captured. The cast requires the layout root to be a ViewGroup.
		ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
				layoutResID, null);
		setContentView(contentView);
	}

	@Override
	public void setContentView(View view) {
		// Every setContentView path ends in this overload or the LayoutParams one, so onDestroy
		// can walk the root.
		super.setContentView(view);
		m_contentView = (ViewGroup) view;
	}

	public void setContentView(View view, LinearLayout.LayoutParams params) {
		// Same recording as the View overload, for callers that also pass layout parameters.
		super.setContentView(view, params);
		m_contentView = (ViewGroup) view;
	}

	/**
	 * Found in onCreate and restyled in set_Them, which must not run before onCreate.
	 */
	TextView MainTitle;
	LinearLayout root_layout;

	/**
	 * Reads the theme preference and applies the background, the text colour and the result's
	 * shadow. Theme 99 picks a random theme from 1 to 10 on each call, so it can change on every
	 * resume.
	 */
	public void set_Them() {
		int Them2 = mSettings.getInt("them", 1);
		Them = Them2;

		if (Them == 99) {
			Random generator = new Random();
			int i = generator.nextInt(10) + 1;
			Them = i;
		}

		// Each theme sets a background and a text colour, with a white or black shadow on the
		// result text chosen to contrast with that colour.
		if (Them == 1) {
			root_layout.setBackgroundResource(R.drawable.background);

			color = Color.parseColor("#44230d");

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 2) {
			root_layout.setBackgroundResource(R.drawable.background_blue);

			int my_color = Color.parseColor("#ffffff");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 3) {
			root_layout.setBackgroundResource(R.drawable.background_blue1);

			int my_color = Color.parseColor("#44230d");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 4) {
			root_layout.setBackgroundResource(R.drawable.background_gray);

			int my_color = Color.parseColor("#f6a874");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 5) {
			root_layout.setBackgroundResource(R.drawable.background_green);

			int my_color = Color.parseColor("#44230d");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);

			int my_color = Color.parseColor("#ffffff");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);

			int my_color = Color.parseColor("#f6a874");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);

			int my_color = Color.parseColor("#44230d");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);

		} else if (Them == 9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);

			int my_color = Color.parseColor("#ffffff");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		} else if (Them == 10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);

			int my_color = Color.parseColor("#ffffff");
			color = my_color;

			textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);

		}

		// Applied after the branches, so an unmatched theme number reuses whatever colour was set
		// before.
		MainTitle.setTextColor(color);

		textViewGenderResult.setTextColor(color);

		textViewdate_of_birth_mothers.setTextColor(color);
		textViewdate_of_birth_father.setTextColor(color);
		textViewdate_of_conception.setTextColor(color);

		// фотка фона
		boolean background_photo = mSettings.getBoolean("background_photo",
				false);

		// When enabled and the image file exists, the photo replaces the theme background just
		// set. If the file is missing, the theme background stays.
		if (background_photo == true) {

			File imgFile = new File("/sdcard/FemaleDiaryPro/bg.jpg");
			if (imgFile.exists()) {
				BitmapDrawable ob = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
				root_layout.setBackgroundDrawable(ob);
			}

		}

	}

	/**
	 * Overrides the app locale from the selected_lang preference. It reads preferences into its
	 * own local because it runs before onCreate assigns the field.
	 */
	public void set_language() {
		// Read from our shared prefs file
		SharedPreferences mSettings = PreferenceManager
				.getDefaultSharedPreferences(this);
		int selected_lang = mSettings.getInt("selected_lang", 0);

		// 0 means keep the device language; any value above 39 falls through to English.
		if (selected_lang != 0) {
			String lang = "en";
			if (selected_lang == 1)
				lang = "ar";
			else if (selected_lang == 2)
				lang = "bg";
			else if (selected_lang == 3)
				lang = "ca";
			else if (selected_lang == 4)
				lang = "zh-rCN";
			else if (selected_lang == 5)
				lang = "zh-rTW";
			else if (selected_lang == 6)
				lang = "hr";
			else if (selected_lang == 7)
				lang = "cs";
			else if (selected_lang == 8)
				lang = "da";
			else if (selected_lang == 9)
				lang = "nl";
			else if (selected_lang == 10)
				lang = "en";
			else if (selected_lang == 11)
				lang = "et";
			else if (selected_lang == 12)
				lang = "fi";
			else if (selected_lang == 13)
				lang = "fr";
			else if (selected_lang == 14)
				lang = "de";
			else if (selected_lang == 15)
				lang = "el";
			else if (selected_lang == 16)
				lang = "iw";
			else if (selected_lang == 17)
				lang = "hi";
			else if (selected_lang == 18)
				lang = "hu";
			else if (selected_lang == 19)
				lang = "id";
			else if (selected_lang == 20)
				lang = "it";
			else if (selected_lang == 21)
				lang = "ja";
			else if (selected_lang == 22)
				lang = "ko";
			else if (selected_lang == 23)
				lang = "lv";
			else if (selected_lang == 24)
				lang = "lt";
			else if (selected_lang == 25)
				lang = "no";
			else if (selected_lang == 26)
				lang = "pl";
			else if (selected_lang == 27)
				lang = "pt";
			else if (selected_lang == 28)
				lang = "ro";
			else if (selected_lang == 29)
				lang = "ru";
			else if (selected_lang == 30)
				lang = "sr";
			else if (selected_lang == 31)
				lang = "sk";
			else if (selected_lang == 32)
				lang = "sl";
			else if (selected_lang == 33)
				lang = "es";
			else if (selected_lang == 34)
				lang = "sv";
			else if (selected_lang == 35)
				lang = "tl";
			else if (selected_lang == 36)
				lang = "th";
			else if (selected_lang == 37)
				lang = "tr";
			else if (selected_lang == 38)
				lang = "uk";
			else if (selected_lang == 39)
				lang = "vi";

			Locale locale = null;
			// The strings for 4 and 5 are resource-qualifier forms rather than language codes, so
			// the Locale constants for Chinese are used instead.
			if (selected_lang == 4)
				locale = Locale.SIMPLIFIED_CHINESE;
			else if (selected_lang == 5)
				locale = Locale.TRADITIONAL_CHINESE;
			else
				locale = new Locale(lang);

			// Changing the default locale also affects DateFormatSymbols and SimpleDateFormat
			// elsewhere in this class. updateConfiguration makes resource lookups on the base
			// context use the new language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());

		}
	}

	/**
	 * Resizes the day wheel to the length of the selected month and year. It runs once when a
	 * dialog opens and again on every month or year wheel change.
	 */
	void updateDays(WheelView year, WheelView month, WheelView day) {
		Calendar calendar = Calendar.getInstance();
		// The year wheel starts at 1900, so the year is 1900 plus the wheel index.
		calendar.set(Calendar.YEAR, 1900
				+ year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());

		// Read from the 1st of the chosen month, so today's day cannot roll it into the next month.
		int maxDays = new java.util.GregorianCalendar(1900 + year.getCurrentItem(),
				month.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);

		// The highlighted day index is taken from the calendar's day of month after the selected
		// year and month are set on today's date.
		day.setViewAdapter(new DateNumericAdapter(this, 1, maxDays,
				calendar.get(Calendar.DAY_OF_MONTH) - 1));
		// Keeps the selection inside the new month. Example: with day 31 selected and February
		// 2021 chosen, maxDays is 28, so min(28, 31) = 28 and the index becomes 27.
		int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
		day.setCurrentItem(curDay - 1, true);

	}

	/**
	 * Adapter for string based wheel. Highlights the current value.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		// Index of current item
		int currentItem;
		// Index of item to be highlighted
		int currentValue;

		/**
		 * Constructor
		 */
		public DateArrayAdapter(Context context, String[] items,
				int current) {
			// current is the item index to highlight; for the month wheel this is the zero-based
			// month.
			super(context, items);
			this.currentValue = current;
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			// Only the item whose index equals the stored value gets the highlight colour, and it
			// is also drawn bold below.
			if (currentItem == currentValue) {
				view.setTextColor(0xFF0000F0);
			}
			view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Records the index before delegating, because configureTextView compares currentItem
			// with currentValue to decide the styling.
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	/**
	 * Adapter for numeric wheels. Highlights the current value.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {
		// Index of current item
		int currentItem;
		// Index of item to be highlighted
		int currentValue;

		/**
		 * Constructor
		 */
		public DateNumericAdapter(Context context, int minValue, int maxValue,
				int current) {
			// current is an offset from minValue, not a value. The year wheel passes 0, which
			// highlights 1900; the day wheel passes today's day minus 1.
			super(context, minValue, maxValue);
			this.currentValue = current;
			setTextSize(20);

		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			if (currentItem == currentValue) {

				// Highlights the matching number; unlike the month adapter, every number keeps a
				// normal sans-serif face.
				view.setTextColor(0xFF0000F0);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Same ordering as the month adapter: the index is stored before super.getItem so the
			// styling sees the right item.
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	// ADMOB
	AdView adView;
}
