/*
 * Lays out a fixed-size image on the left, with a title stacked above a subtitle to its right.
 * onLayout places children only from the sizes set in onMeasure, so measuring must run first. Both
 * methods read children by fixed index, so the first three children must be the image, the title
 * and the subtitle, in that order.
 */
package com.selvevik.featuremessages.ui.component.call

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class CallLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Child indexes used by both onMeasure and onLayout.
     */
    private var imageIndex = 0
    private val titleIndex = 1
    private val subtitleIndex = 2

    /**
     * UNSPECIFIED lets each text view pick its own height for its wrapped content.
     */
    private val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val image = getChildAt(imageIndex)
        // The image's layout width in pixels is used as both its exact width and its exact height,
        // so it is always square.
        val imageSpec = MeasureSpec.makeMeasureSpec(image.layoutParams.width, MeasureSpec.EXACTLY)
        image.measure(imageSpec, imageSpec)

        // Text may use at most what is left after padding and image; e.g. a 300 width, 16 padding
        // on each side and a 40 image leave 228.
        val textSpec = MeasureSpec.makeMeasureSpec(width - paddingLeft - paddingRight - image.measuredWidth, MeasureSpec.AT_MOST)

        val title = getChildAt(titleIndex)
        title.measure(textSpec, wrapSpec)
        val subtitle = getChildAt(subtitleIndex)
        subtitle.measure(textSpec, wrapSpec)

        val measuredWidth = paddingLeft + image.measuredWidth + Math.max(title.measuredWidth, subtitle.measuredWidth) + paddingRight
        // The height is the taller of the stacked texts and the image; e.g. texts of 20 and 16
        // beside a 40 image give 40.
        val measuredHeight = Math.max(title.measuredHeight + subtitle.measuredHeight, image.measuredHeight)

        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val image = getChildAt(imageIndex)
        image.layout(paddingLeft, 0, paddingLeft + image.measuredWidth, image.measuredHeight)

        val textLeft = paddingLeft + image.measuredWidth

        val title = getChildAt(titleIndex)
        title.layout(textLeft, 0, textLeft + title.measuredWidth, title.measuredHeight)
        val subtitle = getChildAt(subtitleIndex)
        // The subtitle starts where the title ends, so it sits directly below the title.
        subtitle.layout(textLeft, title.measuredHeight, textLeft + subtitle.measuredWidth, title.measuredHeight + subtitle.measuredHeight)
    }
}
