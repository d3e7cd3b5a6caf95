/*
 * Applies two user preferences to this activity's screen: an interface language and a colour
 * theme, both read as integers from the default SharedPreferences. set_language maps the stored
 * language index to a locale and pushes it into the base context's resources, so it only affects
 * resources resolved after it runs. set_them maps the stored theme index to one drawable family.
 * It then sets that family as the background of the root layout, the nineteen LinearLayout buttons
 * and the previous and next text views. set_them needs the mSettings field and every view field
 * assigned first, while set_language reads its own preferences instance.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.Locale;
import java.util.Random;

/**
 * Declaring AnimationListener lets an instance be handed to an Animation as its listener, on top
 * of the language and theme handling below.
 */
public class page_add extends Activity     implements Animation.AnimationListener 
{                                                                                                                                                         
	 /**
	  * Outer container whose background switches to a background_* drawable per theme; set_them
	  * dereferences it without a check for themes 1 to 11, so it must be bound before that call.
	  */
	 LinearLayout root_layout;
	 /**
	  * Navigation text views; every theme gives them a button background, so, like the
	  * LinearLayout buttons, they must be non-null before set_them runs.
	  */
	 TextView previous;		
	 TextView next;		
	 /**
	  * Button1 to Button19 always get the same drawable within one theme; a new button would need
	  * a line in each of the eleven theme branches, or it keeps whatever background it had.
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
	 LinearLayout Button12;
	 LinearLayout Button13;
	 LinearLayout Button14;
	 LinearLayout Button15;
	 LinearLayout Button16;
	 LinearLayout Button17;
	 LinearLayout Button18;
	 LinearLayout Button19;

	 /**
	  * Preferences instance that set_them reads the theme key from; set_language does not assign
	  * it because its local variable of the same name shadows it, so the field must be set before
	  * set_them or getInt throws NullPointerException.
	  */
	 private SharedPreferences mSettings;
	 /**
	  * Theme index actually applied; starts at 1, and after a random pick holds the resolved
	  * number rather than 99, while a stored value outside 1..11 other than 99 is kept as is and
	  * matches no branch.
	  */
	 int Them=1;

		 
		/**
		 * Reads selected_lang and, unless it is 0, switches the default Locale and the base
		 * resources to the matching language; 0 leaves both untouched, so the system language
		 * stays in force.
		 */
		public void set_language(){
			int Language=0;

			// A fresh lookup of the default preferences rather than the mSettings field, which
			// lets this method run even while the field is still null.
			SharedPreferences  mSettings = PreferenceManager.getDefaultSharedPreferences(this);
			// A missing key yields 0, the same as an explicit 0, so a first launch skips the
			// locale change entirely.
			Language=mSettings.getInt("selected_lang", 0);		
			if(Language!=0){
				// Starts from en so any nonzero index outside 1..39 falls through every test below
				// and ends as English; the tests are separate ifs, but each compares against a
				// distinct value, so at most one matches.
				String lang="en";
				if(Language==1)lang="ar";
				if(Language==2)lang="bg";
				if(Language==3)lang="ca";
				// For indices 4 and 5 these strings are assigned but not read, because the locale
				// for those two comes from the Locale constants below instead of from lang.
				if(Language==4)lang="zh-rCN";
				if(Language==5)lang="zh-rTW";
				if(Language==6)lang="hr";
				if(Language==7)lang="cs";
				if(Language==8)lang="da";
				if(Language==9)lang="nl";
				// Index 10 yields the same en as the fallback, so choosing it behaves exactly like
				// an out-of-range index.
				if(Language==10)lang="en";
				if(Language==11)lang="et";
				if(Language==12)lang="fi";
				if(Language==13)lang="fr";
				if(Language==14)lang="de";
				if(Language==15)lang="el";
				// iw is the legacy Java language code for Hebrew, so index 16 ends as new
				// Locale("iw").
				if(Language==16)lang="iw";
				if(Language==17)lang="hi";
				if(Language==18)lang="hu";
				if(Language==19)lang="id";
				if(Language==20)lang="it";
				if(Language==21)lang="ja";
				if(Language==22)lang="ko";
				if(Language==23)lang="lv";
				if(Language==24)lang="lt";
				if(Language==25)lang="no";
				if(Language==26)lang="pl";
				if(Language==27)lang="pt";
				if(Language==28)lang="ro";
				if(Language==29)lang="ru";
				if(Language==30)lang="sr";
				if(Language==31)lang="sk";
				if(Language==32)lang="sl";
				if(Language==33)lang="es";
				if(Language==34)lang="sv";
				if(Language==35)lang="tl";
				if(Language==36)lang="th";
				if(Language==37)lang="tr";
				if(Language==38)lang="uk";
				if(Language==39)lang="vi";

				 Locale myLocale;
				 // Chinese needs a country as well as a language, so indices 4 and 5 use
				 // Locale.SIMPLIFIED_CHINESE and Locale.TRADITIONAL_CHINESE; every other index
				 // builds a language-only locale, for example index 29 gives new Locale("ru").
				 if(Language==4)
					 myLocale = Locale.SIMPLIFIED_CHINESE;	
				 else if(Language==5)
					 myLocale = Locale.TRADITIONAL_CHINESE;	
				 else
					 myLocale = new Locale(lang);

				 // Changes the process-wide default Locale, which also affects Locale-dependent
				 // formatting elsewhere in the app, not only this activity's resources.
				 Locale.setDefault(myLocale);
				 // A new Configuration carrying just the chosen locale is what gets passed on; for
				 // example, a stored 13 leads to lang fr and a config whose locale is fr.
				 Configuration config = new Configuration();
				 config.locale = myLocale;

				 // Applies the locale to the base context's resources along with the current
				 // display metrics; text already taken from resources is not redone, so this has
				 // to run before the layout and strings it should translate are loaded.
				 getBaseContext().getResources().updateConfiguration(config, 
				              getBaseContext().getResources().getDisplayMetrics());
			}
		}
		
		 /**
		  * Resolves the theme index from the them preference, defaulting to 1, then restyles the
		  * root layout and all 21 controls with that theme's drawables; an index that matches no
		  * branch changes nothing visible.
		  */
		 public void set_them(){
			 // A missing key gives theme 1; reading through mSettings means this throws if the
			 // field was never assigned.
			 Them=mSettings.getInt("them", 1);
			 // 99 means a random theme out of 1..11
			 if(Them==99)
			 {
				 // A new Random on each call means each call can land on a different theme.
				 // nextInt(11) returns 0..10, so adding 1 gives 1..11: a draw of 0 becomes theme 1
				 // and a draw of 10 becomes theme 11.
				 Random rand= new Random();
				 Them=rand.nextInt(11)+1;
			 }
			
			// The branches form one else-if chain, so exactly one theme is applied per call. Every
			// branch sets the same 22 views, so no view keeps a drawable from an earlier theme.
			if(Them==1)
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
			 	Button12.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button13.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button14.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button15.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button16.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button17.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button18.setBackgroundResource(R.drawable.start_butt_bg1);
			 	Button19.setBackgroundResource(R.drawable.start_butt_bg1);
				// Only theme 1 gives previous and next a different drawable, start_butt_bg, from
				// the nineteen buttons' start_butt_bg1; in themes 2 to 11 all 21 controls share
				// one drawable.
				previous.setBackgroundResource(R.drawable.start_butt_bg);
				next.setBackgroundResource(R.drawable.start_butt_bg);
			}
			 else if(Them==2)
			 {
				 // Theme 2 pairs background_blue with start_butt_bg_blue on every control,
				 // previous and next included.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_blue);
				 next.setBackgroundResource(R.drawable.start_butt_bg_blue);
			 }
			 else if(Them==3)
			 {
				 // Theme 3 uses the blue1 variants, a separate drawable pair from theme 2 despite
				 // the similar name.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_blue1);
				 next.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			 }
			 else  if(Them==4)
			 {
				 // Theme 4 uses the gray pair; a random draw of 3 from nextInt, plus 1, lands
				 // here.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_gray);
				 next.setBackgroundResource(R.drawable.start_butt_bg_gray);
			 }
			 else   if(Them==5)
			 {
				 // Theme 5 uses the green pair for the root layout and all controls.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_green);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_green);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_green);
				 next.setBackgroundResource(R.drawable.start_butt_bg_green);
			 }
			 else if(Them==6){
				 // Theme 6 uses green1, distinct from theme 5's green drawables.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_green1);
				 next.setBackgroundResource(R.drawable.start_butt_bg_green1);
			 }
			 else if(Them==7)
			 {
				 // Theme 7 uses the pink pair; as in every branch from 2 on, previous and next
				 // match the buttons.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_pink);
				 next.setBackgroundResource(R.drawable.start_butt_bg_pink);

			 }
			 else  if(Them==8)
			 {
			 	// Theme 8 uses the purple pair for the root layout and all controls.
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
			 	Button12.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button13.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button14.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button15.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button16.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button17.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button18.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 	Button19.setBackgroundResource(R.drawable.start_butt_bg_purple);
				previous.setBackgroundResource(R.drawable.start_butt_bg_purple);
				next.setBackgroundResource(R.drawable.start_butt_bg_purple);
			 }
			 else if(Them==9){
				 // Theme 9 uses background_rad with start_butt_bg_rad on every control.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_rad);
				 next.setBackgroundResource(R.drawable.start_butt_bg_rad);

			 }
			 else if(Them==10){
				 // Theme 10 uses the yellow pair; a random draw of 9 plus 1 ends here.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_yellow);
				 next.setBackgroundResource(R.drawable.start_butt_bg_yellow);

			 }
			 else if(Them==11){
				 // Theme 11, the highest index the random pick can yield, uses the flower pair;
				 // values above 11 other than 99 fall past this last test and leave every
				 // background unchanged.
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
				 Button12.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button13.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button14.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button15.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button16.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button17.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button18.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 Button19.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 previous.setBackgroundResource(R.drawable.start_butt_bg_flower);
				 next.setBackgroundResource(R.drawable.start_butt_bg_flower);

			 }
		 }  

}
