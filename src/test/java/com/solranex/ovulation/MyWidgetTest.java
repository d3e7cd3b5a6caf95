/*
 * Renders each home-screen widget provider through Robolectric's widget manager and checks the
 * texts it fills in from the forecast, with dates written as day.month at an offset from today.
 * With the period started ten days ago, the next one is 28 - 10 = 18 days away, ovulation 14 - 10
 * = 4 days away, and today is cycle day 11.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.Calendar;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The diary holds one period start, 10 days ago; the default cycle is 28 days, the luteal phase 14. */
@RunWith(RobolectricTestRunner.class)
public class MyWidgetTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void oneCycleStartedTenDaysAgo() {
        AlMenBroadcastReceiverTest.periodStartedDaysAgo(10);
    }

    @Test
    public void widget1ShowsTheDaysToTheNextPeriodAndItsDate() {
        View widget = add(MyWidget1.class, R.layout.widget1);
        assertEquals(" 18 " + ctx.getString(R.string.days1) + " (" + dateIn(18) + ")", text(widget, R.id.textView2));
    }

    @Test
    public void widget2ShowsTheDaysToOvulationAndItsDate() {
        View widget = add(MyWidget2.class, R.layout.widget2);
        assertEquals(" 4 " + ctx.getString(R.string.dayss1) + " (" + dateIn(4) + ")", text(widget, R.id.textView2));
    }

    @Test
    public void widget3ShowsPeriodFertileDaysCycleDayAndOvulation() {
        View widget = add(MyWidget3.class, R.layout.widget3);
        assertEquals(" 18 " + ctx.getString(R.string.days1) + " (" + dateIn(18) + ")", text(widget, R.id.textView4));
        // Fertile days begin one day from now, three days before the ovulation four days away.
        assertEquals(" 1 " + ctx.getString(R.string.dayss) + " (" + dateIn(1) + ")", text(widget, R.id.textView6));
        assertEquals(" 11 " + ctx.getString(R.string.days1), text(widget, R.id.textView2));
        assertEquals(" 4 " + ctx.getString(R.string.dayss1) + " (" + dateIn(4) + ")", text(widget, R.id.textView8));
        // the fertile days' start and the ovulation peak keep the labels that the other widget and the reminders use
        assertEquals("Fertile days", label(widget, R.id.textView6));
        // Compared with a freshly added second widget's label rather than a fixed string, so both
        // layouts must keep the same wording.
        assertEquals(label(add(MyWidget2.class, R.layout.widget2), R.id.textView2), label(widget, R.id.textView8));
    }

    private View add(Class<? extends AppWidgetProvider> provider, int layout) {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(ctx));
        // createWidget binds a new instance of the provider with this layout and runs its update;
        // getViewFor returns the view built from the RemoteViews it set.
        return widgets.getViewFor(widgets.createWidget(provider, layout));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    /** The text of the label just above a value. */
    private static String label(View widget, int id) {
        ViewGroup parent = (ViewGroup) widget.findViewById(id).getParent();
        // The label is taken as the sibling directly before the value in the same parent, so the
        // layout must keep that order.
        return ((TextView) parent.getChildAt(parent.indexOfChild(widget.findViewById(id)) - 1)).getText().toString();
    }

    private static String dateIn(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, days);
        // Calendar months are zero-based, hence the +1; both fields are padded to two digits, so
        // the 5th of March prints as 05.03.
        return String.format("%02d.%02d", day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH) + 1);
    }
}
