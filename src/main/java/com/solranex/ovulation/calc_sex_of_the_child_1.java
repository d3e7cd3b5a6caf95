/*
 * Shows a predicted sex of a child by looking up the mother's age and the month of conception in a
 * fixed 0/1 table. Each value is changed through its own wheel dialog, and confirming either
 * dialog stores the value and calls ShowUI to redraw the button labels and the result text. The
 * activity fields age_of_mother_int, month_of_conception and Them are the shared state between the
 * dialogs, ShowUI and set_Them. On each resume the theme is reapplied from preferences before the
 * result is refreshed. The interface language is applied before the layout is inflated, a banner
 * ad follows the activity lifecycle, and drawables are cleared from the saved root view on
 * destroy.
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
import android.view.WindowManager;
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
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

public class calc_sex_of_the_child_1 extends Activity
{
	/**
	 * Default shared preferences, set in onCreate before any dialog or set_Them can run; they
	 * supply "swonoff", "them" and "background_photo".
	 */
	private SharedPreferences mSettings;
	LinearLayout root_layout;
	/**
	 * Theme number, normally 1..10 after set_Them; both dialogs read it to choose button
	 * backgrounds, and any other value leaves the buttons with their layout backgrounds.
	 */
	int Them=1;
	TextView MainTitle;
	/**
	 * Text colour picked by set_Them and applied to the title, the result and the two label views.
	 */
	int color=Color.parseColor("#44230d");
	/**
	 * Mother's age in years; ShowUI uses it minus 18 as the table row, so it must stay within
	 * 18..45.
	 */
	int age_of_mother_int;
	/**
	 * Zero-based month index 0..11, the same numbering as Calendar.MONTH and the month wheel
	 * positions, used as the table column.
	 */
	int month_of_conception;

	TextView textViewAgeOfMother;
	TextView textViewMonthOfConception;
	TextView textViewGenderResult;

	Button id_age_of_mother;
	Button MonthOfConception;
	/**
	 * Root view recorded by the setContentView overrides so that onDestroy can walk the view tree.
	 */
	private ViewGroup m_contentView = null;
	int last_pressed = 2;


	/**
	 * Builds and shows the month dialog; Set stores the wheel position in month_of_conception and
	 * redraws, while Cancel only dismisses and leaves the stored month as it was.
	 */
	public void MonthOfConception(View v)
	{ 
		 final Dialog dialog2 = new Dialog(this);
		 dialog2.setContentView(R.layout.calc_dialog_month);
		 
		 
			// A random entry animation is used only while "swonoff" is true, which is its default;
			// nextInt(6) returns 0..5, so exactly one of the six styles is chosen.
			if (mSettings.getBoolean("swonoff", true) ) 
			{ 
				  Random random = new Random();
				  int index = random.nextInt(6);	  
				  if (index == 0)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation1;	 
				  }
				  else if (index == 1)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation2;		 
				  }
				  else if (index == 2)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation3;		 
				  }
				  else if (index == 3)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation4;		 
				  }
				  else if (index == 4)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation5;		 
				  }
				  else if (index == 5)
				  {	 
					   WindowManager.LayoutParams wmlp = dialog2.getWindow().getAttributes();
					   wmlp.windowAnimations = R.style.dialog_animation6;		 
				  }
				 
			} 
		 
		 
		 
		 // Makes the dialog window background transparent, so only the layout's own drawing shows
		 // around the content.
		 dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		 Button set = (Button) dialog2.findViewById(R.id.button1);
		 Button cancel = (Button) dialog2.findViewById(R.id.button2);
		 
	       TextView titleDate = (TextView) dialog2.findViewById(R.id.titleDate);
	       titleDate.setText(getString(R.string.birthday));		 
							 
			// Same theme-to-drawable mapping as in age_of_mother, applied to both dialog buttons.
			if (Them==1)
			{ 	  	
				set.setBackgroundResource(R.drawable.start_butt_bg);
				cancel.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_blue);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_gray);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_green);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_green1);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_pink);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_purple);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_rad);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10)
			{ 	
				set.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}	

		 
		// The change listener added here has an empty body, so the wheel position is read only
		// when Set is pressed.
		final WheelView month = (WheelView) dialog2.findViewById(R.id.month);
		OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

			}
		};			

		// month (only the twelve month names, without the trailing empty entry)
		  DateFormatSymbols dfs = new DateFormatSymbols();
		  String[] months = Arrays.copyOf(dfs.getMonths(), 12);
		   // The adapter gets the stored month as its highlight value, and the wheel starts on
		   // that same month.
		   DateArrayAdapter monthAdapter = new DateArrayAdapter(this, months, month_of_conception);
		   month.setViewAdapter(monthAdapter);
		   month.setCurrentItem(month_of_conception);
		   month.addChangingListener(listener);		 
		 		 
		 
	     set.setOnClickListener(new View.OnClickListener() {
	         @Override
	         public void onClick(View v) {
	        	 dialog2.dismiss();	
	        	 // The adapter holds exactly twelve names, so the current item is 0..11 and is
	        	 // always a valid table column.
	        	 month_of_conception=month.getCurrentItem();
	        	 ShowUI();
	         }
	     });	   	               
	     cancel.setOnClickListener(new View.OnClickListener() {
	         @Override
	         public void onClick(View v) {
	        	 dialog2.dismiss();	         
	         }
	     });
	     dialog2.show();

	} 	
	
	   /**
	    * Numeric wheel adapter with text size 20 and a SANS_SERIF face; an item whose index equals
	    * the value passed to the constructor is drawn blue.
	    */
	   private class DateNumericAdapter extends NumericWheelAdapter
	   {
	        int currentItem;
	        int currentValue;

	        
	        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) 
	        {
	            super(context, minValue, maxValue);
	            this.currentValue = current;
	            setTextSize(20);
	        }

	        protected void configureTextView(TextView view) 
	        {
	            super.configureTextView(view);
        	   	   if (currentItem == currentValue) 
        	   	   {
						view.setTextColor(0xFF0000F0);
					} 
        	   	   
				  		view.setTypeface(Typeface.SANS_SERIF);	   	   
		     		   	   
	        }

	        public View getItem(int index, View cachedView, ViewGroup parent) 
	        {
	            // Records the index being requested so that configureTextView can compare it with
	            // currentValue.
	            currentItem = index;
	            return super.getItem(index, cachedView, parent);
	        }
	    }	
	   
	   /**
	    * Array wheel adapter for the month names; the item at the index given to the constructor
	    * is drawn blue and bold, all others in normal weight.
	    */
	   private class DateArrayAdapter extends ArrayWheelAdapter<String> 
	   {
	        int currentItem;
	        int currentValue;
	        public DateArrayAdapter(Context context, String[] items, int current)
	        {
	            super(context, items);
	            this.currentValue = current;
	            setTextSize(20);
	        }
	        
	        protected void configureTextView(TextView view) 
	        {
	            super.configureTextView(view);
        	   	   if (currentItem == currentValue) 
        	   	   {
						view.setTextColor(0xFF0000F0);
					} 	        	
        	   	   
				  		// The weight is set explicitly for both cases, so a reused cachedView that
				  		// was bold becomes normal again when it shows another item.
				  		view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);		     		   	   
	        }
	        
	        public View getItem(int index, View cachedView, ViewGroup parent) {
	            currentItem = index;
	            return super.getItem(index, cachedView, parent);
	        }
	    }
	/**
	 * Writes the current age and month onto the two buttons and sets the result text from the
	 * table; it needs age 18..45 and month 0..11, otherwise the array lookup throws.
	 */
	public void ShowUI()
	{
		// rows: mother's age 18..45, columns: month of conception; 1 = boy, 0 = girl
		int[][] predict_arr =new int[][]{
				{0,1,0,1,1,1,1,1,1,1,1,1},
				{1,0,1,0,1,1,1,1,1,0,1,0},
				{0,1,0,1,1,1,1,1,1,0,1,1},
				{1,0,0,0,0,0,0,0,0,0,0,0},
				{0,1,1,0,1,0,0,1,0,0,0,0},
				{1,1,0,1,1,0,1,0,1,1,1,0},
				{1,0,1,1,0,1,1,0,0,0,0,0},
				{0,1,1,0,0,1,0,1,1,1,1,1},
				{1,0,1,0,0,1,0,1,0,0,0,0},
				{0,1,0,1,0,0,1,1,1,1,0,1},
				{1,0,1,0,0,0,1,1,1,1,0,0},
				{0,1,0,0,1,1,0,0,0,1,1,1},
				{1,0,0,0,0,0,0,0,0,0,1,1},				
				{1,0,1,0,0,0,0,0,0,0,0,1},
				{1,0,1,0,0,0,0,0,0,0,0,1},				
				{0,1,0,1,0,0,0,1,0,0,0,1},
				{0,0,1,0,0,0,0,0,0,0,1,1},
				{1,1,0,1,0,0,0,1,0,0,1,1},
				{0,1,1,0,1,0,0,0,1,1,1,1},
				{1,0,1,1,0,1,0,1,0,1,0,1},				
				{0,1,0,1,1,0,1,0,1,0,1,0},
				{1,0,1,1,1,0,0,1,0,0,0,0},
				{0,1,0,1,0,1,1,0,1,0,1,0},
				{1,0,1,0,1,0,1,1,0,1,0,1},
				{0,1,0,1,0,1,0,1,1,0,1,0},
				{1,0,1,0,1,0,1,0,1,1,1,1},
				{1,1,0,1,1,1,0,1,0,1,0,0},
				{0,1,1,0,0,0,1,0,1,0,1,1}
		};


		
		 // Concatenating with an empty string turns the int into the button's text.
		 id_age_of_mother.setText(""+age_of_mother_int);		
		 // A fresh DateFormatSymbols follows the default locale, which set_language may have
		 // changed, so the month name matches the chosen language.
		 MonthOfConception.setText(new DateFormatSymbols().getMonths()[month_of_conception]);		 


		 
		 // Row is age minus 18 and column is the month index: age 18 in month 0 reads
		 // predict_arr[0][0] = 0 and shows the girl text, while age 21 in month 0 reads
		 // predict_arr[3][0] = 1 and shows the boy text.
		 if (predict_arr[age_of_mother_int-18][month_of_conception]==1)
		 {
			 textViewGenderResult.setText(getString(R.string.boy));
		 }
		 else
		 {
			 textViewGenderResult.setText(getString(R.string.girl));
		 }
		 
		 
		 
	}	

	/**
	 * Wheel index (age minus 18) held between opening the age dialog and pressing Set; it is reset
	 * from age_of_mother_int each time the dialog opens.
	 */
	int age_of_mother_int_temp;
	private boolean age_of_motherChanged = false;
	private boolean age_of_motherScrolled = false; 
	//calc_age of_mother 
		public void age_of_mother(View v)
		{  
			 // Builds the age dialog with a wheel over 18..45; Set writes the chosen age back and
			 // calls ShowUI, and Cancel discards the wheel position.
			 final Dialog dialog1 = new Dialog(this);
			 dialog1.setContentView(R.layout.calc_dialog_years);
			 
			 
				// Same preference check and random choice among six entry animations as in the
				// month dialog.
				if (mSettings.getBoolean("swonoff", true) ) 
				{ 
					  Random random = new Random();
					  int index = random.nextInt(6);	  
					  if (index == 0)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation1;	 
					  }
					  else if (index == 1)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation2;		 
					  }
					  else if (index == 2)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation3;		 
					  }
					  else if (index == 3)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation4;		 
					  }
					  else if (index == 4)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation5;		 
					  }
					  else if (index == 5)
					  {	 
						   WindowManager.LayoutParams wmlp = dialog1.getWindow().getAttributes();
						   wmlp.windowAnimations = R.style.dialog_animation6;		 
					  }
					 
				} 
			 

			 
			 
			  
			 dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			 Button set = (Button) dialog1.findViewById(R.id.button1);
			 Button cancel = (Button) dialog1.findViewById(R.id.button2);
						 
				// Button backgrounds follow the current theme number; values outside 1..10 leave
				// them unchanged.
				if (Them==1)
				{ 	  	
					set.setBackgroundResource(R.drawable.start_butt_bg);
					cancel.setBackgroundResource(R.drawable.start_butt_bg);
				}
				else if (Them==2)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_blue);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
				}
				else if (Them==3)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				}
				else if (Them==4)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_gray);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
				}
				else if (Them==5)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_green);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
				}
				else if (Them==6)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_green1);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
				}
				else if (Them==7)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_pink);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
				}
				else if (Them==8)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_purple);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
				}
				else if (Them==9)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_rad);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
				}
				else if (Them==10)
				{ 	
					set.setBackgroundResource(R.drawable.start_butt_bg_yellow);
					cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				}	
			 
			final WheelView times = (WheelView) dialog1.findViewById(R.id.times);
			// The range 18..45 gives 28 items, one per table row, with index 0 meaning age 18.
			times.setViewAdapter(new NumericWheelAdapter(this, 18, 45));
			// Example: a stored age of 25 opens the wheel on item 7, and the temporary index
			// starts at 7 too.
			times.setCurrentItem(age_of_mother_int-18);
			age_of_mother_int_temp=age_of_mother_int-18;

			// Attaches a listener whose body is empty, so this call has no visible effect.
			addChangingListener(times, "age_of_mother");

			// changing listener
			times.addChangingListener(new OnWheelChangedListener() 
			{
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
					// While age_of_motherScrolled is false, each change copies the wheel's current
					// index into the temporary field; age_of_motherChanged is set and cleared
					// within the same call.
					if (!age_of_motherScrolled) {
						age_of_motherChanged = true;
						age_of_mother_int_temp=times.getCurrentItem();	
						age_of_motherChanged = false;
					}
				}
			});

				times.addClickingListener(new OnWheelClickedListener() {
					public void onItemClicked(WheelView wheel, int itemIndex) 
					{
						// A tapped item becomes the current item with animation.
						wheel.setCurrentItem(itemIndex, true);
					}
				});
			 
		    	 
		     set.setOnClickListener(new View.OnClickListener() {
		         @Override
		         public void onClick(View v) {
		        	 dialog1.dismiss();		        	 
		        	 // Converts the index back to years, e.g. 7 + 18 = 25; pressing Cancel skips
		        	 // this, so the stored age stays as before.
		        	 age_of_mother_int=age_of_mother_int_temp+18;
			         ShowUI(); 
		         }
		     });	   	               
		     cancel.setOnClickListener(new View.OnClickListener() {
		         @Override
		         public void onClick(View v) {
		        	 dialog1.dismiss();		         
		         }
		     });
		     dialog1.show();
			 
		     
		}
	
	/**
	* Adds wheel changing listener
	*/
	private void addChangingListener(final WheelView wheel, final String label) {
		// Adds a listener with an empty body; the label argument is not read.
		wheel.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
		});
	}

	@Override
   protected void onCreate(Bundle savedInstanceState)
    {
		// set_language runs before setContentView so the inflated layout resolves its strings in
		// the selected locale; mSettings is read only after that.
		super.onCreate(savedInstanceState);
		  set_language();
		    setContentView(R.layout.calc_sex_of_the_child_1);				
		  mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		  MainTitle = (TextView) findViewById(R.id.MainTitle);		
			root_layout=(LinearLayout) findViewById(R.id.root_layout);		
			
			 textViewAgeOfMother = (TextView) findViewById(R.id.textViewAgeOfMother);
			 textViewMonthOfConception = (TextView) findViewById(R.id.textViewMonthOfConception);
			 textViewGenderResult = (TextView) findViewById(R.id.textViewGenderResult);									
			
			
		 // Starting values are age 18, the first table row, and the current calendar month, so the
		 // first ShowUI in onResume has valid indices.
		 age_of_mother_int=18;
		// Get current month
		 Calendar calendar = Calendar.getInstance();
		 month_of_conception=calendar.get(Calendar.MONTH);		 
		 id_age_of_mother = (Button) findViewById(R.id.id_age_of_mother);		 
		 MonthOfConception  = (Button) findViewById(R.id.MonthOfConception);
		 
		 
			// The banner is created in code, added to ad_layout and loaded here, then paused and
			// resumed together with the activity.
			adView = new AdView(this);
			adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
			adView.setAdSize(AdSize.SMART_BANNER); 			
		    LinearLayout ad_layout = (LinearLayout)findViewById(R.id.ad_layout);
		    ad_layout.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
 			adView.loadAd(adRequest);		 
		 
	}
	
	AdView adView;
	
	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		// The banner is destroyed only if it exists; afterwards drawables are stripped from the
		// saved root and the reference is dropped.
		if (adView != null) 
			adView.destroy();
		this.nullViewDrawablesRecursive(this.m_contentView);
		this.m_contentView = null;  
	     System.gc();		
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
		// Relies on onCreate having created adView, since it is dereferenced here without a check.
		adView.pause();		
		System.gc();
	}

	@Override
	protected void onResume() 
	{
		super.onResume();
		adView.resume();
		System.gc();
		// The theme is reapplied on every resume, so a changed "them" preference takes effect and
		// a value of 99 picks a new random theme; ShowUI then refreshes the buttons and the
		// result.
		set_Them();	
		ShowUI();
	}	
	
    @Override
    public void onStart() {
      super.onStart();
      // Analytics activity reporting starts here and is matched by the stop report in onStop.
      GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    public void onStop() {
      super.onStop();
      GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }		

	  @Override
	  public void setContentView(int layoutResID)
	  {
	    // Inflates with no parent and passes the view on, so the root gets recorded in
	    // m_contentView; the cast requires the layout's root to be a ViewGroup.
	    ViewGroup mContentView = (ViewGroup) LayoutInflater.from(this).inflate(layoutResID, null);
	    this.setContentView(mContentView);
	  }
	  @Override
	  public void setContentView(View view)
	  {
	    super.setContentView(view);
	    this.m_contentView = (ViewGroup) view;
	  }
	  /**
	   * Also records the root when a view is set together with layout params.
	   */
	  public void setContentView(View view, LinearLayout.LayoutParams params)
	  {
	    super.setContentView(view, params);
	    this.m_contentView = (ViewGroup) view;
	  }


	  /**
	   * Walks depth-first and clears each child before its parent; for a leaf view the ViewGroup
	   * cast throws, the empty catch skips the loop, and its own drawables are still cleared.
	   */
	  private void nullViewDrawablesRecursive(View view)
	  {
	    if (view != null) {
	      try {
	        ViewGroup viewGroup = (ViewGroup) view;
	        int childCount = viewGroup.getChildCount();
	        for (int i=0; i<childCount; i++) {
	          nullViewDrawablesRecursive(viewGroup.getChildAt(i));
	        }
	      } catch (Exception e) {
	      }
	      nullViewDrawable(view);
	    }
	  }
	  private void nullViewDrawable(View view)
	  {
		  // Each clear has its own try, so a view that is not an ImageView still loses its
		  // background before the ImageView cast fails.
		  try { view.setBackgroundDrawable(null); } catch (Exception e) {}
		  try {
	               ImageView view1 = ((ImageView) view);
	               view1.setImageDrawable(null);
	               view1.setBackgroundDrawable(null);            
	           } 
	       catch (Exception e) {}		  
	  }
	
	  public void set_Them()
	  {
		 // Reads the stored theme, defaulting to 1.
		 Them =mSettings.getInt("them", 1);
		
		 if (Them==99)
		 {
			 Random random = new Random();
			 // nextInt(10) gives 0..9, so adding 1 picks a theme in 1..10.
			 int index = random.nextInt(10);
			 Them=index+1;
		 }
		 
			// Each theme sets the root background and the text colour; dark brown text gets a
			// white shadow, while white or orange text gets a black one.
			if (Them==1)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background);
				color = Color.parseColor("#44230d");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);			
			}
			else if (Them==2)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_blue);
				color = Color.parseColor("#ffffff");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}
			else if (Them==3)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_blue1);
				color = Color.parseColor("#44230d");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);			
			}
			else if (Them==4)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_gray);
				color = Color.parseColor("#f6a874");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}
			else if (Them==5)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_green);
				color = Color.parseColor("#44230d");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);			
			}
			else if (Them==6)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_green1);
				color = Color.parseColor("#ffffff");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}
			else if (Them==7)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_pink);
				color = Color.parseColor("#f6a874");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}
			else if (Them==8)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_purple);
				color = Color.parseColor("#44230d");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.WHITE);			
			}
			else if (Them==9)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_rad);
				color = Color.parseColor("#ffffff");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}
			else if (Them==10)
			{ 	
				root_layout.setBackgroundResource(R.drawable.background_yellow);
				color = Color.parseColor("#ffffff");
				textViewGenderResult.setShadowLayer(7, 0, 0, Color.BLACK);
			}	
			
		 MainTitle.setTextColor(color);	
		 textViewGenderResult.setTextColor(color);	
		 textViewAgeOfMother.setTextColor(color);	
		 textViewMonthOfConception.setTextColor(color);	
			
		    // When the photo preference is on and the image file exists, it replaces the theme
		    // background; otherwise the theme background stays.
		    if (mSettings.getBoolean("background_photo", false) ) 
		    {
		            if (new File("/sdcard/FemaleDiaryPro/bg.jpg").exists()) 
		            {
		            	BitmapDrawable d1 = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
		                root_layout.setBackgroundDrawable(d1);
		            }
		    }				
			
			
	  }  		
	  
	  
	  public void set_language()
	  {
			// A stored value of 0 keeps the device language and skips all locale changes.
			int selected_lang=PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang",0);

			if (selected_lang!=0)
			{

			    String lang="en";
			   	Locale   locale; 

			   	// Values with no matching case keep the default "en".
			   	switch (selected_lang) 
			   	{
				   case 1: lang="ar"; break;			   	
				   case 2: lang="bg"; break; 
				   case 3: lang="ca"; break; 
				   case 4: lang="zh-rCN"; break; 
				   case 5: lang="zh-rTW"; break; 
				   case 6: lang="hr"; break; 
				   case 7: lang="cs"; break; 
				   case 8: lang="da"; break; 
				   case 9: lang="nl"; break; 
				   case 10: lang="en"; break; 
				   case 11: lang="et"; break; 
				   case 12: lang="fi"; break; 
				   case 13: lang="fr"; break; 
				   case 14: lang="de"; break;
				   case 15: lang="el"; break; 
				   case 16: lang="iw"; break; 
				   case 17: lang="hi"; break; 
				   case 18: lang="hu"; break; 
				   case 19: lang="id"; break; 
				   case 20: lang="it"; break; 
				   case 21: lang="ja"; break; 
				   case 22: lang="ko"; break;
				   case 23: lang="lv"; break; 
				   case 24: lang="lt"; break; 
				   case 25: lang="no"; break; 
				   case 26: lang="pl"; break; 
				   case 27: lang="pt"; break; 
				   case 28: lang="ro"; break; 
				   case 29: lang="ru"; break; 
				   case 30: lang="sr"; break;
				   case 31: lang="sk"; break; 
				   case 32: lang="sl"; break; 
				   case 33: lang="es"; break; 
				   case 34: lang="sv"; break; 
				   case 35: lang="tl"; break; 
				   case 36: lang="th"; break; 
				   case 37: lang="tr"; break; 
				   case 38: lang="uk"; break;
				   case 39: lang="vi"; break;				   



			   	}
			   	
			   	// For 4 and 5 the predefined Chinese locales are used, and the lang string set in
			   	// the switch is not read.
			   	if (selected_lang==4)
			   	{
			   		locale=Locale.SIMPLIFIED_CHINESE;
			   	}
			   	else if (selected_lang==5)
			   	{
			   		locale=Locale.TRADITIONAL_CHINESE;
			   	}	    
			   	else
			   	{
			   		locale = new Locale(lang);
			   	}
			    // Changes both the JVM default locale, which DateFormatSymbols reads, and the
			    // resource configuration, which getString and layout inflation read.
			    Locale.setDefault(locale);
			    Configuration config = new Configuration();
			    config.locale = locale;
			    getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			}			 
		 } 	
	  
}
