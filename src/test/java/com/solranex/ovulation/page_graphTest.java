/*
 * Seeds the diary database through ManController with either weight and temperature readings or
 * period start and end marks, opens the graph screen under Robolectric, and checks what each graph
 * page draws. Pages are reached by clicking next or previous from the weight page the screen opens
 * on. drawnGraph lays the single child of R.id.graph out at 480 by 320 and draws it into a
 * RecordingCanvas whose circles, rects and texts the tests count and compare. Line graphs are
 * judged by point counts and labels, the cycle and period pages by ratios of bar heights.
 */
package com.solranex.ovulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.database.ManController;
import com.melvevo.GraphView;
import com.melvevo.LineGraphView;
import com.melvevo.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class page_graphTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Noon of the last day of this month, the last day the line graphs show, less some days. */
    private static Calendar endOfMonthMinus(int days) {
        Calendar c = Calendar.getInstance();
        // Jumping to the month's last day first makes endOfMonthMinus(0) the newest day the line
        // graphs show, and endOfMonthMinus(30) the first day of their 31-day window.
        c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Noon keeps the time well away from either midnight, so only the date part moves when
        // days are subtracted.
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    private static Calendar todayMinus(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /** A diary row as the add screen saves it: temperature in °F and weight in kg. */
    private void addDay(Calendar day, int temp, int weight) {
        // Temperature and weight go in as raw integers; the two arguments after false are 1 when
        // the matching value is nonzero and 100 when it is zero, and every other field stays empty
        // or zero.
        ManController.addItem(context, 0L, "", 0, "", "", "", 0, temp, weight, 0, 0, 0, "", 0, false,
                temp == 0 ? 100 : 1, weight == 0 ? 100 : 1, 100, 100, 100,
                day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH), day.get(Calendar.YEAR), 0, 0, 0, 0, 0, 0, 0);
    }

    /**
     * Readings every third day over eight weeks up to the month's end: 97.00, 97.01, ... °F and
     * 60.5, 61.5, ... kg going back. The last 31 days hold the first 11.
     */
    private void addReadings() {
        // k runs 0..19, so readings fall on the month's last day and every third day back to 57
        // days before it; only k = 0..10 (offsets 0 to 30) lie in the 31-day window, which gives
        // the 11 points the line tests expect.
        for (int k = 0; k < 20; k++) {
            addDay(endOfMonthMinus(3 * k), (9700 + k) * 100, 605 + 10 * k);
        }
    }

    /** Three cycles of 28 and 29 days, with periods of 5, 6 and 4 days. */
    private Calendar[] addCycles() {
        // The gaps between starts are 75 - 47 = 28 and 47 - 18 = 29 days, the two cycle lengths
        // the bar test compares.
        Calendar[] starts = {todayMinus(75), todayMinus(47), todayMinus(18)};
        int[] lengths = {5, 6, 4};
        for (int i = 0; i < 3; i++) {
            // Cloning leaves the start untouched; the end mark, code 2, goes on day start + length
            // - 1, so a 5-day period ends four days after its code 1 start.
            Calendar end = (Calendar) starts[i].clone();
            end.add(Calendar.DAY_OF_MONTH, lengths[i] - 1);
            ManController.addItemNachKonper(context, starts[i].get(Calendar.DAY_OF_MONTH), starts[i].get(Calendar.MONTH), starts[i].get(Calendar.YEAR), 1);
            ManController.addItemNachKonper(context, end.get(Calendar.DAY_OF_MONTH), end.get(Calendar.MONTH), end.get(Calendar.YEAR), 2);
        }
        return starts;
    }

    private static RecordingCanvas drawnGraph(page_graph activity) {
        LinearLayout layout = activity.findViewById(R.id.graph);
        assertEquals(1, layout.getChildCount());
        View graph = layout.getChildAt(0);
        // The view is laid out by hand so drawing has a nonzero size; these bounds set the scale
        // that the height ratios below are taken in.
        graph.layout(0, 0, 480, 320);
        RecordingCanvas canvas = new RecordingCanvas();
        graph.draw(canvas);
        return canvas;
    }

    private static String title(page_graph activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void temperatureLineShowsTheLastMonthOfReadings() {
        addReadings();
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();
        // weight, hip, chest, temperature
        for (int i = 0; i < 3; i++) activity.findViewById(R.id.next).performClick();

        assertEquals(activity.getString(R.string.temp) + " (\u00b0F)", title(activity));
        RecordingCanvas canvas = drawnGraph(activity);
        assertEquals(11, canvas.circles.size());
        // The 11 readings in the window run from 97.00 to 97.10 °F, so 97.1 is expected among the
        // drawn labels.
        assertTrue(canvas.texts.contains("97.1"));
        // the date axis starts at the window's first day
        assertTrue(canvas.texts.contains(new SimpleDateFormat("dd MMM").format(endOfMonthMinus(30).getTime())));
    }

    @Test
    public void weightLineOpensFirst() {
        addReadings();
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();

        assertEquals(activity.getString(R.string.weight) + " (" + activity.getString(R.string.kilogram_short) + ")", title(activity));
        RecordingCanvas canvas = drawnGraph(activity);
        assertEquals(11, canvas.circles.size());
        // 60.5 and 70.5 are the weights of k = 0 and k = 10, the newest and oldest readings inside
        // the window.
        assertTrue(canvas.texts.contains("60.5"));
        assertTrue(canvas.texts.contains("70.5"));
    }

    @Test
    public void cycleLengthBars() {
        Calendar[] starts = addCycles();
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();
        // From the opening weight page, one step back reaches the cycle length page.
        activity.findViewById(R.id.previous).performClick();

        assertEquals(activity.getString(R.string.cicle), title(activity));
        RecordingCanvas canvas = drawnGraph(activity);
        // the first start only opens the first cycle; the bars are 28 and 29 days
        assertEquals(2, canvas.rects.size());
        // Index 1 is read as a bar's top and index 3 as its bottom, as in the bar view test; with
        // one shared scale, bars of 28 and 29 days give heights in the ratio 28/29.
        float[] first = canvas.rects.get(0), second = canvas.rects.get(1);
        assertEquals(28f / 29, (first[3] - first[1]) / (second[3] - second[1]), 0.001);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
        // Only the later two starts are expected as labels, since the first start only opens the
        // first cycle.
        assertTrue(canvas.texts.contains(sdf.format(starts[1].getTime())));
        assertTrue(canvas.texts.contains(sdf.format(starts[2].getTime())));
    }

    @Test
    public void periodLengthBars() {
        Calendar[] starts = addCycles();
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();
        // Two steps back from the weight page reach the period length page.
        activity.findViewById(R.id.previous).performClick();
        activity.findViewById(R.id.previous).performClick();

        assertEquals(activity.getString(R.string.period1), title(activity));
        RecordingCanvas canvas = drawnGraph(activity);
        // One bar per stored period, of 5, 6 and 4 days, compared against the 6-day bar.
        assertEquals(3, canvas.rects.size());
        float[] heights = new float[3];
        for (int i = 0; i < 3; i++) heights[i] = canvas.rects.get(i)[3] - canvas.rects.get(i)[1];
        assertEquals(5f / 6, heights[0] / heights[1], 0.001);
        assertEquals(4f / 6, heights[2] / heights[1], 0.001);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
        for (Calendar start : starts) assertTrue(canvas.texts.contains(sdf.format(start.getTime())));
    }

    @Test
    public void periodDialogNarrowsTheSpan() {
        addReadings();
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();
        assertEquals(11, drawnGraph(activity).circles.size());

        // The options menu opens the span dialog; radio1 then button1 selects the span the
        // following comment gives.
        activity.openOptionsMenu();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.radio1).performClick();
        dialog.findViewById(R.id.button1).performClick();

        // 7 days: the readings on the month's last day and 3 and 6 days before
        assertFalse(dialog.isShowing());
        // Readings 0, 3 and 6 days before the month's end fit in 7 days; the next, 9 days back,
        // does not.
        assertEquals(3, drawnGraph(activity).circles.size());
    }

    @Test
    public void everyLineGraphKeepsTheFirstDayOfItsRange() {
        // Rows on the 1st of the month two months back, the 15th of last month and today each
        // carry nonzero values in every measure slot, so each line graph should plot three points
        // once its viewport covers them.
        Calendar first = todayMinus(0), middle = todayMinus(0);
        first.add(Calendar.MONTH, -2);
        first.set(Calendar.DAY_OF_MONTH, 1);
        middle.add(Calendar.MONTH, -1);
        middle.set(Calendar.DAY_OF_MONTH, 15);
        for (Calendar day : new Calendar[] {first, middle, todayMinus(0)}) {
            ManController.addItem(context, 0L, "", 0, "", "", "", 0, 366, 605, 700, 900, 1000, "", 0, false,
                    100, 100, 100, 100, 100, day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.MONTH), day.get(Calendar.YEAR),
                    0, 0, 150, 250, 350, 0, 0);
        }
        page_graph activity = Robolectric.buildActivity(page_graph.class).setup().get();

        int lineGraphs = 0;
        // Ten next clicks step through the pages; pages that are not line graphs are passed over,
        // and exactly eight line graphs are expected.
        for (int page = 0; page < 10; page++) {
            View graph = ((LinearLayout) activity.findViewById(R.id.graph)).getChildAt(0);
            if (graph instanceof LineGraphView) {
                lineGraphs++;
                ((GraphView) graph).setViewPort(0, 100000); // every day since the epoch
                // The title is the assertion message, so a failure names the graph whose point
                // count was wrong.
                assertEquals(title(activity), 3, drawnGraph(activity).circles.size());
            }
            activity.findViewById(R.id.next).performClick();
        }
        assertEquals(8, lineGraphs);
    }
}
