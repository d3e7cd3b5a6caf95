/*
 * Draws the small picture inside one calendar day cell: an icon row for symptoms, mood and note,
 * an icon row for tablet, sex and ovulation test, then text lines for measurements, each included
 * only when its CalendarAdapter interface flag is on. It reads the day's diary row from the
 * WoDiery table, converts stored measurements from the row's own unit to the preferred unit, and
 * sizes everything from page_calendar's screen width and font factor. Bitmap height depends only
 * on the flags, so drawn cells share one layout; a day 0 or a date without a row gets a
 * one-pixel-wide bitmap of that height.
 */
package com.solranex.ovulation;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.database.DatabaseOpenHelper;

public class DrawCalendarItem {
	
	public DrawCalendarItem() {
	}
	
	/**
	 * Opens its own database helper on every call and closes it before drawing; month is matched
	 * against the stored month column exactly as passed.
	 */
	public static Bitmap getBitmap(Context context, int year, int month, int day) {
		// Icon size is a seventh of the screen width less 10, divided by 1.1: for
		// ScreenSizeWidthFloat 1080 this truncates to 131, giving 43 for a third, 16 for
		// icon_space and 44.3 for an icon row height.
		float size_small_icons_float = (page_calendar.ScreenSizeWidthFloat/7 - 10)/1.1f;
		
		int size_small_icons = (int)(size_small_icons_float);
		int size_small_icons_1_3 = size_small_icons/3;
		int size_small_icons_1_5 = size_small_icons/5;
		
		float day_small_icons_size_x = 1.3f + size_small_icons_1_3;  //высота строки иконок

		int icon_space = size_small_icons/8;
		// text_size is font_size_koef truncated to int and serves both as font size and as the
		// height of each text band.
		int text_size = (int) page_calendar.font_size_koef;
		 
		//рассчитываем высоту битмапа
		float line_height = 0;
		
		// Height below the first text band: one icon-row height per enabled icon row plus
		// text_size per enabled text line. With both icon rows, three text lines, text_size 30 and
		// the width above, 88.6 + 90 gives a bitmap height of (int)(30 + 178.6) = 208.
		if (CalendarAdapter.interface1 || CalendarAdapter.interface4 || CalendarAdapter.interface5){
			line_height+=day_small_icons_size_x;
		}
		if (CalendarAdapter.interface3 || CalendarAdapter.interface6 || CalendarAdapter.interface7){
			line_height+=day_small_icons_size_x;
		}
		if (CalendarAdapter.interface8){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface9){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface10){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface11){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface12){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface13){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface14){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface15){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface16){
			line_height+=text_size;
		}
		if (CalendarAdapter.interface17){
			line_height+=text_size;
		}

		// True only when the query returns a row; it picks between a drawn cell and the blank one.
		boolean CreateDay = false;
		
		// Units start at the preferences; the row's own unit columns replace them, and a stored
		// 100 falls back to the preference below.
		int degrees_unit =  CalendarAdapter.degrees_unit_from_pref;
		int weight_unit = CalendarAdapter.weight_unit_from_pref;
		int length_waist_unit = CalendarAdapter.length_unit_from_pref;
		int length_chest_unit = CalendarAdapter.length_unit_from_pref;
		int length_hip_unit = CalendarAdapter.length_unit_from_pref;

		String note = "";
		String symptoms = "0";
		String mood = "0";
		String tablet = "0";
		int sex = 0;
		String fromDB_pressure = "0";
		int fromDB_temp = 0;
		int fromDB_weight = 0;
		int fromDB_waist = 0;
		int fromDB_chest = 0;
		int fromDB_hip = 0;
		int fromDB_heartbeat_rate = 0;
		int fromDB_ovul_test = 0;
		int fromDB_UserPar1 = 0;
		int fromDB_UserPar2 = 0;
		int fromDB_UserPar3 = 0;
		int fromDB_condom = 0;

		DatabaseOpenHelper dh = new DatabaseOpenHelper(context);
		SQLiteDatabase db = dh.getReadableDatabase();
		// Selects rows for exactly this date; only the first row is read, so any further row for
		// the same date is ignored.
		Cursor c = db.query("WoDiery", null,  "day="+day + " and month ="+month+ " and year="+year, null, null, null, "year, month, day");
      
		if (c.moveToFirst()) {
		    int noteColIndex = c.getColumnIndexOrThrow("note");
		    int column_index2 = c.getColumnIndexOrThrow("nachkonper");
		    int column_index3 = c.getColumnIndexOrThrow("symptoms");
		    int column_index4 = c.getColumnIndexOrThrow("mood");
		    int column_index5 = c.getColumnIndexOrThrow("tablet");
		    int column_index_sex = c.getColumnIndexOrThrow("sex");
		    int column_index_temp = c.getColumnIndexOrThrow("temp");
		    int column_index_weight = c.getColumnIndexOrThrow("weight");
		    int column_index_waist = c.getColumnIndexOrThrow("waist");
		    int column_index_chest = c.getColumnIndexOrThrow("chest");
		    int column_index_hip = c.getColumnIndexOrThrow("hip");
		    int column_index_pressure = c.getColumnIndexOrThrow("pressure");
		    int column_index_heartbeat_rate = c.getColumnIndexOrThrow("heartrate");
		    int column_index_temp_unit = c.getColumnIndexOrThrow("temp_unit");
		    int column_index_weight_unit = c.getColumnIndexOrThrow("weight_unit");
		    int column_index_waist_unit = c.getColumnIndexOrThrow("length_waist_unit");
		    int column_index_chest_unit = c.getColumnIndexOrThrow("length_chest_unit");
		    int column_index_hip_unit = c.getColumnIndexOrThrow("length_hip_unit");
		    int column_index_ovul_test = c.getColumnIndexOrThrow("ovul_test");
		    int column_index_UserPar1 = c.getColumnIndexOrThrow("userpar1");
		    int column_index_UserPar2 = c.getColumnIndexOrThrow("userpar2");
		    int column_index_UserPar3 = c.getColumnIndexOrThrow("userpar3");
		    int column_index_condom = c.getColumnIndexOrThrow("condom");
	            
	            note = c.getString(noteColIndex);
	            c.getInt(column_index2);
	            symptoms = c.getString(column_index3);
	            mood = c.getString(column_index4);
	            tablet = c.getString(column_index5);
	            
	            sex = c.getInt(column_index_sex);
	            fromDB_temp = c.getInt(column_index_temp);
	            fromDB_weight = c.getInt(column_index_weight);
	            fromDB_waist = c.getInt(column_index_waist);
	            fromDB_chest = c.getInt(column_index_chest);
	            fromDB_hip = c.getInt(column_index_hip);
	            fromDB_pressure = c.getString(column_index_pressure);
	            fromDB_heartbeat_rate = c.getInt(column_index_heartbeat_rate);
	            degrees_unit = c.getInt(column_index_temp_unit);
	            weight_unit = c.getInt(column_index_weight_unit);
	            length_waist_unit = c.getInt(column_index_waist_unit);
	            length_chest_unit = c.getInt(column_index_chest_unit);
	            length_hip_unit = c.getInt(column_index_hip_unit);
	            fromDB_ovul_test = c.getInt(column_index_ovul_test);
	            fromDB_UserPar1 = c.getInt(column_index_UserPar1);
	            fromDB_UserPar2 = c.getInt(column_index_UserPar2);
	            fromDB_UserPar3 = c.getInt(column_index_UserPar3);
	            fromDB_condom = c.getInt(column_index_condom);
	            CreateDay = true;
		 	}
		 	else {
	            note = "";
	            symptoms = "0";
	            mood = "0";
	            tablet="0";
	            
	            sex = 0;
	            fromDB_temp = 0;
	            fromDB_weight = 0;
	            fromDB_waist = 0;
	            fromDB_chest = 0;
	            fromDB_hip= 0;
	            fromDB_pressure = "0";
	            fromDB_heartbeat_rate = 0;
	            fromDB_ovul_test = 0;
	            fromDB_UserPar1 = 0;
	            fromDB_UserPar2 = 0;
	            fromDB_UserPar3 = 0;
	            fromDB_condom = 0;
		    }
    	  
		 	// Cursor, helper and database are closed before any drawing, so no database handle
		 	// stays open while the bitmap is built.
		 	c.close();
		 	dh.close();
		 	db.close(); 
	      
		 	// After this fallback the unit equals the preference, so that measurement is shown
		 	// without conversion.
		 	if (degrees_unit==100) {degrees_unit = CalendarAdapter.degrees_unit_from_pref;}
		 	if (weight_unit==100) {weight_unit = CalendarAdapter.weight_unit_from_pref;}
		 	if (length_waist_unit==100) {length_waist_unit = CalendarAdapter.length_unit_from_pref;}
		 	if (length_chest_unit==100) {length_chest_unit = CalendarAdapter.length_unit_from_pref;}
		 	if (length_hip_unit==100) {length_hip_unit = CalendarAdapter.length_unit_from_pref;}
		 	
		 	Bitmap myBitmap;
		 	if (day!=0 && CreateDay==true)
		 	{
		 		// Width is the icon size; height is the first text band plus the line_height
		 		// summed from the flags.
		 		myBitmap = Bitmap.createBitmap(size_small_icons, (int)(text_size + line_height), Bitmap.Config.ARGB_8888);
		 		Canvas customCanvas=new Canvas(myBitmap);
				Paint p = new Paint();
				p.setTextSize(text_size);
				p.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
				 
		 		// Symptoms and mood count as present when their strings contain any digit 1 to 6,
		 		// so the default "0" draws nothing; first-row icons sit at the left edge, a third
		 		// and two thirds of the width, with top at y = 1.
		 		if (CalendarAdapter.interface4 && symptoms!=null && (symptoms.contains("1") || symptoms.contains("2") || symptoms.contains("3") || symptoms.contains("4") || symptoms.contains("5") || symptoms.contains("6"))){
		 			customCanvas.drawBitmap(CalendarAdapter.BGsymptoms, icon_space/8, 1, p);
		 		}
		 		if (CalendarAdapter.interface5 && mood!=null && (mood.contains("1") || mood.contains("2") || mood.contains("3") || mood.contains("4") || mood.contains("5") || mood.contains("6"))){
		 			customCanvas.drawBitmap(CalendarAdapter.BGmood, size_small_icons_1_3, 1, p);
		 		}
		 		if (CalendarAdapter.interface1 && note!=null && note.length()>0){
		 			customCanvas.drawBitmap(CalendarAdapter.BGpencil, size_small_icons*2/3, 1, p);  //размещаем примечание
		 		}
		 		// The second icon row starts one icon-row height down when the first row is
		 		// enabled, otherwise at y = 1.
		 		if (CalendarAdapter.interface4 || CalendarAdapter.interface5 || CalendarAdapter.interface1 ){
		 			line_height=day_small_icons_size_x;
		 		}
		 		else{
		 			line_height=1;
		 		}
		 		
		 		if (CalendarAdapter.interface6 && tablet!=null && tablet.equals("1")){
		 			customCanvas.drawBitmap(CalendarAdapter.BGtablet, icon_space/8, line_height, p);
		 		}
			 	if (CalendarAdapter.interface7){
			 		// The icon is chosen by condom value 0, 1 or 2 when sex is at least 1; any
			 		// other condom value draws no icon.
			 		if (sex >= 1 && fromDB_condom==0){
			 			customCanvas.drawBitmap(CalendarAdapter.BGheart, size_small_icons_1_3, line_height, p);
			 		}
			 		else if (sex >= 1 && fromDB_condom==1){
			 			customCanvas.drawBitmap(CalendarAdapter.BGsafe_sex, size_small_icons_1_3, line_height, p);
			 		}
			 		else if (sex >= 1 && fromDB_condom==2){
			 			customCanvas.drawBitmap(CalendarAdapter.BGnot_safe_sex, size_small_icons_1_3, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface3){
			 		// Ovulation test 1 draws the plus icon and 2 the minus icon, both at two
			 		// thirds of the width.
			 		if (fromDB_ovul_test==1){
			 			customCanvas.drawBitmap(CalendarAdapter.BGovul_test_plus, size_small_icons*2/3, line_height, p);
			 		}
			 		else if (fromDB_ovul_test==2){
			 			customCanvas.drawBitmap(CalendarAdapter.BGovul_test_minus, size_small_icons*2/3, line_height, p);
			 		}
			 	}
			 	//текстовые строки начинаются под строками иконок
			 	line_height = 0;
			 	// line_height is rebuilt to the bottom of the enabled icon rows; each enabled text
			 	// flag then adds text_size before drawing, and since drawText takes the baseline
			 	// y, each line sits in the band just added. An enabled line with no value still
			 	// takes its band, so lines keep the same position in every cell.
			 	if (CalendarAdapter.interface1 || CalendarAdapter.interface4 || CalendarAdapter.interface5){
		 			line_height+=day_small_icons_size_x;
		 		}
			 	if (CalendarAdapter.interface3 || CalendarAdapter.interface6 || CalendarAdapter.interface7){
		 			line_height+=day_small_icons_size_x;
		 		}
			 	
			 	if (CalendarAdapter.interface8){
		 			line_height+=text_size;

		 			if (fromDB_temp>0){
			    	float curr_temp;
			    	// Temperature is stored with one or four decimal places: 365 becomes 36.5 and
			    	// 366500 becomes 36.65.
			    	if (fromDB_temp>1000){
			    		curr_temp = (float)(fromDB_temp/10000f);
			    	}
			    	else{
			    		curr_temp = (float)(fromDB_temp/10f);
			    	}
			    	
			    	// Converts only on a unit mismatch: unit 1 to preference 0 applies (t - 32) *
			    	// 5/9, unit 0 to preference 1 applies t * 1.8 + 32; both truncate, not round,
			    	// to two decimals and clamp below at 0, so stored 2120 with unit 1 shows 100.0
			    	// under preference 0.
			    	if (degrees_unit!=CalendarAdapter.degrees_unit_from_pref) //convert DB degrees to default degrees
			    	{
						if (degrees_unit==1 && CalendarAdapter.degrees_unit_from_pref==0){
						    curr_temp = (float) (curr_temp-32)*0.5555556f;
						    curr_temp = (float) ((int)(curr_temp*100)/100f);
						    if (curr_temp<0){
						    	curr_temp=0;
						    }
						}
						else if (degrees_unit==0&& CalendarAdapter.degrees_unit_from_pref ==1){
							curr_temp = (float) (curr_temp*1.8f + 32);
							curr_temp = (float) ((int)(curr_temp*100)/100f);
						    if (curr_temp<0){
						    	curr_temp=0;
						    }
						}
			    	}
			    	
			    	// Drawn at x = icon_space with the TempShort label appended.
			    	customCanvas.drawText(curr_temp + " " + CalendarAdapter.TempShort, icon_space, line_height, p);
		 			}
		 		}
			 	if (CalendarAdapter.interface9){
		 			line_height+=text_size;
		 			if (fromDB_weight>0){
			    	// Weight is stored in tenths; on a mismatch it is multiplied by 2.2046225
			    	// (unit 1 to preference 0) or 0.45359236 (unit 0 to preference 1), then
			    	// truncated to one decimal, so stored 650 shows 143.3 after the first factor.
			    	float curr_temp = (float)(fromDB_weight/10f);
			    	if (weight_unit !=CalendarAdapter.weight_unit_from_pref) //convert DB units to default units
			    	{
						if (weight_unit ==1 && CalendarAdapter.weight_unit_from_pref ==0){
						    curr_temp = (float) (curr_temp*2.2046225f);
						}
						else if (weight_unit==0&& CalendarAdapter.weight_unit_from_pref ==1){
							curr_temp = (float) (curr_temp*0.45359236f);
						}
						curr_temp = (float) ((int)(curr_temp*10)/10f);
			    	}  
			    	customCanvas.drawText(curr_temp + " " + CalendarAdapter.WeightShot, icon_space, line_height, p);
		 			}
		 		}
			 	if (CalendarAdapter.interface10){
			 		line_height+=text_size;

			 		if (fromDB_waist>0){
			 			// Waist is stored in tenths and converted by 2.54 (unit 1 to preference 0)
			 			// or 0.39370078 (unit 0 to preference 1), truncated to one decimal: stored
			 			// 100 is 10.0 and becomes 25.4 with 2.54.
			 			float curr_temp = (float)(fromDB_waist/10f);
			 			if (length_waist_unit != CalendarAdapter.length_unit_from_pref) //convert DB units to default units
			 			{
			 				if (length_waist_unit ==1 && CalendarAdapter.length_unit_from_pref ==0){
			 					curr_temp = (float) (curr_temp*2.54f);
			 				}
			 				else if (length_waist_unit==0&& CalendarAdapter.length_unit_from_pref ==1){
			 					curr_temp = (float) (curr_temp*0.39370078f);
			 				}
			 				curr_temp = (float) ((int)(curr_temp*10)/10f);
			 			}  
			 			customCanvas.drawText(curr_temp + " " + CalendarAdapter.LengthShort, icon_space, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface11){
		 			line_height+=text_size;

			 		// Chest follows the waist rules with its own unit column.
			 		if (fromDB_chest>0){
			    	float curr_temp = (float)(fromDB_chest/10f);
			    	if (length_chest_unit !=CalendarAdapter.length_unit_from_pref) //convert DB units to default units
			    	{
						if (length_chest_unit ==1 && CalendarAdapter.length_unit_from_pref ==0){
						    curr_temp = (float) (curr_temp*2.54f);
						}
						else if (length_chest_unit==0 && CalendarAdapter.length_unit_from_pref ==1){
							curr_temp = (float) (curr_temp*0.39370078f);
						}
						curr_temp = (float) ((int)(curr_temp*10)/10f);
			    	}  
			    	customCanvas.drawText(curr_temp + " " + CalendarAdapter.LengthShort, icon_space, line_height, p);
		 			}
			 	}
			 	if (CalendarAdapter.interface12){
		 			line_height+=text_size;

		 			// Hip follows the same rules with its own unit column.
		 			if (fromDB_hip>0){
			    	float curr_temp = (float)(fromDB_hip/10f);
			    	if (length_hip_unit != CalendarAdapter.length_unit_from_pref) //convert DB units to default units
			    	{
						if (length_hip_unit ==1 && CalendarAdapter.length_unit_from_pref ==0){
						    curr_temp = (float) (curr_temp*2.54f);
						}
						else if (length_hip_unit==0 && CalendarAdapter.length_unit_from_pref ==1){
							curr_temp = (float) (curr_temp*0.39370078f);
						}
						curr_temp = (float) ((int)(curr_temp*10)/10f);
			    	}  
			    	customCanvas.drawText(curr_temp + " " + CalendarAdapter.LengthShort, icon_space, line_height, p);
		 			}
			 	}
			 	if (CalendarAdapter.interface13){
			 		line_height+=text_size;
			 		// Pressure is drawn as stored text and only when it has at least 7 characters;
			 		// shorter strings, including the default "0", leave the band empty.
			 		if (fromDB_pressure!=null && fromDB_pressure.length()>=7){
			 			customCanvas.drawText(fromDB_pressure + " ", icon_space, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface14){
			 		line_height+=text_size;
			 		// Heart rate is drawn as the plain integer when positive.
			 		if (fromDB_heartbeat_rate>0){
			 			customCanvas.drawText(fromDB_heartbeat_rate + " ", icon_space, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface15){
			 		line_height+=text_size;
			 		// User parameters are stored in hundredths: 1250 is drawn as 12.5; the other
			 		// two parameters below follow the same rule.
			 		if (fromDB_UserPar1>0){
	    			 	float fromDB_user_par = (float)(fromDB_UserPar1/100f);
			 			customCanvas.drawText(fromDB_user_par + "", icon_space, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface16){
			 		line_height+=text_size;
			 		if (fromDB_UserPar2>0){
			 			float fromDB_user_par = (float)(fromDB_UserPar2/100f);
			 			customCanvas.drawText(fromDB_user_par + "", icon_space, line_height, p);
			 		}
			 	}
			 	if (CalendarAdapter.interface17){
			 		line_height+=text_size;
			 		if (fromDB_UserPar3>0){
			 			float fromDB_user_par = (float)(fromDB_UserPar3/100f);
			 			customCanvas.drawText(fromDB_user_par + "", icon_space, line_height, p);
			 		}
			 	}
		 	}
		 	else{
		 		// Blank cell for day 0 or a date without a row: one pixel wide but as tall as a
		 		// drawn cell, since line_height still holds the flag-based sum.
		 		myBitmap = Bitmap.createBitmap(1, (int)(text_size + line_height), Bitmap.Config.ARGB_8888);
		 	}

		 	return myBitmap;
	}
}
