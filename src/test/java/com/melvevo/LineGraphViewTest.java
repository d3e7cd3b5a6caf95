/*
 * Checks LineGraphView through what it draws on a RecordingCanvas: which days get dots, how the
 * line joins readings, how drags and pinches move the viewport, and where labels and the
 * period-start line land. Each graph is built by graph and laid out at 400 by 300 px without a
 * parent. Touches are synthetic MotionEvents sent through dispatchTouchEvent, all at y 150.
 */
package com.melvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LineGraphViewTest {

    /** Days 0..n-1 with the given values, then a drawn 400x300 graph. */
    private LineGraphView graph(double[] ys, double start, double size) {
        GraphView.GraphViewData[] data = new GraphView.GraphViewData[ys.length];
        for (int i = 0; i < ys.length; i++) {
            // Day i gets value ys[i]; every point in the first series is built with 0 as its third
            // argument.
            data[i] = new GraphView.GraphViewData(i, ys[i], 0);
        }
        LineGraphView view = new LineGraphView(RuntimeEnvironment.getApplication(), "");
        view.setDrawDataPoints(true);
        view.addSeries(new GraphViewSeries(data));
        view.setViewPort(start, size);
        view.setScalable(true);
        view.layout(0, 0, 400, 300);
        return view;
    }

    private RecordingCanvas draw(LineGraphView view) {
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    private static double[] filled(int n, int readingsBelow) {
        double[] ys = new double[n];
        // The first readingsBelow days get 36.5, 36.6 and 36.7 in turn; later days get 0, which
        // the graph treats as no reading.
        for (int i = 0; i < n; i++) ys[i] = i < readingsBelow ? 36.5 + (i % 3) / 10.0 : 0;
        return ys;
    }

    private static void touch(LineGraphView view, int action, float[] xs) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 150;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        long now = SystemClock.uptimeMillis();
        // All pointers are sent in one event, so a two-finger gesture needs both positions in
        // every call.
        MotionEvent event = MotionEvent.obtain(now, now, action, xs.length, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void viewportDrawsItsDaysAcrossThePlot() {
        LineGraphView view = graph(filled(100, 100), 60, 30);
        RecordingCanvas canvas = draw(view);

        // days 60..90: 31 dots, the first at the left edge of the plot, the last at the right
        assertEquals(31, canvas.circles.size());
        // The first horizontal grid line starts at the left edge of the plot area.
        float plotLeft = canvas.horizontalLines().get(0)[0];
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE;
        for (float[] c : canvas.circles) {
            minX = Math.min(minX, c[0]);
            maxX = Math.max(maxX, c[0]);
        }
        // Each dot is one pixel inside the plot's left edge, and the last dot sits on the view's
        // right edge at 400.
        assertEquals(plotLeft + 1, minX, 0.01);
        assertEquals(400, maxX, 0.01);
    }

    @Test
    public void zeroValuesAreNoReadings() {
        // Five of the ten values are non-zero, so five dots are expected.
        LineGraphView view = graph(new double[] {36.6, 0, 0, 36.9, 0, 36.7, 36.8, 0, 0, 36.5}, 0, 9);
        RecordingCanvas canvas = draw(view);

        assertEquals(5, canvas.circles.size());
        // the line runs from reading to reading: 4 segments, each between two dots
        int segments = 0;
        for (int i = 0; i < canvas.lines.size(); i++) {
            float[] l = canvas.lines.get(i);
            // Only lines drawn with the series paint are counted, which leaves out the grid and
            // the markers.
            if (canvas.linePaints.get(i) != view.paint) continue;
            segments++;
            assertTrue(isCircle(canvas.circles, l[0], l[1]));
            assertTrue(isCircle(canvas.circles, l[2], l[3]));
        }
        assertEquals(4, segments);
    }

    private static boolean isCircle(List<float[]> circles, float x, float y) {
        for (float[] c : circles) {
            if (Math.abs(c[0] - x) < 0.01 && Math.abs(c[1] - y) < 0.01) return true;
        }
        return false;
    }

    @Test
    public void dragRightShowsEarlierDays() {
        // readings only on days 0..59; the viewport 69..99 holds none
        LineGraphView view = graph(filled(100, 60), 69, 30);
        assertEquals(0, draw(view).circles.size());

        touch(view, MotionEvent.ACTION_DOWN, new float[] {100});
        touch(view, MotionEvent.ACTION_MOVE, new float[] {250});
        touch(view, MotionEvent.ACTION_MOVE, new float[] {350});
        touch(view, MotionEvent.ACTION_UP, new float[] {350});

        // 250 px of about 370 move the window back about 20 days
        int dots = draw(view).circles.size();
        // Moving back about 20 days gives a window of about 49..79, whose readings on days 49..59
        // give about 11 dots.
        assertTrue("dots " + dots, dots > 5 && dots < 20);
    }

    @Test
    public void pinchOutZoomsIn() {
        LineGraphView view = graph(filled(100, 100), 0, 99);
        assertEquals(100, draw(view).circles.size());

        // The pointer index sits in the action's upper bits; 1 marks the second finger.
        int pointer2Down = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        int pointer2Up = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(view, MotionEvent.ACTION_DOWN, new float[] {150});
        // The fingers start 100 px apart and end 300 px apart.
        touch(view, pointer2Down, new float[] {150, 250});
        touch(view, MotionEvent.ACTION_MOVE, new float[] {100, 300});
        touch(view, MotionEvent.ACTION_MOVE, new float[] {50, 350});
        touch(view, pointer2Up, new float[] {50, 350});
        touch(view, MotionEvent.ACTION_UP, new float[] {50});

        int dots = draw(view).circles.size();
        // Tripling the finger distance should show about a third of the 100 days. The bounds only
        // require fewer than all of them, and more than 10.
        assertTrue("dots " + dots, dots > 10 && dots < 100);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void labelsStayInsideTheViewAtItsRightEdge() {
        // a week: dates on days 0, 2, 4 and 6, the last one on the right edge, where a reading is too
        RecordingCanvas canvas = draw(graph(filled(10, 10), 0, 6));
        // The date under the last day of the viewport, day 6, is drawn at the right edge.
        assertTrue(canvas.texts.contains("07 Jan"));
        for (int i = 0; i < canvas.texts.size(); i++) {
            float[] edges = canvas.textEdges.get(i);
            assertTrue(canvas.texts.get(i), edges[0] >= 0 && edges[1] <= 400);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void periodStartLineShowsAgainstTheLightBackground() {
        LineGraphView view = graph(filled(10, 10), 0, 9);
        // A second series with a single point on day 4, whose third argument is 1.
        view.addSeries(new GraphViewSeries(new GraphView.GraphViewData[] {new GraphView.GraphViewData(4, 0, 1)}));
        RecordingCanvas canvas = draw(view);
        int markers = 0;
        for (int i = 0; i < canvas.lines.size(); i++) {
            float[] l = canvas.lines.get(i);
            // Keeps only vertical, fully opaque lines at least 200 px tall, which the grid does
            // not draw.
            if (l[0] != l[2] || canvas.linePaints.get(i).getAlpha() != 255 || l[3] - l[1] < 200) continue;
            markers++;
            assertTrue(Color.luminance(canvas.linePaints.get(i).getColor()) < 0.5f);
        }
        assertEquals(1, markers);
    }
}
