package com.solranex.ovulation;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.Locale;
import java.util.Random;

//------------------------------------------------
public class page_rem extends Activity{
	private AlMenBroadcastReceiver alarm; 
//------------------------------------------------
    boolean swonoffRem1reminder;
    boolean swonoffRem2reminder;
    boolean swonoffRem3reminder;
    boolean swonoffTablreminder;
//------------------------------------------------
    boolean swonoffreminder;
    boolean swonoffovulation;
    boolean swonoffpregnant;
    boolean swonoffcicle;
//-------------------------------------------------
    LinearLayout root_layout;
	int Them=1;
    TextView textView1;
    TextView textView2;
    TextView textView3;
    TextView textView4;
    TextView textView5;
    TextView textView6;	
    private SharedPreferences mSettings;
    private ViewGroup m_contentView = null; 
//-------------------------------------------------
	int color = Color.parseColor("#44230d"); 
//-------------------------------------------------
	@Override
    public void setContentView(int layoutResID)
    {
        // The layout is inflated with no parent, so the root element's own layout_width and
        // layout_height attributes are not applied. The result goes through the View overload so
        // m_contentView is recorded.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(
                layoutResID, null);
        setContentView(contentView);
    }
//-------------------------------------------------
    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        // This cast throws ClassCastException if the view is not a ViewGroup. All content views
        // set on this activity must be containers.
        m_contentView = (ViewGroup) view;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        // Same rule as the single-argument overload: m_contentView always tracks the last view
        // passed in, and it must be a ViewGroup.
        m_contentView = (ViewGroup) view;
    }
//--------------------------------------------------------------------------------------	       
	public void set_Them()
	{
    	// mSettings, root_layout and all six text views must be assigned before this runs, or it
    	// throws NullPointerException.
    	Them = mSettings.getInt("them", 1 );
    	// 99 selects a random theme from 1 to 11
    	if(Them==99) Them = new Random().nextInt(11) + 1;
		
		// A stored value outside 1 to 11 matches no branch. The background stays as it was, and
		// color keeps its previous value, which starts as #44230d.
		if(Them==1) {
			root_layout.setBackgroundResource(R.drawable.background);	color = Color.parseColor("#44230d");
		} else if(Them==2) {
			root_layout.setBackgroundResource(R.drawable.background_blue);	color = Color.parseColor("#ffffff");				
		} else if(Them==3) {
			root_layout.setBackgroundResource(R.drawable.background_blue1);	color = Color.parseColor("#44230d");				
		} else if(Them==4) {
			root_layout.setBackgroundResource(R.drawable.background_gray);	color = Color.parseColor("#f6a874");				
		} else if(Them==5) {
			root_layout.setBackgroundResource(R.drawable.background_green);	color = Color.parseColor("#44230d");				
		} else if(Them==6) {
			root_layout.setBackgroundResource(R.drawable.background_green1);	color = Color.parseColor("#ffffff");				
		} else if(Them==7) {
			root_layout.setBackgroundResource(R.drawable.background_pink);	color = Color.parseColor("#f6a874");				
		} else if(Them==8) {
			root_layout.setBackgroundResource(R.drawable.background_purple);	color = Color.parseColor("#44230d");				
		} else if(Them==9) {
			root_layout.setBackgroundResource(R.drawable.background_rad);	color = Color.parseColor("#ffffff");				
		} else if(Them==10) {
			root_layout.setBackgroundResource(R.drawable.background_yellow);	color = Color.parseColor("#ffffff");				
		} else if(Them==11) {
			root_layout.setBackgroundResource(R.drawable.background_flower);	color = Color.parseColor("#44230d");				
		} 

		// Every theme pairs a background with a text color, so the six labels are recolored after
		// the branch, whichever theme was chosen.
		textView1.setTextColor(color);
		textView2.setTextColor(color);
		textView3.setTextColor(color);
		textView4.setTextColor(color);
		textView5.setTextColor(color);
		textView6.setTextColor(color);
		
		// The photo check runs last so that an existing bg.jpg replaces the theme background. The
		// text color still comes from the theme.
		if(mSettings.getBoolean("background_photo", false)==true && new File("/sdcard/FemaleDiaryPro/bg.jpg").exists()==true)
		{		
           BitmapDrawable b = new BitmapDrawable("/sdcard/FemaleDiaryPro/bg.jpg"); 
           root_layout.setBackgroundDrawable(b);
		}
	}
 //-------------------------------------------------------------
	public void set_language()
	{		   		  
		   // This reads the default shared preferences, which may not be the same store as
		   // mSettings.
		   int selected_lang = PreferenceManager.getDefaultSharedPreferences(this).getInt("selected_lang",0);  
		   String lang="";
		   // Indices 0 and 10 both give "en", and any index above 39 or below 0 falls back to
		   // "en".
		   if(selected_lang==0) lang = "en";
		   else if(selected_lang==1) lang = "ar";
		   else if(selected_lang==2) lang = "bg";
		   else if(selected_lang==3) lang = "ca";
		   else if(selected_lang==4) lang = "zh-rCN";
		   else if(selected_lang==5) lang = "zh-rTW";
		   else if(selected_lang==6) lang = "hr";
		   else if(selected_lang==7) lang = "cs";
		   else if(selected_lang==8) lang = "da";
		   else if(selected_lang==9) lang = "nl";
		   else if(selected_lang==10) lang = "en";
		   else if(selected_lang==11) lang = "et";
		   else if(selected_lang==12) lang = "fi";
		   else if(selected_lang==13) lang = "fr";
		   else if(selected_lang==14) lang = "de";
		   else if(selected_lang==15) lang = "el";
		   else if(selected_lang==16) lang = "iw";//he
		   else if(selected_lang==17) lang = "hi";
		   else if(selected_lang==18) lang = "hu";
		   else if(selected_lang==19) lang = "id";
		   else if(selected_lang==20) lang = "it";
		   else if(selected_lang==21) lang = "ja";
		   else if(selected_lang==22) lang = "ko";
		   else if(selected_lang==23) lang = "lv";
		   else if(selected_lang==24) lang = "lt";
		   else if(selected_lang==25) lang = "no";
		   else if(selected_lang==26) lang = "pl";
		   else if(selected_lang==27) lang = "pt";
		   else if(selected_lang==28) lang = "ro";
		   else if(selected_lang==29) lang = "ru";
		   else if(selected_lang==30) lang = "sr";
		   else if(selected_lang==31) lang = "sk";
		   else if(selected_lang==32) lang = "sl";
		   else if(selected_lang==33) lang = "es";
		   else if(selected_lang==34) lang = "sv";
		   else if(selected_lang==35) lang = "tl";
		   else if(selected_lang==36) lang = "th";
		   else if(selected_lang==37) lang = "tr";
		   else if(selected_lang==38) lang = "uk";
		   else if(selected_lang==39) lang = "vi";
		   else lang = "en";
		   
		   // Index 0 leaves the configuration untouched, so the device locale stays in effect.
		   // Index 10 and out-of-range values do switch to English.
		   if(selected_lang!=0)
		   {
			    //Change locale settings in the app.
			    Locale locale = null;
			    // "zh-rCN" and "zh-rTW" are resource-folder qualifiers, not language codes. new
			    // Locale would not match them, so the Chinese variants use the predefined
			    // constants.
			    if(selected_lang==4){
					locale = Locale.SIMPLIFIED_CHINESE;			    	
			    } else if(selected_lang==5){					
					locale = Locale.TRADITIONAL_CHINESE;
			    } else {
			    	locale = new Locale(lang);
			    }			    
			    
				// setDefault changes the locale for the whole process. Only strings and layouts
				// loaded after updateConfiguration use the new language, so this must run before
				// the views are inflated.
				Locale.setDefault(locale);			
				Configuration config = new Configuration();
				config.locale = locale;
				getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		   }		   		   
		   
	}
//-------------------------------------------------	
	public void swonoffRem1reminder(View v)
    {
		// All eight toggle handlers follow one pattern: flip the field, save it under a preference
		// key with the same name, then cancel or schedule the matching alarm.
		if(swonoffRem1reminder==true)
		{
			swonoffRem1reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem1reminder", false);
			// commit writes synchronously, so the new state is on disk before the alarm is
			// changed.
			editor.commit();
			
			if(alarm!=null) alarm.CancelAlarmRemRem1(this);	
		} else {
			swonoffRem1reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem1reminder", true);
			editor.commit();
			
			// When alarm is null, switching on still saves true, but nothing is scheduled and no
			// toast is shown.
			if(alarm!=null) { alarm.SetAlarmRemRem1( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		// The UI is redrawn from the field values, which were just updated.
		ShowUI();	
	} 
//-------------------------------------------------
	public void swonoffRem2reminder(View v)
    {
		if(swonoffRem2reminder==true) 
		{
			swonoffRem2reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem2reminder", false);
			editor.commit();
			
			// Cancel runs only when alarm is set. With a null alarm, any alarm scheduled earlier
			// stays in place even though the preference now says false.
			if(alarm!=null) alarm.CancelAlarmRemRem2(this);			
			
		} else {
			swonoffRem2reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem2reminder", true);
			editor.commit();
			
			// The toast confirms only that scheduling was requested. It appears only when alarm is
			// non-null.
			if(alarm!=null) { alarm.SetAlarmRemRem2( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	} 
//-------------------------------------------------
	public void swonoffRem3reminder(View v)
    {
		if(swonoffRem3reminder==true)
		{
			swonoffRem3reminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem3reminder", false);
			editor.commit();
			
			// The preference is cleared before cancelling, so the saved state reads off even if
			// cancelling does nothing.
			if(alarm!=null) alarm.CancelAlarmRemRem3(this);			
			
		} else {
			swonoffRem3reminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffRem3reminder", true);
			editor.commit();
			
			if(alarm!=null) { alarm.SetAlarmRemRem3( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	} 
//-------------------------------------------------        
	public void swonoffTablreminder(View v)
    {
		if(swonoffTablreminder==true)
		{
			swonoffTablreminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffTablreminder", false);
			editor.commit();
			
			// Each handler cancels only its own alarm. Turning this one off leaves the other
			// reminders running.
			if(alarm!=null) alarm.CancelAlarmRemTabl(this);			
			
		} else {
			swonoffTablreminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffTablreminder", true);
			editor.commit();
			
			if(alarm!=null) { alarm.SetAlarmRemTabl( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}   
//-------------------------------------------------
	public void swonoffcicle(View v)
    {
		if(swonoffcicle==true) 
		{
			swonoffcicle = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffcicle", false);
			editor.commit();
			
			// The field and the preference must stay in step. The next tap decides its direction
			// from the field, not from storage.
			if(alarm!=null) alarm.CancelAlarmCicle(this);			
			
		} else {
			swonoffcicle = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffcicle", true);
			editor.commit();
			
			if(alarm!=null) { alarm.SetAlarmCicle( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}     
//-------------------------------------------------
	public void swonoffovulation(View v)
    {
		if(swonoffovulation==true) 
		{
			swonoffovulation = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffovulation", false);
			editor.commit();						
			
			// Turning this off cancels the alarm immediately and shows no toast, unlike turning it
			// on.
			if(alarm!=null) alarm.CancelAlarmOvulation(this);			
			
		} else {
			swonoffovulation = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffovulation", true);
			editor.commit();
			
			if(alarm!=null) { alarm.SetAlarmOvulation( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}     
//-------------------------------------------------  
	public void swonoffpregnant(View v)
    {
		if(swonoffpregnant==true) 
		{
			swonoffpregnant = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffpregnant", false);
			editor.commit();						
			
			// Same pattern as the other toggles. Only the key and the alarm method differ, and
			// they must match the names used by the other handlers.
			if(alarm!=null) alarm.CancelAlarmPregnant(this);			
			
		} else {
			swonoffpregnant = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffpregnant", true);
			editor.commit();						
			
			if(alarm!=null) { alarm.SetAlarmPregnant( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 			
		}
		ShowUI();
	}   
//-------------------------------------------------  
	public void swonoffreminder(View v)
    {
		if(swonoffreminder==true) 
		{
			swonoffreminder = false;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffreminder", false);
			editor.commit();			
			
			// This cancels only the alarm tied to the "swonoffreminder" key. The numbered
			// reminders are switched separately.
			if(alarm!=null) alarm.CancelAlarmRem(this);			
			
		} else {
			swonoffreminder = true;  
			
			SharedPreferences.Editor editor = mSettings.edit();
			editor.putBoolean("swonoffreminder", true);
			editor.commit();			
			
			// Tapping repeatedly alternates between set and cancel. No guard prevents scheduling
			// twice if the field was loaded out of step with the preference.
			if(alarm!=null) { alarm.SetAlarmRem( this); Toast.makeText( this,""+getString(R.string.rem_on),Toast.LENGTH_LONG).show(); } 		
		}
		ShowUI();
	} 
//-------------------------------------------------
}
