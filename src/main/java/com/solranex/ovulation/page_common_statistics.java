/*
 * Shows one tracked measurement (temperature, weight, waist, chest, hip or one of three user-named
 * parameters) as a numbered, dated list with its minimum, average and maximum over a chosen recent
 * window. The extra "tekStat" picks which one. onCreate applies the saved language, inflates the
 * layout, reads units, date format and period from preferences, then calls showUI. showUI turns
 * the period index into a window in milliseconds and calls the matching builder, which reads every
 * record through ManController, drops empty or too-old entries, converts units and fills the list
 * and the summary labels. The period dialog stores a new index and rebuilds through showUI, while
 * onResume reapplies the colour theme.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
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

/**
 * Single-screen activity; every builder shares the same view fields, the values list and the
 * period window, so showUI must run after onCreate has bound the views and loaded preferences.
 */
public class page_common_statistics extends Activity{
	/**
	 * Top-level layout whose background set_Them replaces per theme or with a photo.
	 */
	LinearLayout root_layout;
	
	/**
	 * Theme index used both by set_Them and by the period dialog's button styling; set_Them
	 * overwrites it with the resolved index, so after a random theme (99) it holds the number
	 * actually drawn.
	 */
	int Them = 1;
	
	/**
	 * Root view captured by the setContentView overrides so onDestroy can walk it and drop its
	 * drawables.
	 */
	private ViewGroup m_contentView = null;
	

	/**
	 * title shows the statistic's name and value shows its unit label; inside the builders a local
	 * float named value hides this field once declared.
	 */
	TextView title, value;
	
	/**
	 * temp_period_time is derived from period_time in showUI and is read by every builder as the
	 * width of the look-back window in milliseconds.
	 */
	int period_time = 0; long temp_period_time = 0;// 0 - 1 month, 1 - 3 month, 2 - 6 month, 3 - year, 4 - all time
	/**
	 * Fixed caption views, touched only to recolour them in set_Them.
	 */
	TextView textView1, textView2, textView3, textView4;
	/**
	 * Summary labels; each builder writes "number\n(date)" into minimum and maximum and a
	 * one-decimal number into average.
	 */
	TextView minimum, average, maximum;
	Button period_button;
	
	/**
	 * Opens a dialog to pick the look-back period; it takes a View so it can serve as a click
	 * handler. The confirm button saves the choice and redraws, the cancel button only redraws.
	 */
	public void Period(View v){
	    	Dialog stat_dialog_period;
	    	
	    	// A new Dialog is built on each call, so no dialog state carries over between
	    	// openings.
	    	stat_dialog_period =  new Dialog(page_common_statistics.this);
	    	
	    	stat_dialog_period.setContentView(R.layout.stat_dialog_period);
	    	
	    	// With swonoff on, one of six window animations is picked at random; with it off the
	    	// dialog keeps the default animation.
	    	if (swonoff){
	    		Random r = new Random();
	         	// nextInt(6) yields 0 to 5, and each value maps to exactly one of the six
	         	// animation styles below.
	         	int qq = r.nextInt(6);
	         	if (qq == 0) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
	         	else if (qq == 1) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
	         	else if (qq == 2) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; 
	                 else if (qq == 3) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
	                 else if (qq == 4) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
	                 else if (qq == 5) stat_dialog_period.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
	    	}
	    	
	        // A transparent window background lets the dialog layout's own drawable show without
	        // the default frame.
	        stat_dialog_period.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			Button button1,button2;
			final RadioGroup radioPeriod;
			
			button1 = (Button) stat_dialog_period.findViewById(R.id.button1);
			button2 = (Button) stat_dialog_period.findViewById(R.id.button2);
			radioPeriod = (RadioGroup) stat_dialog_period.findViewById(R.id.radioPeriod);
			
			// Pre-selects the radio button for the current period; if period_time is outside 0–4
			// nothing is checked.
			if (period_time == 0) {radioPeriod.check(R.id.radio1month);
			} else if (period_time == 1) {radioPeriod.check(R.id.radio3month);
			} else if (period_time == 2) {radioPeriod.check(R.id.radio6month);
			} else if (period_time == 3) {radioPeriod.check(R.id.radioyearmonth);
			} else if (period_time == 4) {radioPeriod.check(R.id.radioallmonth);}
			
			// Dialog buttons follow themes 1–10; for theme 11 or any other index they keep the
			// background from the layout.
			if (Them == 1){
	        	button1.setBackgroundResource(R.drawable.start_butt_bg);
	        	button2.setBackgroundResource(R.drawable.start_butt_bg);
		       } else if (Them == 2){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
		       }  else if (Them == 3){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		       } else if (Them == 4){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
		       } else if (Them == 5){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_green);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_green);
		       } else if (Them == 6){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
		       } else if (Them == 7){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
		       } else if (Them == 8){
		        button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
		        button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
		       } else if (Them == 9){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
		       } else if (Them == 10){
		       	button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		       	button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		       } 
				
				// Confirm handler: it maps the checked radio button to its position in the group
				// and uses that position as the new period index.
				button1.setOnClickListener(new Button.OnClickListener() {
					public void onClick(View v) {
					     
					    // The index comes from the child position, not the view id, so the radio
					    // buttons must stay in the layout in the order 1, 3, 6, 12 months and all
					    // time for positions 0–4 to match showUI.
					    int selectedId = radioPeriod.getCheckedRadioButtonId();
				        View rBtn = radioPeriod.findViewById(selectedId);
				        int id = radioPeriod.indexOfChild(rBtn);
				        
				        // For example, checking the third child gives id 2, which showUI turns
				        // into a 180-day window.
				        period_time = id;
				        
		        		stat_dialog_period.dismiss();
		        		
		        		// Saves the choice under "period_time" so onCreate restores it next time;
		        		// commit writes synchronously before the redraw.
		        		SharedPreferences.Editor ed = mSettings.edit();
				 		ed.putInt("period_time", period_time);
				 		ed.commit();
				 		
				 		// Rebuilds the button label, the window and the current statistic with the
				 		// new period_time.
				 		showUI();
		        		
		        	  }
		        	});  
					// Cancel handler: period_time is left as it was, and showUI only redraws with
					// the existing settings.
					button2.setOnClickListener(new Button.OnClickListener() {
						public void onClick(View v) {
							 stat_dialog_period.dismiss();
							 showUI();
			           	  }
			           	});
					stat_dialog_period.show();
	}


	
	/**
	 * List filled by each builder through a SimpleAdapter bound to the values rows.
	 */
	ListView values_list;
	
	/**
	 * Date formatter chosen in onCreate from the "date_format" preference and used for every list
	 * row and min/max date.
	 */
	DateFormat format;
	
	/**
	 * Rows for the list; each builder replaces it with a fresh list, so earlier rows never carry
	 * over to another statistic or period.
	 */
	private ArrayList<HashMap<String, Object>> values;
	
    /**
     * Map keys for each row, bound in order to text0 (row number), text1 (date) and text2 (value)
     * in the list item layout.
     */
    private static final String VALUE_DATE = "value_date";
    private static final String VALUE = "value";
    private static final String NAMBER_P_P = "namber_p_p";
	

	/**
	 * Clears the background of any view, then clears the image and background too when the view is
	 * an ImageView; a failed cast or call is caught so each step runs on its own.
	 */
	private void nullViewDrawable(View view) {
	    try {
	        view.setBackgroundDrawable(null);
	    } catch (Exception e) {
	    }

	    // For views that are not ImageViews the cast throws ClassCastException, which is
	    // swallowed, so only the background clearing above applies.
	    try {
	        ImageView imageView = (ImageView) view;
	        imageView.setImageDrawable(null);
	        imageView.setBackgroundDrawable(null);
	    } catch (Exception e) {
	    }
	}

	/**
	 * Walks a view tree depth-first and clears the drawables on every node, children before their
	 * parent; a null root does nothing.
	 */
	private void nullViewDrawablesRecursive(View view) {
	    if (view != null) {
	        try {
	            // Leaf views fail the ViewGroup cast, and the caught exception skips the child
	            // loop so the node itself is still cleared below.
	            ViewGroup viewGroup = ((ViewGroup) view);
	            int childCount = viewGroup.getChildCount();
	            for (int index = 0; index < childCount; index++) {
	                nullViewDrawablesRecursive(viewGroup.getChildAt(index));
	            }
	        } catch (Exception e) {
	        }

	        // Runs for both containers and leaves, after all descendants have been handled.
	        nullViewDrawable(view);
	    }
	}
	
	 /* (non-Javadoc)
	 * @see android.app.Activity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// The ad is destroyed only when present; adView is created in onCreate whether or not an
		// ad is loaded.
		super.onDestroy();
        if(adView != null)
            adView.destroy();
	    // Drops drawable references held by the tracked root so bitmaps such as the background
	    // photo are not kept alive by the view tree, then forgets the root.
	    nullViewDrawablesRecursive(m_contentView);
	    m_contentView = null;
	    // Only asks the runtime to collect garbage; the JVM may ignore the request.
	    System.gc();
	}
    /* (non-Javadoc)
     * @see android.app.Activity#onPause()
     */
    @Override
    protected void onPause() {
    	super.onPause();
        // adView always exists after onCreate, so pausing it is valid even when no ad request was
        // made.
        adView.pause();
    	System.gc();
    }
    /* (non-Javadoc)
     * @see android.app.Activity#onResume()
     */
    @Override
    protected void onResume() {
    	super.onResume();
        // Resumes the ad, then re-reads the theme so a theme changed on another screen shows up
        // when the user returns here.
        adView.resume();
        System.gc();
        
      //тема
      Them = mSettings.getInt("them", 1);
  		// Needs mSettings and all views bound in onCreate, which always runs before the first
  		// onResume.
  		set_Them();
		
    }
    @Override
    public void onStart() {
        super.onStart();
        // Reports the screen start to Google Analytics; it is paired with reportActivityStop in
        // onStop.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }
    
    /* (non-Javadoc)
     * @see android.app.Activity#setContentView(int)
     */
    @Override
    public void setContentView(int layoutResId) {
        // Inflates with no parent and passes the result to the View overload, so the root is
        // recorded in m_contentView; the cast needs the layout's root element to be a ViewGroup.
        setContentView((ViewGroup)LayoutInflater.from(this).inflate(layoutResId, null));
    }

    /* (non-Javadoc)
     * @see android.app.Activity#setContentView(android.view.View)
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // The cast is needed because onDestroy walks the root as a ViewGroup.
        m_contentView = (ViewGroup)view;
    }

    /**
     * Same tracking for the overload that takes layout params, so every content path records the
     * root.
     */
    public void setContentView(View view, LinearLayout.LayoutParams params) {
        super.setContentView(view, params);
        m_contentView = (ViewGroup)view;
    }
	
    
    /**
     * Default shared preferences, holding theme, units, date format, period, language and
     * parameter names.
     */
    private SharedPreferences mSettings;
    /**
     * Banner ad view, added to the layout only when the random draw in onCreate selects it.
     */
    AdView adView;
    
    
    /** Called when the activity is first created. */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        // Steps must stay in this order: the locale is set before inflation so strings load in the
        // chosen language, and views and preferences are loaded before showUI uses them.
        super.onCreate(savedInstanceState);
		
        // Changes the base context's resource configuration; done before setContentView so the
        // inflated layout uses the selected language.
        set_language();
        
		// Goes through the override above, so the inflated root is recorded for cleanup in
		// onDestroy.
		setContentView(R.layout.page_common_statistics);
		
		// Has to be assigned before any preference read below and before onResume calls set_Theme
		// logic.
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		
		values_list = (ListView) findViewById(R.id.values_list);
		
		value = (TextView) findViewById(R.id.value);
		title = (TextView) findViewById(R.id.title);
		
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView3 = (TextView) findViewById(R.id.textView3);
		textView4 = (TextView) findViewById(R.id.textView4);
		
		period_button = (Button) findViewById(R.id.period_button);
		
		minimum = (TextView) findViewById(R.id.minimum); 
		average = (TextView) findViewById(R.id.average); 
		maximum = (TextView) findViewById(R.id.maximum); 

		// swonoff defaults to true, so dialog animations are on unless turned off in settings.
		swonoff = mSettings.getBoolean("swonoff", true);
	    period_time =  mSettings.getInt("period_time", 0);
		
		// Unit preferences default to 1; in the builders weight_unit 1 means kilograms,
		// length_unit 1 inches and degrees_unit 1 Fahrenheit, going by the unit labels each one
		// sets.
		weight_unit = mSettings.getInt("weight_unit",1);
		length_unit = mSettings.getInt("length_unit",1);
		degrees_unit = mSettings.getInt("degrees_unit",1);
		
		// Created every time so onPause and onResume always have an object to call, even when it
		// is never shown.
		adView = new AdView(this);
		Random r = new Random();
		// nextInt(3) gives 0, 1 or 2, so a banner is attached and loaded on roughly one visit in
		// three.
		int q = r.nextInt(3);
		if (q == 1){ 
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.SMART_BANNER);
			
			LinearLayout layout = (LinearLayout) findViewById(R.id.ad_layout);
			layout.addView(adView);
			
			AdRequest adRequest = new AdRequest.Builder()
			    .build();
				            
			adView.loadAd(adRequest);
		}
			
		//дата
	 	int tempdateFormat = mSettings.getInt("date_format", 1);
	 	// Index 1 uses the device's locale date format; 2 to 4 use fixed day, month and year
	 	// orders with dots.
	 	if (tempdateFormat == 1){format = android.text.format.DateFormat.getDateFormat(this);}
	 	else if (tempdateFormat == 2) {format = new SimpleDateFormat("dd.MM.yyyy");}
	 	else if (tempdateFormat == 3) {format = new SimpleDateFormat("MM.dd.yyyy");} 
	 	else if (tempdateFormat == 4) {format = new SimpleDateFormat("yyyy.MM.dd");}
	 	
	 	// The extras choose the statistic; without extras tekStat keeps its default of 1, the
	 	// temperature view.
	 	Bundle extras = getIntent().getExtras();
		if(extras !=null){
			tekStat = extras.getInt("tekStat");
		}
		
		// Builds the first view; set_Theme colours follow in onResume.
		showUI();
     
	}
    
	/**
	 * Statistic selector for showUI: 1 temperature, 2 weight, 3 waist, 4 chest, 5 hip, 6–8 user
	 * parameters 1–3.
	 */
	int tekStat = 1; 
	
	/**
	 * Loaded from the "swonoff" preference and read only by the period dialog to decide on
	 * animations.
	 */
	boolean swonoff;
	
	/**
	 * Current display units, read in onCreate; each builder converts stored values into these.
	 */
	int weight_unit,length_unit,degrees_unit;
	
	/**
	 * Refreshes the period button label and the look-back window, then redraws the statistic
	 * chosen by tekStat; the dialog handlers also call it after any change.
	 */
	public void showUI(){
		
		// An index outside 0–4 leaves the button text and temp_period_time as they were.
		if (period_time == 0) period_button.setText(getString(R.string.last_1_month));
		else if (period_time == 1) period_button.setText(getString(R.string.last_3_month));
		else if (period_time == 2) period_button.setText(getString(R.string.last_6_month));
		else if (period_time == 3) period_button.setText(getString(R.string.last_year));
		else if (period_time == 4) period_button.setText(getString(R.string.all_time));
		
		// Windows in milliseconds: for example 30 days is 30*24*60*60 = 2,592,000 seconds, and
		// multiplying by 1000L makes it 2,592,000,000 ms as a long. "All time" is 36,000 days,
		// longer than any stored date can lie in the past.
		if (period_time == 0) temp_period_time = 30*24*60*60*1000L;
		else if (period_time == 1) temp_period_time = 90*24*60*60*1000L;
		else if (period_time == 2) temp_period_time = 180*24*60*60*1000L;
		else if (period_time == 3) temp_period_time = 360*24*60*60*1000L;
		else if (period_time == 4) temp_period_time = 360L*100*24*60*60*1000;
		
		
		//статистика
		if (tekStat == 1) ShowUITemp();
	   	 else if (tekStat == 2) ShowUIWeight();
	   	 else if (tekStat == 3) ShowUIWaist();
	   	 else if (tekStat == 4) ShowUIChest();
	   	 else if (tekStat == 5) ShowUIHip();
	   	 else if (tekStat == 6) ShowUIPar1();
	   	 else if (tekStat == 7) ShowUIPar2();
	   	 else if (tekStat == 8) ShowUIPar3();
	}
	
	
	/**
	 * Builds the temperature list and summary; the five measurement builders follow the same
	 * scheme of reading all records, filtering, converting, listing and summarising.
	 */
	public void ShowUITemp(){
		//тип
		if (degrees_unit == 1) value.setText("°F");
		else value.setText("°C");
		
		// Up to this point value is still the TextView field; the float local of the same name is
		// declared further down.
		title.setText(getString(R.string.temp));
		
		// Reads every temperature record; a null result skips the loop, leaving the list empty.
		ArrayList<DatabaseDiary.WoDieryTemp> Wo = null;
        Wo = ManController.readALLWoDieryGraphTemp(page_common_statistics.this);
		
		values = new ArrayList<HashMap<String, Object>>();
		 
		// l counts the accepted rows and is also the divisor for the average; minimum starts at
		// 100000 and maximum at 0 so the first qualifying value replaces them.
		int l = 0;
        float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
        String maximum_date = "",minimum_date = "",need_minimum_date;
     if (Wo != null)  
     {
     if (Wo.size() > 0)
     {
    	 // The label only marks the loop that each continue skips to the next record.
    	 following_a_loop:
         for (int i=0; i<Wo.size(); i++)
         {
        	  // Records with a zero reading are left out of the list and of every statistic.
        	  if ( Wo.get(i).getTemp() == 0) continue following_a_loop;
        	  
        	  // The record's date is set on a Calendar taken at the current time; the time of day
        	  // is then fixed to 12:01:01.001 so the result depends only on the stored day, month
        	  // and year.
        	  Calendar cur_Date = Calendar.getInstance();
          		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
          		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
          		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
          		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
          		cur_Date.set(Calendar.MINUTE, 1);
          		cur_Date.set(Calendar.SECOND, 1);
          		cur_Date.set(Calendar.MILLISECOND, 1);
          		
          		// Entries are kept only if their fixed noon time is strictly later than now minus
          		// the window; with a 30-day window, an entry from exactly 30 days ago at 12:01 is
          		// dropped if it is now past 12:01.
          		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
          		long t3 = cur_Date.getTimeInMillis();
          		if (t3 <= t2) continue following_a_loop;
          		
          		// A stored unit of 100 is treated as already being in the current display unit, so
          		// no conversion happens for it.
          		int ttu = Wo.get(i).getTempUnit();
          		if (ttu == 100) ttu = degrees_unit; 
       	
          	//если 99.21
          	if( Wo.get(i).getTemp() > 1000)
                {
          		// Raw readings above 1000 are stored with four decimal places and others with one:
          		// a raw 985000 becomes 98.5 and a raw 985 also becomes 98.5.
          		value = ((float)(Wo.get(i).getTemp()))/10000;
                }
          	else value = ((float)(Wo.get(i).getTemp()))/10;
          	 // Conversion runs only when stored and display units differ, and only between 0 and
          	 // 1; other unit codes pass through unchanged.
          	 if (value != 0){
          	 	// Converted values are truncated, not rounded, to two decimals: 99.5 °F gives
          	 	// (67.5 × 0.5555556) = 37.5 °C, and 40.0 °C gives 104.0 °F.
          	 	if (ttu != degrees_unit){//сравниваем единицы измерения
          	 		if (ttu == 1 && degrees_unit == 0){
          	 			//из фарингейта в цельсии
          	 			value = ( ((int) (( (value-32)*0.5555556f ) * 100)) / 100f);
          	 		} else if (ttu == 0 && degrees_unit == 1){
          	 			//из цельсии в фарингейта
          	 			value = (((int)(( (value* 1.8f) + 32 ) * 100))/100f);
          	 		}
          	 	}
        	 }
           
            	 
            	 // Numbering starts at 1 and counts only rows that passed the zero and date
            	 // filters.
            	 l++;
            	 
                 HashMap<String, Object> map = new HashMap<String, Object>();
    	        // The row number is stored with a trailing dot and space, so the list shows "1. ",
    	        // "2. " and so on.
    	        map.put(NAMBER_P_P, l+". ");
    	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
    	     	map.put(VALUE, value);
    	     	
    	         values.add(map);
            	 
            	 // Running sum in display units, divided by l after the loop.
            	 everage_value=everage_value+value;
            	 
                    // Only positive values can become the minimum; each new lower value also
                    // replaces the date, so on ties the earliest row in list order keeps it.
                    if  ((minimum_value > value) && (value > 0)){
                    minimum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    minimum_date = need_minimum_date + "";
                } 
                    // Strict comparison, so when equal maxima occur the first one met keeps its
                    // date.
                    if  (maximum_value < value){
                    maximum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    maximum_date = need_minimum_date + "";
                } 
           }
    	 // The mean is truncated to one decimal: 36.6, 36.9 and 37.0 sum to 110.5, and 110.5/3 =
    	 // 36.83 becomes 36.8.
    	 if (l > 0){
     	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
    	 }
        }
     }
    	// When no row qualifies, the three summary labels are not touched and keep whatever they
    	// showed before.
    	if (l > 0){
    	// The 100000 sentinel is still there only if no value was above zero, and then the label
    	// shows "0".
    	if (minimum_value != 100000){
        	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
        	}
        	else{minimum.setText("0");}
        	average.setText(everage_value +"");
        	// Maximum stays 0 when no value exceeded zero, and in that case the label shows "0".
        	if (maximum_value != 0){
        	
        	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
        	}
        	else{maximum.setText("0");}
        }
      	
   		//Далі створюємо SimpleAdapter.
   	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
   			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
   
   	        // A new adapter over the fresh values list replaces any previous one, so switching
   	        // period or statistic fully redraws the list.
   	        values_list.setAdapter(adapter);
   	        
            // Single-choice mode lets one row be marked at a time; the click listener below takes
            // no action.
            values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		
    	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				}
    				
    				
    			});
	}
	
	/**
	 * Builds the weight list and summary with the same filter and summary steps as temperature,
	 * using weight_unit and one stored decimal.
	 */
	public void ShowUIWeight(){
		
		title.setText(getString(R.string.weight));
		
		if (weight_unit == 1) value.setText(getString(R.string.kilogram_short));
		else value.setText(getString(R.string.pound_short));
		
		ArrayList<DatabaseDiary.WoDieryWeight> Wo = null;
        Wo = ManController.readALLWoDieryGraphWeight(page_common_statistics.this);
		
		values = new ArrayList<HashMap<String, Object>>();
		 
        
        int l = 0;
        float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
        String maximum_date = "",minimum_date = "",need_minimum_date;
     if (Wo != null)  
     {
     if (Wo.size() > 0)
     {
    	 following_a_loop:
         for (int i=0; i<Wo.size(); i++)
         {
        	  // Zero weights are skipped before any date or unit work.
        	  if ( Wo.get(i).getWeight() == 0) continue following_a_loop;
        	  
        	  Calendar cur_Date = Calendar.getInstance();
          		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
          		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
          		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
          		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
          		cur_Date.set(Calendar.MINUTE, 1);
          		cur_Date.set(Calendar.SECOND, 1);
          		cur_Date.set(Calendar.MILLISECOND, 1);
          		
          		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
          		long t3 = cur_Date.getTimeInMillis();
          		if (t3 <= t2) continue following_a_loop;
          		
          		int wtu = Wo.get(i).getWeightUnit();
          		// As with temperature, stored unit 100 counts as the current display unit.
          		if (wtu == 100) wtu = weight_unit; 
       	
            	// The stored integer holds tenths: a raw 705 gives 70.5.
            	value = ((float)(Wo.get(i).getWeight()))/10;
            	 // Converts only from 1 to 0 or from 0 to 1, truncating to one decimal: 70.0 kg
            	 // gives 154.3 lb and 150.0 lb gives 68.0 kg.
            	 if (wtu != weight_unit){//сравниваем единицы измерения веса
 	         		if (wtu == 1){//из кг в фунты
 	         			if (weight_unit == 0){
 	         				value = ((int) ((value*2.2046225f)* 10)) / 10f;
 	         			}
 	            		} 
 	            	else if (wtu == 0){//из фунтов в кг
 	            		if (weight_unit == 1){
 	            			value = ((int) ((value*0.45359236f)* 10) ) / 10f;
 	            		}
 	            		
 	            	}
 	         	}
            	 
            	 l++;
            	 
                 HashMap<String, Object> map = new HashMap<String, Object>();
    	        map.put(NAMBER_P_P, l+". ");
    	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
    	     	map.put(VALUE, value);
    	     	
    	         values.add(map);
            	 
            	 everage_value=everage_value+value;
            	 
                    if  ((minimum_value > value) && (value > 0)){
                    minimum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    minimum_date = need_minimum_date + "";
                } 
                    if  (maximum_value < value){
                    maximum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    maximum_date = need_minimum_date + "";
                } 
           }
    	 if (l > 0){
     	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
    	 }
        }
     }
    	if (l > 0){
    	if (minimum_value != 100000){
        	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
        	}
        	else{minimum.setText("0");}
        	average.setText(everage_value +"");
        	if (maximum_value != 0){
        	
        	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
        	}
        	else{maximum.setText("0");}
        }
      	
   		//Далі створюємо SimpleAdapter.
   	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
   			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
   
   	        values_list.setAdapter(adapter);
   	        
            values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		
    	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				}
    				
    				
    			});
	}
	
	/**
	 * Builds the chest list and summary; length values hold one decimal and convert between
	 * length_unit 0 and 1.
	 */
	public void ShowUIChest(){
		
		title.setText(getString(R.string.chest));
		
		if (length_unit == 1) value.setText(getString(R.string.inch));
		else value.setText(getString(R.string.centimetre_short));
		
		ArrayList<DatabaseDiary.WoDieryChest> Wo = null;
        Wo = ManController.readALLWoDieryGraphChest(page_common_statistics.this);
		
		values = new ArrayList<HashMap<String, Object>>();
		
		int l = 0;
        float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
        String maximum_date = "",minimum_date = "",need_minimum_date;
     if (Wo != null)  
     {
     if (Wo.size() > 0)
     {
    	 following_a_loop:
         for (int i=0; i<Wo.size(); i++)
         {
        	  if ( Wo.get(i).getChest() == 0) continue following_a_loop;
        	  
        	  Calendar cur_Date = Calendar.getInstance();
          		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
          		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
          		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
          		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
          		cur_Date.set(Calendar.MINUTE, 1);
          		cur_Date.set(Calendar.SECOND, 1);
          		cur_Date.set(Calendar.MILLISECOND, 1);
          		
          		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
          		long t3 = cur_Date.getTimeInMillis();
          		if (t3 <= t2) continue following_a_loop;
          		
          		// Stored unit 100 falls back to the current length unit, as for the other
          		// measurements.
          		int ttu = Wo.get(i).getLengthChestUnit();
          		if (ttu == 100) ttu = length_unit; 
          		
       	
            	// A raw 905 gives 90.5 in the stored unit before any conversion.
            	value = ((float)(Wo.get(i).getChest()))/10;
            	 if (value != 0){
          	if (ttu != length_unit){
          		//сравниваем единицы измерения
              		if((ttu == 1) && (length_unit == 0)){//из дюймов в сантиметры
              			// Results are truncated to one decimal; converting the other way, 100.0 cm
              			// gives 39.3 in.
              			value = ((int) ((value*2.54f)* 10)) / 10f;
              		} else if ((ttu == 0) && (length_unit == 1)){//из сентиметров в дюймы
              			value = ((int) ((value*0.39370078f)* 10)) / 10f;
              		}
          	}
            	 }
           
            	 
            	 l++;
            	 
                 HashMap<String, Object> map = new HashMap<String, Object>();
    	        map.put(NAMBER_P_P, l+". ");
    	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
    	     	map.put(VALUE, value);
    	     	
    	         values.add(map);
            	 
            	 everage_value=everage_value+value;
            	 
                    if  ((minimum_value > value) && (value > 0)){
                    minimum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    minimum_date = need_minimum_date + "";
                } 
                    if  (maximum_value < value){
                    maximum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    maximum_date = need_minimum_date + "";
                } 
           }
    	 if (l > 0){
     	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
    	 }
        }
     }
    	if (l > 0){
    	if (minimum_value != 100000){
        	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
        	}
        	else{minimum.setText("0");}
        	average.setText(everage_value +"");
        	if (maximum_value != 0){
        	
        	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
        	}
        	else{maximum.setText("0");}
        }
      	
   		//Далі створюємо SimpleAdapter.
   	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
   			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
   
   	        values_list.setAdapter(adapter);
   	        
            values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		
    	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				}
    				
    				
    			});
	}
	
 /**
  * Builds the waist list and summary, like chest but reading the waist records and their own unit
  * field.
  */
 public void ShowUIWaist(){
		
		title.setText(getString(R.string.waist));
		
		if (length_unit == 1) value.setText(getString(R.string.inch));
		else value.setText(getString(R.string.centimetre_short));
		
		ArrayList<DatabaseDiary.WoDieryWaist> Wo = null;
        Wo = ManController.readALLWoDieryWaist(page_common_statistics.this);
		
		values = new ArrayList<HashMap<String, Object>>();
		
		int l = 0;
        float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
        String maximum_date = "",minimum_date = "",need_minimum_date;
     if (Wo != null)  
     {
     if (Wo.size() > 0)
     {
    	 following_a_loop:
         for (int i=0; i<Wo.size(); i++)
         {
        	  if ( Wo.get(i).getWaist() == 0) continue following_a_loop;
        	  
        	  Calendar cur_Date = Calendar.getInstance();
          		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
          		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
          		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
          		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
          		cur_Date.set(Calendar.MINUTE, 1);
          		cur_Date.set(Calendar.SECOND, 1);
          		cur_Date.set(Calendar.MILLISECOND, 1);
          		
          		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
          		long t3 = cur_Date.getTimeInMillis();
          		if (t3 <= t2) continue following_a_loop;
       	
            	// Here the unit is read only inside the non-zero branch, and zero waists were
            	// already skipped above, so every kept record is checked.
            	value = ((float)(Wo.get(i).getWaist()))/10;
            	 if (value != 0){
          	int ttu = Wo.get(i).getLengthWaistUnit();
          	if (ttu == 100) ttu = length_unit;
          	if (ttu != length_unit){
          		//сравниваем единицы измерения
              		if((ttu == 1) && (length_unit == 0)){//из дюймов в сантиметры
              			value = ((int) ((value*2.54f)* 10)) / 10f;
              		} else if ((ttu == 0) && (length_unit == 1)){//из сентиметров в дюймы
              			value = ((int) ((value*0.39370078f)* 10)) / 10f;
              		}
          	}
            	 }
           
            	 
            	 l++;
            	 
                 HashMap<String, Object> map = new HashMap<String, Object>();
    	        map.put(NAMBER_P_P, l+". ");
    	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
    	     	map.put(VALUE, value);
    	     	
    	         values.add(map);
            	 
            	 everage_value=everage_value+value;
            	 
                    if  ((minimum_value > value) && (value > 0)){
                    minimum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    minimum_date = need_minimum_date + "";
                } 
                    if  (maximum_value < value){
                    maximum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    maximum_date = need_minimum_date + "";
                } 
           }
    	 if (l > 0){
     	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
    	 }
        }
     }
    	if (l > 0){
    	if (minimum_value != 100000){
        	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
        	}
        	else{minimum.setText("0");}
        	average.setText(everage_value +"");
        	if (maximum_value != 0){
        	
        	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
        	}
        	else{maximum.setText("0");}
        }
      	
   		//Далі створюємо SimpleAdapter.
   	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
   			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
   
   	        values_list.setAdapter(adapter);
   	        
            values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		
    	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				}
    				
    				
    			});
	}
 
   /**
    * Builds the hip list and summary in the same way as waist, reading the hip records and their
    * unit field.
    */
   public void ShowUIHip(){
		
		title.setText(getString(R.string.hip));
		
		if (length_unit == 1) value.setText(getString(R.string.inch));
		else value.setText(getString(R.string.centimetre_short));
		
		ArrayList<DatabaseDiary.WoDieryHip> Wo = null;
        Wo = ManController.readALLWoDieryGraphHip(page_common_statistics.this);
		
		values = new ArrayList<HashMap<String, Object>>();
		
		int l = 0;
        float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
        String maximum_date = "",minimum_date = "",need_minimum_date;
     if (Wo != null)  
     {
     if (Wo.size() > 0)
     {
    	 following_a_loop:
         for (int i=0; i<Wo.size(); i++)
         {
        	  if ( Wo.get(i).getHip() == 0) continue following_a_loop;
        	  
        	  Calendar cur_Date = Calendar.getInstance();
          		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
          		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
          		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
          		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
          		cur_Date.set(Calendar.MINUTE, 1);
          		cur_Date.set(Calendar.SECOND, 1);
          		cur_Date.set(Calendar.MILLISECOND, 1);
          		
          		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
          		long t3 = cur_Date.getTimeInMillis();
          		if (t3 <= t2) continue following_a_loop;
       	
            	value = ((float)(Wo.get(i).getHip()))/10;
            	 // The unit lookup and conversion mirror the waist builder, including stored unit
            	 // 100 falling back to length_unit.
            	 if (value != 0){
          	int ttu = Wo.get(i).getLengthHipUnit();
          	if (ttu == 100) ttu = length_unit;
          	if (ttu != length_unit){
          		//сравниваем единицы измерения
              		if((ttu == 1) && (length_unit == 0)){//из дюймов в сантиметры
              			value = ((int) ((value*2.54f)* 10)) / 10f;
              		} else if ((ttu == 0) && (length_unit == 1)){//из сентиметров в дюймы
              			value = ((int) ((value*0.39370078f)* 10)) / 10f;
              		}
          	}
            	 }
           
            	 
            	 l++;
            	 
                 HashMap<String, Object> map = new HashMap<String, Object>();
    	        map.put(NAMBER_P_P, l+". ");
    	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
    	     	map.put(VALUE, value);
    	     	
    	         values.add(map);
            	 
            	 everage_value=everage_value+value;
            	 
                    if  ((minimum_value > value) && (value > 0)){
                    minimum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    minimum_date = need_minimum_date + "";
                } 
                    if  (maximum_value < value){
                    maximum_value = value;
                    need_minimum_date = format.format(cur_Date.getTime());
                    maximum_date = need_minimum_date + "";
                } 
           }
    	 if (l > 0){
     	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
    	 }
        }
     }
    	if (l > 0){
    	if (minimum_value != 100000){
        	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
        	}
        	else{minimum.setText("0");}
        	average.setText(everage_value +"");
        	if (maximum_value != 0){
        	
        	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
        	}
        	else{maximum.setText("0");}
        }
      	
   		//Далі створюємо SimpleAdapter.
   	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
   			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
   
   	        values_list.setAdapter(adapter);
   	        
            values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    		
    	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    			@Override
    			public void onItemClick(AdapterView<?> parent, View view,
    					int position, long id) {
    				}
    				
    				
    			});
	}

  /**
   * Builds the list for user parameter 1; the value has no unit and is not converted.
   */
  public void ShowUIPar1(){
	  
	  value.setText(getString(R.string.value));
	  
	  // The title is the user's saved name for this parameter, falling back to the default string
	  // when none is stored.
	  title.setText(mSettings.getString("textViewParameter_1String",getString(R.string.parameter_1)));
	  
	  ArrayList<DatabaseDiary.WoDieryPar1> Wo = null;
      Wo = ManController.readALLWoDieryGraphPar1(page_common_statistics.this);
	  
	  values = new ArrayList<HashMap<String, Object>>();
	  
	  int l = 0;
      float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
      String maximum_date = "",minimum_date = "",need_minimum_date;
   if (Wo != null)  
   {
   if (Wo.size() > 0)
   {
  	 following_a_loop:
       for (int i=0; i<Wo.size(); i++)
       {
      	  if ( Wo.get(i).getUserPar1() == 0) continue following_a_loop;
      	  
      	  Calendar cur_Date = Calendar.getInstance();
        		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
        		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
        		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
        		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
        		cur_Date.set(Calendar.MINUTE, 1);
        		cur_Date.set(Calendar.SECOND, 1);
        		cur_Date.set(Calendar.MILLISECOND, 1);
        		
        		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
        		long t3 = cur_Date.getTimeInMillis();
        		if (t3 <= t2) continue following_a_loop;
     	
          	// Stored with two decimals: a raw 1250 gives 12.5. Negative values still enter the
          	// list and the average but cannot become the minimum, and the maximum only moves above
          	// 0.
          	value = ((float)(Wo.get(i).getUserPar1()))/100;
          	 
          	 l++;
          	 
               HashMap<String, Object> map = new HashMap<String, Object>();
  	        map.put(NAMBER_P_P, l+". ");
  	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
  	     	map.put(VALUE, value);
  	     	
  	         values.add(map);
          	 
          	 everage_value=everage_value+value;
          	 
                  if  ((minimum_value > value) && (value > 0)){
                  minimum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  minimum_date = need_minimum_date + "";
              } 
                  if  (maximum_value < value){
                  maximum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  maximum_date = need_minimum_date + "";
              } 
         }
  	 if (l > 0){
   	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
  	 }
      }
   }
  	if (l > 0){
  	if (minimum_value != 100000){
      	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
      	}
      	else{minimum.setText("0");}
      	average.setText(everage_value +"");
      	if (maximum_value != 0){
      	
      	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
      	}
      	else{maximum.setText("0");}
      }
    	
 		//Далі створюємо SimpleAdapter.
 	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
 			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
 
 	        values_list.setAdapter(adapter);
 	        
          values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  		
  	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  			@Override
  			public void onItemClick(AdapterView<?> parent, View view,
  					int position, long id) {
  				}
  				
  				
  			});
	}
 
  /**
   * Builds the list for user parameter 2 in the same way as parameter 1.
   */
  public void ShowUIPar2(){
	  
	  value.setText(getString(R.string.value));
	  	  
	  title.setText(mSettings.getString("textViewParameter_2String",getString(R.string.parameter_2)));
	  
	  
	  ArrayList<DatabaseDiary.WoDieryPar2> Wo = null;
      Wo = ManController.readALLWoDieryGraphPar2(page_common_statistics.this);
	  
	  values = new ArrayList<HashMap<String, Object>>();
	  
	  int l = 0;
      float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
      String maximum_date = "",minimum_date = "",need_minimum_date;
   if (Wo != null)  
   {
   if (Wo.size() > 0)
   {
  	 following_a_loop:
       for (int i=0; i<Wo.size(); i++)
       {
      	  if ( Wo.get(i).getUserPar2() == 0) continue following_a_loop;
      	  
      	  Calendar cur_Date = Calendar.getInstance();
        		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
        		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
        		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
        		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
        		cur_Date.set(Calendar.MINUTE, 1);
        		cur_Date.set(Calendar.SECOND, 1);
        		cur_Date.set(Calendar.MILLISECOND, 1);
        		
        		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
        		long t3 = cur_Date.getTimeInMillis();
        		if (t3 <= t2) continue following_a_loop;
     	
          	// Two decimals as for parameter 1; the list shows the float as Java prints it, so 12.5
          	// stays 12.5 without padding.
          	value = ((float)(Wo.get(i).getUserPar2()))/100;
          	 
          	 l++;
          	 
               HashMap<String, Object> map = new HashMap<String, Object>();
  	        map.put(NAMBER_P_P, l+". ");
  	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
  	     	map.put(VALUE, value);
  	     	
  	         values.add(map);
          	 
          	 everage_value=everage_value+value;
          	 
                  if  ((minimum_value > value) && (value > 0)){
                  minimum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  minimum_date = need_minimum_date + "";
              } 
                  if  (maximum_value < value){
                  maximum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  maximum_date = need_minimum_date + "";
              } 
         }
  	 if (l > 0){
   	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
  	 }
      }
   }
  	if (l > 0){
  	if (minimum_value != 100000){
      	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
      	}
      	else{minimum.setText("0");}
      	average.setText(everage_value +"");
      	if (maximum_value != 0){
      	
      	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
      	}
      	else{maximum.setText("0");}
      }
    	
 		//Далі створюємо SimpleAdapter.
 	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
 			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
 
 	        values_list.setAdapter(adapter);
 	        
          values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  		
  	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  			@Override
  			public void onItemClick(AdapterView<?> parent, View view,
  					int position, long id) {
  				}
  				
  				
  			});
	}
 
 /**
  * Builds the list for user parameter 3 in the same way as parameter 1.
  */
 public void ShowUIPar3(){
	  value.setText(getString(R.string.value));
	  	  // The title comes from the saved name for parameter 3, with the default string as
	  	  // fallback.
	  	  title.setText(mSettings.getString("textViewParameter_3String",getString(R.string.parameter_3)));
	  ArrayList<DatabaseDiary.WoDieryPar3> Wo = null;
      Wo = ManController.readALLWoDieryGraphPar3(page_common_statistics.this);
	  
	  values = new ArrayList<HashMap<String, Object>>();
	  
	  int l = 0;
      float value = 0, maximum_value = 0, minimum_value = 100000, everage_value = 0;
      String maximum_date = "",minimum_date = "",need_minimum_date;
   if (Wo != null)  
   {
   if (Wo.size() > 0)
   {
  	 following_a_loop:
       for (int i=0; i<Wo.size(); i++)
       {
      	  if ( Wo.get(i).getUserPar3() == 0) continue following_a_loop;
      	  
      	  Calendar cur_Date = Calendar.getInstance();
        		cur_Date.set(Calendar.MONTH, Wo.get(i).getMonth());
        		cur_Date.set(Calendar.YEAR, Wo.get(i).getYear());
        		cur_Date.set(Calendar.DAY_OF_MONTH, Wo.get(i).getDay());
        		cur_Date.set(Calendar.HOUR_OF_DAY, 12);
        		cur_Date.set(Calendar.MINUTE, 1);
        		cur_Date.set(Calendar.SECOND, 1);
        		cur_Date.set(Calendar.MILLISECOND, 1);
        		
        		long t2 = Calendar.getInstance().getTimeInMillis() - temp_period_time;
        		long t3 = cur_Date.getTimeInMillis();
        		if (t3 <= t2) continue following_a_loop;
     	
          	// Two decimals as for the other user parameters; the average is still cut to one
          	// decimal after the loop.
          	value = ((float)(Wo.get(i).getUserPar3()))/100;
          	 
          	 l++;
          	 
               HashMap<String, Object> map = new HashMap<String, Object>();
  	        map.put(NAMBER_P_P, l+". ");
  	     	map.put(VALUE_DATE, format.format(cur_Date.getTime()));
  	     	map.put(VALUE, value);
  	     	
  	         values.add(map);
          	 
          	 everage_value=everage_value+value;
          	 
                  if  ((minimum_value > value) && (value > 0)){
                  minimum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  minimum_date = need_minimum_date + "";
              } 
                  if  (maximum_value < value){
                  maximum_value = value;
                  need_minimum_date = format.format(cur_Date.getTime());
                  maximum_date = need_minimum_date + "";
              } 
         }
  	 if (l > 0){
   	everage_value= ((int) ((everage_value/l)* 10)) / 10f;
  	 }
      }
   }
  	if (l > 0){
  	if (minimum_value != 100000){
      	minimum.setText(minimum_value + "\n" + "(" + minimum_date + ")");
      	}
      	else{minimum.setText("0");}
      	average.setText(everage_value +"");
      	if (maximum_value != 0){
      	
      	maximum.setText(maximum_value + "\n" + "(" + maximum_date +")");
      	}
      	else{maximum.setText("0");}
      }
    	
 		//Далі створюємо SimpleAdapter.
 	 SimpleAdapter adapter = new SimpleAdapter(this, values, R.layout.values_list,
 			  new String[] { NAMBER_P_P, VALUE_DATE, VALUE }, new int[] { R.id.text0, R.id.text1, R.id.text2 });
 
 	        values_list.setAdapter(adapter);
 	        
          values_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
  		
  	    values_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
  			@Override
  			public void onItemClick(AdapterView<?> parent, View view,
  					int position, long id) {
  				}
  				
  				
  			});
	}
	  
	/**
	 * Maps the saved "selected_lang" index to a locale and applies it to this context's resources;
	 * index 0 leaves the device language alone.
	 */
	public void set_language() {
		
		// Reads preferences directly because mSettings is not assigned yet when onCreate calls
		// this method.
		int tempLang = PreferenceManager.getDefaultSharedPreferences(this).getInt(
				"selected_lang", 0);
		
		// 0 - system language
		if (tempLang != 0) {
			String lang_temp = "";

			// Indexes 1–39 each map to one language code; any larger index falls to the final else
			// and uses English.
			if (tempLang == 1) {
				lang_temp = "ar";
			}else if (tempLang == 2) {
				lang_temp = "bg";
			}else if (tempLang == 3) {
				lang_temp = "ca";
			}else if (tempLang == 4) {
				lang_temp = "zh-rCN";
			}else if (tempLang == 5) {
				lang_temp = "zh-rTW";
			}else if (tempLang == 6) {
				lang_temp = "hr";
			}else if (tempLang == 7) {
				lang_temp = "cs";
			}else if (tempLang == 8) {
				lang_temp = "da";
			}else if (tempLang == 9) {
				lang_temp = "nl";
			}else if (tempLang == 10) {
				lang_temp = "en";
			}else if (tempLang == 11) {
				lang_temp = "et";
			}else if (tempLang == 12) {
				lang_temp = "fi";
			}else if (tempLang == 13) {
				lang_temp = "fr";
			}else if (tempLang == 14) {
				lang_temp = "de";
			}else if (tempLang == 15) {
				lang_temp = "el";
			}else if (tempLang == 16) {
				lang_temp = "iw";
			}else if (tempLang == 17) {
				lang_temp = "hi";
			}else if (tempLang == 18) {
				lang_temp = "hu";
			}else if (tempLang == 19) {
				lang_temp = "id";
			}else if (tempLang == 20) {
				lang_temp = "it";
			}else if (tempLang == 21) {
				lang_temp = "ja";
			}else if (tempLang == 22) {
				lang_temp = "ko";
			}else if (tempLang == 23) {
				lang_temp = "lv";
			}else if (tempLang == 24) {
				lang_temp = "lt";
			}else if (tempLang == 25) {
				lang_temp = "no";
			}else if (tempLang == 26) {
				lang_temp = "pl";
			}else if (tempLang == 27) {
				lang_temp = "pt";
			}else if (tempLang == 28) {
				lang_temp = "ro";
			}else if (tempLang == 29) {
				lang_temp = "ru";
			}else if (tempLang == 30) {
				lang_temp = "sr";
			}else if (tempLang == 31) {
				lang_temp = "sk";
			}else if (tempLang == 32) {
				lang_temp = "sl";
			}else if (tempLang == 33) {
				lang_temp = "es";
			}else if (tempLang == 34) {
				lang_temp = "sv";
			}else if (tempLang == 35) {
				lang_temp = "tl";
			}else if (tempLang == 36) {
				lang_temp = "th";
			}else if (tempLang == 37) {
				lang_temp = "tr";
			}else if (tempLang == 38) {
				lang_temp = "uk";
			}else if (tempLang == 39) {
				lang_temp = "vi";
			}else lang_temp = "en";
			
			Locale locale;
			// Indexes 4 and 5 use the predefined Chinese Locale constants rather than building a
			// Locale from lang_temp.
			if (tempLang == 4) {
				locale = Locale.SIMPLIFIED_CHINESE;
			}else if (tempLang == 5) {
				locale = Locale.TRADITIONAL_CHINESE;
			}else {
				locale = new Locale(lang_temp);
			}
			// Also changes the JVM default locale, which affects locale-dependent formatting such
			// as the dates and numbers shown here.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			// Updating the base context's configuration makes later getString calls and inflated
			// layouts use this locale.
			getBaseContext().getResources().updateConfiguration(config,
					getBaseContext().getResources().getDisplayMetrics());
		}
	}	  
	  
	  /**
	   * Applies the saved theme: background, period button style and one text colour shared by all
	   * labels, then optionally a background photo that overrides the theme background.
	   */
	  public void set_Them(){
	    	// Re-reads the preference itself, so it is always current even when called on its own.
	    	Them = mSettings.getInt("them", 1);
	    	// 99 - random theme
	     	if (Them == 99) {Random r = new Random(); 
	     	     // nextInt(11)+1 gives 1 to 11, matching exactly the theme branches below.
	     	     Them = r.nextInt(11)+1;}

	    	// An index outside 1–11 leaves the background and button as they were and keeps the
	    	// previous color.
	    	if (Them == 1){
	    		root_layout.setBackgroundResource(R.drawable.background);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg);
	    		
	    		// Each theme pairs its background with one ARGB text colour, applied below to
	    		// every label.
	    		color = 0xff44230d;
	    	   } else if (Them == 2){
	    		root_layout.setBackgroundResource(R.drawable.background_blue);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_blue);
					
					color = 0xffffffff;
	    	   }  else if (Them == 3){
	    		root_layout.setBackgroundResource(R.drawable.background_blue1);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					
					color = 0xff44230d;
	    	   } else if (Them == 4){
	    		root_layout.setBackgroundResource(R.drawable.background_gray);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_gray);
					
					color = 0xfff6a874;
	    	   } else if (Them == 5){
	    		root_layout.setBackgroundResource(R.drawable.background_green);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_green);
					
					color = 0xff44230d;
	    	   } else if (Them == 6){
	    		root_layout.setBackgroundResource(R.drawable.background_green1);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_green1);
					
					color = 0xffffffff;
	    	   } else if (Them == 7){
	    		root_layout.setBackgroundResource(R.drawable.background_pink);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_pink);
					
					color = 0xfff6a874;
	    	    } else if (Them == 8){
	    		root_layout.setBackgroundResource(R.drawable.background_purple);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_purple);
					
					color = 0xff44230d;
	    	   } else if (Them == 9){
	    		root_layout.setBackgroundResource(R.drawable.background_rad);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_rad);
					
					color = 0xffffffff;
	    	   } else if (Them == 10){
	    		root_layout.setBackgroundResource(R.drawable.background_yellow);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_yellow);
					
					color = 0xffffffff;
	    	    } else if (Them == 11){
	    		root_layout.setBackgroundResource(R.drawable.background_flower);
	    		period_button.setBackgroundResource(R.drawable.start_butt_bg_flower);
					
					color = 0xffffffff;
	    	    } 
	    	
	    	// All nine text views share the one colour, so the labels stay readable against the
	    	// chosen background.
	    	title.setTextColor(color);
			textView1.setTextColor(color);
			textView2.setTextColor(color);
			textView3.setTextColor(color);
			textView4.setTextColor(color);
			value.setTextColor(color);
			minimum.setTextColor(color);
			average.setTextColor(color);
			maximum.setTextColor(color);
	    	
			
			//фоновое фото
			if (mSettings.getBoolean("background_photo", false)){
				// The photo is used only when the setting is on and the file exists at this fixed
				// path, and then it replaces the theme background set above.
				File temp_file = new File("/sdcard/FemaleDiaryPro/bg.jpg");
				if (temp_file.exists()){
				BitmapDrawable background = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
				root_layout.setBackgroundDrawable(background);
				}
			}

	    }
	  
	  /**
	   * Fallback text colour, used when the theme index matches no branch in set_Them.
	   */
	  int color = 0xff44230d;

}
