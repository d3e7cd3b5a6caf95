/*
 * Shows a menu of eleven LinearLayout buttons, and each button opens a statistics or notes screen
 * through an Intent. onCreate applies the saved language before it inflates the layout, looks up
 * the views and, on roughly one create in three, attaches and loads a banner ad. Each onResume
 * rereads the default SharedPreferences and then, in order, applies a colour theme or photo
 * background, relabels three parameter rows and collapses the buttons switched off in settings. It
 * then shows the buttons at once or hides them and slides them in after 300 ms. onDestroy releases
 * the ad and strips drawables from the view tree that the setContentView overrides captured.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.io.File;
import java.util.HashMap;
import java.util.Random;

/**
 * Implements AnimationListener so that animOnStart and animOnEnd can register the activity on
 * anim1.
 */
public class page_menu_statistics extends Activity implements Animation.AnimationListener {

	/**
	 * Default shared preferences, assigned in onCreate. onResume and set_Them both dereference it,
	 * so neither may run before onCreate has reached that assignment.
	 */
	private SharedPreferences mSettings;
	
	/**
	 * Root of the inflated layout, captured by the setContentView overloads so onDestroy can walk
	 * the whole view tree. It is null before setContentView runs and is set back to null in
	 * onDestroy.
	 */
	private ViewGroup m_contentView = null;
	
	 /**
	  * Created in every onCreate but placed in the layout and loaded only on some launches.
	  * onPause, onResume and onDestroy call it whether or not an ad was loaded.
	  */
	 AdView adView;
	
	/**
	 * Theme number from the "them" setting. Values 1 to 11 select a theme, 99 asks set_Them for a
	 * random one, and any other value matches no branch there.
	 */
	int Them = 1;
	
	/**
	 * Outer layout whose background set_Them replaces, and which a custom photo may override.
	 */
	LinearLayout root_layout;
	/**
	 * The eleven menu entries. set_Them themes all of them and the animations move all of them.
	 * All but Button1 can also be collapsed by a setting in onResume, so Button1 keeps its layout
	 * size.
	 */
	LinearLayout Button1;
	LinearLayout Button2;
	LinearLayout Button3;
	LinearLayout Button4;
	LinearLayout Button5;
	LinearLayout Button6;
	LinearLayout Button7;
	LinearLayout Button8;
	LinearLayout Button9;
	LinearLayout Button10;
	LinearLayout Button11;
	
	/**
	 * One animation per button, rebuilt on every animOnStart or animOnEnd call so that each button
	 * gets its own randomly chosen direction.
	 */
	Animation anim1;
	Animation anim2;
	Animation anim3;
	Animation anim4;
	Animation anim5;
	Animation anim6;
	Animation anim7;
	Animation anim8;
    Animation anim9;
    Animation anim10;
    Animation anim11;
    
    /**
     * Titles of the three user-named parameter rows, relabelled from settings on every resume.
     */
    TextView twparameter_1_title;
    TextView twparameter_2_title;
    TextView twparameter_3_title;
    /**
     * Heading whose text colour follows the active theme.
     */
    TextView title;
	
    /**
     * Title text colour. set_Them overwrites it for each matched theme and leaves the previous
     * value when no theme branch matches.
     */
    int color = Color.parseColor("#44230d");
	
	/**
	 * Layout params of each button as they were at its first showButton call, keyed by the view
	 * itself, so a collapsed button can get its real size back later.
	 */
	private final HashMap<View, ViewGroup.LayoutParams> origParams = new HashMap<View, ViewGroup.LayoutParams>();
	
	/**
	 * Collapses a button to 0 by 0 or restores its stored params. Only this method collapses
	 * buttons, so the params stored on a button's first call are the inflated layout's own.
	 * Example: hiding Button9 stores its original params, and showing it on a later resume puts
	 * that same object back.
	 */
	private void showButton(LinearLayout b, boolean show)
	{
		if (!origParams.containsKey(b)) origParams.put(b, b.getLayoutParams());
		// Each hide builds a fresh 0 by 0 LinearLayout.LayoutParams, while each show reuses the
		// single stored object for that button.
		b.setLayoutParams(show ? origParams.get(b) : new LinearLayout.LayoutParams(0, 0));
	}
	
	/**
	 * Inflates with no parent and hands the result to setContentView(View), so m_contentView is
	 * recorded however the layout is supplied. The layout root must be a ViewGroup, or the cast
	 * throws ClassCastException.
	 */
	@Override
	public void setContentView(int layoutResID) 
    {
        setContentView( (ViewGroup)LayoutInflater.from(this).inflate(layoutResID, null) );
    }
    
	/**
	 * Takes LinearLayout.LayoutParams, so it overloads rather than overrides the framework's
	 * two-argument form. It is picked only when a caller passes that exact type, and it records
	 * the root as well.
	 */
	public void setContentView(View v, LinearLayout.LayoutParams params) 
    {
        super.setContentView(v,params);
        m_contentView = (ViewGroup) v;
    }
	
	/**
	 * Keeps the view for the teardown walk in onDestroy. The cast requires the root to be a
	 * ViewGroup.
	 */
	@Override
	public void setContentView( View view ) 
    {
        super.setContentView(view);
        m_contentView = (ViewGroup) view;
    }
	
	
	/**
	 * Drops the background of any view and, for an ImageView, its image as well. The ImageView
	 * cast throws ClassCastException for other view types and the empty catch swallows it, so a
	 * plain view loses only its background. A null view makes both blocks throw, and both
	 * exceptions are ignored.
	 */
	private void nullViewDrawable(  View view) 
    {
        
     try {
            view.setBackgroundDrawable(null);
        } catch (Exception e) {
        }
        try {
             ImageView imageView = (ImageView)view;
             imageView.setImageDrawable(null);
             imageView.setBackgroundDrawable(null);
        } catch ( Exception e) {
        }
    }
	
	/**
	 * Post-order walk that clears children before their parent. For a leaf view the ViewGroup cast
	 * throws and the catch skips the loop, but the view's own drawables are still cleared after
	 * the try. Example: for a LinearLayout holding an ImageView, the ImageView's image and
	 * background go first, then the LinearLayout's background.
	 */
	private void nullViewDrawablesRecursive( View view ) 
    {
		try
        {
			// For a null root the loop is skipped and nullViewDrawable(null) ignores its own
			// exceptions, so teardown does not fail when no content view was recorded.
			if (view!=null)
			{
	 
	            ViewGroup viewGroup = (ViewGroup) view;
	            int childCount = viewGroup.getChildCount();
	             for (int index = 0; index < childCount; index++)
	             {
	                    View child = viewGroup.getChildAt(index);
	                    nullViewDrawablesRecursive(child);
	             }
            }
       } catch (Exception e) {}
	   nullViewDrawable(view);
    }
	
	/**
	 * Teardown order: the ad is destroyed first, then drawables are detached from every view under
	 * the recorded root, then the reference is dropped. System.gc only requests a collection and
	 * does not force one.
	 */
	@Override
    protected void onDestroy()
	{
		super.onDestroy();
		if (adView!=null) adView.destroy();
		
        nullViewDrawablesRecursive(m_contentView);
        m_contentView = null;
        System.gc();	
	}
	
	/**
	 * Pauses the ad object, which onCreate has created even when it was never attached or loaded.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		adView.pause();
		System.gc();	
	}
	
	/**
	 * Runs after onCreate and on every return to this screen, so setting changes made on other
	 * screens show up here. The sequence is theme, row titles, collapsed buttons, then visibility
	 * and the entry animation. Collapsing comes before the visibility block so that a collapsed
	 * button stays at zero size when the block makes it visible again.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		adView.resume();
		System.gc();
		
		// set_Them reads the same key itself and assigns Them again, so this value is replaced
		// inside that call.
		Them = mSettings.getInt("them", 1);
		set_Them();
		
		// The flags do not follow button numbers. interface1 drives Button3, interface7 drives
		// Button2, interface8 to interface12 drive Button4 to Button8, and interface15 to
		// interface17 drive Button9 to Button11. The last three default to hidden and the rest to
		// shown.
		final Boolean bt1 = mSettings.getBoolean("interface1", true);
		final Boolean bt2 = mSettings.getBoolean("interface7", true);
		final Boolean bt3 = mSettings.getBoolean("interface8", true);
		final Boolean bt4 = mSettings.getBoolean("interface9", true);
		final Boolean bt5 = mSettings.getBoolean("interface10", true);
		final Boolean bt6 = mSettings.getBoolean("interface11", true);
		final Boolean bt7 = mSettings.getBoolean("interface12", true);
		final Boolean bt8 = mSettings.getBoolean("interface15", false);
		final Boolean bt9 = mSettings.getBoolean("interface16", false);
		final Boolean bt10 = mSettings.getBoolean("interface17", false);
		
		// Each title falls back to its localised string resource when the user has not stored a
		// custom name.
		twparameter_1_title.setText(mSettings.getString("textViewParameter_1String", this.getString(R.string.parameter_1)));
		
		twparameter_2_title.setText(mSettings.getString("textViewParameter_2String", this.getString(R.string.parameter_2)));
		
		twparameter_3_title.setText(mSettings.getString("textViewParameter_3String", this.getString(R.string.parameter_3)));
		
		// Hiding is done by collapsing to zero width and height rather than by visibility, because
		// visibility is overwritten below. The original layout params are kept in origParams and
		// restored when the setting is turned back on.
		showButton(Button3, bt1);
		showButton(Button2, bt2);
		showButton(Button4, bt3);
		showButton(Button5, bt4);
		showButton(Button6, bt5);
		showButton(Button7, bt6);
		
		showButton(Button8, bt7);
		showButton(Button9, bt8);
		showButton(Button10, bt9);
		showButton(Button11, bt10);
		
		// When the setting is on, which is the default, the buttons start invisible and animate
		// in. When it is off, they appear at once without animation.
		final Boolean swonoff = mSettings.getBoolean("swonoff", true);
		
		if (swonoff==false)
		{
			// Shown immediately, with no animation. Buttons collapsed above stay collapsed because
			// visibility does not touch their size.
			Button1.setVisibility(View.VISIBLE);
			Button2.setVisibility(View.VISIBLE);
			Button3.setVisibility(View.VISIBLE);
			Button4.setVisibility(View.VISIBLE);
			Button5.setVisibility(View.VISIBLE);
			Button6.setVisibility(View.VISIBLE);
			Button7.setVisibility(View.VISIBLE);
			Button8.setVisibility(View.VISIBLE);
			Button9.setVisibility(View.VISIBLE);
			Button10.setVisibility(View.VISIBLE);
			Button11.setVisibility(View.VISIBLE);
		    		
		} else {
			
			// Hidden first so the buttons do not flash in their final places before the entry
			// animation moves them in.
			Button1.setVisibility(View.INVISIBLE);
			Button2.setVisibility(View.INVISIBLE);
			Button3.setVisibility(View.INVISIBLE);
			Button4.setVisibility(View.INVISIBLE);
			Button5.setVisibility(View.INVISIBLE);
			Button6.setVisibility(View.INVISIBLE);
			Button7.setVisibility(View.INVISIBLE);
			Button8.setVisibility(View.INVISIBLE);
			Button9.setVisibility(View.INVISIBLE);
			Button10.setVisibility(View.INVISIBLE);
			Button11.setVisibility(View.INVISIBLE);
			// The Handler binds to the looper of the thread running onResume, which is the main
			// thread, so animOnStart runs on the UI thread about 300 ms later. Nothing removes
			// this callback, so it still fires if the user leaves the screen within the delay.
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					animOnStart();
				}
			}, 300);
			
			}
		

	}
	
	/**
	 * Plays an exit animation on every button and picks each direction on its own. rand.nextInt(2)
	 * returns 0 or 1, so m1 = 0 loads to_left for Button1 and m1 = 1 loads to_right. Visibility
	 * and layout are left unchanged; only the animation objects are replaced.
	 */
	public void animOnEnd(){
		Random rand = new Random();
		int m1 = rand.nextInt(2);
		int m2 = rand.nextInt(2);
		int m3 = rand.nextInt(2);
		int m4 = rand.nextInt(2);
		int m5 = rand.nextInt(2);
		int m6 = rand.nextInt(2);
		int m7 = rand.nextInt(2);
		int m8 = rand.nextInt(2);
		int m9 = rand.nextInt(2);
		int m10 = rand.nextInt(2);
		int m11 = rand.nextInt(2);
		int m12 = rand.nextInt(2);
		int m13 = rand.nextInt(2);
		int m14 = rand.nextInt(2);
		int m15 = rand.nextInt(2);
		if (m1 == 0) {
			anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m1 == 1) {
			anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m1 == 2) {
			anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m1 == 3) {
			anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m2 == 0) {
			anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m2 == 1) {
			anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m2 == 2) {
			anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m2 == 3) {
			anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m3 == 0) {
			anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m3 == 1) {
			anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m3 == 2) {
			anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m3 == 3) {
			anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m4 == 0) {
			anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m4 == 1) {
			anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m4 == 2) {
			anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m4 == 3) {
			anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m5 == 0) {
			anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m5 == 1) {
			anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m5 == 2) {
			anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m5 == 3) {
			anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m6 == 0) {
			anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m6 == 1) {
			anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m6 == 2) {
			anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m6 == 3) {
			anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m7 == 0) {
			anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m7 == 1) {
			anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m7 == 2) {
			anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m7 == 3) {
			anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m8 == 0) {
			anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m8 == 1) {
			anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m8 == 2) {
			anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m8 == 3) {
			anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m9 == 0) {
			anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m9 == 1) {
			anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m9 == 2) {
			anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m9 == 3) {
			anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m10 == 0) {
			anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m10 == 1) {
			anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m10 == 2) {
			anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m10 == 3) {
			anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
		if (m11 == 0) {
			anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_left);
		}
		if (m11 == 1) {
			anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_right);
		}
		if (m11 == 2) {
			anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_top);
		}
		if (m11 == 3) {
			anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.to_bottom);
		}
	
		// Only anim1 carries the listener, and its callbacks have empty bodies. The eleven
		// animations are started one after another in this call, so no button waits for another to
		// finish.
		anim1.setAnimationListener(this);
		Button1.startAnimation(anim1);
		Button2.startAnimation(anim2);
		Button3.startAnimation(anim3);
		Button4.startAnimation(anim4);
		Button5.startAnimation(anim5);
		Button6.startAnimation(anim6);
		Button7.startAnimation(anim7);
		Button8.startAnimation(anim8);
		Button9.startAnimation(anim9);
		Button10.startAnimation(anim10);
		Button11.startAnimation(anim11);
}
	/**
	 * Makes every button visible first, because an invisible view does not draw and its animation
	 * would not be seen. It then loads a from_ animation per button, chosen the same way as in
	 * animOnEnd, so a button whose value is 1 enters from the right.
	 */
	public void animOnStart() {
		

			Button1.setVisibility(View.VISIBLE);
			Button2.setVisibility(View.VISIBLE);
			Button3.setVisibility(View.VISIBLE);
			Button4.setVisibility(View.VISIBLE);
			Button5.setVisibility(View.VISIBLE);
			Button6.setVisibility(View.VISIBLE);
			Button7.setVisibility(View.VISIBLE);
			Button8.setVisibility(View.VISIBLE);
			Button9.setVisibility(View.VISIBLE);
			Button10.setVisibility(View.VISIBLE);
			Button11.setVisibility(View.VISIBLE);
			Random rand = new Random();
			int m1 = rand.nextInt(2);
			int m2 = rand.nextInt(2);
			int m3 = rand.nextInt(2);
			int m4 = rand.nextInt(2);
			int m5 = rand.nextInt(2);
			int m6 = rand.nextInt(2);
			int m7 = rand.nextInt(2);
			int m8 = rand.nextInt(2);
			int m9 = rand.nextInt(2);
			int m10 = rand.nextInt(2);
			int m11 = rand.nextInt(2);
			int m12 = rand.nextInt(2);
			int m13 = rand.nextInt(2);
			int m14 = rand.nextInt(2);
			int m15 = rand.nextInt(2);
			if (m1 == 0) {
				anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m1 == 1) {
				anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m1 == 2) {
				anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m1 == 3) {
				anim1 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m2 == 0) {
				anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m2 == 1) {
				anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m2 == 2) {
				anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m2 == 3) {
				anim2 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m3 == 0) {
				anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m3 == 1) {
				anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m3 == 2) {
				anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m3 == 3) {
				anim3 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m4 == 0) {
				anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m4 == 1) {
				anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m4 == 2) {
				anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m4 == 3) {
				anim4 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m5 == 0) {
				anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m5 == 1) {
				anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m5 == 2) {
				anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m5 == 3) {
				anim5 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m6 == 0) {
				anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m6 == 1) {
				anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m6 == 2) {
				anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m6 == 3) {
				anim6 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m7 == 0) {
				anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m7 == 1) {
				anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m7 == 2) {
				anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m7 == 3) {
				anim7 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m8 == 0) {
				anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m8 == 1) {
				anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m8 == 2) {
				anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m8 == 3) {
				anim8 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m9 == 0) {
				anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m9 == 1) {
				anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m9 == 2) {
				anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m9 == 3) {
				anim9 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m10 == 0) {
				anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m10 == 1) {
				anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m10 == 2) {
				anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m10 == 3) {
				anim10 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}
			if (m11 == 0) {
				anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_left);
			}
			if (m11 == 1) {
				anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_right);
			}
			if (m11 == 2) {
				anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_top);
			}
			if (m11 == 3) {
				anim11 = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.from_bottom);
			}

			// Same start sequence as in animOnEnd, now with the entry animations just loaded.
			anim1.setAnimationListener(this);
			Button1.startAnimation(anim1);
			Button2.startAnimation(anim2);
			Button3.startAnimation(anim3);
			Button4.startAnimation(anim4);
			Button5.startAnimation(anim5);
			Button6.startAnimation(anim6);
			Button7.startAnimation(anim7);
			Button8.startAnimation(anim8);
			Button9.startAnimation(anim9);
			Button10.startAnimation(anim10);
			Button11.startAnimation(anim11);
	}
	
	/**
	 * Order matters here. set_language changes the resource configuration before setContentView,
	 * so the inflated text uses the chosen locale. The view lookups and mSettings must also be
	 * done before onResume, which uses all of them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
    {
		super.onCreate(savedInstanceState);
		set_language();
		setContentView(R.layout.page_menu_statistics);
		
		mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		Button1 = (LinearLayout) findViewById(R.id.button1);
		Button2 = (LinearLayout) findViewById(R.id.button2);
		Button3 = (LinearLayout) findViewById(R.id.button3);
		Button4 = (LinearLayout) findViewById(R.id.button4);
		Button5 = (LinearLayout) findViewById(R.id.button5);
		Button6 = (LinearLayout) findViewById(R.id.button6);
		Button7 = (LinearLayout) findViewById(R.id.button7);
		Button8 = (LinearLayout) findViewById(R.id.button8);
		Button9 = (LinearLayout) findViewById(R.id.button9);
		Button10 = (LinearLayout) findViewById(R.id.button10);
		Button11 = (LinearLayout) findViewById(R.id.button11);
		
		twparameter_1_title = (TextView) findViewById(R.id.twparameter_1_title);
		twparameter_2_title  = (TextView) findViewById(R.id.twparameter_2_title);
		twparameter_3_title  = (TextView) findViewById(R.id.twparameter_3_title);
		title = (TextView) findViewById(R.id.title);
		
		
		// The AdView is built on every create. rand.nextInt(3) gives 0, 1 or 2, and only 1
		// attaches and loads it, so about one create in three shows a banner. On the other creates
		// the AdView stays detached but is still paused, resumed and destroyed by the lifecycle
		// methods.
		adView = new AdView(this);
		Random rand = new Random();
		int m1 = rand.nextInt(3);
		if (m1 == 1)
		{
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.SMART_BANNER);
		// ad_layout is the container that receives the banner. A SMART_BANNER sizes itself to the
		// screen width.
		LinearLayout ll = (LinearLayout)findViewById(R.id.ad_layout);
		ll.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		}
		}
	
	/**
	 * The start report here pairs with the stop report in onStop, so each visible period is
	 * reported to analytics once.
	 */
	@Override
    public void onStart() 
    {
		super.onStart();
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
    public void onStop() 
    {
		super.onStop();
		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
	
	
	/**
	 * Applies one of eleven themes, each made of a root background, one shared background for all
	 * eleven buttons and a title colour. When the setting is 99, rand.nextInt(11)+1 draws a value
	 * from 1 to 11 on every call, so the look can change on each resume.
	 */
	public void set_Them(){
		Them = mSettings.getInt("them", 1);
		if (Them == 99)
		{
			Random rand = new Random();
			Them = rand.nextInt(11)+1;
		}
		
		
		// If-else ladder on Them. A value with no matching branch, such as 0 or 12, leaves the
		// backgrounds and colour from the previous call or from the layout.
		if (Them == 1)
		{
		root_layout.setBackgroundResource(R.drawable.background);
		
		Button1.setBackgroundResource(R.drawable.start_butt_bg1);
		Button2.setBackgroundResource(R.drawable.start_butt_bg1);
		Button3.setBackgroundResource(R.drawable.start_butt_bg1);
		Button4.setBackgroundResource(R.drawable.start_butt_bg1);
		Button5.setBackgroundResource(R.drawable.start_butt_bg1);
		Button6.setBackgroundResource(R.drawable.start_butt_bg1);
		Button7.setBackgroundResource(R.drawable.start_butt_bg1);
		Button8.setBackgroundResource(R.drawable.start_butt_bg1);
		Button9.setBackgroundResource(R.drawable.start_butt_bg1);
		Button10.setBackgroundResource(R.drawable.start_butt_bg1);
		Button11.setBackgroundResource(R.drawable.start_butt_bg1);
		
		color = Color.parseColor("#44230d");
		} else
		if (Them == 2)
			{
			root_layout.setBackgroundResource(R.drawable.background_blue);
			
			Button1.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button2.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button3.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button4.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button5.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button6.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button7.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button8.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button9.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button10.setBackgroundResource(R.drawable.start_butt_bg_blue);
			Button11.setBackgroundResource(R.drawable.start_butt_bg_blue);
			
					
			color = Color.parseColor("#ffffff");
			} else
			if (Them == 3)
				{
				root_layout.setBackgroundResource(R.drawable.background_blue1);
				
				Button1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button3.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button4.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button5.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button6.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button7.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button8.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button9.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button10.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				Button11.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				
						
				color = Color.parseColor("#44230d");
				} else
					if (Them == 4)
					{
					root_layout.setBackgroundResource(R.drawable.background_gray);
					
					Button1.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button2.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button3.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button4.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button5.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button6.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button7.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button8.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button9.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button10.setBackgroundResource(R.drawable.start_butt_bg_gray);
					Button11.setBackgroundResource(R.drawable.start_butt_bg_gray);
					
					color = Color.parseColor("#f6a874");
					} else
						if (Them == 5)
						{
						root_layout.setBackgroundResource(R.drawable.background_green);
						
						Button1.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button2.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button3.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button4.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button5.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button6.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button7.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button8.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button9.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button10.setBackgroundResource(R.drawable.start_butt_bg_green);
						Button11.setBackgroundResource(R.drawable.start_butt_bg_green);
						
						color = Color.parseColor("#44230d");
						} else
							if (Them == 6)
							{
							root_layout.setBackgroundResource(R.drawable.background_green1);
							
							Button1.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button2.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button3.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button4.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button5.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button6.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button7.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button8.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button9.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button10.setBackgroundResource(R.drawable.start_butt_bg_green1);
							Button11.setBackgroundResource(R.drawable.start_butt_bg_green1);
							
							color = Color.parseColor("#ffffff");
							} else
		    
		    if (Them == 7)
			{
			root_layout.setBackgroundResource(R.drawable.background_pink);
			
			Button1.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button2.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button3.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button4.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button5.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button6.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button7.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button8.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button9.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button10.setBackgroundResource(R.drawable.start_butt_bg_pink);
			Button11.setBackgroundResource(R.drawable.start_butt_bg_pink);
			
			color = Color.parseColor("#f6a874");
			} else
				if (Them == 8)
				{
				root_layout.setBackgroundResource(R.drawable.background_purple);
				
				Button1.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button2.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button3.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button4.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button5.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button6.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button7.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button8.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button9.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button10.setBackgroundResource(R.drawable.start_butt_bg_purple);
				Button11.setBackgroundResource(R.drawable.start_butt_bg_purple);
				
				color = Color.parseColor("#44230d");
				} else
					if (Them == 9)
					{
					root_layout.setBackgroundResource(R.drawable.background_rad);
					
					Button1.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button2.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button3.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button4.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button5.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button6.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button7.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button8.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button9.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button10.setBackgroundResource(R.drawable.start_butt_bg_rad);
					Button11.setBackgroundResource(R.drawable.start_butt_bg_rad);
					
					color = Color.parseColor("#ffffff");
					} else
						if (Them == 10)
						{
						root_layout.setBackgroundResource(R.drawable.background_yellow);
						
						Button1.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button2.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button3.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button4.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button5.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button6.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button7.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button8.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button9.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button10.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						Button11.setBackgroundResource(R.drawable.start_butt_bg_yellow);
						
						color = Color.parseColor("#ffffff");
						} else
							if (Them == 11)
							{
							root_layout.setBackgroundResource(R.drawable.background_flower);
							
							Button1.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button2.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button3.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button4.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button5.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button6.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button7.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button8.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button9.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button10.setBackgroundResource(R.drawable.start_butt_bg_flower);
							Button11.setBackgroundResource(R.drawable.start_butt_bg_flower);
							
							color = Color.parseColor("#ffffff");
							} 
			
		
		

		// Set after the ladder, so it uses the colour of the matched branch, or the earlier one
		// when nothing matched.
		title.setTextColor(color);
		
		// When enabled and the image file exists on external storage, the photo replaces only the
		// root background chosen by the theme; the buttons keep their themed look. If the file is
		// missing, the theme background stays.
		final Boolean background_photo = mSettings.getBoolean("background_photo", false);
		if (background_photo) {
			File imgFile = new  File("/sdcard/FemaleDiaryPro/bg.jpg");
			if(imgFile.exists()){ 
			     // The BitmapDrawable path constructor decodes the file each time, so every resume
			     // decodes the photo again.
			     BitmapDrawable ob = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg");
			     root_layout.setBackgroundDrawable(ob);
			}
		}
		
	}
	
	/**
	 * Maps the saved selected_lang index to a locale and updates this activity's resources. Index
	 * 0, the default, leaves the system locale untouched. Example: 13 gives "fr" and new
	 * Locale("fr"). An index above 39 matches no branch and keeps "en".
	 */
	public void set_language()
	{
		// Uses a local preference handle because onCreate calls this method before the mSettings
		// field is assigned.
		final SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(this);
		int lan = mSettings.getInt("selected_lang", 0);
		String lang = "en";
		if (lan != 0) // язык по умолчанию системный
		{
		    if (lan == 1) lang = "ar"; else 
		    if (lan == 2) lang = "bg"; else 
		    if (lan == 3) lang = "ca"; else 
		    if (lan == 4) lang = "zh-rCN"; else 
		    if (lan == 5) lang = "zh-rTW"; else 
		    if (lan == 6) lang = "hr"; else 
		    if (lan == 7) lang = "cs"; else 
		    if (lan == 8) lang = "da"; else 
		    if (lan == 9) lang = "nl"; else 
		    if (lan == 10) lang = "en"; else 
		    if (lan == 11) lang = "et"; else 
		    if (lan == 12) lang = "fi"; else 
		    if (lan == 13) lang = "fr"; else 
		    if (lan == 14) lang = "de"; else 
		    if (lan == 15) lang = "el"; else 
		    if (lan == 16) lang = "iw"; else 
		    if (lan == 17) lang = "hi"; else 
		    if (lan == 18) lang = "hu"; else 
		    if (lan == 19) lang = "id"; else 
		    if (lan == 20) lang = "it"; else 
		    if (lan == 21) lang = "ja"; else 
		    if (lan == 22) lang = "ko"; else 
		    if (lan == 23) lang = "lv"; else 
		    if (lan == 24) lang = "lt"; else 
		    if (lan == 25) lang = "no"; else 
		    if (lan == 26) lang = "pl"; else 
		    if (lan == 27) lang = "pt"; else 
		    if (lan == 28) lang = "ro"; else 
		    if (lan == 29) lang = "ru"; else 
		    if (lan == 30) lang = "sr"; else 
		    if (lan == 31) lang = "sk"; else 
		    if (lan == 32) lang = "sl"; else 
		    if (lan == 33) lang = "es"; else 
		    if (lan == 34) lang = "sv"; else 
		    if (lan == 35) lang = "tl"; else 
		    if (lan == 36) lang = "th"; else 
		    if (lan == 37) lang = "tr"; else 
		    if (lan == 38) lang = "uk"; else 
		    if (lan == 39) lang = "vi"; 
		  
		    java.util.Locale locale; 
		    
		    // Indices 4 and 5 take the Locale constants, so the strings assigned to them above are
		    // not used to build the locale.
		    if (lan == 4) // китайский язык
		    	{
				 locale = java.util.Locale.SIMPLIFIED_CHINESE;
				} else 
				if (lan == 5) // китайский язык
		    	{
				 locale = java.util.Locale.TRADITIONAL_CHINESE;
				}
				else
		    {	
			locale = new java.util.Locale(lang);
			}
			// Changes the process-wide Java default locale as well, which affects locale-dependent
			// formatting elsewhere in the process. It then updates the base context's resources so
			// that strings looked up afterwards use the chosen language.
			java.util.Locale.setDefault(locale);
	        android.content.res.Configuration config = new android.content.res.Configuration();
	        config.locale = locale;
	        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		}
	}

	
	/**
	 * Click handler that ignores the clicked View and starts page_common_statistics with a tekStat
	 * integer, which the receiving screen interprets. par1, par2 and par3 pass 6, 7 and 8.
	 */
	public void par1(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 6);
		startActivity(i);
	}
	
	public void par2(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 7);
		startActivity(i);
	}
	
	public void par3(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 8);
		startActivity(i);
	}
	
	/**
	 * Opens the sexual activity statistics screen without extras.
	 */
	public void sexual_activity(View v)
	{
		Intent i = new Intent(this, page_statistics_of_sexual_activity.class);
		startActivity(i);
	}
	
	
	/**
	 * Opens the notes list without extras.
	 */
	public void note(View v)
	{
		Intent i = new Intent(this, page_note_listwiev.class);
		startActivity(i);
	}
	
	/**
	 * Same target as par1. weight, temp, chest, waist and hip pass 2, 1, 4, 3 and 5, so together
	 * with par1 to par3 the values 1 to 8 are each used once.
	 */
	public void weight(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 2);
		startActivity(i);
	}
	
	public void temp(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 1);
		startActivity(i);
	}
	
	public void chest(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 4);
		startActivity(i);
	}
	
	public void waist(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 3);
		startActivity(i);
	}
	
	public void hip(View v)
	{
		Intent i = new Intent(this.getApplicationContext(), page_common_statistics.class);
		i.putExtra("tekStat", 5);
		startActivity(i);
	}
	
	/**
	 * Opens the cycle statistics screen with the activity as context, as sexual_activity and note
	 * do; the tekStat launches use the application context.
	 */
	public void cicle(View v)
	{
		Intent i = new Intent(this, page_statistics.class);
		startActivity(i);
	}
	
	
		

		/**
		 * Empty listener callbacks. Since the activity is registered only on anim1, the end of an
		 * animation triggers nothing here.
		 */
		@Override
		public void onAnimationEnd(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationStart(Animation animation) {

		}



}
