/*
 * Defines the clickable spans for links, phone numbers, emails, members and channels in
 * pinned-message text. Each span carries either a text value or a numeric id, and its colour. On a
 * click it passes that value to the matching listener. Callers must set the right listener after
 * creating a span, or clicks do nothing.
 */
package com.ralteno.featuremessagespin.presentation.style

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Only one of the two value fields is set by each subclass below. That field decides which
 * listener onClick can reach.
 */
sealed class PinActionSpan(
    private val stringValue: String? = null,
    private val longValue: Long? = null,
    private val color: Int
) : ClickableSpan() {

    private var onStringValueClickListener: ((String) -> Unit)? = null

    private var onLongValueClickListener: ((Long) -> Unit)? = null

    fun setStringListener(listener: (String) -> Unit) {
        onStringValueClickListener = listener
    }

    fun setLongListener(listener: (Long) -> Unit) {
        onLongValueClickListener = listener
    }

    /**
     * Text-valued spans reach only the text listener, and id-valued spans only the id listener. A
     * listener of the wrong kind, or none at all, makes the click a no-op.
     */
    override fun onClick(widget: View) {
        stringValue?.let {
            onStringValueClickListener?.invoke(it)
        }
        longValue?.let {
            onLongValueClickListener?.invoke(it)
        }
    }

    /**
     * Replaces ClickableSpan's default link styling with this span's own colour and no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    /**
     * The first three kinds pass their text positionally as the text value. The last two pass
     * their id as the numeric value.
     */
    data class LinkSpan(val link: String, val color: Int) : PinActionSpan(link, color = color)

    data class PhoneSpan(val phone: String, val color: Int) : PinActionSpan(phone, color = color)

    data class EmailSpan(val email: String, val color: Int) : PinActionSpan(email, color = color)

    data class MemberSpan(val memberId: Long, val color: Int) : PinActionSpan(longValue = memberId, color = color)

    data class ChannelSpan(val channelId: Long, val color: Int) : PinActionSpan(longValue = channelId, color = color)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PinActionSpan
        if (stringValue != other.stringValue) return false
        if (longValue != other.longValue) return false
        return true
    }

    override fun hashCode(): Int {
        var result = stringValue?.hashCode() ?: 0
        result = 31 * result + (longValue?.hashCode() ?: 0)
        return result
    }
}
