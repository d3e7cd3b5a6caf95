/*
 * Body-fat calculator screen: the user picks sex, height, weight, waist, neck and hip through
 * wheel-picker dialogs, and ShowUI recomputes the fat percentage and fat mass after each confirmed
 * pick. Each click handler seeds its dialog from the matching field, writes the field back when
 * the first button is pressed and calls ShowUI, so those fields are the shared state between the
 * dialogs and the display. onCreate applies the saved language before inflating the layout, then
 * binds the views and starts a banner ad. onResume applies the saved theme to backgrounds and text
 * colors before redrawing. The setContentView overrides keep the root view so onDestroy can clear
 * drawables from the whole tree.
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
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Measurements live only in fields of this instance and are not written to preferences, so they
 * start at zero each time the activity is created.
 */
public class calc_body_fat extends Activity {
	
	/**
	 * Height exactly as picked, in whatever unit length_unit selects; zero until the user confirms
	 * a value, and converted to centimetres only as a local copy inside ShowUI.
	 */
	float growth;  
	/**
	 * Weight as picked, in the unit weight_unit selects; ShowUI converts a local copy to kilograms
	 * before using it.
	 */
	float weight;  
	/**
	 * Wheel index of the chosen sex: 0 selects the woman formula and label, 1 the man formula and
	 * label. The same number seeds the sex wheel's position.
	 */
	int sex_temp;
	/**
	 * Waist, neck and hip share height's unit and zero start; hip enters only the woman formula,
	 * while neck is subtracted in both.
	 */
	float waist;
	float neck;
	float hip;
	
	TextView MainTitle;
	/**
	 * Buttons that display the current values; ShowUI rewrites their text after every confirmed
	 * pick.
	 */
	Button id_growth, id_sex, id_weight, id_waist, id_neck, id_hip;
	
	float by_Robinson;
	float by_Devine;
	float by_Brock;
	float by_Lorentz;
	
	/**
	 * Receives the theme background in set_Them, or the photo background when that preference is
	 * on and the file exists.
	 */
	LinearLayout root_layout;
	/**
	 * Default shared preferences, assigned in onCreate. set_Them, ShowUI and every dialog read
	 * theme, unit and animation settings from it, so none of them may run before onCreate.
	 */
	private SharedPreferences mSettings;
	
	TextView textViewGenderResult, textViewGrowth, textViewSex, textViewWeight, textViewWaist, textViewNeck;
	TextView textViewHip, textViewKgShort, textViewCentimetreShort, textViewCentimetreShort1;
	TextView textViewCentimetreShort2, textViewCentimetreShort3;
	
	/**
	 * Theme number 1..10 chosen in set_Them; the dialogs also read it to choose their button
	 * backgrounds. A stored value outside 1..10 other than 99 matches no branch, so backgrounds
	 * keep their layout defaults.
	 */
	int Them = 1;
	/**
	 * Text color set by set_Them and then applied to every label; if no theme branch matches, the
	 * previous value, initially the first theme's color, is reused.
	 */
	int color = Color.parseColor("#44230d");
	
	/**
	 * Root of the inflated layout, recorded by the setContentView overrides so onDestroy can walk
	 * the tree and then drop the reference.
	 */
	private ViewGroup m_contentView = null;
	AdView adView;
	
	/**
	 * Wheel adapter over fixed strings that marks one entry, the index passed as current: the
	 * stored sex index or the stored tenths digit. currentValue is fixed at construction, so the
	 * mark stays on the value the dialog opened with, not on whatever is scrolled under the
	 * selector.
	 */
	private class DateArrayAdapter extends ArrayWheelAdapter<String> {
        int currentItem;
        int currentValue;
        
        /**
         * current is an index into items, not a value; text size 20 applies to every entry.
         */
        public DateArrayAdapter(Context context, String[] items, int current) {
            super(context, items);
            this.currentValue=current;
            setTextSize(20);
        }
        
        @Override
        protected void configureTextView(TextView view) {
            super.configureTextView(view);
            if (currentItem == currentValue) {
                view.setTextColor(0xFF0000F0);
            }

            view.setTypeface(android.graphics.Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
        }
        
        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
	}
	
	/**
	 * Numeric wheel adapter with the same marking rule as DateArrayAdapter, but with a color
	 * change only and no bold. The comparison is by item index, which equals the shown number only
	 * when minValue is 0, as in every call in this class.
	 */
	private class DateNumericAdapter extends NumericWheelAdapter {

        int currentItem;
        int currentValue;
        

        /**
         * minValue and maxValue bound the generated numbers; current is the index to mark.
         */
        public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
            super(context, minValue, maxValue);
            this.currentValue=current;
            setTextSize(20);
        }

        @Override
        protected void configureTextView(TextView view) {
            // The typeface is set to sans-serif for every item, so an item reused from cache keeps
            // no earlier bold.
            super.configureTextView(view);
            if (currentItem == currentValue) {
                view.setTextColor(0xFF0000F0);
            }

            view.setTypeface(android.graphics.Typeface.SANS_SERIF);
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            // Records the index for configureTextView, as in the string adapter.
            currentItem = index;
            return super.getItem(index, cachedView, parent);
        }
	}
	
	 /**
	  * Clears the background and, for image views, the image and background. Each step sits in its
	  * own try so a failing cast for non-image views does not skip the background clearing done
	  * before it.
	  */
	 private void nullViewDrawable(View view) { 
        try {
	          view.setBackgroundDrawable(null);
	        } catch (Exception e) {
	        }
	        try {
	          // For any view that is not an ImageView this cast throws ClassCastException, which
	          // the empty catch swallows; that is how non-image views are filtered out.
	          ImageView imageView = (ImageView) view;
	          imageView.setImageDrawable(null);
	          imageView.setBackgroundDrawable(null);
	        } catch (Exception e){
	        }
   }
	 
   /**
    * Post-order walk: the children of a ViewGroup are cleared first, then the view itself. For a
    * leaf view the ViewGroup cast throws, the catch ignores it, and the view is still cleared
    * below. A null view does nothing.
    */
   private void nullViewDrawablesRecursive(View view) {
        if(view != null) { 
          try {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int index=0; index<childCount; ++index) {
              View child = viewGroup.getChildAt(index);
              nullViewDrawablesRecursive(child);
            }
          } catch(Exception e){
          }
          // Runs outside the try so leaf views, whose cast failed, are cleared too.
          nullViewDrawable(view);
        }
   }
    
	  /**
	   * Inflates with a null parent and routes through the View overload so the root gets
	   * recorded; the layout's root must be a ViewGroup or the cast throws.
	   */
	  public void setContentView(int layoutResourceID) {
	      setContentView((ViewGroup) LayoutInflater.from(this).inflate(layoutResourceID, null)); 
	  }

	  @Override
	  public void setContentView(View view) {
	      super.setContentView(view); 
	      m_contentView = (ViewGroup) view;  
	  }
	  
	  /**
	   * Same recording for the overload that carries layout params.
	   */
	  public void setContentView(View view, LinearLayout.LayoutParams params) {
	      super.setContentView(view, params); 
	      m_contentView = (ViewGroup) view; 
	  }
	  
	    @Override
	    protected void onDestroy() { 
		    super.onDestroy();
		    if (adView != null) {
		      adView.destroy();
		    }
		    // Safe with a null root, because the recursive helper checks for null before doing
		    // anything.
		    nullViewDrawablesRecursive(m_contentView);
		    m_contentView = null;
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
		    super.onResume();
		    adView.resume(); 
		    System.gc();
		    set_Them();
		    
		    ShowUI();
		}
	 
	  /**
	   * Reads the theme preference (default 1), sets the root background, a text color and the
	   * result label's shadow for that theme, paints every label with the color, and finally lets
	   * the background photo replace the theme background.
	   */
	  public void set_Them() {
		Them = mSettings.getInt("them", 1);
		
		// 99 means a random theme on each call: nextInt(10) yields 0..9, and adding 1 gives 1..10,
		// so Them always lands on a real theme. Because onResume calls this method, the theme can
		// change on every return to the screen.
		if (Them == 99) {
		  Random rand = new Random();
	      int rn = rand.nextInt(10) + 1;
	 
	      Them = rn;
		}
		
		// The shadow radius is always 7 with no offset; its color is white only for themes whose
		// text color is #44230d and black for the rest.
		if (Them==1) { 
			root_layout.setBackgroundResource(R.drawable.background);
		
			color = Color.parseColor("#44230d");
			
			textViewGenderResult.setShadowLayer(7, 0, 0, 0xFFFFFFFF);
		}
		else if (Them==2) {
		    root_layout.setBackgroundResource(R.drawable.background_blue); 
		    
		    color = Color.parseColor("#ffffff");
		    
		    textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000);
		}
		else if (Them==3) {
	     root_layout.setBackgroundResource(R.drawable.background_blue1);	
	   
	     color = Color.parseColor("#44230d");
		 
	     textViewGenderResult.setShadowLayer(7 , 0, 0, 0xFFFFFFFF);
		}
		else if (Them==4) {
		     root_layout.setBackgroundResource(R.drawable.background_gray);	
		     
		     color = Color.parseColor("#f6a874");
		     
		     textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000); 
		}
		else if (Them==5) {
		   root_layout.setBackgroundResource(R.drawable.background_green); 
		   
		   color = Color.parseColor("#44230d");
		   
		   textViewGenderResult.setShadowLayer(7, 0, 0, 0xFFFFFFFF);
		}
		else if (Them==6) {
		    root_layout.setBackgroundResource(R.drawable.background_green1);	 
		    
		    color = Color.parseColor("#ffffff");
		    
		    textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000);
		}
		else if (Them==7) {
		    root_layout.setBackgroundResource(R.drawable.background_pink); 
		    
		    color = Color.parseColor("#f6a874");
		    
		    textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000);
		}
		else if (Them==8) {
		  root_layout.setBackgroundResource(R.drawable.background_purple); 
		  
		  color = Color.parseColor("#44230d");
		  
		  textViewGenderResult.setShadowLayer(7, 0, 0, 0xFFFFFFFF);
		}
		else if (Them==9) {
	      root_layout.setBackgroundResource(R.drawable.background_rad); 
	      
	      color = Color.parseColor("#ffffff");
	      
	      textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000); 
		}
		else if (Them==10) {
		      root_layout.setBackgroundResource(R.drawable.background_yellow);	 
		      
		      color = Color.parseColor("#ffffff");
		      
		      textViewGenderResult.setShadowLayer(7, 0, 0, 0xFF000000); 
		}
		
		// Applies the chosen color to the title, the result label, the field captions and all the
		// unit labels.
		MainTitle.setTextColor(color);
		textViewGenderResult.setTextColor(color);
		textViewGrowth.setTextColor(color);
		textViewSex.setTextColor(color);
		textViewGrowth.setTextColor(color);
		textViewWeight.setTextColor(color);
		textViewWaist.setTextColor(color);
		textViewNeck.setTextColor(color);
		textViewHip.setTextColor(color); 
		textViewKgShort.setTextColor(color); 
		textViewCentimetreShort.setTextColor(color);
		textViewCentimetreShort1.setTextColor(color);
		textViewCentimetreShort2.setTextColor(color);
		textViewCentimetreShort3.setTextColor(color);
		 
		// Checked after the theme so that, when enabled and the file exists, the photo replaces
		// the theme background; if the file is missing, the theme background and colors stay.
		boolean bg_photo = mSettings.getBoolean("background_photo", false);
			
		if (bg_photo) { 
			File file = new File("/sdcard/FemaleDiaryPro/bg.jpg");
			
			if (file.exists()) {
				BitmapDrawable background_img_blue = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg" );   
			 	root_layout.setBackgroundDrawable(background_img_blue);
			}
		}
		
	  }
	
	/**
	 * Maps the stored selected_lang index to a locale and installs it on the base context's
	 * resources; index 0 leaves the system language in place.
	 */
	public void set_language() {
		SharedPreferences myPref = PreferenceManager.getDefaultSharedPreferences(this);
		
		int selected_lang = myPref.getInt("selected_lang", 0);    
		
		if (selected_lang != 0) { // 0 keeps the system language
			
			Locale locale; 
			String language_iso_code;
		
			// Indexes 1..39 each map to one code; any other nonzero value falls back to "en".
			if (selected_lang == 1) language_iso_code = "ar";
			else if (selected_lang == 2) language_iso_code = "bg";
			else if (selected_lang == 3) language_iso_code = "ca";
			else if (selected_lang == 4) language_iso_code = "zh-rCN";
			else if (selected_lang == 5) language_iso_code = "zh-rTW";
			else if (selected_lang == 6) language_iso_code = "hr";
			else if (selected_lang == 7) language_iso_code = "cs";	
			else if (selected_lang == 8) language_iso_code = "da";
			else if (selected_lang == 9) language_iso_code = "nl";
			else if (selected_lang == 10) language_iso_code = "en";
			else if (selected_lang == 11) language_iso_code = "et";
			else if (selected_lang == 12) language_iso_code = "fi";
			else if (selected_lang == 13) language_iso_code = "fr";
			else if (selected_lang == 14) language_iso_code = "de";
			else if (selected_lang == 15) language_iso_code = "el";
			else if (selected_lang == 16) language_iso_code = "iw";
			else if (selected_lang == 17) language_iso_code = "hi";
			else if (selected_lang == 18) language_iso_code = "hu";
			else if (selected_lang == 19) language_iso_code = "id";
			else if (selected_lang == 20) language_iso_code = "it";
			else if (selected_lang == 21) language_iso_code = "ja";
			else if (selected_lang == 22) language_iso_code = "ko";
			else if (selected_lang == 23) language_iso_code = "lv";
			else if (selected_lang == 24) language_iso_code = "lt";
			else if (selected_lang == 25) language_iso_code = "no";
			else if (selected_lang == 26) language_iso_code = "pl";
			else if (selected_lang == 27) language_iso_code = "pt";
			else if (selected_lang == 28) language_iso_code = "ro";
			else if (selected_lang == 29) language_iso_code = "ru";
			else if (selected_lang == 30) language_iso_code = "sr";
			else if (selected_lang == 31) language_iso_code = "sk";
			else if (selected_lang == 32) language_iso_code = "sl";
			else if (selected_lang == 33) language_iso_code = "es";
			else if (selected_lang == 34) language_iso_code = "sv";
			else if (selected_lang == 35) language_iso_code = "tl";
			else if (selected_lang == 36) language_iso_code = "th";		
			else if (selected_lang == 37) language_iso_code = "tr";
			else if (selected_lang == 38) language_iso_code = "uk";
			else if (selected_lang == 39) language_iso_code = "vi";
			else language_iso_code = "en";
			
			// For 4 and 5 the predefined Chinese locales replace new Locale(language_iso_code), so
			// the strings assigned to those two indexes above never reach a Locale.
			if  (selected_lang == 4) {
				locale = Locale.SIMPLIFIED_CHINESE;
			}
			else if  (selected_lang == 5) {
				locale = Locale.TRADITIONAL_CHINESE;	
			}
			else locale = new Locale(language_iso_code);
			
			// Sets the JVM default locale as well as the configuration, so later getString calls
			// and layout inflation in this activity resolve resources in the chosen language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
	        config.locale = locale;
	        
	        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Must come before setContentView; text inflated from the layout is resolved when the
        // layout is inflated, so a locale set afterwards would not reach those views.
        set_language();
        this.setContentView(R.layout.calc_body_fat);
        
        // Assigned here, before any reader; onResume, the first caller of set_Them and ShowUI,
        // always runs after onCreate.
        mSettings = PreferenceManager.getDefaultSharedPreferences(this); 
        
        MainTitle = (TextView) findViewById(R.id.MainTitle);
        root_layout = (LinearLayout) findViewById(R.id.root_layout);  
        textViewGenderResult = (TextView) findViewById(R.id.textViewGenderResult);
        textViewGrowth = (TextView) findViewById(R.id.textViewGrowth);
        textViewSex = (TextView) findViewById(R.id.textViewSex); 
        textViewGrowth = (TextView) findViewById(R.id.textViewGrowth);
        textViewWeight = (TextView) findViewById(R.id.textViewWeight);
        textViewWaist = (TextView) findViewById(R.id.textViewWaist);
        textViewNeck = (TextView) findViewById(R.id.textViewNeck);
        textViewHip = (TextView) findViewById(R.id.textViewHip);
        
        textViewKgShort = (TextView) findViewById(R.id.textViewKgShort);
        textViewCentimetreShort = (TextView) findViewById(R.id.textViewCentimetreShort);
        textViewCentimetreShort1 = (TextView) findViewById(R.id.textViewCentimetreShort1);
        textViewCentimetreShort2 = (TextView) findViewById(R.id.textViewCentimetreShort2);
        textViewCentimetreShort3 = (TextView) findViewById(R.id.textViewCentimetreShort3);
       
        id_growth = (Button) findViewById(R.id.id_growth);
        id_sex = (Button) findViewById(R.id.id_sex);
        id_weight = (Button) findViewById(R.id.id_weight);
        id_waist = (Button) findViewById(R.id.id_waist);
        id_neck = (Button) findViewById(R.id.id_neck);
        id_hip = (Button) findViewById(R.id.id_hip);
        
        // Height, weight and sex start at 0; waist, neck and hip rely on the float field default
        // of 0. With any zero measurement ShowUI leaves the result label untouched.
        growth = 0;
        weight = 0; 
        sex_temp = 0; 
        
        // ------------------------------  Banner Ad ----------------------------------------
        
	    adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    
	    // The banner is created in code and added to the ad_layout container in the layout;
	    // onPause, onResume and onDestroy forward lifecycle events to it.
	    LinearLayout layout = (LinearLayout)findViewById(R.id.ad_layout); 
	    layout.addView(adView);
 
	    // A default request with no targeting options starts loading the ad.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
        
    }
	
	@Override
	  public void onStart() {
	    super.onStart();
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	  }
	
	public void growthClic11k(View view){
	}
	
	/**
	 * Opens a two-wheel dialog for height: whole units 0..300 plus a tenths digit. It is seeded
	 * from growth, writes growth back only when button1 is pressed, then redraws; button2 closes
	 * the dialog and keeps the old value.
	 */
	public void growthClick(View view){ 
		
		final Dialog dialog = new Dialog(this);  
		dialog.setContentView(R.layout.calc_dialog_enter_float_num); 
		
		// The animation switch defaults to on; nextInt(6) yields 0..5, picking one of six window
		// animations. When the switch is off the dialog keeps the window's default animation.
		boolean dialog_animation_sw = mSettings.getBoolean("swonoff", true);  
		   
		if (dialog_animation_sw) {
		    Random rand = new Random();
		    int rn = rand.nextInt(6); 
	   	 
		   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
		   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
		   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
		   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
		   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
		   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		  }
		  
		  // A fully transparent window background, so only the dialog layout's own drawables show
		  // around the content.
		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	  	  Button button1 = (Button) dialog.findViewById(R.id.button1); 
	  	  Button button2 = (Button) dialog.findViewById(R.id.button2); 
	  	  
	  	  TextView title = (TextView) dialog.findViewById(R.id.title);
	  	  
	  	  title.setText(getString(R.string.growth));
		  
	  	  // Button backgrounds follow Them; a value outside 1..10 leaves the layout's default
	  	  // backgrounds.
	  	  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
  	   
		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
		  
		  // Registered on both wheels but does nothing; the values are read only when button1 is
		  // pressed.
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
	      // Range 0..300 starts at 0, so a wheel index equals the whole-unit value it shows.
	      num1.setViewAdapter(new DateNumericAdapter(calc_body_fat.this, 0, 300, 0));
		  // The cast truncates, so 170.5 positions the wheel at 170; the fraction goes to the
		  // second wheel.
		  num1.setCurrentItem((int) growth);

		  num1.addChangingListener(listener); 
		  
		  // Tenths digit: for growth 170.5, first is 170, temp is 1705.0 and second is 1705 - 1700
		  // = 5, which selects ".5". For growth 0 both wheels start at index 0.
		  int first = (int) growth; 
		  double temp = growth * 10;
		  int second = (int)temp - (first * 10);
		  
		  // The same second both marks the entry and selects it, so the marked entry is the value
		  // the dialog opened with.
		  num2.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, second));
		  num2.setCurrentItem(second);  
		   
		  num2.addChangingListener(listener); 
		  
		  // Confirm: closes the dialog, rebuilds the value from both wheels and redraws.
		  button1.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		        	 
		        	 // Float division: index 5 becomes 0.5, so wheels at 170 and 5 store 170.5.
		        	 float second_temp = (float) num2.getCurrentItem() / 10;
		        	 
		        	 growth = (float) num1.getCurrentItem() + second_temp;
		        	 
		        	 ShowUI();
		         }
		       });
		       button2.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		         }
		  });
		  
		  dialog.show();
	}
	
	/**
	 * Same two-wheel dialog as height, titled for hip and bound to the hip field; the stored value
	 * is in the current length unit.
	 */
	public void hipClick(View view){ 
		
		final Dialog dialog = new Dialog(this);  
		dialog.setContentView(R.layout.calc_dialog_enter_float_num); 
		
		boolean dialog_animation_sw = mSettings.getBoolean("swonoff", true);  
		   
		if (dialog_animation_sw) {
		    Random rand = new Random();
		    int rn = rand.nextInt(6); 
	   	 
		   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
		   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
		   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
		   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
		   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
		   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		  }
		  
		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	  	  Button button1 = (Button) dialog.findViewById(R.id.button1); 
	  	  Button button2 = (Button) dialog.findViewById(R.id.button2); 
	  	  TextView title = (TextView) dialog.findViewById(R.id.title);
	  	  title.setText(getString(R.string.hip));
		  
	  	  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
  	   
		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
		  
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
		  // Whole part 0..300; index equals value since the range starts at 0.
		  num1.setViewAdapter(new DateNumericAdapter(calc_body_fat.this, 0, 300, 0));
		  num1.setCurrentItem((int) hip);

		  num1.addChangingListener(listener); 
		  
		  // Tenths split as for height: hip 95.3 gives first 95, second 953 - 950 = 3.
		  int first = (int) hip; 
		  double temp = hip * 10;
		  int second = (int)temp - (first * 10);
		  
		  num2.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, second));
		  num2.setCurrentItem(second);  
		   
		  num2.addChangingListener(listener); 
		
		  // Confirm writes hip and redraws; the cancel button below leaves hip unchanged.
		  button1.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		        	 
		        	 // Wheels at 95 and 3 give 95 + 0.3.
		        	 float second_temp = (float) num2.getCurrentItem() / 10;
		        	 
		        	 hip = (float) num1.getCurrentItem() + second_temp;
		        	 
		        	 ShowUI();
		         }
		       });
		       button2.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		         }
		  });
		  
		  dialog.show();
	}
	
	/**
	 * Two-wheel dialog for neck circumference, with the same seeding, confirm and cancel rules as
	 * the height dialog.
	 */
	public void neckClick(View view){ 
		
		final Dialog dialog = new Dialog(this);  
		dialog.setContentView(R.layout.calc_dialog_enter_float_num); 
		
		boolean dialog_animation_sw = mSettings.getBoolean("swonoff", true);  
		   
		if (dialog_animation_sw) {
		    Random rand = new Random();
		    int rn = rand.nextInt(6); 
	   	 
		   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
		   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
		   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
		   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
		   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
		   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		  }
		  
		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	  	  Button button1 = (Button) dialog.findViewById(R.id.button1); 
	  	  Button button2 = (Button) dialog.findViewById(R.id.button2); 
	  	  TextView title = (TextView) dialog.findViewById(R.id.title);
	  	  title.setText(getString(R.string.neck));
		  
	  	  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
	  	  
		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
		  
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
		  // Whole units 0..300.
		  num1.setViewAdapter(new DateNumericAdapter(calc_body_fat.this, 0, 300, 0));
		  num1.setCurrentItem((int) neck);

		  num1.addChangingListener(listener); 
		  
		  // neck 38.0 gives first 38 and second 0, so ".0" is selected and marked.
		  int first = (int) neck; 
		  double temp = neck * 10;
		  int second = (int)temp - (first * 10);
		  
		  num2.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, second));
		  num2.setCurrentItem(second);  
		   
		  num2.addChangingListener(listener); 
		
		  // Confirm stores the combined neck value and triggers a recalculation.
		  button1.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		        	 
		        	 float second_temp = (float) num2.getCurrentItem() / 10;
		        	 
		        	 neck = (float) num1.getCurrentItem() + second_temp;
		        	 
		        	 ShowUI();
		         }
		       });
		       button2.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		         }
		  });
		  
		  dialog.show();
	}
	
	
	/**
	 * Single-wheel dialog choosing sex from two entries; the chosen wheel index is stored directly
	 * in sex_temp.
	 */
	public void sexClick(View view){
		final Dialog dialog = new Dialog(this); 
		 
		// Uses the single-number layout, which holds one wheel with id times instead of num1 and
		// num2.
		dialog.setContentView(R.layout.calc_dialog_enter_num);
	   
		// Same random-animation rule as the measurement dialogs.
		boolean dialog_animation_on = mSettings.getBoolean("swonoff", true);  
			   
		if (dialog_animation_on) {
			    Random rand = new Random();
			    int rn = rand.nextInt(6); 
		   	 
			   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		   }
		  
		   dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

		  Button button1 = (Button) dialog.findViewById(R.id.button1); 
		  Button button2 = (Button) dialog.findViewById(R.id.button2); 
		  
		  TextView title = (TextView) dialog.findViewById(R.id.title);
		  title.setText(getString(R.string.sex));
		  
		  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
	  	   
		  // The only wheel in this layout.
		  final WheelView times = (WheelView) dialog.findViewById(R.id.times);
		  
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
		  // Entry order fixes the meaning of the index: 0 is woman and 1 is man, matching the
		  // branches in ShowUI; sex_temp both marks and selects the current entry.
		  times.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {getString(R.string.woman), getString(R.string.man)}, sex_temp));
		  times.setCurrentItem(sex_temp);
		  
		    times.addChangingListener(listener); 
		   
		    // Confirm copies the wheel index into sex_temp and redraws, which switches the formula
		    // used.
		    button1.setOnClickListener(new Button.OnClickListener(){
			         public void onClick(View v) {
			        	 dialog.dismiss();
			        	  
			        	 sex_temp = times.getCurrentItem();
			        	 
			        	  ShowUI();
			         }
			       });
			       button2.setOnClickListener(new Button.OnClickListener(){
			         public void onClick(View v) {
			        	 dialog.dismiss();
			         }
		    }); 
		  dialog.show(); 
	}
	
	/**
	 * Two-wheel dialog for waist circumference; same range, seeding and commit rules as height.
	 */
	public void waistClick(View view){ 
		
		final Dialog dialog = new Dialog(this);  
		dialog.setContentView(R.layout.calc_dialog_enter_float_num); 
		
		boolean dialog_animation_sw = mSettings.getBoolean("swonoff", true);  
		   
		if (dialog_animation_sw) {
		    Random rand = new Random();
		    int rn = rand.nextInt(6); 
	   	 
		   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
		   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
		   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
		   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
		   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
		   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		  }
		  
		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	  	  Button button1 = (Button) dialog.findViewById(R.id.button1); 
	  	  Button button2 = (Button) dialog.findViewById(R.id.button2); 
	  	  TextView title = (TextView) dialog.findViewById(R.id.title);
	  	  title.setText(getString(R.string.waist));
		  
	  	  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
	  	   
		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
		  
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
		  // Whole units 0..300, index equal to value.
		  num1.setViewAdapter(new DateNumericAdapter(calc_body_fat.this, 0, 300, 0));
		  num1.setCurrentItem((int) waist);

		  num1.addChangingListener(listener); 
		  
		  // waist 85.7 gives first 85, second 857 - 850 = 7.
		  int first = (int) waist; 
		  double temp = waist * 10;
		  int second = (int)temp - (first * 10);
		  
		  num2.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, second));
		  num2.setCurrentItem(second);  
		   
		  num2.addChangingListener(listener); 
		 
			 // Confirm stores the waist and recalculates.
			 button1.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		        	 
		        	 // Wheels at 85 and 7 give 85 + 0.7.
		        	 float second_temp = (float) num2.getCurrentItem() / 10;
		        	 
		        	 waist = (float) num1.getCurrentItem() + second_temp;
		        	 
		        	 ShowUI();
		         }
		       });
		       button2.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		         }
		  });
		  
		  dialog.show();
	}	
	
	/**
	 * Two-wheel dialog for body weight in the current weight unit; the range is capped at 300
	 * whole units in both kg and lb.
	 */
	public void weightClick(View view){ 
		
		final Dialog dialog = new Dialog(this);   
		dialog.setContentView(R.layout.calc_dialog_enter_float_num); 
		
		boolean dialog_animation_sw = mSettings.getBoolean("swonoff", true);  
		   
		if (dialog_animation_sw) {
		    Random rand = new Random();
		    int rn = rand.nextInt(6); 
	   	 
		   	if (rn == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
		   	else if (rn == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
		   	else if (rn == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
		   	else if (rn == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
		   	else if (rn == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
		   	else if (rn == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		  }
		  
		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

	  	  Button button1 = (Button) dialog.findViewById(R.id.button1); 
	  	  Button button2 = (Button) dialog.findViewById(R.id.button2); 
	  	  TextView title = (TextView) dialog.findViewById(R.id.title);
		  title.setText(getString(R.string.weight));
		  
	  	  if (Them==1) {
				button1.setBackgroundResource(R.drawable.start_butt_bg);
				button2.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
				button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
				button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7) {
				button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
				button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}
			else if (Them==8) { 
				button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
				button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10) {  
				button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
	  	   
		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
		  
		  final OnWheelChangedListener listener = new OnWheelChangedListener() {
		    	 public void onChanged(WheelView wheel, int oldValue, int newValue) {
		    		 
		    	 }
		  };
		  
		  // Whole units 0..300.
		  num1.setViewAdapter(new DateNumericAdapter(calc_body_fat.this, 0, 300, 0));
		  num1.setCurrentItem( (int) weight);

		  num1.addChangingListener(listener); 
		  
		  // weight 60.0 gives first 60, second 0.
		  int first = (int) weight; 
		  double temp = weight * 10;
		  int second = (int)temp - (first * 10);
		  
		  num2.setViewAdapter(new DateArrayAdapter(calc_body_fat.this, new String[] {".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, second));
		  num2.setCurrentItem(second);  
		   
		  num2.addChangingListener(listener); 
		 
		     // Confirm stores the weight and recalculates the fat mass.
		     button1.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		        	 
		        	 float second_temp = (float) num2.getCurrentItem() / 10;
		        	 
		        	 weight = (float) num1.getCurrentItem() + second_temp;
		        	 
		        	 ShowUI();
		         }
		       });
		       button2.setOnClickListener(new Button.OnClickListener(){
		         public void onClick(View v) {
		        	 dialog.dismiss();
		         }
		  });
		  
		  dialog.show();
	}
	
	/**
	 * Relabels units, shows the raw picked values, converts local copies to centimetres and
	 * kilograms, computes a body-fat percentage from logarithms of the circumferences and height,
	 * derives fat mass in the chosen weight unit, and writes the result only when every input is
	 * nonzero and the percentage is positive. Otherwise the result label keeps its previous text.
	 */
	public void ShowUI() {
		int length_unit = mSettings.getInt("length_unit", 1); // 0 cm;   1 inch
		int weight_unit = mSettings.getInt("weight_unit", 1); // 0 lb; 1 kg
		
		// The weight label shows kg for unit 1 and lb otherwise; the four length labels show
		// inches for unit 1 and centimetres otherwise.
		textViewKgShort.setText(weight_unit == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short));
		textViewCentimetreShort.setText(length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
		textViewCentimetreShort1.setText(length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
		textViewCentimetreShort2.setText(length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
		textViewCentimetreShort3.setText(length_unit == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));
		
		// Only indexes 0 and 1 set the sex button text; any other value leaves it unchanged.
		if (sex_temp==0)  id_sex.setText(getString(R.string.woman)); 
		else if (sex_temp==1) id_sex.setText(getString(R.string.man));
		
		// Buttons show the values as stored, in the user's units, not the converted copies.
		id_growth.setText( String.valueOf(growth));
		id_weight.setText( String.valueOf(weight));
		id_waist.setText( String.valueOf(waist));
		id_neck.setText( String.valueOf(neck));
		id_hip.setText( String.valueOf(hip));
		
		float my_growth = growth;
		float my_waist = waist;
		float my_neck = neck;
		float my_hip = hip;
		
		// The formulas work in centimetres, so inch inputs are scaled by 2.54: a height of 65 in
		// becomes 165.1 cm.
		if (length_unit == 1) {  
			my_growth = my_growth * 2.54f;
			my_waist = my_waist * 2.54f;
			my_neck = my_neck * 2.54f;
			my_hip = my_hip * 2.54f;
			
		}
		 
		float my_weight = weight;
		 
		// The pound input becomes kilograms with the 0.45359236 factor; 132 lb becomes about 59.87
		// kg.
		if (weight_unit == 0) {  
			my_weight = weight * 0.45359236f;
		}
		
		double result;
		
		// Woman: log10 of (waist + hip - neck) and of height feed the density-style value, which
		// 495 / value - 450 turns into a percentage. For 165 cm, waist 70, hip 95, neck 32:
		// log10(133) ≈ 2.1239 and log10(165) ≈ 2.2175, so value ≈ 1.0424 and 495/1.0424 - 450 ≈
		// 24.86.
		if (sex_temp==0) {
			result = (1.29579f - 0.35004f * Math.log10(my_waist + my_hip - my_neck) + 0.22100f * Math.log10(my_growth));
			double val = 495/result - 450;  
			val = val * 10;
			// Multiplying by 10, casting to int and dividing by 10 truncates to one decimal rather
			// than rounding: 248.6 becomes 248, so 24.86 becomes 24.8. A negative value truncates
			// toward zero.
			int percent_one_int = (int)val;
			result = (double) percent_one_int / 10;
		}
		else {
			// Man: hip is not used. For 180 cm, waist 85, neck 38: log10(47) ≈ 1.6721 and
			// log10(180) ≈ 2.2553, so value ≈ 1.0620, then 495/1.0620 - 450 ≈ 16.11, truncated to
			// 16.1.
			result = (1.03240f - 0.19077f * Math.log10(my_waist - my_neck) + 0.15456f * Math.log10(my_growth));
			double val = 495/result - 450;  
			val = val * 10;
			int percent_one_int = (int)val;
			result = (double) percent_one_int / 10;
		}
		
		// Fat mass is the percentage of the kilogram weight: 24.8% of 60 kg is 14.88 kg.
		double temp_result = (result/100) * my_weight; 
		
		// Divides by the same factor used above to report the mass back in pounds when the weight
		// unit is lb.
		if (weight_unit == 0) {   
			temp_result = temp_result / 0.45359236001968384f;  
		}
		 
		// Same truncation to one decimal: 14.88 becomes 148.8, then 148, then 14.8.
		double val = temp_result ;  
			val = val * 10;
			int percent_one_int = (int)val;
			temp_result = (double) percent_one_int / 10; 
		 
		
		// A zero input gives log10 of 0 (negative infinity) or a zero weight, so those cases are
		// excluded. A NaN from a nonpositive log argument casts to 0 and fails result > 0, so the
		// label is not updated in that case either.
		if (my_growth != 0 && my_waist != 0 && my_neck != 0 && my_hip != 0 && my_weight != 0 && result > 0) {
		
			// Two lines: the percentage followed by " % ", then the fat mass with its unit label,
			// e.g. "24.8 % " and "14.8" plus the kilogram label.
			textViewGenderResult.setText(String.valueOf(result) + " % " + "\n" + 
			String.valueOf(temp_result) + " " +
			(weight_unit == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short)));
	 
		}
		
	}
	 
	
}
