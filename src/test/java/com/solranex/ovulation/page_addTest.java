/*
 * Tests the day-entry screen page_add under Robolectric, along with the mood and symptom editors
 * that feed its dialogs. open() starts the screen on a given day, with the month zero-based, and
 * then idles the main looper. Helpers click rows, set wheel and list dialogs taken from
 * ShadowDialog, press Back and answer the save prompt. Results are read back from ManController
 * rows, from the period marks and from a reopened screen.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.database.DatabaseDiary;
import com.database.ManController;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import wheel_lib.WheelView;

@RunWith(RobolectricTestRunner.class)
public class page_addTest {
	private Context ctx;
	private SharedPreferences prefs;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
	}

	private page_add open(int day, int month, int year) {
		Intent intent = new Intent(ctx, page_add.class);
		intent.putExtra("dateDay", day);
		intent.putExtra("dateMonth", month);
		intent.putExtra("dateYear", year);
		page_add activity = Robolectric.buildActivity(page_add.class, intent).setup().get();
		// Runs work the activity posted during setup, so the views hold the loaded day before the
		// test reads them.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static Dialog click(page_add activity, int rowId) {
		activity.findViewById(rowId).performClick();
		// ShadowDialog keeps the dialog shown most recently. The result is the one this click
		// opened only if the click opened any.
		return ShadowDialog.getLatestDialog();
	}

	// Sets the dialog's wheels as a user would leave them and presses OK
	private static void wheels(Dialog dialog, int beforePoint, int afterPoint) {
		((WheelView) dialog.findViewById(R.id.before_point)).setCurrentItem(beforePoint);
		((WheelView) dialog.findViewById(R.id.after_point)).setCurrentItem(afterPoint);
		dialog.findViewById(R.id.button1).performClick();
	}

	// Taps the list row at position once (first strength level) and presses OK
	private static void tapRow(Dialog dialog, int position) {
		ListView list = (ListView) dialog.findViewById(R.id.list);
		View row = list.getAdapter().getView(position, null, list);
		// performItemClick needs a row view built by the adapter. The position is also passed as
		// the item id.
		list.performItemClick(row, position, position);
		dialog.findViewById(R.id.button1).performClick();
	}

	private static Dialog back(page_add activity) {
		// Calls onKeyDown directly, as a Back press would. The latest dialog is returned, which is
		// the save prompt when one is shown.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return ShadowDialog.getLatestDialog();
	}

	private static String text(page_add activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static int backgroundRes(page_add activity, int id) {
		View view = activity.findViewById(id);
		// Gives the resource id the background was created from, or 0 for no background. This lets
		// a mark's check be compared by resource id.
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	private ArrayList<String> marks() {
		ArrayList<String> marks = new ArrayList<String>();
		// Each period mark is written as day.month:mark, in the order readALLWoDieryForecast
		// returns them. The tests expect that order to run by ascending day.
		for (DatabaseDiary.WoDieryForecast f : ManController.readALLWoDieryForecast(ctx)) {
			marks.add(f.getDay() + "." + f.getMonth() + ":" + f.getNachKonPer());
		}
		return marks;
	}

	@Test
	public void dayEnteredThroughDialogsIsSavedOnBackAndShownWhenReopened() {
		// Read while the diary is still empty. The marks written by the start below must span
		// exactly this many days.
		int periodLength = page_statistics.GetPeriodLength(ctx);
		page_add activity = open(10, 2, 2024);
		activity.findViewById(R.id.button2).performClick(); // period start
		wheels(click(activity, R.id.button8), 36, 60); // temperature 36.60
		wheels(click(activity, R.id.button9), 65, 3); // weight 65.3
		tapRow(click(activity, R.id.button5), 0); // first mood
		tapRow(click(activity, R.id.button4), 0); // first symptom
		Dialog note = click(activity, R.id.button1);
		((EditText) note.findViewById(R.id.editText1)).setText("cramps at night");
		note.findViewById(R.id.button1).performClick();

		back(activity).findViewById(R.id.button1).performClick(); // save
		assertTrue(activity.isFinishing());

		DatabaseDiary.WoDiery row = ManController.readALLWoDieryForDay(ctx, 10, 2, 2024).get(0);
		assertEquals(1, row.getNachKonPer());
		// Wheels 36 and 60 are stored as 366000, and wheels 65 and 3 as 653.
		assertEquals(366000, row.getTemp());
		assertEquals(653, row.getWeight());
		assertEquals("cramps at night", row.getNote());
		// Mood and symptoms are stored as digit strings. Tapping the first entry once gives a 2
		// followed only by zeros.
		assertTrue(row.getMood().matches("20*"));
		assertTrue(row.getSymptoms().matches("20*"));
		// the start mark fills the period forward: 3 on the days after, 2 on its last day
		ArrayList<String> marks = marks();
		assertEquals(periodLength, marks.size());
		assertEquals("10.2:1", marks.get(0));
		assertEquals("11.2:3", marks.get(1));
		// The last mark falls periodLength - 1 days after day 10. For example, a length of 5 puts
		// the 2 on day 14.
		assertEquals((9 + periodLength) + ".2:2", marks.get(periodLength - 1));

		page_add again = open(10, 2, 2024);
		assertEquals("36.6°F", text(again, R.id.twtemp));
		assertEquals("65.3 " + again.getString(R.string.kilogram_short), text(again, R.id.twweight));
		assertEquals("cramps at night", text(again, R.id.note));
		assertEquals(R.drawable.checkmark, backgroundRes(again, R.id.nachper));
		assertEquals(2, ((ViewGroup) again.findViewById(R.id.mood_icons_ll)).getChildCount());
		assertEquals(2, ((ViewGroup) again.findViewById(R.id.symptoms_icons_ll)).getChildCount());
	}

	@Test
	public void nextAndPreviousStepTheDayAndAskToSaveOnlyAfterAChange() {
		// Month names for the default locale, matched against the end of the date title.
		String[] months = new DateFormatSymbols().getMonths();
		page_add activity = open(31, 11, 2023);
		activity.findViewById(R.id.next).performClick();
		// Stepping to another day with nothing changed must show no save prompt, so no dialog
		// exists yet.
		assertNull(ShadowDialog.getLatestDialog());
		assertTrue(text(activity, R.id.tvdate).endsWith(" 1 " + months[0] + " 2024"));

		activity.findViewById(R.id.button6).performClick(); // pill taken
		activity.findViewById(R.id.previous).performClick();
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(prompt.isShowing());
		prompt.findViewById(R.id.button2).performClick(); // discard
		assertTrue(text(activity, R.id.tvdate).endsWith(" 31 " + months[11] + " 2023"));
		assertNull(ManController.readALLWoDieryForDay(ctx, 1, 0, 2024)); // nothing saved
	}

	@Test
	public void calculationsMenuItemOpensTheCalculators() {
		page_add activity = open(3, 4, 2024);
		shadowOf(activity).clickMenuItem(R.id.calculations);
		assertEquals(page_calculations.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void symptomAddedInInputSysmsIsListedInTheDaySymptomDialog() {
		// The new symptom is the 58th row in input_sysms. page_add's symptom dialog must show the
		// same count, with the new entry last at index 57.
		assertEquals(58, addThroughDialog(input_sysms.class, "Backache").getCount());

		Dialog symptoms = click(open(3, 4, 2024), R.id.button4);
		ListView list = (ListView) symptoms.findViewById(R.id.list);
		assertEquals(58, list.getAdapter().getCount());
		assertEquals("Backache", ((Map<?, ?>) list.getAdapter().getItem(57)).get("symptomTextView"));
	}

	@Test
	public void moodAddedInInputMoodIsListedAtTheEnd() {
		ListView rows = addThroughDialog(input_mood.class, "Calm");
		// 80 rows, with the new mood in the last place, 79.
		assertEquals(80, rows.getCount());
		assertEquals("Calm", ((Map<?, ?>) rows.getItemAtPosition(79)).get("symptomTextView"));
	}

	/** Adds a row through the screen's add dialog and lays its list out again. */
	private static ListView addThroughDialog(Class<? extends Activity> screen, String name) {
		Activity activity = Robolectric.buildActivity(screen).setup().get();
		((ViewGroup) activity.findViewById(R.id.root_layout)).getChildAt(1).performClick(); // add
		Dialog add = ShadowDialog.getLatestDialog();
		((EditText) add.findViewById(R.id.editText1)).setText(name);
		add.findViewById(R.id.button1).performClick();
		// Lets the list update that the OK click posted run before the rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		ListView rows = (ListView) activity.findViewById(R.id.list);
		rows.layout(0, 0, rows.getWidth() + 1, rows.getHeight() + 1); // as a scroll does, with no new measure
		return rows;
	}

	@Test
	public void tappedSymptomRowKeepsItsOwnLabelWhenAnEarlierSymptomIsHidden() {
		// Hides the first symptom, so row 0 of the dialog shows the next one. After the tap, row 0
		// must still carry symptom2.
		prefs.edit().putBoolean("input_symp0", false).commit();
		Dialog symptoms = click(open(3, 4, 2024), R.id.button4);
		ListView list = (ListView) symptoms.findViewById(R.id.list);
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		assertEquals(ctx.getString(R.string.symptom2), ((Map<?, ?>) list.getAdapter().getItem(0)).get("symptomTextView"));
	}

	@Test
	public void storedValuesAreConvertedToTheChosenUnits() {
		// row stored in °C, kg and cm; display set to °F, pounds and inches
		ManController.addItem(ctx, 0L, "", 0, "", "", "", 0, 366000, 653, 800, 0, 0, "", 0, false,
				0, 1, 0, 100, 100, 7, 5, 2024, 0, 0, 0, 0, 0, 0, 0);
		prefs.edit().putInt("degrees_unit", 1).putInt("weight_unit", 0).putInt("length_unit", 1).commit();
		page_add activity = open(7, 5, 2024);
		// 36.6 °C × 9 / 5 + 32 = 97.88 °F. 65.3 kg is about 143.96 lb, shown as 143.9, and the
		// stored 800 (80.0 cm) is about 31.50 in, shown as 31.4. Both are cut to one decimal, not
		// rounded.
		assertEquals("97.88°F", text(activity, R.id.twtemp));
		assertEquals("143.9 " + activity.getString(R.string.pound_short), text(activity, R.id.twweight));
		assertEquals("31.4 " + activity.getString(R.string.inch), text(activity, R.id.twwaist));
	}

	@Test
	public void periodEndNeedsAStartWithinTwentyDaysAndFillsTheDaysBetween() {
		// A start mark on day 5 is written directly, with no screen involved.
		ManController.addItemNachKonper(ctx, 5, 2, 2024, 1);
		page_add late = open(30, 2, 2024);
		// Day 30 is 25 days after the start, beyond twenty, so ending the period there is refused
		// with an info dialog and no check mark.
		late.findViewById(R.id.button3).performClick();
		Dialog info = ShadowDialog.getLatestDialog();
		assertEquals(ctx.getString(R.string.cicle_not_started), ((TextView) info.findViewById(R.id.info_text)).getText().toString());
		assertEquals(0, backgroundRes(late, R.id.konper));

		// Day 8 is 3 days after the start. The end is accepted, and saving fills days 6 and 7 with
		// mark 3.
		page_add activity = open(8, 2, 2024);
		activity.findViewById(R.id.button3).performClick();
		assertEquals(R.drawable.checkmark, backgroundRes(activity, R.id.konper));
		back(activity).findViewById(R.id.button1).performClick(); // save
		assertEquals("[5.2:1, 6.2:3, 7.2:3, 8.2:2]", marks().toString());
	}

	@Test
	public void backLeavesAtOnceWhenNothingChangedSinceTheSave() {
		page_add activity = open(12, 6, 2024);
		click(activity, R.id.button4).findViewById(R.id.button1).performClick(); // symptoms looked at, none rated
		activity.findViewById(R.id.button6).performClick(); // pill taken
		back(activity).findViewById(R.id.button1).performClick(); // save

		page_add again = open(12, 6, 2024);
		// The reopened screen holds exactly the saved state. Back must finish at once, and the
		// unchanged count of shown dialogs proves no prompt appeared.
		int shown = ShadowDialog.getShownDialogs().size();
		back(again);
		assertTrue(again.isFinishing());
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void pulseDialogOkWithoutTurningTheWheelKeepsItsPreset() {
		page_add unset = open(14, 6, 2024);
		// OK with the wheel untouched on a day with no row saves the wheel's preset, 80.
		click(unset, R.id.button14).findViewById(R.id.button1).performClick();
		back(unset).findViewById(R.id.button1).performClick(); // save
		assertEquals(80, ManController.readALLWoDieryForDay(ctx, 14, 6, 2024).get(0).getHeartrate());

		// A stored heart rate of 72 must survive an untouched OK, rather than be replaced by the
		// preset 80.
		ManController.addItem(ctx, 0L, "", 0, "", "", "", 0, 0, 0, 0, 0, 0, "", 72, false, 1, 1, 1, 1, 1,
				15, 6, 2024, 0, 0, 0, 0, 0, 0, 0);
		page_add stored = open(15, 6, 2024);
		click(stored, R.id.button14).findViewById(R.id.button1).performClick();
		stored.findViewById(R.id.button6).performClick(); // pill taken, so Back asks to save
		back(stored).findViewById(R.id.button1).performClick();
		assertEquals(72, ManController.readALLWoDieryForDay(ctx, 15, 6, 2024).get(0).getHeartrate());
	}
}
