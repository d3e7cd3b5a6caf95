package com.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import com.solranex.ovulation.R;

import java.util.ArrayList;

/**
 * CRUD operations
 */
public class ManController 
{
    static final private String TAG = ManController.class.getSimpleName();

    /**
     * Stays -1 until setMaxRowsInNames is called. Nothing in this class reads it, so callers must
     * treat -1 as "not set".
     */
    static private int maxRowsInNames = -1;

    /**
     * Private so the class is used only through its static methods.
     */
    private ManController()
    {
    }
    
    /**
    * Add a new Info
    */
    public static void addItem(Context context, long date, String note, int nachkonper, String symptoms, String mood, String tablet,
    					       int sex, int temp, int weight, int waist, int chest, int hip, String pressure, int heartrate,
    					       boolean mostrar, int temp_unit, int weight_unit,
                               int length_waist_unit, int length_chest_unit, int length_hip_unit,
                               int day, int month, int year, int ovul_test, int menstruation,
                               int userpar1, int userpar2, int userpar3, int condom, int orgasm)
    {
    	try 
    	{
            // The information we want to add to each row.
            ContentValues values = new ContentValues();
            values.put("date", date);
            values.put("note", note);
            values.put("nachkonper", nachkonper);
            values.put("symptoms", symptoms);
            values.put("mood", mood);
            values.put("tablet", tablet);
            values.put("sex", sex);
            values.put("temp", temp);
            values.put("weight", weight);
            values.put("waist", waist);
            values.put("chest", chest);
            values.put("hip", hip);
            values.put("pressure", pressure);
            values.put("heartrate", heartrate);
            values.put("temp_unit", temp_unit);
            values.put("weight_unit", weight_unit);
            values.put("length_waist_unit", length_waist_unit);
            values.put("length_chest_unit", length_chest_unit);
            values.put("length_hip_unit", length_hip_unit);
            values.put("day", day);
            values.put("month", month);
            values.put("year", year);
            values.put("ovul_test", ovul_test);
            values.put("menstruation", menstruation);
            values.put("userpar1", userpar1);
            values.put("userpar2", userpar2);
            values.put("userpar3", userpar3);
            values.put("condom", condom);
            values.put("orgasm", orgasm);

            DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
            SQLiteDatabase     database = databaseOpenHelper.getWritableDatabase();
            // insert() returns -1 on failure rather than throwing. That is why the check below
            // compares against -1.
            long newRowId = database.insert("WoDiery", null, values);
            // The database is closed before the helper, and both are closed whether or not the
            // insert worked.
            database.close();
            databaseOpenHelper.close();

            // if no error in writing to BD, then the return value of insert() will be the row ID for the newly inserted item,
            // otherwise -1 to indicate an error.
            if (newRowId != -1 && mostrar)
    			Toast.makeText(context, "" + context.getString(R.string.WriteToBD), Toast.LENGTH_LONG).show();
    	} 
    	catch (Exception e)
    	{
			// The whole exception text goes to the log and to a long Toast. Errors are swallowed
			// here and not passed on to the caller.
			Log.e(TAG, "ERROR -" + e, e);
    		Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
		}    	
    }
    
    /**
     * Inserts a minimal row that carries only the date parts and nachkonper. Every column not put
     * here gets the table's default value. There is no success Toast, and the row ID is discarded.
     */
    public static void addItemNachKonper(Context context, int day, int month, int year, int nachkonper)
    {
        try 
        {
            // The information we want to add as a new row.
            ContentValues values = new ContentValues();
            // date is stored as 0 for these rows, not as a timestamp.
            values.put("date", 0);
            values.put("day", day);
            values.put("month", month);
            values.put("year", year);
            // Every unit column is set to 100 in these rows. Readers of the unit columns will see
            // 100 here, not a unit chosen by the user.
            values.put("temp_unit", 100);
            values.put("weight_unit", 100);
            values.put("length_waist_unit", 100);
            values.put("length_chest_unit", 100);
            values.put("length_hip_unit", 100);
            values.put("nachkonper", nachkonper);
            DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
            SQLiteDatabase     database           = databaseOpenHelper.getWritableDatabase();
            // A failed insert returns -1 and is ignored here. Only a thrown exception reaches the
            // catch block.
            database.insert("WoDiery", null, values);
            database.close();
            databaseOpenHelper.close();
        } 
        catch (Exception e) 
        {
            Log.e(TAG, "ERROR -" + e, e);
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }
    }

    /**
    * Update items in the database.
    */
    public static void updateItem(Context context, long date, String note, int nachkonper, String symptoms, String mood, String tablet,
                                  int sex, int temp, int weight, int waist, int chest, int hip, String pressure, int heartrate,
                                  boolean mostrar, int temp_unit, int weight_unit, int length_waist_unit, int length_chest_unit, int length_hip_unit,
                                  int day, int month, int year, int ovul_test, int menstruation,
                                  int userpar1, int userpar2, int userpar3, int condom, int orgasm)
    {
        try 
        {
	        // The information we want to update in the selected row.
	        ContentValues values = new ContentValues();
            values.put("date", date);
            values.put("note", note);
            values.put("nachkonper", nachkonper);
            values.put("symptoms", symptoms);
            values.put("mood", mood);
            values.put("tablet", tablet);
            values.put("sex", sex);
            values.put("temp", temp);
            values.put("weight", weight);
            values.put("waist", waist);
            values.put("chest", chest);
            values.put("hip", hip);
            values.put("pressure", pressure);
            values.put("heartrate", heartrate);
            values.put("temp_unit", temp_unit);
            values.put("weight_unit", weight_unit);
            values.put("length_waist_unit", length_waist_unit);
            values.put("length_chest_unit", length_chest_unit);
            values.put("length_hip_unit", length_hip_unit);
            values.put("day", day);
            values.put("month", month);
            values.put("year", year);
            values.put("ovul_test", ovul_test);
            values.put("menstruation", menstruation);
            values.put("userpar1", userpar1);
            values.put("userpar2", userpar2);
            values.put("userpar3", userpar3);
            values.put("condom", condom);
            values.put("orgasm", orgasm);

	        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
	        SQLiteDatabase     database = databaseOpenHelper.getWritableDatabase();
	        // update() returns the number of rows changed, not a row ID. A result of 0 means no
	        // row had this date, and nothing is inserted in that case.
	        long updatedRowId = database.update("WoDiery", values, "day=" + day + " and "
	                                            + "month =" + month + " and "
	                                            + "year=" + year, null);
            database.close();
            databaseOpenHelper.close();

            // The Toast is shown only when at least one row matched and mostrar is true. An update
            // that matches no rows stays silent.
            if (updatedRowId != 0 && mostrar)
	        	Toast.makeText(context, "" + context.getString(R.string.WriteToBD), Toast.LENGTH_LONG).show();
    	} 
    	catch (Exception e)
    	{
			Log.e(TAG, "ERROR -" + e, e);
    		Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
		}    	
    }

    /**
     * Changes only date, the date parts and nachkonper on the rows for this day. Unlike
     * addItemNachKonper, it does not touch the unit columns, so an existing row keeps its units.
     * When no row matches, nothing is written.
     */
    public static void updateItemNachKonper(Context context, int day, int month, int year, int nachkonper)
    {
        try
        {
            // The information we want to update in the selected row.
            ContentValues values = new ContentValues();
            // Sets date to 0 even when the matched row held a full entry, which replaces its
            // stored timestamp.
            values.put("date", 0);
            values.put("day", day);
            values.put("month", month);
            values.put("year", year);
            values.put("nachkonper", nachkonper);
            
            DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
            SQLiteDatabase     database           = databaseOpenHelper.getWritableDatabase();
            
            // The count of changed rows is not used, so a day with no row gives no error.
            long updatedRowId = database.update("WoDiery", values, "day=" + day + " and "
                    + "month =" + month + " and "
                    + "year=" + year, null);
            
            database.close();
            databaseOpenHelper.close();
        } 
        catch (Exception e)
        {
            Log.e(TAG, "ERROR -" + e, e);
            Toast.makeText(context, "" + e, Toast.LENGTH_LONG).show();
        }        
    }

    /**
    * Delete the row with the given id
    */
    public static void delete(Context context, long id)
    {
        // Unlike the writers above, this method has no try/catch. Any database exception reaches
        // the caller. A delete with an id that matches no row does nothing.
        DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
        SQLiteDatabase     database           = databaseOpenHelper.getWritableDatabase();
        // Rows are removed by _id, while updates select rows by day, month and year.
        database.delete("WoDiery", "_id = " + id, null);
        database.close();
        databaseOpenHelper.close();
    }

    /**
     * Returns -1 until a value has been set.
     */
    public static int getMaxRowsInNames()
    {
        return maxRowsInNames;
    }

    public static void setMaxRowsInNames(int maxRowsInNames)
    {
        ManController.maxRowsInNames = maxRowsInNames;
    }
    
    /**
    * Read all
    */
    public static ArrayList<DatabaseDiary.WoDiery> readALLWoDiery(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDiery> wodiery = null;

	DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    String[] columns = {
    		"_id",
            "date",
            "note",
            "nachkonper",
            "symptoms",
            "mood",
            "tablet",
            "sex",
            "temp",
            "weight",
            "waist",
            "chest",
            "hip",
            "pressure",
            "heartrate",
            "temp_unit",
            "weight_unit",
            "length_waist_unit",
            "length_chest_unit",
            "length_hip_unit",
            "day",
            "month",
            "year",
            "ovul_test",
            "menstruation",
            "userpar1",
            "userpar2",
            "userpar3",
            "condom",
            "orgasm"
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, null, null, null, null, "year, month, day");
       
    // The first row is handled here, and the loop below continues from the second row with
    // moveToNext. A cursor with no rows skips both, so the list stays null.
    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodiery = new ArrayList<DatabaseDiary.WoDiery>();
      DatabaseDiary.WoDiery theItem = new DatabaseDiary.WoDiery();

      theItem.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
      theItem.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
      theItem.setNote(cursor.getString(cursor.getColumnIndexOrThrow("note")));
      theItem.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theItem.setSymptoms(cursor.getString(cursor.getColumnIndexOrThrow("symptoms")));
      theItem.setMood(cursor.getString(cursor.getColumnIndexOrThrow("mood")));
      theItem.setTablet(cursor.getString(cursor.getColumnIndexOrThrow("tablet")));
      theItem.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("sex")));
      theItem.setTemp(cursor.getInt(cursor.getColumnIndexOrThrow("temp")));
      theItem.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
      theItem.setWaist(cursor.getInt(cursor.getColumnIndexOrThrow("waist")));
      theItem.setChest(cursor.getInt(cursor.getColumnIndexOrThrow("chest")));
      theItem.setHip(cursor.getInt(cursor.getColumnIndexOrThrow("hip")));
      theItem.setPressure(cursor.getString(cursor.getColumnIndexOrThrow("pressure")));
      theItem.setHeartrate(cursor.getInt(cursor.getColumnIndexOrThrow("heartrate")));
      theItem.setTempUnit(cursor.getInt(cursor.getColumnIndexOrThrow("temp_unit")));
      theItem.setWeightUnit(cursor.getInt(cursor.getColumnIndexOrThrow("weight_unit")));
      theItem.setLengthWaistUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_waist_unit")));
      theItem.setLengthChestUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_chest_unit")));
      theItem.setLengthHipUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_hip_unit")));
      theItem.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theItem.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theItem.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      theItem.setOvulTest(cursor.getInt(cursor.getColumnIndexOrThrow("ovul_test")));
      theItem.setMenstruation(cursor.getInt(cursor.getColumnIndexOrThrow("menstruation")));
      theItem.setPar1(cursor.getInt(cursor.getColumnIndexOrThrow("userpar1")));
      theItem.setPar2(cursor.getInt(cursor.getColumnIndexOrThrow("userpar2")));
      theItem.setPar3(cursor.getInt(cursor.getColumnIndexOrThrow("userpar3")));
      theItem.setCondom(cursor.getInt(cursor.getColumnIndexOrThrow("condom")));
      theItem.setOrgasm(cursor.getInt(cursor.getColumnIndexOrThrow("orgasm")));
      // Add the item to the list
      wodiery.add(theItem);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
      DatabaseDiary.WoDiery theItem = new DatabaseDiary.WoDiery();

      theItem.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
      theItem.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
      theItem.setNote(cursor.getString(cursor.getColumnIndexOrThrow("note")));
      theItem.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theItem.setSymptoms(cursor.getString(cursor.getColumnIndexOrThrow("symptoms")));
      theItem.setMood(cursor.getString(cursor.getColumnIndexOrThrow("mood")));
      theItem.setTablet(cursor.getString(cursor.getColumnIndexOrThrow("tablet")));
      theItem.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("sex")));
      theItem.setTemp(cursor.getInt(cursor.getColumnIndexOrThrow("temp")));
      theItem.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
      theItem.setWaist(cursor.getInt(cursor.getColumnIndexOrThrow("waist")));
      theItem.setChest(cursor.getInt(cursor.getColumnIndexOrThrow("chest")));
      theItem.setHip(cursor.getInt(cursor.getColumnIndexOrThrow("hip")));
      theItem.setPressure(cursor.getString(cursor.getColumnIndexOrThrow("pressure")));
      theItem.setHeartrate(cursor.getInt(cursor.getColumnIndexOrThrow("heartrate")));
      theItem.setTempUnit(cursor.getInt(cursor.getColumnIndexOrThrow("temp_unit")));
      theItem.setWeightUnit(cursor.getInt(cursor.getColumnIndexOrThrow("weight_unit")));
      theItem.setLengthWaistUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_waist_unit")));
      theItem.setLengthChestUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_chest_unit")));
      theItem.setLengthHipUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_hip_unit")));
      theItem.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theItem.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theItem.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      theItem.setOvulTest(cursor.getInt(cursor.getColumnIndexOrThrow("ovul_test")));
      theItem.setMenstruation(cursor.getInt(cursor.getColumnIndexOrThrow("menstruation")));
      theItem.setPar1(cursor.getInt(cursor.getColumnIndexOrThrow("userpar1")));
      theItem.setPar2(cursor.getInt(cursor.getColumnIndexOrThrow("userpar2")));
      theItem.setPar3(cursor.getInt(cursor.getColumnIndexOrThrow("userpar3")));
      theItem.setCondom(cursor.getInt(cursor.getColumnIndexOrThrow("condom")));
      theItem.setOrgasm(cursor.getInt(cursor.getColumnIndexOrThrow("orgasm")));

      wodiery.add(theItem);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    // The helper is closed before the database. Both are released before the list is returned.
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodiery;
    }

	/**
	    * Read all day
	    */
	    public static ArrayList<DatabaseDiary.WoDiery> readALLWoDieryForDay(Context context, int day, int month, int year)
	    {
	    // The list of wodiery which will hold our results from the database
	    ArrayList<DatabaseDiary.WoDiery> wodiery = null;
	
	    try 
	    {
			DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
		    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
		    // Day, month and year are ints placed straight into the WHERE text, so no quoting is
		    // needed for them.
		    String selection = "day = " + day + " and month = " + month + " and " + 
		    					"year = " + year;

		    String[] columns = {
		    		"_id",
		            "date",
		            "note",
		            "nachkonper",
		            "symptoms",
		            "mood",
		            "tablet",
		            "sex",
		            "temp",
		            "weight",
		            "waist",
		            "chest",
		            "hip",
		            "pressure",
		            "heartrate",
		            "temp_unit",
		            "weight_unit",
		            "length_waist_unit",
		            "length_chest_unit",
		            "length_hip_unit",
		            "userpar1",
		            "userpar2",
		            "userpar3",
		            "ovul_test",
		            "day",
		            "month",
		            "year",
		            "menstruation",
		            "condom",
		            "orgasm"
		            };
		    // create the cursor
		    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");
		    
		    if (cursor.moveToFirst()) 
		    {
		      // Create a new ArrayList if we haven't already set it up
		      wodiery = new ArrayList<DatabaseDiary.WoDiery>();
		      DatabaseDiary.WoDiery theItem = new DatabaseDiary.WoDiery();
		
			  theItem.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
			  theItem.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
			  theItem.setNote(cursor.getString(cursor.getColumnIndexOrThrow("note")));
			  theItem.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
			  theItem.setSymptoms(cursor.getString(cursor.getColumnIndexOrThrow("symptoms")));
			  theItem.setMood(cursor.getString(cursor.getColumnIndexOrThrow("mood")));
			  theItem.setTablet(cursor.getString(cursor.getColumnIndexOrThrow("tablet")));
			  theItem.setSex(cursor.getInt(cursor.getColumnIndexOrThrow("sex")));
			  theItem.setTemp(cursor.getInt(cursor.getColumnIndexOrThrow("temp")));
			  theItem.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
			  theItem.setWaist(cursor.getInt(cursor.getColumnIndexOrThrow("waist")));
			  theItem.setChest(cursor.getInt(cursor.getColumnIndexOrThrow("chest")));
			  theItem.setHip(cursor.getInt(cursor.getColumnIndexOrThrow("hip")));
			  theItem.setPressure(cursor.getString(cursor.getColumnIndexOrThrow("pressure")));
			  theItem.setHeartrate(cursor.getInt(cursor.getColumnIndexOrThrow("heartrate")));
			  theItem.setTempUnit(cursor.getInt(cursor.getColumnIndexOrThrow("temp_unit")));
			  theItem.setWeightUnit(cursor.getInt(cursor.getColumnIndexOrThrow("weight_unit")));
			  theItem.setLengthWaistUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_waist_unit")));
			  theItem.setLengthChestUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_chest_unit")));
			  theItem.setLengthHipUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_hip_unit")));
			  theItem.setPar1(cursor.getInt(cursor.getColumnIndexOrThrow("userpar1")));
			  theItem.setPar2(cursor.getInt(cursor.getColumnIndexOrThrow("userpar2")));
			  theItem.setPar3(cursor.getInt(cursor.getColumnIndexOrThrow("userpar3")));
			  theItem.setOvulTest(cursor.getInt(cursor.getColumnIndexOrThrow("ovul_test")));
			  theItem.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
			  theItem.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
			  theItem.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
			  theItem.setMenstruation(cursor.getInt(cursor.getColumnIndexOrThrow("menstruation")));
			  theItem.setCondom(cursor.getInt(cursor.getColumnIndexOrThrow("condom")));
			  theItem.setOrgasm(cursor.getInt(cursor.getColumnIndexOrThrow("orgasm")));
		      // Add the item to the list
		      wodiery.add(theItem);
		    }
		    else
		    	wodiery = null;
		
		    // Close the cursor and database to free up resources
		    cursor.close();
		    
		    databaseOpenHelper.close();
		    database.close();
	    } 
		catch (Exception e)
		{
			// The cursor and database are not closed on this path once an exception occurs after
			// they are opened.
			Log.e(TAG, "Failed to select Names." , e);
		}    	
	
	    // Return the wodiery list.
	    return wodiery;
    }

    /**
    * Read Forecast
    */
    public static ArrayList<DatabaseDiary.WoDieryForecast> readALLWoDieryForecast(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryForecast> wodieryforecast = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // A NULL nachkonper is excluded too, because a comparison with NULL is never true in SQL.
    String selection =  "nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "day",
            "month",
            "year",
            "ovul_test"
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst())
    {
      // Create a new ArrayList if we haven't already set it up
      wodieryforecast = new ArrayList<DatabaseDiary.WoDieryForecast>();
      DatabaseDiary.WoDieryForecast theItemForecast = new DatabaseDiary.WoDieryForecast();

      theItemForecast.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theItemForecast.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theItemForecast.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theItemForecast.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      theItemForecast.setOvulTest(cursor.getInt(cursor.getColumnIndexOrThrow("ovul_test")));
      // Add the item to the list
      wodieryforecast.add(theItemForecast);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext())
    {
		DatabaseDiary.WoDieryForecast theItemForecast = new DatabaseDiary.WoDieryForecast();

		theItemForecast.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
		theItemForecast.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
		theItemForecast.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
		theItemForecast.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		theItemForecast.setOvulTest(cursor.getInt(cursor.getColumnIndexOrThrow("ovul_test")));
		
		wodieryforecast.add(theItemForecast);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodieryforecast;
    }

	
    /**
    * Read Graph Temp
    */
    public static ArrayList<DatabaseDiary.WoDieryTemp> readALLWoDieryGraphTemp(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryTemp> wodierytemp = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // With OR, a day with nachkonper 2 and temp 0 is still returned. The graph code must skip zero
    // temperatures itself.
    String selection = "temp != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "temp",
            "temp_unit",
            "day",
            "month",
            "year",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierytemp = new ArrayList<DatabaseDiary.WoDieryTemp>();
      DatabaseDiary.WoDieryTemp theTemp = new DatabaseDiary.WoDieryTemp();

      theTemp.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theTemp.setTemp(cursor.getInt(cursor.getColumnIndexOrThrow("temp")));
      theTemp.setTempUnit(cursor.getInt(cursor.getColumnIndexOrThrow("temp_unit")));
      theTemp.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theTemp.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theTemp.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      // Add the item to the list
      wodierytemp.add(theTemp);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryTemp theTemp = new DatabaseDiary.WoDieryTemp();

	    theTemp.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    theTemp.setTemp(cursor.getInt(cursor.getColumnIndexOrThrow("temp")));
	    theTemp.setTempUnit(cursor.getInt(cursor.getColumnIndexOrThrow("temp_unit")));
	    theTemp.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    theTemp.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    theTemp.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		
	    wodierytemp.add(theTemp);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierytemp;
    }

    /**
    * Read Graph Weight
    */
    public static ArrayList<DatabaseDiary.WoDieryWeight> readALLWoDieryGraphWeight(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryWeight> wodieryweight = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // A weight of 0 comes back whenever nachkonper is nonzero.
    String selection = "weight != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "weight",
            "weight_unit",
            "day",
            "month",
            "year",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodieryweight = new ArrayList<DatabaseDiary.WoDieryWeight>();
      DatabaseDiary.WoDieryWeight theWeight = new DatabaseDiary.WoDieryWeight();

      theWeight.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theWeight.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
      theWeight.setWeightUnit(cursor.getInt(cursor.getColumnIndexOrThrow("weight_unit")));
      theWeight.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theWeight.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theWeight.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      // Add the item to the list
      wodieryweight.add(theWeight);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryWeight theWeight = new DatabaseDiary.WoDieryWeight();

		theWeight.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    theWeight.setWeight(cursor.getInt(cursor.getColumnIndexOrThrow("weight")));
	    theWeight.setWeightUnit(cursor.getInt(cursor.getColumnIndexOrThrow("weight_unit")));
	    theWeight.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    theWeight.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    theWeight.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		
		wodieryweight.add(theWeight);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodieryweight;
    }
    
    /**
    * Read Graph Waist
    */
    public static ArrayList<DatabaseDiary.WoDieryWaist> readALLWoDieryWaist(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryWaist> wodierywaist = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // A waist of 0 comes back whenever nachkonper is nonzero.
    String selection = "waist != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "waist",
            "length_waist_unit",
            "day",
            "month",
            "year",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierywaist = new ArrayList<DatabaseDiary.WoDieryWaist>();
      DatabaseDiary.WoDieryWaist theWaist = new DatabaseDiary.WoDieryWaist();

      theWaist.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theWaist.setWaist(cursor.getInt(cursor.getColumnIndexOrThrow("waist")));
      theWaist.setLengthWaistUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_waist_unit")));
      theWaist.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theWaist.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theWaist.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      // Add the item to the list
      wodierywaist.add(theWaist);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
    	DatabaseDiary.WoDieryWaist theWaist = new DatabaseDiary.WoDieryWaist();

	    theWaist.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    theWaist.setWaist(cursor.getInt(cursor.getColumnIndexOrThrow("waist")));
	    theWaist.setLengthWaistUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_waist_unit")));
	    theWaist.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    theWaist.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    theWaist.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		
	    wodierywaist.add(theWaist);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierywaist;
    }

    /**
    * Read Graph Chest
    */
    public static ArrayList<DatabaseDiary.WoDieryChest> readALLWoDieryGraphChest(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryChest> wodierychest = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // A chest of 0 comes back whenever nachkonper is nonzero.
    String selection = "chest != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "chest",
            "length_chest_unit",
            "day",
            "month",
            "year",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierychest = new ArrayList<DatabaseDiary.WoDieryChest>();
      DatabaseDiary.WoDieryChest theChest = new DatabaseDiary.WoDieryChest();

      theChest.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theChest.setChest(cursor.getInt(cursor.getColumnIndexOrThrow("chest")));
      theChest.setLengthChestUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_chest_unit")));
      theChest.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theChest.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theChest.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      // Add the item to the list
      wodierychest.add(theChest);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryChest theChest = new DatabaseDiary.WoDieryChest();

		theChest.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    theChest.setChest(cursor.getInt(cursor.getColumnIndexOrThrow("chest")));
	    theChest.setLengthChestUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_chest_unit")));
	    theChest.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    theChest.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    theChest.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		
	    wodierychest.add(theChest);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierychest;
    }
    
    /**
    * Read Graph Hip
    */
    public static ArrayList<DatabaseDiary.WoDieryHip> readALLWoDieryGraphHip(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryHip> wodieryhip = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // A hip of 0 comes back whenever nachkonper is nonzero.
    String selection = "hip != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "hip",
            "length_hip_unit",
            "day",
            "month",
            "year",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodieryhip = new ArrayList<DatabaseDiary.WoDieryHip>();
      DatabaseDiary.WoDieryHip theHip = new DatabaseDiary.WoDieryHip();

      theHip.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      theHip.setHip(cursor.getInt(cursor.getColumnIndexOrThrow("hip")));
      theHip.setLengthHipUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_hip_unit")));
      theHip.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theHip.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theHip.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      // Add the item to the list
      wodieryhip.add(theHip);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryHip theHip = new DatabaseDiary.WoDieryHip();

		theHip.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    theHip.setHip(cursor.getInt(cursor.getColumnIndexOrThrow("hip")));
	    theHip.setLengthHipUnit(cursor.getInt(cursor.getColumnIndexOrThrow("length_hip_unit")));
	    theHip.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    theHip.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    theHip.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		
	    wodieryhip.add(theHip);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodieryhip;
    }

    /**
    * Read Notes
    */
    public static ArrayList<DatabaseDiary.WoDieryNote> readALLWoDieryNote(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryNote> wodierynote = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    // note is a text value compared with the number 0. Rows whose note is NULL never pass, because
    // a comparison with NULL is not true.
    String selection = "note != 0";
    String[] columns = {
            "day",
            "month",
            "year",
            "note",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierynote = new ArrayList<DatabaseDiary.WoDieryNote>();
      DatabaseDiary.WoDieryNote theNote = new DatabaseDiary.WoDieryNote();

      theNote.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      theNote.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      theNote.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      theNote.setNote(cursor.getString(cursor.getColumnIndexOrThrow("note")));
      // Add the item to the list
      wodierynote.add(theNote);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryNote theNote = new DatabaseDiary.WoDieryNote();

		theNote.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
		theNote.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
		theNote.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
		theNote.setNote(cursor.getString(cursor.getColumnIndexOrThrow("note")));
		
		wodierynote.add(theNote);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierynote;
    }

    /**
    * Read Graph Par1
    */
    public static ArrayList<DatabaseDiary.WoDieryPar1> readALLWoDieryGraphPar1(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryPar1> wodierypar1 = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    String selection = "userpar1 != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "day",
            "month",
            "year",
            "userpar1",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierypar1 = new ArrayList<DatabaseDiary.WoDieryPar1>();
      DatabaseDiary.WoDieryPar1 thePar1 = new DatabaseDiary.WoDieryPar1();

      thePar1.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      thePar1.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      thePar1.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      thePar1.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      thePar1.setPar1(cursor.getInt(cursor.getColumnIndexOrThrow("userpar1")));
      // Add the item to the list
      wodierypar1.add(thePar1);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryPar1 thePar1 = new DatabaseDiary.WoDieryPar1();

	    thePar1.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    thePar1.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    thePar1.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    thePar1.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
	    thePar1.setPar1(cursor.getInt(cursor.getColumnIndexOrThrow("userpar1")));
		
		wodierypar1.add(thePar1);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierypar1;
    }

    /**
    * Read Graph Par2
    */
    public static ArrayList<DatabaseDiary.WoDieryPar2> readALLWoDieryGraphPar2(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryPar2> wodierypar2 = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    String selection = "userpar2 != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "day",
            "month",
            "year",
            "userpar2",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierypar2 = new ArrayList<DatabaseDiary.WoDieryPar2>();
      DatabaseDiary.WoDieryPar2 thePar2 = new DatabaseDiary.WoDieryPar2();

      thePar2.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      thePar2.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      thePar2.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      thePar2.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      thePar2.setPar2(cursor.getInt(cursor.getColumnIndexOrThrow("userpar2")));
      // Add the item to the list
      wodierypar2.add(thePar2);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryPar2 thePar2 = new DatabaseDiary.WoDieryPar2();

		thePar2.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    thePar2.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    thePar2.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    thePar2.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
	    thePar2.setPar2(cursor.getInt(cursor.getColumnIndexOrThrow("userpar2")));
		
	    wodierypar2.add(thePar2);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierypar2;
    }

    /**
    * Read Graph Par3
    */
    public static ArrayList<DatabaseDiary.WoDieryPar3> readALLWoDieryGraphPar3(Context context)
    {
    // The list of wodiery which will hold our results from the database
    ArrayList<DatabaseDiary.WoDieryPar3> wodierypar3 = null;
    DatabaseOpenHelper databaseOpenHelper = new DatabaseOpenHelper(context);
    SQLiteDatabase     database = databaseOpenHelper.getReadableDatabase();
    String selection = "userpar3 != 0 or nachkonper != 0";
    String[] columns = {
    		"nachkonper",
            "day",
            "month",
            "year",
            "userpar3",
            };
    // create the cursor
    Cursor cursor = database.query("WoDiery", columns, selection, null, null, null, "year, month, day");

    if (cursor.moveToFirst()) 
    {
      // Create a new ArrayList if we haven't already set it up
      wodierypar3 = new ArrayList<DatabaseDiary.WoDieryPar3>();
      DatabaseDiary.WoDieryPar3 thePar3 = new DatabaseDiary.WoDieryPar3();

      thePar3.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
      thePar3.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
      thePar3.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
      thePar3.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
      thePar3.setPar3(cursor.getInt(cursor.getColumnIndexOrThrow("userpar3")));
      // Add the item to the list
      wodierypar3.add(thePar3);
    }

    // Move through all the other rows, adding to the list which we initialised
    // above if necessary
    while (cursor.moveToNext()) 
    {
		DatabaseDiary.WoDieryPar3 thePar3 = new DatabaseDiary.WoDieryPar3();

		thePar3.setNachKonper(cursor.getInt(cursor.getColumnIndexOrThrow("nachkonper")));
	    thePar3.setDay(cursor.getInt(cursor.getColumnIndexOrThrow("day")));
	    thePar3.setMonth(cursor.getInt(cursor.getColumnIndexOrThrow("month")));
	    thePar3.setYear(cursor.getInt(cursor.getColumnIndexOrThrow("year")));
	    thePar3.setPar3(cursor.getInt(cursor.getColumnIndexOrThrow("userpar3")));
		
	    wodierypar3.add(thePar3);
    }

    // Close the cursor and database to free up resources
    cursor.close();
    
    databaseOpenHelper.close();
    database.close();

    // Return the wodiery list.
    return wodierypar3;
    }

}
