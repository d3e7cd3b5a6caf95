package com.solranex.ovulation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import import_export.export_bd;
import import_export.import_bd;

import java.io.File;

/**
 * The launcher: one button per screen that nothing else starts. Widgets, notifications and
 * page_calendar's Back come back here; BootReceiver calls restartNotifications after a reboot.
 */
public class SecretDiary2018 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		restartNotifications(this);
		if (savedInstanceState == null) openReminderDay(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		openReminderDay(intent);
	}

	/** A reminder's "start app" names the day to open in the diary. */
	private void openReminderDay(Intent intent) {
		Bundle extras = intent.getExtras();
		if (extras != null && extras.containsKey("dateDay")) {
			Intent day = new Intent(this, page_add.class);
			day.putExtras(extras);
			startActivity(day);
		}
	}

	/**
	 * Sets again every alarm whose switch page_rem left on, and the weekly backup alarm.
	 */
	public static void restartNotifications(Context context) {
		SharedPreferences mSettings = PreferenceManager.getDefaultSharedPreferences(context);
		AlMenBroadcastReceiver alarm = new AlMenBroadcastReceiver();
		if (mSettings.getBoolean("swonoffreminder", false)) alarm.SetAlarmRem(context);
		if (mSettings.getBoolean("swonoffTablreminder", false)) alarm.SetAlarmRemTabl(context);
		if (mSettings.getBoolean("swonoffRem1reminder", false)) alarm.SetAlarmRemRem1(context);
		if (mSettings.getBoolean("swonoffRem2reminder", false)) alarm.SetAlarmRemRem2(context);
		if (mSettings.getBoolean("swonoffRem3reminder", false)) alarm.SetAlarmRemRem3(context);
		if (mSettings.getBoolean("swonoffcicle", false)) alarm.SetAlarmCicle(context);
		if (mSettings.getBoolean("swonoffpregnant", false)) alarm.SetAlarmPregnant(context);
		if (mSettings.getBoolean("swonoffovulation", false)) alarm.SetAlarmOvulation(context);
		alarm.SetAlarmMidNightWeeklyBackup(context);
	}

	private void open(Class<?> screen) {
		startActivity(new Intent(this, screen));
	}

	public void calendarClick(View v) {
		open(page_calendar.class);
	}

	public void remindersClick(View v) {
		open(page_rem.class);
	}

	public void statisticsClick(View v) {
		open(page_menu_statistics.class);
	}

	public void graphsClick(View v) {
		open(page_graph.class);
	}

	public void inputSymptomsClick(View v) {
		open(input_sysms.class);
	}

	public void inputMoodClick(View v) {
		open(input_mood.class);
	}

	public void moreAppsClick(View v) {
		open(page_more_apps.class);
	}

	/** Writes the dated CSV backup into /sdcard/SecretDiary2018; export_bd shows its toast. */
	public void backupClick(View v) {
		export_bd.export_bd_to_file(0, this);
	}

	/** Restores from the newest CSV in /sdcard/SecretDiary2018; import_bd reports the lines read. */
	public void restoreClick(View v) {
		File newest = null;
		File[] files = new File("/sdcard/SecretDiary2018").listFiles();
		if (files != null) for (File f : files)
			if (f.getName().endsWith(".csv") && (newest == null || f.lastModified() > newest.lastModified())) newest = f;
		if (newest != null) import_bd.import_bd_from_file(this, newest);
	}
}
