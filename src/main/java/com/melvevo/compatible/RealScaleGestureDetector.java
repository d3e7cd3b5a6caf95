/*
 * Wraps the platform scale gesture detector so each onScale event goes to fakeListener with
 * fakeScaleGestureDetector in place of the platform detector. onScaleBegin and onScaleEnd keep the
 * platform SimpleOnScaleGestureListener defaults.
 */
package com.melvevo.compatible;

import android.annotation.SuppressLint;
import android.content.Context;

@SuppressLint("NewApi")
public class RealScaleGestureDetector extends android.view.ScaleGestureDetector{

    public RealScaleGestureDetector(Context context, final ScaleGestureDetector fakeScaleGestureDetector, final ScaleGestureDetector.SimpleOnScaleGestureListener fakeListener) {

        super(context, new android.view.ScaleGestureDetector.SimpleOnScaleGestureListener(){

            @Override
            public boolean onScale (android.view.ScaleGestureDetector detector){

               return fakeListener.onScale(fakeScaleGestureDetector);
                
            }
            
        });
        
    }

}
