package com.selvevik.featuremessages.ui.list.animation

import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/**
 * Easing along the cubic Bezier curve from (0, 0) to (1, 1) with the control points (x1, y1) and
 * (x2, y2).
 */
class CubicBezierInterpolator(x1: Float, y1: Float, x2: Float, y2: Float) : Interpolator {

    private val curve = PathInterpolator(x1, y1, x2, y2)

    override fun getInterpolation(input: Float): Float = curve.getInterpolation(input)

    companion object {
        val DEFAULT = CubicBezierInterpolator(0.25f, 0.1f, 0.25f, 1f)
    }
}
