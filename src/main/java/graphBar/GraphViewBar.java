package graphBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Graph of values at x = 0, 1, 2, ..., each with a label. The vertical axis runs from 0 to the
 * largest value of the series and shows the values. Only the entries inside the viewport
 * (setViewPort) are handed to drawSeries; setScrollable lets the user move the viewport sideways.
 */
public abstract class GraphViewBar extends View {

    /**
     * One entry: x its place, y its value (0 = empty), label the text under it, NachManth the
     * period mark (1 = period start).
     */
    public static class GraphViewDataBar {
        final double valueX;
        final double valueY;
        final String label;
        final int NachManth;

        public GraphViewDataBar(double x, double y, String label, int nachManth) {
            this.valueX = x;
            this.valueY = y;
            this.label = label;
            this.NachManth = nachManth;
        }
    }

    private final String title;
    private final ArrayList<GraphViewSeriesBar> series = new ArrayList<GraphViewSeriesBar>();
    private double viewportStart;
    private double viewportSize;
    private boolean scrollable;
    private float lastTouchX;
    /** Width of the plot area at the last draw; a drag converts pixels to x with it. */
    private float lastGraphWidth;

    /** The series paint. */
    protected final Paint paint;
    private final Paint paintLabels;
    private final Paint paintGrid;
    private final NumberFormat numberFormat;

    GraphViewBar(Context context, String title) {
        super(context);
        this.title = title;
        float density = getResources().getDisplayMetrics().density;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xff0077cc);
        paint.setStrokeWidth(3 * density);

        paintLabels = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLabels.setColor(0xff000000);
        paintLabels.setTextSize(12 * density);

        paintGrid = new Paint();
        paintGrid.setColor(0x66000000);

        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);
    }

    public void addSeries(GraphViewSeriesBar graphViewSeries) {
        series.add(graphViewSeries);
        invalidate();
    }

    /**
     * Shows x from start to start + size.
     */
    public void setViewPort(double start, double size) {
        viewportStart = start;
        viewportSize = size;
        invalidate();
    }

    /**
     * Lets the user move the viewport sideways with a finger.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    /**
     * A point is at x = horstart + 1 + (valueX - minX) / diffX * graphwidth and
     * y = border + graphheight - (valueY - minY) / diffY * graphheight; minY is 0.
     */
    protected abstract void drawSeries(Canvas canvas, GraphViewDataBar[] values, float graphwidth, float graphheight, float border, double minX, double minY, double diffX, double diffY, float horstart);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scrollable) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastGraphWidth > 0) {
                    // moving the finger right shows earlier entries
                    viewportStart += (lastTouchX - event.getX()) / lastGraphWidth * viewportSize;
                    double minX = Double.MAX_VALUE;
                    double maxX = -Double.MAX_VALUE;
                    for (GraphViewSeriesBar s : series) {
                        for (GraphViewDataBar v : s.values) {
                            minX = Math.min(minX, v.valueX);
                            maxX = Math.max(maxX, v.valueX);
                        }
                    }
                    viewportStart = Math.max(minX, Math.min(viewportStart, maxX - viewportSize));
                    invalidate();
                }
                lastTouchX = event.getX();
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float textSize = paintLabels.getTextSize();
        float border = 2 * textSize;
        float width = getWidth();
        float graphheight = getHeight() - 2 * border;

        double minX = viewportStart;
        double diffX = viewportSize;
        if (diffX <= 0) diffX = 1;

        // the scale runs from 0 to the largest value of all entries, so it stays put while
        // scrolling
        double maxY = 0;
        ArrayList<GraphViewDataBar[]> visible = new ArrayList<GraphViewDataBar[]>();
        for (GraphViewSeriesBar s : series) {
            ArrayList<GraphViewDataBar> in = new ArrayList<GraphViewDataBar>();
            for (GraphViewDataBar v : s.values) {
                maxY = Math.max(maxY, v.valueY);
                if (v.valueX >= minX && v.valueX <= minX + diffX) {
                    in.add(v);
                }
            }
            visible.add(in.toArray(new GraphViewDataBar[in.size()]));
        }
        double diffY = maxY > 0 ? maxY : 1;

        String[] verlabels = new String[5];
        float horstart = 0;
        for (int i = 0; i < verlabels.length; i++) {
            verlabels[i] = numberFormat.format(diffY - diffY * i / (verlabels.length - 1));
            horstart = Math.max(horstart, paintLabels.measureText(verlabels[i]));
        }
        horstart += 4 * density;
        float graphwidth = width - horstart - 1;
        lastGraphWidth = graphwidth;

        paintLabels.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i < verlabels.length; i++) {
            float y = border + graphheight * i / (verlabels.length - 1);
            canvas.drawLine(horstart, y, width, y, paintGrid);
            canvas.drawText(verlabels[i], horstart - 2 * density, y + textSize / 3, paintLabels);
        }

        if (title != null && title.length() > 0) {
            paintLabels.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(title, horstart + graphwidth / 2, border - textSize / 2, paintLabels);
        }

        for (GraphViewDataBar[] values : visible) {
            drawSeries(canvas, values, graphwidth, graphheight, border, minX, 0, diffX, diffY, horstart);
        }
    }
}
