/*
 * Writes every diary record read through ManController to a semicolon-separated text file on
 * device storage and reports the outcome in a Toast. export_bd_to_file picks the folder and file
 * name from variant. It then writes two header lines and one line per record, closes the streams
 * in a finally block, and turns any exception into a short error Toast. The private constructor
 * prevents instances of this class.
 */
package import_export;

import android.content.Context;
import android.widget.Toast;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.solranex.ovulation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class export_bd {

		private export_bd() {}
	
		/**
		 * Variant 0 writes a dated file in the /sdcard folder and shows a Toast. Variant 1 writes
		 * the fixed avto.csv there. Variant 2 writes the dated file with no Toast. Variant 3
		 * writes a dated file on /mnt/extSdCard. current supplies the database, strings and
		 * Toasts.
		 */
		public static void export_bd_to_file(int variant, Context current)
		{
			try {
			//проверяем есть ли уже папка для базы, если нет - создаем
			File directory = new File( "/sdcard/SecretDiary2018");
			// mkdir creates only the last folder and its result is ignored; if creation fails, the
			// error surfaces later when the file is created.
			if(!directory.exists())directory.mkdir();
			File directory_external = new File( "/mnt/extSdCard/SecretDiary2018");
			
			//записываем БД в папку
			String currentDBPath = "/sdcard/SecretDiary2018";
			File currentDB;

			String s_date;   
			DateFormat date_form = new SimpleDateFormat("yyyy-MM-dd");      
			Date date = new Date();      
			// The pattern gives a year-month-day name, so exports made on the same day reuse one
			// file name.
			s_date = (String) date_form.format(date);              
		        
			String backupDBPath = s_date + ".csv";
			if(variant==1)backupDBPath = "avto.csv";
				
			currentDB = new File(currentDBPath, backupDBPath);
			if (variant == 3)
			{
				if(!directory_external.exists())directory_external.mkdir();
				
				currentDBPath = "/mnt/extSdCard/SecretDiary2018";
				backupDBPath = s_date + ".csv";
				currentDB = new File(currentDBPath, backupDBPath);
			}
			else if (variant != 0 && variant != 1 && variant != 2)
			{
				//для неизвестного варианта файла нет
				currentDB = null;
			}
			
		    // Any variant other than 0–3 leaves currentDB null, so this call throws and the catch
		    // shows the error Toast. For a file that already exists, createNewFile returns false
		    // and FileOutputStream then truncates it.
		    currentDB.createNewFile();
						   
		    FileOutputStream FOS = new FileOutputStream(currentDB);
		    //запись из БД в outputStream
		    
		    OutputStreamWriter outputWriter = new OutputStreamWriter(FOS);
		    ArrayList<DatabaseDiary.WoDiery> articles;
		    try {
		    articles = ManController.readALLWoDiery(current);
			// The header lines are "dbver:3" and "mode:1", each ending in CRLF; when the record
			// list is null, only these lines are written.
			outputWriter.append("dbver:" + 3);
			outputWriter.append("\r\n");
			outputWriter.append("mode:" + 1);
			outputWriter.append("\r\n");
			//пишем данные таблицы WoDiery  
			int i_column = 0;
				 
			if(articles != null)
			if(articles.size()>0)
			{
				 int i_column_max = articles.size();
				 
				 for (; i_column < i_column_max; i_column++)
				 {
					 //преобразуем дату в миллисекунды
					   Calendar cal;
					   // The Calendar starts at the current time, takes its date fields from the
					   // record, and sets the time to 12:01:01.001, so the day formatted back does
					   // not depend on when the export runs.
					   cal = Calendar.getInstance();
					   cal.set(Calendar.YEAR, articles.get(i_column).getYear());
					   cal.set(Calendar.MONTH, articles.get(i_column).getMonth());
					   cal.set(Calendar.DAY_OF_MONTH, articles.get(i_column).getDay());
					   cal.set(Calendar.HOUR_OF_DAY, 12); //в 12 часов дня
					   cal.set(Calendar.MINUTE, 1);
					   cal.set(Calendar.SECOND, 1);
					   cal.set(Calendar.MILLISECOND, 1);
					   long date_start = cal.getTimeInMillis();
					   DateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");        
					   Date date_export = new Date();    
					   date_export.setTime(date_start);
					   String s_date1;
					   s_date1 = date_format.format(date_export);
					   
					   //начало/конец месячных
					   int VersionMenstr = articles.get(i_column).getNachKonPer();
					   
					  
					   
					   //кодируем симптомы 
					   String Symptoms = articles.get(i_column).getSymptoms();
					   if(Symptoms == null) Symptoms = "";
					   
					   //кодируем настроение
					   String Mood = articles.get(i_column).getMood();
					   if(Mood == null) Mood = "";
					   
					   //кодируем таблетки
					   String Tablet = articles.get(i_column).getTablet();
					   if(Tablet == null) Tablet = "";
					   
					   //кодируем секс
					   int Sex = articles.get(i_column).getSex();
					   
					   //кодируем температуру
					   double Temp = articles.get(i_column).getTemp();
					   // Temperatures are stored scaled: 366 gives 36.6, and a stored value above
					   // 1000 such as 366000 is divided by 10000, also giving 36.6.
					   double re_Temp = Temp/10;
					   
					   //значения больше 1000 хранятся с множителем 10000
					   if(Temp>1000) re_Temp = Temp/10000;
					   
					   //кодируем вес
					   double Weight = articles.get(i_column).getWeight();
					   // Weight, waist, chest and hip are stored ×10, e.g. 655 gives 65.5; the
					   // user parameters below are ×100, e.g. 250 gives 2.5.
					   double re_Weight = Weight/10;
					   
					   //кодируем талию
					   double Waist = articles.get(i_column).getWaist();
					   double re_Waist = Waist/10;
					   
					   //кодируем грудь
					   double Chest = articles.get(i_column).getChest();
					   double re_Chest = Chest/10;
					   
					   //кодируем бедра
					   double Hip = articles.get(i_column).getHip();
					   double re_Hip = Hip/10;
					   
					   //кодируем Pressure
					   String Pressure = articles.get(i_column).getPressure();
					   if(Pressure == null) Pressure = "";
					   
					   //кодируем heartrate
					   int heartrate = articles.get(i_column).getHeartrate();
					   
					   //единицы измерения температуры
					   int E_temp = articles.get(i_column).getTempUnit();
					   
					   //единицы измерения веса
					   int E_weight = articles.get(i_column).getWeightUnit();
					   
					   //единицы измерения длины 
					   int E_length_1 = articles.get(i_column).getLengthWaistUnit();
					   
					//единицы измерения длины 
					   int E_length_2 = articles.get(i_column).getLengthChestUnit();
					   
					//единицы измерения длины 
					   int E_length_3 = articles.get(i_column).getLengthHipUnit();
					   
					//кодируем овуляторный тест
					   int OvulTest = articles.get(i_column).getOvulTest();
					   
					//кодируем день отсчета цикла
					   int Menstruation = articles.get(i_column).getMenstruation();
					   
					   
					 //пользовательский параметр 1
					   double Smoking = articles.get(i_column).getUserPar1()/100.0;
					   
					 //пользовательский параметр 2
					   double Alcohol = articles.get(i_column).getUserPar2()/100.0;
					   
					 //пользовательский параметр 3
					   double Stress = articles.get(i_column).getUserPar3()/100.0;
					   
					 //защищенный секс
					   int Condom = articles.get(i_column).getCondom();
					   
					 //кодируем заметки
					   String Note = articles.get(i_column).getNote();
					   if(Note == null) Note = "";
					   // replaceAll takes regexes, and "\\n" matches a line feed. Replacing line
					   // feeds and semicolons with spaces keeps the record on one line with a
					   // fixed field count.
					   Note = Note.replaceAll("\\n", " ");
					   Note = Note.replaceAll(";", " ");
					   
					   // The record has 25 fields in a fixed order, each followed by ';' including
					   // the last, so every line ends with ';' before CRLF; doubles print in
					   // Java's default form, e.g. 36.6.
					   String records = s_date1 + ";" + VersionMenstr + ";" + Symptoms + ";" + Mood + ";" + Tablet + ";"+ Sex + ";" + re_Temp + ";"
							   + re_Weight + ";" + re_Waist + ";" + re_Chest + ";" + re_Hip + ";"+ Pressure + ";" + heartrate + ";" + E_temp + ";" + E_weight + ";"
							   + E_length_1 + ";" + E_length_2  + ";" + E_length_3 + ";" + OvulTest + ";" + Menstruation + ";" + Smoking + ";" + Alcohol + ";" + Stress + ";" + Condom + ";"
							   + Note + ";";
					   outputWriter.append(records);
					   outputWriter.append("\r\n");
					   
				 }
					 
			}
			
			
			 
		    } finally {
			// Closing the writer first flushes its buffered characters. This runs even when
			// reading or writing throws, and the exception then reaches the outer catch.
			outputWriter.close();
			 FOS.close();
		    }
					
			if(articles != null)articles.clear();
			
			// Only variants 0 and 3 confirm the export, naming the SecretDiary2018 folder and the
			// dated file.
			if(variant==0)Toast.makeText(current,current.getString(R.string.done_writing_sd) +": SecretDiary2018/" + s_date  + ".csv", Toast.LENGTH_LONG).show();
			if(variant==3)Toast.makeText(current,current.getString(R.string.done_writing_sd) +": SecretDiary2018/" + s_date  + ".csv", Toast.LENGTH_LONG).show();
			
		} catch ( final Exception e ) {
		        
		        // Every exception, from storage access, a null target file or the database read,
		        // ends here as a short Toast showing its message.
		        Toast toast = Toast.makeText(current, "error:" + e.getMessage(), Toast.LENGTH_SHORT);
		        toast.show();
		    }
			
		}
}
