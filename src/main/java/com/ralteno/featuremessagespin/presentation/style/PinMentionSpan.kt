/*
 * A CharacterStyle that changes only how the covered text is painted, setting the given colour and
 * fake bold, with no metric change.
 */
package com.ralteno.featuremessagespin.presentation.style

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Look of a mention or channel in a pinned message: the base colour in bold.
 */
class PinMentionSpan(private val color: Int) : CharacterStyle() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isFakeBoldText = true
    }
}
