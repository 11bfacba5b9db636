/*
 * Turns a CounterUiModel into badge text through badgeText, then picks the background and tint
 * from that result.
 */
package com.selvevik.shareui.views.counterview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selvevik.shareui.R
import com.selvevik.shareui.getColorFromAttr

/**
 * Unread badge of a chat row. Counts above 99 show as "99+", a mention adds "@" in front, and a
 * muted chat gets the disabled colour. With nothing unread the badge is empty and draws nothing,
 * so the row may keep it visible.
 */
class CounterBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), BindUI<CounterUiModel> {

    init {
        gravity = Gravity.CENTER
        // The text colour is fixed at construction, and bindUI only changes the background tint.
        setTextColor(context.getColorFromAttr(R.attr.colorMiscWhite))
    }

    override fun bindUI(uiData: CounterUiModel?) {
        val badge = badgeText(uiData)
        text = badge
        if (badge.isEmpty()) {
            background = null
        } else {
            background = ContextCompat.getDrawable(context, R.drawable.background_counter_badge)
            // The tint comes from theme attributes: the disabled colour for a muted chat, and the
            // primary colour otherwise, including when mute is not true.
            backgroundTintList = ColorStateList.valueOf(
                context.getColorFromAttr(
                    if (uiData?.mute == true) R.attr.colorTextDisable else R.attr.colorPrimaryDefault
                )
            )
        }
    }

    companion object {
        private const val MAX_SHOWN = 99

        internal fun badgeText(uiData: CounterUiModel?): String {
            val count = uiData?.counter ?: 0
            // A mention without unread messages still shows nothing, because this check comes
            // first.
            if (count <= 0) return ""
            val number = if (count > MAX_SHOWN) "$MAX_SHOWN+" else count.toString()
            return if (uiData?.mention == true) "@$number" else number
        }
    }
}
