/*
 * A clickable text span that carries one payload, either a string (link, phone or email) or a long
 * (member or channel id), which its five data subclasses fill in. A click is passed to the
 * listener that matches the payload. Callers must attach that listener with setStringListener or
 * setLongListener before the click, or the click does nothing. The span also paints its text in
 * the given color without the default underline.
 */
package com.selvevik.featuremessages.ui.component.text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

sealed class ActionSpan(
    private val stringValue: String? = null,
    private val longValue: Long? = null,
    private val color: Int
) : ClickableSpan() {

    /**
     * Receives the string payload on click and stays null until setStringListener is called.
     */
    private var onStringValueClickListener: ((link: String) -> Unit)? = null

    /**
     * Receives the long payload on click and stays null until setLongListener is called.
     */
    private var onLongValueClickListener: ((longValue: Long) -> Unit)? = null

    /**
     * Set for handling string values clicks: email, phone, link
     */
    fun setStringListener(listener: (link: String) -> Unit) {
        onStringValueClickListener = listener
    }

    /**
     * Set for handling long values clicks: memberId, channelId
     */
    fun setLongListener(listener: (longValue: Long) -> Unit) {
        onLongValueClickListener = listener
    }

    /**
     * Each subclass sets only one payload, so only one of these two calls can fire; a null payload
     * or an unset listener skips its call.
     */
    override fun onClick(widget: View) {
        stringValue?.let { onStringValueClickListener?.invoke(it) }
        longValue?.let { onLongValueClickListener?.invoke(it) }
    }

    /**
     * super is not called, so the default link color and underline of ClickableSpan are replaced
     * by the given color and no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

    /**
     * Compares the runtime class and both payloads but not the color, so two spans that differ
     * only in color count as equal here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActionSpan

        if (stringValue != other.stringValue) return false
        if (longValue != other.longValue) return false

        return true
    }

    override fun hashCode(): Int {
        // With stringValue null and longValue 5, this gives 31 * 0 + 5 = 5.
        var result = stringValue?.hashCode() ?: 0
        result = 31 * result + (longValue?.hashCode() ?: 0)
        return result
    }

    data class LinkSpan(val link: String, val color: Int) : ActionSpan(stringValue = link, color = color)

    data class PhoneSpan(val phone: String, val color: Int) : ActionSpan(stringValue = phone, color = color)

    data class EmailSpan(val email: String, val color: Int) : ActionSpan(stringValue = email, color = color)

    data class MemberSpan(val memberId: Long, val color: Int) : ActionSpan(longValue = memberId, color = color)

    data class ChannelSpan(val channelId: Long, val color: Int) : ActionSpan(longValue = channelId, color = color)
}
