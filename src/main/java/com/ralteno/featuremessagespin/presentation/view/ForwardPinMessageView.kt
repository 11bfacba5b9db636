/*
 * A secondary-styled text label with a leading forward icon, showing who a pinned message was
 * forwarded from. It is hidden when there is no forward data. The sender's name is styled within
 * the label, and tapping it reports the sender's user id.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinForwardUIModel
import com.selvevik.core.utils.styleSpan
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp
import com.selvevik.shareui.utils.ColorUtils

class ForwardPinMessageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    init {
        compoundDrawablePadding = 4.getDp()
        setTextColor(context.getColorFromAttr(R.attr.colorTextSecond))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        typeface = Typeface.SANS_SERIF
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_forward_16, 0, 0, 0)
        // Tints the forward icon with the theme's secondary icon colour so it does not keep the
        // drawable's own colours.
        compoundDrawableTintList = ColorStateList.valueOf(context.getColorFromAttr(R.attr.colorIconSecondary))
    }

    var onForwardUserListener: ((Long) -> Unit)? = null

    /**
     * A null model hides the view with GONE and leaves any earlier click listener in place.
     */
    fun bindUI(uiModel: PinForwardUIModel?) {
        uiModel?.let {
            // Only the full-name part of the formatted string gets the medium typeface and a
            // colour picked per user id through ColorUtils.
            text = context.getString(R.string.mobile_chats_from, uiModel.fullName).styleSpan(
                uiModel.fullName,
                "sans-serif-medium",
                context.getColorFromAttr(ColorUtils.getAttrColorById(uiModel.userId))
            )
            setOnClickListener {
                onForwardUserListener?.invoke(uiModel.userId)
            }
            visibility = View.VISIBLE
        } ?: run {
            visibility = View.GONE
        }
    }
}
