package com.melvevo.compatible;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Pinch detector used by the graphs. It hands the touch events to a RealScaleGestureDetector,
 * which reports each scale step back to the listener with this object as the detector.
 */
public class ScaleGestureDetector {

    /**
     * Receives the scale steps; getScaleFactor() of the detector passed in gives the step.
     */
    public static class SimpleOnScaleGestureListener {
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }
    }

    private final RealScaleGestureDetector realScaleGestureDetector;

    public ScaleGestureDetector(Context context, SimpleOnScaleGestureListener simpleOnScaleGestureListener) {
        realScaleGestureDetector = new RealScaleGestureDetector(context, this, simpleOnScaleGestureListener);
    }

    public float getScaleFactor() {
        return realScaleGestureDetector.getScaleFactor();
    }

    public boolean isInProgress() {
        return realScaleGestureDetector.isInProgress();
    }

    public boolean onTouchEvent(MotionEvent event) {
        return realScaleGestureDetector.onTouchEvent(event);
    }
}
