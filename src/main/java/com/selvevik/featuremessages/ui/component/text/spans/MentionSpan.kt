package com.selvevik.featuremessages.ui.component.text.spans

import android.text.TextPaint
import android.text.style.CharacterStyle

/**
 * Look of a mention: the mention colour in bold.
 */
class MentionSpan(private val color: Int) : CharacterStyle() {

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isFakeBoldText = true
    }
}
