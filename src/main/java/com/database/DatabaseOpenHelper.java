/*
 * Creates and migrates the SQLite file that holds the single diary table. The constructor gives
 * SQLiteOpenHelper the file name and version 5. When a database is first requested,
 * SQLiteOpenHelper calls onCreate if the file has no schema yet, or onUpgrade if the stored
 * version is lower. onCreate builds the full version 5 table in one statement, while onUpgrade
 * adds only the columns an older table lacks. Both must therefore end with the same columns and
 * defaults. dropTables removes the table and leaves recreating it to the caller.
 */
package com.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseOpenHelper extends SQLiteOpenHelper{

    /**
     * Log tag; getSimpleName gives "DatabaseOpenHelper". Only the message at the end of onUpgrade
     * uses it.
     */
    private static final String DEBUG_TAG = DatabaseOpenHelper.class.getSimpleName();
    private static final boolean LOGV = false;

    /**
     * The file name passed to SQLiteOpenHelper; a different name opens a new, empty database
     * rather than the existing one.
     */
    private static final String DATABASE_NAME = "db.woman.diary";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on devices storing a lower version, while
     * fresh installs run only onCreate, so every column a new upgrade step adds must also appear
     * in onCreate. Lowering it sends SQLiteOpenHelper to its default onDowngrade, which throws.
     */
    private static final int DATABASE_VERSION = 5;

    /**
     * A null CursorFactory selects the default cursor type; nothing is opened until a readable or
     * writable database is first requested.
     */
    public DatabaseOpenHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * IF EXISTS turns a call on a database without the table into a no-op instead of an SQL error.
     * Nothing is recreated here, so onCreate(db) has to run before the table is used again.
     */
    public void dropTables(SQLiteDatabase db)
    {
        db.execSQL("DROP TABLE IF EXISTS " + DatabaseDiary.WoDiery.TABLE_NAME);
    }

    /**
     * Runs only for a file with no stored version, inside the transaction SQLiteOpenHelper opens,
     * so version 5 is recorded only if the CREATE succeeds. AUTOINCREMENT keeps _ID values from
     * being reused after deletes. LONG gets NUMERIC affinity under SQLite's type rules and still
     * stores whole numbers as integers. The unit columns default to 100 when an insert omits them;
     * every other column without a value becomes NULL.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // create diary record table
        db.execSQL("CREATE TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " (" +
                   DatabaseDiary.NamesColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL" + " , " +
                   DatabaseDiary.NamesColumns.DATE + " LONG" + ", " +
                   DatabaseDiary.NamesColumns.NOTE + " TEXT" + ", " +
                   DatabaseDiary.NamesColumns.NACHKONPER + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.SYMPTOMS + " TEXT" + ", " +
                   DatabaseDiary.NamesColumns.MOOD + " TEXT" + ", " +
                   DatabaseDiary.NamesColumns.TABLET + " TEXT" + ", " +
                   DatabaseDiary.NamesColumns.SEX + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.TEMP + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.WEIGHT + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.WAIST + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.CHEST + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.HIP + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.PRESSURE + " TEXT" + ", " +
                   DatabaseDiary.NamesColumns.HEARTRATE + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.TEMP_UNIT + " INTEGER DEFAULT 100" + ", " +
                   DatabaseDiary.NamesColumns.WEIGHT_UNIT + " INTEGER DEFAULT 100" + ", " +
                   DatabaseDiary.NamesColumns.LENGTH_WAIST_UNIT + " INTEGER DEFAULT 100" + ", " +
                   DatabaseDiary.NamesColumns.LENGTH_CHEST_UNIT + " INTEGER DEFAULT 100" + ", " +
                   DatabaseDiary.NamesColumns.LENGTH_HIP_UNIT + " INTEGER DEFAULT 100" + ", " +
                   DatabaseDiary.NamesColumns.DAY + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.MONTH + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.YEAR + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.OVUL_TEST + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.MENSTRUATION + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.USERPAR1 + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.USERPAR2 + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.USERPAR3 + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.CONDOM + " INTEGER" + ", " +
                   DatabaseDiary.NamesColumns.ORGASM + " INTEGER" + " );");
    }

    /**
     * Each branch matches one old version and a new version from the given one upward, and the
     * version 5 column is then added for any older version. A pair not covered here runs no
     * statements and only logs. ALTER TABLE ADD
     * COLUMN fills every existing row with the given DEFAULT. The unit columns get 100 and the
     * newer columns get 0.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    	// The chain matches exact old/new pairs, and the pairs never overlap, so at most one
    	// branch runs. Old 1 and new 3 takes the second branch, adding nine columns, and skips the
    	// version 5 block because 3 is below 5. Old 2 and new 5 takes the branch for old version
    	// 2, adding nine columns, and then gets ORGASM from the block below. Old 4 and new 5
    	// matches no branch and gets only ORGASM.
    	if (newVersion == 2 && oldVersion == 1)
    	{
    		// Version 1 tables lack all five unit columns; DEFAULT 100 gives existing rows the
    		// same value that a table built by onCreate stores for an omitted unit.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.TEMP_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.WEIGHT_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_WAIST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_CHEST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_HIP_UNIT + " INTEGER DEFAULT 100");
    	}
    	else if(newVersion == 3 && oldVersion == 1)
    	{
    		// Version 1 to 3 repeats the unit columns of the version 2 step and then adds the
    		// version 3 group, because the chain runs only one branch.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.TEMP_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.WEIGHT_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_WAIST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_CHEST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_HIP_UNIT + " INTEGER DEFAULT 100");
    		// DAY, MONTH, YEAR and OVUL_TEST are filled with 0 in existing rows, so those rows
    		// sort before every dated row under WoDiery.DEFAULT_SORT.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.DAY + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MONTH + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.YEAR + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.OVUL_TEST + " INTEGER DEFAULT 0");
    	}
    	else if(newVersion == 3 && oldVersion == 2)
    	{
    		// A version 2 table already has the unit columns. Adding one again would make SQLite
    		// throw on a duplicate column name and abort the whole upgrade, so each branch lists
    		// only columns newer than its old version.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.DAY + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MONTH + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.YEAR + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.OVUL_TEST + " INTEGER DEFAULT 0");
    	}
    	else if(newVersion >= 4 && oldVersion == 3)
    	{
    		// Version 3 already has the unit and date-part columns, so only the five version 4
    		// columns are added, all defaulting to 0.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MENSTRUATION + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR1 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR2 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR3 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.CONDOM + " INTEGER DEFAULT 0");
    	}
    	else if(newVersion >= 4 && oldVersion == 2)
    	{
    		// The nine columns follow the same order as a 2-to-3 step followed by a 3-to-4 step,
    		// so the table ends with the same column order either way.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.DAY + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MONTH + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.YEAR + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.OVUL_TEST + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MENSTRUATION + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR1 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR2 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR3 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.CONDOM + " INTEGER DEFAULT 0");
    	}
    	else if(newVersion >= 4 && oldVersion == 1)
    	{
    		// Full path from version 1: the unit columns with default 100, then the date-part
    		// columns, then the version 4 group with default 0.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.TEMP_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.WEIGHT_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_WAIST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_CHEST_UNIT + " INTEGER DEFAULT 100");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.LENGTH_HIP_UNIT + " INTEGER DEFAULT 100");
    		// The default switches from 100 to 0 here; the date parts and every later column start
    		// at 0 in existing rows.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.DAY + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MONTH + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.YEAR + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.OVUL_TEST + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.MENSTRUATION + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR1 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR2 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.USERPAR3 + " INTEGER DEFAULT 0");
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.CONDOM + " INTEGER DEFAULT 0");
    	}
    	// Outside the else-if chain, so it runs after whichever branch matched, or none. Any old
    	// version up to 4 gains ORGASM whenever the target version is 5 or higher.
    	if(newVersion >= 5 && oldVersion <= 4)
    	{
    		// ORGASM is the single version 5 column, the last one listed in onCreate.
    		db.execSQL("ALTER TABLE " + DatabaseDiary.WoDiery.TABLE_NAME + " ADD COLUMN " + DatabaseDiary.NamesColumns.ORGASM + " INTEGER DEFAULT 0");
    	}
        // Logs on every call, including pairs that ran no statement.
        Log.d(DEBUG_TAG, "onUpgrade called");
    }
}
