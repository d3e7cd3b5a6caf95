/*
 * Feeds a month grid in which each entry of days is one cell: either a blank filler before the
 * first day or a day number as text. The constructor loads icons, display flags and unit labels
 * into static fields and builds the per-day records. It then calls refreshDays, which must run
 * before getCount or getView because it creates days. getView styles each cell with a highlight
 * for today or the selected day, a background from the matching CalendarDay record, and a per-day
 * bitmap from DrawCalendarItem.
 */
package com.solranex.ovulation;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.ManController;

import java.util.ArrayList;
import java.util.Calendar;

public class CalendarAdapter extends BaseAdapter {

	
	/**
	 * Display flags read from default preferences by the constructor; being static, each new
	 * adapter overwrites them.
	 */
	public static boolean interface1;
	public static boolean interface2;
	public static boolean interface3;
	public static boolean interface4;
	public static boolean interface5;
	public static boolean interface6;
	public static boolean interface7;
	public static boolean interface8;
	public static boolean interface9;
	public static boolean interface10;
	public static boolean interface11;
	public static boolean interface12;
	public static boolean interface13;
	public static boolean interface14;
	public static boolean interface15;
	public static boolean interface16;
	public static boolean interface17;
	
	/**
	 * Icons scaled to a third of the computed cell size; static, so a later adapter replaces them.
	 */
	public static Bitmap BGsymptoms;
	public static Bitmap BGmood;
	public static Bitmap BGtablet;
	public static Bitmap BGheart;
	public static Bitmap BGovul_test_plus;
	public static Bitmap BGovul_test_minus;
	public static Bitmap BGpencil;
	public static Bitmap BGsafe_sex;
	public static Bitmap BGnot_safe_sex;
	
	

	/**
	 * Records matched in getView by day, month and year; null or empty leaves every day cell with
	 * the plain background.
	 */
	CalendarArray.CalendarDay[] CreateCalendarDays=null;
	
	Bitmap bitmap;
	
	
	/**
	 * Used by refreshDays: 1 gives a Monday-first grid and 0 a Sunday-first one, as traced there.
	 */
	static int FIRST_DAY_OF_WEEK = 1;

	
	
	public static  int degrees_unit_from_pref;
	public static  int weight_unit_from_pref;
	public static  int length_unit_from_pref;
	
	public static String TempShort="";
	public static String WeightShot="";
	public static String LengthShort="";
	


	private Calendar month;
	int ThemT=1;

	public CalendarAdapter(Context c, Calendar monthCalendar, int theme) {
		
		ThemT=theme;
		
		// Today is captured once, so the highlight stays on this date for the adapter's whole
		// life.
		Calendar cal = Calendar.getInstance();
        yy_today = cal.get(Calendar.YEAR);
        mm_today = cal.get(Calendar.MONTH);
        dd_today = cal.get(Calendar.DAY_OF_MONTH);
		
        
        // Approximate cell side: (width / 7 - 10) / 1.1, truncated. For 720 pixels: 102.9 - 10 =
        // 92.9, divided by 1.1 gives 84.4, so 84, and icons are 84 / 3 = 28 pixels. An mDay below
        // 3 gives an icon size of 0, which createScaledBitmap rejects with an exception.
        int mDay=(int)((page_calendar.ScreenSizeWidthFloat/7-10)/1.1f);
        
        
      //=========================icons==================
      		Bitmap btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.symptoms);
      		BGsymptoms = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		// The full-size decode is only needed until the scaled copy exists, so it is freed
      		// straight away, unless it already had the icon size and scaling returned it itself.
      		if (BGsymptoms != btmp) btmp.recycle();
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.mood);
      		BGmood = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false);
      		if (BGmood != btmp) btmp.recycle();
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.tablet);
      		BGtablet = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGtablet != btmp) btmp.recycle();
      		
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.heart);
      		BGheart = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGheart != btmp) btmp.recycle();
      		
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.ovul_plus);
      		BGovul_test_plus = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGovul_test_plus != btmp) btmp.recycle();
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.ovul_minus);
      		BGovul_test_minus = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGovul_test_minus != btmp) btmp.recycle();
      		
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.pencil);
      		BGpencil = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGpencil != btmp) btmp.recycle();
      		
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.safe_sex);
      		BGsafe_sex = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGsafe_sex != btmp) btmp.recycle();
      		
      		btmp = BitmapFactory.decodeResource(c.getResources(), R.drawable.not_safe_sex);
      		BGnot_safe_sex = Bitmap.createScaledBitmap(btmp, mDay/3, mDay/3, false); 
      		if (BGnot_safe_sex != btmp) btmp.recycle();
      		
      		final SharedPreferences prefsInterface = PreferenceManager.getDefaultSharedPreferences(c);
      		// Flags 1 to 14 default to true and 15 to 17 default to false when never stored.
      		interface1 = prefsInterface.getBoolean("interface1", true);
      		interface2 = prefsInterface.getBoolean("interface2", true);
      		interface3 = prefsInterface.getBoolean("interface3", true);
      		interface4 = prefsInterface.getBoolean("interface4", true);
      		interface5 = prefsInterface.getBoolean("interface5", true);
      		interface6 = prefsInterface.getBoolean("interface6", true);
      		interface7 = prefsInterface.getBoolean("interface7", true);
      		interface8 = prefsInterface.getBoolean("interface8", true);
      		interface9 = prefsInterface.getBoolean("interface9", true);
      		interface10 = prefsInterface.getBoolean("interface10", true);
      		interface11 = prefsInterface.getBoolean("interface11", true);
      		interface12 =prefsInterface.getBoolean("interface12", true);
      		interface13 = prefsInterface.getBoolean("interface13", true);
      		interface14 = prefsInterface.getBoolean("interface14", true);
      		interface15 = prefsInterface.getBoolean("interface15", false);
      		interface16 = prefsInterface.getBoolean("interface16", false);
      		interface17 = prefsInterface.getBoolean("interface17", false);
      		
      		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
      		FIRST_DAY_OF_WEEK = prefs.getInt("first_day_week", 1);
      		
      		// A stored 1 (also the default) picks °F, and any other value picks °C. The same
      		// 1-versus-other test below picks kilogram_short or pound_short and inch_short or
      		// centimetre_short.
      		int TEMPOEAR = prefs.getInt("degrees_unit", 1);
      		if(TEMPOEAR == 1) {
      			TempShort = "°F";		
      		} else {		
      			TempShort = "°C";		
      		}
      		
      		
      		TEMPOEAR = prefs.getInt("weight_unit", 1);
      		if(TEMPOEAR == 1) {
      			WeightShot = c.getString(R.string.kilogram_short);		
      		} else {		
      			WeightShot = c.getString(R.string.pound_short);		
      		}
      		
      		TEMPOEAR = prefs.getInt("length_unit", 1);
      		if(TEMPOEAR ==1) {
      			LengthShort = c.getString(R.string.inch_short); 		
      		} else {		
      			LengthShort = c.getString(R.string.centimetre_short);		
      		}
      		// The raw codes are kept alongside the labels, read from the same keys with the same
      		// default.
      		weight_unit_from_pref = prefs.getInt("weight_unit", 1);
      		length_unit_from_pref = prefs.getInt("length_unit", 1);
      		degrees_unit_from_pref = prefs.getInt("degrees_unit", 1);
      		
      		// Built once per adapter, so data stored later shows only in a new adapter.
      		CreateCalendarDays = CalendarCreateArray.CreateCalendarDays(c, ManController.readALLWoDieryForecast(c));		
      		
		// month is the caller's own Calendar, so setting its day to 1 below changes the caller's
		// object too.
		this.month = monthCalendar;
		// Cloned before the day is reset, so selectedDate keeps the caller's day of month for
		// getView to highlight.
		selectedDate = (Calendar) monthCalendar.clone();
		mContext = c;
		this.month.set(Calendar.DAY_OF_MONTH, 1);
		this.items = new ArrayList<String>();
		
		
		// Runs last because it needs FIRST_DAY_OF_WEEK loaded above, and it creates days, which
		// getCount reads.
		refreshDays();
		
		
		
	}

	
	

	private Context mContext;

	private Calendar selectedDate;
	public String[] days;
	
	private ArrayList<String> items;



	/**
	 * The count comes from the last refreshDays: leading blanks plus the days of the month.
	 */
	public int getCount() {
		return days.length;
	}


	public Object getItem(int position) {
		
		return null;
	}


	public long getItemId(int position) {
		return 0;
	}

	int yy_today;
	int mm_today;
	int dd_today;
	
	// create a new view for each item referenced by the Adapter
	
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		TextView tv;
		TextView tv_add;
		LinearLayout ll;
		LinearLayout ll1;
		
		if (convertView == null) {  // if it's not recycled, initialize some attributes
			LayoutInflater vi = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.calendar_item, null);
		}
	
		tv = (TextView) v.findViewById(R.id.date);
		tv_add = (TextView) v.findViewById(R.id.period_days);
		
		ll = (LinearLayout) v.findViewById(R.id.linear_layout1);
		ll1 = (LinearLayout) v.findViewById(R.id.linear_layout_bg);
		
		// Views are recycled, so this branch and the others reset the background and text an
		// earlier cell may have left.
		if(days[position].equals("")) {
			tv.setClickable(false);
			tv.setFocusable(false);
			v.setBackgroundResource(0);
			tv_add.setText("");
			ll1.setBackgroundResource(R.drawable.transparent_bg);
		} else {
			
			ViewGroup.MarginLayoutParams mlp;
			boolean DAY_HAS_SELECTED = false;
			 // Today takes priority over the selected day. The day is compared as text, so it must
			 // be the plain number, such as "7".
			 if(this.month.get(Calendar.YEAR) == yy_today && this.month.get(Calendar.MONTH) == mm_today && days[position].equals("" + (dd_today))) {
				
				
				
				 v.setBackgroundResource(R.drawable.bg_today);
				
					
				 // Highlighted cells inset ll1 by 5 pixels on each side; other day cells reset the
				 // margins to 0 so a recycled view loses the inset.
				 mlp = (ViewGroup.MarginLayoutParams) ll1.getLayoutParams();
			        mlp.leftMargin = 5;
			        mlp.rightMargin = 5;
			        mlp.topMargin = 5;
			        mlp.bottomMargin = 5;
			        ll1.setLayoutParams(mlp);
			 
				
			 } else if(this.month.get(Calendar.YEAR) == this.selectedDate.get(Calendar.YEAR) && this.month.get(Calendar.MONTH) == selectedDate.get(Calendar.MONTH) && days[position].equals("" + (selectedDate.get(Calendar.DAY_OF_MONTH)))) {
					
			
				 
				 v.setBackgroundResource(R.drawable.bg_focused);
					
					 mlp = (ViewGroup.MarginLayoutParams) ll1.getLayoutParams();
				        mlp.leftMargin = 5;
				        mlp.rightMargin = 5;
				        mlp.topMargin = 5;
				        mlp.bottomMargin = 5;
				        ll1.setLayoutParams(mlp);
				 
				
			 } else {
				
				 v.setBackgroundResource(0);
				 mlp = (ViewGroup.MarginLayoutParams) ll1.getLayoutParams();
			        mlp.leftMargin = 0;
			        mlp.rightMargin = 0;
			        mlp.topMargin = 0;
			        mlp.bottomMargin = 0;
			        ll1.setLayoutParams(mlp);
				 
				 
				
			
				
			 }
			 // Linear scan for a record with this cell's day, month and year. Month is compared
			 // with Calendar.MONTH, so stored months must be 0-based.
			 if(CreateCalendarDays != null && CreateCalendarDays.length > 0) {
				int DAYS = 0;
					for ( int iii = 0; iii < CreateCalendarDays.length + DAYS ; iii++ ) {
						int day_in_sqLitedB = 0;
						if(days[position].length() > 0)
							day_in_sqLitedB = Integer.parseInt(days[position]);
						if(CreateCalendarDays[iii].getDay() == day_in_sqLitedB && CreateCalendarDays[iii].getMonth() == this.month.get(Calendar.MONTH) && CreateCalendarDays[iii].getYear() == this.month.get(Calendar.YEAR) ) {
							// Positive counts show in brackets, so 12 gives "(12)"; 0 or less
							// leaves the label empty.
							if(CreateCalendarDays[iii].getDays_from_last_cycle() > 0) 
								tv_add.setText("(" + (int)CreateCalendarDays[iii].getDays_from_last_cycle() + ")");
							else
								tv_add.setText("");
							
							// Priority: Nach_Kon_per 1, 2 or 3 gives bg_cicle. Otherwise
							// Ovul_forecast 1 or 8 gives bg_ovul and 2 or 7 gives bg_fertil, then
							// Nach_Kon_per 5 gives bg_cicle_next, and anything else gets the plain
							// day background.
							if(CreateCalendarDays[iii].getNach_Kon_per() == 1 || CreateCalendarDays[iii].getNach_Kon_per() == 2 || CreateCalendarDays[iii].getNach_Kon_per() == 3 ) {
								ll1.setBackgroundResource(R.drawable.bg_cicle);
							
							} else {
								
								if(CreateCalendarDays[iii].getOvul_forecast() == 1) {
								
									ll1.setBackgroundResource(R.drawable.bg_ovul);
								} else if(CreateCalendarDays[iii].getOvul_forecast() == 8) {
									
									ll1.setBackgroundResource(R.drawable.bg_ovul);
								} else if(CreateCalendarDays[iii].getOvul_forecast() == 2) {
								
									ll1.setBackgroundResource(R.drawable.bg_fertil);
								} else if(CreateCalendarDays[iii].getOvul_forecast() == 7) {
								
									ll1.setBackgroundResource(R.drawable.bg_fertil);
								} else if(CreateCalendarDays[iii].getNach_Kon_per() == 5) {
									ll1.setBackgroundResource(R.drawable.bg_cicle_next);
								
								} else {
									ll1.setBackgroundResource(R.drawable.bg_cal_jast_day);
								}
							 	
							}
							
							
							
							// Only the first matching record is used, and the flag keeps the
							// fallback below from overwriting it.
							DAY_HAS_SELECTED = true;
							break;
							
						}
					}
			}
			 
			 // With no matching record, clear the label and use the plain background so recycled
			 // styling doesn't linger.
			 if(!DAY_HAS_SELECTED) {
				 tv_add.setText("");
					ll1.setBackgroundResource(R.drawable.bg_cal_jast_day);
			 }
			 
		
			
			
		}

		tv.setText(days[position]);
		
		// Blank cells pass day 0 to getBitmap; day cells pass their number with the month's year
		// and 0-based month.
		int dayT=0;
		if(days[position].length() > 0)
			dayT = Integer.parseInt(days[position]);
		bitmap = DrawCalendarItem.getBitmap(mContext, (int)this.month.get(Calendar.YEAR), (int)this.month.get(Calendar.MONTH), dayT);
		
		// A new drawable wraps each bitmap and replaces ll's background, including one left on a
		// recycled view.
		final BitmapDrawable dr = new BitmapDrawable(bitmap);
		ll.setBackgroundDrawable(dr);
		

		
		
		return v;
	}
	
	
	
	/**
	 * Rebuilds days for the current month; call it after changing month so getCount and getView
	 * see the new layout.
	 */
	public void refreshDays()
	{
		items.clear();
		// Day 1 makes DAY_OF_WEEK give the weekday the month starts on, from SUNDAY = 1 to
		// SATURDAY = 7.
		month.set(Calendar.DAY_OF_MONTH, 1);

		int lastDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
		int firstDay = (int)month.get(Calendar.DAY_OF_WEEK);

		// figure size of the array
		if(firstDay==1){
			days = new String[lastDay+(FIRST_DAY_OF_WEEK*6)];
		}
		else {
			days = new String[lastDay+firstDay-(FIRST_DAY_OF_WEEK+1)];
		}

		int j=FIRST_DAY_OF_WEEK;

		// populate empty days before first real day
		if(firstDay>1) {
			// Blanks one slot more than needed; the fill loop starts at j - 1 and writes "1"
			// there. For example, with value 1, a 31-day month starting Wednesday (firstDay 4)
			// gets length 33: indices 0 to 2 are blanked, index 2 becomes "1" and index 32 becomes
			// "31".
			for(j=0;j<firstDay-FIRST_DAY_OF_WEEK;j++) {
				days[j] = "";
			}
		}
		else {
			for(j=0;j<FIRST_DAY_OF_WEEK*6;j++)
			{
				days[j] = "";
			}
			j=FIRST_DAY_OF_WEEK*6+1; // sunday => 1, monday => 7
		}

		// populate days
		int dayNumber = 1;
		// Runs to the array's end, so the size computed above alone decides the last day number.
		for(int i=j-1;i<days.length;i++)
		{
			days[i] = ""+dayNumber;
			dayNumber++;
		}
	}

}
