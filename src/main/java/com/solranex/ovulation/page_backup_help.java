/*
 * Shows a two-page help screen where two buttons switch pages by flipping a ViewFlipper, with a
 * banner ad and analytics reporting around it. onCreate first applies the saved language. It then
 * inflates the layout through the overridden setContentView so the root view is remembered, looks
 * up the views, and fills the help images with drawables chosen by the current language. onResume
 * reapplies the saved theme background and text colour each time the screen returns. onDestroy
 * walks the remembered view tree to detach drawables. Settings come from the default shared
 * preferences under the keys "them", "background_photo" and "selected_lang".
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.Locale;
import java.util.Random;

public class page_backup_help extends Activity {
	View include_help_layout_1, include_help_layout_2;
	/**
	 * Each help picture appears on both pages. help_image_1 and help_image_2 are found in the
	 * first included layout and the other four in the second, and onCreate gives each numbered
	 * pair the same drawable.
	 */
	ImageView help_image_1, help_image_2, help_image_3, help_image_1_1, help_image_2_1, help_image_3_1;
	
	/**
	 * Holds the two help pages: child 0 is the page selected by buttonDropbox and child 1 the page
	 * selected by buttonSD.
	 */
	private ViewFlipper mViewFlipper;
	/**
	 * Root view recorded by the setContentView overloads, so onDestroy can strip drawables from
	 * the whole tree. It is null until a layout is set and again after onDestroy.
	 */
	private ViewGroup m_contentView = null;
	
	Button buttonDropbox, buttonSD;
	
	LinearLayout root_layout;
	ScrollView ScrollView1;
	AdView adView;
	TextView textView1, textView2;
	
	/**
	 * Them is the theme number read from the "them" preference, 1 to 11 or 99 for a random pick.
	 * color is the text colour set_Them derives from it, starting at the brown used for theme 1.
	 */
	int Them = 1, color = Color.parseColor("#44230d");
	
	private SharedPreferences mSettings;
	
	/**
	 * The two steps are wrapped separately, so a view that is not an ImageView still loses its
	 * background and the failed cast is swallowed without stopping the cleanup.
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
	 * Children are cleared before their parent, depth first. A leaf view fails the ViewGroup cast,
	 * the exception is ignored, and only its own drawables are released. A null root does nothing.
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
	 * Selects the first help page by restyling both buttons so buttonDropbox looks active. It
	 * flips back only when page 1 is showing, so tapping the already active button changes styling
	 * but starts no animation.
	 */
	public void method1Сlick(View v) {
		buttonDropbox.setBackgroundResource(R.drawable.start_butt_bg_help_1_left);
		buttonSD.setBackgroundResource(R.drawable.start_butt_bg_help_2);
		if (mViewFlipper.getDisplayedChild() == 1)
		{
			// Scrolls to the top before flipping so the newly shown page starts at its beginning,
			// not at the old page's scroll offset.
			ScrollView1.fullScroll(ScrollView.FOCUS_UP);
			// Animations are set before every flip because the two directions use opposite pairs;
			// here the page enters from the left and leaves to the right.
			mViewFlipper.setInAnimation(page_backup_help.this, R.anim.from_left);
			mViewFlipper.setOutAnimation(page_backup_help.this, R.anim.to_right);
			mViewFlipper.showPrevious();
		}
	}

	/**
	 * Mirrors the first button handler: marks buttonSD active and moves forward to page 1 only
	 * when page 0 is showing, with the animation pair reversed.
	 */
	public void method2Сlick(View v) {
		buttonDropbox.setBackgroundResource(R.drawable.start_butt_bg_help_2);
		buttonSD.setBackgroundResource(R.drawable.start_butt_bg_help_1_right);
		if (mViewFlipper.getDisplayedChild() == 0)
		{
			ScrollView1.fullScroll(ScrollView.FOCUS_UP);
			mViewFlipper.setInAnimation(page_backup_help.this, R.anim.from_right);
			mViewFlipper.setOutAnimation(page_backup_help.this, R.anim.to_left);
			mViewFlipper.showNext();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The language must be applied before setContentView so the layout inflates with strings
		// and resources in the chosen locale.
		set_language();
	    // Goes through the overridden setContentView(int), which records the inflated root in
	    // m_contentView.
	    setContentView(R.layout.page_backup_help);
	    
	    mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		
		root_layout = (LinearLayout)findViewById(R.id.root_layout);
		buttonDropbox = (Button)findViewById(R.id.buttonDropbox);
		buttonSD = (Button)findViewById(R.id.buttonSD);
		textView1 = (TextView)findViewById(R.id.textView1);
		textView2 = (TextView)findViewById(R.id.textView2);
		ScrollView1 = (ScrollView)findViewById(R.id.ScrollView1);
		
		Them = mSettings.getInt("them", 1);
		
	    mViewFlipper = (ViewFlipper) findViewById(R.id.view_flipper);
	    
	    include_help_layout_1 = (View) findViewById(R.id.include_help_layout_1);
	    include_help_layout_2 = (View) findViewById(R.id.include_help_layout_2);
	    
	    help_image_1 = (ImageView) include_help_layout_1.findViewById(R.id.help_image_1);
	    help_image_2 = (ImageView) include_help_layout_1.findViewById(R.id.help_image_2);
	    help_image_1_1 = (ImageView) include_help_layout_2.findViewById(R.id.help_image_1_1);
	    help_image_3 = (ImageView) include_help_layout_2.findViewById(R.id.help_image_3);
	    
	    help_image_2_1 = (ImageView) include_help_layout_2.findViewById(R.id.help_image_2_1);
	    help_image_3_1 = (ImageView) include_help_layout_2.findViewById(R.id.help_image_3_1);
		
	    // The banner is created in code and appended to ad_layout; the same adView is paused,
	    // resumed and destroyed in the lifecycle methods below.
	    adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout ad_layout = (LinearLayout)findViewById(R.id.ad_layout);
	    ad_layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    
	    // localized help images, English ones as fallback
	    int id1 = getResources().getIdentifier("help_" + Locale.getDefault().getLanguage() + "_1", "drawable", getPackageName());
	    // set_language has already changed the default locale, so choosing index 14 looks up
	    // "help_de_1", and index 4, whose locale language is "zh", looks up "help_zh_1".
	    int id2 = getResources().getIdentifier("help_" + Locale.getDefault().getLanguage() + "_2", "drawable", getPackageName());
	    int id3 = getResources().getIdentifier("help_" + Locale.getDefault().getLanguage() + "_3", "drawable", getPackageName());
	    
	    // getIdentifier returns 0 when no drawable of that name exists, which selects the English
	    // picture. Each picture number falls back independently, so a language with only its first
	    // picture shows English second and third ones.
	    if (id1 != 0) {
	    	help_image_1.setBackgroundResource(id1);
	    	help_image_1_1.setBackgroundResource(id1);
	    } else {
	    	help_image_1.setBackgroundResource(R.drawable.help_en_1);
	    	help_image_1_1.setBackgroundResource(R.drawable.help_en_1);
	    }
	    
	    if (id2 != 0) {
	    	help_image_2.setBackgroundResource(id2);
	    	help_image_2_1.setBackgroundResource(id2);
	    } else {
	    	help_image_2.setBackgroundResource(R.drawable.help_en_2);
	    	help_image_2_1.setBackgroundResource(R.drawable.help_en_2);
	    }
	    
	    if (id3 != 0) {
	    	help_image_3.setBackgroundResource(id3);	    	
	    	help_image_3_1.setBackgroundResource(id3);	    	
	    } else {
	    	help_image_3.setBackgroundResource(R.drawable.help_en_3);
	    	help_image_3_1.setBackgroundResource(R.drawable.help_en_3);
	    }
	    
	}

	/**
	 * Releases the ad first, then detaches drawables from the recorded tree, drops the reference
	 * and requests a garbage collection.
	 */
	@Override
	protected void onDestroy() {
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
		// The theme is reapplied on every resume, so a theme or background photo changed on
		// another screen shows here on return.
		Them = mSettings.getInt("them", 1);
		set_Them();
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
	
	@Override
	public void setContentView(int resID) { // inflates the layout so its root view is kept for cleanup
		// Inflated without a parent and passed to setContentView(View); the layout's root must be
		// a ViewGroup or the cast throws.
		ViewGroup localViewGroup = (ViewGroup) LayoutInflater.from(this).inflate(resID, null);
	    setContentView(localViewGroup);
	}
	@Override
	public void setContentView(View view) {
	    super.setContentView(view);
	    // Every setContentView path ends by storing the root here, and this is the tree onDestroy
	    // later cleans.
	    this.m_contentView = ((ViewGroup) view);
	}
	/**
	 * Overload taking LinearLayout parameters; it records the root the same way.
	 */
	public void setContentView(View view, LinearLayout.LayoutParams params) {
	    super.setContentView(view, params);
	    this.m_contentView = ((ViewGroup) view);
	}
	
	/**
	 * Theme 99 draws nextInt(11), which is 0 to 10, and adds 1 to give 1 to 11; for example, a
	 * draw of 6 gives theme 7, the pink background with #f6a874 text. Any other value outside 1 to
	 * 11 matches no branch, leaving the background unchanged and color at its previous value.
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
		textView1.setTextColor(color);
		textView2.setTextColor(color);
		// When the option is on and the photo file exists, the photo replaces the theme background
		// set above, while the theme's text colour is kept.
		boolean background_photo = mSettings.getBoolean("background_photo", false);
		if (background_photo && new File("/sdcard/FemaleDiaryPro/bg.jpg").exists()) { // user photo as background
			BitmapDrawable drawable = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
			root_layout.setBackgroundDrawable(drawable);
		}
	}
	
	/**
	 * Maps the stored "selected_lang" index to a locale. 0 leaves the system language in place, 1
	 * to 39 pick the listed codes (for example 29 gives "ru" and new Locale("ru")), and any larger
	 * value falls back to "en".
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
			// Indexes 4 and 5 use the predefined Chinese locales instead of the strings chosen
			// from the table above.
			if (selected_lang == 4) {
				locale = Locale.SIMPLIFIED_CHINESE;
			} else if (selected_lang == 5) {
				locale = Locale.TRADITIONAL_CHINESE;
			} else {
				locale = new Locale(lang);
			}
			// Setting the process default as well as the resource configuration means later
			// Locale.getDefault() calls, such as the help image lookup in onCreate, see the chosen
			// language.
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}
	
}
