/*
 * Builds page_statistics_of_sexual_activity under Robolectric and checks its three summary lines
 * and its list of days against rows written through StatDiary. The Setting rule runs each test in
 * UTC with date_format 2. Each test stores period_time and the diary rows before the activity is
 * built, because the activity reads them during setup. Expected texts are put together from the
 * app's own string resources, so they follow the locale in use. The cases cover the default
 * window, an empty database, a whole division and a daylight-saving change inside the counted
 * span.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;


import java.util.Date;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class PageStatisticsOfSexualActivityTest {

	@Rule
	public final StatDiary.Setting setting = new StatDiary.Setting();
	private final Context ctx = RuntimeEnvironment.getApplication();

	@Test
	public void showsAveragesOrgasmProbabilityAndTheDaysOfTheLastMonth() {
		StatDiary.threeCycles(ctx);
		page_statistics_of_sexual_activity a =
				Robolectric.buildActivity(page_statistics_of_sexual_activity.class).setup().get();

		// Last 30 days: 5 + 4 + 3 = 12 times, 1 + 2 + 1 = 4 orgasms (day -40 is outside).
		// 30 / 12 = 2.5 days per time, a half value, so it is shown weekly: 12 / 30 * 7 = 2.8 -> 3.
		assertEquals(ctx.getString(R.string.sexual_intimacy) + " 3 " + ctx.getString(R.string.times_a_week),
				a.sex_average.getText().toString());
		// 30 / 4 = 7.5 days, cut to 7.
		assertEquals(ctx.getString(R.string.orgasm) + " " + ctx.getString(R.string.every) + "  7 "
				+ ctx.getString(R.string.days1), a.orgasm_average.getText().toString());
		// 4 / 12 = 33.3 %.
		assertEquals(ctx.getString(R.string.orgasm_probability) + " 33%", a.probability_of_orgasm.getText().toString());

		ListAdapter adapter = a.values_list.getAdapter();
		// Each expected row joins five columns with "|": position, date, times, condom mark and
		// orgasms. threeCycles stores condom values 0, 2 and 1 on days -20, -6 and -3, which show
		// as empty, "-" and "+".
		String[] rows = {"1. |" + StatDiary.date(-20) + "|5||1", "2. |" + StatDiary.date(-6) + "|4|-|2",
				"3. |" + StatDiary.date(-3) + "|3|+|1"};
		assertEquals(rows.length, adapter.getCount());
		for (int i = 0; i < rows.length; i++) {
			View row = adapter.getView(i, null, a.values_list);
			assertEquals(rows[i], StatDiary.text(row, R.id.text1) + "|" + StatDiary.text(row, R.id.text2) + "|" + StatDiary.text(row, R.id.text3)
					+ "|" + StatDiary.text(row, R.id.text4) + "|" + StatDiary.text(row, R.id.text5));
		}
	}

	@Test
	public void emptyDatabaseShowsZerosAndAnEmptyList() {
		page_statistics_of_sexual_activity a =
				Robolectric.buildActivity(page_statistics_of_sexual_activity.class).setup().get();

		// No sex in the range: every figure shows 0.
		assertEquals(ctx.getString(R.string.orgasm_probability) + " 0%", a.probability_of_orgasm.getText().toString());
		assertEquals(ctx.getString(R.string.sexual_intimacy) + " 0 " + ctx.getString(R.string.times_a_week), a.sex_average.getText().toString());
		// With no data, the orgasm line also takes the weekly form, not the "every N days" form it
		// takes in the first test.
		assertEquals(ctx.getString(R.string.orgasm) + " 0 " + ctx.getString(R.string.times_a_week), a.orgasm_average.getText().toString());
		assertEquals(0, a.values_list.getAdapter().getCount());
	}

	@Test
	public void daysPerTimeThatDivideExactlyStayWhole() {
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("period_time", 1).commit(); // 90 days
		// Writes six rows, on days -85, -70, -55, -40, -25 and -10, each with one act and one
		// orgasm. Both averages therefore divide the same 90 days by 6.
		for (int d = -85; d <= -10; d += 15) StatDiary.add(ctx, d, 0, "", 1, 1, 0, 0, 100, 0, 100);
		page_statistics_of_sexual_activity a =
				Robolectric.buildActivity(page_statistics_of_sexual_activity.class).setup().get();

		// 90 / 6 = 15 days, not 14.
		String every = " " + ctx.getString(R.string.every) + " " + days_forecast.days_to_string(a, 15);
		assertEquals(ctx.getString(R.string.sexual_intimacy) + every, a.sex_average.getText().toString());
		assertEquals(ctx.getString(R.string.orgasm) + every, a.orgasm_average.getText().toString());
	}

	@Test
	public void allTimeCountsWholeDaysWhenTheClocksWentForwardSinceTheFirstRow() {
		// Picks a zone that is on summer time today: Sydney if it is, otherwise Berlin. The
		// Setting rule puts back the saved default zone after the test.
		TimeZone zone = TimeZone.getTimeZone("Australia/Sydney"); // summer time from October to April
		if (!zone.inDaylightTime(new Date())) zone = TimeZone.getTimeZone("Europe/Berlin"); // from April to October
		TimeZone.setDefault(zone);
		// The loop moves the first row back 10 days at a time until its noon is outside summer
		// time. This way the span up to today always crosses a change that loses an hour. The
		// expected figure follows first: for example, first = -210 gives 210 / 10 = 21.
		int first = -200;
		while (zone.inDaylightTime(StatDiary.day(first).getTime())) first -= 10;
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("period_time", 4).commit(); // all time
		// The sex counts 4, 3 and 3 make ten acts in all, and this earliest row sets where the
		// all-time span begins.
		StatDiary.add(ctx, first, 0, "", 4, 0, 0, 0, 100, 0, 100);
		StatDiary.add(ctx, -100, 0, "", 3, 0, 0, 0, 100, 0, 100);
		StatDiary.add(ctx, -10, 0, "", 3, 0, 0, 0, 100, 0, 100);
		page_statistics_of_sexual_activity a =
				Robolectric.buildActivity(page_statistics_of_sexual_activity.class).setup().get();

		// 200 days / 10 acts = 20, not 19.
		assertEquals(ctx.getString(R.string.sexual_intimacy) + " " + ctx.getString(R.string.every) + " "
				+ days_forecast.days_to_string(a, -first / 10), a.sex_average.getText().toString());
	}
}
