/*
 * Arranges a link preview from four children found by fixed index (domain, title, description,
 * image) and stacks them vertically to the right of a vertical line drawn in onDraw. When the
 * image is visible, the text is measured to the full content width. The image is then as tall as
 * that width when square, or half of it when landscape. Without an image, children are measured
 * AT_MOST and the view shrinks to its widest text child. The child order must match the indices,
 * and child 3 must be a LinkImageView.
 */
package com.selvevik.featuremessages.ui.component.link

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.core.view.isGone

import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.ui.base.MessageMeasures
import com.selvevik.shareui.getColorFromAttr

open class LinkLayout : ViewGroup {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private companion object {
        // Sentinel that the _minWidth setter treats as "reset to 0" instead of a width.
        const val RESET_MIN_WIDTH = -1
    }

    // Grows to the widest value assigned; RESET_MIN_WIDTH sets it back to 0
    private var _minWidth = 0
        set(value) {
            // Example: after a reset to 0, assigning 120 and then 90 leaves 120.
            field = if (value != RESET_MIN_WIDTH) maxOf(value, field) else 0
        }
    private var _minHeight = 0

    private var domainIndex = 0
    private val titleIndex = 1
    private val descriptionIndex = 2
    private val imageIndex = 3

    /**
     * Horizontal space kept left of the content for the vertical line plus a gap.
     */
    private val contentLeftOffset =
        (MessageMeasures.VERTICAL_LINE_WIDTH + MessageMeasures.LINK_CONTENT_TOP_OFFSET)

    /**
     * Lets each child take its natural height.
     */
    private val wrapSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

    private val linePaint = Paint().apply {
        isAntiAlias = true
        color = context.getColorFromAttr(R.attr.colorMiscBasic30)
    }

    init {
        // A ViewGroup skips onDraw by default; without this the vertical line would never be
        // drawn.
        setWillNotDraw(false)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Must be reset on every pass because the width setter only grows.
        _minWidth = RESET_MIN_WIDTH
        _minHeight = 0

        // Example: spec size 300, padding 8 on each side, offset 12 gives a content width of 272.
        val contentExactWidth =
            MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight - contentLeftOffset
        val exactWidthSpec = MeasureSpec.makeMeasureSpec(
            contentExactWidth,
            MeasureSpec.EXACTLY
        )

        // This cast fails if the child at imageIndex is not a LinkImageView.
        val image = getChildAt(imageIndex) as LinkImageView

        if (!image.isGone) {
            // With an image, the width is the full available width whatever the text needs.
            _minWidth = contentExactWidth

            // Measure domain
            getChildAt(domainIndex).let { domain ->
                domain.measure(exactWidthSpec, wrapSpec)
                _minHeight += domain.measuredHeight
            }

            // Measure title
            getChildAt(titleIndex).let { title ->
                title.measure(exactWidthSpec, wrapSpec)
                _minHeight += title.measuredHeight
            }

            // Measure description
            getChildAt(descriptionIndex).let { description ->
                if (!description.isGone) {
                    description.measure(exactWidthSpec, wrapSpec)
                    // The description spacing is counted only when the description is shown,
                    // matching onLayout.
                    _minHeight += description.measuredHeight + MessageMeasures.LINK_SPACING_BETWEEN_DESCRIPTION_AND_TITLE
                }
            }

            var exactImageWidth = contentExactWidth

            when (image.shape) {
                LinkImageView.Shape.LANDSCAPE -> {
                    // Landscape halves the height, so 272 wide gives 136 tall; square keeps 272.
                    exactImageWidth /= 2
                }

                LinkImageView.Shape.SQUARE -> Unit
            }

            // Measure image
            image.measure(
                exactWidthSpec,
                MeasureSpec.makeMeasureSpec(exactImageWidth, MeasureSpec.EXACTLY)
            )
            // The image's top offset is added with its height, as onLayout inserts it.
            _minHeight += image.measuredHeight + MessageMeasures.LINK_IMAGE_TOP_OFFSET

            _minHeight += MessageMeasures.LINK_CONTENT_BOTTOM_OFFSET

        } else {

            // Same available width as above, but AT_MOST lets short text report a narrower width.
            val wrapExactWidth =
                MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight - contentLeftOffset

            val exactWidthSpec = MeasureSpec.makeMeasureSpec(
                wrapExactWidth,
                MeasureSpec.AT_MOST
            )

            // Measure domain
            getChildAt(domainIndex).let { domain ->
                domain.measure(exactWidthSpec, wrapSpec)
                // Through the setter, the final width is the largest of the domain, title and
                // visible description widths.
                _minWidth = domain.measuredWidth
                _minHeight += domain.measuredHeight
            }

            // Measure title
            getChildAt(titleIndex).let { title ->
                title.measure(exactWidthSpec, wrapSpec)
                _minWidth = title.measuredWidth
                _minHeight += title.measuredHeight
            }

            // Measure description
            getChildAt(descriptionIndex).let { description ->
                if (!description.isGone) {
                    description.measure(exactWidthSpec, wrapSpec)
                    _minWidth = description.measuredWidth
                    _minHeight += description.measuredHeight + MessageMeasures.LINK_SPACING_BETWEEN_DESCRIPTION_AND_TITLE
                    // In this branch the bottom offset is added only when a description is
                    // visible.
                    _minHeight += MessageMeasures.LINK_CONTENT_BOTTOM_OFFSET
                }
            }
        }

        // The domain-to-title spacing is added once here because onLayout always inserts it.
        setMeasuredDimension(
            _minWidth + paddingLeft + paddingRight + contentLeftOffset,
            _minHeight + MessageMeasures.LINK_SPACING_BETWEEN_DOMAIN_AND_TITLE
        )
    }

    /**
     * Uses only measured sizes and padding; the bounds passed in are not read, and positions are
     * relative to this view.
     */
    override fun onLayout(changed: Boolean, parentLeft: Int, l: Int, r: Int, b: Int) {
        val left = paddingLeft + contentLeftOffset

        // Layout domain
        var top = 0
        getChildAt(domainIndex).let { domain ->
            top += domain.measuredHeight
            // The domain sits at top 0 with no top padding.
            domain.layout(left, 0, left + domain.measuredWidth, top)
        }

        // Layout title
        getChildAt(titleIndex).let { title ->
            top += MessageMeasures.LINK_SPACING_BETWEEN_DOMAIN_AND_TITLE
            val bottom = top + title.measuredHeight
            title.layout(left, top, left + title.measuredWidth, bottom)
            top = bottom
        }

        // Layout description
        getChildAt(descriptionIndex).let { description ->
            if (!description.isGone) {
                top += MessageMeasures.LINK_SPACING_BETWEEN_DESCRIPTION_AND_TITLE
                val bottom = top + description.measuredHeight
                description.layout(left, top, left + description.measuredWidth, bottom)
                top = bottom
            }
        }

        // Layout image
        getChildAt(imageIndex).let { image ->
            if (!image.isGone) {
                top += MessageMeasures.LINK_IMAGE_TOP_OFFSET
                val bottom = top + image.measuredHeight
                // The image is left-aligned with the text at the same left edge.
                image.layout(left, top, left + image.measuredWidth, bottom)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The line starts at the left padding and spans the view's full measured height.
        canvas.drawRect(
            paddingLeft.toFloat(),
            0F,
            paddingLeft + MessageMeasures.VERTICAL_LINE_WIDTH.toFloat(),
            measuredHeight.toFloat(),
            linePaint
        )
    }
}
