package com.melvevo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solranex.ovulation.page_graph;

import java.text.NumberFormat;

/**
 * Draws a series as a line from reading to reading, filled below in the colour of the theme.
 * Days with no reading (y of 0 or below) are left out. A period start (marker 1) gets a dark red
 * vertical line, which shows against the light backgrounds.
 */
public class LineGraphView extends GraphView {
    private boolean drawDataPoints;

    public LineGraphView(Context context, String title) {
        super(context, title);
    }

    /**
     * @param drawDataPoints true to mark each reading with a dot
     */
    public void setDrawDataPoints(boolean drawDataPoints) {
        this.drawDataPoints = drawDataPoints;
    }

    @Override
    protected void drawSeries(Canvas canvas, GraphViewData[] values, float graphwidth, float graphheight, float border, double minX, double minY, double diffX, double diffY, float horstart) {
        float density = getResources().getDisplayMetrics().density;
        float bottom = border + graphheight;

        Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (page_graph.Them == 6) {
            paintFill.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff338c01, 0x00000000, Shader.TileMode.CLAMP));
        } else if (page_graph.Them == 9) {
            paintFill.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xffe40a0a, 0x00000000, Shader.TileMode.CLAMP));
        } else {
            paintFill.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff000000, 0x00000000, Shader.TileMode.CLAMP));
        }
        Paint paintMarker = new Paint();
        paintMarker.setColor(0xffc62828);

        float[] xs = new float[values.length];
        float[] ys = new float[values.length];
        float lastX = 0;
        float lastY = 0;
        boolean hasLast = false;
        for (int i = 0; i < values.length; i++) {
            xs[i] = (float) (horstart + 1 + (values[i].valueX - minX) / diffX * graphwidth);
            if (values[i].marker == 1) {
                canvas.drawLine(xs[i], border, xs[i], bottom, paintMarker);
            }
            if (values[i].valueY <= 0) continue;
            ys[i] = (float) (bottom - (values[i].valueY - minY) / diffY * graphheight);
            if (hasLast) {
                Path path = new Path();
                path.moveTo(lastX, bottom);
                path.lineTo(lastX, lastY);
                path.lineTo(xs[i], ys[i]);
                path.lineTo(xs[i], bottom);
                canvas.drawPath(path, paintFill);
                canvas.drawLine(lastX, lastY, xs[i], ys[i], paint);
            }
            lastX = xs[i];
            lastY = ys[i];
            hasLast = true;
        }

        // dots and values on top of the lines; values only while they have room
        Paint paintText = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText.setColor(0xffffffff);
        paintText.setTextAlign(Paint.Align.CENTER);
        paintText.setTextSize(11 * density);
        paintText.setTypeface(Typeface.DEFAULT_BOLD);
        Paint paintTextOutline = new Paint(paintText);
        paintTextOutline.setColor(0xff000000);
        paintTextOutline.setStyle(Paint.Style.STROKE);
        paintTextOutline.setStrokeWidth(2 * density);
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
        for (int i = 0; i < values.length; i++) {
            if (values[i].valueY <= 0) continue;
            if (drawDataPoints) {
                canvas.drawCircle(xs[i], ys[i], 4 * density, paint);
            }
            if (values.length < 50) {
                String text = numberFormat.format(values[i].valueY);
                // centred over its dot, but moved in where it would stick out of the view
                float half = paintTextOutline.measureText(text) / 2 + density;
                float x = Math.max(half, Math.min(xs[i], getWidth() - half));
                canvas.drawText(text, x, ys[i] - 6 * density, paintTextOutline);
                canvas.drawText(text, x, ys[i] - 6 * density, paintText);
            }
        }
    }
}
