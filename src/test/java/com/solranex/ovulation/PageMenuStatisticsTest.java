/*
 * Checks that each button on the statistics menu starts the right screen, passing tekStat 1 to 8
 * to the common statistics screen in button order, and that a button the interface1 setting hides
 * is shrunk to zero width and comes back when the setting is on again.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PageMenuStatisticsTest {

	@Test
	public void eachButtonStartsItsStatisticsScreen() {
		page_menu_statistics a = Robolectric.buildActivity(page_menu_statistics.class).setup().get();
		// The buttons slide in 300 ms after the screen resumes.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertEquals(View.VISIBLE, a.findViewById(R.id.button1).getVisibility());

		// Each entry holds the button id, the expected activity class, and the expected tekStat or
		// null when no extra is checked.
		Object[][] buttons = {
				{R.id.button1, page_statistics.class, null},
				{R.id.button2, page_statistics_of_sexual_activity.class, null},
				{R.id.button3, page_note_listwiev.class, null},
				{R.id.button4, page_common_statistics.class, 1},
				{R.id.button5, page_common_statistics.class, 2},
				{R.id.button6, page_common_statistics.class, 3},
				{R.id.button7, page_common_statistics.class, 4},
				{R.id.button8, page_common_statistics.class, 5},
				{R.id.button9, page_common_statistics.class, 6},
				{R.id.button10, page_common_statistics.class, 7},
				{R.id.button11, page_common_statistics.class, 8}};
		for (Object[] b : buttons) {
			a.findViewById((Integer) b[0]).performClick();
			// getNextStartedActivity takes the intent off the queue, so each click is checked on
			// its own.
			Intent started = shadowOf(a).getNextStartedActivity();
			assertEquals(((Class<?>) b[1]).getName(), started.getComponent().getClassName());
			// The default 0 lies outside 1 to 8, so a missing extra fails.
			if (b[2] != null) assertEquals(b[2], started.getIntExtra("tekStat", 0));
		}
	}

	@Test
	public void aButtonHiddenInTheSettingsComesBackWhenItsSettingIsOnAgain() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		prefs.edit().putBoolean("interface1", false).commit();
		ActivityController<page_menu_statistics> screen = Robolectric.buildActivity(page_menu_statistics.class).setup();
		View notes = screen.get().findViewById(R.id.button3);
		// The hidden button stays in the layout with zero width.
		assertEquals(0, notes.getLayoutParams().width);

		prefs.edit().putBoolean("interface1", true).commit();
		// Pausing and resuming the same activity re-reads the setting; the same view's layout
		// params are checked again.
		screen.pause().resume();
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, notes.getLayoutParams().width);
	}
}
