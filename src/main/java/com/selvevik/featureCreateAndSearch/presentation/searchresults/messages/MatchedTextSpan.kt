/*
 * Paints the query's match inside a message preview by overriding the background and text colours
 * of the run of text it covers.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Look of the part of a found message that matches the query: the text colour on a highlight
 * background.
 */
class MatchedTextSpan(
    private val backgroundColor: Int,
    private val textColor: Int
) : CharacterStyle() {

    /**
     * Only paint colours change, never metrics, so applying the span needs a redraw but no new
     * layout.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.bgColor = backgroundColor
        ds.color = textColor
    }
}
