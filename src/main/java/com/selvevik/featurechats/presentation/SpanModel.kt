/*
 * Colors a range of a Spannable with the color from the theme attribute
 * colorTextSecondWithoutTransparency, given by a start offset and a length.
 */
package com.selvevik.featurechats.presentation

import android.content.Context
import android.text.Spannable
import android.text.style.ForegroundColorSpan

import com.selvevik.featurechats.R
import com.selvevik.shareui.getColorFromAttr

internal data class SpanModel(
    val start: Int,
    val length: Int
) {
    fun setSpan(context: Context, spannable: Spannable) {
        val span = ForegroundColorSpan(
            context.getColorFromAttr(R.attr.colorTextSecondWithoutTransparency)
        )
        // The end index is start plus length, so start 4 and length 3 colors indices 4 to 6;
        // exclusive flags leave text inserted at either edge uncolored.
        spannable.setSpan(
            span,
            start,
            this.length + start,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
