/*
 * Draws the visible entries of one series as vertical bars, one column per x step. The base class
 * passes a y range from 0 to the largest value, so a bar's height is its share of that value. The
 * bar gradient follows page_graph.Them. Each bar's number sits above it and its label is shrunk to
 * fit the column below it.
 */
package graphBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solranex.ovulation.page_graph;

import java.text.NumberFormat;

/**
 * Draws each entry as a bar in its own column, its value above it and its label below. A bar's
 * height is its share of the largest value; an entry of 0 leaves its column empty.
 */
public class BarGraphViewBar extends GraphViewBar {

    public BarGraphViewBar(Context context, String description) {
        super(context, description);
    }

    @Override
    public void drawSeries(Canvas canvas, GraphViewDataBar[] values, float graphwidth, float graphheight, float border, double minX, double minY, double diffX, double diffY, float horstart) {
        float density = getResources().getDisplayMetrics().density;
        float bottom = border + graphheight;
        // diffX + 1 columns: the viewport's first and last x both get a whole column
        float colwidth = (float) (graphwidth / (diffX + 1));
        // With an eighth of the column cut from each side, a bar fills three quarters of its
        // column; a column 80 wide gives a gap of 10 and a bar 60 wide.
        float gap = colwidth / 8;

        Paint paintBar = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (page_graph.Them == 6) {
            // The gradient spans the whole view height, from opaque to about a quarter alpha of
            // the same colour, so the top of a tall bar is darker.
            paintBar.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff338c01, 0x40338c01, Shader.TileMode.CLAMP));
        } else if (page_graph.Them == 9) {
            paintBar.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xffe40a0a, 0x40e40a0a, Shader.TileMode.CLAMP));
        } else {
            paintBar.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff000000, 0x40000000, Shader.TileMode.CLAMP));
        }

        Paint paintValue = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The value text takes the colour of the base class series paint.
        paintValue.setColor(paint.getColor());
        paintValue.setTextAlign(Paint.Align.CENTER);
        paintValue.setTextSize(12 * density);
        paintValue.setTypeface(Typeface.DEFAULT_BOLD);
        Paint paintLabel = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintLabel.setColor(0xff000000);
        paintLabel.setTextAlign(Paint.Align.CENTER);
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);

        for (int i = 0; i < values.length; i++) {
            // An entry of 0 or below gets no bar, value or label.
            if (values[i].valueY <= 0) continue;
            // With minX 3, x 5 and columns 40 wide, left is horstart + 1 + 80, the third column.
            float left = (float) (horstart + 1 + (values[i].valueX - minX) * colwidth);
            // minY is 0, so a value of 5 with a largest value of 10 puts the top halfway up the
            // plot.
            float top = (float) (bottom - (values[i].valueY - minY) / diffY * graphheight);
            canvas.drawRect(left + gap, top, left + colwidth - gap, bottom, paintBar);
            canvas.drawText(numberFormat.format(values[i].valueY), left + colwidth / 2, top - 3 * density, paintValue);

            if (values[i].label != null && values[i].label.length() > 0) {
                // the label shrinks to the width of its column
                paintLabel.setTextSize(12 * density);
                // The size is reset just above because paintLabel carries over any shrink from the
                // previous entry.
                float textwidth = paintLabel.measureText(values[i].label);
                if (textwidth > colwidth - 2) {
                    // A label 100 wide in a column 50 wide is scaled by 48/100, leaving a pixel
                    // each side.
                    paintLabel.setTextSize(12 * density * (colwidth - 2) / textwidth);
                }
                // The label sits 14 dp below the plot bottom, inside the lower border.
                canvas.drawText(values[i].label, left + colwidth / 2, bottom + 14 * density, paintLabel);
            }
        }
    }
}
