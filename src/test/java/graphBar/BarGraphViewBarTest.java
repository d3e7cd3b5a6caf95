/*
 * Builds a BarGraphViewBar straight from data points x = i labelled bar0, bar1 and so on, lays it
 * out at 400 by 300, and inspects what it draws into a RecordingCanvas. One test checks that bar
 * heights share a scale set by the largest value, the other that a horizontal drag moves the
 * viewport to earlier bars.
 */
package graphBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.melvevo.RecordingCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarGraphViewBarTest {

    private BarGraphViewBar graph(double[] ys, double start, double size) {
        GraphViewBar.GraphViewDataBar[] data = new GraphViewBar.GraphViewDataBar[ys.length];
        for (int i = 0; i < ys.length; i++) {
            data[i] = new GraphViewBar.GraphViewDataBar(i, ys[i], "bar" + i, 0);
        }
        BarGraphViewBar view = new BarGraphViewBar(RuntimeEnvironment.getApplication(), "");
        view.addSeries(new GraphViewSeriesBar(data));
        // setViewPort takes the first x shown and the span; scrolling is turned on so the drag
        // test can move it.
        view.setViewPort(start, size);
        view.setScrollable(true);
        view.layout(0, 0, 400, 300);
        return view;
    }

    private static RecordingCanvas draw(BarGraphViewBar view) {
        RecordingCanvas canvas = new RecordingCanvas();
        view.draw(canvas);
        return canvas;
    }

    @Test
    public void barsAreScaledToTheLargestValue() {
        RecordingCanvas canvas = draw(graph(new double[] {0, 10, 28, 7}, 0, 3));

        // the value grid runs from the top of the plot to its bottom
        List<float[]> grid = canvas.horizontalLines();
        // The first and last horizontal grid lines give the plot's top and bottom y.
        float top = grid.get(0)[1];
        float bottom = grid.get(grid.size() - 1)[1];

        // the empty entry gets no bar; 28 fills the plot, 10 and 7 their share of it
        assertEquals(3, canvas.rects.size());
        assertEquals(top, canvas.rects.get(1)[1], 0.01);
        for (float[] r : canvas.rects) assertEquals(bottom, r[3], 0.01);
        assertEquals((bottom - top) * 10 / 28, bottom - canvas.rects.get(0)[1], 0.01);
        assertEquals((bottom - top) * 7 / 28, bottom - canvas.rects.get(2)[1], 0.01);
        assertFalse(canvas.texts.contains("bar0"));
        assertTrue(canvas.texts.contains("bar2"));
    }

    @Test
    public void dragRightShowsEarlierBars() {
        double[] ys = new double[12];
        for (int i = 0; i < ys.length; i++) ys[i] = 28;
        // Twelve equal bars with a viewport from x 1 spanning 10 show bar1 through bar11, so bar11
        // is in view and bar0 is not.
        BarGraphViewBar view = graph(ys, 1, 10);
        RecordingCanvas before = draw(view);
        assertTrue(before.texts.contains("bar11"));
        assertFalse(before.texts.contains("bar0"));

        long now = SystemClock.uptimeMillis();
        // A 200 pixel drag to the right with all three events sharing one timestamp.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300, 150, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 150, 0));

        RecordingCanvas after = draw(view);
        // After the drag bar0 is drawn and bar11 is not; eleven rects mean bars 0 through 10.
        assertTrue(after.texts.contains("bar0"));
        assertFalse(after.texts.contains("bar11"));
        assertEquals(11, after.rects.size());
    }
}
