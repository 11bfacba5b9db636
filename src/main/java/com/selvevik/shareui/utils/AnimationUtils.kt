/*
 * Swaps an ImageView's bitmap between two animations. startChangeBitmapAnimation plays animOut,
 * sets the new bitmap when it ends, then plays animIn. AnimationUtils builds a matching pair of
 * centre-pivoted scale animations, one shrinking to zero and one growing back, that can be passed
 * as animOut and animIn.
 */
package com.selvevik.shareui.utils

import android.graphics.Bitmap
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView

fun ImageView.startChangeBitmapAnimation(
    bitmap: Bitmap,
    animOut: Animation,
    animIn: Animation
) {
    // An Animation holds one listener, so this replaces any listener animOut already had,
    // including one set by an earlier call with the same instance.
    animOut.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationEnd(animation: Animation) {
            // The bitmap changes only after animOut has finished, so with the scale-out animation
            // the swap happens while the view is at zero size.
            setImageBitmap(bitmap)
            // The empty listener replaces any listener that animIn kept from an earlier use.
            animIn.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {}
            })
            startAnimation(animIn)
        }

        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    })
    startAnimation(animOut)
}

object AnimationUtils {

    /**
     * Shrinks the view around its centre to nothing in the given number of milliseconds.
     */
    fun scaleAnimationOut(duration: Long): Animation = scale(1f, 0f, duration)

    /**
     * Grows the view around its centre from nothing to full size.
     */
    fun scaleAnimationIn(duration: Long): Animation = scale(0f, 1f, duration)

    /**
     * Both axes use the same from and to values, and the 0.5 pivots relative to the view's own
     * size keep the scaling centred.
     */
    private fun scale(from: Float, to: Float, duration: Long): Animation =
        ScaleAnimation(
            from, to, from, to,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            this.duration = duration
            // fillAfter keeps the final scale after the animation ends, so a scaled-out view stays
            // at zero size until animIn starts.
            fillAfter = true
        }
}
