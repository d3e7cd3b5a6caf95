/*
 * Estimates daily water intake from sex, body weight and minutes of physical activity, and shows
 * it as a liters figure and as a bottle view that stretches vertically. Each input is picked in a
 * wheel dialog; its confirm button writes the chosen value into a field and calls ShowUI, which
 * recomputes from all three fields and animates the bottle from the last fill fraction to the new
 * one. The inputs start at zero on every creation and this code never writes them to preferences;
 * only the weight unit, language and dialog-animation switch are read from default shared
 * preferences. The activity also drives an ad banner and analytics through the lifecycle, applies
 * a stored language before inflating its layout, and clears drawables from the inflated view tree
 * on destroy.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.Locale;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.ArrayWheelAdapter;
import wheel_lib.adapters.NumericWheelAdapter;

public class calc_daily_water_consumption extends Activity {
	
	/**
	 * Theme index that picks the dialog button background in the three click handlers; values 1 to
	 * 10 map to drawables, and any other value leaves the dialog layout's own background.
	 */
	int Them = 1;
	int color = Color.parseColor("#44230d");	
	

		/**
		 * Root of the inflated layout, recorded by every setContentView overload so onDestroy can
		 * walk the tree and drop its drawables.
		 */
		private ViewGroup m_contentView = null;
		
	/**
	 * Clears one view's drawables; each step is in its own try so a failure in one does not skip
	 * the other.
	 */
	private void nullViewDrawable(View view)
	{
		try
		{
			view.setBackgroundDrawable(null);
		}
		catch(Exception e)
		{

		}

		// The ImageView cast throws ClassCastException for any other view type, and the empty
		// catch turns that into a no-op, so only image views lose their image drawable.
		try
		{
			ImageView imageView = (ImageView)view;
			imageView.setImageDrawable(null);					
			imageView.setBackgroundDrawable(null);

		}
		catch(Exception e)
		{

		}
	}

	/**
	 * Depth-first: children are cleared before their parent. A view that is not a ViewGroup fails
	 * the cast, the catch skips the child loop, and only its own drawables are cleared; a null
	 * view does nothing.
	 */
	private void nullViewDrawablesRecursive(View view)
	{
		if(view!=null)
		{
			try
			{
				ViewGroup viewGroup = (ViewGroup)view;

				int childCount = viewGroup.getChildCount();
				for(int index=0; index<childCount;++index)
				{
					View child = viewGroup.getChildAt(index);
					nullViewDrawablesRecursive(child);
				}
			}
			catch(Exception e)
			{

			}
			// Runs after the child loop whether or not the cast succeeded, so leaves and groups
			// both get cleared.
			nullViewDrawable(view);			
		}
	}


	AdView adView;
	TextView MainTitle, textViewResult, textViewtime_of_physical_activity, textViewSex, textViewWeight, textViewKgShort, textViewmin;
	private SharedPreferences mSettings;
	Button id_time_of_physical_activity, id_sex, id_weight;
	LinearLayout LinearLayoutBottle;
	float by_Brock, by_Devine, by_Lorentz, by_Robinson;
	/**
	 * Activity time is in minutes and weight is in whatever unit the weight_unit preference
	 * selects; both are set only by the wheel dialogs below.
	 */
	float time_of_physical_activity, weight;
	/**
	 * 0 is woman and 1 is man, the same order as the items in the sex wheel, so it doubles as the
	 * wheel index.
	 */
	int sex_temp;
	/**
	 * Vertical scale the bottle was last animated to, used as the start of the next animation;
	 * starts at 0, an empty bottle.
	 */
	float now_water_temp = 0;
	
	  /**
	   * Recomputes the estimate from the three input fields and refreshes the labels, the result
	   * text and the bottle; called from onResume and from each dialog's confirm button.
	   */
	  public void  ShowUI() 
	  {
		  
		  	int units;
	    	// The default of 1 means kilograms; any other value shows the pound label, but the
	    	// weight is converted below only when the value is 0.
	    	units = mSettings.getInt("weight_unit", 1);
		  if(units == 1)
			  textViewKgShort.setText(getString(R.string.kilogram_short));
		  else
			  textViewKgShort.setText(getString(R.string.pound_short));

		  
			    	  
		    // Any other value leaves the button's previous text in place.
		    if(sex_temp == 0) id_sex.setText(getString(R.string.woman));
		    else if(sex_temp == 1) id_sex.setText(getString(R.string.man));
		    
			  	          
		    // Appending a float gives Java's float text, so 0 minutes shows as "0.0" and 72.5 kg
		    // as "72.5".
		    id_time_of_physical_activity.setText(new StringBuilder().append(time_of_physical_activity).toString());
		    id_weight.setText(new StringBuilder().append(weight).toString());
		    
		    float w;
		    // Converts pounds to kilograms so both formulas work in kilograms; 160 lb becomes
		    // about 72.57 kg.
		    if(units == 0) w = (weight*0.45359236f);
		    else w=weight;
		    // Minutes to hours; 45 minutes gives 0.75.
		    float t = (float)time_of_physical_activity/(float)60;
		    double r;
		    
		    // Liters, truncated toward zero to one decimal by the int cast. Woman, 60 kg, 30 min:
		    // 1.8 + 0.2 = 2.0. Man, 80 kg, 45 min: 3.2 + 0.45 = 3.65, times 10 is 36.5, cast to
		    // 36, so 3.6.
		    if(sex_temp == 0) r = (int)(((w*0.03f)+(t*0.4f))*10.0)/(double)10;
		    else r = (int)(((w*0.04f)+(t*0.6f))*10.0)/(double)10;		    	    
		    
		    // With zero weight and zero time r is 0, so the result text and bottle keep whatever
		    // they showed before; on the first resume nothing is drawn beyond the layout.
		    if(t>=0 && w>=0 &&  r>0)
			 {
		    textViewResult.setText(""+r+"\n"+getString(R.string.liters_of_water));		    	    		    		    
		    // A 9-liter result fills the bottle to full height; 3.6 liters gives a scale of 0.4,
		    // and results above 9 scale it past its laid-out height.
		    Float now_water = (float)r/(float)9;
		    scaleView(LinearLayoutBottle, now_water_temp, now_water);
		    // Saved only after the animation starts, so the next call animates from this level
		    // rather than from zero.
		    now_water_temp = now_water;
			 }
	  }
	  
	  
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		  
		  super.onCreate(savedInstanceState);
		  // Must run before the layout is inflated, because strings in the layout are resolved
		  // with the configuration current at inflation time.
		  set_language();
		  // Goes through the int overload below, which inflates the layout and records its root in
		  // m_contentView.
		  setContentView(R.layout.calc_daily_water_consumption);
		  
		  mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		  
		  MainTitle = (TextView) findViewById(R.id.MainTitle);
		  
		  textViewResult = (TextView) findViewById(R.id.textViewResult);
		  LinearLayoutBottle = (LinearLayout) findViewById(R.id.LinearLayoutWater);
		  textViewtime_of_physical_activity = (TextView) findViewById(R.id.textViewtime_of_physical_activity);
		  textViewSex = (TextView) findViewById(R.id.textViewSex);
		  textViewWeight = (TextView) findViewById(R.id.textViewWeight);
		  textViewKgShort = (TextView) findViewById(R.id.textViewKgShort);
		  textViewmin = (TextView) findViewById(R.id.textViewmin);
		  
		  id_time_of_physical_activity = (Button) findViewById(R.id.id_time_of_physical_activity);
		  id_sex = (Button) findViewById(R.id.id_sex);
		  id_weight = (Button) findViewById(R.id.id_weight);
		  
		  // Inputs always start at zero here, so ShowUI's positive-result check keeps the result
		  // hidden until the user enters values.
		  time_of_physical_activity = 0;
		  weight = 0;
		  sex_temp = 0;
		  		  		  
	    
	    // The banner is created in code and appended to the ad_layout container, then a plain ad
	    // request loads it.
	    adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout=(LinearLayout)findViewById(R.id.ad_layout);
	    layout.addView(adView);	    
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	  }
	  
	  @Override
		protected void onDestroy()
		{
			super.onDestroy();
			// Releases the banner before the view tree's drawables are dropped.
			if(adView != null) adView.destroy();
			// Safe on a null root, since the recursive helper skips null views.
			nullViewDrawablesRecursive(m_contentView);
			m_contentView = null;
			System.gc();
		}
	  
	  @Override
	  protected void onPause() {
		  super.onPause();
		  // Pauses the banner while the activity is not in the foreground; paired with resume in
		  // onResume.
		  adView.pause();
	      System.gc();
	  }

	  @Override
	  protected void onResume() {
		  super.onResume();
		  adView.resume();
	      System.gc();
	      // Recomputes and starts a fill animation first; the drain animation below is started on
	      // the same view afterwards.
	      ShowUI();
	      Animation anim1;
	      // X stays at full width while Y shrinks from full to zero, pivoting at the bottom edge,
	      // so the bottle drains downward.
	      anim1 = new ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
  			// Because a view holds one animation at a time, this replaces any fill animation
  			// ShowUI just started, and fill-after leaves the bottle at zero height once it ends
  			// about 2.5 seconds later.
  			anim1.setFillAfter(true);
  			anim1.setDuration(2000);
  			anim1.setStartOffset(500);
  			anim1.setInterpolator(new OvershootInterpolator(2));
  			LinearLayoutBottle.startAnimation(anim1);
	  }
	  
	  @Override
		public void onStart() {
		    super.onStart();

		    // Reports the activity start to Google Analytics; paired with the stop report in
		    // onStop.
		    GoogleAnalytics.getInstance(this).reportActivityStart(this);
		    
		  }

		  @Override
		  public void onStop() {
		    super.onStop();

		    GoogleAnalytics.getInstance(this).reportActivityStop(this);
		  }


		  /**
		   * Animates a view's height from one scale factor to another with the pivot on its bottom
		   * edge, so the bottle fills or drains upward from the base; width is unchanged.
		   */
		  public void scaleView(View v, float startScaleFinal, float endScaleFinal) {
				Animation anim;
					anim = new ScaleAnimation(
							1f, 1f, // Start and end values for the X axis scaling
							startScaleFinal, endScaleFinal, // Start and end values for the Y axis scaling
							Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
							Animation.RELATIVE_TO_SELF, 1f); // Pivot point of Y scaling
	      		// A ScaleAnimation changes only how the view is drawn, not its layout, so
	      		// fill-after is what keeps the final level visible after the animation ends.
	      		anim.setFillAfter(true);
	      		
	      			
	      			
	      		anim.setDuration(1000);
	      		anim.setStartOffset(300);
		      		anim.setInterpolator(new OvershootInterpolator(2));
		      					
	      		v.startAnimation(anim);
			}

		  
		  /**
		   * Inflates with a null parent so the root view can be captured; the root must be a
		   * ViewGroup or the cast throws ClassCastException.
		   */
		  @Override
		  public void setContentView(int layoutResID)
		  {
				m_contentView = (ViewGroup)LayoutInflater.from(this).inflate(layoutResID, null);
				// Delegates to the View overload, which installs the view and records the same
				// root again.
				setContentView(m_contentView);
		  }
			
			@Override
		public void setContentView(View view) {
			super.setContentView(view);
			m_contentView = (ViewGroup)view;
		}

		/**
		 * An overload, not an override: the platform method takes ViewGroup.LayoutParams, and this
		 * one passes the narrower LinearLayout type through to it.
		 */
		public void setContentView(View view, LinearLayout.LayoutParams params) {
			super.setContentView(view, params);
			m_contentView = (ViewGroup)view;
		}
		  
		  /**
		   * Applies the language stored under "selected_lang": 0, the default, leaves the system
		   * language untouched; 1 to 39 map to fixed codes; any other number falls back to
		   * English.
		   */
		  public void set_language(){
			  
			  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		    	int language_id = sp.getInt("selected_lang", 0);
		    	if(language_id != 0){
			      Locale locale = null;
				  String lang = null;
			      if(language_id==1) lang="ar";
				  else if(language_id==2) lang="bg";
				  else if(language_id==3) lang="ca";
				  else if(language_id==4) lang="zh-rCN";
				  else if(language_id==5) lang="zh-rTW";
				  else if(language_id==6) lang="hr";
				  else if(language_id==7) lang="cs";
		    	  else if(language_id==8) lang="da";
				  else if(language_id==9) lang="nl";
				  else if(language_id==10) lang="en";
				  else if(language_id==11) lang="et";
				  else if(language_id==12) lang="fi";
				  else if(language_id==13) lang="fr";
				  else if(language_id==14) lang="de";
			  	  else if(language_id==15) lang="el";
				  else if(language_id==16) lang="iw";
				  else if(language_id==17) lang="hi";
			      else if(language_id==18) lang="hu";
			   	  else if(language_id==19) lang="id";
				  else if(language_id==20) lang="it";
				  else if(language_id==21) lang="ja";
				  else if(language_id==22) lang="ko";
		    	  else if(language_id==23) lang="lv";
				  else if(language_id==24) lang="lt";
				  else if(language_id==25) lang="no";
				  else if(language_id==26) lang="pl";
				  else if(language_id==27) lang="pt";
				  else if(language_id==28) lang="ro";
				  else if(language_id==29) lang="ru";
				  else if(language_id==30) lang="sr";
				  else if(language_id==31) lang="sk";
				  else if(language_id==32) lang="sl";
				  else if(language_id==33) lang="es";  
				  else if(language_id==34) lang="sv";
				  else if(language_id==35) lang="tl";
				  else if(language_id==36) lang="th";
				  else if(language_id==37) lang="tr";
				  else if(language_id==38) lang="uk";
				  else if(language_id==39) lang="vi";
			      else lang="en";
			      
			      // The two Chinese entries hold resource-qualifier strings with a region, which
			      // are not plain language codes, so they map to the matching Locale constants
			      // instead of new Locale.
			      if (lang.equals("zh-rCN"))
			      { 
			    	  locale = Locale.SIMPLIFIED_CHINESE;
			      }
			      else if (lang.equals("zh-rTW"))
			      { 
			    	  locale = Locale.TRADITIONAL_CHINESE;
			      }
			      else
			      {
			    	  locale = new Locale(lang);
			      }
			      
			      // Sets both the JVM default and the base context's resource configuration; only
			      // resources loaded after this call use the new locale.
			      Locale.setDefault(locale);
			      Configuration config = new Configuration();
			      config.locale = locale;
			      getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			}
		  }
		  

		/**
		 * Opens a wheel dialog with the two sex options; confirming stores the chosen index in
		 * sex_temp and recomputes, cancelling changes nothing.
		 */
		public void sexClick(View view){
  		  
  		  final Dialog dialog = new Dialog(this);
  		  dialog.setContentView(R.layout.calc_dialog_enter_num);
  		  
  		  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
  		  
  		      
  		      // The "swonoff" preference, on by default, enables a random choice among six window
  		      // animation styles; when it is off the dialog opens with the default animation.
  		      if (sp.getBoolean("swonoff", true))
  		      {
  		
  		    	  Random rn = new Random();
  		    	  int answer = rn.nextInt(6);
  		    	  
  		    	  if(answer == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;  		            		    	  
  		    	  else if(answer == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
  		    	  else if(answer == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
  		    	  else if(answer == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;  		    	  
  		    	  else if(answer == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;  		    	  
  		    	  else if(answer == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
  		    }
  		      
  		  // A transparent window background lets the dialog layout's own shape show without the
  		  // default dialog frame.
  		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

  		  
  		  Button id_button1 = (Button) dialog.findViewById(R.id.button1);  		  
  		  Button id_button2 = (Button) dialog.findViewById(R.id.button2);
  		  
  		  TextView id_textview_title = (TextView) dialog.findViewById(R.id.title);

  		  
  		  id_textview_title.setText(getString(R.string.sex));
  		  
  		  if(Them == 1){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg);
          }
          else if(Them == 2){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
          }     
          else if(Them == 3){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
          }
          else if(Them == 4){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
          }
          else if(Them == 5){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green);
          }
          else if(Them == 6){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
          }
          else if(Them == 7){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
          }
          else if(Them == 8){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
          }
          else if(Them == 9){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
          }
          else if(Them == 10){
        	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
        	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
          }
  		  
  		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.times);

  		  
  		  // The listener does nothing when the wheel moves; values are read only when the confirm
  		  // button is pressed.
  		  OnWheelChangedListener listener = new OnWheelChangedListener() {
  				public void onChanged(WheelView wheel, int oldValue, int newValue) {
  				}
  			};	  		  
  		  
  		  // Highlights the item at the current sex_temp index, and the next line scrolls the wheel
  		  // to that same item.
  		  DateArrayAdapter adapter = new DateArrayAdapter(this, new String[]{getString(R.string.woman), getString(R.string.man)}, sex_temp);
  	        num1.setViewAdapter(adapter);
            num1.setCurrentItem(sex_temp);
  	        num1.addChangingListener(listener);
  		  
  		  
  		  // Reads the wheel position after dismissing, stores it as the new index, and refreshes
  		  // the result and bottle.
  		  id_button1.setOnClickListener(new View.OnClickListener() {
  		        public void onClick(View v) {
  		            dialog.dismiss();
  			          sex_temp = num1.getCurrentItem();
  			          ShowUI();
  		        }
  		    });	  		  
  		  
  		  
  		  // Cancel only dismisses, so the field keeps its previous value.
  		  id_button2.setOnClickListener(new View.OnClickListener() {
  		        public void onClick(View v) {
  		            dialog.dismiss();
  		        }
  		    });
  		  
  		  dialog.show();		  
  	  }
		  
		  
		  
  		/**
  		 * Same dialog flow as sexClick, with a numeric wheel of activity minutes.
  		 */
  		public void time_of_physical_activityClick(View view){
    		  
    		  final Dialog dialog = new Dialog(this);
    		  dialog.setContentView(R.layout.calc_dialog_enter_num);
    		  
    		  SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    		  
    		      
    		      if (sp.getBoolean("swonoff", true))
    		      {
    		
    		    	  Random rn = new Random();
    		    	  int answer = rn.nextInt(6);
    		    	  
    		    	  if(answer == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;  		            		    	  
    		    	  else if(answer == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
    		    	  else if(answer == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
    		    	  else if(answer == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;  		    	  
    		    	  else if(answer == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;  		    	  
    		    	  else if(answer == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
    		    }
    		      
    		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    		  
    		  Button id_button1 = (Button) dialog.findViewById(R.id.button1);  		  
    		  Button id_button2 = (Button) dialog.findViewById(R.id.button2);
    		  
    		  TextView id_textview_title = (TextView) dialog.findViewById(R.id.title);    		  
    			            
    		  
    		  id_textview_title.setText(getString(R.string.time_of_physical_activity));
    		  
    		  if(Them == 1){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg);
            }
            else if(Them == 2){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
            }     
            else if(Them == 3){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            }
            else if(Them == 4){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
            }
            else if(Them == 5){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green);
            }
            else if(Them == 6){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
            }
            else if(Them == 7){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
            }
            else if(Them == 8){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
            }
            else if(Them == 9){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
            }
            else if(Them == 10){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            }
    		  
    		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.times); 
                    		  
    		  
    		  OnWheelChangedListener listener = new OnWheelChangedListener() {
    				public void onChanged(WheelView wheel, int oldValue, int newValue) {
    				}
    			};	  		  
    		  
    		  // Values 0 to 500 with a minimum of 0, so a wheel index equals its minute value and
    		  // the field can be used directly as the index.
    		  DateNumericAdapter adapter = new DateNumericAdapter(this, 0, 500, 0);
    	        num1.setViewAdapter(adapter);
                // The cast drops any fraction; the field only ever holds whole wheel indices, so
                // nothing is lost.
                num1.setCurrentItem((int) time_of_physical_activity);
    	        num1.addChangingListener(listener);
    		  
    		  
    		  id_button1.setOnClickListener(new View.OnClickListener() {
    		        public void onClick(View v) {
    		            dialog.dismiss();
    			          // Stores the index as minutes; 45 on the wheel becomes 45.0.
    			          time_of_physical_activity = num1.getCurrentItem();
    			          ShowUI();
    		        }
    		    });	  		  
    		  
    		  
    		  id_button2.setOnClickListener(new View.OnClickListener() {
    		        public void onClick(View v) {
    		            dialog.dismiss();
    		        }
    		    });
    		  
    		  dialog.show();		  
    	  }
		  

  		/**
  		 * Same dialog flow, with two wheels: whole units on the first and tenths on the second,
  		 * combined into one weight on confirm.
  		 */
  		public void weightClick(View view){
    		  
    		  final Dialog dialog = new Dialog(this);
    		  dialog.setContentView(R.layout.calc_dialog_enter_float_num);
    		  
    		  final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
    		      
    		      if (sp.getBoolean("swonoff", true))
    		      {
    		    	  
    		    	  Random rn = new Random();
    		    	  int answer = rn.nextInt(6);
    		    	  
    		    	  if(answer == 0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;  		            		    	  
    		    	  else if(answer == 1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
    		    	  else if(answer == 2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
    		    	  else if(answer == 3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;  		    	  
    		    	  else if(answer == 4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;  		    	  
    		    	  else if(answer == 5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
    		    }
    		      
    		  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

    		  
    		  Button id_button1 = (Button) dialog.findViewById(R.id.button1);  		  
    		  Button id_button2 = (Button) dialog.findViewById(R.id.button2);
    		  
    		  TextView id_textview_title = (TextView) dialog.findViewById(R.id.title);    		  
    			            
    		  
    		  id_textview_title.setText(getString(R.string.weight));
    		  
    		  if(Them == 1){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg);
            }
            else if(Them == 2){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
            }     
            else if(Them == 3){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
            }
            else if(Them == 4){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
            }
            else if(Them == 5){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green);
            }
            else if(Them == 6){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
            }
            else if(Them == 7){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
            }
            else if(Them == 8){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
            }
            else if(Them == 9){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
            }
            else if(Them == 10){
          	  id_button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
          	  id_button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
            }
    		  
    		  final WheelView num1 = (WheelView) dialog.findViewById(R.id.num1);
    		  final WheelView num2 = (WheelView) dialog.findViewById(R.id.num2);
                    		  
    		  
    		  OnWheelChangedListener listener = new OnWheelChangedListener() {
    				public void onChanged(WheelView wheel, int oldValue, int newValue) {
    				}
    			};
    			
    		  
    		  // Whole part from 0 to 300 in whichever unit is set; as with the minutes wheel,
    		  // index and value are the same.
    		  DateNumericAdapter adapter1 = new DateNumericAdapter(this, 0, 300, 0);
    	        num1.setViewAdapter(adapter1);
                num1.setCurrentItem((int) weight);
    	        num1.addChangingListener(listener);
    	        
    	        
    	        // first decimal digit of the weight
    	        int n = (int) ((int)(10*weight) - ((int)weight*10));
  		  
    		  
    		  // n is the tenths digit of the current weight and serves as both the highlighted
    		  // item and the start position; for 72.5, 725 minus 720 gives 5, selecting ".5".
    		  DateArrayAdapter adapter2 = new DateArrayAdapter(this, new String[]{".0", ".1", ".2", ".3", ".4", ".5", ".6", ".7", ".8", ".9"}, n);
    	        num2.setViewAdapter(adapter2);
                num2.setCurrentItem(n);
    	        num2.addChangingListener(listener);
    		  
    		  
    		  id_button1.setOnClickListener(new View.OnClickListener() {
    		        public void onClick(View v) {
    		            dialog.dismiss();
    			          // Rebuilds the weight from both wheels: index 72 and index 5 give 72 +
    			          // 5/10 = 72.5.
    			          weight = (float) (num1.getCurrentItem() + (num2.getCurrentItem()/(float)10));
    			          ShowUI();
    		        }
    		    });	  		  
    		  
    		  
    		  // Cancel keeps the previous weight.
    		  id_button2.setOnClickListener(new View.OnClickListener() {
    		        public void onClick(View v) {
    		            dialog.dismiss();
    		        }
    		    });
    		  
    		  dialog.show();		  
    	  }


  		/**
  		 * Numeric wheel adapter that marks the item whose index equals the value passed at
  		 * construction with a highlight color.
  		 */
  		private class DateNumericAdapter extends NumericWheelAdapter {
			// Index of current item
			int currentItem;
			// Index of item to be highlighted
			int currentValue;

			/**
			 * current is compared with item indices, not values, which match only because both
			 * dialogs use a minimum of 0.
			 */
			public DateNumericAdapter(Context context, int minValue, int maxValue, int current) {
				super(context, minValue, maxValue);
				this.currentValue = current;
				setTextSize(20);
			}

			/**
			 * Compares the index last passed to getItem with the highlighted index;
			 * non-highlighted items keep the base class color.
			 */
			@Override
			protected void configureTextView(TextView view) {
				super.configureTextView(view);
				if (currentItem == currentValue) {
					view.setTextColor(0xFF0000F0);
				}
				view.setTypeface(Typeface.SANS_SERIF);
			}

			/**
			 * Records the index before the base class builds the item view, so configureTextView
			 * can tell which item it is styling.
			 */
			@Override
			public View getItem(int index, View cachedView, ViewGroup parent) {
				currentItem = index;
				return super.getItem(index, cachedView, parent);
			}
		}

		/**
		 * Adapter for string based wheel. Highlights the current value.
		 */
		private class DateArrayAdapter extends ArrayWheelAdapter<String> {
			// Index of current item
			int currentItem;
			// Index of item to be highlighted
			int currentValue;

			/**
			 * String wheel adapter; current is the index of the item to highlight, such as the
			 * current sex_temp or the tenths digit.
			 */
			public DateArrayAdapter(Context context, String[] items, int current) {
				super(context, items);
				this.currentValue = current;
				setTextSize(20);
			}

			@Override
			protected void configureTextView(TextView view) {
				super.configureTextView(view);
				if (currentItem == currentValue) {
					view.setTextColor(0xFF0000F0);
				}
				// Unlike the numeric adapter, it also sets the weight on every item, bold for the
				// highlighted one and normal for the rest, so a recycled view does not keep bold
				// text.
				view.setTypeface(Typeface.SANS_SERIF, currentItem == currentValue ? Typeface.BOLD : Typeface.NORMAL);
			}

			/**
			 * Same index tracking as in the numeric adapter, needed by the highlight test in
			 * configureTextView.
			 */
			@Override
			public View getItem(int index, View cachedView, ViewGroup parent) {
				currentItem = index;
				return super.getItem(index, cachedView, parent);
			}
		}
		  		  
}
