/*
 * Opens the more-apps screen under Robolectric and clicks three link views in turn, expecting each
 * click to start an ACTION_VIEW intent with the market details URI below; getNextStartedActivity
 * takes one started intent per call, so each check sees the intent from its own click.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class page_more_appsTest {

	@Test
	public void eachLinkOpensTheStorePage() {
		page_more_apps apps = Robolectric.buildActivity(page_more_apps.class).setup().get();
		for (int id : new int[] {R.id.textView_pedometer_20, R.id.textView_pilates, R.id.textView_skiping}) {
			apps.findViewById(id).performClick();
			Intent next = shadowOf(apps).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, next.getAction());
			assertEquals("market://details?id=caloriecounter.pedometrepedometroschrittzahlerkrokomierz.pedometerlogger",
					next.getDataString());
		}
	}
}
