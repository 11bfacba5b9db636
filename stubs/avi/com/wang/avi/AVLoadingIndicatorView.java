// Stands in for com.wang.avi:library (AVLoadingIndicatorView), which no registry here serves: only the view itself, as the layouts use it.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of three dots that pulse one after another while the view is shown.
 */
public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;
    private static final long PERIOD_MS = 900L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only passes attrs on to View: this stub reads no indicator colour or name from XML, unlike
     * the library, which takes both from its attributes.
     */
    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.GRAY);
    }

    public void setIndicatorColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float cell = width / (float) DOTS;
        float maxRadius = Math.min(cell, height) / 2f;
        float phase = (SystemClock.uptimeMillis() % PERIOD_MS) / (float) PERIOD_MS;
        for (int i = 0; i < DOTS; i++) {
            float local = (phase + 1f - i / (float) DOTS) % 1f;
            float scale = 0.5f + 0.5f * (float) Math.abs(Math.cos(Math.PI * local));
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            float cy = getPaddingTop() + height / 2f;
            canvas.drawCircle(cx, cy, maxRadius * scale, paint);
        }
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
