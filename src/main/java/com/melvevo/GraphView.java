package com.melvevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.melvevo.compatible.ScaleGestureDetector;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Graph of day values. x is whole days since the epoch, so the horizontal axis shows dates; the
 * vertical axis shows values. Only the points inside the viewport (setViewPort) are drawn, and
 * the vertical range follows the readings inside it. A y of 0 or below is no reading. The
 * subclass draws the series itself in drawSeries.
 */
public abstract class GraphView extends View {

    /**
     * One day: x in days since the epoch, y the value (0 = no reading), marker the day's period
     * mark (1 start, 2 end, 0 none).
     */
    public static class GraphViewData {
        final double valueX;
        final double valueY;
        final int marker;

        public GraphViewData(double x, double y, int marker) {
            this.valueX = x;
            this.valueY = y;
            this.marker = marker;
        }

        public double getX() {
            return valueX;
        }
    }

    private final String title;
    private final ArrayList<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
    private double viewportStart;
    private double viewportSize;
    private boolean scalable;
    private ScaleGestureDetector scaleDetector;
    private float lastTouchX;
    /** Width of the plot area at the last draw; a drag converts pixels to days with it. */
    private float lastGraphWidth;

    /** The series paint. */
    protected final Paint paint;
    private final Paint paintLabels;
    private final Paint paintGrid;
    private final NumberFormat numberFormat;
    private final SimpleDateFormat dateFormat;

    public GraphView(Context context, String title) {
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
        numberFormat.setMaximumFractionDigits(2);
        // x * one day is midnight UTC of the day the point stands for.
        dateFormat = new SimpleDateFormat("dd MMM");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public void addSeries(GraphViewSeries graphViewSeries) {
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
     * Lets the user zoom the viewport with two fingers and move it with one.
     */
    public void setScalable(boolean scalable) {
        this.scalable = scalable;
        if (scalable && scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    double center = viewportStart + viewportSize / 2;
                    viewportSize = viewportSize / detector.getScaleFactor();
                    viewportStart = center - viewportSize / 2;
                    keepViewportInData();
                    invalidate();
                    return true;
                }
            });
        }
    }

    /**
     * Drawing goes through drawSeries with this contract: a point is at
     * x = horstart + 1 + (valueX - minX) / diffX * graphwidth and
     * y = border + graphheight - (valueY - minY) / diffY * graphheight.
     */
    protected abstract void drawSeries(Canvas canvas, GraphViewData[] values, float graphwidth, float graphheight, float border, double minX, double minY, double diffX, double diffY, float horstart);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scalable) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger that stays down goes on with the drag
                lastTouchX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress() && lastGraphWidth > 0) {
                    // moving the finger right shows earlier days
                    viewportStart += (lastTouchX - event.getX()) / lastGraphWidth * viewportSize;
                    keepViewportInData();
                    invalidate();
                }
                lastTouchX = event.getX();
                break;
        }
        return true;
    }

    /**
     * Keeps the viewport no wider than the data and inside it.
     */
    private void keepViewportInData() {
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        for (GraphViewSeries s : series) {
            for (GraphViewData v : s.values) {
                minX = Math.min(minX, v.valueX);
                maxX = Math.max(maxX, v.valueX);
            }
        }
        if (minX > maxX) return;
        viewportSize = Math.max(Math.min(viewportSize, maxX - minX), Math.min(2, maxX - minX));
        viewportStart = Math.max(minX, Math.min(viewportStart, maxX - viewportSize));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float textSize = paintLabels.getTextSize();
        float border = 2 * textSize;
        float height = getHeight();
        float width = getWidth();
        float graphheight = height - 2 * border;

        double minX = viewportStart;
        double diffX = viewportSize;
        if (diffX <= 0) diffX = 1;

        // points inside the viewport, per series; the vertical range follows their readings
        ArrayList<GraphViewData[]> visible = new ArrayList<GraphViewData[]>();
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (GraphViewSeries s : series) {
            ArrayList<GraphViewData> in = new ArrayList<GraphViewData>();
            for (GraphViewData v : s.values) {
                if (v.valueX >= minX && v.valueX <= minX + diffX) {
                    in.add(v);
                    if (v.valueY > 0) {
                        minY = Math.min(minY, v.valueY);
                        maxY = Math.max(maxY, v.valueY);
                    }
                }
            }
            visible.add(in.toArray(new GraphViewData[in.size()]));
        }
        if (minY > maxY) {
            minY = 0;
            maxY = 1;
        } else if (minY == maxY) {
            minY -= 1;
            maxY += 1;
        } else {
            double pad = (maxY - minY) / 10;
            minY -= pad;
            maxY += pad;
        }
        double diffY = maxY - minY;

        // vertical labels: five values from top to bottom
        String[] verlabels = new String[5];
        float horstart = 0;
        for (int i = 0; i < verlabels.length; i++) {
            verlabels[i] = numberFormat.format(maxY - diffY * i / (verlabels.length - 1));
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

        // horizontal labels: whole days, about five across
        paintLabels.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, (int) Math.ceil(diffX / 4));
        for (double day = Math.ceil(minX); day <= minX + diffX; day += step) {
            float x = (float) (horstart + 1 + (day - minX) / diffX * graphwidth);
            canvas.drawLine(x, border, x, border + graphheight, paintGrid);
            String label = dateFormat.format(new Date((long) day * 24 * 60 * 60 * 1000));
            // centred under its day, but moved in where it would stick out of the view
            float half = paintLabels.measureText(label) / 2;
            canvas.drawText(label, Math.max(half, Math.min(x, width - half)), height - border / 2, paintLabels);
        }

        if (title != null && title.length() > 0) {
            canvas.drawText(title, horstart + graphwidth / 2, border - textSize / 2, paintLabels);
        }

        for (GraphViewData[] values : visible) {
            drawSeries(canvas, values, graphwidth, graphheight, border, minX, minY, diffX, diffY, horstart);
        }
    }
}
