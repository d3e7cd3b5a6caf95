/*
 * Shows an Android statistics screen for the period diary and provides three static estimators for
 * cycle, period and luteal length, which other code can call with any Context. Each estimator and
 * ShowUI read every diary entry through ManController. They walk the entries from the last index
 * down and pack dates into a long[][] table. The estimators then either average one column over a
 * recent window or take a fixed value from the default SharedPreferences, and clamp the result to
 * a range. onCreate binds the views, onResume applies the theme and calls ShowUI, listClick and
 * statClick flip the ViewFlipper forward and back, and onDestroy strips drawables from the tree
 * recorded by the setContentView overrides.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

/**
 * The view fields are bound once in onCreate and read by set_Them and ShowUI on every resume, so
 * both rely on onCreate having run first.
 */
public class page_statistics extends Activity{


	/**
	 * Receives a new SimpleAdapter each time ShowUI runs.
	 */
	ListView cycles_list;
	/**
	 * Rebuilt from scratch in ShowUI, with one map for each table row that has a start date, keyed
	 * by the four constants below.
	 */
	private ArrayList<HashMap<String, Object>> cycles;
	/**
	 * These map keys are shared by ShowUI's row maps and the SimpleAdapter from-array; the two
	 * must match or a column stays empty.
	 */
	private static final String
	CYCLE_FROM = "cycle_from",  
	CYCLE_TO = "cycle_to", 
	DAYS_PERIOD = "days_period",
	DAYS_CYCLE ="days_cycle";
	/**
	 * The default SharedPreferences, set in onCreate and read by ShowUI and set_Them.
	 */
	private SharedPreferences mSettings;
	/**
	 * Chosen in ShowUI from the date_format setting and used for both dates of every list row.
	 */
	DateFormat format;
	/**
	 * set_Them recolors the titles, labels and the value fields with a 2 suffix, while ShowUI
	 * writes numbers only into the value fields without that suffix.
	 */
	TextView 
	title_verage_period,
	title_average_cycle,
	title_longest_period, 
	title_longest_cycle, 
	title_next_cikle, 
	title_number_cycles,
	title_shortest_period, 
	title_shortest_cycle,

	value_verage_period,
	value_average_cycle,
	value_longest_period,
	value_longest_cycle, 
	value_next_cikle, 
	value_number_cycles,
	value_shortest_period,
	value_shortest_cycle,
	value_shortest_period2,
	value_shortest_cycle2,

	textTitleNach_per,
	textTitleKon_per,
	textTitlePeriod,
	textTitleCycle,


	MainTitle, 

	value_verage_period2,
	value_average_cycle2,
	value_longest_period2,
	value_longest_cycl2;


	/**
	 * Receives the theme background, or the photo background, in set_Them.
	 */
	LinearLayout root_layout;
	/**
	 * The theme number is read in set_Them, where a stored 99 is replaced by a random theme.
	 */
	int Them=1;
	/**
	 * The text color applied by set_Them; a theme number outside 1 to 11 leaves the previous value
	 * in place.
	 */
	int color=Color.parseColor("#44230d");

	/**
	 * Read from the swonoff setting in onCreate; when it is false the flipper switches without
	 * animations.
	 */
	boolean animation;

	AdView adView; //реклама

	/**
	 * Flipped by listClick and statClick, while screen_now records which way it was last flipped.
	 */
	ViewFlipper viewFlipperStat; 



	
	/**
	 * Returns the cycle length in days, either from the manual cicle setting or as an average of
	 * start-to-start gaps, and forces it to 28 when it falls outside 5 to 100. The whole diary is
	 * read again on every call.
	 */
	public static int GetCycleLength(Context context) {
		SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);

		// Rows are [start millis, end millis, period days, cycle days]; a row whose start is 0 is
		// unused. There is one row per diary entry plus one, so every start entry fits.
		ArrayList<DatabaseDiary.WoDieryForecast> arrayWo_forecast =  ManController.readALLWoDieryForecast(context);  
		long[][] days = new long[(arrayWo_forecast!=null ? arrayWo_forecast.size() : 0)+1][4];
		// nom1 is the next row to fill and advances only when a start entry is seen, so an end
		// entry lands in the row that the following start completes.
		int nom1=0;        
		// Holds the start millis of the start visited before, and is 0 until the first one; it is
		// used to fill the gap column of the previous row.
		long dagePoprMilis=0;



		if (arrayWo_forecast!=null)
		{
			if(arrayWo_forecast.size()>0) //если данные были
			{
				// The walk runs from the last entry to the first, so row 0 gets the start at the
				// highest list index.
				for (int i =arrayWo_forecast.size()-1 ;i>=0; i--)  
				{

					// An end entry fills column 1 of the row still open; a second end seen before
					// any start overwrites it.
					if (arrayWo_forecast.get(i).getNachKonPer() == 2) { // получить дату  конца месячных

						Calendar calendar = Calendar.getInstance(); 
						calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
						calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
						calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
						// Every date is fixed at the same time of day, so differences are whole
						// days apart from daylight-saving shifts, and rounding removes those. For
						// example, a 28 day gap that loses an hour gives 27.958, which rounds to
						// 28.
						calendar.set(Calendar.HOUR_OF_DAY,       12);
						calendar.set(Calendar.MINUTE,       1);
						calendar.set(Calendar.SECOND,       1);
						calendar.set(Calendar.MILLISECOND,       1);
						long timeInMillis = calendar.getTimeInMillis();
						days[nom1][1]=timeInMillis; 

					}else {

						if (arrayWo_forecast.get(i).getNachKonPer()==1){ //получить дату начала месячных

							Calendar calendar = Calendar.getInstance(); 
							calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
							calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
							calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
							calendar.set(Calendar.HOUR_OF_DAY,       12);
							calendar.set(Calendar.MINUTE,       1);
							calendar.set(Calendar.SECOND,       1);
							calendar.set(Calendar.MILLISECOND,       1);
							long dageMilis = calendar.getTimeInMillis();
							days[nom1][0]=dageMilis;

							//считаем разницу - длительность месячных в днях
							long lengthPeriod=Math.round((days[nom1][1]-dageMilis)/ 86400000.0);
							// The +1 counts both ends: a start on the 1st and an end on the 5th
							// give round(4.0) + 1 = 5 days.
							days[nom1][2]=lengthPeriod+1;

							if (dagePoprMilis!=0) //тоесть если не первый цикл
							{
								long CikleLength=Math.round((dagePoprMilis-dageMilis)/ 86400000.0);
								// The gap is written to the previous row because only now is the
								// next start known. It is the earlier visited start minus this
								// one, so starts on the 29th and the 1st of the same month give
								// 28.
								days[nom1-1][3]=CikleLength;
							}


							// The row advances only after the period and the gap are written, so
							// the next end entry opens a fresh row.
							nom1++;
							dagePoprMilis = dageMilis;

						}

					}
				}


			}
		}


		int CikleLength=28;

		// использовать авторасчитанное среднее кол-во дней цикла?
		boolean setting_on_average_cycle = mSettings.getInt( "manually_on_average_cycle", 0)!=0;
		// A nonzero manually_on_average_cycle turns on the computed average, while zero uses the
		// fixed cicle value.
		if (setting_on_average_cycle) //расчитываем среднее значение
		{  

			int average_cycle_time = mSettings.getInt("average_cycle_time", 0); //за сколько дней считать среднее старый настрйоки 0
			boolean ignore_cycles_less_than = mSettings.getBoolean("ignore_cycles_less_than", true);
			boolean ignore_cycles_more_than = mSettings.getBoolean("ignore_cycles_more_than", true);
			// The ignore bounds default to 10 and 60 days and apply only while their switches,
			// which default to on, are set.
			int ignore_cycles_less_than_days = mSettings.getInt( "ignore_cycles_less_than_days", 10 );
			int ignore_cycles_more_than_days = mSettings.getInt( "ignore_cycles_more_than_days", 60 );

			long agoTime=0; //за сколько дней берем данные

			Calendar calendar = Calendar.getInstance();
			// Settings 0, 1 and 2 pick windows of 60, 120 and 210 days before now; any other value
			// leaves agoTime at 0, so every row passes the date test.
			if (average_cycle_time==0)//считаем среднюю длительность цикла за  60 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -60);
				agoTime=calendar.getTimeInMillis();
			}else if (average_cycle_time==1)//считаем среднюю длительность цикла за 120 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -120);
				agoTime=calendar.getTimeInMillis();
			}else if (average_cycle_time==2) //считаем среднюю длительность цикла за  210 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -210);
				agoTime=calendar.getTimeInMillis();
			}else  //считаем среднюю длительность цикла за все  время  
			{
				agoTime=0;
			}


			// ign counts the cycles added and daysCykl sums them, and the mean is their integer
			// quotient.
			int ign=0;
			long daysCykl=0;

			for (int i = 0; i < days.length; i++) {

				if  (days[i][0]!=0) { //если это не пустое значение
					// Gaps of 5 days or less never enter the average, including the 0 left on the
					// last filled row, which has no later start.
					if (days[i][3]>5) //пропускаем пустые значения в массиве (одинарные значения), где нет
					{

						// The window tests the start date of the row itself.
						if (agoTime < days[i][0] ) {
							if (!ignore_cycles_less_than  || days[i][3] >= ignore_cycles_less_than_days )
								if (!ignore_cycles_more_than  || days[i][3] <= ignore_cycles_more_than_days )
								{
									// With setting 0 only the first qualifying row, the one
									// nearest row 0, is counted, so the result is that single gap.
									// Other settings average all qualifying rows, so gaps of 28,
									// 31 and 29 give 88 / 3 = 29.
									if (average_cycle_time==0)//считаем среднюю длительность цикла за  60 дней
									{
										if(ign==0)  //то считаем только первое подходящее значение в массиве
										{    ign++;  
										daysCykl=daysCykl+days[i][3];    } //из каждого периода считаем только первое подходящее значение 
									}else // считаем среднее значение за все выбранное время
									{   ign++; 
									daysCykl=daysCykl+days[i][3];   }
								}
						}
					}
				}
			}

			// With no start entry the default 28 stays. If starts exist but none qualify, ign is 0
			// and 28 is also kept, which avoids dividing by zero.
			if (days[0][0]!=0){ //если в массиве  есть данные
				CikleLength=28;
				if (ign!=0) CikleLength=(int) (daysCykl/ign);   }
		}else
		{
			CikleLength= mSettings.getInt( "cicle", 28 );
		}

		// Empties the list from ManController once the table is built; the list is not read after
		// this.
		if (arrayWo_forecast!=null) arrayWo_forecast.clear();

		// Both the setting and the average pass this final guard.
		if (CikleLength<5 || CikleLength>100) CikleLength=28;

		return CikleLength;

	}



	/**
	 * Returns the luteal length, either from the manual luteal setting or as the average inclusive
	 * day count from a positive ovulation test to the next period start, and forces it to 14
	 * outside 0 to 30.
	 */
	public static int GetLutealLength(Context context) {
		SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);

		// A nonzero manually_on_average_luteal selects the computed average, as in the cycle
		// version.
		boolean setting_on_average_luteal = mSettings.getInt( "manually_on_average_luteal", 0)!=0;


		// This array gets one row per diary entry plus one, so every positive test entry fits.
		ArrayList<DatabaseDiary.WoDieryForecast> arrayWo_forecast =  ManController.readALLWoDieryForecast(context);  
		long[][] days = new long[(arrayWo_forecast!=null ? arrayWo_forecast.size() : 0)+1][4];
		int nom1=0;        
		long dagePoprMilis=0;



		if (arrayWo_forecast!=null)
		{
			if(arrayWo_forecast.size()>0) //если данные были
			{
				for (int i =arrayWo_forecast.size()-1 ;i>=0; i--)  
				{

					// The roles swap compared with the cycle table: a period start fills column 1
					// of the open row, and a positive test fills column 0.
					if (arrayWo_forecast.get(i).getNachKonPer() == 1) { // получить дату начала месячных

						Calendar calendar = Calendar.getInstance(); 
						calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
						calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
						calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
						calendar.set(Calendar.HOUR_OF_DAY,       12);
						calendar.set(Calendar.MINUTE,       1);
						calendar.set(Calendar.SECOND,       1);
						calendar.set(Calendar.MILLISECOND,       1);
						long timeInMillis = calendar.getTimeInMillis();
						days[nom1][1]=timeInMillis; 

					}else {

						// This is checked only when the entry is not a period start, so an entry
						// that is both counts as a start.
						if (arrayWo_forecast.get(i).getOvulTest()==1){ //получить дату положительного теста на овуляцию

							Calendar calendar = Calendar.getInstance(); 
							calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
							calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
							calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
							calendar.set(Calendar.HOUR_OF_DAY,       12);
							calendar.set(Calendar.MINUTE,       1);
							calendar.set(Calendar.SECOND,       1);
							calendar.set(Calendar.MILLISECOND,       1);
							long dageMilis = calendar.getTimeInMillis();
							days[nom1][0]=dageMilis;

							//считаем разницу - длительность лютеиновой фазы в днях
							long lengthPeriod=Math.round((days[nom1][1]-dageMilis)/ 86400000.0);
							// Column 2 holds the phase length: a test on the 14th and a period
							// start on the 28th give round(14.0) + 1 = 15.
							days[nom1][2]=lengthPeriod+1;

							if (dagePoprMilis!=0) //тоесть если не первый цикл
							{
								long CikleLength=Math.round((dagePoprMilis-dageMilis)/ 86400000.0);
								// Column 3 holds the gap between successive tests; the luteal
								// average reads only column 2.
								days[nom1-1][3]=CikleLength;
							}


							nom1++;
							dagePoprMilis = dageMilis;

						}

					}
				}


			}
		}


		int LutealLength=14;    

		if (setting_on_average_luteal){ //расчитываем среднее значение

			// The window codes match the cycle version: 0, 1 and 2 give 60, 120 and 210 days, and
			// anything else takes all rows.
			int average_luteal_time = mSettings.getInt("average_luteal_time", 0); //0- 2месяца, 1- 4месяца 2- 7месяца 
			long agoTime=0; //за сколько дней берем данные

			Calendar calendar = Calendar.getInstance();

			if (average_luteal_time==0)//считаем среднюю длительность за  60 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -60);
				agoTime=calendar.getTimeInMillis();
			}else if (average_luteal_time==1)//считаем среднюю длительность за 120 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -120);
				agoTime=calendar.getTimeInMillis();
			}else if (average_luteal_time==2) //считаем среднюю длительность за  210 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -210);
				agoTime=calendar.getTimeInMillis();
			}else  //считаем среднюю длительность за все  время  
			{
				agoTime=0;
			}


			int ign=0;
			long LutealCykl=0;

			for (int i = 0; i < days.length; i++) {

				if  (days[i][0]!=0) { //если это не пустое значение  // нужный день овуляции
					// Rows are not filtered by length here; a test entry with no start entry
					// before it in the walk is left out, and the final 0..30 bounds check
					// falls back to 14.
					if (agoTime < days[i][0] && days[i][1]!=0) {
						// Every qualifying row counts here whatever the window setting; the
						// single-row rule of the other two estimators does not apply.
						ign++; 
						LutealCykl=LutealCykl+days[i][2];
					}
				}
			}

			if (days[0][0]!=0){ //если в массиве  есть данные
				LutealLength=14;
				// Integer division truncates, so phases of 15, 14 and 17 days give 46 / 3 = 15.
				if (ign!=0) LutealLength=(int) (LutealCykl/ign);   }
		}else
		{
			LutealLength= mSettings.getInt( "luteal", 14 );
		}

		if (arrayWo_forecast!=null) arrayWo_forecast.clear();

		if (LutealLength<0 || LutealLength>30) LutealLength=14;
		return LutealLength;

	}



	/**
	 * Returns the period length in days, either from the manual period setting or as an average of
	 * inclusive start-to-end spans, and forces it to 4 outside 2 to 20.
	 */
	public static int GetPeriodLength(Context context) {
		SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
		
		boolean setting_on_average_period = mSettings.getInt( "manually_on_average_period", 0)!=0;

		// Builds the same table that GetCycleLength builds.
		ArrayList<DatabaseDiary.WoDieryForecast> arrayWo_forecast =  ManController.readALLWoDieryForecast(context);  
		long[][] days = new long[(arrayWo_forecast!=null ? arrayWo_forecast.size() : 0)+1][4];
		int nom1=0;        
		long dagePoprMilis=0;



		if (arrayWo_forecast!=null)
		{
			if(arrayWo_forecast.size()>0) //если данные были
			{
				for (int i =arrayWo_forecast.size()-1 ;i>=0; i--)  
				{

					if (arrayWo_forecast.get(i).getNachKonPer() == 2) { // получить дату  конца месячных

						Calendar calendar = Calendar.getInstance(); 
						calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
						calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
						calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
						calendar.set(Calendar.HOUR_OF_DAY,       12);
						calendar.set(Calendar.MINUTE,       1);
						calendar.set(Calendar.SECOND,       1);
						calendar.set(Calendar.MILLISECOND,       1);
						long timeInMillis = calendar.getTimeInMillis();
						days[nom1][1]=timeInMillis; 

					}else {

						if (arrayWo_forecast.get(i).getNachKonPer()==1){ //получить дату начала месячных

							Calendar calendar = Calendar.getInstance(); 
							calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
							calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
							calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
							calendar.set(Calendar.HOUR_OF_DAY,       12);
							calendar.set(Calendar.MINUTE,       1);
							calendar.set(Calendar.SECOND,       1);
							calendar.set(Calendar.MILLISECOND,       1);
							long dageMilis = calendar.getTimeInMillis();
							days[nom1][0]=dageMilis;

							//считаем разницу - длительность месячных в днях
							long lengthPeriod=Math.round((days[nom1][1]-dageMilis)/ 86400000.0);
							days[nom1][2]=lengthPeriod+1;

							if (dagePoprMilis!=0) //тоесть если не первый цикл
							{
								long CikleLength=Math.round((dagePoprMilis-dageMilis)/ 86400000.0);
								days[nom1-1][3]=CikleLength;
							}


							nom1++;
							dagePoprMilis = dageMilis;

						}

					}
				}


			}
		}

		int PeriodLength=4;         //длительность месячных

		if (setting_on_average_period){ //расчитываем среднее значение

			int average_period_time = mSettings.getInt("average_period_time", 0); //0- 2месяца, 1- 4месяца 2- 7месяца 
			long agoTime=0; //за сколько дней берем данные

			Calendar calendar = Calendar.getInstance();

			if (average_period_time==0)//считаем среднюю длительность за  60 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -60);
				agoTime=calendar.getTimeInMillis();
			}else if (average_period_time==1)//считаем среднюю длительность за 120 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -120);
				agoTime=calendar.getTimeInMillis();
			}else if (average_period_time==2) //считаем среднюю длительность за  210 дней
			{
				calendar.add(Calendar.DAY_OF_YEAR, -210);
				agoTime=calendar.getTimeInMillis();
			}else  //считаем среднюю длительность за все  время  
			{
				agoTime=0;
			}


			int ign=0;
			long daysCykl=0;

			for (int i = 0; i < days.length; i++) {

				if  (days[i][0]!=0) { //если это не пустое значение
					// Only spans above one day count, which leaves out a start and end on the same
					// day and rows with no end date, whose column 1 is 0 and whose span comes out
					// negative.
					if (days[i][2]>1) //пропускаем пустые значения в массиве (одинарные значения), где нет
					{

						if (agoTime < days[i][0] ) {
							{
								// With setting 0 only the first matching row counts; settings 1
								// and 2 give 120 and 210 day windows, as in the cycle version.
								if (average_period_time==0)//считаем среднюю длительность за  60 дней
								{
									if(ign==0)  //то считаем только первое подходящее значение в массиве
									{    ign++;  
									daysCykl=daysCykl+days[i][2];    } //из каждого периода считаем только первое подходящее значение 
								}else // считаем среднее значение за все выбранное время
								{   ign++; 
								daysCykl=daysCykl+days[i][2];   }
							}
						}
					}
				}
			}

			if (days[0][0]!=0){ //если в массиве  есть данные
				PeriodLength=4;
				// With setting 1 and spans of 5, 4 and 6 the result is 15 / 3 = 5; with setting 0
				// only the first qualifying span is returned.
				if (ign!=0) PeriodLength=(int) (daysCykl/ign);   }
		}else
		{
			PeriodLength= mSettings.getInt( "period", 4 );
		}

		if (arrayWo_forecast!=null) arrayWo_forecast.clear();

		// Both the setting and the average pass this range guard.
		if (PeriodLength<2 || PeriodLength>20) PeriodLength=4;

		return PeriodLength;

	}

	/**
	 * Clears the view's background, and when the cast to ImageView succeeds also clears its image;
	 * the ClassCastException thrown for other views is swallowed.
	 */
	private void nullViewDrawable(View v) { 
		try {
			v.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
		try {
			ImageView view = (ImageView)v;
			view.setImageDrawable(null);
			view.setBackgroundDrawable(null);
		} catch (Exception e) {
		}
	}

	/**
	 * Works depth first, clearing children before their parent; leaf views fail the ViewGroup
	 * cast, which is caught, and still go through nullViewDrawable.
	 */
	private void nullViewDrawablesRecursive(View v) { 
		if (v != null) {
			try {
				ViewGroup viewGroup = (ViewGroup) v;
				int childCount = viewGroup.getChildCount();
				for (int index = 0; index < childCount; index++) {
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}
			} catch (Exception e) {
			}
			nullViewDrawable(v);
		}
	}   



	/**
	 * Rebuilds the statistics from the diary: it builds the same start and end table as
	 * GetCycleLength, fills the list adapter and the summary fields, then asks days_forecast for
	 * the next cycle.
	 */
	public void ShowUI()
	{  

		ArrayList<DatabaseDiary.WoDieryForecast> arrayWo_forecast = ManController.readALLWoDieryForecast(this);  



		// A new list on each call keeps rows from an earlier resume from piling up.
		cycles = new ArrayList<HashMap<String, Object>>();
		long[][] days = new long[(arrayWo_forecast!=null ? arrayWo_forecast.size() : 0)+1][4]; //  начало цыкла , конец цикла, к-во дней, долина цикла между
		int nom1=0;        
		long dagePoprMilis=0;

		// Key 1, the default, uses the device's short date format, while 2 to 4 use fixed patterns
		// built with the default Locale, which set_language may have changed.
		int dataFormat_key = mSettings.getInt( "date_format", 1 );

		if (dataFormat_key==1){
			format = android.text.format.DateFormat.getDateFormat(this);  
		}else	if (dataFormat_key==2){
			format = new SimpleDateFormat("dd.MM.yyyy");  
		}else	if (dataFormat_key==3){
			format = new SimpleDateFormat("MM.dd.yyyy");  
		}else	if (dataFormat_key==4){
			format = new SimpleDateFormat("yyyy.MM.dd");  
		}


		if (arrayWo_forecast!=null)
		{
			if(arrayWo_forecast.size()>0) //если данные были
			{
				// The walk and row layout match GetCycleLength: column 0 is the start, 1 the end,
				// 2 the inclusive period days and 3 the gap, filled once the next start is met.
				for (int i =arrayWo_forecast.size()-1 ;i>=0; i--)
				{

					if (arrayWo_forecast.get(i).getNachKonPer() == 2) { // получить дату  конца месячных

						Calendar calendar = Calendar.getInstance(); 
						calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
						calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
						calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
						calendar.set(Calendar.HOUR_OF_DAY,       12);
						calendar.set(Calendar.MINUTE,       1);
						calendar.set(Calendar.SECOND,       1);
						calendar.set(Calendar.MILLISECOND,       1);
						long timeInMillis = calendar.getTimeInMillis();
						days[nom1][1]=timeInMillis; 

					}else {

						if (arrayWo_forecast.get(i).getNachKonPer()==1){ //получить дату начала месячных

							Calendar calendar = Calendar.getInstance(); 
							calendar.set(Calendar.MONTH,      arrayWo_forecast.get(i).getMonth()); 
							calendar.set(Calendar.YEAR,       arrayWo_forecast.get(i).getYear()); 
							calendar.set(Calendar.DAY_OF_MONTH, arrayWo_forecast.get(i).getDay()); 
							calendar.set(Calendar.HOUR_OF_DAY,       12);
							calendar.set(Calendar.MINUTE,       1);
							calendar.set(Calendar.SECOND,       1);
							calendar.set(Calendar.MILLISECOND,       1);
							long dageMilis = calendar.getTimeInMillis();
							days[nom1][0]=dageMilis;

							//считаем разницу - длительность месячных в днях
							long lengthPeriod=Math.round((days[nom1][1]-dageMilis)/ 86400000.0);
							days[nom1][2]=lengthPeriod+1;

							if (dagePoprMilis!=0) //тоесть если не первый цикл
							{
								long CikleLength=Math.round((dagePoprMilis-dageMilis)/ 86400000.0);
								days[nom1-1][3]=CikleLength;
							}


							nom1++;
							dagePoprMilis = dageMilis;

						}

					}
				}


			}
		}
		//------------------- для вывода
		// длина цикла
		// длительность месячных
		// дата начала
		// дата окончания


		int longestPeriod=0;  int longestCycle=0;  int shortestPeriod=1000;  int shortestCycle=1000;
		// The shortest values start at 1000 so any real value is smaller; a 1000 left at the end
		// means nothing was counted.
		long allPeriod=0;  long allCycle=0;

		// rez starts at -1, so after n rows it is n - 1, the number of gaps between starts; it is
		// shown as the cycle count and divides the cycle total.
		int rez=-1;
		int periodCount=0;
		for (int i = 0; i < days.length; i++) {
			if  (days[i][0]!=0) {  


				if (longestCycle < days[i][3]) longestCycle=(int) days[i][3];
				// Zero gaps, as on the last filled row, are skipped for the minimum but still add
				// 0 to the total.
				if (shortestCycle >  days[i][3] && days[i][3]!=0) shortestCycle=(int) days[i][3];
				allCycle=allCycle+ days[i][3];
				// Period figures use only rows with an end date, and periodCount counts those rows
				// for the mean.
				if (days[i][1]!=0) {
				if (longestPeriod < days[i][2]) longestPeriod=(int) days[i][2];
				if (shortestPeriod >  days[i][2]) shortestPeriod=(int) days[i][2];
				allPeriod=allPeriod+ days[i][2];
				++periodCount; }

				// конвертируем даты в нормальный вид

				// Create Calendar
				Calendar cal =  Calendar.getInstance();
				cal.setTimeInMillis(days[i][0]);

				Calendar cal1 =  Calendar.getInstance();
				// With no end date column 1 is 0, and the end text is left empty rather than
				// formatted.
				cal1.setTimeInMillis(days[i][1]);

				Date dateNull = cal.getTime();
				Date dateNull2 = cal1.getTime();

				// Get String
				String dateText = format.format( dateNull);
				String dateText2 = (days[i][1]!=0) ? format.format( dateNull2) : "";

				// Add item to ListView
				HashMap<String, Object> m;
				m = new HashMap<String, Object>();
				m.put(CYCLE_FROM, dateText);
				m.put(CYCLE_TO, dateText2);
				m.put(DAYS_PERIOD, (days[i][1]!=0)?(days[i][2]+""):"");
				// Gaps of zero or less show as empty cells.
				m.put(DAYS_CYCLE,(days[i][3]>0)?(days[i][3]+""):"");
				cycles.add(m);

				++rez;}
		}



		// At least two rows are needed; with none or one, all three summaries show 0.
		if (rez!=-1 && rez!=0)
		{

			// The period total covers the rows with an end date and the cycle total covers rez
			// gaps; e.g. 3 ended rows with periods 5, 4, 6 and gaps 28, 30 give 15/3 = 5 and 58/2 = 29.
			int appv1=(periodCount!=0) ? (int) (allPeriod/periodCount) : 0;

			value_verage_period.setText(appv1+""); 

			appv1=(int) (allCycle/rez);

			value_average_cycle.setText(appv1+""); 

			value_number_cycles.setText( rez+""); 
		}else
		{
			value_verage_period.setText("0"); 
			value_average_cycle.setText("0"); 
			value_number_cycles.setText("0"); 
		}


		// The longest values stay 0 when no row was counted.
		value_longest_period.setText( longestPeriod+""); 
		value_longest_cycle.setText( longestCycle+"");
		if (shortestPeriod!=1000) {value_shortest_period.setText( shortestPeriod+"");} else {value_shortest_period.setText( "0");	}
		// 1000 means no nonzero gap was seen, so 0 is shown.
		if (shortestCycle!=1000) value_shortest_cycle.setText( shortestCycle+""); else  value_shortest_cycle.setText( "0");


		// Each key in the from-array fills the TextView at the same position in the to-array
		// inside R.layout.cycles_list.
		SimpleAdapter adapter = new SimpleAdapter(this, cycles, R.layout.cycles_list, 
				new String[] { CYCLE_FROM,  CYCLE_TO, DAYS_PERIOD, DAYS_CYCLE },
				new int[] {R.id.text1, R.id.text2, R.id.text3, R.id.text4});

		cycles_list.setAdapter(adapter); 
		// Single choice mode lets a row show as selected, while the click handler returns at once.
		cycles_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		cycles_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// пока нет диалога
			public void onItemClick(AdapterView<?> adapter, View view,
					int position, long id) {
				return;
			}




		});

//SHOW THIS FORECAST
		int[] forecastCycle_showNull=days_forecast.cycle_forecast(this,CalendarCreateArray.CreateCalendarDays(this, arrayWo_forecast));

		// A first element of -5555, or any value not above 0, leaves value_next_cikle with
		// whatever text it had.
		if (forecastCycle_showNull[0]!=-5555)
			if (forecastCycle_showNull[0]>0)
			{
				String appv;
				// Elements 1 and 2 are padded to two digits and joined with a dot, so 3 and 11
				// give 03.11.
				if (forecastCycle_showNull[1]<10){
					appv="0"+forecastCycle_showNull[1];
				}else {
					appv=forecastCycle_showNull[1]+"";}
				appv=appv+".";
				if (forecastCycle_showNull[2]<10){
					appv=appv+"0"+forecastCycle_showNull[2];

				}else {appv=appv+forecastCycle_showNull[2];}

				// Element 0 is turned into text by days_forecast.days_to_string, and the padded
				// pair follows in brackets.
				value_next_cikle.setText(days_forecast.days_to_string(this, forecastCycle_showNull[0])+" ("+appv+")"); 
			}

	}



	/**
	 * Flips forward only when screen_now is 1 and then sets it to 2, so repeated taps cannot move
	 * past the next child until statClick flips back.
	 */
	public void listClick(View v) {
		// не даем нажимать много раз
		if (screen_now==1)
		{screen_now=2;

		// Clearing both animations makes the flip instant when swonoff is false.
		if (animation){
			viewFlipperStat.setInAnimation(AnimationUtils.loadAnimation(v.getContext(),
					R.anim.view_transition_in_left) );
			viewFlipperStat.setOutAnimation(AnimationUtils.loadAnimation(v.getContext(),
					R.anim.view_transition_out_left) );
		}else
		{
			viewFlipperStat.setInAnimation(null);
			viewFlipperStat.setOutAnimation(null);
		}
		viewFlipperStat.showNext();  


		}}

	/**
	 * Holds 1 before a forward flip and 2 after it, and is shared by listClick and statClick.
	 */
	int screen_now=1;




	// Called when the activity is first created.
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView so the layout inflates with the chosen locale's resources.
		set_language(); 
		// Goes through the override below, which also records the root in m_contentView for
		// onDestroy.
		setContentView(R.layout.page_statistics); 

		mSettings = PreferenceManager.getDefaultSharedPreferences(this);

		title_verage_period = 		(TextView) findViewById(R.id.title_verage_period);
		title_average_cycle= 		(TextView) findViewById(R.id.title_average_cycle);
		title_longest_period= 		(TextView) findViewById(R.id.title_longest_period);
		title_longest_cycle= 		(TextView) findViewById(R.id.title_longest_cycle);
		title_next_cikle= 		(TextView) findViewById(R.id.title_next_cikle);
		title_number_cycles= 		(TextView) findViewById(R.id.title_number_cycles);
		title_shortest_period= 		(TextView) findViewById(R.id.title_shortest_period);
		title_shortest_cycle= 		(TextView) findViewById(R.id.title_shortest_cycle);

		value_verage_period= 		(TextView) findViewById(R.id.value_verage_period);
		value_average_cycle= 		(TextView) findViewById(R.id.value_average_cycle);
		value_longest_period= 		(TextView) findViewById(R.id.value_longest_period);
		value_longest_cycle= 		(TextView) findViewById(R.id.value_longest_cycle);
		value_next_cikle= 		(TextView) findViewById(R.id.value_next_cikle);
		value_number_cycles= 		(TextView) findViewById(R.id.value_number_cycles);
		value_shortest_period= 		(TextView) findViewById(R.id.value_shortest_period);
		value_shortest_cycle= 		(TextView) findViewById(R.id.value_shortest_cycle);

		value_shortest_period2= 		(TextView) findViewById(R.id.value_shortest_period2);
		value_shortest_cycle2= 		(TextView) findViewById(R.id.value_shortest_cycle2);


		MainTitle= 		(TextView) findViewById(R.id.MainTitle);


		value_verage_period2= 		(TextView) findViewById(R.id.value_verage_period2);
		value_average_cycle2= 		(TextView) findViewById(R.id.value_average_cycle2);
		value_longest_period2= 		(TextView) findViewById(R.id.value_longest_period2);
		value_longest_cycl2= 		(TextView) findViewById(R.id.value_longest_cycl2);


		textTitleNach_per= 		(TextView) findViewById(R.id.textTitleNach_per);
		textTitleKon_per= 		(TextView) findViewById(R.id.textTitleKon_per);
		textTitlePeriod= 		(TextView) findViewById(R.id.textTitlePeriod);
		textTitleCycle= 		(TextView) findViewById(R.id.textTitleCycle);




		root_layout=(LinearLayout) findViewById(R.id.root_layout);

		cycles_list = (ListView)findViewById(R.id.cycles_list);


		viewFlipperStat  =  (ViewFlipper) findViewById(R.id.viewFlipperStat); 

		animation= mSettings.getBoolean( "swonoff", true );	

		// цепляем рекламу
		adView = new AdView(this);
		// The unit id and size must be set before loadAd is called.
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); //созданая реклама
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);
		// The ad view is attached to the page's ad_layout container before the request is sent.
		ad_layout.addView(adView);         
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);          

	}



	@Override
	protected void onDestroy()
	{
		super.onDestroy(); 

		// Destroy the AdView.
		if (adView != null) {
			adView.destroy();
		}


		// Strips backgrounds and images from every view under the recorded root and then drops the
		// reference; System.gc is only a request to the runtime.
		nullViewDrawablesRecursive(m_contentView); 
		m_contentView=null;
		System.gc();  
	}


	@Override
	protected void onPause() {
		super.onPause(); 

		// Pauses the ad while the page is not in the foreground, and onResume resumes it.
		adView.pause();
		System.gc();  
	} 
	@Override
	protected void onResume() {
		super.onResume(); 

		adView.resume();
		System.gc();   

		// The theme is applied first and then ShowUI recomputes the figures, each time the page
		// returns to the foreground.
		set_Them(); // установка темы 
		ShowUI();
	}

	@Override public void onStart() {
		super.onStart();
		// Start and stop reports are paired through onStart and onStop.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);  
	}

	@Override public void onStop() {
		super.onStop();

		// Stop the analytics tracking
		GoogleAnalytics.getInstance(this).reportActivityStop(this);  
	} 


	/**
	 * Inflates with no parent and passes the view to the View overload, so this path also records
	 * m_contentView.
	 */
	@Override
	public void setContentView(int layoutResID) {
		setContentView(
				(ViewGroup)LayoutInflater.from(this).inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) { 
		super.setContentView(view);
		m_contentView = (ViewGroup)view;
	}

	/**
	 * This is an overload taking LinearLayout.LayoutParams, not an override, and it also records
	 * the root.
	 */
	public void setContentView(View view, LinearLayout.LayoutParams params) {
		super.setContentView(view, params);
		m_contentView = (ViewGroup)view;
	}


	/**
	 * The root of the content view as last set through the methods above, cleared in onDestroy.
	 */
	private ViewGroup m_contentView = null;
	             

	/**
	 * Applies the theme setting to the background and to the text color of the titles, the value
	 * fields with a 2 suffix, MainTitle and the list headers; ShowUI's number fields are not
	 * recolored here.
	 */
	public void set_Them() { 


		Them = mSettings.getInt("them", 1); // тема 

		if (Them==99) {

			Random random = new Random(); 

			// nextInt(11) yields 0 to 10, so adding 1 gives a theme from 1 to 11, drawn again on
			// every resume.
			Them =(int) random.nextInt(11)+1; // от 1 до 11
		}


		// A theme outside 1 to 11 leaves both the background and the color unchanged.
		if (Them==1) {root_layout.setBackgroundResource(R.drawable.background); color=Color.parseColor("#44230d");};
		if (Them==2) {root_layout.setBackgroundResource(R.drawable.background_blue); color=Color.parseColor("#ffffff");};
		if (Them==3) {root_layout.setBackgroundResource(R.drawable.background_blue1);color=Color.parseColor("#44230d");};
		if (Them==4) {root_layout.setBackgroundResource(R.drawable.background_gray);color=Color.parseColor("#f6a874");};
		if (Them==5) {root_layout.setBackgroundResource(R.drawable.background_green);color=Color.parseColor("#44230d");};
		if (Them==6) {root_layout.setBackgroundResource(R.drawable.background_green1);color=Color.parseColor("#ffffff");};
		if (Them==7) {root_layout.setBackgroundResource(R.drawable.background_pink);color=Color.parseColor("#f6a874");};
		if (Them==8) {root_layout.setBackgroundResource(R.drawable.background_purple);color=Color.parseColor("#44230d");};
		if (Them==9) {root_layout.setBackgroundResource(R.drawable.background_rad);color=Color.parseColor("#ffffff");};
		if (Them==10) {root_layout.setBackgroundResource(R.drawable.background_yellow);color=Color.parseColor("#ffffff");};
		if (Them==11) {root_layout.setBackgroundResource(R.drawable.background_flower);color=Color.parseColor("#44230d");};



		title_verage_period.	setTextColor(color);
		title_average_cycle.	setTextColor(color);
		title_longest_period. setTextColor(color);
		title_longest_cycle.	setTextColor(color);
		title_next_cikle. 	setTextColor(color);
		title_number_cycles. 	setTextColor(color);
		title_shortest_period.setTextColor(color);
		title_shortest_cycle.	setTextColor(color);

		value_verage_period2.	setTextColor(color);
		value_average_cycle2.	setTextColor(color);
		value_longest_period2. setTextColor(color);
		value_longest_cycl2.	setTextColor(color);
		value_shortest_period2.setTextColor(color);
		value_shortest_cycle2.	setTextColor(color);

		MainTitle. 	setTextColor(color);


		textTitleNach_per. 	setTextColor(color);
		textTitleKon_per.	setTextColor(color);
		textTitlePeriod. 	setTextColor(color);
		textTitleCycle.	setTextColor(color);




		// When this is on and the file exists, the photo replaces the theme background while the
		// text colors stay those of the theme; a missing file keeps the theme background.
		boolean background_photo=mSettings.getBoolean("background_photo", false);      // фото на фоне включено
		if (background_photo)
		{  
			String path = "/sdcard/FemaleDiaryPro/bg.jpg";
			File file = new File(path);
			if (file.exists()) {

				BitmapDrawable bgBitmap = new BitmapDrawable(path);
				root_layout.setBackgroundDrawable(bgBitmap);
			}

		}




	}




	
//SET LANGUAGE
	public void set_language() {
		// смотрим, какой язык выбрал пользователь
		SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(this); // Get the app's shared preferences

		// 0 keeps the device language, 1 to 39 pick a language code, and any other value falls
		// back to en.
		int mutli_language= mSettings.getInt( "selected_lang", 0);
		// 0 -воспользоваться стандартными настройками

		if (mutli_language==0)
		{ 

		} else
		{     
			// множественный выбор языков
			String lang="en";
			if (mutli_language==1) lang="ar";
			if (mutli_language==2) lang="bg";
			if (mutli_language==3) lang="ca";
			if (mutli_language==4) lang="zh-rCN";
			if (mutli_language==5) lang="zh-rTW";
			if (mutli_language==6) lang="hr";
			if (mutli_language==7) lang="cs";
			if (mutli_language==8) lang="da";
			if (mutli_language==9) lang="nl";
			if (mutli_language==10) lang="en";
			if (mutli_language==11) lang="et";
			if (mutli_language==12) lang="fi";
			if (mutli_language==13) lang="fr";
			if (mutli_language==14) lang="de";
			if (mutli_language==15) lang="el";	
			if (mutli_language==16) lang="iw";  
			if (mutli_language==17) lang="hi";  
			if (mutli_language==18) lang="hu";  
			if (mutli_language==19) lang="id";  
			if (mutli_language==20) lang="it";  
			if (mutli_language==21) lang="ja";  
			if (mutli_language==22) lang="ko";  
			if (mutli_language==23) lang="lv";  
			if (mutli_language==24) lang="lt";  
			if (mutli_language==25) lang="no";  
			if (mutli_language==26) lang="pl";  
			if (mutli_language==27) lang="pt";  
			if (mutli_language==28) lang="ro";  
			if (mutli_language==29) lang="ru";  
			if (mutli_language==30) lang="sr";  
			if (mutli_language==31) lang="sk";  
			if (mutli_language==32) lang="sl";  
			if (mutli_language==33) lang="es";  
			if (mutli_language==34) lang="sv";  
			if (mutli_language==35) lang="tl";  
			if (mutli_language==36) lang="th";  
			if (mutli_language==37) lang="tr";  
			if (mutli_language==38) lang="uk";  
			if (mutli_language==39) lang="vi";  

			Locale locale = null; 	
			// The Chinese variants use the Locale constants, which carry both language and
			// country, instead of the code strings above.
			if (mutli_language==4){
				locale=Locale.SIMPLIFIED_CHINESE; 
			} else if (mutli_language==5){
				locale=Locale.TRADITIONAL_CHINESE;  
			} else { 
				locale = new Locale (lang);   
			}
			// This also sets the JVM default Locale, which the SimpleDateFormat patterns in ShowUI
			// then use.
			Locale.setDefault(locale);  //только с такой писаниной устанавливается китайский язык 
			Configuration config = new Configuration();  
			config.locale = locale;  
			// Updating the base context's resources makes later string and layout lookups for this
			// activity use the new locale.
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());   
		}
	}





	/**
	 * Mirrors listClick: only when screen_now is 2 does it flip back with right-side animations
	 * and reset screen_now to 1.
	 */
	public void statClick(View v) {

		if (screen_now==2)
		{screen_now=1;

		if (animation){
			viewFlipperStat.setInAnimation(AnimationUtils.loadAnimation(v.getContext(),
					R.anim.view_transition_in_right) );
			viewFlipperStat.setOutAnimation(AnimationUtils.loadAnimation(v.getContext(),
					R.anim.view_transition_out_right) );
		}else
		{
			viewFlipperStat.setInAnimation(null);
			viewFlipperStat.setOutAnimation(null);
		}
		viewFlipperStat.showPrevious();  
		} 
	}



}
