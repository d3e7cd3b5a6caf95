/*
 * Saves one day's diary entry from an Activity, then keeps the period markers on neighbouring days
 * consistent. WriteToBD turns the selected mood and symptom lists into strings and inserts or
 * updates the WoDiery row for dateDay/dateMonth/dateYear through ManController. It then copies the
 * written values into the _FromStart fields. Next it compares nachkonper with nachkonperFromStart
 * and walks day by day from the dateDayExtra/dateMonthExtra/dateYearExtra date, writing marker
 * values 2 and 3 or clearing them to 0; the code's own comments call 2 the last day of the period.
 * Every field, including both lists, must be set before WriteToBD is called.
 */
package com.solranex.ovulation;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.animation.Animation;
import com.database.DatabaseOpenHelper;
import com.database.ManController;
import java.util.ArrayList;
import java.util.Calendar;

public class page_add extends Activity implements Animation.AnimationListener {

	/**
	 * Symptom, mood, tablet and pressure codes default to "0". WriteToBD rebuilds symptoms and
	 * mood from symps and moods before saving, while tablet and pressure are saved as they stand.
	 */
	private String symptoms = "0";
	private String mood = "0";
	private String tablet = "0";
	private String pressure = "0";

	/**
	 * Copies of the values as last written; WriteToBD refreshes them right after each insert or
	 * update.
	 */
	String note_FromStart = "";
	String symptoms_FromStart = "";
	String mood_FromStart = "";
	String tablet_FromStart;
	int sex_FromStart;
	int orgasm_FromStart;
	int temp_FromStart;
	int weight_FromStart;
	int waist_FromStart;
	int hip_FromStart;
	int chest_FromStart;
	String pressure_FromStart;
	int heartrate_FromStart;
	private int temp_unit_from_bd_FromStart;
	private int weight_unit_from_bd_FromStart;
	private int length_unit_waist_from_bd_FromStart;
	private int length_unit_chest_from_bd_FromStart;
	private int length_unit_hip_from_bd_FromStart;
	int nachkonper_FromStart;
	int ovul_test_FromStart;
	int menstruation_FromStart;
	int condom_FromStart;
	private int par1_FromStart;
	private int par2_FromStart;
	private int par3_FromStart;

	/**
	 * Date of the row being edited; it is the key for the main insert or update.
	 */
	int dateDay;
	int dateMonth;
	int dateYear;

	int mode;

	private String note = "";
	private int sex, orgasm, temp, weight, waist, chest, hip, heartrate, nachkonper;
	int ovul_test, menstruation, condom;
	private int length_hip_unit_from_bd;
	private int length_waist_unit_from_bd;
	private int length_chest_unit_from_bd;
	/**
	 * Date from which the marker walks start, stepping one day at a time. Dates the walks produce
	 * take their month from Calendar.MONTH, so those months are zero-based.
	 */
	int dateDayExtra;
	int dateMonthExtra;
	int dateYearExtra;

	private int temp_unit_from_bd;
	private int weight_unit_from_bd;
	private int user_par1, user_par2, user_par3;

	/**
	 * Selected mood and symptom codes; both must be non-null when WriteToBD runs, since it
	 * iterates them without checks.
	 */
	ArrayList<Integer> moods;
	ArrayList<Integer> symps;

	/**
	 * Marker value the marker logic compares against. It is a separate field from
	 * nachkonper_FromStart, and WriteToBD never assigns it.
	 */
	private int nachkonperFromStart;

	public void WriteToBD(View view) {

		// Read before any writing. The forward walk after a newly set start marker uses it as the
		// number of days the marked span covers.
		int q = page_statistics.GetPeriodLength(this);
		// Codes are joined with no separator, so symps of [1, 4, 7] gives "147" and an empty list
		// gives an empty string.
		symptoms = "";
		for (int k = 0; k < symps.size(); k++) {
			symptoms = symptoms + symps.get(k);
		}

		mood = "";
		for (int k = 0; k < moods.size(); k++) {
			mood = mood + moods.get(k);
		}

		DatabaseOpenHelper douh = new DatabaseOpenHelper(getBaseContext());
		SQLiteDatabase db = douh.getReadableDatabase();
		// Only whether a row exists for this date matters here: it chooses update over insert.
		Cursor cr = db.query("WoDiery", null, "day=" + dateDay + " and month =" + dateMonth + " and year=" + dateYear, null, null,
				null, "year, month, day");

		if (cr.moveToFirst()) {
			ManController.updateItem(getBaseContext(),//
					0L,//
					note,//
					nachkonper,//
					symptoms,//
					mood,//
					tablet,//
					sex,//
					temp,//
					weight,//
					waist,//
					chest,//
					hip,//
					pressure,//
					heartrate,//
					true,//
					temp_unit_from_bd,//
					weight_unit_from_bd,//
					length_waist_unit_from_bd,//
					length_chest_unit_from_bd,//
					length_hip_unit_from_bd,//
					dateDay,//
					dateMonth,//
					dateYear, //
					ovul_test, //
					menstruation, //
					user_par1, //
					user_par2, //
					user_par3, //
					condom, //
					orgasm);
		} else {

			// On insert, each unit argument becomes 100 when its measurement is 0. A new row with
			// temp 0 therefore stores temperature unit 100 whatever temp_unit_from_bd holds; the
			// update branch passes the units unchanged.
			ManController.addItem(getBaseContext(),//
					0L,//
					note,//
					nachkonper,//
					symptoms,//
					mood,//
					tablet,//
					sex,//
					temp,//
					weight,//
					waist,//
					chest,//
					hip,//
					pressure,//
					heartrate,//
					true,//
					temp == 0 ? 100 : temp_unit_from_bd, //
					weight == 0 ? 100 : weight_unit_from_bd, //
					waist == 0 ? 100 : length_waist_unit_from_bd, //
					chest == 0 ? 100 : length_chest_unit_from_bd, //
					hip == 0 ? 100 : length_hip_unit_from_bd, //
					dateDay,//
					dateMonth,//
					dateYear,//
					ovul_test, //
					menstruation, //
					user_par1, //
					user_par2, //
					user_par3, //
					condom, //
					orgasm);
		}

		// Record what was just written so the _FromStart copies match the stored row.
		note_FromStart = note;
		nachkonper_FromStart = nachkonper;
		symptoms_FromStart = symptoms;
		mood_FromStart = mood;
		tablet_FromStart = tablet;
		sex_FromStart = sex;
		orgasm_FromStart = orgasm;
		temp_FromStart = temp;
		weight_FromStart = weight;
		waist_FromStart = waist;
		chest_FromStart = chest;
		hip_FromStart = hip;
		pressure_FromStart = pressure;
		heartrate_FromStart = heartrate;
		temp_unit_from_bd_FromStart = temp_unit_from_bd;
		weight_unit_from_bd_FromStart = weight_unit_from_bd;
		length_unit_waist_from_bd_FromStart = length_waist_unit_from_bd;
		length_unit_chest_from_bd_FromStart = length_chest_unit_from_bd;
		length_unit_hip_from_bd_FromStart = length_hip_unit_from_bd;
		ovul_test_FromStart = ovul_test;
		menstruation_FromStart = menstruation;
		condom_FromStart = condom;
		par1_FromStart = user_par1;
		par2_FromStart = user_par2;
		par3_FromStart = user_par3;

		// если поставили, то идем вперед
		if (nachkonper == 1 && nachkonperFromStart != 1) {
			// Start marker newly set: the following days are filled forward from the Extra date,
			// adding rows where none exist.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int qwerty = q;

			// t runs from 1 to qwerty-1. With a period length of 5, the four following days get 3,
			// 3, 3 and finally 2; a length of 1 or less writes nothing.
			for (int t = 1; t < qwerty; t++) {
				// Calendar rolls month and year over when a day is added. The fields are read back
				// so the next pass starts from the new date.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (t == qwerty - 1) {
					if (cr.moveToFirst()) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 2);
					} else {
						ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 2);
					}

				} else {
					if (cr.moveToFirst()) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					} else {
						ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					}
				}
			}

		}

		// если убрали, то идем вперед не более 20 дней и сбрасываем отметки 2 и 3
		if (nachkonperFromStart == 1 && nachkonper == 0) {
			// Start marker removed: up to 20 following days are cleared. Days with no row are
			// skipped, and the walk stops at the first row holding anything other than 2 or 3.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int ggg = -1;
			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {
					// getColumnIndexOrThrow throws IllegalArgumentException if the row has no
					// nachkonper column.
					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 2 || ggg == 3) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 0);
					} else {
						break;
					}
					// если ничего нет то идем дальше
				}
			}
		}

		// если поставили последний день периода, то сбрасываем отметки впереди
		// и идем назад, записывая 3
		if (nachkonper == 2 && nachkonperFromStart != 2) {
			// The forward pass is the same bounded clear used when a start is removed, so any
			// later 2 or 3 after this day is reset to 0.
			int dayod, mesod, godod;
			dayod = dateDayExtra;
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			int ggg = -1;
			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, 1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {
					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 2 || ggg == 3) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 0);
					} else {
						break;
					}
					// если ничего нет то идем дальше
				}
			}

			// идем назад и ставим 3
			dayod = dateDayExtra;
			// Backward pass: rows holding 0 or 2 become 3, and missing rows are created as 3. It
			// stops at the first row holding 1 or 3 and never goes back more than 20 days.
			mesod = dateMonthExtra;
			godod = dateYearExtra;
			ggg = -1;

			for (int t = 0; t != 20; t++) {
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.YEAR, godod);
				cal.set(Calendar.MONTH, mesod);
				cal.set(Calendar.DAY_OF_MONTH, dayod);
				cal.add(Calendar.DAY_OF_MONTH, -1);
				godod = cal.get(Calendar.YEAR);
				mesod = cal.get(Calendar.MONTH);
				dayod = cal.get(Calendar.DAY_OF_MONTH);

				cr = db.query("WoDiery", null, "day=" + dayod + " and month =" + mesod + " and year=" + godod, null, null, null,
						"year, month, day");
				if (cr.moveToFirst()) {

					ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
					if (ggg == 0 || ggg == 2) {
						ManController.updateItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
					} else {
						break;
					}

				} else {
					ManController.addItemNachKonper(getBaseContext(), dayod, mesod, godod, 3);
				}
			}

		}

		// если был 2, а потом убрали
		if (nachkonperFromStart == 2 && nachkonper == 0) {

			// End marker removed: only the previous day is checked. If it holds 3 it becomes the
			// new end day. If it holds 1, the edited date itself, keyed by dateDay rather than the
			// Extra date, gets 2 again.
			int dayBack = dateDayExtra;
			int mesBack = dateMonthExtra;
			int godBack = dateYearExtra;
			int ggg;

			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.YEAR, godBack);
			cal.set(Calendar.MONTH, mesBack);
			cal.set(Calendar.DAY_OF_MONTH, dayBack);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			godBack = cal.get(Calendar.YEAR);
			mesBack = cal.get(Calendar.MONTH);
			dayBack = cal.get(Calendar.DAY_OF_MONTH);

			cr = db.query("WoDiery", null, "day=" + dayBack + " and month =" + mesBack + " and year=" + godBack, null, null, null,
					"year, month, day");
			if (cr.moveToFirst()) {
				ggg = cr.getInt(cr.getColumnIndexOrThrow("nachkonper"));
				if (ggg == 3) {
					ManController.updateItemNachKonper(getBaseContext(), dayBack, mesBack, godBack, 2);
				} else if (ggg == 1) {
					ManController.updateItemNachKonper(getBaseContext(), dateDay, dateMonth, dateYear, 2);
				}
			}
		}
		cr.close();
		douh.close();
		db.close();
		// mode is set to 1 once the save and all marker updates are done.
		mode = 1;
	}

}
