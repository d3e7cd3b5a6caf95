/*
 * Draws one data series as a filled line chart on a Canvas, using the plot size, border,
 * horizontal offset and value ranges passed in by the GraphViewBar base class. drawSeries turns
 * each value into pixels in two passes. The first pass is optional and shades the area under the
 * line with short vertical strokes in paintBackground. The second pass draws gradient-filled
 * segments, circles at the points, value labels and white month marker lines. The drawBackground
 * flag, set through setDrawBackground before drawing, decides whether the first pass runs.
 */
package graphBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.solranex.ovulation.page_graph;

/**
 * Line Graph View. This draws a line chart.
 */
public class LineGraphViewBar extends GraphViewBar {
    /**
     * Colour and 4 px stroke are fixed in the constructor; only the background shading pass uses
     * this paint.
     */
    private final Paint paintBackground;
    /**
     * Starts false, so the shading pass is skipped until setDrawBackground(true) is called.
     */
    private boolean drawBackground;

    public LineGraphViewBar(Context context, String description) {
        super(context, description);
        paintBackground = new Paint();
        paintBackground.setARGB(255, 20, 40, 60);
        paintBackground.setStrokeWidth(4);
    }

    /**
     * x grows to the right by (value-minX)/diffX of graphwidth, plus 1+horstart; y counts down
     * from the top, so larger values sit higher, e.g. ratY 0.25, graphheight 200, border 20 gives
     * endY 200+20-50 = 170 in the data pass.
     */
    @Override
    public void drawSeries(Canvas canvas, GraphViewDataBar[] values, float graphwidth, float graphheight, float border, double minX, double minY, double diffX, double diffY, float horstart) {
		
    	// draw background
        double lastEndY = 0;
        double lastEndX = 0;

        if (drawBackground) {
            for (int i=0; i<values.length; i++) {
                double valY = values[i].valueY - minY;
                double ratY = valY / diffY;

                double valX = values[i].valueX - minX;
                double ratX = valX / diffX;
                float x = (float) (graphwidth * ratX);

                // Same pixel mapping as the data pass but 2 px lower, so the shading strokes stop
                // just below the drawn line.
                float endX = x + (1 + horstart);
                float endY = 2 + ((float) (border - ratY * graphheight) + graphheight);

                if (i > 0) {
                    // fill space between last and current point
                    int numSpace = (int) ((endX - lastEndX) / 3d) + 1;
                    // numSpace spaces the strokes about 3 px apart: a 30 px gap gives 30/3+1 = 11
                    // strokes, xi 0 to 10, each spaceX/spaceY lying on the straight line between
                    // the two points.
                    for (int xi=0; xi<numSpace; xi++) {
                        float spaceX = (float) ((endX-lastEndX)*xi/(numSpace-1) + lastEndX);
                        float spaceY = (float) ((endY-lastEndY)*xi/(numSpace-1) + lastEndY);

                        // start => bottom edge
                        float startY2 = border + graphheight;

                        // end => y-value
                        float endY2 = spaceY;

                        // vertical line
                        if (spaceX-horstart > 1) {
                            // Only strokes more than 1 px right of horstart are drawn, keeping the
                            // shading off the plot's left edge.
                            canvas.drawLine(spaceX, startY2, spaceX, endY2, paintBackground);
                        }
                    }
                }

                lastEndY = endY;
                lastEndX = endX;
            }
        }



        // draw data
        lastEndY = 0;
        lastEndX = 0;
        // Value of the previously drawn point; its label is written one iteration late, once that
        // point is no longer the newest.
        float lastPointValueY = 0;
        // Pixel position of the last drawn point; 0 means none yet, which the lastendX>0 &&
        // lastendY>0 checks rely on. This is separate from lastEndX/lastEndY, which track every
        // value.
        float lastendY = 0;
        float lastendX = 0;

        for (int i=0; i< values.length; i++) {
            double valY = values[i].valueY - minY;
            double ratY = valY / diffY;
            double y = ratY * graphheight;
            
            double valX = values[i].valueX - minX;
            double ratX = valX / diffX;
            double x = ratX * graphwidth;

            {
                // Built from the previous value whether or not it was drawn; only startX is used,
                // for the month marker.
                float startX = (float) lastEndX + (1 + horstart);
                float startY = (float) (border - lastEndY);
                float endX = (float) x + (1 + horstart);
                float endY = graphheight + (float) (border - y);

                // Only values strictly above minY pass: y of 0 puts endY on the bottom edge, so
                // that point gets no segment, circle or label and does not become the last drawn
                // point.
                if (endY < border+graphheight) {
                	
                    if (lastendX>0 && lastendY>0) {
                		Paint paint_line_graph = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                		// Closed shape running from the bottom under the previous point, up to it,
                		// across to this point and down again, filled with a vertical gradient.
                		Path MainPath = new Path();
                		MainPath.moveTo(lastendX, border + graphheight);
                		MainPath.lineTo(lastendX, lastendY);
                		MainPath.lineTo(endX, endY);
                		MainPath.lineTo(endX, border + graphheight);
                		paint_line_graph.setColor(0xff800000);

                		// Theme picks the gradient's opaque top colour; every branch fades to
                		// transparent at the view's full height.
                		if(page_graph.Them == 6)
                		{
                			paint_line_graph.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff338c01,
                        					0x00000000, Shader.TileMode.CLAMP));
                		}
                		else
                		{
                			if(page_graph.Them == 9)
                				paint_line_graph.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xffe40a0a,
                				0x00000000, Shader.TileMode.CLAMP));
                		else
                				paint_line_graph.setShader(new LinearGradient(0, 0, 0, getHeight(), 0xff000000,
                						0x00000000, Shader.TileMode.CLAMP));
                		}

                                canvas.drawPath(MainPath, paint_line_graph);
                    	
                        // The line is drawn after the fill so it sits on top of it.
                        canvas.drawLine(lastendX, lastendY, endX, endY, paint);
                    }
                    canvas.drawCircle(endX, endY, 5, paint);//draw circle node
                    // Labels appear only for series under 50 values. The text is drawn twice at
                    // one spot, first as a black 2 px stroke and then as a white fill, which gives
                    // outlined text.
                    if (lastendX>0 && lastendY>0 && values.length < 50)
                    	{
                	    Paint paint1 = new Paint();
                        paint1.setARGB(255, 0, 0, 0);
                        paint1.setTextAlign(Paint.Align.CENTER);
            			paint1.setTextSize(16);
            			paint1.setTypeface(Typeface.DEFAULT_BOLD);
            			paint1.setStyle(Paint.Style.STROKE);
            			paint1.setStrokeWidth(2);
            			Paint paint2 = new Paint();
            			paint2.setARGB(255, 255, 255, 255);
            			paint2.setTextAlign(Paint.Align.CENTER);
            			paint2.setTextSize(16);
            			paint2.setTypeface(Typeface.DEFAULT_BOLD);
            			canvas.drawText((lastPointValueY) + "", lastendX-4, lastendY-4, paint1);
            			canvas.drawText((lastPointValueY) + "", lastendX-4, lastendY-4, paint2);
            			// This recolours the inherited paint. The first segment and the first two
            			// circles keep the colour paint had on entry, and later ones use this
            			// colour.
            			paint.setColor(0xff0077cc);
            		}
                    lastPointValueY = (float) (values[i].valueY );
                    lastendY = endY;
                    lastendX = endX;
                }
                
                
                //Draw Vertical line and date
                
                if (i > 0 && values[i].NachManth == 1){
	                // For any value after the first with NachManth 1, a white full-height line is
	                // drawn at the previous value's x, whether or not this point was drawn.
	                Paint paintDash = new Paint();
	                paintDash.setColor(0xffffffff);
                	canvas.drawLine(startX, border - 0, startX, border + graphheight, paintDash);
                }
            }
            
            // Raw pixel offsets of every value, drawn or not, used for the next startX.
            lastEndY = y;
            lastEndX = x;
        }
        
        // The last drawn point gets no label inside the loop, so it gets the same outlined text
        // here, 7 px left instead of 4.
        if (lastendX>0 && lastendY>0 && values.length < 50)
        {
		    Paint paint1 = new Paint();
		    paint1.setARGB(255, 0, 0, 0);
		    paint1.setTextAlign(Paint.Align.CENTER);
			paint1.setTextSize(16);
			paint1.setTypeface(Typeface.DEFAULT_BOLD);
			paint1.setStyle(Paint.Style.STROKE);
			paint1.setStrokeWidth(2);
			Paint paint2 = new Paint();
			paint2.setARGB(255, 255, 255, 255);
			paint2.setTextAlign(Paint.Align.CENTER);
			paint2.setTextSize(16);
			paint2.setTypeface(Typeface.DEFAULT_BOLD);
			canvas.drawText((lastPointValueY) + "", lastendX-7, lastendY-4, paint1);
			canvas.drawText((lastPointValueY) + "", lastendX-7, lastendY-4, paint2);
			paint.setColor(0xff0077cc);
		}
       
    }

    /**
     * @return true if background should be drawn
     */
    public boolean getDrawBackground() {
        return drawBackground;
    }

    /**
     * @param drawBackground true to fill the area under the graph line
     */
    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }


}
