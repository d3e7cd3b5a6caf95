/*
 * Schedules the app's repeating alarms and handles them when they fire. These are daily reminders
 * at user-chosen times, three daily forecast checks and a weekly database export, and every alarm
 * is delivered back to this same receiver. Each Set method builds a broadcast PendingIntent for
 * this class with its own request code and an int extra under the MidNight key. The matching
 * Cancel method rebuilds a PendingIntent with that same request code and removes the alarm. When
 * an alarm fires, onReceive holds a partial wake lock, reads the alert settings from the default
 * SharedPreferences and branches on the extra. Reminder codes vibrate, notify, play a sound, wake
 * the screen or open the diary as each setting allows; forecast codes alert only when the forecast
 * day count equals the configured lead time.
 */
package com.solranex.ovulation;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.database.DatabaseDiary;
import com.database.ManController;

import import_export.export_bd;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * The Set and Cancel methods do not read any instance field, so a caller can create any instance
 * and pass its own Context to them.
 */
public class AlMenBroadcastReceiver extends BroadcastReceiver {
	/**
	 * Extra key whose int value tells onReceive which alarm fired: 2, 3, 10, 11 and 12 are the
	 * time-of-day reminders, 7, 8 and 9 are the forecast checks, and 6 is the weekly export. A
	 * missing value reads as 0 and matches no branch.
	 */
	public static final String MidNight = "midnight";
	Context context;
	
	/**
	 * Schedules code 2 to repeat daily at the time stored under timeHour and timeMinute, which
	 * default to 10:00. Request code 888899999 is shared with CancelAlarmRem. With flags 0 and an
	 * equal intent, a second call gets back the same PendingIntent, so AlarmManager replaces the
	 * earlier alarm for this code instead of adding another.
	 */
	public void SetAlarmRem(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 2);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888899999, intent, 0);
		 // c3 starts at the current instant and keeps today's date until the day decision below;
		 // its hour and minute are only replaced after that decision.
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("timeHour", 10);
		 int timeMinute= prefs.getInt("timeMinute", 00);
		 // tc3 is today at hour:minute:00.000 and serves only as the threshold for deciding
		 // whether today's slot has already been reached.
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 // The current time, cut down to the minute, counts as passed when it is at or after the
		 // slot, so the first run moves to tomorrow. With the 10:00 default: at 09:59:40, c3
		 // becomes 09:59:00, which is before 10:00:00, so the alarm starts today. At 10:00:20, c3
		 // becomes 10:00:00, equal to the target, so the alarm starts tomorrow. This keeps an
		 // alarm that is rescheduled inside its own firing minute from firing again at once.
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  // Calendar.add carries into month and year, so 31 December moves to 1 January of the
		  // next year.
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 // The hour and minute are written only after the day step. Seconds and milliseconds are
		 // already zero, so the trigger lands exactly on hh:mm:00.000.
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 // RTC_WAKEUP uses wall-clock time and wakes the device. INTERVAL_DAY repeats every 24
		 // hours from the first trigger. On Android 4.4 and later, setRepeating alarms are
		 // inexact, so delivery may drift from the exact minute.
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Same scheduling as SetAlarmRem, but for code 3. It reads timeHourTabl and timeMinuteTabl
	 * (default 11:00) under request code 333344444, the code that CancelAlarmRemTabl rebuilds.
	 */
	public void SetAlarmRemTabl(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 3);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344444, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("timeHourTabl", 11);
		 int timeMinute= prefs.getInt("timeMinuteTabl", 00);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 // Example with the 11:00 default: at 23:15, c3 is later than today's 11:00, so the first
		 // trigger becomes 11:00 the next day.
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}

	/**
	 * Schedules the daily code 7 check at cicleTimeHour and cicleTimeMinute (default 9:00) under
	 * request code 888851111. The alarm still fires when the swonoffcicle setting is off;
	 * onReceive then builds no alert for it.
	 */
	public void SetAlarmCicle(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 7);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851111, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("cicleTimeHour", 9);
		 int timeMinute= prefs.getInt("cicleTimeMinute", 00);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Daily code 8 check at pregnantTimeHour and pregnantTimeMinute (default 9:00) under request
	 * code 888851112. Whether it alerts is decided on each delivery from swonoffpregnant and the
	 * forecast.
	 */
	public void SetAlarmPregnant(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 8);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851112, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("pregnantTimeHour", 9);
		 int timeMinute= prefs.getInt("pregnantTimeMinute", 00);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {c3.add(Calendar.DAY_OF_YEAR, 1);}
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis()
		     , AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Daily code 9 check at ovulationTimeHour and ovulationTimeMinute (default 9:00) under request
	 * code 888851113, the code that CancelAlarmOvulation uses.
	 */
	public void SetAlarmOvulation(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 9);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851113, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("ovulationTimeHour", 9);
		 int timeMinute= prefs.getInt("ovulationTimeMinute", 00);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {c3.add(Calendar.DAY_OF_YEAR, 1);}
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis()
		     , AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Schedules reminder code 10 at timeHourRem1 and timeMinuteRem1. The three numbered reminders
	 * use request codes 333344410 to 333344412, which are separate from the 333344444 used for
	 * code 3, so each one can be cancelled on its own.
	 */
	public void SetAlarmRemRem1(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 10);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344410, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("timeHourRem1", 11);
		 // The default minute here is 30, so when nothing is stored the threshold tc3 is
		 // 11:30:00.000 today.
		 int timeMinute= prefs.getInt("timeMinuteRem1", 30);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Reminder code 11 at timeHourRem2 and timeMinuteRem2 (default 12:00), request code 333344411.
	 */
	public void SetAlarmRemRem2(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 11);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344411, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("timeHourRem2", 12);
		 int timeMinute= prefs.getInt("timeMinuteRem2", 00);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}
	
	/**
	 * Reminder code 12 at timeHourRem3 and timeMinuteRem3 (default 12:30), request code 333344412.
	 */
	public void SetAlarmRemRem3(Context context) {
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight, 12);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344412, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());
		 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		 int timeHour= prefs.getInt("timeHourRem3", 12);
		 int timeMinute= prefs.getInt("timeMinuteRem3", 30);
		 Calendar tc3 = Calendar.getInstance();
		 tc3.setTimeInMillis(System.currentTimeMillis());
		 tc3.set(Calendar.HOUR_OF_DAY, timeHour);
		 tc3.set(Calendar.MINUTE,timeMinute);
		 tc3.set(Calendar.SECOND,00);
		 tc3.set(Calendar.MILLISECOND,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,00);
		 if(c3.getTimeInMillis()>=tc3.getTimeInMillis())
		 {
		  c3.add(Calendar.DAY_OF_YEAR, 1);
		 }
		 c3.set(Calendar.HOUR_OF_DAY, timeHour);
		 c3.set(Calendar.MINUTE,timeMinute);
		 c3.set(Calendar.SECOND,00);
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pi);
	}
	
	// еженедельно: воскресенье, 3:00
	public void SetAlarmMidNightWeeklyBackup(Context context){
		 // Schedules code 6 under request code 1112223334 with a seven-day interval. Unlike the
		 // daily methods, it has no step that moves a trigger that is already past.
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);         
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 intent.putExtra(MidNight,6);		 
		 PendingIntent pi = PendingIntent.getBroadcast(context, 1112223334, intent, 0);
		 Calendar c3 = Calendar.getInstance();
		 c3.setTimeInMillis(System.currentTimeMillis());		 
		 // Setting DAY_OF_WEEK picks the Sunday within the current week. The bounds of that week
		 // follow the default locale's first day of the week, so the chosen Sunday may already be
		 // past. AlarmManager fires a past trigger right away and then counts the seven-day
		 // repeats from that time.
		 c3.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		 // The time becomes 03:00:00.001, one millisecond after the hour.
		 c3.set(Calendar.HOUR_OF_DAY, 3);
		 c3.set(Calendar.MINUTE,00);
		 c3.set(Calendar.SECOND,00);
		 c3.set(Calendar.MILLISECOND,01);
		 // 7 × 86,400,000 ms = 604,800,000 ms, which is one week.
		 long TimeInMillis=7*AlarmManager.INTERVAL_DAY;
		 am.setRepeating(AlarmManager.RTC_WAKEUP, c3.getTimeInMillis(), TimeInMillis, pi);		 
	}
	
	/**
	 * The intent has no MidNight extra, yet it still matches the scheduled one, because
	 * PendingIntent lookup ignores extras and compares action, data, type, component and
	 * categories. The request code 888851111 is what ties it to SetAlarmCicle. If no such alarm is
	 * pending, cancel changes nothing.
	 */
	public void CancelAlarmCicle(Context context) {	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851111, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);     
	}
	
	/**
	 * Paired with SetAlarmPregnant through request code 888851112. Both methods must keep the same
	 * number, or this one stops matching the scheduled alarm.
	 */
	public void CancelAlarmPregnant(Context context) {	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851112, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);     
	}
	
	/**
	 * Stops the daily code 9 check by rebuilding request code 888851113.
	 */
	public void CancelAlarmOvulation(Context context) {	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888851113, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);     
	}
	
	/**
	 * Removes the code 2 alarm by rebuilding request code 888899999, which SetAlarmRem uses.
	 */
	public void CancelAlarmRem(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 888899999, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/**
	 * Removes reminder code 10 by rebuilding request code 333344410.
	 */
	public void CancelAlarmRemRem1(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344410, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/**
	 * Removes reminder code 11 by rebuilding request code 333344411.
	 */
	public void CancelAlarmRemRem2(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344411, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/**
	 * Removes reminder code 12 by rebuilding request code 333344412.
	 */
	public void CancelAlarmRemRem3(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344412, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/**
	 * Removes the code 3 alarm by rebuilding request code 333344444.
	 */
	public void CancelAlarmRemTabl(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 333344444, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/**
	 * After this call, no weekly export runs until SetAlarmMidNightWeeklyBackup schedules request
	 * code 1112223334 again.
	 */
	public void CancelAlarmMidNightWeeklyBackup(Context context){	
		 Intent intent = new Intent(context, AlMenBroadcastReceiver.class);
		 PendingIntent pi = PendingIntent.getBroadcast(context, 1112223334, intent, 0);
		 AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);	
		 am.cancel(pi);  		
	}
	
	/** Plays the reminder sound once and releases its player when the sound ends. */
	private static void playReminderSound(Context context)
	{
		// MediaPlayer.create returns a player that is already prepared, so start can follow at
		// once. The completion listener is the only place the player is released.
		MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.reminder_sound);
		mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
			public void onCompletion(MediaPlayer mp) { mp.release(); }
		});
		mediaPlayer.start();
	}

	/**
	 * Turns the screen on. The lock is released at once; ON_AFTER_RELEASE lets the screen then
	 * stay on for the usual timeout instead of for as long as the lock is held.
	 */
	private static void wakeScreen(PowerManager mgr)
	{
		// SCREEN_BRIGHT_WAKE_LOCK together with ACQUIRE_CAUSES_WAKEUP is what turns on a dark
		// screen; a partial lock alone would only keep the CPU running.
		WakeLock screenLock = mgr.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE, "TAG");
		screenLock.acquire();
		screenLock.release();
	}

	/**
	 * Runs on each delivered alarm. All settings are read fresh on every delivery, so a changed
	 * setting applies to the next firing without rescheduling anything.
	 */
	@Override
    public void onReceive(Context context, Intent intent)
    {	this.context=context;
		// The partial wake lock keeps the CPU running while the database is read, the alerts are
		// raised and the export runs. It is released at the method's last line, and no branch
		// returns before that.
		PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
		wl.acquire();
		// If the intent has no extras, the method only takes and releases the wake lock.
		Bundle b=intent.getExtras();
		if(b!=null){
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// The three forecast switches default to false, so forecast alerts stay silent until
			// they are turned on. Each channel setting (vibration, notification, sound, screen,
			// start app) defaults to true.
			boolean swonoffexp = prefs.getBoolean("swonoffcicle", false);
			boolean swonoffpregnant = prefs.getBoolean("swonoffpregnant",false);
			boolean swonoffovulation = prefs.getBoolean("swonoffovulation",false);
			boolean ciclePrefVibro= prefs.getBoolean("ciclePrefVibro", true);
			boolean ciclePrefNotification= prefs.getBoolean("ciclePrefNotification", true);
			boolean ciclePrefSound= prefs.getBoolean("ciclePrefSound", true);
			boolean ciclePrefScreenOn= prefs.getBoolean("ciclePrefScreenOn", true);
			boolean pregnantPrefVibro= prefs.getBoolean("pregnantPrefVibro", true);
			boolean pregnantPrefNotification= prefs.getBoolean("pregnantPrefNotification", true);
			boolean pregnantPrefSound= prefs.getBoolean("pregnantPrefSound", true);
			boolean pregnantPrefScreenOn= prefs.getBoolean("pregnantPrefScreenOn", true);
			boolean ovulationPrefVibro= prefs.getBoolean("ovulationPrefVibro", true);
			boolean ovulationPrefNotification= prefs.getBoolean("ovulationPrefNotification", true);
			boolean ovulationPrefSound= prefs.getBoolean("ovulationPrefSound", true);
			boolean ovulationPrefScreenOn= prefs.getBoolean("ovulationPrefScreenOn", true);
			
			boolean reminderPrefVibro= prefs.getBoolean("reminderPrefVibro", true);
			boolean reminderPrefNotification= prefs.getBoolean("reminderPrefNotification", true);
			boolean reminderPrefSound= prefs.getBoolean("reminderPrefSound", true);
			boolean reminderPrefScreenOn= prefs.getBoolean("reminderPrefScreenOn", true);
			boolean reminderPrefStartApp= prefs.getBoolean("reminderPrefStartApp", true);
			boolean reminderTablPrefVibro= prefs.getBoolean("reminderTablPrefVibro", true);
			boolean reminderTablPrefNotification= prefs.getBoolean("reminderTablPrefNotification", true);
			boolean reminderTablPrefSound= prefs.getBoolean("reminderTablPrefSound", true);
			boolean reminderTablPrefScreenOn= prefs.getBoolean("reminderTablPrefScreenOn", true);
			boolean reminderTablPrefStartApp= prefs.getBoolean("reminderTablPrefStartApp", true);
			// Lead times in days, each defaulting to 2. A forecast branch alerts only on the day
			// its forecast count equals this value.
			int  daiscicle = prefs.getInt("daiscicle", 2);
			int  daispregnant = prefs.getInt("daispregnant", 2);
			int daysovulation=prefs.getInt("daisovulation", 2);
			int daysphasefromofovul=page_statistics.GetCycleLength(context)-page_statistics.GetLutealLength(context);
			Calendar calLOvulation = null;
			//текущая дата
			Calendar CalendarDate = Calendar.getInstance();
			CalendarDate.set(Calendar.HOUR_OF_DAY, 12);
			CalendarDate.set(Calendar.MINUTE, 1);
			CalendarDate.set(Calendar.SECOND, 1);
			CalendarDate.set(Calendar.MILLISECOND, 1);
				//дата последнего цикла
			long tLast = 0;
			int day=0;
			int month=0;
			int year=0;
			//нужно проверить на null
			ArrayList<DatabaseDiary.WoDieryForecast> lstold = ManController.readALLWoDieryForecast(context);
			if(lstold!=null){if(lstold.size()>0){
					for(int i = lstold.size()-1; i >=0; i--){
						if(lstold.get(i).getNachKonPer() == 1) {
							//нашли нужный день, он и есть последний
							day=lstold.get(i).getDay();
							month=lstold.get(i).getMonth();
							year=lstold.get(i).getYear();
							break;
						}}}}
			calLOvulation= Calendar.getInstance();
			calLOvulation.set(Calendar.YEAR,year);
			calLOvulation.set(Calendar.MONTH,month);
			calLOvulation.set(Calendar.DAY_OF_MONTH, day);
			calLOvulation.set(Calendar.HOUR_OF_DAY, 12);
			calLOvulation.set(Calendar.MINUTE, 1);
			calLOvulation.set(Calendar.SECOND, 1);
			calLOvulation.set(Calendar.MILLISECOND, 1);
			tLast=calLOvulation.getTimeInMillis();
			    /*---------оповещение о взвешивании---------*/
			if(b.getInt(MidNight,0)==2){		
				// The Vibrator service is fetched every time but used only when vibration is
				// enabled; the vibration lasts 4000 ms.
				Vibrator vbrt = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 
				
			if(reminderPrefVibro==true){
			long milliseconds=4000; 
			vbrt.vibrate(milliseconds);}
					
			// Every alert type posts under notification id 555, so a newer alert replaces any
			// earlier one still on display.
			if (reminderPrefNotification==true){
			          NotificationCompat.Builder builder =new NotificationCompat.Builder(context)
		        							.setSmallIcon(R.drawable.ic_launcher)
		        							.setContentTitle(""+context.getString(R.string.time_to_weigh))
		        							.setContentText(""+context.getString(R.string.app_name));
			          // Auto-cancel removes the notification from the shade once it is tapped.
			          builder.setAutoCancel(true);
			          Intent notificationIntent = new Intent(context, SecretDiary2018.class);
			          // addParentStack places the parent activities declared for SecretDiary2018
			          // beneath it, so Back from the opened diary goes up that chain.
			          TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
			          stackBuilder.addParentStack(SecretDiary2018.class);
			          stackBuilder.addNextIntent(notificationIntent);
			          // Every branch uses request code 0 with FLAG_UPDATE_CURRENT, so all these
			          // notifications share one PendingIntent whose contents are refreshed each
			          // time.
			          builder.setContentIntent(stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
			          Notification notification = builder.build();
			          NotificationManager notificationManager =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			          notificationManager.notify(555, notification);
			  
			    }
			 // The sound is posted 4000 ms later, the same length as the vibration, so it starts
			 // when the vibration ends. new Handler() binds to the current thread's looper, which
			 // is the main thread for onReceive.
			 if(reminderPrefSound==true){ 
				    new Handler().postDelayed(new Runnable(){
				    public void run() {
				    playReminderSound(context);
				    }
				    }, 4000);
			
			  }
			 
			 if(reminderPrefScreenOn==true){
					  PowerManager mgr = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					 wakeScreen(mgr);
					 }
			 // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's Context,
			 // because that Context is not an activity.
			 if(reminderPrefStartApp==true){
				 Intent intent3=new Intent(context,SecretDiary2018.class);
				 intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 Calendar today=Calendar.getInstance();
				 intent3.putExtra("dateDay", today.get(Calendar.DAY_OF_MONTH));
				 // dateMonth holds Calendar's zero-based month, so March is sent as 2.
				 intent3.putExtra("dateMonth", today.get(Calendar.MONTH));
				 intent3.putExtra("dateYear", today.get(Calendar.YEAR));				
				 context.startActivity(intent3);			 }
			 }				
						/*---------оповещение о приеме таблеток---------*/
			 else if(b.getInt(MidNight,0)==3){			    
				    
			 // Code 3 follows the same sequence as code 2, but uses the time_to_take_pill title
			 // and the reminderTabl settings.
			 Vibrator vbrt = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
			
			 if(reminderTablPrefVibro==true){
			 long milliseconds=4000; 
			 vbrt.vibrate(milliseconds);}
						
			 if (reminderTablPrefNotification==true){ 
			          NotificationCompat.Builder builder2 =new NotificationCompat.Builder(context)
			        							.setSmallIcon(R.drawable.ic_launcher)
			        							.setContentTitle(""+context.getString(R.string.time_to_take_pill))
			        							.setContentText(""+context.getString(R.string.app_name));
			          builder2.setAutoCancel(true);
			          Intent notificationIntent2 = new Intent(context, SecretDiary2018.class);
			          TaskStackBuilder stackBuilder2 = TaskStackBuilder.create(context);
			          stackBuilder2.addParentStack(SecretDiary2018.class);
			          stackBuilder2.addNextIntent(notificationIntent2);
			          builder2.setContentIntent(stackBuilder2.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
			          Notification notification2 = builder2.build();
			          NotificationManager notificationManager2 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
			          notificationManager2.notify(555, notification2);
			    }
			 
			 if(reminderTablPrefSound==true){ 
				    new Handler().postDelayed(new Runnable(){
				    public void run() {
				    playReminderSound(context);
				    }
				    }, 4000);				   
			}
			 
			 if(reminderTablPrefScreenOn==true){
				  PowerManager mgr2 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
				  wakeScreen(mgr2);
				  }
			 // Like code 2, this branch passes today's day, month and year to the opened diary.
			 if(reminderTablPrefStartApp==true){
				 Intent intent4=new Intent(context,SecretDiary2018.class);
				 intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				 Calendar today=Calendar.getInstance();
				 intent4.putExtra("dateDay", today.get(Calendar.DAY_OF_MONTH));
				 intent4.putExtra("dateMonth", today.get(Calendar.MONTH));
				 intent4.putExtra("dateYear", today.get(Calendar.YEAR));				
				 context.startActivity(intent4);	  			  
			 }
			}
			 
			    /*---------напоминание 1---------*/
			 else if(b.getInt(MidNight,0)==10){			 
				 // Code 10: its channel settings are read here, only when this code fires, not
				 // with the shared set above.
				 boolean reminderRem1PrefVibro= prefs.getBoolean("reminderRem1PrefVibro", true);
				 boolean reminderRem1PrefNotification= prefs.getBoolean("reminderRem1PrefNotification", true);
				 boolean reminderRem1PrefSound= prefs.getBoolean("reminderRem1PrefSound", true);
				 boolean reminderRem1PrefScreenOn= prefs.getBoolean("reminderRem1PrefScreenOn", true);
				 boolean reminderRem1PrefStartApp= prefs.getBoolean("reminderRem1PrefStartApp", true);
				    
				    // The title is the name stored under StrNameRem1. It falls back to the
				    // reminder_1_text string when no name is stored.
				    final String StrNameRem=prefs.getString("StrNameRem1", context.getString(R.string.reminder_1_text));
				 	Vibrator vbrt2 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				 
				 if(reminderRem1PrefVibro==true){
				 long milliseconds=4000; 
				 vbrt2.vibrate(milliseconds);}
							
				 if (reminderRem1PrefNotification==true){ 
				          NotificationCompat.Builder builder3 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+StrNameRem)
					        			.setContentText(""+context.getString(R.string.app_name));
				          builder3.setAutoCancel(true);
				          Intent notificationIntent3 = new Intent(context, SecretDiary2018.class);
				          TaskStackBuilder stackBuilder3 = TaskStackBuilder.create(context);
				          stackBuilder3.addParentStack(SecretDiary2018.class);
				          stackBuilder3.addNextIntent(notificationIntent3);
				          builder3.setContentIntent(stackBuilder3.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
				          Notification notification3 = builder3.build();
				          NotificationManager notificationManager3 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				          notificationManager3.notify(555, notification3);
				    }
				 
				 if(reminderRem1PrefSound==true){ 
					    new Handler().postDelayed(new Runnable(){
					    public void run() {
					    playReminderSound(context);
					    }
					    }, 4000);		   
				}
				 
				 if(reminderRem1PrefScreenOn==true){
					  PowerManager mgr3 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					  wakeScreen(mgr3);
					  }
				 // Unlike codes 2 and 3, the numbered reminders open the diary without any date
				 // extras.
				 if(reminderRem1PrefStartApp==true){
					 Intent intent5=new Intent(context,SecretDiary2018.class);
					 intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
					 context.startActivity(intent5);	  			  
				 }
				}
			 /*---------напоминание 2---------*/
			 else if(b.getInt(MidNight,0)==11){			 
				 // Code 11 mirrors code 10, using the Rem2 setting keys.
				 boolean reminderRem2PrefVibro= prefs.getBoolean("reminderRem2PrefVibro", true);
				 boolean reminderRem2PrefNotification= prefs.getBoolean("reminderRem2PrefNotification", true);
				 boolean reminderRem2PrefSound= prefs.getBoolean("reminderRem2PrefSound", true);
				 boolean reminderRem2PrefScreenOn= prefs.getBoolean("reminderRem2PrefScreenOn", true);
				 boolean reminderRem2PrefStartApp= prefs.getBoolean("reminderRem2PrefStartApp", true);
				    
				    // The title comes from StrNameRem2, with reminder_2_text used when nothing is
				    // stored.
				    final String StrNameRem2=prefs.getString("StrNameRem2", context.getString(R.string.reminder_2_text));
				 	Vibrator vbrt3 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				 
				 if(reminderRem2PrefVibro==true){
				 long milliseconds=4000; 
				 vbrt3.vibrate(milliseconds);}
							
				 if (reminderRem2PrefNotification==true){ 
				          NotificationCompat.Builder builder4 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+StrNameRem2)
					        			.setContentText(""+context.getString(R.string.app_name));
				          builder4.setAutoCancel(true);
				          Intent notificationIntent4 = new Intent(context, SecretDiary2018.class);
				          TaskStackBuilder stackBuilder4 = TaskStackBuilder.create(context);
				          stackBuilder4.addParentStack(SecretDiary2018.class);
				          stackBuilder4.addNextIntent(notificationIntent4);
				          builder4.setContentIntent(stackBuilder4.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
				          Notification notification4 = builder4.build();
				          NotificationManager notificationManager4 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				          notificationManager4.notify(555, notification4);
				    }
				 	
				 
				 if(reminderRem2PrefSound==true){ 
					    new Handler().postDelayed(new Runnable(){
					    public void run() {
					    playReminderSound(context);
					    }
					    }, 4000);				   
				}
				 
				 if(reminderRem2PrefScreenOn==true){
					  PowerManager mgr4 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					  wakeScreen(mgr4);
					  }
				 if(reminderRem2PrefStartApp==true){
					 Intent intent6=new Intent(context,SecretDiary2018.class);
					 intent6.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
					 context.startActivity(intent6);	  			  
				 }
				}
			 /*---------напоминание 3---------*/
			 else if(b.getInt(MidNight,0)==12){			 
				 // Code 12 mirrors code 10, using the Rem3 setting keys.
				 boolean reminderRem3PrefVibro= prefs.getBoolean("reminderRem3PrefVibro", true);
				 boolean reminderRem3PrefNotification= prefs.getBoolean("reminderRem3PrefNotification", true);
				 boolean reminderRem3PrefSound= prefs.getBoolean("reminderRem3PrefSound", true);
				 boolean reminderRem3PrefScreenOn= prefs.getBoolean("reminderRem3PrefScreenOn", true);
				 boolean reminderRem3PrefStartApp= prefs.getBoolean("reminderRem3PrefStartApp", true);
				    
				    // The title comes from StrNameRem3, with reminder_3_text used when nothing is
				    // stored.
				    final String StrNameRem3=prefs.getString("StrNameRem3", context.getString(R.string.reminder_3_text));
				 	Vibrator vbrt4 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				 
				 if(reminderRem3PrefVibro==true){
				 long milliseconds=4000; 
				 vbrt4.vibrate(milliseconds);}
							
				 if (reminderRem3PrefNotification==true){ 
				          NotificationCompat.Builder builder5 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+StrNameRem3)
					        			.setContentText(""+context.getString(R.string.app_name));
				          builder5.setAutoCancel(true);
				          Intent notificationIntent5 = new Intent(context, SecretDiary2018.class);
				          TaskStackBuilder stackBuilder5 = TaskStackBuilder.create(context);
				          stackBuilder5.addParentStack(SecretDiary2018.class);
				          stackBuilder5.addNextIntent(notificationIntent5);
				          builder5.setContentIntent(stackBuilder5.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
				          Notification notification5 = builder5.build();
				          NotificationManager notificationManager5 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
				          notificationManager5.notify(555, notification5);
				    }
				 
				 if(reminderRem3PrefSound==true){ 
					    new Handler().postDelayed(new Runnable(){
					    public void run() {
					    playReminderSound(context);
					    }
					    }, 4000);			   
				}
				 
				 if(reminderRem3PrefScreenOn==true){
					  PowerManager mgr5 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
					  wakeScreen(mgr5);
					  }
				 if(reminderRem3PrefStartApp==true){
					 Intent intent7=new Intent(context,SecretDiary2018.class);
					 intent7.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
					 context.startActivity(intent7);	  			  
				 }
				}
			 /*---------резервное копирование БД---------*/
			 else if(b.getInt(MidNight,0)==6){
				 // Code 6 calls export_bd_to_file with 2 as its first argument. No vibration,
				 // sound, screen wake or notification is raised for this code.
				 export_bd.export_bd_to_file(2,context);}
			 /*---------срок очередной менструации---------*/
			 else if(b.getInt(MidNight,0)==7){			    
			    // allstr stays empty unless the forecast matches, and the empty-string check below
			    // is the only gate on every alert channel for this code.
			    String    allstr="";			 
				Vibrator vbrt5 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				if(swonoffexp==true){
					// The forecast is recomputed from the full diary list on each delivery; this
					// code reads index 0 of the result.
					int[] integer_in_for=days_forecast.cycle_forecast(context, CalendarCreateArray.CreateCalendarDays(context,ManController.readALLWoDieryForecast(context))); 
					// A result of -1 is treated as 0 days, so when daiscicle is 0 a -1 result
					// still alerts. A result of -5555 is left unchanged and fails the next check,
					// so no alert is raised.
					if(integer_in_for[0]==-1){integer_in_for[0]=0;}					
					if(integer_in_for[0]!=-5555){
					// Example: with daiscicle at 2 and index 0 at 2, the title becomes a space,
					// days_to_string(2), another space and the nach_cicle1 string. If index 0 is
					// 3, allstr stays empty and nothing happens.
					if(integer_in_for[0]>=0){
					  if(daiscicle==integer_in_for[0]){
					    allstr=" "+days_forecast.days_to_string(context, daiscicle)+" "+context.getString(R.string.nach_cicle1);/*Обратный отсчет до начала след. месячных*/}}}
					if(!allstr.equals("")){
						
					if(ciclePrefVibro==true){
						long milliseconds=4000; 
						vbrt5.vibrate(milliseconds);}
						
					// The notification title is the built countdown text, so its wording depends
					// on days_to_string for the chosen lead time.
					if (ciclePrefNotification==true){ 
					          NotificationCompat.Builder builder6 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+allstr)
					        			.setContentText(""+context.getString(R.string.app_name));
					          builder6.setAutoCancel(true);
					          Intent notificationIntent6 = new Intent(context, SecretDiary2018.class);
					          TaskStackBuilder stackBuilder6 = TaskStackBuilder.create(context);
					          stackBuilder6.addParentStack(SecretDiary2018.class);
					          stackBuilder6.addNextIntent(notificationIntent6);
					          builder6.setContentIntent(stackBuilder6.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
					          Notification notification6 = builder6.build();
					          NotificationManager notificationManager6 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					          notificationManager6.notify(555, notification6);
					    }
					 
					 if(ciclePrefSound==true){ 
						    new Handler().postDelayed(new Runnable(){
						    public void run() {
						    playReminderSound(context);
						    }
						    }, 4000);				   
					}
					 
					 // The forecast branches have no start-app step; they only vibrate, notify,
					 // play a sound or wake the screen.
					 if(ciclePrefScreenOn==true){
						  PowerManager mgr6 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
						  wakeScreen(mgr6);
					  				}
					}}
				}
			 /*---------день вынашивания беременности---------*/
			 else if(b.getInt(MidNight,0)==8){			  
			    // Code 8 compares index 3 of the forecast with daispregnant. There is no -1 to 0
			    // mapping here, so a -1 fails the >= 0 check and stays silent.
			    String    allstr="";			 
				Vibrator vbrt5 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				if(swonoffpregnant==true){
					int[] integer_in_for=days_forecast.cycle_forecast(context, CalendarCreateArray.CreateCalendarDays(context,ManController.readALLWoDieryForecast(context)));
					if(integer_in_for[3]!=-5555){
					if(integer_in_for[3]>=0){
					  if(daispregnant==integer_in_for[3]){
					    // Example: with daispregnant at 2 and index 3 at 2, the title is
					    // days_to_string(2) followed by the nach_ovul2 string.
					    allstr=" "+days_forecast.days_to_string(context, daispregnant)+" "+context.getString(R.string.nach_ovul2);}}}
					if(!allstr.equals("")){
						
					if(pregnantPrefVibro==true){
						long milliseconds=4000; 
						vbrt5.vibrate(milliseconds);}
						
					if (pregnantPrefNotification==true){ 
					          NotificationCompat.Builder builder6 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+allstr)
					        			.setContentText(""+context.getString(R.string.app_name));
					          builder6.setAutoCancel(true);
					          Intent notificationIntent6 = new Intent(context, SecretDiary2018.class);
					          TaskStackBuilder stackBuilder6 = TaskStackBuilder.create(context);
					          stackBuilder6.addParentStack(SecretDiary2018.class);
					          stackBuilder6.addNextIntent(notificationIntent6);
					          builder6.setContentIntent(stackBuilder6.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
					          Notification notification6 = builder6.build();
					          NotificationManager notificationManager6 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					          notificationManager6.notify(555, notification6);
					    }
					 
					 if(pregnantPrefSound==true){ 
						    new Handler().postDelayed(new Runnable(){
						    public void run() {
						    playReminderSound(context);
						    }
						    }, 4000);				   
					}
					 
					 if(pregnantPrefScreenOn==true){
						  PowerManager mgr6 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
						  wakeScreen(mgr6);
					  				}
					}}
			}
			 /*---------день овуляции---------*/
			 else if(b.getInt(MidNight,0)==9){			   
			    // Code 9 compares index 6 of the forecast with the lead time stored under the key
			    // daisovulation.
			    String    allstr="";			 
				Vibrator vbrt5 = (Vibrator) context.getSystemService(context.VIBRATOR_SERVICE); 			 
				if(swonoffovulation==true){
					int[] integer_in_for=days_forecast.cycle_forecast(context, CalendarCreateArray.CreateCalendarDays(context,ManController.readALLWoDieryForecast(context)));
					if(integer_in_for[6]!=-5555){
					if(integer_in_for[6]>=0){
					  if(daysovulation==integer_in_for[6]){
					    // Example: with a lead time of 1 and index 6 at 1, the title is
					    // days_to_string(1) followed by the nach_ovul1 string. Any other count
					    // leaves allstr empty.
					    allstr=" "+days_forecast.days_to_string(context, daysovulation)+" "+context.getString(R.string.nach_ovul1);}}}
					if(!allstr.equals("")){
						
					if(ovulationPrefVibro==true){
						long milliseconds=4000; 
						vbrt5.vibrate(milliseconds);}
						
					if (ovulationPrefNotification==true){ 
					          NotificationCompat.Builder builder6 =new NotificationCompat.Builder(context)
					        			.setSmallIcon(R.drawable.ic_launcher)
					        			.setContentTitle(""+allstr)
					        			.setContentText(""+context.getString(R.string.app_name));
					          builder6.setAutoCancel(true);
					          Intent notificationIntent6 = new Intent(context, SecretDiary2018.class);
					          TaskStackBuilder stackBuilder6 = TaskStackBuilder.create(context);
					          stackBuilder6.addParentStack(SecretDiary2018.class);
					          stackBuilder6.addNextIntent(notificationIntent6);
					          builder6.setContentIntent(stackBuilder6.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT));
					          Notification notification6 = builder6.build();
					          NotificationManager notificationManager6 =(NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
					          notificationManager6.notify(555, notification6);
					    }
					 
					 if(ovulationPrefSound==true){ 
						    new Handler().postDelayed(new Runnable(){
						    public void run() {
						    playReminderSound(context);
						    }
						    }, 4000);				   
					}
					 
					 // The screen wake is the last step for this code; it happens after the
					 // notification and the sound are scheduled.
					 if(ovulationPrefScreenOn==true){
						  PowerManager mgr6 = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
						  wakeScreen(mgr6);
					  				}
					}}
			}
		}
		// Releases the partial wake lock taken at the top. Sound runnables posted with a 4000 ms
		// delay run after this point.
		wl.release();
	}
}
