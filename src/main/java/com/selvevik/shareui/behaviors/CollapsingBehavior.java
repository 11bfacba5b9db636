/*
 * Moves a view inside a CoordinatorLayout from its starting place toward the bounds of a target
 * view as an AppBarLayout scrolls away, and can also resize or scale it. Each time the app bar
 * moves, onDependentViewChanged calls setup. On its first call only, setup records the child's
 * starting x, y, width and height and the target's position summed up to the parent. The app bar
 * offset then becomes a progress fraction, and ond interpolates every value between start and
 * target by that fraction. ond can be called directly, but it does nothing until setup has run
 * once.
 */
package com.selvevik.shareui.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.shareui.R;

public class CollapsingBehavior extends CoordinatorLayout.Behavior<View> {
    /**
     * These four constants index the four slots of mView and mTarget.
     */
    private static final int X = 0;
    private static final int Y = 1;
    private static final int WIDTH = 2;
    private static final int HEIGHT = 3;

    private View child;
    private int mTargetId;
    private int[] mView; // x, y, width, height
    private int[] mTarget; // x, y, width, height
    /**
     * When scalable is true, size changes use setScaleX/setScaleY instead of layout params. When
     * ignoreSize is true, only the position moves.
     */
    private boolean scalable;
    private boolean ignoreSize;
    /**
     * These are optional fixed target sizes; when one is null, setup reads that size from the
     * target view.
     */
    private Integer width;
    private Integer height;

    public CollapsingBehavior(int targetId) {
        mTargetId = targetId;
    }

    public CollapsingBehavior(int targetId, boolean scalable, boolean ignoreSize, Integer width, Integer height) {
        mTargetId = targetId;
        this.scalable = scalable;
        this.ignoreSize = ignoreSize;
        this.width = width;
        this.height = height;
    }

    /**
     * When built from XML, only the target id is read, so scalable and ignoreSize stay false,
     * width and height stay null, and size changes go through layout params. A missing or zero id
     * throws at construction.
     */
    public CollapsingBehavior(Context context, AttributeSet attributes) {
        if (attributes != null) {
            TypedArray array = context.obtainStyledAttributes(attributes, R.styleable.CollapsingBehavior);
            mTargetId = array.getResourceId(R.styleable.CollapsingBehavior_collapsedTarget, 0);
            array.recycle();
        }

        if (mTargetId == 0) {
            throw new IllegalStateException(
                    "collapsedTarget attribute not specified on view for behavior");
        }
    }

    @Override
    public boolean layoutDependsOn(
            @NonNull CoordinatorLayout parent,
            @NonNull View child,
            @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(
            @NonNull CoordinatorLayout parent,
            @NonNull View child, View dependency) {
        setup(parent, child);

        this.child = child;

        AppBarLayout appBarLayout = (AppBarLayout) dependency;
        int scrollRange = appBarLayout.getTotalScrollRange();
        // The app bar at y 0 gives progress 0; at y -200 with a scroll range of 200 it gives 1; at
        // y -100 it gives 0.5.
        float progress = -appBarLayout.getY() / scrollRange;
        ond(progress);

        return true;
    }

    /**
     * Each value is start + (int)((target - start) * progress); for example, x moving from 100
     * toward 20 at progress 0.5 gives 100 + (int)(-40) = 60.
     */
    public void ond(float progress) {
        if (mTarget == null) {
            return;
        }

        View view = child;
        if (view == null) {
            return;
        }

        if (!ignoreSize) {
            if (scalable) {
                // The scale follows height alone and is applied to both axes: a height of 100
                // moving toward 50 at 0.5 gives 75, which is a scale of 0.75.
                int newHeight = mView[HEIGHT] + (int) ((mTarget[HEIGHT] - mView[HEIGHT]) * progress);
                float scale = (float) newHeight / (float) mView[HEIGHT];

                view.setScaleX(scale);
                view.setScaleY(scale);
            } else {
                CoordinatorLayout.LayoutParams layoutParams =
                        (CoordinatorLayout.LayoutParams) view.getLayoutParams();

                // A target width or height of zero leaves that dimension of the layout params
                // untouched.
                if (mTarget[WIDTH] != 0) {
                    layoutParams.width = mView[WIDTH] + (int) ((mTarget[WIDTH] - mView[WIDTH]) * progress);
                }
                if (mTarget[HEIGHT] != 0) {
                    layoutParams.height = mView[HEIGHT] + (int) ((mTarget[HEIGHT] - mView[HEIGHT]) * progress);
                }

                view.setLayoutParams(layoutParams);
            }
        }

        int left = mView[X] + (int) ((mTarget[X] - mView[X]) * progress);
        int top = mView[Y] + (int) ((mTarget[Y] - mView[Y]) * progress);
        view.setX(left);
        view.setY(top);
    }

    /**
     * Later calls return at the first check, so start and target values stay as first measured,
     * and later layout changes of the child or target are not picked up.
     */
    private void setup(CoordinatorLayout parent, View child) {
        if (mView != null) {
            return;
        }
        // A top-left pivot keeps the scaled view's corner at the point placed by setX/setY.
        if (scalable) {
            child.setPivotY(0f);
            child.setPivotX(0f);
        }

        mView = new int[4];
        mTarget = new int[4];

        mView[X] = (int) child.getX();
        mView[Y] = (int) child.getY();
        mView[WIDTH] = child.getWidth();
        mView[HEIGHT] = child.getHeight();

        View target = parent.findViewById(mTargetId);
        if (target == null) {
            throw new IllegalStateException("target view not found");
        }
        if (width != null) {
            mTarget[WIDTH] += width;
        } else {
            mTarget[WIDTH] += target.getWidth();
        }
        if (height != null) {
            mTarget[HEIGHT] += height;
        } else {
            mTarget[HEIGHT] += target.getHeight();
        }

        // Adding up each ancestor's x and y gives the target's offset within parent; the target
        // must sit inside parent for this walk to stop.
        while (target != parent) {
            mTarget[X] += (int) target.getX();
            mTarget[Y] += (int) target.getY();
            target = (View) target.getParent();
        }
    }
}
