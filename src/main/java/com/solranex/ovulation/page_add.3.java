/*
 * Lets the user enter a chest measurement through a dialog with two number wheels, one for the
 * whole part from 0 to 999 and one for the tenths digit, and keeps the result as one integer in
 * tenths. LinearLayoutClick10 builds the dialog and sets the wheels from the in-memory chest
 * value, or else from the last value stored in SharedPreferences. Its wheel listeners copy the
 * wheel positions into temporary fields. Only the OK button turns those temporaries into chest,
 * saves it and reports an event to Google Analytics; Clear zeroes chest and Cancel just closes. A
 * fourth button opens a nested dialog that switches the unit label between centimetres and inches
 * without changing the stored number.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.RadioGroup;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import java.util.Random;

import wheel_lib.OnWheelChangedListener;
import wheel_lib.OnWheelClickedListener;
import wheel_lib.OnWheelScrollListener;
import wheel_lib.WheelView;
import wheel_lib.adapters.NumericWheelAdapter;

/**
 * Activity whose fields hold the chest value, its unit and the wheel temporaries shared by all
 * dialog handlers, so they outlive each dialog and last as long as the activity.
 */
public class page_add extends Activity implements Animation.AnimationListener {

	/**
	 * Theme index from 1 to 10 that picks the button drawables; any other value leaves the
	 * backgrounds that the layouts define.
	 */
	int Them=1; 
	/**
	 * Wheel positions picked in the dialog but not yet confirmed; they stay in these fields after
	 * Cancel and are overwritten when the dialog is set up again.
	 */
	int temp_chest_before_point;
	int temp_chest_after_point;
	/**
	 * Kept as a field so the unit dialog's OK handler can relabel this button after
	 * LinearLayoutClick10 has returned.
	 */
	Button dialogButton4_chest;	

	/**
	 * True from the start to the end of a wheel scroll, so the change listener skips intermediate
	 * positions and the scroll-finished callback reads the final ones.
	 */
	private boolean chestScrolled;
	private boolean chestChanged;
	int Tchest;

	/**
	 * Must be assigned before LinearLayoutClick10 runs, because the dialog setup reads it at once.
	 */
	private SharedPreferences mSettings;

	/**
	 * 0 means centimetres and 1 means inches, matching the radio button index in the unit dialog;
	 * here it only drives labels.
	 */
	private int length_chest_unit_from_bd;
	/**
	 * Chest in tenths of a unit, so 925 means 92.5; 0 means no value has been entered.
	 */
	private int chest;
  
	/**
	 * Shows the chest dialog; every call builds a new Dialog and new listeners, so nothing is
	 * shared with an earlier dialog except the activity fields.
	 */
	public void LinearLayoutClick10(View v)
	{			
		final Dialog dialog = new Dialog(this);
		// Установка макета для нашего диалога:
		dialog.setContentView(R.layout.add_dialog_chest);
		
		// Выбор случайной анимации вывода окна при входе, если включена соответствующая настройка:
		if (mSettings.getBoolean("swonoff",true)==true)
		{
			Random ran = new Random();//генерация случайных чисел
			// nextInt(6) returns 0 to 5, one value per animation style; the style has to be set
			// before show() for the entering animation to use it.
			int k=ran.nextInt(6);
			if (k==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
			else if (k==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
			else if (k==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
			else if (k==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
			else if (k==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
			else if (k==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
		}

		// Установка для спрятанных краев диалога фона невидимым:
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		// Объявление и установка для новогосылок диалога:
		Button dialogButton1_chest = (Button) dialog.findViewById(R.id.button1);
		Button dialogButton2_chest = (Button) dialog.findViewById(R.id.button2);
		Button dialogButton3_chest = (Button) dialog.findViewById(R.id.button3);
		dialogButton4_chest = (Button) dialog.findViewById(R.id.button4);
		// The label follows the current unit: 1 shows inches, and every other value shows
		// centimetres.
		if (length_chest_unit_from_bd==1) dialogButton4_chest.setText(getString(R.string.inch));
		else dialogButton4_chest.setText(getString(R.string.centimetre_short));
		
		// Установка разных цветов фона кнопкам:
		if (Them==1)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg);
			}
			else if (Them==2)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_blue);
			}
			else if (Them==3)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_blue1);
			}
			else if (Them==4)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_gray);
			}
			else if (Them==5)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_green);
			}
			else if (Them==6)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_green1);
			}
			else if (Them==7)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_pink);
			}	
			else if (Them==8)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_purple);
			}
			else if (Them==9)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_rad);
			}
			else if (Them==10)
			{
			dialogButton1_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton2_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton3_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			dialogButton4_chest.setBackgroundResource(R.drawable.start_butt_bg_yellow);
			}
			
		// Описание и создание колеса целой части значения:
       final WheelView before_point = (WheelView) dialog.findViewById(R.id.before_point);
       // The index equals the value because the adapter starts at 0, so setCurrentItem(n) shows n;
       // whole parts above 999 can't be shown.
       before_point.setViewAdapter(new NumericWheelAdapter(this, 0, 999));
       
       // Описание и создание колеса десятой доли; cyclic - зацикливание показа значений после десятой доли (напр., после 9 идет 0):
       final WheelView after_point = (WheelView) dialog.findViewById(R.id.after_point);
       // The format prints the digit after a dot, so this wheel reads .0 to .9; cyclic lets 9 roll
       // over to 0.
       after_point.setViewAdapter(new NumericWheelAdapter(this, 0, 9, ".%1d"));
       after_point.setCyclic(true);			
       
       // Установка значений в окна по умолчанию. Если их чем-то заменили (курсор, текст, и т.д.), то установятся последние сохраненные значения.
       // Ведь если значения не заменили, то они и сейчас в переменной chest и еще не сохраненный, т.к. сохранение происходит при нажатии кнопок "ОК" или "Clear"
		if (chest>0)
		{
		// Splits tenths across the two wheels: for chest 925, 925/10 gives 92 on the first wheel
		// and 925-920 gives 5 on the second. The temporaries are set too, so pressing OK without
		// touching the wheels returns 925.
		before_point.setCurrentItem(chest/10);
		temp_chest_before_point=chest/10;
		int aftPoin=chest-chest/10*10;
		after_point.setCurrentItem(aftPoin);
		temp_chest_after_point=aftPoin;
		}
		else //если до этого не сохраняли обхват груди - то установим значения, которые сохраняли последнее время
		{
			// Fallback after Clear or on first use. Clear zeroes chest but not this preference, so
			// the wheels reopen at the last confirmed value. If this value is also 0, the wheels
			// are left as the layout created them and the temporaries keep their older values.
			int ch=mSettings.getInt("LastEnteredChest",0);
			if (ch>0)
			{
				before_point.setCurrentItem(ch/10);
				temp_chest_before_point=ch/10;
				int aftPoin=ch-ch/10*10;
				after_point.setCurrentItem(aftPoin);
				temp_chest_after_point=aftPoin;
			}
		}
       
		addChangingListener(before_point, "before_point");
		addChangingListener(after_point, "after_point");


		
		// Установка слушателей:
       
       OnWheelChangedListener chang = new OnWheelChangedListener() {
           // Updates the temporaries on every change that happens outside a scroll; during a drag
           // chestScrolled is true and the update waits for onScrollingFinished.
           public void onChanged(WheelView wheel, int oldValue, int newValue) {
               if (!chestScrolled) {
                   chestChanged = true;
                   // Both wheels are read, not only the one that fired, so the temporaries always
                   // describe one consistent pair.
                   temp_chest_before_point=before_point.getCurrentItem();
                   temp_chest_after_point=after_point.getCurrentItem();
                   chestChanged = false;
               }
           }
       };
       before_point.addChangingListener(chang);
       after_point.addChangingListener(chang);
       
       OnWheelClickedListener click = new OnWheelClickedListener() {
			public void onItemClicked(WheelView wheel, int itemIndex) {
	           // Animated jump to the tapped item on whichever wheel was tapped.
	           wheel.setCurrentItem(itemIndex, true);
	       }
       };
       before_point.addClickingListener(click);
       after_point.addClickingListener(click);            
    
       OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
       public void onScrollingStarted(WheelView wheel) {
           chestScrolled = true;
       }
       // Runs when a scroll settles; values picked by dragging reach the temporaries here.
       public void onScrollingFinished(WheelView wheel) {
           chestScrolled = false;
           chestChanged = true;
           temp_chest_before_point=before_point.getCurrentItem();
          temp_chest_after_point=after_point.getCurrentItem();
           chestChanged = false;
       }
   	};

   	before_point.addScrollingListener(scrollListener);
   	after_point.addScrollingListener(scrollListener);
   	
 
		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton1_chest.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
		dialog.dismiss();
		
   		// Recombines the wheels, so 92 and 5 give 925. If nothing set up or moved the wheels, the
   		// temporaries may still hold values from an earlier dialog.
   		Tchest= temp_chest_before_point*10+temp_chest_after_point;
   		chest=Tchest;
   		
   		// DrawUI runs after chest is assigned so that it sees the new value.
   		DrawUI();
   		
   		SharedPreferences.Editor ed = mSettings.edit();
   		// Stored even when the result is 0, and the next dialog then finds no fallback value.
   		ed.putInt("LastEnteredChest", chest);
   		ed.commit();
   		
		// A new tracker is created on every OK press and sends one event with a fixed category,
		// action and label.
		Tracker easyTracker = GoogleAnalytics.getInstance(page_add.this).newTracker("000000000");
		easyTracker.send(new HitBuilders.EventBuilder()
			.setCategory("Chest")
			.setAction("OK_press")
			.setLabel("Chest_button")
			.build());		
		}
		});

		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton2_chest.setOnClickListener(new View.OnClickListener() {		
		@Override
		public void onClick(View v) {
		// Cancel leaves chest untouched; any edits stay only in the temporaries.
		dialog.dismiss();
		}
		});
			

		// Обработчик нажатия кнопки для очистки значения и его записи в переменные, а также отображения в соответствующей кнопке:
		dialogButton3_chest.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				dialog.dismiss();
				// Clear changes only the in-memory value; LastEnteredChest keeps the previous
				// entry.
				chest=0;
				DrawUI();
				}
				});
			
		
		// Обработчик нажатия кнопки для данной sub-activity:
		dialogButton4_chest.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A second dialog whose local name shadows the outer one, so dismissing it leaves
				// the chest dialog open.
				final Dialog dialog = new Dialog(page_add.this);
				 
				// Установка макета для нашего диалога:
				dialog.setContentView(R.layout.pref_dialog_length_unit);
				
				// Выбор случайной анимации вывода окна при входе, если включена соответствующая настройка:
				if (mSettings.getBoolean("swonoff",true)==true)
				{
					Random ran = new Random();//генерация случайных чисел
					int k=ran.nextInt(6);
					if (k==0) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation1;
					else if (k==1) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation2;
					else if (k==2) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation3;
					else if (k==3) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation4;
					else if (k==4) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation5;
					else if (k==5) dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation6;
				}
						
				// Установка для спрятанных краев диалога фона невидимым:
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
				
				// Объявление и установка для новогосылок диалога:
				Button dialogButton1 = (Button) dialog.findViewById(R.id.button1);
				Button dialogButton2 = (Button) dialog.findViewById(R.id.button2);
				
				// Установка разных цветов фона кнопкам:
				if (Them==1)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg);
					}
					else if (Them==2)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_blue1);
					}
					else if (Them==3)
					{
					dialogButton1.setBackgroundResource(R.drawable.start_butt_bg_green);
					dialogButton2.setBackgroundResource(R.drawable.start_butt_bg_green);
					}
					else if (Them==4)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_gray);
					dialogButton2.setBackgroundResource(R.drawable.background_gray);
					}
					else if (Them==5)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_green);
					dialogButton2.setBackgroundResource(R.drawable.background_green);
					}
					else if (Them==6)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_green1);
					dialogButton2.setBackgroundResource(R.drawable.background_green1);
					}
					else if (Them==7)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_pink);
					dialogButton2.setBackgroundResource(R.drawable.background_pink);
					}	
					else if (Them==8)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_purple);
					dialogButton2.setBackgroundResource(R.drawable.background_purple);
					}
					else if (Them==9)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_rad);
					dialogButton2.setBackgroundResource(R.drawable.background_rad);
					}
					else if (Them==10)
					{
					dialogButton1.setBackgroundResource(R.drawable.background_yellow);
					dialogButton2.setBackgroundResource(R.drawable.background_yellow);
					}	

				final RadioGroup radioButtonGroup = (RadioGroup) dialog.findViewById(R.id.radioButtonGroup);
		
		   		// Preselects the radio button for the current unit: the first for 0, the second
		   		// for any other value.
		   		if (length_chest_unit_from_bd==0)
						radioButtonGroup.check(R.id.radio1); // выбор первой радиокнопки
					else radioButtonGroup.check(R.id.radio2); // выбор второй радиокнопки
	
				// Обработчик нажатия кнопки для данной sub-activity:
					dialogButton1.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
				
							int checkId = radioButtonGroup.getCheckedRadioButtonId();
							View radioButton = radioButtonGroup.findViewById(checkId);
							// Position of the checked button within the group: 0 means centimetres
							// and 1 means inches, and any other index leaves the unit unchanged.
							int radioId = radioButtonGroup.indexOfChild(radioButton);
					
							if (radioId==0)	length_chest_unit_from_bd=0;
							else if (radioId==1) length_chest_unit_from_bd=1;
								
							// Only the field and the label change. chest is not converted, so 925
							// stays 925 in the new unit, and this handler does not write the
							// choice to SharedPreferences.
							if (length_chest_unit_from_bd==1) dialogButton4_chest.setText(getString(R.string.inch));
							else dialogButton4_chest.setText(getString(R.string.centimetre_short));
					
							dialog.dismiss();
						}
					});
				
					// Обработчик нажатия кнопки для данной sub-activity:
					dialogButton2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							dialog.dismiss();
						}
					});
				
    	
				// Shown on top of the chest dialog, which stays open underneath.
				dialog.show();
				}// конец обработчика нажатия кнопки выбора единицы измерения
		});			
		
		

	// Called last so the window animation, the background and all listeners are in place before
	// the dialog appears.
	dialog.show();
	
	}

}
