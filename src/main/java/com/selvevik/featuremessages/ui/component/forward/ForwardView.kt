/*
 * Shows a single-line text view for a forwarded message's header. The init block sets fixed
 * padding, a secondary text colour, a 13sp size and a tinted forward icon at the start. setForward
 * then fills in the sender-specific text.
 */
package com.selvevik.featuremessages.ui.component.forward

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.selvevik.core.utils.styleSpan
import com.selvevik.featuremessages.R
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.dp

class ForwardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Horizontal padding only, with no vertical padding.
        setPadding(12.dp, 0, 12.dp, 0)
        compoundDrawablePadding = 4.dp

        setTextColor(context.getColorFromAttr(R.attr.colorTextSecond))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        typeface = Typeface.SANS_SERIF

        // The icon sits on the start side, and the tint list overrides its own colours.
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_forward_16, 0, 0, 0)
        compoundDrawableTintList =
            ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorIconSecondary))
    }

    fun setForward(forward: ForwardUIModel) {
        // The display name is put into the localized "from" string.
        val from = context.getString(R.string.mobile_chats_from, forward.fromUserName.text)
        val userName = forward.fromUserName.text
        // The sender name within that string gets a medium font family and the sender's own colour
        // attribute.
        text = from.styleSpan(
            userName,
            "sans-serif-medium",
            context.getColorFromAttr(forward.fromUserName.colorAttr),
        )
    }
}
