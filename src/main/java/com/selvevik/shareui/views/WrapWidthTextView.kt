/*
 * Measures a text view twice when its text wraps: once normally, then again capped at the width of
 * its widest line.
 */
package com.selvevik.shareui.views

import android.content.Context
import android.text.Layout
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Text view that, once its text wraps onto several lines, shrinks to its widest line instead of
 * keeping the whole width it was offered.
 */
class WrapWidthTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layout: Layout = layout ?: return
        // Single-line text already fits, and an exact width spec must be kept, so both cases keep
        // the first measure.
        if (layout.lineCount <= 1 || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY) return
        var maxLineWidth = 0f
        for (line in 0 until layout.lineCount) {
            maxLineWidth = maxOf(maxLineWidth, layout.getLineWidth(line))
        }
        // Line widths exclude padding and compound drawables, so those are added back, and ceil
        // keeps a fractional width from wrapping the line again. Example: a widest line of 180.4
        // with 16 on each side gives 213.
        val width = ceil(maxLineWidth).toInt() + compoundPaddingLeft + compoundPaddingRight
        // The second measure runs only when it narrows the view.
        if (width < measuredWidth) {
            super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                heightMeasureSpec
            )
        }
    }
}
