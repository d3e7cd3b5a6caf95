/*
 * Drives AlMenBroadcastReceiver directly: SetAlarmRem for the daily alarm time, and onReceive with
 * a kind number in the MidNight extra for each reminder. Settings are written to the default
 * SharedPreferences, and period starts are recorded through ManController. The results are read
 * back from Robolectric's shadows of the alarm, notification and power managers.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import com.database.ManController;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class AlMenBroadcastReceiverTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(ctx);

    @Test
    public void firstRunIsLaterTodayBeforeTheChosenMinuteAndTomorrowFromIt() {
        // Covers a minute still ahead, the current minute and one already past.
        for (int minutesFromNow : new int[] {2, 0, -2}) {
            Calendar at = Calendar.getInstance();
            at.set(Calendar.SECOND, 0);
            at.set(Calendar.MILLISECOND, 0);
            at.add(Calendar.MINUTE, minutesFromNow);
            // The hour and minute are read back from the shifted calendar, so a step across
            // midnight is taken into account.
            prefs.edit().putInt("timeHour", at.get(Calendar.HOUR_OF_DAY)).putInt("timeMinute", at.get(Calendar.MINUTE)).commit();
            new AlMenBroadcastReceiver().SetAlarmRem(ctx);
            if (minutesFromNow <= 0) {
                // The current minute counts as passed, so its alarm is also moved to the next day.
                at.add(Calendar.DAY_OF_YEAR, 1);
            }
            AlarmManager am = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
            assertEquals(at.getTimeInMillis(), shadowOf(am).getNextScheduledAlarm().getTriggerAtMs());
        }
    }

    @Test
    public void periodReminderFiresOnlyWhenTheNextPeriodIsExactlyTheChosenDaysAway() {
        // With a 26-day-old start and a 28-day cycle, the next period is 2 days away.
        periodStartedDaysAgo(26); // 28-day cycle: the next one is due in 2 days
        prefs.edit().putBoolean("swonoffcicle", true).putInt("daiscicle", 3).commit();
        // A lead of 3 days does not match 2, so nothing is posted.
        fire(7);
        assertTrue(posted().isEmpty());

        prefs.edit().putInt("daiscicle", 2).commit();
        fire(7);
        // title() requires exactly one notification; its text starts with two spaces and the day
        // count.
        assertEquals("  2 " + ctx.getString(R.string.dayss1) + " " + ctx.getString(R.string.nach_cicle1), title());
    }

    @Test
    public void forecastRemindersAreSkippedWhileTheirSwitchIsOff() {
        periodStartedDaysAgo(10); // next period in 18 days, fertile days in 1, ovulation in 4
        // The leads match the comment above: 18 days to the next period, 1 to the fertile days and
        // 4 to ovulation. Each switch is left off.
        prefs.edit().putInt("daiscicle", 18).putInt("daispregnant", 1).putInt("daisovulation", 4).commit();
        fire(7);
        fire(8);
        fire(9);
        assertTrue(posted().isEmpty());

        prefs.edit().putBoolean("swonoffcicle", true).putBoolean("swonoffpregnant", true).putBoolean("swonoffovulation", true).commit();
        // Kinds 7, 8 and 9 are the cycle, fertile-day and ovulation reminders. Because title()
        // requires one notification each time, every reminder must replace or clear the previous
        // one.
        fire(7);
        assertEquals("  18 " + ctx.getString(R.string.days1) + " " + ctx.getString(R.string.nach_cicle1), title());
        fire(8);
        assertEquals("  1 " + ctx.getString(R.string.dayss) + " " + ctx.getString(R.string.nach_ovul2), title());
        fire(9);
        assertEquals("  4 " + ctx.getString(R.string.dayss1) + " " + ctx.getString(R.string.nach_ovul1), title());
    }

    @Test
    public void weighingReminderTurnsTheScreenOnWithoutKeepingItOn() {
        fire(2);
        PowerManager.WakeLock screenLock = ShadowPowerManager.getLatestWakeLock();
        assertEquals("TAG", shadowOf(screenLock).getTag());
        // The lock tagged "TAG" must be released by the time onReceive returns.
        assertFalse(screenLock.isHeld());
    }

    static void periodStartedDaysAgo(int days) {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_YEAR, -days);
        // Calendar.MONTH is zero-based and is passed as it is; the last argument is 1.
        ManController.addItemNachKonper(RuntimeEnvironment.getApplication(), start.get(Calendar.DAY_OF_MONTH),
                start.get(Calendar.MONTH), start.get(Calendar.YEAR), 1);
    }

    private void fire(int kind) {
        new AlMenBroadcastReceiver().onReceive(ctx,
                new Intent(ctx, AlMenBroadcastReceiver.class).putExtra(AlMenBroadcastReceiver.MidNight, kind));
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private String title() {
        assertEquals(1, posted().size());
        return posted().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }
}
