/*
 * Tests the launcher screen SecretDiary2018 and BootReceiver under Robolectric. Each start button
 * must start its own screen. An intent carrying a day must open page_add for that day, and must
 * not open it again after a recreate. A boot broadcast must schedule exactly the alarms whose
 * switches are on, plus the weekly backup. Started activities come from the shadow's queue, so
 * each check takes the next intent in order.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SecretDiary2018Test {

	@Test
	public void eachStartButtonOpensItsScreen() {
		SecretDiary2018 start = Robolectric.buildActivity(SecretDiary2018.class).setup().get();
		int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6, R.id.button7};
		Class<?>[] screens = {page_calendar.class, page_rem.class, page_menu_statistics.class, page_graph.class,
				page_more_apps.class, input_sysms.class, input_mood.class};
		// buttons and screens are parallel arrays. Each click is checked before the next, since
		// getNextStartedActivity takes one intent per call.
		for (int i = 0; i < buttons.length; i++) {
			start.findViewById(buttons[i]).performClick();
			Intent next = shadowOf(start).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
		}
	}

	@Test
	public void reminderDayIsOpenedInTheDiary() {
		Intent reminder = new Intent(RuntimeEnvironment.getApplication(), SecretDiary2018.class)
				.putExtra("dateDay", 5).putExtra("dateMonth", 2).putExtra("dateYear", 2026);
		ActivityController<SecretDiary2018> controller = Robolectric.buildActivity(SecretDiary2018.class, reminder).setup();
		Intent next = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(page_add.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("dateDay", 0));
		assertEquals(2, next.getIntExtra("dateMonth", 0));
		assertEquals(2026, next.getIntExtra("dateYear", 0));

		// recreate() rebuilds the activity, as a configuration change would. The new instance must
		// not open the day a second time, so it starts nothing.
		controller.recreate();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}

	@Test
	public void bootArmsTheSwitchedOnAlarmsAndTheWeeklyBackup() {
		Context context = RuntimeEnvironment.getApplication();
		// swonoffTablreminder is off, so its alarm must be missing from the set. The two
		// switched-on alarms and the backup are the only codes expected.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("swonoffreminder", true)
				.putBoolean("swonoffcicle", true)
				.putBoolean("swonoffTablreminder", false)
				.commit();
		new BootReceiver().onReceive(context, new Intent(Intent.ACTION_BOOT_COMPLETED));

		AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Set<Integer> codes = new HashSet<Integer>();
		// Alarms are told apart by the request code of their PendingIntent. Collecting the codes
		// in a set makes the check ignore order.
		for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
			codes.add(shadowOf(alarm.operation).getRequestCode());
		}
		Set<Integer> expected = new HashSet<Integer>();
		expected.add(888899999); // weigh-in reminder
		expected.add(888851111); // next period forecast
		expected.add(1112223334); // weekly backup
		assertEquals(expected, codes);
	}
}
