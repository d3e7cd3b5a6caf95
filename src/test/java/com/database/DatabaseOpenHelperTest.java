/*
 * Builds the diary table as schema versions 1, 2 and 3 laid it out, stores one row, and reads it
 * back through ManController. The test requires the row to survive, with columns the old file
 * lacked reading as their defaults. Version 2 added unit columns defaulting to 100, and version 3
 * added day, month, year and ovul_test. A version-1 file must therefore still yield a temp unit of
 * 100 after the read.
 */
package com.database;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseOpenHelperTest {

	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void aDiaryStoredByVersionOneTwoOrThreeGetsEveryColumnOfVersionFive() {
		for (int version = 1; version <= 3; version++) {
			// Each version starts from an empty file, so no earlier pass leaves columns behind.
			ctx.deleteDatabase("db.woman.diary");
			File file = ctx.getDatabasePath("db.woman.diary");
			// openOrCreateDatabase does not create the databases folder itself.
			file.getParentFile().mkdirs();
			SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
			old.execSQL("CREATE TABLE WoDiery (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, date LONG, note TEXT,"
					+ " nachkonper INTEGER, symptoms TEXT, mood TEXT, tablet TEXT, sex INTEGER, temp INTEGER, weight INTEGER,"
					+ " waist INTEGER, chest INTEGER, hip INTEGER, pressure TEXT, heartrate INTEGER"
					+ (version >= 2 ? ", temp_unit INTEGER DEFAULT 100, weight_unit INTEGER DEFAULT 100, length_waist_unit"
							+ " INTEGER DEFAULT 100, length_chest_unit INTEGER DEFAULT 100, length_hip_unit INTEGER DEFAULT 100" : "")
					+ (version >= 3 ? ", day INTEGER, month INTEGER, year INTEGER, ovul_test INTEGER" : "") + ")");
			ContentValues row = new ContentValues();
			row.put("note", "kept");
			row.put("sex", 2);
			old.insert("WoDiery", null, row);
			// Stores the number as SQLite's user_version, by which the reading code can tell which
			// schema the file has.
			old.setVersion(version);
			old.close();

			DatabaseDiary.WoDiery read = ManController.readALLWoDiery(ctx).get(0);
			// Note and sex come from the stored row. The other four values are only present after
			// the upgrade.
			assertEquals("kept 2 100 0 0 0", read.getNote() + " " + read.getSex() + " " + read.getTempUnit() + " "
					+ read.getUserPar1() + " " + read.getCondom() + " " + read.getOrgasm());
		}
	}
}
