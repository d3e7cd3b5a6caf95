package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.DateSlider.MonthYearDateSlider;
import com.database.ManController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * The calendar screen. The screen is tall enough for all six grid rows to be laid out; at
 * w300dp xhdpi page_calendar computes ScreenSizeWidthFloat = 600 px * 2 = 1200, so the base font
 * size is (int)(0.7 * ((1200/7 - 10)/1.1/5)) = 20.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w300dp-h2000dp-xhdpi")
public class page_calendarTest {

	final Context ctx = RuntimeEnvironment.getApplication();
	final LocalDate today = LocalDate.now();
	/** Start of the last recorded period; the one before starts 28 days earlier. */
	final LocalDate lastStart = today.minusDays(12);

	// Hand-computed from CalendarCreateArray with the defaults cycle 28, period 4, luteal 14, as
	// offsets in days from lastStart. Recorded periods (codes 1, 3, 3, 2) show bg_cicle. The
	// backward pass counts 1 at lastStart going back: count 15 (offset -14) is ovulation, counts
	// 13, 14, 16, 17, 18 fertile. The forward pass counts wait = offset + 1 from lastStart:
	// ovulation (8) at wait 28k + 15, fertile (7) on the 3 days before and 2 after it, and a
	// predicted period (5) for wait 28k+1 .. 28k+4, k >= 1.
	static final List<Integer> PERIOD = Arrays.asList(-28, -27, -26, -25, 0, 1, 2, 3);
	static final List<Integer> PREDICTED = Arrays.asList(28, 29, 30, 31, 56, 57, 58, 59);
	static final List<Integer> OVULATION = Arrays.asList(-14, 14, 42, 70);
	static final List<Integer> FERTILE = Arrays.asList(-17, -16, -15, -13, -12, 11, 12, 13, 15, 16,
			39, 40, 41, 43, 44, 67, 68, 69, 71, 72);

	static int expectedBackground(long offset) {
		int o = (int) offset;
		if (PERIOD.contains(o)) return R.drawable.bg_cicle;
		if (OVULATION.contains(o)) return R.drawable.bg_ovul;
		if (FERTILE.contains(o)) return R.drawable.bg_fertil;
		if (PREDICTED.contains(o)) return R.drawable.bg_cicle_next;
		return R.drawable.bg_cal_jast_day;
	}

	/** A four-day period as page_add stores it: start 1, middle days 3, last day 2. */
	void period(LocalDate start) {
		int[] codes = {1, 3, 3, 2};
		for (int i = 0; i < 4; i++) {
			LocalDate d = start.plusDays(i);
			ManController.addItemNachKonper(ctx, d.getDayOfMonth(), d.getMonthValue() - 1, d.getYear(), codes[i]);
		}
	}

	page_calendar openCalendarWithTwoCycles() {
		period(lastStart.minusDays(28));
		period(lastStart);
		return open();
	}

	page_calendar open() {
		page_calendar a = Robolectric.buildActivity(page_calendar.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	static int resId(Drawable d) {
		return d == null ? 0 : shadowOf(d).getCreatedFromResId();
	}

	static String title(page_calendar a) {
		return ((TextView) a.findViewById(R.id.title)).getText().toString();
	}

	static String monthTitle(LocalDate d) {
		Calendar c = Calendar.getInstance();
		c.set(d.getYear(), d.getMonthValue() - 1, 1);
		return DateFormat.format("MMMM yyyy", c).toString();
	}

	/** The grid's day cells in order (padding cells left out). */
	static List<View> dayCells(page_calendar a) {
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = a.findViewById(R.id.gridview);
		List<View> cells = new ArrayList<View>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			View cell = grid.getChildAt(i);
			if (!((TextView) cell.findViewById(R.id.date)).getText().toString().equals("")) cells.add(cell);
		}
		return cells;
	}

	/** Every day cell of the shown month has the background the hand-computed table gives. */
	void assertMonthMatches(page_calendar a, LocalDate month) {
		assertEquals(monthTitle(month), title(a));
		List<View> cells = dayCells(a);
		assertEquals(month.lengthOfMonth(), cells.size());
		for (int i = 0; i < cells.size(); i++) {
			LocalDate d = month.withDayOfMonth(i + 1);
			assertEquals("" + (i + 1), ((TextView) cells.get(i).findViewById(R.id.date)).getText().toString());
			assertEquals("background of " + d, expectedBackground(ChronoUnit.DAYS.between(lastStart, d)),
					resId(cells.get(i).findViewById(R.id.linear_layout_bg).getBackground()));
		}
	}

	@Test
	public void currentMonthShowsPeriodsForecastFertileAndOvulationDays() {
		page_calendar a = openCalendarWithTwoCycles();

		assertMonthMatches(a, today);
		View todayCell = dayCells(a).get(today.getDayOfMonth() - 1);
		assertEquals(R.drawable.bg_today, resId(todayCell.getBackground()));
		// Today is fertile (offset 12) and day 13 of the cycle that started on lastStart.
		assertEquals(R.drawable.bg_fertil, resId(todayCell.findViewById(R.id.linear_layout_bg).getBackground()));
		assertEquals("(13)", ((TextView) todayCell.findViewById(R.id.period_days)).getText().toString());
	}

	/** Icons are (int)((1200/7 - 10)/1.1) / 3 = 48 px here, the size the 24 px art decodes to at xhdpi. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void iconsThatNeedNoScalingStayDrawable() {
		open();
		for (Bitmap icon : new Bitmap[] {CalendarAdapter.BGsymptoms, CalendarAdapter.BGmood, CalendarAdapter.BGtablet,
				CalendarAdapter.BGheart, CalendarAdapter.BGovul_test_plus, CalendarAdapter.BGovul_test_minus,
				CalendarAdapter.BGpencil, CalendarAdapter.BGsafe_sex, CalendarAdapter.BGnot_safe_sex}) {
			assertEquals(48, icon.getWidth());
			assertFalse(icon.isRecycled());
		}
	}

	@Test
	public void withoutStoredPeriodsEveryDayIsPlain() {
		page_calendar a = open();
		for (View cell : dayCells(a)) {
			assertEquals(R.drawable.bg_cal_jast_day, resId(cell.findViewById(R.id.linear_layout_bg).getBackground()));
			assertEquals("", ((TextView) cell.findViewById(R.id.period_days)).getText().toString());
		}
	}

	@Test
	public void nextPreviousAndMonthYearPickerMoveTheGrid() {
		page_calendar a = openCalendarWithTwoCycles();

		a.findViewById(R.id.next).performClick();
		assertMonthMatches(a, today.plusMonths(1).withDayOfMonth(1));
		a.findViewById(R.id.previous).performClick();
		a.findViewById(R.id.previous).performClick();
		assertMonthMatches(a, today.minusMonths(1).withDayOfMonth(1));

		// The title opens the month-year picker at today's month; Cancel leaves the grid alone.
		a.findViewById(R.id.title).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof MonthYearDateSlider);
		List<NumberPicker> pickers = views(dialog.getWindow().getDecorView(), NumberPicker.class);
		assertEquals(today.getMonthValue() - 1, pickers.get(0).getValue());
		assertEquals(today.getYear(), pickers.get(1).getValue());
		pickers.get(0).setValue(1);
		pickers.get(1).setValue(2030);
		button(dialog, android.R.string.cancel).performClick();
		assertEquals(monthTitle(today.minusMonths(1)), title(a));

		// Shown again (the same managed dialog), OK moves the grid to February 2030.
		a.findViewById(R.id.title).performClick();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		pickers.get(0).setValue(1);
		pickers.get(1).setValue(2030);
		button(dialog, android.R.string.ok).performClick();
		assertEquals(monthTitle(LocalDate.of(2030, 2, 1)), title(a));
		// The grid starts on Monday (first_day_week 1) and 1 February 2030 is a Friday: four empty
		// cells, then 28 days.
		shadowOf(Looper.getMainLooper()).idle();
		GridView grid = a.findViewById(R.id.gridview);
		assertEquals(32, grid.getAdapter().getCount());
		assertEquals("", ((TextView) grid.getChildAt(3).findViewById(R.id.date)).getText().toString());
		assertEquals("1", ((TextView) grid.getChildAt(4).findViewById(R.id.date)).getText().toString());
		assertEquals(28, dayCells(a).size());
	}

	@Test
	public void fontMenuItemsChangeTheDayTextSize() {
		page_calendar a = open();
		assertEquals(20f, page_calendar.font_size_koef, 0f);
		// Cell bitmap height = text size + 2 icon rows of (1.3 + 146/3) + 7 text lines
		// (interface8..14 on by default): 20 + 98.6 + 140 = 258.
		assertEquals(258, cellBitmapHeight(a));

		a.onOptionsItemSelected(menuItem(a, R.id.enlarge_font));
		assertEquals(21f, page_calendar.font_size_koef, 0.001f);
		assertEquals(21f, PreferenceManager.getDefaultSharedPreferences(a).getFloat("font_size_koef", 0), 0.001f);
		assertEquals(266, cellBitmapHeight(a));

		a.onOptionsItemSelected(menuItem(a, R.id.decrease_font));
		assertEquals(19.95f, page_calendar.font_size_koef, 0.001f);
		assertEquals(250, cellBitmapHeight(a));
	}

	@Test
	public void refusedFontStepLeavesTheSizeAsItWas() {
		// 29 * 1.05 = 30.45 reaches the cap 1.5 * 20 = 30, so the step is refused.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putFloat("font_size_koef", 29f).commit();
		page_calendar a = open();
		a.onOptionsItemSelected(menuItem(a, R.id.enlarge_font));
		assertEquals(a.getString(R.string.font_is_too_large), ShadowToast.getTextOfLatestToast());
		assertEquals(29f, page_calendar.font_size_koef, 0.001f);
		a.findViewById(R.id.next).performClick();
		// Drawn with text size 29: 29 + 98.6 + 7 * 29 = 330.6.
		assertEquals(330, cellBitmapHeight(a));
	}

	@Test
	public void tappingADayOpensPageAddForThatDate() {
		page_calendar a = open();
		GridView grid = a.findViewById(R.id.gridview);
		View cell = dayCells(a).get(9);
		grid.performItemClick(cell, grid.indexOfChild(cell), 0);

		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(page_add.class.getName(), next.getComponent().getClassName());
		assertEquals(10, next.getIntExtra("dateDay", -1));
		assertEquals(today.getMonthValue() - 1, next.getIntExtra("dateMonth", -1));
		assertEquals(today.getYear(), next.getIntExtra("dateYear", -1));
	}

	@Test
	public void backGoesToTheMainScreen() {
		page_calendar a = open();
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertEquals(SecretDiary2018.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void helpDialogsOpenFromTheHelpViewAndTheMenu() {
		page_calendar a = open();
		View help = views(a.findViewById(R.id.root_layout), TextView.class).stream()
				.filter(v -> "?".contentEquals(((TextView) v).getText())).findFirst().get();
		help.performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		assertNotNull(menu.findViewById(R.id.button4));
		menu.findViewById(R.id.button1).performClick();
		assertTrue(!menu.isShowing());
		Dialog legend = ShadowDialog.getLatestDialog();
		assertTrue(legend.isShowing());
		legend.findViewById(R.id.button1).performClick();
		assertTrue(!legend.isShowing());

		a.onOptionsItemSelected(menuItem(a, R.id.help));
		Dialog fromMenu = ShadowDialog.getLatestDialog();
		assertTrue(fromMenu != legend && fromMenu.isShowing());
		assertTrue(fromMenu.findViewById(R.id.button1) instanceof Button);
	}

	static int cellBitmapHeight(page_calendar a) {
		View cell = dayCells(a).get(0);
		LinearLayout icons = cell.findViewById(R.id.linear_layout1);
		return ((BitmapDrawable) icons.getBackground()).getBitmap().getHeight();
	}

	/** An item of the options menu as the screen's onCreateOptionsMenu inflates it. */
	static MenuItem menuItem(page_calendar a, int id) {
		Menu menu = new PopupMenu(a, a.findViewById(R.id.title)).getMenu();
		assertTrue(a.onCreateOptionsMenu(menu));
		MenuItem item = menu.findItem(id);
		assertNotNull(item);
		return item;
	}

	static Button button(Dialog dialog, int textRes) {
		String text = dialog.getContext().getString(textRes);
		for (Button b : views(dialog.getWindow().getDecorView(), Button.class)) {
			if (b.getText().toString().equals(text)) return b;
		}
		throw new AssertionError("no button " + text);
	}

	static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		if (type.isInstance(root)) found.add(type.cast(root));
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}
