/*
 * Checks, under Robolectric, that the backup help screen's two tab buttons drive its ViewFlipper:
 * buttonSD shows child 1 and buttonDropbox brings back child 0.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;

import android.widget.ViewFlipper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class page_backup_helpTest {

	@Test
	public void theTabsSwitchThePages() {
		page_backup_help help = Robolectric.buildActivity(page_backup_help.class).setup().get();
		ViewFlipper flipper = help.findViewById(R.id.view_flipper);
		// Clicking buttonSD first proves the flipper really leaves its default first child before
		// the second click returns to it.
		help.findViewById(R.id.buttonSD).performClick();
		assertEquals(1, flipper.getDisplayedChild());
		help.findViewById(R.id.buttonDropbox).performClick();
		assertEquals(0, flipper.getDisplayedChild());
	}
}
