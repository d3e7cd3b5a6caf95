package graphBar.compatible;

import android.content.Context;
import android.view.ScaleGestureDetector;

/**
 * Real scale gesture detector. This is using the real
 * Scale Gesture Detector and forwards scale events to the compatible listener.
 */
public class RealScaleGestureDetectorBar extends ScaleGestureDetector {
    public RealScaleGestureDetectorBar(Context context,
    		com.melvevo.compatible.ScaleGestureDetector scaleGestureDetector,
			com.melvevo.compatible.ScaleGestureDetector.SimpleOnScaleGestureListener simpleOnScaleGestureListener) {
        super(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return simpleOnScaleGestureListener.onScale(scaleGestureDetector);
            }
        });
    }
}
