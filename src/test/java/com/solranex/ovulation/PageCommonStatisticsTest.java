/*
 * Starts the statistics screen for one measure, chosen by the tekStat extra, over diary rows
 * written by the StatDiary helpers, and checks its title, unit, minimum, average and maximum
 * fields and the numbered rows of its list. The period button opens a dialog whose choice is
 * stored in preferences and recomputes every field in place on the same activity. Other tests
 * cover an empty diary, only negative user values and how that dialog lays out on a narrow screen.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.database.ManController;
import java.util.Calendar;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class PageCommonStatisticsTest {

	@Rule
	public final StatDiary.Setting setting = new StatDiary.Setting();
	private final Context ctx = RuntimeEnvironment.getApplication();

	/**
	 * Each call builds a fresh activity through create, start and resume with tekStat as its only
	 * extra: in these tests 1 is temperature, 2 weight and 6 to 8 the user parameters.
	 */
	private page_common_statistics start(int tekStat) {
		Intent i = new Intent(ctx, page_common_statistics.class).putExtra("tekStat", tekStat);
		return Robolectric.buildActivity(page_common_statistics.class, i).setup().get();
	}

	/** Each row as "number|date|value". */
	private static void assertRows(page_common_statistics a, String... rows) {
		ListView list = a.findViewById(R.id.values_list);
		ListAdapter adapter = list.getAdapter();
		assertEquals(rows.length, adapter.getCount());
		for (int i = 0; i < rows.length; i++) {
			// A null convertView makes the adapter inflate each row anew; its three text fields
			// are joined with '|' for the comparison.
			View row = adapter.getView(i, null, list);
			assertEquals(rows[i], StatDiary.text(row, R.id.text0) + "|" + StatDiary.text(row, R.id.text1) + "|" + StatDiary.text(row, R.id.text2));
		}
	}

	@Test
	public void temperatureOverLastMonthThenThreeMonthsFromThePeriodDialog() {
		StatDiary.threeCycles(ctx);
		page_common_statistics a = start(1);

		assertEquals(ctx.getString(R.string.temp), a.title.getText().toString());
		assertEquals("°F", a.value.getText().toString());
		assertEquals(ctx.getString(R.string.last_1_month), a.period_button.getText().toString());
		// Last 30 days: 97.7, 98.2, 97.6; mean 97.833 cut to one decimal.
		assertEquals("97.6\n(" + StatDiary.date(-5) + ")", a.minimum.getText().toString());
		assertEquals("97.8", a.average.getText().toString());
		assertEquals("98.2\n(" + StatDiary.date(-15) + ")", a.maximum.getText().toString());
		assertRows(a, "1. |" + StatDiary.date(-25) + "|97.7", "2. |" + StatDiary.date(-15) + "|98.2",
				"3. |" + StatDiary.date(-5) + "|97.6");

		a.period_button.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		RadioGroup group = dialog.findViewById(R.id.radioPeriod);
		// The dialog opens with the current window, one month, already checked.
		assertEquals(R.id.radio1month, group.getCheckedRadioButtonId());
		group.check(R.id.radio3month);
		dialog.findViewById(R.id.button1).performClick();

		assertEquals(ctx.getString(R.string.last_3_month), a.period_button.getText().toString());
		// The three-month choice is stored as 1 under period_time.
		assertEquals(1, PreferenceManager.getDefaultSharedPreferences(ctx).getInt("period_time", -1));
		// Adds 99.5 and 99.9 from days -50 and -45: mean 492.9 / 5 = 98.58, cut to 98.5.
		assertEquals("97.6\n(" + StatDiary.date(-5) + ")", a.minimum.getText().toString());
		assertEquals("98.5", a.average.getText().toString());
		assertEquals("99.9\n(" + StatDiary.date(-45) + ")", a.maximum.getText().toString());
		assertRows(a, "1. |" + StatDiary.date(-50) + "|99.5", "2. |" + StatDiary.date(-45) + "|99.9",
				"3. |" + StatDiary.date(-25) + "|97.7", "4. |" + StatDiary.date(-15) + "|98.2",
				"5. |" + StatDiary.date(-5) + "|97.6");
	}

	@Test
	public void weightConvertsPoundsToKilogramsAndSkipsOlderDays() {
		StatDiary.threeCycles(ctx);
		page_common_statistics a = start(2);

		assertEquals(ctx.getString(R.string.weight), a.title.getText().toString());
		assertEquals(ctx.getString(R.string.kilogram_short), a.value.getText().toString());
		// 133.4 lb on day -15 is 60.509 kg, cut to 60.5; 59.0 kg on day -50 is outside the month.
		// Mean (60.5 + 60.5 + 61.3) / 3 = 60.767, cut to 60.7; the first 60.5 stays the minimum.
		assertEquals("60.5\n(" + StatDiary.date(-25) + ")", a.minimum.getText().toString());
		assertEquals("60.7", a.average.getText().toString());
		assertEquals("61.3\n(" + StatDiary.date(-5) + ")", a.maximum.getText().toString());
		// The pound entry is listed after conversion, with the same one-decimal cut as the
		// summary.
		assertRows(a, "1. |" + StatDiary.date(-25) + "|60.5", "2. |" + StatDiary.date(-15) + "|60.5",
				"3. |" + StatDiary.date(-5) + "|61.3");
	}

	@Test
	public void userParametersWithOnlyNegativeValuesShowZeroAsMinimumAndMaximum() {
		Calendar c = StatDiary.day(-3);
		// One row three days back with -150 in each of the three user-parameter columns.
		ManController.addItem(ctx, c.getTimeInMillis(), "", 0, "", "", "", 0, 0, 0, 0, 0, 0, "", 0, false, 100, 100, 100, 100, 100,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR), 0, 0, -150, -150, -150, 0, 0);
		for (int tekStat = 6; tekStat <= 8; tekStat++) {
			page_common_statistics a = start(tekStat);
			// The average shows -150 as -1.5, while minimum and maximum both read 0 when only a
			// negative value is stored.
			assertEquals("0", a.minimum.getText().toString());
			assertEquals("-1.5", a.average.getText().toString());
			assertEquals("0", a.maximum.getText().toString());
		}
	}

	@Test
	public void emptyDatabaseLeavesValuesUntouchedAndListEmpty() {
		page_common_statistics a = start(1);

		// With no rows the placeholder dashes stay and the list adapter has no items.
		assertEquals("-", a.minimum.getText().toString());
		assertEquals("-", a.average.getText().toString());
		assertEquals("-", a.maximum.getText().toString());
		assertRows(a);
	}

	/**
	 * Native graphics and a 360 by 640 dp screen make text measurement and line breaking real, so
	 * the line count checked below reflects actual wrapping.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@Config(qualifiers = "w360dp-h640dp")
	public void periodDialogKeepsCancelOnOneLineOnANarrowScreen() {
		start(1).period_button.performClick();
		// Idling the main looper lets the dialog finish its layout before the cancel button's
		// lines are counted.
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button2)).getLineCount());
	}
}
