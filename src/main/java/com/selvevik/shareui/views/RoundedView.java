/*
 * A FrameLayout that clips its children and an optional background color to a rectangle whose four
 * corners each have their own radius. init reads the radii and the color from XML attributes once.
 * The setters change the radii later and call invalidate. dispatchDraw rebuilds the clipping path
 * from the current fields on every draw.
 */
package com.selvevik.shareui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selvevik.shareui.R;

public class RoundedView extends FrameLayout {

    /**
     * Corner radii are in pixels, and 0 gives a square corner.
     */
    private float topLeftCornerRadius;
    private float topRightCornerRadius;
    private float bottomLeftCornerRadius;
    private float bottomRightCornerRadius;
    private int backgroundColor;

    public RoundedView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // With null attrs, as from the one-argument constructor, every lookup falls back to its
        // default: zero radii and white.
        final TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.RoundedView, 0, 0);

        topLeftCornerRadius = a.getDimension(R.styleable.RoundedView_topLeftCornerRadius, 0f);
        topRightCornerRadius = a.getDimension(R.styleable.RoundedView_topRightCornerRadius, 0f);
        bottomLeftCornerRadius = a.getDimension(R.styleable.RoundedView_bottomLeftCornerRadius, 0f);
        bottomRightCornerRadius = a.getDimension(R.styleable.RoundedView_bottomRightCornerRadius, 0f);
        backgroundColor = a.getColor(R.styleable.RoundedView_backgroundViewColor, Color.WHITE);
        a.recycle();

        // Path clipping goes through a software layer because hardware-accelerated canvases before
        // API 18 do not support clipPath.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        // The saved count lets restoreToCount remove the clip once the children have been drawn.
        final int save = canvas.save();
        Path clippingPath = new Path();
        float[] radii = {
                topLeftCornerRadius, topLeftCornerRadius,       // Top left radius in px
                topRightCornerRadius, topRightCornerRadius,     // Top right radius in px
                bottomRightCornerRadius, bottomRightCornerRadius,       // Bottom right radius in px
                bottomLeftCornerRadius, bottomLeftCornerRadius        // Bottom left radius in px
        };
        // For a 200 x 100 view with top radii 16 and bottom radii 0, the path rounds the top two
        // corners and leaves the bottom ones square.
        clippingPath.addRoundRect(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), radii, Path.Direction.CW);
        canvas.clipPath(clippingPath);
        // White is the "no background set" default and is not drawn
        if (backgroundColor != Color.WHITE) {
            canvas.drawColor(backgroundColor);
        }
        // Children draw after the clip is set, so their content is also cut at the rounded
        // corners.
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    /**
     * All four corners become 0, giving a plain rectangle.
     */
    public void setZeroRadius() {
        setTopRadius(0f);
        setBottomRadius(0f);
    }

    public void setTopRadius(float radius) {
        setTopLeftCornerRadius(radius);
        setTopRightCornerRadius(radius);
    }

    public void setBottomRadius(float radius) {
        setBottomLeftCornerRadius(radius);
        setBottomRightCornerRadius(radius);
    }

    public void setTopLeftCornerRadius(float topLeftCornerRadius) {
        this.topLeftCornerRadius = topLeftCornerRadius;
        invalidate();
    }

    public void setTopRightCornerRadius(float topRightCornerRadius) {
        this.topRightCornerRadius = topRightCornerRadius;
        invalidate();
    }

    public void setBottomLeftCornerRadius(float bottomLeftCornerRadius) {
        this.bottomLeftCornerRadius = bottomLeftCornerRadius;
        invalidate();
    }

    public void setBottomRightCornerRadius(float bottomRightCornerRadius) {
        this.bottomRightCornerRadius = bottomRightCornerRadius;
        invalidate();
    }
}
