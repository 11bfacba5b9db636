/*
 * Runs 200 ms size animations by rewriting a view's layout params on each frame, plus a rotation
 * through the view's property animator. Expanding measures the view first to learn its target
 * size. Collapsing starts from the last measured size.
 */
package com.selvevik.shareui.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expands and collapses views by animating their height or width, and turns views to an angle.
 */
object ViewAnimationUtils {

    private const val DURATION = 200L

    fun rotationView(view: View, degrees: Int) {
        view.animate().rotation(degrees.toFloat()).setDuration(DURATION).start()
    }

    /**
     * Shows the view and grows its height from 0 to the height it wraps to.
     */
    fun expand(view: View) {
        // The width is fixed to the parent's width so the content wraps as it will in place, and
        // the height is left free to get the full content height. With no parent, a width of 0 is
        // used.
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as? View)?.width ?: 0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        animateSize(view, vertical = true, from = 0, to = view.measuredHeight, goneAtEnd = false)
    }

    /**
     * Shrinks the height to 0, then hides the view.
     */
    fun collapse(view: View) {
        // Starts from measuredHeight, which holds the size from the view's last measure pass.
        animateSize(view, vertical = true, from = view.measuredHeight, to = 0, goneAtEnd = true)
    }

    fun expandHorizontally(view: View) {
        // The height is kept at the current height and the width is left free, which gives the
        // content's natural width.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
        )
        animateSize(view, vertical = false, from = 0, to = view.measuredWidth, goneAtEnd = false)
    }

    fun collapseHorizontally(view: View) {
        animateSize(view, vertical = false, from = view.measuredWidth, to = 0, goneAtEnd = true)
    }

    private fun animateSize(view: View, vertical: Boolean, from: Int, to: Int, goneAtEnd: Boolean) {
        // Cancels a running size animation, so it stops setting sizes over the new start size.
        view.clearAnimation()
        setSize(view, vertical, from)
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime >= 1f) {
                    // On expand, the final size is WRAP_CONTENT rather than the measured number,
                    // so the view can still resize later. On collapse, the size stays at 0 and the
                    // view is then hidden.
                    setSize(view, vertical, if (goneAtEnd) to else ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (goneAtEnd) view.visibility = View.GONE
                } else {
                    // Example: animating from 0 to 300 sets 150 at interpolatedTime 0.5.
                    setSize(view, vertical, from + ((to - from) * interpolatedTime).toInt())
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        animation.duration = DURATION
        view.startAnimation(animation)
    }

    private fun setSize(view: View, vertical: Boolean, size: Int) {
        // Does nothing for a view that has no layout params yet.
        val params = view.layoutParams ?: return
        if (vertical) params.height = size else params.width = size
        view.layoutParams = params
    }
}
