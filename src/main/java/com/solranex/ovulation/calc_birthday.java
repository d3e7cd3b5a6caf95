/*
 * Converts between a conception date and a birth date using a pregnancy length kept in
 * preferences, and shows facts about the resulting birth date. onCreate applies the saved
 * language, inflates the screen, reads the length (280 days by default), sets the birth date to
 * today and the conception date to that length earlier, and starts the banner ad. Each time the
 * screen returns, onResume applies the theme and calls ShowUI, which renders every date-derived
 * label from the six date fields. Three wheel-picker dialogs change the birth date, the conception
 * date or the length. Each confirm button recomputes the dependent date from the last date the
 * user entered and then calls ShowUI again. The theme value that set_Them resolves also picks the
 * button drawables in those dialogs, so set_Them has to run before any dialog opens.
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
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Activity behind the birth/conception calculator screen. All state sits in instance fields that
 * the dialog callbacks mutate and ShowUI reads back, so any new code path that changes a date must
 * end with a call to ShowUI.
 */
public class calc_birthday extends Activity {

	TextView MainTitle;			// Заголовок 
	TextView	date_of_conception;
	TextView	date_of_birthday;		// День рождения
	TextView	pregnancy_days;			// Дней беременности
	TextView	textViewDayOfWeek;
	TextView	textViewDayOfWeekText;
	TextView	textViewLeapYear;
	TextView	textViewLeapYearText;
	TextView	textViewDayOfYear;
	TextView	textViewDayOfYearText;
	TextView	textViewNumberOfTheWeek;
	TextView	textViewNumberOfTheWeekText;
	TextView	textViewQuarter;
	TextView	textViewQuarterText;
	TextView	textViewTimeOfYear;
	TextView	textViewTimeOfYearText;
	TextView	textViewZodiacalSign;
	TextView	textViewZodiacalSignText;
	TextView	textViewChineseCalendar;
	TextView	textViewChineseCalendarText;
	TextView	textViewDateOfConception;
	TextView	textViewPregnancyDays;
	TextView	textViewbirthday;


	/**
	 * Read from preferences at the start of every ShowUI call. Value 1 selects the device's short
	 * date format, and values 2 to 4 select fixed numeric patterns.
	 */
	int		date_format;					// Формат даты
	/**
	 * After set_Them this holds a theme number from 1 to 10. It selects the screen background,
	 * label colors and dialog button drawables. A stored value of 99 is replaced by a random
	 * theme.
	 */
	int 	Them = 1;					// Тема
	/**
	 * Text color that set_Them assigns to every label of the screen. Each theme branch overwrites
	 * it.
	 */
	int 	color = Color.parseColor("#44230d");				// Цвет текстовых надписей

	/**
	 * Birth date as used by Calendar: the day runs 1 to 31, the month is the zero-based Calendar
	 * constant (0 is January), and the year is the full year.
	 */
	int day_of_birth;
	int month_of_birth;
	int year_of_birth;

	/**
	 * Conception date in the same encoding as the birth date. Every confirm handler keeps it
	 * exactly days_of_pragnansy_calc_birthday days before the birth date.
	 */
	int day_of_conception;
	int month_of_conception;
	int year_of_conception;

	/**
	 * Pregnancy length in days, saved under the preference key of the same name. It defaults to
	 * 280, and the picker wheel limits it to 200 through 500.
	 */
	int 	days_of_pragnansy_calc_birthday;					// Дней беременности
	/**
	 * Holds the length wheel's index, not a day count: index = days - 200. For example, 280 days
	 * is stored as 80, and the OK handler adds 200 back.
	 */
	int 	days_of_pragnansy_calc_birthday_Temp;					// Временная переменная для дней беременности

	/**
	 * Root of the inflated layout, recorded by the setContentView overrides so that onDestroy can
	 * walk the tree and detach drawables.
	 */
	private ViewGroup m_contentView = null;				// Поределили переменную для очистки памяти

	/**
	 * Screen container whose background set_Them replaces for the theme or for the user's photo.
	 */
	LinearLayout root_layout;					// Корневой layout экрана

	/**
	 * Created in onCreate. onPause, onResume and onDestroy forward their lifecycle calls to it, so
	 * those methods depend on onCreate having run.
	 */
	AdView adView;

	//Заводим переменную для того, чтобы определить что пользователь вводил день рождения или
	//день зачатия
	int last_pressed = 2;

	/**
	 * Default shared preferences, assigned in onCreate. ShowUI, set_Them and the dialogs all read
	 * from it, so none of them may run before onCreate.
	 */
	private SharedPreferences mSettings;

	// Пустой обработчик изменения колеса
	private void addChangingListener(final WheelView wheel, final String label) {
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
		});
	}

	/**
	 * Releases a view's drawables. The first block clears the background of any view. The second
	 * casts to ImageView, which throws ClassCastException for other view types; the catch block
	 * swallows it, so one method serves every kind of view.
	 */
	private void nullViewDrawable(View view) {
		// Функция для освобождения памяти.
		try  {view.setBackgroundDrawable(null); }
		catch (Exception e)  { }
		try  {
			((ImageView)view).setImageDrawable(null);
			((ImageView)view).setBackgroundDrawable(null);
		}
		catch (Exception e)  { }
	}

	/**
	 * Depth-first walk over the view tree. For a leaf view the cast to ViewGroup throws and is
	 * caught, so the child loop is skipped. A null root does nothing.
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
			// Runs for every node after its children have been visited, so a group's own
			// background is cleared as well as its children's drawables.
			nullViewDrawable(view);
		}
	}

	// Функция обновления интерфейса
	public void ShowUI() {

		// Re-read on every call, so a format changed in settings shows up when this screen
		// resumes.
		date_format=mSettings.getInt("date_format", 1);

		// Высчитываем день зачатия
		Calendar CAL = Calendar.getInstance();
		// Only the date fields are set on a calendar that starts at the current moment. The time
		// of day stays as it is, which the date-only formatters never show.
		CAL.set(Calendar.YEAR, year_of_conception);
		CAL.set(Calendar.MONTH, month_of_conception);
		CAL.set(Calendar.DAY_OF_MONTH, day_of_conception);
		Date datec = CAL.getTime();
		// The formatter is chosen from date_format. Format 1 follows the device settings; 2, 3 and
		// 4 order day, month and four-digit year differently, separated by dots.
		DateFormat df = null;

		// В зависимости от выбранного формата даты устанавливаем в дату его формат.
		if (date_format==1)
		{
			// Android's helper returns the short date format that matches the user's system date
			// preference and locale.
			df = android.text.format.DateFormat.getDateFormat(getApplicationContext());
		}
		else if (date_format==2) df = new SimpleDateFormat("dd.MM.yyyy");
		else if (date_format==3) df = new SimpleDateFormat("MM.dd.yyyy");
		else if (date_format==4) df = new SimpleDateFormat("yyyy.MM.dd");

		// Пишем высчитанную дату.
		date_of_conception.setText(df.format(datec));

		// Высчитываем день рождения
		CAL.clear();
		// Because of the clear() above, only year, month and day are set here and the time fields
		// are zero. CAL now holds the birth date, and the day-of-year and week-of-year reads
		// further down depend on that, so they must stay after these lines.
		CAL.set(Calendar.YEAR, year_of_birth);
		CAL.set(Calendar.MONTH, month_of_birth);
		CAL.set(Calendar.DAY_OF_MONTH, day_of_birth);
		// The same formatter is reused, so both dates always appear in the same format.
		datec = CAL.getTime();

		// Пишем высчитанную дату.
		date_of_birthday.setText(df.format(datec));

		// The length appears as a plain day count, with no units added.
		pregnancy_days.setText(days_of_pragnansy_calc_birthday+"");

		// EEEE gives the full weekday name in the default locale, which set_language may have
		// replaced. datec still holds the birth date.
		SimpleDateFormat monthDayFormat = new SimpleDateFormat("EEEE");
		textViewDayOfWeekText.setText(monthDayFormat.format(datec));

		// GregorianCalendar.isLeapYear uses the Gregorian rule: divisible by 4, except century
		// years that are not divisible by 400. For example, 2000 is a leap year and 1900 is not.
		GregorianCalendar gregCal = new GregorianCalendar();
		if (gregCal.isLeapYear(year_of_birth))
		{
			textViewLeapYearText.setText(getString(R.string.yes));
		}
		else
		{
			textViewLeapYearText.setText(getString(R.string.no));
		}

		// Day number within the year, from 1 to 366, read from CAL while it holds the birth date.
		textViewDayOfYearText.setText(CAL.get(Calendar.DAY_OF_YEAR)+"");

		// The week number depends on the locale's first day of the week and its minimum days in
		// the first week, so the same date can show different numbers under different languages.
		textViewNumberOfTheWeekText.setText(CAL.get(Calendar.WEEK_OF_YEAR)+"");


		// Months are zero-based constants, grouped in threes to give quarters 1 to 4. For example,
		// month 4 (May) falls in quarter 2.
		if (month_of_birth==Calendar.JANUARY || month_of_birth==Calendar.FEBRUARY || month_of_birth==Calendar.MARCH)
		{
			textViewQuarterText.setText("1");
		}
		else if (month_of_birth==Calendar.APRIL || month_of_birth==Calendar.MAY || month_of_birth==Calendar.JUNE)
		{
			textViewQuarterText.setText("2");
		}
		else if (month_of_birth==Calendar.JULY || month_of_birth==Calendar.AUGUST || month_of_birth==Calendar.SEPTEMBER)
		{
			textViewQuarterText.setText("3");
		}
		else if (month_of_birth==Calendar.OCTOBER || month_of_birth==Calendar.NOVEMBER || month_of_birth==Calendar.DECEMBER)
		{
			textViewQuarterText.setText("4");
		}

		// Seasons group December with January and February, then run in blocks of three months:
		// March to May, June to August, September to November.
		if (month_of_birth==Calendar.DECEMBER || month_of_birth==Calendar.JANUARY || month_of_birth==Calendar.FEBRUARY)
		{
			textViewTimeOfYearText.setText(getString(R.string.winter));
		}
		else if (month_of_birth==Calendar.MARCH || month_of_birth==Calendar.APRIL || month_of_birth==Calendar.MAY)
		{
			textViewTimeOfYearText.setText(getString(R.string.spring));
		}
		else if (month_of_birth==Calendar.JUNE || month_of_birth==Calendar.JULY || month_of_birth==Calendar.AUGUST)
		{
			textViewTimeOfYearText.setText(getString(R.string.summer));
		}
		else if (month_of_birth==Calendar.SEPTEMBER || month_of_birth==Calendar.OCTOBER || month_of_birth==Calendar.NOVEMBER)
		{
			textViewTimeOfYearText.setText(getString(R.string.autumn));
		}


		// The sign is chosen by month and then by a cutoff day. A day at or below the cutoff gets
		// the earlier sign; for example, January 20 is Capricorn and January 21 is Aquarius. The
		// cutoffs are 20 for January through May, 21 for June, 22 for July, 23 for August through
		// October, 22 for November and 21 for December.
		if (month_of_birth==Calendar.JANUARY)
		{
			if (day_of_birth<=20) textViewZodiacalSignText.setText(getString(R.string.Capricorn));
			else textViewZodiacalSignText.setText(getString(R.string.Aquarius));
		}
		else if (month_of_birth==Calendar.FEBRUARY)
		{
			if (day_of_birth<=20) textViewZodiacalSignText.setText(getString(R.string.Aquarius));
			else textViewZodiacalSignText.setText(getString(R.string.Pisces));
		}
		else if (month_of_birth==Calendar.MARCH)
		{
			if (day_of_birth<=20) textViewZodiacalSignText.setText(getString(R.string.Pisces));
			else textViewZodiacalSignText.setText(getString(R.string.Aries));
		}
		else if (month_of_birth==Calendar.APRIL)
		{
			if (day_of_birth<=20) textViewZodiacalSignText.setText(getString(R.string.Aries));
			else textViewZodiacalSignText.setText(getString(R.string.Taurus));
		}
		else if (month_of_birth==Calendar.MAY)
		{
			if (day_of_birth<=20) textViewZodiacalSignText.setText(getString(R.string.Taurus));
			else textViewZodiacalSignText.setText(getString(R.string.Gemini));
		}
		else if (month_of_birth==Calendar.JUNE)
		{
			if (day_of_birth<=21) textViewZodiacalSignText.setText(getString(R.string.Gemini));
			else textViewZodiacalSignText.setText(getString(R.string.Cancer));
		}
		else if (month_of_birth==Calendar.JULY)
		{
			if (day_of_birth<=22) textViewZodiacalSignText.setText(getString(R.string.Cancer));
			else textViewZodiacalSignText.setText(getString(R.string.Leo));
		}
		else if (month_of_birth==Calendar.AUGUST)
		{
			if (day_of_birth<=23) textViewZodiacalSignText.setText(getString(R.string.Leo));
			else textViewZodiacalSignText.setText(getString(R.string.Virgo));
		}
		else if (month_of_birth==Calendar.SEPTEMBER)
		{
			if (day_of_birth<=23) textViewZodiacalSignText.setText(getString(R.string.Virgo));
			else textViewZodiacalSignText.setText(getString(R.string.Libra));
		}
		else if (month_of_birth==Calendar.OCTOBER)
		{
			if (day_of_birth<=23) textViewZodiacalSignText.setText(getString(R.string.Libra));
			else textViewZodiacalSignText.setText(getString(R.string.Scorpio));
		}
		else if (month_of_birth==Calendar.NOVEMBER)
		{
			if (day_of_birth<=22) textViewZodiacalSignText.setText(getString(R.string.Scorpio));
			else textViewZodiacalSignText.setText(getString(R.string.Sagittarius));
		}
		else if (month_of_birth==Calendar.DECEMBER)
		{
			if (day_of_birth<=21) textViewZodiacalSignText.setText(getString(R.string.Sagittarius));
			else textViewZodiacalSignText.setText(getString(R.string.Capricorn));
		}

		// Only the birth year modulo 12 picks the animal; day and month are not used. For example,
		// 2020 % 12 = 4 gives Rat, and 2024 % 12 = 8 gives Dragon.
		int i = year_of_birth%12;

		// Remainders 0 to 11 map in cycle order starting from Monkey. Every remainder of a
		// non-negative year has a branch.
		if (i==0) textViewChineseCalendarText.setText(getString(R.string.Monkey));
		else if (i==1) textViewChineseCalendarText.setText(getString(R.string.Rooster));
		else if (i==2) textViewChineseCalendarText.setText(getString(R.string.Dog));
		else if (i==3) textViewChineseCalendarText.setText(getString(R.string.Pig));
		else if (i==4) textViewChineseCalendarText.setText(getString(R.string.Rat));
		else if (i==5) textViewChineseCalendarText.setText(getString(R.string.Ox));
		else if (i==6) textViewChineseCalendarText.setText(getString(R.string.Tiger));
		else if (i==7) textViewChineseCalendarText.setText(getString(R.string.Hare));
		else if (i==8) textViewChineseCalendarText.setText(getString(R.string.Dragon));
		else if (i==9) textViewChineseCalendarText.setText(getString(R.string.Snake));
		else if (i==10) textViewChineseCalendarText.setText(getString(R.string.Horse));
		else if (i==11) textViewChineseCalendarText.setText(getString(R.string.Sheep));

	}

	// Функция того что делать при нажатии на кнопку "день рождения"
	public void date_of_birthday(View v) {
		// Создаём диалог
		final Dialog dialog = new Dialog(this);
		// This layout supplies the three wheels (month, year, day), the titleDate label and two
		// buttons. The conception dialog reuses it.
		dialog.setContentView(R.layout.dialog_date);

		// Включена ли анимация диалоговых окон
		if (mSettings.getBoolean("swonoff", true))	// если анимация диалоговых окон включена
		{
			//Создаём генератор случайных чисел. для создания случайных анимаций при появлении диалоговых окон
			Random generator = new Random();
			// Runs only while the swonoff preference is true (the default). nextInt(6) returns 0
			// to 5, and each value picks one of the six window animation styles.
			int r = generator.nextInt(6);

			// Выбираем анимацию диалоговых окон
			if (r==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (r==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (r==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (r==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (r==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (r==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		// A transparent window background leaves only the layout's own drawables visible around
		// the dialog content.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// button1 confirms the picked date and button2 cancels. This pairing is the same in all
		// three dialogs.
		Button button1 = (Button)dialog.findViewById(R.id.button1);
		Button button2 = (Button)dialog.findViewById(R.id.button2);
		TextView title = (TextView)dialog.findViewById(R.id.titleDate);

		// Присваиваем заголовок
		title.setText(getString(R.string.birthday));

		// Устанавливаем тему
		if (Them==1)
		{
			// Themes 1 to 10 each select a button drawable. Any other Them value keeps the
			// drawable defined in the layout.
			button1.setBackgroundResource(R.drawable.start_butt_bg);
			button2.setBackgroundResource(R.drawable.start_butt_bg);
		}
		else if (Them==2)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
		}
		else if (Them==3)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}
		else if (Them==4)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
			button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}
		else if (Them==5)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green);
		}
		else if (Them==6)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
		}
		else if (Them==7)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}
		else if (Them==8)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
		}
		else if (Them==9)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
			button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}
		else if (Them==10)
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// The current date seeds the initial wheel positions, so this dialog always opens on
		// today's date rather than on the stored birth date.
		final Calendar c = Calendar.getInstance();

		// Create month picker.
		// Создаем погруз выбора месяца
		final WheelView month = (WheelView) dialog.findViewById(R.id.month);
		final WheelView year = (WheelView) dialog.findViewById(R.id.year);
		final WheelView day = (WheelView) dialog.findViewById(R.id.day);

		// This listener is attached to both the month wheel and the year wheel. It rebuilds the
		// day wheel so that its length follows the chosen month, for example 28 or 29 days for
		// February.
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays(year, month, day);
			}
		};

		// month
		int curMonth = c.get(Calendar.MONTH);
		// Month names come from the default locale. Taking only indexes 0 to 11 keeps each wheel
		// index equal to the matching Calendar month constant, so the OK handler can store the
		// index directly.
		String months[] ={new DateFormatSymbols().getMonths()[0],new DateFormatSymbols().getMonths()[1],new DateFormatSymbols().getMonths()[2],new DateFormatSymbols().getMonths()[3],new DateFormatSymbols().getMonths()[4],new DateFormatSymbols().getMonths()[5],new DateFormatSymbols().getMonths()[6],new DateFormatSymbols().getMonths()[7],new DateFormatSymbols().getMonths()[8],new DateFormatSymbols().getMonths()[9],new DateFormatSymbols().getMonths()[10],new DateFormatSymbols().getMonths()[11]};
		// The adapter highlights curMonth, so today's month stands out while the user scrolls.
		month.setViewAdapter(new DateArrayAdapter(this, months, curMonth));
		month.setCurrentItem(curMonth);
		month.addChangingListener(listener);
		// year
		int curYear = c.get(Calendar.YEAR);
		// The year wheel spans 1900 through 2050, and index = year - 1900; for example, 2024 is
		// index 124. The highlight argument 0 marks the first item.
		year.setViewAdapter(new DateNumericAdapter(this, 1900, 2050, 0));
		year.setCurrentItem(curYear - 1900);
		year.addChangingListener(listener);
		// day
		updateDays(year, month, day);
		// updateDays must run first so the day wheel has an adapter. Day numbers start at 1, so
		// the index is day - 1.
		day.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);


		// Обработчик нажатия кнопки "ок"
		button1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Закрываем диалог
				dialog.dismiss();

				// Получаем установленные значения, день, месяц и год
				day_of_birth=day.getCurrentItem()+1;
				// The wheel index is already the zero-based Calendar month, so it is stored
				// without any offset.
				month_of_birth=month.getCurrentItem();
				// Converts the year wheel index back to a year: index 124 becomes 2024.
				year_of_birth=year.getCurrentItem()+1900;

				// Высчитываем день зачатия
				Calendar CAL = Calendar.getInstance();
				// Rebuilds the chosen birth date and steps back by the pregnancy length.
				// Calendar.add on DAY_OF_MONTH carries across month and year boundaries, so
				// subtracting 280 days from day 100 of a year lands in the previous year.
				CAL.set(Calendar.YEAR, year_of_birth);
				CAL.set(Calendar.MONTH, month_of_birth);
				CAL.set(Calendar.DAY_OF_MONTH, day_of_birth);
				// Отнимаем от высчитанной даты число дней беременности
				CAL.add(Calendar.DAY_OF_MONTH, -days_of_pragnansy_calc_birthday);
				// Сохраняем высчитанные значения даты зачатия.
				day_of_conception=CAL.get(Calendar.DAY_OF_MONTH);
				// Month and year are read from the adjusted calendar, so they reflect any carry
				// that the subtraction caused.
				month_of_conception=CAL.get(Calendar.MONTH);
				year_of_conception=CAL.get(Calendar.YEAR);

				// Устанавливаем переменную для того, чтобы знать, что последним
				// нажимал день рождения
				last_pressed = 2;

				// Обновляем интерфейс
				ShowUI();

			}
		});


		// Обработчик нажатия кнопки "отмена"
		button2.setOnClickListener(new View.OnClickListener()
		{
			// Cancelling leaves every date field and last_pressed unchanged, so ShowUI is not
			// needed.
			@Override
			public void onClick(View v)
			{
				// ничего не меняем, просто закрываем диалог
				dialog.dismiss();
			}
		});

		// И наконец-то открываем диалог)))
		dialog.show();
	}

	// Функция того что делать при нажатии на кнопку "дата зачатия"
	public void date_of_conception_click(View v) {
		// Создаём диалог
		final Dialog dialog = new Dialog(this);
		// Uses the same layout as the birthday dialog, but the wheels start from the stored
		// conception date instead of today.
		dialog.setContentView(R.layout.dialog_date);

		// Включена ли анимация диалоговых окон
		if (mSettings.getBoolean("swonoff", true))	// если анимация диалоговых окон включена
		{
			//Создаём генератор случайных чисел. для создания случайных анимаций при появлении диалоговых окон
			Random generator = new Random();
			int r = generator.nextInt(6);

			// Выбираем анимацию диалоговых окон
			if (r==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (r==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (r==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (r==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (r==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (r==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button button1 = (Button)dialog.findViewById(R.id.button1);
		Button button2 = (Button)dialog.findViewById(R.id.button2);
		TextView title = (TextView)dialog.findViewById(R.id.titleDate);

		// Присваиваем заголовок
		title.setText(getString(R.string.date_of_conception));

		// Устанавливаем тему
		if (Them==1) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg);
			button2.setBackgroundResource(R.drawable.start_butt_bg);

		}
		else if (Them==2) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
		}
		else if (Them==3) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}
		else if (Them==4) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
			button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}
		else if (Them==5) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green);
		}
		else if (Them==6) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green1);

		}
		else if (Them==7) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}
		else if (Them==8) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			button2.setBackgroundResource(R.drawable.start_butt_bg_purple);

		}
		else if (Them==9) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
			button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}
		else if (Them==10) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// Create month picker.
		// Создаем погруз выбора месяца
		final WheelView month = (WheelView) dialog.findViewById(R.id.month);
		final WheelView year = (WheelView) dialog.findViewById(R.id.year);
		final WheelView day = (WheelView) dialog.findViewById(R.id.day);

		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				updateDays(year, month, day);
			}
		};

		// month
		String months[] ={new DateFormatSymbols().getMonths()[0],new DateFormatSymbols().getMonths()[1],new DateFormatSymbols().getMonths()[2],new DateFormatSymbols().getMonths()[3],new DateFormatSymbols().getMonths()[4],new DateFormatSymbols().getMonths()[5],new DateFormatSymbols().getMonths()[6],new DateFormatSymbols().getMonths()[7],new DateFormatSymbols().getMonths()[8],new DateFormatSymbols().getMonths()[9],new DateFormatSymbols().getMonths()[10],new DateFormatSymbols().getMonths()[11]};
		// The highlighted month and the starting month both come from the stored conception month.
		month.setViewAdapter(new DateArrayAdapter(this, months, month_of_conception));
		month.setCurrentItem(month_of_conception);
		month.addChangingListener(listener);
		// year
		year.setViewAdapter(new DateNumericAdapter(this, 1900, 2050, 0));
		// The stored conception year becomes a wheel index with the same 1900 offset used in the
		// OK handler below.
		year.setCurrentItem(year_of_conception - 1900);
		year.addChangingListener(listener);
		// day
		updateDays(year, month, day);
		// The day is set only after updateDays has built a day adapter for the selected month and
		// year.
		day.setCurrentItem(day_of_conception - 1);


		// Обработчик нажатия кнопки "ок"
		button1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Закрываем диалог
				dialog.dismiss();

				// Получаем установленные значения, день, месяц и год
				day_of_conception=day.getCurrentItem()+1;
				// The month index is kept zero-based, matching Calendar.MONTH.
				month_of_conception=month.getCurrentItem();
				year_of_conception=year.getCurrentItem()+1900;

				// Высчитываем день рождения
				Calendar CAL = Calendar.getInstance();
				// Adds the pregnancy length to the chosen conception date. Any overflow rolls into
				// later months or years, as with the subtraction in the birthday dialog.
				CAL.set(Calendar.YEAR, year_of_conception);
				CAL.set(Calendar.MONTH, month_of_conception);
				CAL.set(Calendar.DAY_OF_MONTH, day_of_conception);
				// Прибавляем к высчитанной дате число дней беременности
				CAL.add(Calendar.DAY_OF_MONTH, days_of_pragnansy_calc_birthday);
				// Сохраняем высчитанное значение дня рождения.
				day_of_birth=CAL.get(Calendar.DAY_OF_MONTH);
				month_of_birth=CAL.get(Calendar.MONTH);
				year_of_birth=CAL.get(Calendar.YEAR);

				// Устанавливаем переменную для того, чтобы знать, что последним
				// нажимал день зачатия
				last_pressed = 1;

				// Обновляем интерфейс
				ShowUI();

			}
		});


		// Обработчик нажатия кнопки "отмена"
		button2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// ничего не меняем, просто закрываем диалог
				dialog.dismiss();
			}
		});

		// И наконец-то открываем диалог)))
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale must be applied before setContentView, so that the inflated layout, getString
		// and the date formatters all use the chosen language.
		set_language();
		// This resolves to the int overload defined in this class, which also records the layout
		// root for cleanup in onDestroy.
		setContentView(R.layout.calc_birthday);

		// Определяем переменную доступа к настройкам
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);

		// Находим заголовок приложения
		MainTitle=(TextView)findViewById(R.id.MainTitle);

		// Must be found here, because set_Them (called from onResume) sets its background.
		root_layout = (LinearLayout)findViewById(R.id.root_layout);

		// Находим текстовые поля на экране
		date_of_conception=(TextView)findViewById(R.id.date_of_conception);
		date_of_birthday=(TextView)findViewById(R.id.date_of_birthday);
		pregnancy_days=(TextView)findViewById(R.id.pregnancy_days);

		textViewDayOfWeek=(TextView)findViewById(R.id.textViewDayOfWeek);
		textViewDayOfWeekText=(TextView)findViewById(R.id.textViewDayOfWeekText);
		textViewLeapYear=(TextView)findViewById(R.id.textViewLeapYear);
		textViewLeapYearText=(TextView)findViewById(R.id.textViewLeapYearText);
		textViewDayOfYear=(TextView)findViewById(R.id.textViewDayOfYear);
		textViewDayOfYearText=(TextView)findViewById(R.id.textViewDayOfYearText);
		textViewNumberOfTheWeek=(TextView)findViewById(R.id.textViewNumberOfTheWeek);
		textViewNumberOfTheWeekText=(TextView)findViewById(R.id.textViewNumberOfTheWeekText);
		textViewQuarter=(TextView)findViewById(R.id.textViewQuarter);
		textViewQuarterText=(TextView)findViewById(R.id.textViewQuarterText);
		textViewTimeOfYear=(TextView)findViewById(R.id.textViewTimeOfYear);
		textViewTimeOfYearText=(TextView)findViewById(R.id.textViewTimeOfYearText);
		textViewZodiacalSign=(TextView)findViewById(R.id.textViewZodiacalSign);
		textViewZodiacalSignText=(TextView)findViewById(R.id.textViewZodiacalSignText);
		textViewChineseCalendar=(TextView)findViewById(R.id.textViewChineseCalendar);
		textViewChineseCalendarText=(TextView)findViewById(R.id.textViewChineseCalendarText);
		textViewDateOfConception=(TextView)findViewById(R.id.textViewDateOfConception);
		textViewPregnancyDays=(TextView)findViewById(R.id.textViewPregnancyDays);
		textViewbirthday=(TextView)findViewById(R.id.textViewbirthday);

		// Читаем кол-во дней беременности.
		days_of_pragnansy_calc_birthday = mSettings.getInt("days_of_pragnansy_calc_birthday", 280);

		// Высчитываем день рождения и зачатия.
		// Создаём дату которая будет соответствовать текущей дате устройства
		Calendar CAL = Calendar.getInstance();
		// Устанавливаем в новосозданную дату день рождения, месяц и год
		// соответствующим текущей дате на устройстве
		day_of_birth=CAL.get(Calendar.DAY_OF_MONTH);
		// The starting birth date is today, so the first ShowUI describes the current date.
		month_of_birth=CAL.get(Calendar.MONTH);
		year_of_birth=CAL.get(Calendar.YEAR);

		// Отнимаем от высчитанной даты число дней беременности
		CAL.add(Calendar.DAY_OF_MONTH, -days_of_pragnansy_calc_birthday);
		// Сохраняем высчитанные значения даты зачатия.
		day_of_conception=CAL.get(Calendar.DAY_OF_MONTH);
		// The starting conception date is today minus the pregnancy length. The first confirm in
		// any dialog recomputes it.
		month_of_conception=CAL.get(Calendar.MONTH);
		year_of_conception=CAL.get(Calendar.YEAR);


		// Пишем тиккер для баннеров
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// SMART_BANNER lets the ad SDK size the banner to the screen width.
		adView.setAdSize(AdSize.SMART_BANNER);
		// Add the AdView to the view hierarchy.
		LinearLayout layout = (LinearLayout) findViewById(R.id.ad_layout);
		// The ad view goes into the ad_layout container before loading starts, so the loaded ad
		// has a place to render.
		layout.addView(adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder()
				.build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// The ad view is destroyed before the view tree is stripped, since it sits inside that
		// tree.
		if (adView != null) { adView.destroy(); }	// для того, чтобы остановить рекламу
		//очистка памяти
		nullViewDrawablesRecursive(m_contentView);
		// Drops the reference so the detached view tree can be collected.
		m_contentView = null;
		System.gc();
	}

	public void setContentView(int resID) {
		// Inflates with no parent and passes the result to the View overload, which records it as
		// the root. The cast requires the layout's root element to be a ViewGroup.
		setContentView((ViewGroup)LayoutInflater.from(this).inflate(resID, null));
	}

	public void setContentView(View view) {
		// The other setContentView overloads record the same root, so m_contentView is set
		// whichever overload the activity uses.
		super.setContentView(view);
		// запоминаем "корень" дерева
		m_contentView = (ViewGroup) view;
	}

	public void setContentView(View view, LinearLayout.LayoutParams params) {
		super.setContentView(view, params);
		// запоминаем "корень" дерева
		m_contentView = (ViewGroup) view;
	}

	/**
	 * Pauses the banner while the screen is hidden. onResume resumes it.
	 */
	protected void onPause(){
		// Останавливаем рекламу
		super.onPause();
		adView.pause();
		System.gc();	// чистим память от ненужных объектов.
	}

	protected void onResume(){
		super.onResume();
		// Запускаем рекламу
		adView.resume();
		System.gc();	// чистим память от ненужных объектов.

		// set_Them and ShowUI run on every resume, so theme and date format changes made in
		// settings take effect here. With the random theme (99), each resume picks a new theme.
		set_Them();
		ShowUI();	
	}


	/**
	 * Starts the analytics activity report. onStop reports the matching stop, so the two calls
	 * must stay paired.
	 */
	public void onStart() {
		super.onStart();

		// Подключаем google analytics
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	public void onStop() {
		super.onStop();
		// Сообщаем google analytics об остановке
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

	/**
	 * Flags read by the length wheel's change listener. Both are only ever false outside that
	 * listener.
	 */
	private boolean pragnansyDaysChanged = false;
	private boolean pragnansyDaysScrolled = false;

	// Функция того что делать при нажатии на кнопку "дни беременности"
	public void pregnancy_days_click(View v) {
		// Создаём диалог
		final Dialog dialog = new Dialog(this);
		// This layout supplies a single wheel with id times, a title and a subtitle (title1), plus
		// the two buttons.
		dialog.setContentView(R.layout.calc_dialog_enter_num);

		// Включена ли анимация диалоговых окон
		if (mSettings.getBoolean("swonoff", true))	// если анимация диалоговых окон включена
		{
			//Создаём генератор случайных чисел. для создания случайных анимаций при появлении диалоговых окон
			Random generator = new Random();
			int r = generator.nextInt(6);

			// Выбираем анимацию диалоговых окон
			if (r==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (r==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (r==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (r==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (r==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (r==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		Button button1 = (Button)dialog.findViewById(R.id.button1);
		Button button2 = (Button)dialog.findViewById(R.id.button2);
		TextView title = (TextView)dialog.findViewById(R.id.title);
		TextView title1 = (TextView)dialog.findViewById(R.id.title1);

		// Присваиваем заголовок
		title.setText(getString(R.string.pregnancy_days));

		// Присваиваем подзаголовок
		title1.setText(getString(R.string.pregnancy_usually));

		// Устанавливаем тему
		if (Them==1) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg);
			button2.setBackgroundResource(R.drawable.start_butt_bg);

		}
		else if (Them==2) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
		}
		else if (Them==3) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		}
		else if (Them==4) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
			button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
		}
		else if (Them==5) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green);
		}
		else if (Them==6) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
			button2.setBackgroundResource(R.drawable.start_butt_bg_green1);

		}
		else if (Them==7) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
		}
		else if (Them==8) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
			button2.setBackgroundResource(R.drawable.start_butt_bg_purple);

		}
		else if (Them==9) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
			button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
		}
		else if (Them==10) 
		{
			button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		}

		// The wheel covers 200 through 500 days, and index = days - 200. For example, the default
		// of 280 opens at index 80.
		final WheelView pragnansy_days = (WheelView) dialog.findViewById(R.id.times);
		pragnansy_days.setViewAdapter(new NumericWheelAdapter(this, 200, 500));
		pragnansy_days.setCurrentItem(days_of_pragnansy_calc_birthday - 200);
		// Начальное значение на случай, если колесо не прокручивали
		days_of_pragnansy_calc_birthday_Temp = days_of_pragnansy_calc_birthday - 200;
		addChangingListener(pragnansy_days,"pragnansy_days");

		// Each change copies the wheel's current index into the temporary field while the scroll
		// flag is false. The OK handler later turns that index back into days.
		pragnansy_days.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (!pragnansyDaysScrolled) {
					pragnansyDaysChanged = true;
					days_of_pragnansy_calc_birthday_Temp=pragnansy_days.getCurrentItem();
					pragnansyDaysChanged = false;
				}
			}
		});
		// Tapping a visible item scrolls the wheel to it with animation, which then triggers the
		// change listener above.
		pragnansy_days.addClickingListener(new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
				wheel.setCurrentItem(itemIndex, true);
			}
		});


		// Обработчик нажатия кнопки "ок"
		button1.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Закрываем диалог
				dialog.dismiss();

				// Получаем установленное значение дней беременности
				days_of_pragnansy_calc_birthday=days_of_pragnansy_calc_birthday_Temp+200;

				// Сохраняем результаты
				SharedPreferences.Editor editor = mSettings.edit();
				// Saves the length so that the next onCreate reads it. commit() writes
				// synchronously.
				editor.putInt("days_of_pragnansy_calc_birthday", days_of_pragnansy_calc_birthday);
				editor.commit();  // Применяем изменения

				// Если последним вводился день зачатия, то пересчитываем день рождения,
				// иначе пересчитываем день зачатия
				if (last_pressed == 1)
				{
					// Высчитываем день рождения
					Calendar CAL = Calendar.getInstance();
					// The conception date was entered last, so it stays fixed and the birth date
					// is recomputed by adding the new length.
					CAL.set(Calendar.YEAR, year_of_conception);
					CAL.set(Calendar.MONTH, month_of_conception);
					CAL.set(Calendar.DAY_OF_MONTH, day_of_conception);
					// Прибавляем к высчитанной дате число дней беременности
					CAL.add(Calendar.DAY_OF_MONTH, days_of_pragnansy_calc_birthday);
					// Сохраняем высчитанное значение дня рождения.
					day_of_birth=CAL.get(Calendar.DAY_OF_MONTH);
					month_of_birth=CAL.get(Calendar.MONTH);
					year_of_birth=CAL.get(Calendar.YEAR);
				}
				else
				{
					// Высчитываем день зачатия
	 				Calendar CAL = Calendar.getInstance();
	 				// The birth date stays fixed and the conception date moves. This branch also
	 				// runs when no date has been entered yet, because last_pressed starts at 2.
	 				CAL.set(Calendar.YEAR, year_of_birth);
	 				CAL.set(Calendar.MONTH, month_of_birth);
	 				CAL.set(Calendar.DAY_OF_MONTH, day_of_birth);
	 				// Отнимаем от высчитанной даты число дней беременности
	 				CAL.add(Calendar.DAY_OF_MONTH, -days_of_pragnansy_calc_birthday);
	 				// Сохраняем высчитанные значения даты зачатия.
	 				day_of_conception=CAL.get(Calendar.DAY_OF_MONTH);
	 				month_of_conception=CAL.get(Calendar.MONTH);
	 				year_of_conception=CAL.get(Calendar.YEAR);
				}

				// Обновляем интерфейс
				ShowUI();

			}
		});


		// Обработчик нажатия кнопки "отмена"
		button2.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// ничего не меняем, просто закрываем диалог
				dialog.dismiss();
			}
		});

		// И наконец-то открываем диалог)))
		dialog.show();
	}

	// Функция для обновления даты
	void updateDays(WheelView year, WheelView month, WheelView day) {
		// Built from the current moment. Only year and month are replaced, so its day of month
		// still starts as today's day.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.YEAR, 1900 + year.getCurrentItem());
		calendar.set(Calendar.MONTH, month.getCurrentItem());

		// The number of days in the chosen month and year, for example 29 for February 2024 and 28
		// for February 2023. It is read from the 1st of that month, so today's day (the 31st, say)
		// cannot roll the count into the next month.
		int maxDays = new GregorianCalendar(1900 + year.getCurrentItem(), month.getCurrentItem(), 1).getActualMaximum(Calendar.DAY_OF_MONTH);
		// The day adapter highlights the index taken from the calendar's day of month, which is
		// today's day unless setting the month carried it forward.
		day.setViewAdapter(new DateNumericAdapter(this, 1, maxDays, calendar.get(Calendar.DAY_OF_MONTH) - 1));
		// Keeps the selected day inside the new month. For example, if day 31 is selected and the
		// month changes to one with 30 days, curDay becomes 30, which is index 29.
		int curDay = Math.min(maxDays, day.getCurrentItem() + 1);
		day.setCurrentItem(curDay - 1, true);
	}

	// Adapter for numeric wheel. Highlights the current value.
	private class DateNumericAdapter extends NumericWheelAdapter {
		// Index of current item
		int currentItem;
		// Index of item to be highlighted
		int currentValue;

		/**
		 * current is the item index to highlight. Text size 20 is applied to every item.
		 */
		public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
			super(context, minValue, maxValue);
			this.currentValue = current;
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			// Only the highlighted item gets the fixed color. Other items keep whatever styling
			// the base adapter gives them.
			if (currentItem == currentValue) {
				view.setTextColor(0xFF0000F0);
			}
			view.setTypeface(Typeface.SANS_SERIF);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Records the index before delegating, so that a configureTextView call made while
			// building this item can compare it with currentValue.
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	// Adapter for string based wheel. Highlights the current value.
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		// Index of current item
		int currentItem;
		// Index of item to be highlighted
		int currentValue;

		/**
		 * current is the index of the month to highlight. The items come from the month-name array
		 * built in the dialogs.
		 */
		public DateArrayAdapter(Context context, String[] items, int current) {
			super(context, items);
			this.currentValue = current;
			setTextSize(20);
		}

		@Override
		protected void configureTextView(TextView view) {
			super.configureTextView(view);
			if (currentItem == currentValue) {
				view.setTextColor(0xFF0000F0);
			}
			// The highlighted month is drawn in bold as well as colored; the other months use the
			// normal sans-serif style.
			view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			currentItem = index;
			return super.getItem(index, cachedView, parent);
		}
	}

	/**
	 * Applies the language chosen in settings to the default locale and to this activity's
	 * resources. onCreate calls it before inflating the layout.
	 */
	public void set_language()
	{
		// Устанавливаем язык
		int selected_lang = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang", 0);
		// Zero means no override, so the system locale stays in effect.
		if (selected_lang != 0) {
			String lang = "";
			// Maps preference indexes 1 to 39 to language codes. Any other nonzero value falls
			// back to "en".
			if (selected_lang == 1) lang = "ar";
			else if (selected_lang == 2) lang = "bg";
			else if (selected_lang == 3) lang = "ca";
			else if (selected_lang == 4) lang = "zh-rCN";
			else if (selected_lang == 5) lang = "zh-rTW";
			else if (selected_lang == 6) lang = "hr";
			else if (selected_lang == 7) lang = "cs";
			else if (selected_lang == 8) lang = "da";
			else if (selected_lang == 9) lang = "nl";
			else if (selected_lang == 10) lang = "en";
			else if (selected_lang == 11) lang = "et";
			else if (selected_lang == 12) lang = "fi";
			else if (selected_lang == 13) lang = "fr";
			else if (selected_lang == 14) lang = "de";
			else if (selected_lang == 15) lang = "el";
			else if (selected_lang == 16) lang = "iw";
			else if (selected_lang == 17) lang = "hi";
			else if (selected_lang == 18) lang = "hu";
			else if (selected_lang == 19) lang = "id";
			else if (selected_lang == 20) lang = "it";
			else if (selected_lang == 21) lang = "ja";
			else if (selected_lang == 22) lang = "ko";
			else if (selected_lang == 23) lang = "lv";
			else if (selected_lang == 24) lang = "lt";
			else if (selected_lang == 25) lang = "no";
			else if (selected_lang == 26) lang = "pl";
			else if (selected_lang == 27) lang = "pt";
			else if (selected_lang == 28) lang = "ro";
			else if (selected_lang == 29) lang = "ru";
			else if (selected_lang == 30) lang = "sr";
			else if (selected_lang == 31) lang = "sk";
			else if (selected_lang == 32) lang = "sl";
			else if (selected_lang == 33) lang = "es";
			else if (selected_lang == 34) lang = "sv";
			else if (selected_lang == 35) lang = "tl";
			else if (selected_lang == 36) lang = "th";
			else if (selected_lang == 37) lang = "tr";
			else if (selected_lang == 38) lang = "uk";
			else if (selected_lang == 39) lang = "vi";
			else  lang = "en";

			Locale locale;
			// Indexes 4 and 5 use Locale constants that carry a region, so simplified and
			// traditional Chinese resources are kept apart.
			if (selected_lang==4) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (selected_lang==5) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(lang);
			}

			// Changing the default locale also changes SimpleDateFormat and DateFormatSymbols,
			// which supply the weekday and month names.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			// Updating the base context's resources makes getString and the layouts inflated
			// afterward use the chosen language.
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}		
	}

	// Функция установки и обновления внешнего вида
	public void set_Them()
	{
		// Читаем выбраную тему
		Them = mSettings.getInt("them", 1);	// Тема
		// A stored 99 means a random theme, and a new one is drawn on every call.
		if (Them==99)
		{
			Random generator = new Random();
			// nextInt(10) returns 0 to 9, so Them becomes 1 to 10 and always matches one of the
			// branches below and in the dialogs.
			int r = generator.nextInt(10);
			Them = r+1;
		}

		// Each theme branch sets the background, the text color and a glow shadow (radius 7, no
		// offset) on the eight value labels. Values outside 1 to 10 match no branch and leave all
		// three unchanged.
		if (Them==1)
		{
			root_layout.setBackgroundResource(R.drawable.background);
			color = Color.parseColor("#44230d");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.WHITE);
		}
		else if (Them==2)
		{
			root_layout.setBackgroundResource(R.drawable.background_blue);
			color = Color.parseColor("#ffffff");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);
		}
		else if (Them==3)
		{
			root_layout.setBackgroundResource(R.drawable.background_blue1);
			color = Color.parseColor("#44230d");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.WHITE);
		}
		else if (Them==4)
		{
			root_layout.setBackgroundResource(R.drawable.background_gray);
			color = Color.parseColor("#f6a874");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);

		}
		else if (Them==5)
		{
			root_layout.setBackgroundResource(R.drawable.background_green);
			color = Color.parseColor("#44230d");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.WHITE);
		}
		else if (Them==6)
		{
			root_layout.setBackgroundResource(R.drawable.background_green1);
			color = Color.parseColor("#ffffff");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);
		}
		else if (Them==7)
		{
			root_layout.setBackgroundResource(R.drawable.background_pink);
			color = Color.parseColor("#f6a874");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);
		}
		else if (Them==8)
		{
			root_layout.setBackgroundResource(R.drawable.background_purple);
			color = Color.parseColor("#44230d");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.WHITE);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.WHITE);
		}

		else if (Them==9)
		{
			root_layout.setBackgroundResource(R.drawable.background_rad);
			color = Color.parseColor("#ffffff");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);
		}
		else if (Them==10)
		{
			root_layout.setBackgroundResource(R.drawable.background_yellow);
			color = Color.parseColor("#ffffff");
			textViewDayOfWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewLeapYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewDayOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewNumberOfTheWeekText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewQuarterText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewTimeOfYearText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewZodiacalSignText.setShadowLayer(7, 0, 0, Color.BLACK);
			textViewChineseCalendarText.setShadowLayer(7, 0, 0, Color.BLACK);
		}

		// Runs after the branches, so all twenty labels share the theme color; an unmatched theme
		// keeps the previous color.
		MainTitle.setTextColor(color);
		textViewDateOfConception.setTextColor(color);
		textViewPregnancyDays.setTextColor(color);
		textViewbirthday.setTextColor(color);
		textViewDayOfWeek.setTextColor(color);
		textViewDayOfWeekText.setTextColor(color);
		textViewLeapYear.setTextColor(color);
		textViewLeapYearText.setTextColor(color);
		textViewDayOfYear.setTextColor(color);
		textViewDayOfYearText.setTextColor(color);
		textViewNumberOfTheWeek.setTextColor(color);
		textViewNumberOfTheWeekText.setTextColor(color);
		textViewQuarter.setTextColor(color);
		textViewQuarterText.setTextColor(color);
		textViewTimeOfYear.setTextColor(color);
		textViewTimeOfYearText.setTextColor(color);
		textViewZodiacalSign.setTextColor(color);
		textViewZodiacalSignText.setTextColor(color);
		textViewChineseCalendar.setTextColor(color);
		textViewChineseCalendarText.setTextColor(color);


		// Если пользователь установил использование фотки в качестве фона и такая фотка есть
		if (mSettings.getBoolean("background_photo", false))
		{
			// SD-карта
			File directory = new File("/sdcard/FemaleDiaryPro");
			// The photo is used only when the preference is on and both the folder and bg.jpg
			// exist. Because this runs after the theme branch, the photo replaces the theme
			// background.
			String file = "/sdcard/FemaleDiaryPro/bg.jpg";

			if (directory.exists()) 
			{
				// Если файл с фоном существует то ставим его в качестве фона
				if (new File(file).exists())
				{
					// This constructor decodes the image from the file path when the drawable is
					// created.
					BitmapDrawable d = new BitmapDrawable(file);
					root_layout.setBackgroundDrawable(d);
				}
			}
		}
	}

}
