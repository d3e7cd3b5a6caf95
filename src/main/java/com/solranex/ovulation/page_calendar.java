/*
 * Shows one month as a grid of day cells and lets the user move between months with buttons,
 * horizontal swipes or a month-year slider. Tapping a filled cell opens a day entry screen. The
 * shared Calendar in month is the single cursor: navigation moves it to day 1 of the target month,
 * then refreshCalendar has the adapter rebuild its days and retitles the header. onCreate wires
 * views and listeners and computes screen sizes, while onResume rebuilds the weekday headers, the
 * colour theme and the adapter from preferences, so the adapter exists only after the first
 * resume. Font scale, animations, theme and language all come from the default SharedPreferences,
 * and onDestroy strips drawables from the view tree recorded by the setContentView overrides.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.DateSlider.DateSlider;
import com.DateSlider.MonthYearDateSlider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

public class page_calendar extends Activity {
	
	
	/**
	 * Root of the inflated layout, captured by every setContentView override so that onDestroy can
	 * walk it and clear its drawables; it is set back to null after that walk.
	 */
	private ViewGroup m_contentView = null;
	
	
	private SharedPreferences mSettings;
	
	/**
	 * Static flag checked in onResume: while it is nonzero the grid entry animation is skipped for
	 * that resume, and onResume always resets it to 0 afterwards.
	 */
	public static int FromAdd = 0;
	
	public Handler handler;
	

	

	TextView next;
	TextView previous;

	public ArrayList<String> items;
	/**
	 * Month cursor shared by the adapter, the grid click handler, the slider listener and both
	 * navigation methods; navigation always sets the day to 1 so stepping from a 31st cannot spill
	 * into the following month.
	 */
	public Calendar month; 
	public CalendarAdapter adapter;
	GridView gridview; 
	TextView textViewDay1;
	TextView textViewDay2;
	TextView textViewDay3;
	TextView textViewDay4;
	TextView textViewDay5;
	TextView textViewDay6;
	TextView textViewDay7;
	
	
	/**
	 * Screen width and height multiplied by display density in onCreate; the width drives the font
	 * size bounds in onCreate, enlarge_font and decrease_font.
	 */
	public static float ScreenSizeWidthFloat,ScreenSizeHeightFloat;
	
	
	ViewFlipper viewFlipperCal;
	/**
	 * X position saved on ACTION_DOWN and compared with the ACTION_UP position to detect a
	 * horizontal swipe.
	 */
	int X_DOWN = 0;
	
	/**
	 * Read on each resume; 1 selects the first weekday header layout, and any other value selects
	 * the layout that starts one day earlier.
	 */
	int first_day_week;
	
	
	int Them; //номер выбранной темы
	LinearLayout root_layout; //главный слой
	
	
    static final int DEFAULTDATESELECTOR_ID = 0;
    
    
    AdView adView;
    
     
    //========================================================
    // Menu
    //========================================================
    
	final int MENU_BMI = 1;
	final int MENU_ENLARGR_FONT = 2;
	final int MENU_DECREASE_FONT = 3;

	
	/**
	 * Static font scale loaded in onCreate from "font_size_koef", defaulting to the width-derived
	 * date text size, and changed in 5 percent steps by the two font methods.
	 */
	public static float font_size_koef;

	/**
	 * Shrinks the scale by 5 percent and accepts the new value only while it stays above half of
	 * the width-derived base size. Only an accepted value is committed to preferences and redrawn;
	 * otherwise the step is undone and a toast reports the lower limit.
	 */
	public void decrease_font() {
		
		//font
		font_size_koef = font_size_koef * (float) 0.95;
		// Base size is 0.7 × (((width/7 − 10)/1.1)/5), truncated to int. For ScreenSizeWidthFloat
		// 2160: 2160/7 ≈ 308.6, minus 10 ≈ 298.6, /1.1 ≈ 271.4, /5 ≈ 54.3, ×0.7 ≈ 38.0, giving 38,
		// so the scale may not drop to 19 or below.
		int date_view_text_size = (int) ((float) 0.7 * ((((ScreenSizeWidthFloat/7) - (float) 10)/(float) 1.1)/5));
		
		//если не получается уменьшить еще шрифт больше, потому что он стал меньше минимального
		if (font_size_koef > ((float) date_view_text_size * (float) 0.5)) {
			
			// commit writes synchronously, so the stored scale is already saved before the
			// calendar is redrawn.
			SharedPreferences.Editor editor = mSettings.edit();   editor.putFloat("font_size_koef", font_size_koef);      editor.commit();   
			
			// refreshCalendar uses adapter, which onResume creates, so this method works only
			// after the activity has resumed.
			refreshCalendar();
		} else {
			font_size_koef = font_size_koef / (float) 0.95;

			Toast.makeText(this, getString(R.string.font_is_too_small), Toast.LENGTH_LONG).show();
			
		}
	}

	/**
	 * Mirror of decrease_font: grows the scale by 5 percent while it stays below 1.5 times the
	 * base size. With the base of 38 the cap is 57, so from 38 eight steps pass (38 × 1.05^8 ≈
	 * 56.1) and the ninth (≈ 58.9) is refused.
	 */
	public void enlarge_font() {
		
		//font
		font_size_koef = font_size_koef * (float) 1.05;
		// Same formula as in onCreate, recomputed from the static width each time so the bounds
		// match the current screen figures.
		int date_view_text_size = (int) ((float) 0.7 * ((((ScreenSizeWidthFloat/7) - (float) 10)/(float) 1.1)/5));
		
		//если не получается увеличить еще шрифт больше, потому что он стал больше максимального
		if (font_size_koef < ((float) date_view_text_size * (float) 1.5)) {
					
			SharedPreferences.Editor editor = mSettings.edit();   editor.putFloat("font_size_koef", font_size_koef);      editor.commit();   
			
			refreshCalendar();
		} else {
			font_size_koef = font_size_koef / (float) 1.05;

			Toast.makeText(this, getString(R.string.font_is_too_large), Toast.LENGTH_LONG).show();
			
		}
		
	}
	
	
	
	 //Методы для работы с рекурсированием (очисткой всех рисунков при уничтожении активити)
    private void nullViewDrawable(View view) 
    {
      // Every View has a background, so this step applies to all views; the catch keeps one
      // failing view from stopping the recursive walk.
      try 
      {
       view.setBackgroundDrawable(null);
      } 
      catch (Exception e) 
      {
      }
      try 
      {
       // Views that are not ImageView throw ClassCastException here, which is swallowed, so only
       // image views also lose their image drawable.
       ImageView imageView = (ImageView) view;
       imageView.setImageDrawable(null);
       imageView.setBackgroundDrawable(null);
      } 
      catch (Exception e) 
      {
      }
    }

    /**
     * Depth-first: children are cleared before the view itself. Leaves that are not ViewGroups
     * fail the cast, skip the loop and go straight to clearing their own drawables.
     */
    private void nullViewDrawablesRecursive(View view) 
    {
      if(view != null) 
      {
       try 
       {
        ViewGroup viewGroup = (ViewGroup) view;
          final int childCount = viewGroup.getChildCount();
          for (int index = 0; index < childCount; ++index) 
          {
           final View child = viewGroup.getChildAt(index);
           nullViewDrawablesRecursive(child);
          }
       }
       catch (Exception e) 
       {
       }
       nullViewDrawable(view);
      }
    }
   
   
   //свое уничтожение вместе с рисунками
     @Override
     protected void onDestroy()
     {
             // Tears down the ad banner, then unhooks all drawables under the recorded root so
             // their bitmaps are no longer referenced from the views, and drops the root
             // reference.
             super.onDestroy();
             // adView is created in onCreate, so it is null here only if onCreate stopped before
             // the ad setup.
             if ( adView != null ) {
               adView.destroy();
             }
             
             nullViewDrawablesRecursive(m_contentView);
             m_contentView = null;
             
             System.gc();
     }


    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed: instead of the default finish, it starts SecretDiary2018 and returns
        // true so the superclass never sees the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	
    		 //при нажатии кнопки назад, идем на главную форму
     		Intent intent = new Intent(page_calendar.this, SecretDiary2018.class);
     	    startActivity(intent);
    		
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
    
	
    @Override
    protected void onPause() {
    	super.onPause(); 
		// adView is used without a null check here, relying on onCreate having built it before any
		// pause.
		adView.pause();
		System.gc();
    } 
    
    
    @Override
    protected void onResume() {
        super.onResume();
        
        //возобновляем рекламу
        adView.resume();
        System.gc();
        
        
        // Read on every resume so that a change made on another screen shows when the user
        // returns.
        first_day_week = mSettings.getInt("first_day_week", 1);
        
    	//названия дней недели 
    	if (first_day_week == 1) {
            
        	// Month 12 is out of range, and the default lenient Calendar rolls it into January of
        	// the following year. Seven consecutive day numbers therefore give seven consecutive
        	// weekday abbreviations through the "EEE" pattern, in the default locale that
        	// set_language may have changed.
        	Calendar cal = Calendar.getInstance();
        	  cal.set(2013, 12, 6, 1, 1, 1); 
        	textViewDay1.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 7, 0, 0, 0); 
        	textViewDay2.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 8, 0, 0, 0); 
        	textViewDay3.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 9, 0, 0, 0); 
        	textViewDay4.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 10, 0, 0, 0); 
        	textViewDay5.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 11, 0, 0, 0); 
        	textViewDay6.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 12, 0, 0, 0); 
        	textViewDay7.setText(DateFormat.format("EEE", cal));
        	
        } else {
        	
        	// This branch starts one day earlier than the branch above, so every header column
        	// shows the weekday before the one shown in the other layout.
        	Calendar cal = Calendar.getInstance();
        	  cal.set(2013, 12, 5, 0, 0, 0); 
        	textViewDay1.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 6, 0, 0, 0); 
        	textViewDay2.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 7, 0, 0, 0); 
        	textViewDay3.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 8, 0, 0, 0); 
        	textViewDay4.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 9, 0, 0, 0); 
        	textViewDay5.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 10, 0, 0, 0); 
        	textViewDay6.setText(DateFormat.format("EEE", cal));
        	  cal.set(2013, 12, 11, 0, 0, 0); 
        	textViewDay7.setText(DateFormat.format("EEE", cal));
        	
        }
        
        
		// Default 1 is the first theme; a stored 99 is resolved to a random theme inside set_Them
		// before the adapter below receives Them.
		Them = mSettings.getInt("them", 1);
		set_Them();
        
        // A fresh adapter is built on each resume so that theme and month changes take effect;
        // refreshCalendar and the font methods depend on this instance existing.
        adapter = new CalendarAdapter(this, month, Them);
        gridview.setAdapter(adapter);
        
       // The grid animation runs only when "swonoff" is true (its default) and FromAdd is 0.
       if (mSettings.getBoolean("swonoff", true) == true) {
	   if (FromAdd == 0) {
        
	        //анимация грида с разными эффектами
	            // Load the transition
               Random rnd = new Random(); int n = 4;  final int rand = rnd.nextInt(n);  //берем случайную цифру
   	        if (rand == 0) {
    	        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(page_calendar.this, R.anim.layout_from_left);
    	        // Set the Controller
    	        gridview.setLayoutAnimation(controller);
    	        controller.start();
            } else if (rand == 1) {
            	LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(page_calendar.this, R.anim.layout_from_right);
    	        gridview.setLayoutAnimation(controller);
    	        controller.start();
            } else if (rand == 2) {
            	LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(page_calendar.this, R.anim.layout_from_bottom);
    	        gridview.setLayoutAnimation(controller);
    	        controller.start();
            } else {
            	LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(page_calendar.this, R.anim.layout_from_top);
    	        gridview.setLayoutAnimation(controller);
    	        controller.start();
            } 
   	        
	        }
	   }
        // Reset unconditionally so that a nonzero FromAdd suppresses the animation for exactly one
        // resume.
        FromAdd = 0;
    }
    
    /**
     * Takes a View parameter, the form Android requires for click handlers named in layout XML.
     * Opens a help menu dialog whose four entries lead to a second help dialog, the backup help
     * screen, enlarging the font or shrinking it.
     */
    public void help_calendar_Click(View v) {

    				final Dialog dialog = new Dialog(page_calendar.this);
    				dialog.setContentView(R.layout.dialog_help_calendar);
    				
                    if (mSettings.getBoolean("swonoff", true) == true) {
                        
	                       // nextInt(6) gives 0 to 5, one branch per dialog animation style, so
	                       // every drawn value sets an animation.
	                       Random rnd = new Random(); int n = 6;  final int rand = rnd.nextInt(n);  //берем случайную цифру
	    		        if (rand == 0) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; // добавляем анимацию
	                    } else if (rand == 1) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; // добавляем анимацию
	                    } else if (rand == 2) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; // добавляем анимацию
	                    } else if (rand == 3) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; // добавляем анимацию
	                    } else if (rand == 4) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; // добавляем анимацию
	                    } else if (rand == 5) {
	                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; // добавляем анимацию
	                    }
	    		        
                    }
                    // A transparent window background lets the dialog layout's own shape show
                    // instead of the default dialog frame.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); // очищаем фон
                    
                    //первая кнопка
                    LinearLayout button1= (LinearLayout) dialog.findViewById(R.id.button1);
                    button1.setOnClickListener(new View.OnClickListener() { 
                       public void onClick(View view) 
                       { 
                   
                    	   // The menu dialog is dismissed before the second help dialog is built,
                    	   // so only one of them is on screen.
                    	   dialog.dismiss();
                    	   
                    	   
	                   		// This local shadows the outer final dialog; dialog4 below is a final
	                   		// alias so the inner listener can dismiss this second dialog.
	                   		Dialog dialog = new Dialog(page_calendar.this);
		                   		dialog.setContentView(R.layout.help_dialog_calendar);
		                   		
		                   		
			                       if (mSettings.getBoolean("swonoff", true) == true) {
				                       Random rnd = new Random(); int n = 6;  final int rand = rnd.nextInt(n);  //берем случайную цифру
				    		        if (rand == 0) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; // добавляем анимацию
				                    } else if (rand == 1) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; // добавляем анимацию
				                    } else if (rand == 2) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; // добавляем анимацию
				                    } else if (rand == 3) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; // добавляем анимацию
				                    } else if (rand == 4) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; // добавляем анимацию
				                    } else if (rand == 5) {
				                        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; // добавляем анимацию
				                    }
				    		        
			                    }
			                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); // очищаем фон
	
			                    final Dialog dialog4 = dialog;
			                    
			                    //первая кнопка
			                    Button button3= (Button) dialog.findViewById(R.id.button1);
			                    button3.setOnClickListener(new View.OnClickListener() { 
			                     public void onClick(View view) 
				                     { 
			                    	  dialog4.dismiss();    
				                     }
				                   });
			                    
			                    
			                    dialog.show();
			                    
                    	   
                       }
                     });
                    
                    
                    //вторая кнопка
                    LinearLayout button2= (LinearLayout) dialog.findViewById(R.id.button2);
                    button2.setOnClickListener(new View.OnClickListener() { 
                       public void onClick(View view) 
                       { 
                   
                    	   // Dismissed before leaving so the dialog is not still showing when the
                    	   // user comes back.
                    	   dialog.dismiss();
                    		Intent intent;
                            intent = new Intent(page_calendar.this, page_backup_help.class);
                            startActivity(intent);
                    	   
                       }
                     });

                    //третья кнопка
                    LinearLayout button3= (LinearLayout) dialog.findViewById(R.id.button3);
                    button3.setOnClickListener(new View.OnClickListener() { 
                       public void onClick(View view) 
                       { 
                    	   // The font methods end in refreshCalendar, which needs the adapter from
                    	   // onResume; the activity has already resumed by the time this dialog
                    	   // can be clicked.
                    	   dialog.dismiss(); 
                   
                	enlarge_font();
                       }
                     });
                    
                    //четвертая кнопка
                    LinearLayout button4= (LinearLayout) dialog.findViewById(R.id.button4);
                    button4.setOnClickListener(new View.OnClickListener() { 
                       public void onClick(View view) 
                       { 
                    	   dialog.dismiss(); 
                   
                    decrease_font();
                       }
                     });
                    
                    
    		 		dialog.show();


    }

    @Override
    public void onStart() {
        // Start and stop are reported from matching lifecycle callbacks so each visible period of
        // the screen is measured once.
        super.onStart();
        
        // report the activity start to Analytics
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        
    }

    
    @Override
    public void onStop() {
        super.onStop();
       
        // Stop the analytics tracking
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        
        }
    
    	
 
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
//set language
 		set_language();
		setContentView(R.layout.page_calendar); 
		//закрываем уведомление, если оно еще не закрыто
				NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);  
			// Cancels the notification posted with id 555, if it is still shown, as soon as the
			// calendar opens.
			mNotificationManager.cancel(555); 


       //определяем размер экрана устройства
       WindowManager w = getWindowManager();
		Display d = w.getDefaultDisplay();
		// Raw pixel width, kept final so that the swipe listener can capture it for its one-third
		// threshold.
		final int ScreenSizeWidth = d.getWidth();
		int ScreenSizeHeight = d.getHeight();
		viewFlipperCal = (ViewFlipper) findViewById(R.id.viewFlipperCal); 
		root_layout = (LinearLayout) findViewById(R.id.root_layout);
		  //переводим к числу пикселей на текущем устройстве с учетом его плотности
		final float scale = getResources().getDisplayMetrics().density;
		// Converted by density once here; the static result is reused by both font methods.
		ScreenSizeWidthFloat = ((float) ScreenSizeWidth) * scale;
		ScreenSizeHeightFloat = ((float) ScreenSizeHeight) * scale;

		
		
        // Must exist before onNewIntent runs, because that method calls set on this field.
        month = Calendar.getInstance(); 
        
             
        // Points the month cursor at today's date on launch; the same method runs for later
        // intents delivered to this instance.
        onNewIntent(getIntent());

        items = new ArrayList<String>(); 
        
        gridview = (GridView) findViewById(R.id.gridview);

        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
        
        
    	final TextView title = (TextView) findViewById(R.id.title);
    	// The title is formatted here once, then again by refreshCalendar after every month
    	// change.
    	title.setText(DateFormat.format("MMMM yyyy", month));
        
    	
    	//названия дней недели
	     textViewDay1 = (TextView) findViewById(R.id.textViewDay1);
	     textViewDay2 = (TextView) findViewById(R.id.textViewDay2);
	     textViewDay3 = (TextView) findViewById(R.id.textViewDay3);
	     textViewDay4 = (TextView) findViewById(R.id.textViewDay4);
	     textViewDay5 = (TextView) findViewById(R.id.textViewDay5);
	     textViewDay6 = (TextView) findViewById(R.id.textViewDay6);
	     textViewDay7 = (TextView) findViewById(R.id.textViewDay7);
    	
  //определение размера шрифта
		//font
		int date_view_text_size = (int) ((float) 0.7 * ((((ScreenSizeWidthFloat/7) - (float) 10)/(float) 1.1)/5));
		// On first launch the scale falls back to the base size itself, the middle of the range
		// the font methods allow (half to one and a half times the base).
		font_size_koef = mSettings.getFloat("font_size_koef", date_view_text_size);
        
        
        previous = (TextView) findViewById(R.id.previous);

        previous.setOnClickListener(new View.OnClickListener() { 
        public void onClick(View v) {
            previousMonth();
           }
         }); 
        next = (TextView) findViewById(R.id.next); 
        next.setOnClickListener(new View.OnClickListener() { 
        public void onClick(View v) {
            nextMonth();

           } 
        }); 
        // Tapping a cell that shows a day number opens page_add for that date; padding cells with
        // empty text are ignored.
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
                 public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
              
              TextView tv =  (TextView) v.findViewById(R.id.date);
              if (tv instanceof TextView && !tv.getText().equals("")) {   
                  
              	// Not a copy: setting DATE below moves the shared month cursor itself to the
              	// tapped day.
              	Calendar calendar = month;

              	calendar.set(java.util.Calendar.DATE, Integer.parseInt(tv.getText()+""));
                  Intent i = new Intent(page_calendar.this, page_add.class);

         	  i.putExtra("dateDay",calendar.get(java.util.Calendar.DATE));
         	  // Calendar.MONTH is zero-based, so for January this extra carries 0.
         	  i.putExtra("dateMonth",calendar.get(java.util.Calendar.MONTH));
         	  i.putExtra("dateYear",calendar.get(java.util.Calendar.YEAR));
         	    startActivity(i);

              }



     }
      });
        
        //для отслеживания движений рукой (свайпание) по грид вью на экране
        gridview.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					X_DOWN = (int) event.getX();
				}
				
				if(event.getAction() == MotionEvent.ACTION_UP) {
					// A swipe counts only beyond a third of the raw screen width. With 1080 px,
					// the threshold is 360: moving left from x 800 to 400 is a 400 px difference
					// and runs nextMonth, and moving right by more than 360 runs previousMonth.
					if (X_DOWN - event.getX() > 0 && (X_DOWN - event.getX()) > (ScreenSizeWidth/3)) {
						nextMonth();
						return true;
					} else if (X_DOWN - event.getX() < 0 && (X_DOWN - event.getX()) < ( (ScreenSizeWidth/3) * -1) ) {
						previousMonth();
						return true;
					}
				}
				
				// Returning false for short movements and other actions lets GridView handle the
				// event, so item taps still reach the click listener.
				return false;
			}
        	
        });

       title.setOnClickListener(new View.OnClickListener() {
    	   public void onClick(View view) {
    	   
    	   // Managed-dialog call: id 0 reaches onCreateDialog, which builds the month-year slider;
    	   // Activity keeps and reuses that dialog on later calls.
    	   showDialog(DEFAULTDATESELECTOR_ID);
    	
   }
   });
       
       

    	//создаем баннер рекламы
    	adView = new AdView(this);
    	
    	 adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	 adView.setAdSize(AdSize.SMART_BANNER);
       
    	 LinearLayout ad_layout = (LinearLayout) findViewById(R.id.ad_layout);

    	 // The banner is added in code to the placeholder layout; onPause, onResume and onDestroy
    	 // pause, resume and destroy it in turn.
    	 ad_layout.addView(adView);
    	 
    	 
  	   //  Initiate a generic request to load it with an ad
  	AdRequest adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);
    	 


        
    }
    
    /**
     * Moves the cursor to day 1 of the chosen year and month, refreshes, then plays the same
     * forward flip that nextMonth uses, whether the jump went forward or back.
     */
    private DateSlider.OnDateSetListener mMonthYearSetListener = new DateSlider.OnDateSetListener() {
            public void onDateSet(DateSlider view, Calendar selectedDate) {

        	month.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), 1);
            
            refreshCalendar();
            
            if (mSettings.getBoolean("swonoff", true) == true) {
	            //анимация
	            viewFlipperCal.setInAnimation(page_calendar.this,R.anim.push_left_in1);
	            viewFlipperCal.setOutAnimation(page_calendar.this, R.anim.push_left_out1);
	            viewFlipperCal.showNext();
            }
            
            }
    };

    @Override
	protected Dialog onCreateDialog(int id) {
        // The slider opens at today's date, not at the month currently shown.
        Calendar calendar = Calendar.getInstance();
        switch (id) {
                case DEFAULTDATESELECTOR_ID:
                        return new MonthYearDateSlider(this, mMonthYearSetListener, calendar);
        }
        // Any other id produces no dialog.
        return null;
	}

    @Override
    public void onNewIntent(Intent intent) {
    	// Sets month to today's year, month and day; the intent argument is never read.
    	Calendar calendar = Calendar.getInstance();
    	calendar.get(java.util.Calendar.MONTH);
        month.set(calendar.get(java.util.Calendar.YEAR), calendar.get(java.util.Calendar.MONTH), calendar.get(java.util.Calendar.DAY_OF_MONTH));
    }

    

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.page_calendar, menu);

		return true;
	}
	
	//обработчик нажатий элементов на контекстном меня
		@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			
			// Handle item selection
		    switch (item.getItemId()) {
		    case R.id.enlarge_font:
		        	enlarge_font();
		    	break;
		    case R.id.decrease_font:
		    		decrease_font();
		    	break;
		    case R.id.calculations:
            startActivity(new Intent(this, page_calculations.class));
        	break;
		    case R.id.help:
		    	
		    	
		    		// Any exception from building or showing the help dialog is logged rather than
		    		// crashing the screen.
		    		try { 

                   	   
                   		Dialog dialog = new Dialog(page_calendar.this);
	                   		dialog.setContentView(R.layout.help_dialog_calendar);
	                       if (mSettings.getBoolean("swonoff", true) == true) {
		                       Random rnd = new Random(); int n = 6;
       	   		        final int rand = rnd.nextInt(n);  //берем случайную цифру
       	   		        if (rand == 0) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1; // добавляем анимацию
       	                } else if (rand == 1) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2; // добавляем анимацию
       	                } else if (rand == 2) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3; // добавляем анимацию
       	                } else if (rand == 3) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4; // добавляем анимацию
       	                } else if (rand == 4) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5; // добавляем анимацию
       	                } else if (rand == 5) {
       	                    dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6; // добавляем анимацию
       	                }
       	    		        
                       }
                       dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT)); // очищаем фон

                       // Final alias so the anonymous listener can dismiss this dialog.
                       final Dialog dialog4 = dialog;
                       
                       //первая кнопка
                       Button button3= (Button) dialog.findViewById(R.id.button1);
                       button3.setOnClickListener(new View.OnClickListener() { 
                        public void onClick(View view) 
   	                     { 
               	    	  dialog4.dismiss();    
   	                     }
   	                   });
                       
                       
                       dialog.show();

                      
                   }   catch (Exception e) {
 				  Log.e("Error", "Cannot launch", e);
 			}     
		    	break;
		    }
			// Returns true for every item, including ids not matched above, so no selection
			// reaches the superclass handler.
			return true;
		}
	
	/**
	 * Steps back one month. In January (minimum 0) it jumps to December of the previous year, so
	 * month 0 of year Y becomes month 11 of Y−1, day 1. It then refreshes and, when animations are
	 * on, flips the ViewFlipper backwards.
	 */
	public void previousMonth() {
		
		if(month.get(java.util.Calendar.MONTH)== month.getActualMinimum(java.util.Calendar.MONTH)) {				
            month.set(month.get(java.util.Calendar.YEAR)-1, month.getActualMaximum(java.util.Calendar.MONTH), 1);
		} else {
			// день сбрасываем на 1, чтобы 31-е число не перескакивало через короткий месяц
			month.set(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH)-1, 1);
		}
		
        
        refreshCalendar();
        
        if (mSettings.getBoolean("swonoff", true) == true) {
            //анимация
            viewFlipperCal.setInAnimation(page_calendar.this, R.anim.push_right_in1);
            viewFlipperCal.setOutAnimation(page_calendar.this, R.anim.push_right_out1);
            viewFlipperCal.showPrevious();
        }
	}
	
	/**
	 * Steps forward one month, then refreshes and, when animations are on, flips the ViewFlipper
	 * forwards.
	 */
	public void nextMonth() {
		
		// December (maximum 11) wraps to January of the next year, day 1; every other month simply
		// adds one.
		if(month.get(java.util.Calendar.MONTH)== month.getActualMaximum(java.util.Calendar.MONTH)) {	
			 month.set((month.get(java.util.Calendar.YEAR)+1),month.getActualMinimum(java.util.Calendar.MONTH), 1);
			
		} else {
			// день сбрасываем на 1, чтобы 31-е число не перескакивало через короткий месяц
			 month.set(month.get(java.util.Calendar.YEAR), month.get(java.util.Calendar.MONTH)+1, 1);
		}
		
        refreshCalendar();
        
        if (mSettings.getBoolean("swonoff", true) == true) {
            //анимация
            viewFlipperCal.setInAnimation(page_calendar.this, R.anim.push_left_in1);
            viewFlipperCal.setOutAnimation(page_calendar.this, R.anim.push_left_out1);
            viewFlipperCal.showNext();
        }
	}
	
	/**
	 * Refresh calendar
	 */
	public void refreshCalendar() {
		TextView title = (TextView) findViewById(R.id.title);
		
		// refreshDays rebuilds the adapter's day list from the cursor before notifyDataSetChanged
		// redraws the grid, so these two calls must stay in this order.
		adapter.refreshDays();
		adapter.notifyDataSetChanged();
		
		// The title follows the cursor, formatted as full month name and four-digit year in the
		// default locale.
		title.setText(DateFormat.format("MMMM yyyy", month));
	}
	
	@Override
	public void setContentView(int layoutResID) {
	     // Inflated without a parent and forwarded to the View overload, so every path records
	     // m_contentView for onDestroy.
	     ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(layoutResID, null);
	     setContentView(contentView);
	}
	
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		// The cast requires the layout root to be a ViewGroup, otherwise setContentView throws.
		m_contentView = (ViewGroup) view;
	}
	
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		m_contentView = (ViewGroup) view;
	}
	
	
/////////////////////////////////////////	
	//установка цветовой темы
	 public void set_Them() {
			
			// A stored 99 is replaced by 1 to 11 (nextInt(11) plus 1), drawn again on each resume;
			// Them then holds the concrete value passed to the adapter.
			if (Them == 99) {  //при нажатии на пункт "случайно"
    	    	  Random rnd = new Random(); int n = 11;  final int rand = rnd.nextInt(n) + 1;  //берем случайную цифру
    	    	  //рандомно формируем тему
    	    	  Them = rand;
    	      }

	    	    // Each theme sets the root background and both month buttons from matching
	    	    // drawables; a value outside 1 to 11 leaves the backgrounds the layout defined.
	    	    if(Them == 1) {
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background);

		        	previous.setBackgroundResource(R.drawable.start_butt_bg);
		        	next.setBackgroundResource(R.drawable.start_butt_bg);
	    	    	
	    	    } else if (Them == 2) { //Синий градиент
	    	    	
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_blue);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_blue);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_blue);
	    	    	 
	    	    } else if (Them == 3) { //Синий градиент1
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_blue1);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_blue1);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_blue1);
	    	    	
	    	    	
	    	    } else if (Them == 4) { //Серый градиент
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_gray);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_gray);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_gray);
	    	    	
	    	    } else if (Them == 5) { //// Зелёный градиент
	    	    
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_green);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_green);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_green);
	    	    	
	    	    	
	    	    } else if (Them == 6) { //Зелёный градиент 2
	    	    	
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_green1);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_green1);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_green1);
	    	    	
	    	    } else if (Them == 7) { //Розовый градиент 
 
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_pink);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_pink);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_pink);
	    	    	
	    	    } else if (Them == 8) { //Фиолетовый градиент
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_purple);
	    	    	
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_purple);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_purple);
	    	    	
	    	    	
	    	    } else if (Them == 9) { //Красный градиент  
	    	    
	    	
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_rad);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_rad);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_rad);
	    	    	
	    	    } else if (Them == 10) {//Жёлтый градиент
	    	    	
	    
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_yellow);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_yellow);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_yellow);
	    	    	
	    	    	
	    	    } else  if (Them == 11) { //Цветочная тема
	    	     
	    	            	
	    	
	    	    	
	    	    	root_layout.setBackgroundResource(R.drawable.background_flower);
	    	    	
	    	    	previous.setBackgroundResource(R.drawable.start_butt_bg_flower);
		        	next.setBackgroundResource(R.drawable.start_butt_bg_flower);
	    	    	
	    	    	
	    	    } 

	 }
	 
 	 //выставление языка из сохраненных настроек
    public void set_language() {
 		   // A local variable shadows the field, because this method runs from onCreate before the
 		   // field is assigned.
 		   SharedPreferences mSettings;

 	        mSettings = PreferenceManager.getDefaultSharedPreferences(this);
   		    int selected_lang = mSettings.getInt("selected_lang", 0);

   		   String language = "";
  
  	     // 0 keeps the device locale and nothing is changed; 1 to 39 map to language codes, and
  	     // any other nonzero value falls back to English.
  	     if (selected_lang != 0) { 
  	    	if (selected_lang == 1) {
  	    		language = "ar";
  	    	} else if (selected_lang == 2) {
  	    		language = "bg";
  	    	} else if (selected_lang == 3) {
  	    		language = "ca";
  	    	} else if (selected_lang == 4) {
  	    		language = "zh-rCN";
  	    	} else if (selected_lang == 5) {
  	    		language = "zh-rTW";
  	    	} else if (selected_lang == 6) {
  	    		language = "hr";
  	    	} else if (selected_lang == 7) {
  	    		language = "cs";
  	    	} else if (selected_lang == 8) {
  	    		language = "da";
  	    	} else if (selected_lang == 9) {
  	    		language = "nl";
  	    	} else if (selected_lang == 10) {
  	    		language = "en";
  	    	} else if (selected_lang == 11) {
  	    		language = "et";
  	    	} else if (selected_lang == 12) {
  	    		language = "fi";
  	    	} else if (selected_lang == 13) {
  	    		language = "fr";
  	    	} else if (selected_lang == 14) {
  	    		language = "de";
  	    	} else if (selected_lang == 15) {
  	    		language = "el";
  	    	} else if (selected_lang == 16) {
  	    		language = "iw";
  	    	} else if (selected_lang == 17) {
  	    		language = "hi";
  	    	} else if (selected_lang == 18) {
  	    		language = "hu";
  	    	} else if (selected_lang == 19) {
  	    		language = "id";
  	    	} else if (selected_lang == 20) {
  	    		language = "it";
  	    	} else if (selected_lang == 21) {
  	    		language = "ja";
  	    	} else if (selected_lang == 22) {
  	    		language = "ko";
  	    	} else if (selected_lang == 23) {
  	    		language = "lv";
  	    	} else if (selected_lang == 24) {
  	    		language = "lt";
  	    	} else if (selected_lang == 25) {
  	    		language = "no";
  	    	} else if (selected_lang == 26) {
  	    		language = "pl";
  	    	} else if (selected_lang == 27) {
  	    		language = "pt";
  	    	} else if (selected_lang == 28) {
  	    		language = "ro";
  	    	} else if (selected_lang == 29) {
  	    		language = "ru";
  	    	} else if (selected_lang == 30) {
  	    		language = "sr";
  	    	} else if (selected_lang == 31) {
  	    		language = "sk";
  	    	} else if (selected_lang == 32) {
  	    		language = "sl";
  	    	} else if (selected_lang == 33) {
  	    		language = "es";
  	    	} else if (selected_lang == 34) {
  	    		language = "sv";
  	    	} else if (selected_lang == 35) {
  	    		language = "tl";
  	    	} else if (selected_lang == 36) {
  	    		language = "th";
  	    	} else if (selected_lang == 37) {
  	    		language = "tr";
  	    	} else if (selected_lang == 38) {
  	    		language = "uk";
  	    	} else if (selected_lang == 39) {
  	    		language = "vi";
  	    	} else {
  	    		language = "en";
  	    	}
  	    
  	    
  	   Locale locale; 
  	 // Codes 4 and 5 use the Locale constants, which carry both a language and a country, instead
  	 // of building a Locale from the strings chosen above.
  	 if (selected_lang == 4) {
  	    	 locale = Locale.SIMPLIFIED_CHINESE; 
  	 } else if (selected_lang == 5) {
       		 locale = Locale.TRADITIONAL_CHINESE;
  	 } else {
             locale = new Locale(language); 
  	 }


              // Changing the JVM default locale also affects DateFormat output such as the title
              // and weekday headers; updateConfiguration applies the locale to this context's
              // resources for later string and layout lookups.
              Locale.setDefault(locale); 
             Configuration config = new Configuration(); 
              config.locale = locale; 
              getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics()); 
           
  	     }
  	    
   	    }


	
}
