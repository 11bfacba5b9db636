/*
 * Shrinks its own measured size to a set ratio, then measures its children again to fit that size.
 */
package com.selvevik.featureMediaPreview.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Frame that fits the largest rectangle of the given width to height ratio into the space it is
 * given; with no ratio set it measures as a plain frame.
 */
class AspectRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var aspectRatio = 0f

    fun setAspectRatio(ratio: Float) {
        // Setting the same ratio again skips the relayout.
        if (ratio != aspectRatio) {
            aspectRatio = ratio
            requestLayout()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no ratio, or nothing measured, the plain frame measurement stands.
        if (aspectRatio <= 0f || measuredWidth == 0 || measuredHeight == 0) return

        var width = measuredWidth
        var height = measuredHeight
        // Too wide for the ratio, so the width shrinks: 2000 by 1000 at 1.78 becomes about 1777 by
        // 1000. Otherwise the height shrinks: 1000 by 1000 becomes 1000 by about 562.
        if (width.toFloat() / height > aspectRatio) {
            width = (height * aspectRatio).toInt()
        } else {
            height = (width / aspectRatio).toInt()
        }
        // The second measurement is needed so the children are laid out in the fitted size, not
        // the first one.
        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
