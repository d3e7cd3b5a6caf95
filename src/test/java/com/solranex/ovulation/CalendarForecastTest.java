package com.solranex.ovulation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.preference.PreferenceManager;

import com.database.ManController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.TimeZone;

/**
 * The forecast rules the calendar and the widgets rest on: CalendarCreateArray marks the days,
 * days_forecast reads the next period, ovulation and cycle day from them.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarForecastTest {

	final Context ctx = RuntimeEnvironment.getApplication();
	TimeZone zone;

	// Cycle lengths are millisecond differences divided by a day; UTC keeps a daylight-saving
	// change out of them.
	@Before
	public void utc() {
		zone = TimeZone.getDefault();
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** A four-day period as page_add stores it: start 1, middle days 3, last day 2. */
	void period(LocalDate start) {
		int[] codes = {1, 3, 3, 2};
		for (int i = 0; i < 4; i++) {
			LocalDate d = start.plusDays(i);
			ManController.addItemNachKonper(ctx, d.getDayOfMonth(), d.getMonthValue() - 1, d.getYear(), codes[i]);
		}
	}

	CalendarArray.CalendarDay[] days() {
		return CalendarCreateArray.CreateCalendarDays(ctx, ManController.readALLWoDieryForecast(ctx));
	}

	static CalendarArray.CalendarDay find(CalendarArray.CalendarDay[] days, LocalDate d) {
		for (CalendarArray.CalendarDay day : days) {
			if (day.getDay() == d.getDayOfMonth() && day.getMonth() == d.getMonthValue() - 1 && day.getYear() == d.getYear()) return day;
		}
		throw new AssertionError("no entry for " + d);
	}

	@Test
	public void nextPeriodOvulationAndCycleDayFromTwoStoredCycles() {
		LocalDate today = LocalDate.now();
		period(today.minusDays(40));
		period(today.minusDays(12));

		int[] f = days_forecast.cycle_forecast(ctx, days());

		// Defaults cycle 28, luteal 14: the next period starts 28 days after the last start, 16
		// days from today; the forecast ovulation (8) is 14 days after the last start, 2 days from
		// today. Today lies in the fertile days that began yesterday, so the ovulation-window
		// slots stay unforecast and slot 10 says "ovulation today". Today is cycle day 13.
		LocalDate nextPeriod = today.plusDays(16);
		LocalDate peak = today.plusDays(2);
		assertArrayEquals(new int[]{16, nextPeriod.getDayOfMonth(), nextPeriod.getMonthValue(),
				-5555, -5555, -5555,
				2, peak.getDayOfMonth(), peak.getMonthValue(),
				13, 1}, f);
	}

	@Test
	public void averagedCycleLengthFromStoredPeriodsMovesThePrediction() {
		LocalDate lastStart = LocalDate.now().minusDays(8);
		period(lastStart.minusDays(62));
		period(lastStart.minusDays(32));
		period(lastStart);
		// Averaging on, over the default window (60 days): the latest cycle counts, 32 days.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("manually_on_average_cycle", 1).commit();

		CalendarArray.CalendarDay[] days = days();

		assertEquals(0, find(days, lastStart.plusDays(28)).getNach_Kon_per());
		assertEquals(0, find(days, lastStart.plusDays(31)).getNach_Kon_per());
		for (int i = 32; i < 36; i++) {
			assertEquals("day " + i, 5, find(days, lastStart.plusDays(i)).getNach_Kon_per());
		}
		assertEquals(0, find(days, lastStart.plusDays(36)).getNach_Kon_per());
		// Ovulation 14 days before the predicted start.
		assertEquals(8, find(days, lastStart.plusDays(18)).getOvul_forecast());
		assertEquals(0, find(days, lastStart.plusDays(14)).getOvul_forecast());
	}

	@Test
	public void noStoredPeriodsGiveNoForecast() {
		assertNull(days());
		int[] none = new int[11];
		Arrays.fill(none, -5555);
		assertArrayEquals(none, days_forecast.cycle_forecast(ctx, days()));
	}
}
