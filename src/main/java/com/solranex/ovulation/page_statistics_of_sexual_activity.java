/*
 * Shows statistics for the sexual-activity entries of a diary. It reads the diary records through
 * ManController and keeps those with a sex count above zero inside a chosen time window. It lists
 * them in a ListView and shows how often sex and orgasm happen, either as times a week or as every
 * N days, plus an orgasm percentage. The window choice, period_time from 0 to 4, is kept in the
 * default SharedPreferences; the dialog built by Period changes it, saves it and reruns ShowUI.
 * onCreate sets the locale before inflating the layout, and onResume applies the colour theme
 * before ShowUI, so the figures are rebuilt each time the screen returns.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.database.DatabaseDiary;
import com.database.DatabaseOpenHelper;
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
import java.util.HashMap;
import java.util.Locale;
import java.util.Random;

public class page_statistics_of_sexual_activity extends Activity{
	
	/**
	 * The five keys are used both when filling each row map in ShowUI and as the SimpleAdapter
	 * "from" array, where they pair in order with R.id.text1 to text5; renaming one without the
	 * other leaves that column blank.
	 */
	private static final String NAMBER_P_P = "namber_p_p";
	private static final String VALUE_DATE = "value_date";
	private static final String SEX = "sex";
	private static final String CONDOM = "condom";
	private static final String ORGASM = "orgasm";
	
	/**
	 * Created in onCreate and then paused, resumed and destroyed in step with the activity
	 * lifecycle methods below.
	 */
	AdView adView;
	/**
	 * Formats each listed entry date; onCreate picks it from the "date_format" setting, and only
	 * values 1 to 4 assign it.
	 */
	DateFormat format;
	
	LinearLayout root_layout;
	Button period_button;
	
	/**
	 * Both are read from the same "swonoff" setting; swonoff decides whether the period dialog
	 * gets a random window animation.
	 */
	boolean swonoff,animation;
	
	/**
	 * Them is the theme number (1 to 11 after set_Them) and color is the text colour that set_Them
	 * applies to every title and statistic TextView.
	 */
	int Them=1,color=Color.parseColor("#44230d");
	
	TextView MainTitle,sex_average,orgasm_average,probability_of_orgasm
	,TextView1,TextView2,TextView3,TextView4,TextView5;
	
	ListView values_list;
	
	/**
	 * Rows for the list, one map per counted entry, rebuilt from empty on every ShowUI call.
	 */
	private ArrayList<HashMap<String, Object>> values;
	
	private SharedPreferences mSettings;
	
	//очистка все что есть от ресурсов
	private ViewGroup m_contentView = null;
	/**
	 * Clears the background of any view; the ImageView cast throws for other view types and is
	 * caught, so only image views also lose their image drawable.
	 */
	private void nullViewDrawable(View v)
	{
			try
			{
				v.setBackgroundDrawable(null);
			}
			catch (Exception e)
			{
			}

			try
			{
				ImageView iv = (ImageView)v;
				iv.setImageDrawable(null);
				iv.setBackgroundDrawable(null);
			}
			catch (Exception e)
			{
			}

		}

		/**
		 * Walks the tree depth first, children before their parent. For a leaf view the ViewGroup
		 * cast throws, the catch skips the loop, and the view itself is still cleared on the last
		 * line.
		 */
		private void nullViewDrawablesRecursive(View v)
		{
			final View f_v = v;
			if (f_v == null) return;
			try
			{
				ViewGroup viewGroup = (ViewGroup) f_v;
				int childCount = viewGroup.getChildCount();
				for (int index = 0; index < childCount; index++)
				{
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}
			}
			catch (Exception e)
			{
			}
			nullViewDrawable(f_v);
		}
		
		/**
		 * Builds a dialog with a radio group for the five time windows. It pre-selects the current
		 * period_time and colours its two buttons to match the theme. Confirming stores the chosen
		 * index and redraws; cancelling only redraws.
		 */
		public void Period(View v)
		{
			final Dialog stat_dialog_period = new Dialog(page_statistics_of_sexual_activity.this);
			stat_dialog_period.setContentView(R.layout.stat_dialog_period);
					
			if(swonoff)
			{
				// nextInt(6) gives 0 to 5, so each of the six dialog animation styles can be
				// chosen with equal chance.
				Random rnd = new Random();
				int res = rnd.nextInt(6);

				if(res==0)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				}
				else if(res==1)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
				}
				else if(res==2)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				}
				else if(res==3)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				}
				else if(res==4)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				}
				else if(res==5)
				{
					stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}	
			}
		
			// A fully transparent colour (0) for the window background, so only the dialog
			// layout's own drawables show.
			stat_dialog_period.getWindow().setBackgroundDrawable(new ColorDrawable(0));
			
			final Button button1 = (Button) stat_dialog_period.findViewById(R.id.button1);
			Button button2 = (Button) stat_dialog_period.findViewById(R.id.button2);
			
						
			final RadioGroup radioPeriod = (RadioGroup) stat_dialog_period.findViewById(R.id.radioPeriod);
					
			if(period_time==0)
			{
				radioPeriod.check(R.id.radio1month);
			}
			else if(period_time==1)
			{
				radioPeriod.check(R.id.radio3month);
			}
			else if(period_time==2)
			{
				radioPeriod.check(R.id.radio6month);
			}
			else if(period_time==3)
			{
				radioPeriod.check(R.id.radioyearmonth);
			}
			else if(period_time==4)
			{
				radioPeriod.check(R.id.radioallmonth);
			}
					
			
			// Mirrors the theme buttons of set_Them for themes 1 to 10; with theme 11 no branch
			// matches and both buttons keep the layout's background.
			if(Them==1)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if(Them==2)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if(Them==3)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if(Them==4)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if(Them==5)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if(Them==6)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if(Them==7)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if(Them==8)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if(Them==9)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if(Them==10)
			{
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
					
			
			
			button1.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View v) {
			              
	            	// The new period_time is the position of the checked button inside the group,
	            	// so the radio buttons must stay in the layout order 1, 3, 6 months, year, all
	            	// time to match the 0 to 4 cases in ShowUI.
	            	int selectedId = radioPeriod.getCheckedRadioButtonId();
	            	final View checkedRadioButton = radioPeriod.findViewById(selectedId);
					int idx = radioPeriod.indexOfChild(checkedRadioButton);
					period_time=idx;
					
	  				stat_dialog_period.dismiss();

	  				// Saved under "period_time" so onCreate restores the same window next time;
	  				// commit writes it synchronously before the redraw.
	  				SharedPreferences.Editor mEditor = mSettings.edit();
	  				mEditor.putInt("period_time", period_time);  
	  				mEditor.commit();
	  								
			         ShowUI();
	  				                                                
	            }
	        });
			
			button2.setOnClickListener(new View.OnClickListener() {

	            public void onClick(View v) {
	            	
	            	stat_dialog_period.dismiss();
	            	
	            	 ShowUI();
	            	
	            }
	        });
		
				
			stat_dialog_period.show();
			
		}
		
		/**
		 * Length of the look-back window in milliseconds, set from period_time at the start of
		 * ShowUI and used to filter entries.
		 */
		long temp_period_time=0;
		int period_time=0;
		/**
		 * Recomputes everything for the current period_time. It sets the button label and window
		 * length, then reads all diary entries. Entries dated inside the window with a sex count
		 * above zero become list rows and add to the sex and orgasm totals. Averages are then
		 * derived over a day count and the list adapter is replaced.
		 */
		public void ShowUI()
		{
			
			if(period_time==0)
			{
				period_button.setText(getString(R.string.last_1_month));
			}
			else if(period_time==1)
			{
				period_button.setText(getString(R.string.last_3_month));
			}
			else if(period_time==2)
			{
				period_button.setText(getString(R.string.last_6_month));
			}
			else if(period_time==3)
			{
				period_button.setText(getString(R.string.last_year));
			}
			else if(period_time==4)
			{
				period_button.setText(getString(R.string.all_time));
			}
			
			if(period_time==0)//1 месяц
			{
				// The L suffix keeps the product in long arithmetic: 30 days is 2,592,000,000 ms,
				// which is above the int maximum of 2,147,483,647 and would wrap negative as int.
				temp_period_time=30L*24*60*60*1000;
			}
			else
			if(period_time==1)//3 месяца
			{
				temp_period_time=90L*24*60*60*1000;
			}
			else
			if(period_time==2)//6 месяцев
			{
				temp_period_time=180L*24*60*60*1000;
			}
			else
			if(period_time==3)//1 год
			{
				temp_period_time=360L*24*60*60*1000;
			}
			else
			if(period_time==4)//все время
			{
				// 100 × 360 days, about 3.1 × 10^12 ms, wide enough that every entry passes the
				// date filter.
				temp_period_time=100L*360*24*60*60*1000;
			}
			
			values = new  ArrayList<HashMap<String, Object>>();
			
			DatabaseOpenHelper databaseHelper;
			SQLiteDatabase works_db;
			databaseHelper = new DatabaseOpenHelper(getBaseContext());
			// Opened here and closed together with its helper at the end of this method.
			works_db = databaseHelper.getReadableDatabase();
			
			int sex=0,orgasm=0,days=0,temp_sex=0;
			String condom="";
			
			ArrayList<DatabaseDiary.WoDiery> temp_wo_diary = ManController.readALLWoDiery(this);
				
			if(temp_wo_diary!=null)
			{
				if(temp_wo_diary.size()>0)
				{
					// Every date is pinned to 12:01:01.001 so that date differences are whole
					// multiples of a day away from midnight edges.
					Calendar first_date = Calendar.getInstance();
					first_date.set(Calendar.MONTH, temp_wo_diary.get(0).getMonth());
					first_date.set(Calendar.YEAR, temp_wo_diary.get(0).getYear());
					first_date.set(Calendar.DAY_OF_MONTH, temp_wo_diary.get(0).getDay());
					first_date.set(Calendar.HOUR_OF_DAY, 12);
					first_date.set(Calendar.MINUTE,    1);
					first_date.set(Calendar.SECOND,    1);
					first_date.set(Calendar.MILLISECOND,    1);
					
					long first_date_millis = first_date.getTimeInMillis();
						
					Calendar last_date = Calendar.getInstance();
					last_date.set(Calendar.HOUR_OF_DAY, 12);
					last_date.set(Calendar.MINUTE,    1);
					last_date.set(Calendar.SECOND,    1);
					last_date.set(Calendar.MILLISECOND,    1);
					
					long last_date_millis = last_date.getTimeInMillis();
										
					// days is the divisor for the averages. For the fixed windows it is the window
					// length even when the diary covers fewer days.
					if(period_time==0)//1 месяц
					{
						days=30;
					}
					else
					if(period_time==1)//3 месяца
					{
						days=90;
					}
					else
					if(period_time==2)//6 месяцев
					{
						days=180;
					}
					else
					if(period_time==3)//1 год
					{
						days=360;
					}
					else
					if(period_time==4)//все время
					{
						
						// For "all time" the span runs from the first list element's date to
						// today, rounded to whole days; for example, an entry 45 days ago gives
						// 45. If the first entry is today or in the future, the result is 0 or
						// less and 30 is used instead.
						long temp_time = Math.round((last_date_millis-first_date_millis)/86400000.0);
						
						if(temp_time>0)
						{
							days=(int)temp_time;
						}
						else 
						{
						days=30;//1 месяц
						}
					}
										
					temp_sex=0;
					// Entries with a sex count of 0 are skipped entirely, so temp_sex numbers only
					// the shown rows, 1., 2., 3. and so on.
					for(int i=0;i<=temp_wo_diary.size()-1;i++)
					{
						Calendar date_diary = Calendar.getInstance();
						date_diary.set(Calendar.MONTH, temp_wo_diary.get(i).getMonth());
						date_diary.set(Calendar.YEAR, temp_wo_diary.get(i).getYear());
						date_diary.set(Calendar.DAY_OF_MONTH, temp_wo_diary.get(i).getDay());
						date_diary.set(Calendar.HOUR_OF_DAY, 12);
						date_diary.set(Calendar.MINUTE,    1);
						date_diary.set(Calendar.SECOND,    1);
						date_diary.set(Calendar.MILLISECOND,    1);
						
						long date_diary_millis = date_diary.getTimeInMillis();
						
						
						// Keeps an entry only if its noon timestamp is later than now minus the
						// window; with the 30-day window, an entry 31 days back is dropped.
						if(date_diary_millis>Calendar.getInstance().getTimeInMillis()-temp_period_time)
						{
							if(temp_wo_diary.get(i).getSex()>0)
							{
								temp_sex+=1;
								sex+=temp_wo_diary.get(i).getSex();
								orgasm+=temp_wo_diary.get(i).getOrgasm();
								
								// Condom code 1 shows "+", 2 shows "-", and any other value leaves
								// the column empty.
								if(temp_wo_diary.get(i).getCondom()==1)
								{
									condom="+";
								}
								else if(temp_wo_diary.get(i).getCondom()==2)
								{
									condom="-";
								}
								else
								{
									condom="";
								}
								
								// Sex and orgasm counts are stored as numbers; SimpleAdapter shows
								// them through their text form in the row's TextViews.
								HashMap<String, Object> map = new HashMap<String, Object>();
								map.put(NAMBER_P_P, temp_sex+". ");
								map.put(VALUE_DATE, format.format(date_diary.getTime()));
								map.put(SEX, temp_wo_diary.get(i).getSex());
								map.put(CONDOM, condom );
								map.put(ORGASM, temp_wo_diary.get(i).getOrgasm());
								values.add(map);
							}
						}
						
					}
										
					
				}
			}
			
			
			// Percentage of counted days with sex that also had an orgasm, e.g. 3 of 4 gives 75.
			// With no sex in the range this is 0/0, which gives NaN. Both comparisons below are
			// then false, so the text shows 0%.
			float probability_of_orgasm_count = (100*((float)orgasm/(float)sex));
			
			// Sex counts can exceed 1 per day while orgasm counts can exceed sex, so the value is
			// capped at 100%. Other values are truncated, not rounded, for example 66.7 shows as
			// 66%.
			if(probability_of_orgasm_count>=100)
			{
				probability_of_orgasm.setText(getString(R.string.orgasm_probability)+" "+"100%");
			}
			else
			{
				if(probability_of_orgasm_count>0)
				{
					probability_of_orgasm.setText(getString(R.string.orgasm_probability)+" "+(int)probability_of_orgasm_count+"%");
				}
				else
				{
					probability_of_orgasm.setText(getString(R.string.orgasm_probability)+" "+"0%");
				}
			}
			
			if(sex>0)
			{
				// sex_average_count is events per day and sex_average_count2 is days per event.
				// For example, 8 events in 30 days give 0.267 per day and 3.75 days per event.
				float sex_average_count = ((float)sex/(float)days);
				float sex_average_count2 = 1/sex_average_count;//дней на оно
				
				// When days per event sits between whole numbers (1.2–1.8, 2.2–2.8, 3.2–3.8), the
				// rate is shown per week: 3.75 gives round(0.267 × 7) = 2 times a week. Otherwise
				// "every N days" is used with N truncated: 3 events in 30 days gives 10.0, so
				// every 10 days.
				if((sex_average_count2>1.2f && sex_average_count2<1.8f) || (sex_average_count2>2.2f && sex_average_count2<2.8f) || (sex_average_count2>3.2f && sex_average_count2<3.8f))
					{
						sex_average.setText(getString(R.string.sexual_intimacy)+" "+Math.round(sex_average_count*7)+" "+getString(R.string.times_a_week));
					}
				else
					{
						sex_average_count=(float)days/(float)sex;
						sex_average.setText(getString(R.string.sexual_intimacy)+" "+getString(R.string.every)+" "+days_forecast.days_to_string(page_statistics_of_sexual_activity.this,(int)sex_average_count));
					}
				
			}
			else
			{
				sex_average.setText(getString(R.string.sexual_intimacy)+" 0 "+getString(R.string.times_a_week));
			}
			if(orgasm>0)
			{
				// Same per-day and days-per-event logic as for sex above, applied to the orgasm
				// total over the same day count.
				float orgasm_average_count = ((float)orgasm/(float)days);
				float orgasm_average_count2 = 1/orgasm_average_count;
				
				if((orgasm_average_count2>1.2f && orgasm_average_count2<1.8f) || (orgasm_average_count2>2.2f && orgasm_average_count2<2.8f) || (orgasm_average_count2>3.2f && orgasm_average_count2<3.8f))
					{
						orgasm_average.setText(getString(R.string.orgasm)+" "+Math.round(orgasm_average_count*7)+" "+getString(R.string.times_a_week));
					}
				else
					{
						orgasm_average_count=(float)days/(float)orgasm;
						orgasm_average.setText(getString(R.string.orgasm)+" "+getString(R.string.every)+" "+days_forecast.days_to_string(page_statistics_of_sexual_activity.this,(int)orgasm_average_count));
					}
				
			}
			else
			{
				orgasm_average.setText(getString(R.string.orgasm)+" 0 "+getString(R.string.times_a_week));
			}
			
			
			// A fresh adapter over the rebuilt rows replaces the previous one, so rows from an
			// earlier period choice vanish.
			SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_sex_list, new String[] 
				{ NAMBER_P_P, VALUE_DATE, SEX, CONDOM, ORGASM }, new int[] 
						{ R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5 });
		
			values_list.setAdapter(adapter);	
			values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			// Single-choice mode with an empty click handler lets a row be highlighted without any
			// action.
			values_list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		    {
		        public void onItemClick(AdapterView<?> adapter, View v, int position, long id)
		        {
		  			  		   
		        }
		    });
			
			
			works_db.close(); 
			
			databaseHelper.close();
			
			// The entry list is local to this call; it is emptied once all rows and totals are
			// built from it.
			if(temp_wo_diary!=null)
			{
				temp_wo_diary.clear();
				temp_wo_diary=null;
			}
			
		}//ShowUI()		
		
		@Override
	    protected void onCreate(final Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        
	        // The locale must be set before the layout is inflated, otherwise the views would load
	        // strings in the previous language.
	        set_language();
	        
	        setContentView(R.layout.page_statistics_of_sexual_activity);      
	       
	       
	        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
	    
	        MainTitle = (TextView) findViewById(R.id.MainTitle);
	        sex_average = (TextView) findViewById(R.id.sex_average);
	        orgasm_average = (TextView) findViewById(R.id.orgasm_average);
	        probability_of_orgasm = (TextView) findViewById(R.id.probability_of_orgasm);
	        TextView1 = (TextView) findViewById(R.id.TextView1);
	        TextView2 = (TextView) findViewById(R.id.TextView2);
	        TextView3 = (TextView) findViewById(R.id.TextView3);
	        TextView4 = (TextView) findViewById(R.id.TextView4);
	        TextView5 = (TextView) findViewById(R.id.TextView5);
	        
	        
	        // Restores the window chosen earlier in the period dialog, defaulting to 0, the last
	        // month.
	        period_time = mSettings.getInt("period_time",0);
	        
	        root_layout = (LinearLayout) findViewById(R.id.root_layout);
	        period_button = (Button) findViewById(R.id.period_button);
	        
	        animation = mSettings.getBoolean("swonoff", true);
            
	        values_list = (ListView) findViewById(R.id.values_list);
	        
	    	int date_format_value= mSettings.getInt("date_format",1);
	    	 
	    	swonoff = mSettings.getBoolean("swonoff", true);
	    	 
	         // Setting 1 follows the device's date format; 2, 3 and 4 use fixed day-month-year,
	         // month-day-year and year-month-day patterns with dots.
	         if(date_format_value==1)
	         {
	         format=android.text.format.DateFormat.getDateFormat(this);
	         }
	         else if(date_format_value==2)
	         {
	         format=new SimpleDateFormat("dd.MM.yyyy");
	         }
	         else if(date_format_value==3)
	         {
	         format=new SimpleDateFormat("MM.dd.yyyy");
	         }
	         else if(date_format_value==4)
	         {
	         format=new SimpleDateFormat("yyyy.MM.dd");   
	         }
	        
	         
	         // The banner is created in code and added to the ad_layout container; loadAd starts
	         // fetching with a default request.
	         adView = new AdView(this);
	     	
	         adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	 	 
	         adView.setAdSize(AdSize.SMART_BANNER);

	 	
	 	// Find the Ad Container
	 	LinearLayout adContainer = (LinearLayout) this.findViewById(R.id.ad_layout);

	 	// Add the AdView to it
	 	adContainer.addView(adView);

	 	// Initiate a generic request to load it with an ad
	 	AdRequest adRequest = new AdRequest.Builder().build();
	 	adView.loadAd(adRequest);
	 	

	    }

		@Override
		protected void onDestroy() {
		super.onDestroy();
		
		if(adView!=null){adView.destroy();}
		
		// Clears every drawable under the root captured by setContentView. The reference is then
		// dropped so the view tree is not held by this field.
		nullViewDrawablesRecursive(m_contentView);
	 	// null pointers
	 	m_contentView = null;
	 	// nudge gc
	 	System.gc();
		
		}

		@Override
		protected void onPause() {
		super.onPause();
		
		adView.pause();
		
		System.gc();
		}

		@Override
		protected void onResume() {

		// set_Them runs before ShowUI, so colours and backgrounds are in place before the
		// statistics are redrawn.
		super.onResume();
		
		adView.resume();
		
		System.gc();
			
		set_Them();
		
		ShowUI();
		
		}

		
		@Override
		public void onStart()
		{
		super.onStart();
		// Paired with reportActivityStop in onStop so Google Analytics sees each visible period of
		// this screen.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
		}

		@Override
		public void onStop()
		{
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
		}
		
		//content view
		@Override
		public void setContentView(int payload) {
		// Inflates the layout and routes it through the View overload, so every setContentView
		// path records m_contentView. The layout root must be a ViewGroup or the cast throws.
		setContentView((ViewGroup)LayoutInflater.from(this).inflate(payload, null));
		}

		@Override
		public void setContentView(View payload) {
		super.setContentView(payload);
		m_contentView = (ViewGroup)payload;
		}

		public void setContentView(View payload, LinearLayout.LayoutParams layoutParams) {
		super.setContentView(payload, layoutParams);
		m_contentView = (ViewGroup)payload;
		}
				
		/**
		 * Reads the "them" setting, where 99 means a random theme: nextInt(11) + 1 gives 1 to 11.
		 * The matching background, button drawable and text colour are applied. A chosen
		 * background photo, if enabled and present, replaces the theme background.
		 */
		public void set_Them()
		{
			
			Them=mSettings.getInt("them",1);
			
			if(Them==99)
			{
				Random rnd2 = new Random();
				Them = rnd2.nextInt(11)+1;
			}
			
			if(Them==1)
			{
				root_layout.setBackgroundResource(R.drawable.background);
				period_button.setBackgroundResource(R.drawable.start_butt_bg);
				
				
				color=Color.parseColor("#44230d");
				
			}
			else if(Them==2)
			{
				root_layout.setBackgroundResource(R.drawable.background_blue);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_blue);
				
				color=Color.parseColor("#ffffff");
			}
			else if(Them==3)
			{
				root_layout.setBackgroundResource(R.drawable.background_blue1);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				
				color=Color.parseColor("#44230d");
			}
			else if(Them==4)
			{
				root_layout.setBackgroundResource(R.drawable.background_gray);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_gray);
				
				color=Color.parseColor("#f6a874");
			}
			else if(Them==5)
			{
				root_layout.setBackgroundResource(R.drawable.background_green);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_green); 
				
				
				color=Color.parseColor("#44230d");
			}
			else if(Them==6)
			{
				root_layout.setBackgroundResource(R.drawable.background_green1);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_green1);
				
				color=Color.parseColor("#ffffff");
			}
			else if(Them==7)
			{
				root_layout.setBackgroundResource(R.drawable.background_pink);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_pink);
				
				color=Color.parseColor("#f6a874");
			}
			else if(Them==8)
			{
				root_layout.setBackgroundResource(R.drawable.background_purple);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_purple);
				
				color=Color.parseColor("#44230d");
			}
			else if(Them==9)
			{
				root_layout.setBackgroundResource(R.drawable.background_rad);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_rad);
				
				color=Color.parseColor("#ffffff");
			}
			else if(Them==10)
			{
				root_layout.setBackgroundResource(R.drawable.background_yellow);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				
				color=Color.parseColor("#ffffff");
			}
			else if(Them==11)
			{
				root_layout.setBackgroundResource(R.drawable.background_flower);
				period_button.setBackgroundResource(R.drawable.start_butt_bg_flower);
				
				color=Color.parseColor("#ffffff");
			}
			
			// Applies the one colour picked above to the title, the three statistic lines and the
			// five fixed labels.
			MainTitle.setTextColor(color);
			sex_average.setTextColor(color);
			sex_average.setTextColor(color);
			orgasm_average.setTextColor(color);
			probability_of_orgasm.setTextColor(color);
			TextView1.setTextColor(color);
			TextView2.setTextColor(color);
			TextView3.setTextColor(color);
			TextView4.setTextColor(color);
			TextView5.setTextColor(color);
			
			if(mSettings.getBoolean("background_photo", false))//фото на задники
			{ 	
				// Uses the fixed file path; when the setting is on but the file is missing, the
				// theme background set above stays.
				File file = new File("/sdcard/FemaleDiaryPro/bg.jpg");
				if(file.exists()) 
				
				{
					BitmapDrawable bg = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
					root_layout.setBackgroundDrawable(bg);
				}
			}
		
		}
		
		//ЯЗЫКИ///ЯЗЫКИ///ЯЗЫКИ///ЯЗЫКИ///ЯЗЫКИ///ЯЗЫКИ///ЯЗЫКИ///
		public void set_language()
		{
			String locale_set="";
			
			int selected_lang=PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang", 0);
			
			if(selected_lang!=0)
			{
			if(selected_lang==1){locale_set= "ar"; }else
			if(selected_lang==2){locale_set= "bg"; }else
		    if(selected_lang==3){locale_set= "ca"; }else	
			if(selected_lang==4){locale_set= "zh-rCN"; }else
			if(selected_lang==5){locale_set= "zh-rTW"; }else	
			if(selected_lang==6){locale_set= "hr"; }else
			if(selected_lang==7){locale_set= "cs"; }else	
			if(selected_lang==8){locale_set= "da"; }else
			if(selected_lang==9){locale_set= "nl"; }else
			if(selected_lang==10){locale_set= "en"; }else 
			if(selected_lang==11){locale_set= "et";}else 
			if(selected_lang==12){locale_set= "fi"; }else 
			if(selected_lang==13){locale_set= "fr"; }else 
			if(selected_lang==14){locale_set= "de"; }else 
			if(selected_lang==15){locale_set= "el"; }else 
			if(selected_lang==16){locale_set= "iw"; }else 
			if(selected_lang==17){locale_set= "hi"; }else 
			if(selected_lang==18){locale_set= "hu"; }else 
			if(selected_lang==19){locale_set= "id"; }else 
			if(selected_lang==20){locale_set= "it"; }else 
			if(selected_lang==21){locale_set= "ja"; }else 
			if(selected_lang==22){locale_set= "ko"; }else 
			if(selected_lang==23){locale_set= "lv"; }else 
			if(selected_lang==24){locale_set= "lt"; }else
			if(selected_lang==25){locale_set= "no"; }else 
			if(selected_lang==26){locale_set= "pl"; }else
			if(selected_lang==27){locale_set= "pt"; }else
			if(selected_lang==28){locale_set= "ro"; }else
			if(selected_lang==29){locale_set= "ru"; }else 
			if(selected_lang==30){locale_set= "sr"; }else
			if(selected_lang==31){locale_set= "sk"; }else	
			if(selected_lang==32){locale_set= "sl"; }else
			if(selected_lang==33){locale_set= "es"; }else 
			if(selected_lang==34){locale_set= "sv"; }else 
			if(selected_lang==35){locale_set= "tl"; }else 
		    if(selected_lang==36){locale_set= "th"; }else
		    if(selected_lang==37){locale_set= "tr"; }else	
		    if(selected_lang==38){locale_set= "uk"; }else	    
			if(selected_lang==39){locale_set= "vi"; }else
			{
				locale_set= "en";
			}
			
			Locale locale;
			
			// Indices 4 and 5 use the Locale constants for simplified and traditional Chinese
			// instead of building a Locale from the locale_set strings.
			if(selected_lang==4) 
			{
				locale = Locale.SIMPLIFIED_CHINESE;
			}
			else if(selected_lang==5) 
			{
				locale = Locale.TRADITIONAL_CHINESE;
			}
			else 
			{
				locale = new Locale(locale_set);
			}
			
			// The default locale and the resource configuration are both updated. The first
			// affects default-locale formatting; the second affects the strings and layouts loaded
			// afterwards.
			Locale.setDefault(locale);
			
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());
			       			
			}
			
		}//set_language()
		
}//end
