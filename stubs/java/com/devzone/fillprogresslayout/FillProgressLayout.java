// Stand-in for com.devzone.fillprogresslayout.FillProgressLayout (the FillProgressLayout library),
// which no reachable registry serves: a layout whose background fills from the left in proportion
// to a progress of 0 to 100. Only the member the app calls is here; c is its progress setter as the
// app calls it.
package com.devzone.fillprogresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FillProgressLayout extends FrameLayout {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public FillProgressLayout(Context context) {
        this(context, null);
    }

    public FillProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        fillPaint.setColor(Color.argb(0x40, 0x21, 0x96, 0xF3));
    }

    /** Sets the progress (0 to 100, clamped) and redraws; the fill is not animated here. */
    public void c(int progress, boolean animated) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fillPaint);
        super.onDraw(canvas);
    }
}
