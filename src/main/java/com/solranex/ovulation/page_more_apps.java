/*
 * Shows a screen of links to other apps: it applies a saved colour theme, shows a banner ad, and
 * on a button tap opens a store page and logs an analytics event. onCreate inflates the layout
 * through the overridden setContentView, which keeps the root view in m_contentView, then finds
 * the text views and root layout before set_Them uses them. The ad view follows the activity
 * lifecycle: it is paused and resumed with it, and destroyed in onDestroy before the view tree's
 * drawables are released.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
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
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.Random;

public class page_more_apps extends Activity {
	AdView adView;
	/**
	 * Root view recorded by the setContentView overrides; onDestroy walks it to release drawables
	 * and then clears it.
	 */
	private ViewGroup m_contentView = null;
	LinearLayout root_layout;
    private SharedPreferences mSettings;
	int Them;
	/**
	 * Text colour used by set_Them when the stored theme matches none of 1 to 11.
	 */
	int color = Color.parseColor("#44230d");
    TextView textView_pedometer_20, textView_pilates, textView_skiping, 
    textView_top_text;
   
	@SuppressWarnings("deprecation")
	private void nullViewDrawable(View vv) {
		try {vv.setBackgroundDrawable(null);}catch (Exception e) {}
		try {
			ImageView v = (ImageView) vv;
			v.setImageDrawable(null);
			v.setBackgroundDrawable(null);
		}catch (Exception e) {}
	}
	/**
	 * Works depth-first, clearing children before their parent. A leaf view fails the ViewGroup
	 * cast and skips the loop, but nullViewDrawable still runs for it.
	 */
	private void nullViewDrawablesRecursive(View view) {
		if (view == null) return;
		try {
			ViewGroup vg = (ViewGroup) view;
			final int size = vg.getChildCount();
			for (int i = 0; i < size; ++i) {
				nullViewDrawablesRecursive(vg.getChildAt(i));
				}
		} catch (Exception e) {}
		nullViewDrawable(view);
		
	}
	 	
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through the override below, so m_contentView is set before the views are looked up.
        setContentView(R.layout.page_more_apps);
    	mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		 textView_pedometer_20 = (TextView) findViewById(R.id.textView_pedometer_20);
 		 textView_pilates = (TextView) findViewById(R.id.textView_pilates);
		 textView_skiping = (TextView) findViewById(R.id.textView_skiping);
		 textView_top_text = (TextView) findViewById(R.id.textView_top_text);
 		
		 root_layout = (LinearLayout) findViewById(R.id.root_layout);
		 // Must run after the four text views and root_layout are found, since it writes to all of
		 // them.
		 set_Them(); 
		 
		 
	        // Create an ad.
	        adView = new AdView(this);
	        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        adView.setAdSize(AdSize.SMART_BANNER);
	        // The banner is added into the layout's ad_layout container, so its position comes
	        // from the layout file.
	        LinearLayout layout = (LinearLayout)findViewById(R.id.ad_layout);
	        layout.addView(adView);
	        
	        // Initiate a generic request to load it with an ad.
	        AdRequest adRequest = new AdRequest.Builder().build();
	        adView.loadAd(adRequest);
			 
		 
	}
	  
	@Override
			protected void onDestroy() {
				 
				super.onDestroy();
				if (adView != null) {adView.destroy();}
				// Clears backgrounds and images across the whole tree saved at setContentView, so
				// the bitmaps are no longer held by these views.
				nullViewDrawablesRecursive(m_contentView);// чистим всякие рис.
				m_contentView =null;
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
		System.gc();
		adView.resume();
		super.onResume();
	
	}
	
	
		public void pedometer_20click (View v) { 
			   try {
			       // Tries the store app's market: link first; if no activity can handle it, the
			       // catch opens the same details page over http.
			       startActivity(
			      new Intent(Intent.ACTION_VIEW,
			          Uri.parse("market://details?id=caloriecounter."+
			        		  "pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			   } catch (android.content.ActivityNotFoundException anfe) {
			            startActivity(
			            		new Intent(Intent.ACTION_VIEW,
			          Uri.parse("http://play.google.com/store/apps/details?id="
			          		+ "caloriecounter.pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			          }
			   
			   // After the link opens, records a tap event; only the label differs between the
			   // three handlers.
			   Tracker t =  GoogleAnalytics.getInstance (this).newTracker("000000000");
			   t.send(new HitBuilders.EventBuilder()
				 
					    .setCategory("more_apps")
					    .setAction("more_apps")
					    .setLabel("more_apps_pedometer")
					    .build());
				}
		public void pilates_click (View v) { 
			   try {
			       startActivity(
			      new Intent(Intent.ACTION_VIEW,
			          Uri.parse("market://details?id=caloriecounter."+
			        		  "pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			   } catch (android.content.ActivityNotFoundException anfe) {
			            startActivity(
			            		new Intent(Intent.ACTION_VIEW,
			          Uri.parse("http://play.google.com/store/apps/details?id="
			          		+ "caloriecounter.pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			          }
			   
			   Tracker t =  GoogleAnalytics.getInstance (this).newTracker("000000000");
			   t.send(new HitBuilders.EventBuilder()
				 
					    .setCategory("more_apps")
					    .setAction("more_apps")
					    .setLabel("more_apps_pilates")
					    .build());
				}
		public void skiping_click (View v) { 
			   try {
			       startActivity(
			      new Intent(Intent.ACTION_VIEW,
			          Uri.parse("market://details?id=caloriecounter."+
			        		  "pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			   } catch (android.content.ActivityNotFoundException anfe) {
			            startActivity(
			            		new Intent(Intent.ACTION_VIEW,
			          Uri.parse("http://play.google.com/store/apps/details?id="
			          		+ "caloriecounter.pedometrepedometroschrittzahlerkrokomierz.pedometerlogger")));
			          }
			   
			   Tracker t =  GoogleAnalytics.getInstance (this).newTracker("000000000");
			   t.send(new HitBuilders.EventBuilder()
				 
					    .setCategory("more_apps")
					    .setAction("more_apps")
					    .setLabel("more_apps_skiping")
					    .build());
				}

			    @Override
			    public void setContentView(int layoutResID) {
			        // Inflating with a null parent yields the bare root view, which is then passed
			        // to the View overload so the reference is kept.
			        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(layoutResID, null);
			        setContentView(contentView);
			    }
			    @Override
			    public void setContentView(View view) {
			        super.setContentView(view);
			        m_contentView = (ViewGroup) view;
			    }

			    @Override
			    public void setContentView(View view, ViewGroup.LayoutParams params) {
			        super.setContentView(view, params);
			        m_contentView = (ViewGroup) view;
			    }

				public void set_Them() {
		// Reads the stored theme, defaulting to 1. The value 99 picks a random theme: nextInt(11)
		// returns 0 to 10, plus 1 gives 1 to 11. For example, a draw of 6 selects theme 7.
		Them = mSettings.getInt("them", 1);
			 
			if (Them ==99) {Random rand = new Random();
							Them =  rand.nextInt(11)+1;}
			
			// Each theme from 1 to 11 sets both the background drawable and the text colour. Any
			// other value keeps the layout's own background and the current colour field.
			if (Them ==1) {root_layout.setBackgroundResource(R.drawable.background);color = Color.parseColor("#44230d");}
			else if (Them ==2) 
				{root_layout.setBackgroundResource(R.drawable.background_blue);color = Color.parseColor("#ffffff");}
			else if (Them ==3) 
				{root_layout.setBackgroundResource(R.drawable.background_blue1);color = Color.parseColor("#44230d");}
			else if (Them ==4) 
				{root_layout.setBackgroundResource(R.drawable.background_gray);color = Color.parseColor("#44230d");}
			else if (Them ==5) 
			{root_layout.setBackgroundResource(R.drawable.background_green);color = Color.parseColor("#44230d");}
			else if (Them ==6) 
			{root_layout.setBackgroundResource(R.drawable.background_green1);color = Color.parseColor("#ffffff");}
			else if (Them ==7) 
			{root_layout.setBackgroundResource(R.drawable.background_pink);color = Color.parseColor("#f6a874");}
			else if (Them ==8) 
			{root_layout.setBackgroundResource(R.drawable.background_purple);color = Color.parseColor("#44230d");}
			else if (Them ==9) 
			{root_layout.setBackgroundResource(R.drawable.background_rad);color = Color.parseColor("#ffffff");}
			else if (Them ==10) 
			{root_layout.setBackgroundResource(R.drawable.background_yellow);color = Color.parseColor("#44230d");}
			else if (Them ==11) 
			{root_layout.setBackgroundResource(R.drawable.background_flower);color = Color.parseColor("#44230d");}
			
			// The same colour goes to all four text views, so they stay readable on the chosen
			// background.
			textView_pedometer_20.setTextColor(color);
			textView_pilates.setTextColor(color);
			textView_skiping.setTextColor(color);
			textView_top_text.setTextColor(color);
			
			 
		}
	    
}
