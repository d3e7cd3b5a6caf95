package com.melvevo;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * A canvas that keeps what a graph draws on it: dots, bars, lines and texts.
 */
public class RecordingCanvas extends Canvas {
    public final List<float[]> circles = new ArrayList<float[]>();
    public final List<float[]> rects = new ArrayList<float[]>();
    public final List<float[]> lines = new ArrayList<float[]>();
    public final List<Paint> linePaints = new ArrayList<Paint>();
    public final List<String> texts = new ArrayList<String>();
    /** Left and right edge of each text, from its paint's width and alignment. */
    public final List<float[]> textEdges = new ArrayList<float[]>();

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        circles.add(new float[] {cx, cy});
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        rects.add(new float[] {left, top, right, bottom});
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        lines.add(new float[] {startX, startY, stopX, stopY});
        linePaints.add(paint);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        texts.add(text);
        float w = paint.measureText(text);
        float left = paint.getTextAlign() == Paint.Align.CENTER ? x - w / 2 : paint.getTextAlign() == Paint.Align.RIGHT ? x - w : x;
        textEdges.add(new float[] {left, left + w});
    }

    /** The horizontal lines: the value grid. */
    public List<float[]> horizontalLines() {
        List<float[]> result = new ArrayList<float[]>();
        for (float[] l : lines) {
            if (l[1] == l[3]) result.add(l);
        }
        return result;
    }
}
