package com.solranex.ovulation;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.database.ManController;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Diary rows for the statistics tests, written through ManController.addItem the way page_add
 * saves a day. Days are given as offsets from today; months are stored zero-based like the app.
 */
final class StatDiary {

	private StatDiary() {
	}

	/** Runs a test in UTC, whose days are whole days with no daylight-saving shift, and the app's date_format 2. */
	static final class Setting extends ExternalResource {
		private final TimeZone savedZone = TimeZone.getDefault();

		@Override
		protected void before() {
			TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
			PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
					.putInt("date_format", 2).commit();
		}

		@Override
		protected void after() {
			TimeZone.setDefault(savedZone);
		}
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static Calendar day(int offset) {
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 12);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		c.add(Calendar.DAY_OF_MONTH, offset);
		return c;
	}

	/** dd.MM.yyyy, the app's date_format 2. */
	static String date(int offset) {
		return new SimpleDateFormat("dd.MM.yyyy").format(day(offset).getTime());
	}

	static void add(Context ctx, int offset, int nachkonper, String note, int sex, int orgasm, int condom,
			int temp, int tempUnit, int weight, int weightUnit) {
		Calendar c = day(offset);
		ManController.addItem(ctx, c.getTimeInMillis(), note, nachkonper, "", "", "",
				sex, temp, weight, 0, 0, 0, "", 0, false, tempUnit, weightUnit, 100, 100, 100,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR), 0, 0, 0, 0, 0, condom, orgasm);
	}

	/** A period as page_add writes it: 1 on the first day, 3 on the days between, 2 on the last. */
	static void period(Context ctx, int startOffset, int endOffset) {
		add(ctx, startOffset, 1, "", 0, 0, 0, 0, 100, 0, 100);
		for (int d = startOffset + 1; d < endOffset; d++) add(ctx, d, 3, "", 0, 0, 0, 0, 100, 0, 100);
		add(ctx, endOffset, 2, "", 0, 0, 0, 0, 100, 0, 100);
	}

	/**
	 * Three cycles: periods from day -70 to -66, -42 to -39 and -12 to -7. Temperatures (°F, stored
	 * in tenths) on -50, -45, -25, -15, -5; weights (kg in tenths, one in lb) on -50, -25, -15,
	 * -5; sex on -40, -20, -6, -3; notes on -60, -25 and a blank one on -5.
	 */
	static void threeCycles(Context ctx) {
		period(ctx, -70, -66);
		add(ctx, -60, 0, "Headache", 0, 0, 0, 0, 100, 0, 100);
		add(ctx, -50, 0, "", 0, 0, 0, 995, 1, 590, 1);
		add(ctx, -45, 0, "", 0, 0, 0, 999, 1, 0, 100);
		add(ctx, -42, 1, "", 0, 0, 0, 0, 100, 0, 100);
		add(ctx, -41, 3, "", 0, 0, 0, 0, 100, 0, 100);
		add(ctx, -40, 3, "", 2, 2, 1, 0, 100, 0, 100);
		add(ctx, -39, 2, "", 0, 0, 0, 0, 100, 0, 100);
		add(ctx, -25, 0, "Doctor visit", 0, 0, 0, 977, 1, 605, 1);
		add(ctx, -20, 0, "", 5, 1, 0, 0, 100, 0, 100);
		add(ctx, -15, 0, "", 0, 0, 0, 982, 1, 1334, 0);
		period(ctx, -12, -7);
		add(ctx, -6, 0, "", 4, 2, 2, 0, 100, 0, 100);
		add(ctx, -5, 0, "   ", 0, 0, 0, 976, 1, 613, 1);
		add(ctx, -3, 0, "", 3, 1, 1, 0, 100, 0, 100);
	}
}
