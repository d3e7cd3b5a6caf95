/*
 * Each test writes a backup text into a temporary file, runs import_bd.import_bd_from_file on it
 * and reads every diary row back through ManController. The assertions fix how a record line maps
 * to WoDiery fields: the month comes out one lower (2024-03-09 gives month 2), decimals are stored
 * as scaled integers, and a toast reports the count of lines taken.
 */
package import_export;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.database.DatabaseDiary;
import com.database.ManController;
import com.solranex.ovulation.R;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The three file formats import_bd reads; the 7th character of the first line names the format. */
@RunWith(RobolectricTestRunner.class)
public class import_bdTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Writes the text as given, so each test supplies its own \r\n line ends; the result is
	 * whatever readALLWoDiery returns, which is null when nothing was imported.
	 */
	private ArrayList<DatabaseDiary.WoDiery> importFile(String text) throws Exception {
		File file = tmp.newFile();
		FileWriter w = new FileWriter(file);
		w.write(text);
		w.close();
		import_bd.import_bd_from_file(context, file);
		return ManController.readALLWoDiery(context);
	}

	@Test
	public void format1Has14FieldsScalesByTenAndTakesTheUnitsFromTheSettings() throws Exception {
		// commit() stores the units synchronously, so they are in place when the import runs;
		// length_unit serves waist, chest and hip alike, hence 2 3 4 4 4.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putInt("degrees_unit", 2).putInt("weight_unit", 3).putInt("length_unit", 4).commit();
		DatabaseDiary.WoDiery r = importFile("dbver:1\r\nmode:1\r\nsee you;\r\n"
				+ "2024-03-09;1;1,3;2;pill;2;36.6;62.5;70.5;90.5;100.5;120/80;72;note one;\r\n").get(0);
		assertEquals("2024 2 9", r.getYear() + " " + r.getMonth() + " " + r.getDay());
		assertEquals("note one 1 1,3 2 pill 2 366 625 705 905 1005 120/80 72", r.getNote() + " " + r.getNachKonPer()
				+ " " + r.getSymptoms() + " " + r.getMood() + " " + r.getTablet() + " " + r.getSex() + " " + r.getTemp()
				+ " " + r.getWeight() + " " + r.getWaist() + " " + r.getChest() + " " + r.getHip() + " "
				+ r.getPressure() + " " + r.getHeartrate());
		assertEquals("2 3 4 4 4", r.getTempUnit() + " " + r.getWeightUnit() + " " + r.getLengthWaistUnit() + " "
				+ r.getLengthChestUnit() + " " + r.getLengthHipUnit());
	}

	@Test
	public void format2Has19FieldsWithTheUnitsAndScalesTheTemperatureBy10000() throws Exception {
		DatabaseDiary.WoDiery r = importFile("dbver:2\r\nmode:1\r\nsee you;\r\n"
				+ "2024-03-09;1;1,3;2;pill;2;36.6;62.5;70.5;90.5;100.5;120/80;72;1;2;1;2;1;note two;\r\n").get(0);
		// 36.6 times 10000 gives 366000, while weight 62.5 still scales by ten to 625.
		assertEquals(366000, r.getTemp());
		assertEquals(625, r.getWeight());
		// The five fields after the heart rate (1;2;1;2;1) set the temperature, weight, waist,
		// chest and hip units in that order.
		assertEquals("1 2 1 2 1", r.getTempUnit() + " " + r.getWeightUnit() + " " + r.getLengthWaistUnit() + " "
				+ r.getLengthChestUnit() + " " + r.getLengthHipUnit());
		assertEquals("note two", r.getNote());
	}

	@Test
	public void format3Has25FieldsAndSkipsALineWithAnotherFieldCount() throws Exception {
		ArrayList<DatabaseDiary.WoDiery> rows = importFile("dbver:3\r\nmode:1\r\n"
				+ "2024-03-09;1;;;;0;36.6;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;1;3;37.05;1.25;2.5;1;kept;\r\n"
				+ "2024-03-10;1;;;;0;36.6;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;1;3;37.05;1.25;2.5;1;a;b;\r\n"
				+ "2024-03-11;1;;;;0;36.6;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;1;3;37.05;1.25;2.5;1;\r\n");
		// Only the first line has exactly 25 fields; the second has 26 (a;b) and the third 24, so
		// both are dropped.
		assertEquals(1, rows.size());
		DatabaseDiary.WoDiery r = rows.get(0);
		// 37.05, 1.25 and 2.5 scale by 100 to 3705, 125 and 250.
		assertEquals("kept 9 366000 1 3 3705 125 250 1", r.getNote() + " " + r.getDay() + " " + r.getTemp() + " "
				+ r.getOvulTest() + " " + r.getMenstruation() + " " + r.getUserPar1() + " " + r.getUserPar2() + " "
				+ r.getUserPar3() + " " + r.getCondom());
		// lines_imported is joined to the count with no space, so the expected text ends directly
		// in the digit.
		assertEquals(context.getString(R.string.backup_completed) + " " + context.getString(R.string.lines_imported) + 1,
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aFileWhoseFirstLineNamesNoFormatImportsNothing() throws Exception {
		// The 7th character of "version" is n, not a format number, so no row is written; the
		// toast still reports completion, with 0 lines.
		assertEquals(null, importFile("version\r\n2024-03-09;1;;;;0;36.6;0.0;0.0;0.0;0.0;;0;1;1;1;1;1;1;3;37.05;1.25;2.5;1;a;\r\n"));
		assertEquals(context.getString(R.string.backup_completed) + " " + context.getString(R.string.lines_imported) + 0,
				ShadowToast.getTextOfLatestToast());
	}
}
