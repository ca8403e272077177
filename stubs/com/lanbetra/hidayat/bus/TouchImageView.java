/*
 * Stand-in for the outside pinch-zoom TouchImageView widget, which no reachable registry serves.
 * Only what dxb_routemap1 calls: a pinch scales the image between 1x and the maximum zoom, and a
 * drag moves it.
 */
package com.lanbetra.hidayat.bus;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {
    Matrix matrix = new Matrix();
    PointF last = new PointF();
    float zoom = 1f, maxZoom = 3f;
    ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), maxZoom / zoom));
                zoom *= factor;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()) {
            // This drag has no bounds, whereas the usual TouchImageView widget keeps the zoomed
            // image from being pulled off the view.
            matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
            setImageMatrix(matrix);
        }
        last.set(event.getX(), event.getY());
        return true;
    }
}
