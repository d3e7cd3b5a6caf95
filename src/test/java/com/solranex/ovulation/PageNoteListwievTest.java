/*
 * Checks that the page_note_listwiev activity lists the diary's notes. With the three-cycle rows
 * from StatDiary, it must show only the rows whose note has text, oldest first, each beside its
 * date. With no rows written, it must show an empty list. setUp stores the date format before any
 * activity is built, so the shown dates can match the dd.MM.yyyy strings from StatDiary.date.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PageNoteListwievTest {

	private Context ctx;

	@Before
	public void setUp() {
		ctx = RuntimeEnvironment.getApplication();
		// This must be stored before buildActivity runs, because the list is filled while the
		// activity is set up and the expected dates use date_format 2.
		PreferenceManager.getDefaultSharedPreferences(ctx).edit().putInt("date_format", 2).commit();
	}

	@Test
	public void listsEachWrittenNoteWithItsDate() {
		StatDiary.threeCycles(ctx);
		page_note_listwiev a = Robolectric.buildActivity(page_note_listwiev.class).setup().get();

		// In date order; the blank note of day -5 and the days without a note are left out.
		ListView list = a.getListView();
		ListAdapter adapter = list.getAdapter();
		assertEquals(2, adapter.getCount());
		View first = adapter.getView(0, null, list);
		assertEquals(StatDiary.date(-60), ((TextView) first.findViewById(R.id.date)).getText().toString());
		assertEquals("Headache", ((TextView) first.findViewById(R.id.note)).getText().toString());
		View second = adapter.getView(1, null, list);
		assertEquals(StatDiary.date(-25), ((TextView) second.findViewById(R.id.date)).getText().toString());
		assertEquals("Doctor visit", ((TextView) second.findViewById(R.id.note)).getText().toString());
	}

	@Test
	public void emptyDatabaseShowsAnEmptyList() {
		page_note_listwiev a = Robolectric.buildActivity(page_note_listwiev.class).setup().get();

		// Nothing is written in this test. The adapter must still be set, or getCount would fail
		// on null, and it must hold zero rows.
		assertEquals(0, a.getListView().getAdapter().getCount());
	}
}
