/*
 * Imports diary entries from a semicolon-separated text file into the WoDiery table. The file is
 * read one line at a time. The seventh character of the first line chooses one of three record
 * layouts, with 14, 19 or 25 fields, and every line, the first included, is parsed with that
 * layout. For each accepted line the code opens the database, checks whether a row exists for that
 * day, month and year, and passes the converted values to ManController.updateItem if one exists
 * or to ManController.addItem if not. The toFloat and toInt helpers turn text that will not parse
 * into zero, and the date check relies on that zero to reject lines. After the whole file is read,
 * a toast reports how many lines were accepted.
 */
package import_export;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.database.DatabaseOpenHelper;
import com.database.ManController;
import com.solranex.ovulation.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Holds only static members, and the private constructor keeps the class from being instantiated.
 */
public class import_bd {

	private import_bd() {}

	/**
	 * If the file does not exist, nothing happens and no toast appears. A first line that gives a
	 * format other than 1, 2 or 3 means no line matches a branch, so the toast shows 0. An
	 * IOException ends the import early, and the toast is then not shown.
	 */
	public static void import_bd_from_file(Context context,File ToBackup){
		int i = 0;
		int imported = 0;
		int n = 0;
		int check_format_log_file = 0;
		
		// The field strings live outside the loop, and each branch resets them before parsing.
		// day, month and year are not in those resets because the date check always reassigns
		// them.
		String date = "";
		String sexual_intercourse = "";
		String mucus_amount = "";
		String mucus_texture = "";
		String mucus = "";
		String grafic_type = "";
		String weight = "";
		String temperature = "";
		String basic_temperature = "";
		String temperature_bleeding = "";
		String basic_temperature_bleeding = "";
		String menstruation = "";
		String weight_bleeding = "";
		String file_degrees_unit = "";
		String file_weight_unit = "";
		String file_length_unit_1 = "";
		String file_length_unit_2 = "";
		String file_length_unit_3 = "";
		String sleeping = "";
		String vomiting = "";
		String gr1 = "";
		String gr2 = "";
		String gr3 = "";
		String gr4 = "";
		String notes = "";
		String day = "";
		String month = "";
		String year = "";
		
		if (ToBackup.exists()) {
			BufferedReader br = null;
			try {
				
				br =  new BufferedReader(new FileReader(ToBackup));
					
				String str = null;
				
				SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
				// The default is 1 when no preference is stored. These units are used only by
				// format 1, whose lines carry no units of their own.
				int weight_unit=preferences.getInt("weight_unit", 1);
				int length_unit=preferences.getInt("length_unit", 1);
				int degrees_unit=preferences.getInt("degrees_unit",1);
				preferences.getInt("date_format",1);
				// readLine drops the line terminator, so endsWith(";") below tests the real last
				// character of the record.
				while((str = br.readLine())!= null){
					i++;
					// the 7th character of the first line holds the file format version
					if (i==1 && str.length()>=7){
						// The cast truncates the parsed value, so "3" gives 3. A character that is
						// not a number gives 0. A first line shorter than seven characters leaves
						// the format at 0, and then nothing is imported.
						check_format_log_file = (int) toFloat(str.substring(6,7).trim());
					}
					// Format 1 layout: date, then twelve values, then notes, each ending in ';'.
					// The first line also passes through here and is imported only if it is itself
					// a complete record.
					if (check_format_log_file == 1){
						n = 0;
						int x =0;
						// A line without a trailing ';' is skipped entirely, because the split
						// below only emits text that is followed by a ';'.
						if ((str.contains(";"))&&(str.endsWith(";"))) {
																				
		                     // Clearing the fields stops a short line from carrying over values
		                     // from the previous line.
		                     date = "";
		                     sexual_intercourse = "";
		                     mucus_amount = "";
		                     mucus_texture = "";
		                     mucus = "";
		                     grafic_type = "";
		                     weight = "";
		                     temperature = "";
		                     basic_temperature = "";
		                     temperature_bleeding = "";
		                     basic_temperature_bleeding = "";
		                     menstruation = "";
		                     weight_bleeding = "";
		                     notes = "";
		                     // split the line into ';'-terminated fields
		                     for (int j=1;j<=str.length();j++){
			                     // substring(j-1,j) is the character at index j-1. At each ';' the
			                     // text from x up to it becomes field n. For example, in
			                     // "2021-03-07;1;" the ';' at index 10 gives date "2021-03-07" and
			                     // sets x to 11, and the ';' at index 12 gives sexual_intercourse
			                     // "1".
			                     if (str.substring(j-1,j).equals(";")){
			                    	 n++;
			                    	 // Fields past the 14th are not stored, but n still counts
			                    	 // them, so the n == 14 test below rejects lines with too many
			                    	 // fields as well as too few.
			                    	 if (n==1)date=str.substring(x,j-1).trim();
				                     if (n==2)sexual_intercourse=str.substring(x,j-1).trim();
				                     if (n==3)mucus_amount=str.substring(x,j-1).trim();
				                     if (n==4)mucus_texture=str.substring(x,j-1).trim();
				                     if (n==5)mucus=str.substring(x,j-1).trim();
				                     if (n==6)grafic_type=str.substring(x,j-1).trim();
				                     if (n==7)weight=str.substring(x,j-1).trim();
				                     if (n==8)temperature=str.substring(x,j-1).trim();
				                     if (n==9)basic_temperature=str.substring(x,j-1).trim();
				                     if (n==10)temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==11)basic_temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==12)menstruation=str.substring(x,j-1).trim();
				                     if (n==13)weight_bleeding=str.substring(x,j-1).trim();
				                     if (n==14)notes=str.substring(x,j-1).trim();
				                     x=j;
			                     }		                     
		                     }
		                     
		                     // year, month and day are cut from the untrimmed line at offsets 0-4,
		                     // 5-7 and 8-10, not from date. They match the date only when the line
		                     // starts with it, as in "2021-03-07", which gives "2021", "03" and
		                     // "07". Any one-character separators work.
		                     if (date.length()==10){
		                    	 year = str.substring(0,4);
		                    	 month = str.substring(5,7);
		                    	 day = str.substring(8,10);
		                     }else{
		                    	 day = "";
		                    	 month = "";
		                    	 year = "";
		                     }
		                     // Format 1 multiplies by 10 and the cast truncates toward zero:
		                     // "37.5" gives 375 and "72.5" gives 725. An empty or unreadable field
		                     // becomes 0.
		                     int weight_int = (int) (toFloat(weight)*10);
		                     int temperature_int = (int) (toFloat(temperature)*10);
		                     int basic_temperature_int = (int) (toFloat(basic_temperature)*10);
		                     int temperature_bleeding_int = (int) (toFloat(temperature_bleeding)*10);
		                     int basic_temperature_bleeding_int = (int) (toFloat(basic_temperature_bleeding)*10);

		                     // Integer fields that are blank or not whole numbers become 0. For
		                     // example, "1.0" fails Integer.parseInt and yields 0.
		                     int sexual_intercourse_int=toInt(sexual_intercourse);
		                     int grafic_type_int=toInt(grafic_type);
		                     int weight_bleeding_int=toInt(weight_bleeding);
		                     
		                     // A helper and database are opened for every accepted line and closed
		                     // at the end of this block. The readable database is used only to
		                     // check whether a row exists.
		                     DatabaseOpenHelper helper=new DatabaseOpenHelper(context);
		                     SQLiteDatabase myDb = helper.getReadableDatabase();
		    					
		                     // The table stores months from zero, so month "03" is queried as 2. A
		                     // line without a valid date queries day 0, month -1, year 0, and the
		                     // next check rejects it anyway.
		                     Cursor myCursor = myDb.query("WoDiery", null, "day=" + toInt(day) + " and month =" + (toInt(month)-1) + " and year=" + toInt(year),null, null, null, "year, month, day");
			                     // toInt returns 0 when parsing fails, so nonzero day, month and
			                     // year mean the Integer.parseInt calls below cannot throw. The
			                     // value "00" also gives 0 and is rejected. imported is counted
			                     // before the call, so it includes both new and updated rows.
			                     if(toInt(day)!=0 && toInt(month)!=0 && toInt(year)!=0 && n == 14){
			                    	 imported++;
			                    	 // The choice between update and add depends only on whether
			                    	 // the query returned at least one row for that date.
			                    	 if (myCursor.moveToFirst()) {
			                    	 	// Format 1 lines have no units, so the preference units
			                    	 	// are passed, with length_unit filling all three length
			                    	 	// slots. The seven trailing values are all zero in this
			                    	 	// format.
			                    	 	ManController.updateItem(context,0L,notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit,weight_unit,length_unit,length_unit,length_unit,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),0,0,0,0,0,0,0);
			                    	 }else{
			                    		 ManController.addItem(context, 0L, notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit,weight_unit,length_unit,length_unit,length_unit,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),0,0,0,0,0,0,0);
			                    	 }
			                     }
			                     // These closes run for every line that passed the ';' test,
			                     // whether or not the record was accepted.
			                     myCursor.close();
			                     helper.close();
			                     myDb.close();
		                  	
						}						
						
					}else if (check_format_log_file == 2){
						// Format 2 adds five unit fields after weight_bleeding, which moves notes
						// to field 19.
						n = 0;
						int x =0;
						if ((str.contains(";"))&&(str.endsWith(";"))) {
																				
		                     date = "";
		                     sexual_intercourse = "";
		                     mucus_amount = "";
		                     mucus_texture = "";
		                     mucus = "";
		                     grafic_type = "";
		                     weight = "";
		                     temperature = "";
		                     basic_temperature = "";
		                     temperature_bleeding = "";
		                     basic_temperature_bleeding = "";
		                     menstruation = "";
		                     weight_bleeding = "";
		                     file_degrees_unit = "";
		                     file_weight_unit = "";
		                     file_length_unit_1 = "";
		                     file_length_unit_2 = "";
		                     file_length_unit_3 = "";
		                     notes = "";
		                    
		                     for (int j=1;j<=str.length();j++){
			                     if (str.substring(j-1,j).equals(";")){
			                    	 n++;
			                    	 if (n==1)date=str.substring(x,j-1).trim();
				                     if (n==2)sexual_intercourse=str.substring(x,j-1).trim();
				                     if (n==3)mucus_amount=str.substring(x,j-1).trim();
				                     if (n==4)mucus_texture=str.substring(x,j-1).trim();
				                     if (n==5)mucus=str.substring(x,j-1).trim();
				                     if (n==6)grafic_type=str.substring(x,j-1).trim();
				                     if (n==7)weight=str.substring(x,j-1).trim();
				                     if (n==8)temperature=str.substring(x,j-1).trim();
				                     if (n==9)basic_temperature=str.substring(x,j-1).trim();
				                     if (n==10)temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==11)basic_temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==12)menstruation=str.substring(x,j-1).trim();
				                     if (n==13)weight_bleeding=str.substring(x,j-1).trim();
				                     // Fields 14 to 18 hold the degrees unit, the weight unit and
				                     // three length units, in that order.
				                     if (n==14)file_degrees_unit=str.substring(x,j-1).trim();
				                     if (n==15)file_weight_unit=str.substring(x,j-1).trim();
				                     if (n==16)file_length_unit_1=str.substring(x,j-1).trim();
				                     if (n==17)file_length_unit_2=str.substring(x,j-1).trim();
				                     if (n==18)file_length_unit_3=str.substring(x,j-1).trim();
				                     if (n==19)notes=str.substring(x,j-1).trim();				                     
				                     x=j;
			                     }
		                     }
		                     
		                     if (date.length()==10){
		                    	 year = str.substring(0,4);
		                    	 month = str.substring(5,7);
		                    	 day = str.substring(8,10);
		                     }else{
		                    	 day = "";
		                    	 month = "";
		                    	 year = "";
		                     }
		                     // Here weight is multiplied by 10000 instead of 10 and is still
		                     // truncated: "72.5" gives 725000. The temperatures are still
		                     // multiplied by 10.
		                     int weight_int = (int) (toFloat(weight)*10000);
		                     int temperature_int = (int) (toFloat(temperature)*10);
		                     int basic_temperature_int = (int) (toFloat(basic_temperature)*10);
		                     int temperature_bleeding_int = (int) (toFloat(temperature_bleeding)*10);
		                     int basic_temperature_bleeding_int = (int) (toFloat(basic_temperature_bleeding)*10);
		                     int sexual_intercourse_int=toInt(sexual_intercourse);
		                     int grafic_type_int=toInt(grafic_type);
		                     int weight_bleeding_int=toInt(weight_bleeding);
		                     // Units now come from the file rather than from preferences. A blank
		                     // unit field becomes 0.
		                     int degrees_unit_int=toInt(file_degrees_unit);
		                     int weight_unit_int=toInt(file_weight_unit);
		                     int length_unit_1_int=toInt(file_length_unit_1);
		                     int length_unit_2_int=toInt(file_length_unit_2);
		                     int length_unit_3_int=toInt(file_length_unit_3);
		                                  		                     
		                     DatabaseOpenHelper helper=new DatabaseOpenHelper(context);
		                     SQLiteDatabase myDb = helper.getReadableDatabase();
		    					
		                     Cursor myCursor = myDb.query("WoDiery", null, "day=" + toInt(day) + " and month =" + (toInt(month)-1) + " and year=" + toInt(year),null, null, null, "year, month, day");
			                     // A record must contain exactly 19 ';'-terminated fields, counted
			                     // the same way as in format 1.
			                     if(toInt(day)!=0 && toInt(month)!=0 && toInt(year)!=0 && n == 19){
			                    	 imported++;
			                    	 if (myCursor.moveToFirst()) {
			                    	 	// The three length units from the file are passed
			                    	 	// separately. The seven trailing values are still zero in
			                    	 	// this format.
			                    	 	ManController.updateItem(context,0L,notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit_int,weight_unit_int,length_unit_1_int,length_unit_2_int,length_unit_3_int,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),0,0,0,0,0,0,0);
			                    	 }else{
			                    		 ManController.addItem(context, 0L, notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit_int,weight_unit_int,length_unit_1_int,length_unit_2_int,length_unit_3_int,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),0,0,0,0,0,0,0);
			                    	 }
			                     }
			                     myCursor.close();
			                     helper.close();
			                     myDb.close();
		                  	
						}						
						
					}else if (check_format_log_file == 3){
						// Format 3 adds six fields (sleeping, vomiting, gr1 to gr4) as fields 19
						// to 24, which moves notes to field 25.
						n = 0;
						int x =0;
						if ((str.contains(";"))&&(str.endsWith(";"))) {
																				
		                     date = "";
		                     sexual_intercourse = "";
		                     mucus_amount = "";
		                     mucus_texture = "";
		                     mucus = "";
		                     grafic_type = "";
		                     weight = "";
		                     temperature = "";
		                     basic_temperature = "";
		                     temperature_bleeding = "";
		                     basic_temperature_bleeding = "";
		                     menstruation = "";
		                     weight_bleeding = "";
		                     file_degrees_unit = "";
		                     file_weight_unit = "";
		                     file_length_unit_1 = "";
		                     file_length_unit_2 = "";
		                     file_length_unit_3 = "";
		                     notes = "";
		                     sleeping = "";
		                     vomiting = "";
		                     gr1 = "";
		                     gr2 = "";
		                     gr3 = "";
		                     gr4 = "";
		                     
		                     for (int j=1;j<=str.length();j++){
			                     if (str.substring(j-1,j).equals(";")){
			                    	 n++;
			                    	 if (n==1)date=str.substring(x,j-1).trim();
				                     if (n==2)sexual_intercourse=str.substring(x,j-1).trim();
				                     if (n==3)mucus_amount=str.substring(x,j-1).trim();
				                     if (n==4)mucus_texture=str.substring(x,j-1).trim();
				                     if (n==5)mucus=str.substring(x,j-1).trim();
				                     if (n==6)grafic_type=str.substring(x,j-1).trim();
				                     if (n==7)weight=str.substring(x,j-1).trim();
				                     if (n==8)temperature=str.substring(x,j-1).trim();
				                     if (n==9)basic_temperature=str.substring(x,j-1).trim();
				                     if (n==10)temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==11)basic_temperature_bleeding=str.substring(x,j-1).trim();
				                     if (n==12)menstruation=str.substring(x,j-1).trim();
				                     if (n==13)weight_bleeding=str.substring(x,j-1).trim();
				                     if (n==14)file_degrees_unit=str.substring(x,j-1).trim();
				                     if (n==15)file_weight_unit=str.substring(x,j-1).trim();
				                     if (n==16)file_length_unit_1=str.substring(x,j-1).trim();
				                     if (n==17)file_length_unit_2=str.substring(x,j-1).trim();
				                     if (n==18)file_length_unit_3=str.substring(x,j-1).trim();
				                     if (n==19)sleeping=str.substring(x,j-1).trim();
				                     if (n==20)vomiting=str.substring(x,j-1).trim();
				                     if (n==21)gr1=str.substring(x,j-1).trim();
				                     if (n==22)gr2=str.substring(x,j-1).trim();
				                     if (n==23)gr3=str.substring(x,j-1).trim();
				                     if (n==24)gr4=str.substring(x,j-1).trim();
				                     if (n==25)notes=str.substring(x,j-1).trim();
				                     				                     
				                     x=j;
			                     }
		                     }
		                     
		                     if (date.length()==10){
		                    	 year = str.substring(0,4);
		                    	 month = str.substring(5,7);
		                    	 day = str.substring(8,10);
		                     }else{
		                    	 day = "";
		                    	 month = "";
		                    	 year = "";
		                     }
		                     // Math.round rounds to the nearest integer instead of truncating. A
		                     // product of 724999.9 becomes 725000 here, whereas the cast in
		                     // formats 1 and 2 would give 724999.
		                     int weight_int = Math.round(toFloat(weight)*10000);
		                     int temperature_int = Math.round(toFloat(temperature)*10);
		                     int basic_temperature_int = Math.round(toFloat(basic_temperature)*10);
		                     int temperature_bleeding_int = Math.round(toFloat(temperature_bleeding)*10);
		                     int basic_temperature_bleeding_int = Math.round(toFloat(basic_temperature_bleeding)*10);
		                     int sexual_intercourse_int=toInt(sexual_intercourse);
		                     int grafic_type_int=toInt(grafic_type);
		                     int weight_bleeding_int=toInt(weight_bleeding);
		                     int degrees_unit_int=toInt(file_degrees_unit);
		                     int weight_unit_int=toInt(file_weight_unit);
		                     int length_unit_1_int=toInt(file_length_unit_1);
		                     int length_unit_2_int=toInt(file_length_unit_2);
		                     int length_unit_3_int=toInt(file_length_unit_3);
		                     int sleeping_int=toInt(sleeping);
		                     int vomiting_int=toInt(vomiting);
		                     // gr1 to gr3 are multiplied by 100 and rounded, so "1.25" gives 125.
		                     // gr4 must be a whole number: "1.5" fails toInt and becomes 0.
		                     int gr1_int = Math.round(toFloat(gr1)*100);
		                     int gr2_int = Math.round(toFloat(gr2)*100);
		                     int gr3_int = Math.round(toFloat(gr3)*100);
		                     int gr4_int=toInt(gr4);
		                     		                  		                     
		                     DatabaseOpenHelper helper=new DatabaseOpenHelper(context);
		                     SQLiteDatabase myDb = helper.getReadableDatabase();
		    					
		                     Cursor myCursor = myDb.query("WoDiery", null, "day=" + toInt(day) + " and month =" + (toInt(month)-1) + " and year=" + toInt(year),null, null, null, "year, month, day");
			                     // Accepted only with exactly 25 fields and a parsable nonzero
			                     // day, month and year.
			                     if(toInt(day)!=0 && toInt(month)!=0 && toInt(year)!=0 && n == 25){
			                    	 imported++;
			                    	 if (myCursor.moveToFirst()) {
			                    	 	// sleeping, vomiting and gr1 to gr4 fill the six slots
			                    	 	// that formats 1 and 2 leave at zero. The last value is
			                    	 	// still 0.
			                    	 	ManController.updateItem(context,0L,notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit_int,weight_unit_int,length_unit_1_int,length_unit_2_int,length_unit_3_int,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),sleeping_int,vomiting_int,gr1_int,gr2_int,gr3_int,gr4_int,0);
			                    	 }else{
			                    		 ManController.addItem(context, 0L, notes,sexual_intercourse_int,mucus_amount,mucus_texture,mucus,grafic_type_int,weight_int,temperature_int,basic_temperature_int,temperature_bleeding_int,basic_temperature_bleeding_int,menstruation,weight_bleeding_int,false,degrees_unit_int,weight_unit_int,length_unit_1_int,length_unit_2_int,length_unit_3_int,Integer.parseInt(day),(Integer.parseInt(month)-1),Integer.parseInt(year),sleeping_int,vomiting_int,gr1_int,gr2_int,gr3_int,gr4_int,0);
			                    	 }
			                     }
			                     myCursor.close();
			                     helper.close();
			                     myDb.close();
		                  	
						}
					
						}
					}
					
				// This runs only after the loop reaches the end of the file without an
				// IOException. The two resource strings are joined by a space, and the count is
				// appended directly after the second one.
				Toast.makeText(context, context.getString(R.string.backup_completed) + " " + context.getString(R.string.lines_imported) + imported, Toast.LENGTH_SHORT).show();

				// The finally block closes the reader again. Closing a BufferedReader that is
				// already closed has no effect.
				br.close();
				
			} catch (IOException e) {
			} finally {
				// br stays null if the FileReader could not be opened, so this check skips the
				// close in that case. Any IOException from close is ignored.
				if (br != null) {
					try {
						br.close();
					} catch (IOException e) {}
				}
			}

		}
		
	}
	
	/**
	 * Returns 0 for text that Float.valueOf rejects, including the empty string and a decimal
	 * comma such as "36,6". Leading and trailing spaces are accepted, as are forms like "1e2". A
	 * null argument would throw NullPointerException, which is not caught, but every caller here
	 * passes a non-null string.
	 */
	public static float toFloat(String s){
		float f = 0.0F;
		try {
			f = Float.valueOf(s);
		} catch (NumberFormatException e){}
		return f;
	}

	/**
	 * Returns 0 for empty, null, decimal, space-padded or out-of-range text. For example, "05"
	 * gives 5, while " 5" and "5.0" both give 0. Callers cannot tell a failed parse from a real 0,
	 * and the date check uses exactly that to reject bad lines.
	 */
	public static int toInt(String s){
		int i = 0;
		try {
			i = Integer.parseInt(s);
		} catch (NumberFormatException e){}
		return i;
	}
	
}
