// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView), which no reachable
// registry serves: an ImageView that fits its image and zooms it with pinch gestures through an
// image Matrix. Only the members the app calls are here.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class TouchImageView extends AppCompatImageView {
    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 3.0f;
    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float currentZoom = 1.0f;
    private float focusX;
    private float focusY;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                setZoom(currentZoom * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    /** Zooms around the last pinch focus, clamped to [1, 3]; 1 shows the whole image fitted. */
    public void setZoom(float zoom) {
        currentZoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        applyMatrix();
    }

    public void resetZoom() {
        focusX = getWidth() / 2f;
        focusY = getHeight() / 2f;
        setZoom(1.0f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    // Fits the drawable centred in the view, then scales by currentZoom around the focus point.
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (drawable == null || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        zoomMatrix.reset();
        if (dw > 0 && dh > 0) {
            float fit = Math.min((float) viewWidth / dw, (float) viewHeight / dh);
            zoomMatrix.postScale(fit, fit);
            zoomMatrix.postTranslate((viewWidth - dw * fit) / 2f, (viewHeight - dh * fit) / 2f);
        }
        zoomMatrix.postScale(currentZoom, currentZoom, focusX, focusY);
        setImageMatrix(zoomMatrix);
    }
}
