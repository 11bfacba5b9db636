/*
 * Measures, places and draws a reply preview: a vertical line at the left padding, then an
 * optional image, then a title stacked above a subtitle. Children are read by fixed index, so they
 * must be added as image, title, subtitle. onMeasure stores the image size in imageWidth and
 * imageHeight, and onLayout reads those values back. Layout therefore depends on the values from
 * the latest measure pass.
 */
package com.selvevik.featuremessages.ui.component.reply

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.shareui.getColorFromAttr

open class ReplyLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private val imageIndex = 0
    private val titleIndex = 1
    private val subtitleIndex = 2

    /**
     * Set only in onMeasure. Both are zero when the image is GONE, so the text then starts right
     * after the line.
     */
    private var imageWidth = 0
    private var imageHeight = 0

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorMiscBasic30)
    }

    /**
     * The image and texts begin this far right of the left padding, leaving room for the drawn
     * line.
     */
    private val contentLeftOffset =
        MessageMeasures.VERTICAL_LINE_WIDTH + MessageMeasures.LINK_CONTENT_TOP_OFFSET

    private val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    init {
        // ViewGroup skips onDraw by default, and without this call the vertical line would never
        // be painted.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        with(MeasureSpec.getSize(widthSpec)) {
            with(getChildAt(imageIndex)) {
                if (visibility != GONE) {
                    // The same exact spec is used for both dimensions, so the image is measured as
                    // a square sized from its layout width.
                    MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY).also { sizeSpec ->
                        measure(sizeSpec, sizeSpec)
                    }
                    // image has a MessageMeasures.REPLY_SPACING_BETWEEN_IMAGE_AND_TEXT padding
                    imageWidth = measuredWidth + MessageMeasures.REPLY_SPACING_BETWEEN_IMAGE_AND_TEXT
                    imageHeight = measuredHeight
                } else {
                    imageWidth = 0
                    imageHeight = 0
                }
            }

            // The texts get whatever width is left. For example, with width 300, paddings of 10,
            // imageWidth 40 and contentLeftOffset 6, each text may take at most 234.
            MeasureSpec.makeMeasureSpec(
                this - paddingLeft - paddingRight - imageWidth - contentLeftOffset,
                MeasureSpec.AT_MOST,
            ).also { textMaxSize ->
                with(getChildAt(titleIndex)) {
                    // The height is unspecified, so each text takes the height its wrapped content
                    // needs.
                    measure(textMaxSize, wrapSpec)
                }
                with(getChildAt(subtitleIndex)) {
                    measure(textMaxSize, wrapSpec)
                }
            }
        }

        // The height is the taller of the two stacked texts and the image. Padding is added to the
        // width only.
        setMeasuredDimension(
            // max{childs.measuredWidth} + contentLeftOffset + imageWidth
            paddingLeft + contentLeftOffset + imageWidth + maxOf(
                getChildAt(titleIndex).measuredWidth,
                getChildAt(subtitleIndex).measuredWidth,
            ) + paddingRight,
            maxOf(
                // sum{childs.measuredHeight}
                getChildAt(titleIndex).measuredHeight + getChildAt(subtitleIndex).measuredHeight,
                imageHeight,
            ),
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        with(paddingLeft + contentLeftOffset) imageStart@{
            with(getChildAt(imageIndex)) {
                if (visibility != GONE) {
                    // The image is pinned to the top, at the same horizontal start the texts would
                    // use if it were hidden.
                    layout(this@imageStart, 0, this@imageStart + measuredWidth, measuredHeight)
                }
            }

            // imageWidth already includes the spacing after the image, so the texts start past
            // that gap.
            with(this + imageWidth) textStart@{
                with(getChildAt(titleIndex)) {
                    layout(this@textStart, 0, this@textStart + measuredWidth, measuredHeight)
                }

                // The subtitle sits directly below the title, with no gap.
                with(getChildAt(subtitleIndex)) {
                    layout(
                        this@textStart,
                        getChildAt(titleIndex).measuredHeight,
                        this@textStart + measuredWidth,
                        getChildAt(titleIndex).measuredHeight + measuredHeight,
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The line runs the full measured height, VERTICAL_LINE_WIDTH wide, starting at the left
        // padding.
        canvas.drawRect(
            paddingLeft.toFloat(),
            0f,
            paddingLeft + MessageMeasures.VERTICAL_LINE_WIDTH.toFloat(),
            measuredHeight.toFloat(),
            linePaint,
        )
    }
}
