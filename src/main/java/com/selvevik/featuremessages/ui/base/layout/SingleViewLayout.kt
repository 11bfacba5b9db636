/*
 * Measures and places a single child, the one at index 0: it gets the parent's full width as an
 * upper bound and unlimited height. The parent takes that width and the child's height, and
 * onLayout centres the child horizontally at the top. Any further children are never measured or
 * placed.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class SingleViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        val wSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        val hSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        // With no child, getChildAt(0) returns null and the call on it throws.
        val child = getChildAt(0)
        child.measure(wSpec, hSpec)

        val height = child.measuredHeight
        setMeasuredDimension(width, height)
    }

    // Centers the single child horizontally at the top.
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = getChildAt(0)
        // A width of 400 and a child of 300 give left 50. A child wider than the parent gets a
        // negative left.
        val left = (measuredWidth - child.measuredWidth) / 2
        val top = 0
        val right = left + child.measuredWidth
        val bBottom = top + child.measuredHeight
        child.layout(left, top, right, bBottom)
    }
}
