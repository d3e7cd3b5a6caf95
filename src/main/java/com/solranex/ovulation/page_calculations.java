/*
 * Presents a menu of calculator screens: each public handler taking a View starts one calculator
 * activity with an explicit Intent. On create it applies the saved language before inflating,
 * records the root view for cleanup, and adds a banner ad. On every resume it reapplies the theme
 * to the background and the title colour. On destroy it releases the ad and detaches drawables
 * from the whole view tree.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class page_calculations extends Activity {
	TextView MainTitle;
	LinearLayout root_layout;
	/**
	 * Them is the theme number from the "them" preference, 1 to 11 or 99 for random. color is the
	 * title colour derived from it, starting at the theme 1 brown.
	 */
	int Them = 1, color = Color.parseColor("#44230d");
	
	private SharedPreferences mSettings;
	
	AdView adView;
	
	/**
	 * Root of the inflated layout, stored by the setContentView overloads and set back to null in
	 * onDestroy after its drawables are detached.
	 */
	private ViewGroup m_contentView = null;
	
	/**
	 * Each release is wrapped on its own, so for a view that is not an ImageView the failed cast
	 * is ignored after its background has already been removed.
	 */
	private void nullViewDrawable(View view) { // releases the drawables of a single view
        try {
                view.setBackgroundDrawable(null);
        } catch (Exception e) {
        }
        try {
                ImageView iv = (ImageView) view;
                iv.setImageDrawable(null);
                iv.setBackgroundDrawable(null);
        } catch (Exception e) {
        }
	}

	/**
	 * Clears children before their parent, depth first. A leaf fails the ViewGroup cast, which is
	 * ignored, and then only its own drawables are released. A null root does nothing.
	 */
	private void nullViewDrawablesRecursive(View view) { // releases the drawables of the whole view tree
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
                nullViewDrawable(view);
        }
	}
	
	/**
	 * This and the other click handlers open one calculator screen on top of this one without
	 * finishing it, so Back returns to this menu.
	 */
	public void Chinese_calendar_to_know_baby_gender(View v) {
		Intent intent = new Intent(this, calc_sex_of_the_child_1.class);
		startActivity(intent);
	}
	public void ShowUI() {
		
	}
	
	public void birthday(View v) {
		Intent intent = new Intent(this, calc_birthday.class);
		startActivity(intent);
	}
	
	public void bmi(View v) {
		Intent intent = new Intent(this, page_bmi.class);
		startActivity(intent);
	}
	
	public void daily_calorie_intake(View v) {
		Intent intent = new Intent(this, calc_daily_calorie_intake.class);
		startActivity(intent);
	}
	
	public void daily_water_consumption(View v) {
		Intent intent = new Intent(this, calc_daily_water_consumption.class);
		startActivity(intent);
	}
	
	public void ideal_weight(View v) {
		Intent intent = new Intent(this, calc_ideal_weight.class);
		startActivity(intent);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language is applied before inflation so the layout's text resolves in the chosen
		// locale.
		set_language();
	    // The overridden setContentView(int) keeps the inflated root in m_contentView.
	    setContentView(R.layout.page_calculations);
	    
	    mSettings = PreferenceManager.getDefaultSharedPreferences(this);
	    
	    MainTitle = (TextView)findViewById(R.id.MainTitle);
	    root_layout = (LinearLayout)findViewById(R.id.root_layout);
	    
	    // The banner is added to ad_layout in code; the same instance is paused, resumed and
	    // destroyed by the lifecycle methods.
	    adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout ad_layout = (LinearLayout)findViewById(R.id.ad_layout);
	    ad_layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
	}

	@Override
	protected void onDestroy() {
        // Releases the ad, detaches drawables from the recorded tree, drops the reference and
        // requests a collection.
        super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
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
		// The theme is reapplied on each resume, so a change made on another screen appears when
		// returning to this menu.
		set_Them();
		ShowUI();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Paired with reportActivityStop in onStop so each visible period of this screen is
		// reported.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	@Override
	public void setContentView(int resID) { // inflates the layout so its root view is kept for cleanup
		// The inflated root is cast to ViewGroup and handed to setContentView(View), which records
		// it.
		ViewGroup localViewGroup = (ViewGroup) LayoutInflater.from(this).inflate(resID, null);
	    setContentView(localViewGroup);
	}
	@Override
	public void setContentView(View view) {
	    super.setContentView(view);
	    this.m_contentView = ((ViewGroup) view);
	}
	/**
	 * Overload taking LinearLayout parameters; it records the root like the one above.
	 */
	public void setContentView(View view, LinearLayout.LayoutParams params) {
	    super.setContentView(view, params);
	    this.m_contentView = ((ViewGroup) view);
	}
	
	public void percentage_of_body_fat(View v) {
		Intent intent = new Intent(this, calc_body_fat.class);
		startActivity(intent);
	}
	
	public void prediction_sex_on_updating_blood(View v) {
		Intent intent = new Intent(this, calc_sex_of_the_child_2.class);
		startActivity(intent);
	}
	
	/**
	 * Theme 99 draws nextInt(11) + 1, giving 1 to 11; a draw of 0 gives theme 1, the default
	 * background with #44230d title text. Values outside 1 to 11 other than 99 match no branch and
	 * keep the previous background and colour.
	 */
	public void set_Them() {
		Them = mSettings.getInt("them", 1);
		if (Them == 99) {
			Random random = new Random();
			Them = random.nextInt(11)+1;
		}
		if (Them == 1) {
			root_layout.setBackgroundResource(R.drawable.background);
			color = Color.parseColor("#44230d");
		} else if (Them == 2) {
			root_layout.setBackgroundResource(R.drawable.background_blue);
			color = Color.parseColor("#ffffff");
		} else if (Them == 3) {
			root_layout.setBackgroundResource(R.drawable.background_blue1);
			color = Color.parseColor("#44230d");
		} else if (Them == 4) {
			root_layout.setBackgroundResource(R.drawable.background_gray);
			color = Color.parseColor("#f6a874");
		} else if (Them == 5) {
			root_layout.setBackgroundResource(R.drawable.background_green);
			color = Color.parseColor("#44230d");
		} else if (Them == 6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);
			color = Color.parseColor("#ffffff");
		} else if (Them == 7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);	
			color = Color.parseColor("#f6a874");
		} else if (Them == 8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);
			color = Color.parseColor("#44230d");
		} else if (Them == 9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);
			color = Color.parseColor("#ffffff");
		} else if (Them == 10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);
			color = Color.parseColor("#ffffff");
		} else if (Them == 11) {
			root_layout.setBackgroundResource(R.drawable.background_flower);
			color = Color.parseColor("#44230d");
		}
		MainTitle.setTextColor(color);
		// If the option is on and the photo exists, the photo replaces the theme background, but
		// the title keeps the theme's colour.
		boolean background_photo = mSettings.getBoolean("background_photo", false);
		if (background_photo && new File("/sdcard/FemaleDiaryPro/bg.jpg").exists()) { // user photo as background
			BitmapDrawable drawable = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
			root_layout.setBackgroundDrawable(drawable);
		}
	}
	
	/**
	 * 0 keeps the system language. 1 to 39 pick from the table (for example 33 gives "es"), and
	 * larger values fall back to "en". Indexes 4 and 5 use the built-in Chinese locales instead of
	 * their table strings.
	 */
	public void set_language() {
		int selected_lang = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang", 0);
		if (selected_lang != 0) {
			String lang = selected_lang == 1 ? "ar"
					: selected_lang == 2 ? "bg"
					: selected_lang == 3 ? "ca"
					: selected_lang == 4 ? "zh-rCN"
					: selected_lang == 5 ? "zh-rTW"
					: selected_lang == 6 ? "hr"
					: selected_lang == 7 ? "cs"
					: selected_lang == 8 ? "da"
					: selected_lang == 9 ? "nl"
					: selected_lang == 10 ? "en"
					: selected_lang == 11 ? "et"
					: selected_lang == 12 ? "fi"
					: selected_lang == 13 ? "fr"
					: selected_lang == 14 ? "de"
					: selected_lang == 15 ? "el"
					: selected_lang == 16 ? "iw"
					: selected_lang == 17 ? "hi"
					: selected_lang == 18 ? "hu"
					: selected_lang == 19 ? "id"
					: selected_lang == 20 ? "it"
					: selected_lang == 21 ? "ja"
					: selected_lang == 22 ? "ko"
					: selected_lang == 23 ? "lv"
					: selected_lang == 24 ? "lt"
					: selected_lang == 25 ? "no"
					: selected_lang == 26 ? "pl"
					: selected_lang == 27 ? "pt"
					: selected_lang == 28 ? "ro"
					: selected_lang == 29 ? "ru"
					: selected_lang == 30 ? "sr"
					: selected_lang == 31 ? "sk"
					: selected_lang == 32 ? "sl"
					: selected_lang == 33 ? "es"
					: selected_lang == 34 ? "sv"
					: selected_lang == 35 ? "tl"
					: selected_lang == 36 ? "th"
					: selected_lang == 37 ? "tr"
					: selected_lang == 38 ? "uk"
					: selected_lang == 39 ? "vi"
					: "en";
			Locale locale = null;
			if (selected_lang == 4) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (selected_lang == 5) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(lang);
			}
			// Changing both the process default and this activity's resource configuration makes
			// later Locale.getDefault() calls and resource loading use the same language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}
	
}
