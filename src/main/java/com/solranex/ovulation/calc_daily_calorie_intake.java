/*
 * Computes an estimated daily calorie need from sex, height, weight, age and activity level, and
 * shows it as a whole number. Each input has a button that opens a themed dialog with wheel
 * pickers or radio buttons. Confirming the dialog writes the chosen value into a field of the
 * activity and calls ShowUI, which converts units from preferences, applies the formula and
 * refreshes all labels. The Them index is shared state: set_Them reads it from preferences on
 * every resume, and each dialog uses it to pick matching button backgrounds. set_language must run
 * before the layout is inflated, and the overridden setContentView keeps the root view so
 * onDestroy can strip drawables from the whole tree.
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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

public class calc_daily_calorie_intake extends Activity {
	/**
	 * Labels themed by set_Them. textViewGenderResult receives the computed calorie figure, and
	 * ShowUI rewrites the two unit labels from the unit preferences.
	 */
	TextView textViewGenderResult ,
	textViewGrowth ,
	textViewSex, 
	textViewWeight ,
	textViewYears ,
	textViewLifestyle,
	textViewKgShort,
	textViewCentimetreShort,
	textViewCentimetreShort1,
	MainTitle;
	/**
	 * Buttons whose text shows the current value of each input; ShowUI rewrites that text after
	 * every change.
	 */
	Button id_growth, id_sex ,  id_weight , id_years ,id_lifestyle;
    LinearLayout root_layout;
    /**
     * Raw values as entered, in the units chosen in preferences. ShowUI converts them to
     * centimetres and kilograms only for the calculation, so the stored values themselves are
     * never converted.
     */
    float growth , weight ;
    /**
     * sex_temp is 0 for woman and 1 for man, matching the wheel order in sexClick. lifestyle is 0
     * to 3, matching both the radio order and the multiplier chosen in ShowUI. years is the age in
     * whole years, 0 to 150 from the age wheel.
     */
    int sex_temp , years,lifestyle;
    float by_Robinson,by_Devine,by_Brock,by_Lorentz;
    /**
     * Root of the inflated layout, captured by the setContentView overrides and walked by
     * onDestroy to release drawables.
     */
    private ViewGroup m_contentView = null;
	AdView adView;
    /**
     * Theme index 1 to 10 used by set_Them and by every dialog to choose matching backgrounds; it
     * stays 1 until the first onResume reads the preference.
     */
    int Them = 1;
    /**
     * Text colour for the labels; set_Them replaces it according to the theme, and for an index
     * outside 1 to 10 the previous colour stays.
     */
    int color = Color.parseColor("#44230d");
    /**
     * Default shared preferences, read for units, theme, dialog animations and the optional
     * background photo.
     */
    private SharedPreferences mSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    	// The locale must change before the layout is inflated on the next line, otherwise the
    	// strings in that layout would load in the old language.
    	set_language();
        setContentView(R.layout.calc_daily_calorie_intake);
        // Loaded before any method that reads preferences; onResume, which follows onCreate,
        // relies on this field being set.
        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
        MainTitle =(TextView) findViewById(R.id.MainTitle);
        root_layout=(LinearLayout) findViewById(R.id.root_layout);
        textViewGenderResult = (TextView) findViewById(R.id.textViewGenderResult);
        textViewGrowth = (TextView) findViewById(R.id.textViewGrowth); 
    	textViewSex = (TextView) findViewById(R.id.textViewSex);  
    	textViewGrowth = (TextView) findViewById(R.id.textViewGrowth);	
    	textViewWeight = (TextView) findViewById(R.id.textViewWeight);
        textViewYears =(TextView) findViewById(R.id.textViewYears);
        textViewLifestyle =(TextView) findViewById(R.id.textViewLifestyle);
        textViewKgShort =(TextView) findViewById(R.id.textViewKgShort);
        textViewCentimetreShort =(TextView) findViewById(R.id.textViewCentimetreShort);
        textViewCentimetreShort1 =(TextView) findViewById(R.id.textViewCentimetreShort1);
        id_growth =(Button) findViewById(R.id.id_growth); 
        id_sex =(Button) findViewById(R.id.id_sex); 
        id_lifestyle =(Button) findViewById(R.id.id_lifestyle); 
        id_weight =(Button) findViewById(R.id.id_weight); 
        id_years =(Button) findViewById(R.id.id_years);  

        // Inputs start at zero so ShowUI shows no result until every value is entered; years keeps
        // its field default of zero.
        growth = 0; weight =0; sex_temp = 0; lifestyle =0;
        
        // A banner ad is built in code and added to the ad_layout container; the pause, resume and
        // destroy calls in the lifecycle methods act on this same instance.
        adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);
        LinearLayout Reklama=(LinearLayout) findViewById(R.id.ad_layout);
        Reklama.addView(adView);
        AdRequest adRequest = new AdRequest.Builder()
        .build();
	    adView.loadAd(adRequest);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // Releases the ad view before the view tree is stripped.
        if (adView != null) 
        	adView.destroy();
        
        // Clears backgrounds and image drawables across the whole tree so the destroyed views no
        // longer hold their bitmaps, then drops the root reference.
        nullViewDrawablesRecursive(m_contentView);
    	m_contentView = null;
    	System.gc();

    }
    
    /**
     * Opens the activity-level dialog. OK maps the checked radio button's position to lifestyle
     * and recalculates; Cancel leaves lifestyle unchanged.
     */
    public void LifestyleClick(View v) {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.calc_dialog_lifestyle);

		// When the swonoff preference is on (the default), one of six window animations is chosen
		// at random; nextInt(6) yields 0 to 5, so each branch is reachable.
		if (mSettings.getBoolean("swonoff", true)) {
			Random rand = new Random();

			int n = rand.nextInt(6);


			if (n ==0)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (n ==1)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (n ==2)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (n ==3)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (n ==4)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (n ==5)
				dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;


		}

				// A fully transparent window background lets the dialog layout draw its own shape.
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
				final Button ok = (Button) dialog.findViewById(R.id.button1);
				final Button cancel = (Button) dialog.findViewById(R.id.button2);
	    		// Button backgrounds follow the current theme index, and for any value outside 1
	    		// to 10 the buttons keep the backgrounds from the dialog layout. The same chain
	    		// appears in every dialog of this activity, so a new theme must be added to each
	    		// of them.
	    		if (Them==1){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		}
	    		else if (Them==2){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    		}
	    		else if (Them==3){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    		}
	    		else if (Them==4){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    		}
	    		else if (Them==5){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	    		}
	    		else if (Them==6){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    		}
	    		else if (Them==7){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    		}
	    		else if (Them==8){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    		}
	    		else if (Them==9){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    		}
	    		else if (Them==10){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    		}
		final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);
		
		// Pre-selects the radio button for the current lifestyle, so pressing OK without a change
		// keeps the value.
		if (lifestyle == 0)
			radioButtonGroup.check(R.id.radio1);
		else if (lifestyle == 1)
			radioButtonGroup.check(R.id.radio2);
		else if (lifestyle == 2)
			radioButtonGroup.check(R.id.radio3);
		else if (lifestyle == 3)
			radioButtonGroup.check(R.id.radio4);
				ok.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
	        			// get selected radio button from radioGroup
	        			int   selectedId   = radioButtonGroup.getCheckedRadioButtonId();
	        			// find the radiobutton by returned id
	        			View radioButton = radioButtonGroup.findViewById(selectedId);
	        			// The position of the checked button among the group's children is used,
	        			// not its id. The buttons must therefore stay direct children of the group
	        			// in the order radio1 to radio4, so that positions 0 to 3 match the
	        			// multipliers in ShowUI. Any other index leaves lifestyle as it was.
	        			int idx = radioButtonGroup.indexOfChild(radioButton);
	        			
	        			if (idx == 0)
		        			lifestyle = 0;
	        			else if (idx == 1)
		        			lifestyle = 1;
	        			else if (idx == 2)
		        			lifestyle = 2;
	        			else if (idx == 3)
		        			lifestyle = 3;

						
						dialog.dismiss();
						// Recalculates so the caption and result reflect the new activity level.
						ShowUI();

					}
				});
				
				cancel.setOnClickListener(new View.OnClickListener() {
	        		 @Override 
	        		 public void onClick(View view) { 
	        			 dialog.dismiss();
	        		 }
	        	});
		
		dialog.show();
}
    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the banner while the activity is not in front; onResume resumes it.
        adView.pause();
        System.gc();
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        adView.resume();
        System.gc();
        // The theme is applied before ShowUI, and both run on every return to the activity.
        // Changes to theme or unit preferences made while this screen was in the background
        // therefore take effect without a restart.
        set_Them();
        ShowUI();
    }

    

   /**
    * Reads the unit preferences, updates every label, converts the stored height and weight to
    * centimetres and kilograms, and evaluates the estimate. Example for a woman, 60 kg, 165 cm,
    * age 30, lifestyle 0: 10*60 + 6.25*165 - 5*30 - 161 = 1320.25, times 1.2 = 1584.3, shown as
    * 1584.
    */
   public void ShowUI() {
	   // Both unit preferences default to 1, which means inches for height and kilograms for
	   // weight; the labels set here and the conversion below use the same mapping.
	   int length = mSettings.getInt("length_unit", 1);
		int weight_u = mSettings.getInt("weight_unit", 1);
		textViewKgShort.setText(weight_u == 1 ? getString(R.string.kilogram_short) : getString(R.string.pound_short));
		textViewCentimetreShort.setText(length == 1 ? getString(R.string.inch) : getString(R.string.centimetre_short));

		if (sex_temp == 0)
			id_sex.setText(getString(R.string.woman));
		else if (sex_temp == 1)
			id_sex.setText(getString(R.string.man));
			
		// Values are shown raw, in the user's units; string concatenation of a float gives text
		// such as 65.0.
		id_growth.setText(""+growth);
		id_weight.setText(""+weight);
		id_years.setText(""+years);

		float growth_temp = growth, weight_temp = weight ;
		
		// convert to centimetres and kilograms
		if (length == 1)
			growth_temp = growth * 2.54f;
		else
			growth_temp = growth; 
		
		// Weight unit 0 is pounds, so 132 lb becomes about 59.87 kg; the height branch above turns
		// 65 in into 165.1 cm.
		if (weight_u == 0)
			weight_temp = weight * 0.45359236f;
		else
			weight_temp = weight;
		// Only the button caption changes here; the matching multiplier is applied after the base
		// value is computed.
		if (lifestyle == 0) {
			id_lifestyle.setText(getString(R.string.physical_activity1_shot));
			
		} else if (lifestyle == 1) {
			id_lifestyle.setText(getString(R.string.physical_activity2_shot));
			
		} else if (lifestyle == 2) {
			id_lifestyle.setText(getString(R.string.physical_activity3_shot));
			
			
		} else if (lifestyle == 3) {
			id_lifestyle.setText(getString(R.string.physical_activity4_shot));
			
		}
		// The base value uses the same linear terms for both sexes and differs only in the
		// constant: -161 for sex_temp 0 and +5 otherwise. For equal inputs, a man's base is
		// therefore 166 higher.
		float result =0;
		if (sex_temp == 0)		
			result =   (float)  (10*weight_temp + 6.25f*growth_temp  - 5*years  - 161);
		else
			result =   (float)  (10*weight_temp + 6.25f*growth_temp  - 5*years  + 5);
		
			// Activity multipliers are 1.2, 1.37, 1.55 and 1.9 for lifestyle 0 to 3; any other
			// lifestyle value leaves the base value unmultiplied.
			if (lifestyle == 0)			
				result =   (float)  (result * 1.2f);
		else if (lifestyle == 1)
			result =   (float)  (result * 1.37f);
		else if (lifestyle == 2)
			result =   (float)  (result * 1.55f);
		else if (lifestyle == 3)
			result =   (float)  (result * 1.9f);
		
			// The result is written only when height, weight and age are all positive and the
			// product is positive; otherwise the label keeps its previous text. The int cast
			// truncates, so 1584.9 shows as 1584.
			if (growth >0 && weight >0 && years >0 && result >0)
				textViewGenderResult.setText("" + (int)result);
	     
 }
    
    

	@Override
	public void onStart() {
	    super.onStart();
	    // Starts analytics tracking for this screen; onStop reports the matching stop.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}

    /**
     * Clears a view's background, then, if the view is an ImageView, its image and background too.
     * For other views the cast throws ClassCastException, which the empty catch absorbs, so those
     * views only lose their background.
     */
    private void nullViewDrawable(View view) {
    	try {
    		view.setBackgroundDrawable(null);
    	}
    	catch (Exception e) { }
    	
    	try {
    		((ImageView) view).setImageDrawable(null);
    		((ImageView) view).setBackgroundDrawable(null);
    	}
    	catch (Exception e) { }
    }
    
    /**
     * Walks the tree depth first, children before their parent. For leaf views the cast to
     * ViewGroup fails and the loop is skipped, and every view, leaf or group, then has its
     * drawables cleared. A null root, as before any setContentView, returns at once.
     */
    private void nullViewDrawablesRecursive(View view) {
    	if (view == null)
    		return;
    	
    	try {
	    	ViewGroup viewGroup = ((ViewGroup) view);
	    	int childCount = viewGroup.getChildCount();
	    	for (int index = 0; index < childCount; index++) {
	    		View child = viewGroup.getChildAt(index);
	    		nullViewDrawablesRecursive(child);
	    	}
	    }
	    catch (Exception e) { }
	    
	    nullViewDrawable(view);
    }

    @Override
    public void setContentView(int layoutResID) {
    	// Inflates with no parent and passes the root through the View overload so m_contentView
    	// is recorded; the root of any layout given here must be a ViewGroup, or the cast throws.
    	// Dialogs call their own setContentView, so dialog layouts are not recorded.
    	setContentView((ViewGroup) LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
    	super.setContentView(view);
    	// Keeping the root lets onDestroy release its drawables.
    	m_contentView = (ViewGroup) view;
    }

    /**
     * Same root capture for the overload that takes layout parameters.
     */
    public void setContentView(View view, LinearLayout.LayoutParams params) {
    	super.setContentView(view, params);
    	m_contentView = (ViewGroup) view;
    }	
    
    
    /**
     * Chooses the theme from preferences, paints the root background and text colours, and lets a
     * stored photo replace the background.
     */
    public void set_Them(){
    	Them = mSettings.getInt("them", 1);

		// 99 picks a random theme: nextInt(10) gives 0 to 9, so Them becomes 1 to 10. The chosen
		// value stays in Them, so dialogs opened later use the same random theme until the next
		// resume.
		if (Them == 99) {
			Random rand = new Random();

			int n = rand.nextInt(10);
			Them = n + 1;
		}

		// Each theme sets a background, a text colour and a contrasting glow on the result label:
		// a white shadow for the dark brown text and a black one for the lighter colours.
		if (Them == 1) {
			root_layout.setBackgroundResource(R.drawable.background);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.WHITE);

		} else if (Them == 2) {
			root_layout.setBackgroundResource(R.drawable.background_blue);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
			
		} else if (Them == 3) {
			root_layout.setBackgroundResource(R.drawable.background_blue1);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.WHITE);
			
			
		} else if (Them == 4) {
			root_layout.setBackgroundResource(R.drawable.background_gray);
			color = Color.parseColor("#f6a874");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
			
		} else if (Them == 5) {
			root_layout.setBackgroundResource(R.drawable.background_green);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.WHITE);
		} else if (Them == 6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
		} else if (Them == 7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);
			color = Color.parseColor("#f6a874");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
		} else if (Them == 8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);
			color = Color.parseColor("#44230d");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.WHITE);
		} else if (Them == 9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
		} else if (Them == 10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);
			color = Color.parseColor("#ffffff");
			textViewGenderResult.setShadowLayer(7,  0, 0, Color.BLACK);
		}
		// All labels share the chosen colour; for an unknown theme index, the colour from the
		// previous call or the initial one is reused.
		MainTitle.setTextColor(color);
	    textViewGenderResult.setTextColor(color);
	    textViewGrowth.setTextColor(color);
	    textViewSex.setTextColor(color);
	    textViewGrowth.setTextColor(color);
	    textViewWeight.setTextColor(color);
	    textViewYears.setTextColor(color);
	    textViewLifestyle.setTextColor(color);
		textViewKgShort.setTextColor(color);
		textViewCentimetreShort.setTextColor(color);
		textViewCentimetreShort1.setTextColor(color);

		// With background_photo enabled and the file present at the fixed path, the photo replaces
		// the theme background while the theme's text colours remain. If the file is missing, the
		// theme background stays.
		if (mSettings.getBoolean("background_photo", false) == true) {
			String photo_path = "/sdcard/FemaleDiaryPro/bg.jpg";
			if (new File(photo_path).exists()) {
				BitmapDrawable bd = new BitmapDrawable(photo_path);
				root_layout.setBackgroundDrawable(bd);
			}
		}
    }
 //SEX CLICK///////////////
    public void sexClick(View v) {
		// Opens a one-wheel picker with the two options in the order woman, man, so the wheel
		// index equals sex_temp. OK stores the index and recalculates; Cancel changes nothing.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.calc_dialog_enter_num);

		if (mSettings.getBoolean("swonoff", true)){
			 Random rand = new Random();
			
			 int n = rand.nextInt(6);
				
				
				if (n ==0)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (n ==1)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; 
				else if (n ==2)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (n ==3)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				else if (n ==4)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (n ==5)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView textview = (TextView) dialog.findViewById(R.id.title);
		final Button ok = (Button) dialog.findViewById(R.id.button1);
		final Button cancel = (Button) dialog.findViewById(R.id.button2);
			textview.setText(getString(R.string.sex));
	    		if (Them==1){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		}
	    		else if (Them==2){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    		}
	    		else if (Them==3){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    		}
	    		else if (Them==4){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    		}
	    		else if (Them==5){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	    		}
	    		else if (Them==6){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    		}
	    		else if (Them==7){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    		}
	    		else if (Them==8){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    		}
	    		else if (Them==9){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    		}
	    		else if (Them==10){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    		}
	    		
		final WheelView times = (WheelView) dialog.findViewById(R.id.times);

			// The change listener does nothing; the choice is read from the wheel only when OK is
			// pressed.
			OnWheelChangedListener listener = new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
			}
			};

		String woman = getString(R.string.woman);
		String man = getString(R.string.man);
			
			String[] num1 = new String[] {woman,man };
	        // The adapter marks the row at sex_temp, the value when the dialog opened, and
	        // setCurrentItem scrolls the wheel to that row.
	        times.setViewAdapter(new DateArrayAdapter(this, num1,sex_temp));        
	        times.setCurrentItem(sex_temp);
	        times.addChangingListener(listener);
	        

	     ok.setOnClickListener(new View.OnClickListener() {
	             @Override 
	             public void onClick(View view) { 
	                    
	                    dialog.dismiss();
	                    sex_temp =  times.getCurrentItem();
	                    
	                    ShowUI();
	                    
	             }
	     });
	    				
// Cancel-button
	                    cancel.setOnClickListener(new View.OnClickListener() {
	                             @Override 
	                             public void onClick(View view) { 
	                                    dialog.dismiss();
	                             }
	                    }); 
	                    dialog.show();
	}
    //WEIGHT CLICK///////////////
    public void weightClick(View v) {
		// Opens a two-wheel picker for weight: num1 holds the whole part from 0 to 300 and num2
		// the tenths digit. OK combines them into weight and recalculates, while Cancel leaves
		// weight unchanged.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.calc_dialog_enter_float_num);

		if (mSettings.getBoolean("swonoff", true)){
			 Random rand = new Random();
			
			 int n = rand.nextInt(6);
				
				
				if (n ==0)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (n ==1)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; 
				else if (n ==2)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (n ==3)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				else if (n ==4)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (n ==5)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		final Button ok = (Button) dialog.findViewById(R.id.button1);
		final Button cancel = (Button) dialog.findViewById(R.id.button2);
		TextView textview = (TextView) dialog.findViewById(R.id.title);
			textview.setText(getString(R.string.weight));
	    		if (Them==1){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		}
	    		else if (Them==2){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    		}
	    		else if (Them==3){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    		}
	    		else if (Them==4){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    		}
	    		else if (Them==5){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	    		}
	    		else if (Them==6){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    		}
	    		else if (Them==7){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    		}
	    		else if (Them==8){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    		}
	    		else if (Them==9){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    		}
	    		else if (Them==10){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    		}
			final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
			final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);

			OnWheelChangedListener listener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
				}
			};

			// The numeric wheel starts at 0, so item index equals the whole number and
			// setCurrentItem can take the truncated weight directly; the marked row is the one for
			// zero.
			num1.setViewAdapter(new DateNumericAdapter(calc_daily_calorie_intake.this, 0, 300, 0));  
			num1.setCurrentItem((int) weight);     
			num1.addChangingListener(listener);
			
			// Extracts the tenths digit: for weight 62.5, 625 - 620 = 5, which selects ".5".
			int temp = (int) (weight*10 - ((int)weight)*10);
			
			String[] val = new String[10];
			
			val[0]=".0";val[1]=".1";val[2]=".2";val[3]=".3";val[4]=".4";val[5]=".5";
			val[6]=".6";val[7]=".7";val[8]=".8";val[9]=".9";
			num2.setViewAdapter(new DateArrayAdapter(calc_daily_calorie_intake.this, val,temp));     
			num2.setCurrentItem(temp);     
			num2.addChangingListener(listener);
	        

	     ok.setOnClickListener(new View.OnClickListener() {
	             @Override 
	             public void onClick(View view) { 
	                    
	                    dialog.dismiss();
	                    // Whole part plus tenths, e.g. wheels at 62 and 5 give 62.5; the value is
	                    // stored in the user's unit, not converted.
	                    weight =  num1.getCurrentItem() + ((float)num2.getCurrentItem())/10;
	                    
	                    ShowUI();
	                    
	             }
	     });
	    				
// Cancel-button
	                    cancel.setOnClickListener(new View.OnClickListener() {
	                             @Override 
	                             public void onClick(View view) { 
	                                    dialog.dismiss();
	                             }
	                    }); 
	                    dialog.show();
	}
    //AGE CLICK///////////////
    public void yearsClick(View v) {
		// Opens a single numeric wheel for age 0 to 150. Unlike the other pickers, this wheel
		// writes years on every change, so Cancel closes the dialog but keeps the age last
		// scrolled to, and ShowUI runs only on OK.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.calc_dialog_enter_num);

		if (mSettings.getBoolean("swonoff", true)){
			 Random rand = new Random();
			
			 int n = rand.nextInt(6);
				
				
				if (n ==0)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (n ==1)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; 
				else if (n ==2)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (n ==3)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				else if (n ==4)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (n ==5)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		TextView textview = (TextView) dialog.findViewById(R.id.title);
		final Button ok = (Button) dialog.findViewById(R.id.button1);
		final Button cancel = (Button) dialog.findViewById(R.id.button2);
			textview.setText(getString(R.string.years));
	    		if (Them==1){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		}
	    		else if (Them==2){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    		}
	    		else if (Them==3){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    		}
	    		else if (Them==4){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    		}
	    		else if (Them==5){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	    		}
	    		else if (Them==6){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    		}
	    		else if (Them==7){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    		}
	    		else if (Them==8){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    		}
	    		else if (Them==9){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    		}
	    		else if (Them==10){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    		}
	    		
		final WheelView pragnansy_days = (WheelView) dialog.findViewById(R.id.times);
		
			// The adapter starts at 0, so the item index is the age itself, and
			// setCurrentItem(years) shows the stored age.
			pragnansy_days.setViewAdapter(new NumericWheelAdapter(this, 0, 150));  
			pragnansy_days.setCurrentItem(years);                     
			pragnansy_days.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
	        	years =  pragnansy_days.getCurrentItem();            
	        	} 
	        });
			// Tapping an item moves the wheel to it, which in turn fires the change listener above
			// and updates years.
			pragnansy_days.addClickingListener( new OnWheelClickedListener() {
			            public void onItemClicked(WheelView wheel, int itemIndex) {
			            	wheel.setCurrentItem(itemIndex, true);
			            }
				  });	 
// ok-button
	     ok.setOnClickListener(new View.OnClickListener() {
	             @Override 
	             public void onClick(View view) { 
	                    
	                    dialog.dismiss();  

	                 	ShowUI();
	             }
	     });
	    				
// Cancel-button
	                    cancel.setOnClickListener(new View.OnClickListener() {
	                             @Override 
	                             public void onClick(View view) { 
	                                    dialog.dismiss();
	                             }
	                    }); 
	                    dialog.show();
	}
    
//GROWTH CLICK///////////////
    public void growthClick(View v) {
		// Height picker with the same two-wheel layout and arithmetic as the weight picker; the
		// stored value is in the user's length unit.
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.calc_dialog_enter_float_num);



		if (mSettings.getBoolean("swonoff", true)){
			 Random rand = new Random();
			
			 int n = rand.nextInt(6);
				
				
				if (n ==0)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
				else if (n ==1)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; 
				else if (n ==2)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
				else if (n ==3)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
				else if (n ==4)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
				else if (n ==5)
					dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		final Button ok = (Button) dialog.findViewById(R.id.button1);
		final Button cancel = (Button) dialog.findViewById(R.id.button2);
		
		TextView text   = (TextView) dialog.findViewById(R.id.title);
		text.setText(getString(R.string.growth));
		
	     
	    		if (Them==1){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg);
	    		}
	    		else if (Them==2){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    		}
	    		else if (Them==3){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    		}
	    		else if (Them==4){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_gray);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    		}
	    		else if (Them==5){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green);
	    		}
	    		else if (Them==6){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_green1);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    		}
	    		else if (Them==7){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_pink);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    		}
	    		else if (Them==8){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_purple);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    		}
	    		else if (Them==9){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_rad);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    		}
	    		else if (Them==10){
		    		ok.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		    		cancel.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    		}
			final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
			final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
			
			OnWheelChangedListener listener = new OnWheelChangedListener() {
				public void onChanged(WheelView wheel, int oldValue, int newValue) {
				}
			};

			num1.setViewAdapter(new DateNumericAdapter(calc_daily_calorie_intake.this, 0, 300, 0));  
			num1.setCurrentItem((int) growth);     
			num1.addChangingListener(listener);
			
			// Tenths digit of the height, e.g. 165.5 gives 1655 - 1650 = 5.
			int temp = (int) (growth*10 - ((int)growth)*10);
			
			String[] val = new String[10];
			
			val[0]=".0";val[1]=".1";val[2]=".2";val[3]=".3";val[4]=".4";val[5]=".5";
			val[6]=".6";val[7]=".7";val[8]=".8";val[9]=".9";
			num2.setViewAdapter(new DateArrayAdapter(calc_daily_calorie_intake.this, val,temp));     
			num2.setCurrentItem(temp);     
			num2.addChangingListener(listener);
			

// ok-button	
              ok.setOnClickListener(new View.OnClickListener() {
	             @Override 
	             public void onClick(View view) { 
	                    
	                    dialog.dismiss();
	                    // E.g. wheels at 65 and 0 give 65.0, which ShowUI converts to 165.1 cm
	                    // when the length unit is inches.
	                    growth =  num1.getCurrentItem() + ((float)num2.getCurrentItem())/10;          
	                    ShowUI();
	             }
	     });


	
// Cancel-button
                    cancel.setOnClickListener(new View.OnClickListener() {
                             @Override 
                             public void onClick(View view) { 
                                    dialog.dismiss();
                             }
                    }); 
                    dialog.show();
	}

    public void growthClic11k(View v) {
	}
	


    /**
     * Applies the language chosen in preferences to this context's resources; 0 means keep the
     * system language, and nothing is changed.
     */
    public void set_language(){
    	
    	SharedPreferences prefs;
	   	 prefs = PreferenceManager.getDefaultSharedPreferences(this);
	   	 int sel = prefs.getInt("selected_lang", 0);
	      if (sel!=0) {
        	String lang ="en";

			// The index maps to a language code; 10 and any index not listed fall back to English.
			switch (sel) {
        	case 1: lang = "ar"; break;
			case 2: lang = "bg";break;
			case 3: lang = "ca"; break;
			case 4: lang = "zh-rCN";  break;
			case 5: lang = "zh-rTW"; break;
			case 6: lang = "hr"; break;
			case 7: lang = "cs";break;
			case 8: lang = "da";break;
			case 9: lang = "nl";  break;
			case 10: lang = "en"; break;
			case 11: lang = "et";break;
			case 12: lang = "fi";break;
			case 13: lang = "fr";  break;
			case 14: lang = "de"; break;
			case 15: lang = "el";  break;
			case 16: lang = "iw";break;
			case 17: lang = "hi";  break;
			case 18: lang = "hu";  break;
			case 19: lang = "id";break;
			case 20: lang = "it";  break;
			case 21: lang = "ja"; break;
			case 22: lang = "ko"; break;
			case 23: lang = "lv";  break;
			case 24: lang = "lt";  break;
			case 25: lang = "no";  break;
			case 26: lang = "pl";  break;
			case 27: lang = "pt";  break;
			case 28: lang = "ro";  break;
			case 29: lang = "ru";  break;
			case 30: lang = "sr";  break;
			case 31: lang = "sk";  break;
			case 32: lang = "sl";  break;
			case 33: lang = "es";  break;
			case 34: lang = "sv";  break;
			case 35: lang = "tl";  break;
			case 36: lang = "th";  break;
			case 37: lang = "tr";  break;
			case 38: lang = "uk";  break;
			case 39: lang = "vi";  break;

			default: lang = "en"; break;
			}


			Locale locale;
			// For 4 and 5 the platform's predefined Chinese locales are used rather than building
			// a Locale from the strings above, which are in resource-folder form.
			if (sel == 4)
				locale = Locale.SIMPLIFIED_CHINESE;
			else if (sel == 5)
				locale = Locale.TRADITIONAL_CHINESE;
			else
				locale = new Locale(lang);

			// Sets the JVM default and updates the base context's configuration, so resources
			// loaded afterwards, including the layout inflated in onCreate, use the new locale.
			Locale.setDefault(locale);
          Configuration config = new Configuration();
          config.locale = locale;
          getBaseContext().getResources().updateConfiguration(
              config,
              getBaseContext().getResources().getDisplayMetrics());
      }

    }

    
    /**
     * Wheel adapter for string items that marks one row, the value given at construction, in blue
     * bold text; the sex and tenths wheels use it.
     */
    private class DateArrayAdapter extends ArrayWheelAdapter<String> {
		
         /**
          * currentItem is the index most recently passed to getItem. currentValue is the row to
          * mark and is fixed when the adapter is made, so the mark stays on the opening value
          * while the wheel moves.
          */
         int currentItem;
         int currentValue;

		/**
	     * Constructor
	     */
	    public DateArrayAdapter(Context context, String[] items, int current) {
	        super(context, items);
	        this.currentValue = current;
	        // Text size 20 for every row built by this adapter.
	        setTextSize(20);
	    }

		@Override
	    protected void configureTextView(TextView view) {
	        super.configureTextView(view);
	        // Blue only for the marked row; other rows keep the colour set by the base class.
	        if (currentItem == currentValue) {
	            view.setTextColor(0xFF0000F0);
	        }
			view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
	    }   
	    
	    
	    @Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	        // Recorded before delegating, so any configureTextView call made while the base class
	        // builds this row compares against the right index.
	        currentItem = index;
	        return super.getItem(index, cachedView, parent);
	    }
	}
    
    /**
     * Numeric counterpart used for the whole-number wheels. It marks the row at currentValue in
     * blue but always uses a normal sans-serif face; both callers pass 0, so the row for zero is
     * marked.
     */
    private class DateNumericAdapter extends NumericWheelAdapter {
		
         int currentItem;
         int currentValue;

		/**
	     * Constructor
	     */
	    public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
	        super(context, minValue, maxValue);
	        this.currentValue = current;
	        setTextSize(20);
	    }

		@Override
	    protected void configureTextView(TextView view) {
	        super.configureTextView(view);
	        if (currentItem == currentValue) {
	            view.setTextColor(0xFF0000F0);
	        }
			// No bold here, unlike the string adapter, so the marked row differs only by colour.
			view.setTypeface(Typeface.SANS_SERIF);
	    }   
	    
	    
	    @Override
	    public View getItem(int index, View cachedView, ViewGroup parent) {
	        // Same ordering reason as in the string adapter: the index is stored before the base
	        // class builds the row.
	        currentItem = index;
	        return super.getItem(index, cachedView, parent);
	    }
	}

}
