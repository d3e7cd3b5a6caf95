/*
 * Drives the reminder screen under Robolectric through its time and name dialogs and its on/off
 * buttons, then checks the alarms left in the shadowed AlarmManager. JUnit makes a new test
 * instance for each test method, so each test gets a freshly built screen and an empty alarm list.
 * One test hands a scheduled alarm's saved intent straight to AlMenBroadcastReceiver, since
 * Robolectric records alarms rather than firing them, and checks the notification that follows.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import wheel_lib.WheelView;

@RunWith(RobolectricTestRunner.class)
public class page_remTest {

    private final page_rem screen = Robolectric.buildActivity(page_rem.class).setup().get();
    private final ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));

    @Test
    public void switchingTheWeighInReminderOnSetsItsAlarmAtTheWheelTimeAndOffCancelsIt() {
        Button time = screen.findViewById(R.id.buttonreminder);
        time.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.hour)).setCurrentItem(7);
        ((WheelView) dialog.findViewById(R.id.mins)).setCurrentItem(5);
        dialog.findViewById(R.id.button1).performClick();
        assertEquals("07:05", time.getText().toString());

        // Turning the switch on schedules exactly one alarm, at the time the button shows.
        screen.findViewById(R.id.buttonswonoffreminder).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarms.getScheduledAlarms().get(0).getTriggerAtMs());
        assertEquals("07:05:00", String.format("%02d:%02d:%02d",
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE), at.get(Calendar.SECOND)));
        // The trigger must lie ahead of now and no more than a day plus an hour away, which makes
        // it the next 07:05 and not one already past.
        long wait = at.getTimeInMillis() - System.currentTimeMillis();
        assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY + AlarmManager.INTERVAL_HOUR);

        // A second click turns the reminder off, and the alarm list empties.
        screen.findViewById(R.id.buttonswonoffreminder).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void firingReminder1sAlarmPostsANotificationTitledWithItsName() {
        screen.findViewById(R.id.NameRem1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Yoga");
        dialog.findViewById(R.id.button1).performClick();
        screen.findViewById(R.id.buttonswonoffRem1reminder).performClick();

        // The PendingIntent keeps the intent the screen built; passing it to onReceive runs the
        // receiver as the alarm going off would.
        PendingIntent operation = alarms.getScheduledAlarms().get(0).operation;
        new AlMenBroadcastReceiver().onReceive(screen, shadowOf(operation).getSavedIntent());

        List<Notification> posted = shadowOf((NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(1, posted.size());
        // The notification title is the name typed in the dialog.
        assertEquals("Yoga", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void timeDialogConfirmedWithoutTurningAWheelKeepsTheShownTime() {
        Button time = screen.findViewById(R.id.buttoncicleTime);
        // 09:00 is what this button shows on a fresh screen.
        assertEquals("09:00", time.getText().toString());
        time.performClick();
        // Confirming without turning either wheel must not reset the shown time.
        ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
        assertEquals("09:00", time.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp")
    public void timeDaysAndNameDialogsKeepCancelOnOneLineOnANarrowScreen() {
        for (int id : new int[] {R.id.buttoncicleTime, R.id.buttoncicle, R.id.NameRem1}) {
            screen.findViewById(id).performClick();
            // Idling lets the dialog finish its layout, and native graphics gives real text
            // measurement, so getLineCount reports the wrapped line count of the Cancel button.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.button2)).getLineCount());
        }
    }
}
