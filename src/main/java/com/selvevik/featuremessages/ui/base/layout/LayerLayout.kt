/*
 * Stacks all children on top of one another, each centred in this view. onMeasure takes its own
 * size straight from the incoming specs. It measures each child exactly at the width and height in
 * its layout params, so those params are read as pixel sizes. onLayout then centres every child on
 * the measured midpoint.
 */
package com.selvevik.featuremessages.ui.base.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children

open class LayerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ViewGroup(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        children.forEach {
            val childWidthSpec = MeasureSpec.makeMeasureSpec(it.layoutParams.width, MeasureSpec.EXACTLY)
            val childHeightSpec = MeasureSpec.makeMeasureSpec(it.layoutParams.height, MeasureSpec.EXACTLY)
            it.measure(childWidthSpec, childHeightSpec)
        }

        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // For example, with a 200x100 layout and a 50x30 child, the centre is (100,50) and the
        // child's bounds are (75,35)-(125,65).
        val centerWidthOffset = measuredWidth / 2
        val centerHeightOffset = measuredHeight / 2

        children.forEach {
            val viewCenterWidth = it.measuredWidth / 2
            val viewCenterHeight = it.measuredHeight / 2
            it.layout(
                    centerWidthOffset - viewCenterWidth,
                    centerHeightOffset - viewCenterHeight,
                    centerWidthOffset + viewCenterWidth,
                    centerHeightOffset + viewCenterHeight
            )
        }
    }
}
