/*
 * Drives the start activity's backup and restore buttons under Robolectric against a diary seeded
 * with two rows, then checks the dated CSV the backup writes and what the restore puts back into
 * the database. setUp creates the storage folders it needs and records them in made, together with
 * any CSV a test writes, and tearDown deletes that list front to back. Buttons are found by their
 * string-resource label through a depth-first search of the window's views, and each test ends by
 * reading the latest toast.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.database.DatabaseDiary;
import com.database.ManController;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The backup and restore buttons of SecretDiary2018, through export_bd and import_bd. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {

	private final File sdcard = new File("/sdcard");
	private final File folder = new File(sdcard, "SecretDiary2018");
	private final List<File> made = new ArrayList<File>(); // files first, then the folders made
	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		for (File dir : new File[] {sdcard, folder}) {
			// mkdir is true only when this call created the directory, so a folder that was
			// already there is never deleted; inserting at index 0 puts the inner folder ahead of
			// /sdcard, the order in which they must be removed.
			if (dir.mkdir()) made.add(0, dir);
		}
		// temp 36.67 as page_add stores it, user parameters with hundredths; values a float cuts short
		ManController.addItem(context, 0L, "first note", 1, "1,3", "2", "pill", 2, 366700, 653, 705, 905, 1005,
				"120/80", 72, false, 1, 2, 1, 1, 1, 9, 2, 2024, 1, 3, 235, 53, 0, 1, 0);
		// This note holds a semicolon, the CSV's field separator, so the backup has to replace it
		// (see the second expected line).
		ManController.addItem(context, 0L, "Cinema with Anna; then dinner", 0, "", "", "", 0, 0, 0, 0, 0, 0,
				"", 0, false, 2, 1, 2, 2, 2, 10, 2, 2024, 0, 0, 0, 0, 250, 0, 0);
	}

	@After
	public void tearDown() {
		File today = todayFile();
		// The backup button writes today's CSV without the test registering it; it goes to the
		// front so it is deleted before its folder, since File.delete does not remove a non-empty
		// directory.
		if (today.exists() && !made.contains(today)) made.add(0, today);
		for (File f : made) f.delete();
	}

	@Test
	public void backupButtonWritesACsvLinePerRow() throws Exception {
		// setup() takes the activity through create, start and resume, so its buttons exist before
		// the search.
		SecretDiary2018 start = Robolectric.buildActivity(SecretDiary2018.class).setup().get();
		button(start.getWindow().getDecorView(), start.getString(R.string.backup_to)).performClick();

		List<String> lines = Files.readAllLines(todayFile().toPath());
		assertEquals("dbver:3", lines.get(0));
		assertEquals("mode:1", lines.get(1));
		// Month 2 from setUp prints as 03, so the stored month is zero-based; 366700 is written as
		// 36.67, 653 as 65.3 and 235 as 2.35, and the line ends with the note and a trailing
		// separator.
		assertEquals("2024-03-09;1;1,3;2;pill;2;36.67;65.3;70.5;90.5;100.5;120/80;72;1;2;1;1;1;1;3;2.35;0.53;0.0;1;first note;",
				lines.get(2));
		// The note's semicolon became a space, and with the space that followed it there are now
		// two.
		assertEquals("2024-03-10;0;;;;0;0.0;0.0;0.0;0.0;0.0;;0;2;1;2;2;2;0;0;0.0;0.0;2.5;0;Cinema with Anna  then dinner;", lines.get(3));
		// Two header lines and one line per row: nothing beyond the two seeded rows is written.
		assertEquals(4, lines.size());
		// The toast names the folder and the file relative to the storage root.
		assertEquals(context.getString(R.string.done_writing_sd) + ": SecretDiary2018/" + todayFile().getName(),
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreButtonBringsBackChangedAndDeletedRowsFromTheNewestCsv() throws Exception {
		SecretDiary2018 start = Robolectric.buildActivity(SecretDiary2018.class).setup().get();
		View root = start.getWindow().getDecorView();
		List<String> before = rows();
		button(root, start.getString(R.string.backup_to)).performClick();

		File older = new File(folder, "2020-01-01.csv");
		// Registered first so tearDown deletes it before the folders; with one dated row it would
		// import only one line.
		made.add(0, older);
		FileWriter w = new FileWriter(older);
		w.write("dbver:3\r\nmode:1\r\n2020-01-01;1;;;;0;0.0;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;0;0;0.0;0.0;0.0;0;old;\r\n");
		w.close();
		// Dated a day older than today's backup, so a restore that picks the newest file must use
		// today's; the count of 2 in the final toast tells the two apart.
		assertTrue(older.setLastModified(todayFile().lastModified() - 86400000L));

		ArrayList<DatabaseDiary.WoDiery> now = ManController.readALLWoDiery(context);
		ManController.updateItem(context, 0L, "changed", 0, "", "", "", 0, 0, 0, 0, 0, 0,
				"", 0, false, 1, 1, 1, 1, 1, 9, 2, 2024, 0, 0, 0, 0, 0, 0, 0);
		// With one row changed and the other deleted, the restore has to both overwrite and
		// re-create rows to match before.
		ManController.delete(context, now.get(1).getId());

		button(root, start.getString(R.string.restore_from)).performClick();

		// Compared through rows(), which leaves out the columns the CSV does not carry.
		assertEquals(before, rows());
		assertEquals(context.getString(R.string.backup_completed) + " " + context.getString(R.string.lines_imported) + 2,
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void restoreSkipsALineWithoutADateAndImportsTheLinesAfterIt() throws Exception {
		SecretDiary2018 start = Robolectric.buildActivity(SecretDiary2018.class).setup().get();
		View root = start.getWindow().getDecorView();
		button(root, start.getString(R.string.backup_to)).performClick();
		// Appends after the backed-up rows: a line with only a note, a line of empty fields, then
		// a dated row.
		FileWriter w = new FileWriter(todayFile(), true);
		w.write("see you;\r\n;;;;;;;;;;;;;;;;;;;;;;;;;\r\n2024-03-11;0;;;;0;0.0;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;0;0;0.0;0.0;0.0;0;after;\r\n");
		w.close();
		// Emptying the table first means every row afterwards came from the restore.
		for (DatabaseDiary.WoDiery r : ManController.readALLWoDiery(context)) ManController.delete(context, r.getId());

		button(root, start.getString(R.string.restore_from)).performClick();

		ArrayList<DatabaseDiary.WoDiery> rows = ManController.readALLWoDiery(context);
		// Both dateless lines are skipped, yet the dated line after them is still imported: two
		// backed-up rows plus one.
		assertEquals(3, rows.size());
		assertEquals("after", rows.get(2).getNote());
		assertEquals(context.getString(R.string.backup_completed) + " " + context.getString(R.string.lines_imported) + 3,
				ShadowToast.getTextOfLatestToast());
	}

	private File todayFile() {
		// The expected name is rebuilt from today's date in the default locale and time zone, the
		// same way the backup is looked up.
		return new File(folder, new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + ".csv");
	}

	/** Every stored column but _id, date and orgasm, which the CSV does not carry; a note's ';' is a space there. */
	private List<String> rows() {
		List<String> out = new ArrayList<String>();
		for (DatabaseDiary.WoDiery r : ManController.readALLWoDiery(context)) {
			// One space-joined string per row; the note's ';' becomes a space to match what a
			// round trip through the CSV produces.
			out.add(r.getYear() + "-" + r.getMonth() + "-" + r.getDay() + " " + r.getNote().replace(';', ' ') + " " + r.getNachKonPer()
					+ " " + r.getSymptoms() + " " + r.getMood() + " " + r.getTablet() + " " + r.getSex() + " "
					+ r.getTemp() + " " + r.getWeight() + " " + r.getWaist() + " " + r.getChest() + " " + r.getHip()
					+ " " + r.getPressure() + " " + r.getHeartrate() + " " + r.getTempUnit() + " " + r.getWeightUnit()
					+ " " + r.getLengthWaistUnit() + " " + r.getLengthChestUnit() + " " + r.getLengthHipUnit() + " "
					+ r.getOvulTest() + " " + r.getMenstruation() + " " + r.getUserPar1() + " " + r.getUserPar2()
					+ " " + r.getUserPar3() + " " + r.getCondom());
		}
		return out;
	}

	private static Button button(View view, String text) {
		// contentEquals compares against the CharSequence label; the first match in child order
		// wins, and null comes back when none matches.
		if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}
}
