/*
 * Exercises page_statistics under Robolectric: the summary of cycle and period lengths, the
 * next-period forecast, the flipper that switches to the cycle list, and the static
 * GetLutealLength. Rows are written mostly with StatDiary.period, which marks a period's first,
 * middle and last days. Preferences are stored before start() because the activity reads them
 * during setup. A test that changes a preference therefore builds a fresh activity to see the new
 * result. The Setting rule runs each test in UTC with date_format 2, except where a test sets
 * another zone to check whole-day counting.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ViewFlipper;

import com.database.ManController;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class PageStatisticsTest {

	@Rule
	public final StatDiary.Setting setting = new StatDiary.Setting();
	private final Context ctx = RuntimeEnvironment.getApplication();

	/** " N day(s) (dd.mm)" for a period starting `offset` days from today. */
	private String nextPeriod(int offset) {
		Calendar c = StatDiary.day(offset);
		// Calendar.MONTH is zero-based, hence the + 1. Day and month are padded to two digits, so
		// a start 16 days ahead reads " 16 <days> (dd.mm)".
		return " " + offset + " " + ctx.getString(R.string.days1)
				+ String.format(" (%02d.%02d)", c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH) + 1);
	}

	/**
	 * Each call creates, starts and resumes a new activity, so it reads the database and
	 * preferences as they stand at that moment.
	 */
	private page_statistics start() {
		return Robolectric.buildActivity(page_statistics.class).setup().get();
	}

	@Test
	public void showsCycleSummaryNextPeriodAndCycleList() {
		StatDiary.threeCycles(ctx);
		page_statistics a = start();
		View root = a.getWindow().getDecorView();

		// Periods of 5, 4 and 6 days; gaps of 28 and 30 days between the three starts.
		assertEquals("2", StatDiary.text(root, R.id.value_number_cycles));
		// The average of the two gaps: (28 + 30) / 2 = 29.
		assertEquals("29", StatDiary.text(root, R.id.value_average_cycle));
		assertEquals("30", StatDiary.text(root, R.id.value_longest_cycle));
		assertEquals("28", StatDiary.text(root, R.id.value_shortest_cycle));
		// Lengths count both end days, so -70 to -66 is 5 days, -42 to -39 is 4 and -12 to -7 is
		// 6; (5 + 4 + 6) / 3 = 5.
		assertEquals("5", StatDiary.text(root, R.id.value_verage_period));
		assertEquals("6", StatDiary.text(root, R.id.value_longest_period));
		assertEquals("4", StatDiary.text(root, R.id.value_shortest_period));
		// Default cycle of 28 days from the last start on day -12.
		assertEquals(nextPeriod(16), StatDiary.text(root, R.id.value_next_cikle));

		ViewFlipper flipper = a.findViewById(R.id.viewFlipperStat);
		// The next button shows the flipper's second child, which holds the cycle list. The
		// previous button at the end must bring back the first child.
		a.findViewById(R.id.next).performClick();
		assertEquals(1, flipper.getDisplayedChild());

		// Latest cycle first; each gap is shown on the row of the later start.
		ListView list = a.findViewById(R.id.cycles_list);
		ListAdapter adapter = list.getAdapter();
		assertEquals(3, adapter.getCount());
		// Each row holds start date, end date, period length and the gap from the start before it.
		// The oldest start has no earlier one, so its gap is empty.
		String[][] rows = {
				{StatDiary.date(-12), StatDiary.date(-7), "6", "30"},
				{StatDiary.date(-42), StatDiary.date(-39), "4", "28"},
				{StatDiary.date(-70), StatDiary.date(-66), "5", ""}};
		for (int i = 0; i < rows.length; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(rows[i][0], StatDiary.text(row, R.id.text1));
			assertEquals(rows[i][1], StatDiary.text(row, R.id.text2));
			assertEquals(rows[i][2], StatDiary.text(row, R.id.text3));
			assertEquals(rows[i][3], StatDiary.text(row, R.id.text4));
		}

		a.findViewById(R.id.previous).performClick();
		assertEquals(0, flipper.getDisplayedChild());
	}

	@Test
	public void oneCycleGivesNoAverages() {
		StatDiary.period(ctx, -12, -7);
		View root = start().getWindow().getDecorView();

		// One start makes no gap: count and averages stay 0, the period itself is still measured.
		assertEquals("0", StatDiary.text(root, R.id.value_number_cycles));
		assertEquals("0", StatDiary.text(root, R.id.value_average_cycle));
		assertEquals("0", StatDiary.text(root, R.id.value_verage_period));
		assertEquals("0", StatDiary.text(root, R.id.value_longest_cycle));
		assertEquals("0", StatDiary.text(root, R.id.value_shortest_cycle));
		assertEquals("6", StatDiary.text(root, R.id.value_longest_period));
		assertEquals("6", StatDiary.text(root, R.id.value_shortest_period));
		// A lone start still gets a row in the list, even though it makes no cycle.
		assertEquals(1, ((ListView) root.findViewById(R.id.cycles_list)).getAdapter().getCount());
	}

	@Test
	public void emptyDatabaseShowsZerosAndNoForecast() {
		View root = start().getWindow().getDecorView();

		for (int id : new int[] {R.id.value_number_cycles, R.id.value_average_cycle, R.id.value_verage_period,
				R.id.value_longest_cycle, R.id.value_shortest_cycle, R.id.value_longest_period,
				R.id.value_shortest_period}) {
			assertEquals("0", StatDiary.text(root, id));
		}
		// With no period start there is nothing to count the forecast from, so its text stays
		// empty.
		assertEquals("", StatDiary.text(root, R.id.value_next_cikle));
		assertEquals(0, ((ListView) root.findViewById(R.id.cycles_list)).getAdapter().getCount());
	}

	/**
	 * Five starts: days -180, -140, -70, -42, -12, so the gaps are 40, 70, 28 and 30 days (70 is
	 * stored on the row that starts on day -70).
	 */
	private void fiveCycles() {
		StatDiary.period(ctx, -180, -176);
		StatDiary.period(ctx, -140, -136);
		StatDiary.period(ctx, -70, -66);
		StatDiary.period(ctx, -42, -39);
		StatDiary.period(ctx, -12, -7);
		// Turns on the averaged cycle for the forecast. Without it, the forecast uses the default
		// 28 days, as in the first test.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit()
				.putInt("manually_on_average_cycle", 1).commit();
	}

	@Test
	public void averagedCycleIgnoresCyclesOverTheLimitUnlessSwitchedOff() {
		fiveCycles();
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("average_cycle_time", 3).commit();
		// All time, cycles over 60 days ignored: (40 + 28 + 30) / 3 = 32, so day -12 + 32.
		assertEquals(nextPeriod(20), StatDiary.text(start().getWindow().getDecorView(), R.id.value_next_cikle));

		// fiveCycles never stores ignore_cycles_more_than, so the check above depends on its
		// default being on. Storing false turns off the 60-day limit.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putBoolean("ignore_cycles_more_than", false).commit();
		// All four counted: (40 + 70 + 28 + 30) / 4 = 42.
		assertEquals(nextPeriod(30), StatDiary.text(start().getWindow().getDecorView(), R.id.value_next_cikle));
	}

	@Test
	public void averagedCycleCountsOnlyCyclesStartedInTheChosenWindow() {
		fiveCycles();
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("average_cycle_time", 1).commit();
		// 120 days: starts -70, -42, -12; the 70-day gap is over the limit: (28 + 30) / 2 = 29.
		assertEquals(nextPeriod(17), StatDiary.text(start().getWindow().getDecorView(), R.id.value_next_cikle));

		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("average_cycle_time", 0).commit();
		// 60 days: only the first matching row, the latest start with its 30-day gap.
		assertEquals(nextPeriod(18), StatDiary.text(start().getWindow().getDecorView(), R.id.value_next_cikle));
	}

	@Test
	public void daysAcrossADaylightSavingChangeCountWhole() {
		// Choosing this zone puts a clock change inside both spans below. Whole days must still
		// come out, with no hour lost to the change.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin")); // clocks go forward on 31 March 2024
		// start is the offset in days from today to the fixed day. LocalDate.now() reads the zone
		// set just above.
		int start = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2024, 3, 25));
		StatDiary.period(ctx, start, start + 9);
		StatDiary.period(ctx, start + 65, start + 69);
		page_statistics a = start();

		ListView list = a.findViewById(R.id.cycles_list);
		// Row 0 is the later start and carries the 65-day gap. Row 1 is the first period, whose
		// length counts both end days: start to start + 9 gives 10.
		assertEquals("65", StatDiary.text(list.getAdapter().getView(0, null, list), R.id.text4));
		assertEquals("10", StatDiary.text(list.getAdapter().getView(1, null, list), R.id.text3));
	}

	@Test
	public void aPeriodNotYetEndedIsListedWithoutAnEndAndLeftOutOfThePeriodFigures() {
		StatDiary.period(ctx, -70, -66);
		StatDiary.period(ctx, -42, -39);
		// A start mark with no end mark after it, which leaves the latest period still open.
		StatDiary.add(ctx, -2, 1, "", 0, 0, 0, 0, 100, 0, 100);
		View root = start().getWindow().getDecorView();

		// Periods of 5 and 4 days: (5 + 4) / 2 cut to 4.
		assertEquals("4", StatDiary.text(root, R.id.value_verage_period));
		assertEquals("5", StatDiary.text(root, R.id.value_longest_period));
		assertEquals("4", StatDiary.text(root, R.id.value_shortest_period));
		ListView list = root.findViewById(R.id.cycles_list);
		// The latest start is listed first, so row 0 is the open period. Its end and length
		// columns stay empty.
		View row = list.getAdapter().getView(0, null, list);
		assertEquals(StatDiary.date(-2), StatDiary.text(row, R.id.text1));
		assertEquals("", StatDiary.text(row, R.id.text2));
		assertEquals("", StatDiary.text(row, R.id.text3));
	}

	@Test
	public void moreThanAHundredPeriodStartsAreAllListed() {
		// Writes 101 start marks, 28 days apart, reaching back to day -2800.
		for (int k = 0; k <= 100; k++) StatDiary.add(ctx, -28 * k, 1, "", 0, 0, 0, 0, 100, 0, 100);
		View root = start().getWindow().getDecorView();

		assertEquals(101, ((ListView) root.findViewById(R.id.cycles_list)).getAdapter().getCount());
		// The number of cycles is one less than the number of starts, since each cycle needs a
		// start before it.
		assertEquals("100", StatDiary.text(root, R.id.value_number_cycles));
	}

	@Test
	public void averagedLutealPhaseLeavesOutAPositiveTestWithNoPeriodAfterIt() {
		PreferenceManager.getDefaultSharedPreferences(ctx).edit()
				.putInt("manually_on_average_luteal", 1).putInt("average_luteal_time", 3).commit();
		positiveTest(-60);
		StatDiary.period(ctx, -48, -44); // 12 days after the test, counted as 13
		positiveTest(-5);
		// Only the test on day -60 has a period start after it, on day -48. The test on day -5 has
		// none, so the average is that single value, 13.
		assertEquals(13, page_statistics.GetLutealLength(ctx));
	}

	/** A positive test on a day marked 3, since the forecast reads only days with a period mark. */
	private void positiveTest(int offset) {
		Calendar c = StatDiary.day(offset);
		ManController.addItem(ctx, c.getTimeInMillis(), "", 3, "", "", "", 0, 0, 0, 0, 0, 0, "", 0, false, 100, 100, 100, 100, 100,
				c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR), 1, 0, 0, 0, 0, 0, 0);
	}
}
