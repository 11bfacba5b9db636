/*
 * Shows one call event in a chat bubble as a tinted title, a subtitle and a tinted status icon.
 * setCall passes the model to buildCallBubbleState, which picks the string, drawable and theme
 * attributes from the call status, from whether the current user started the call and, for
 * finished calls, from whether the chat is one-to-one. It then resolves those attributes to colors
 * and packs everything into a CallBubbleState that setCall copies onto the inflated views.
 * formatDuration supplies the duration text for finished calls only.
 */
package com.selvevik.featuremessages.ui.component.call

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvevik.featuremessages.R
import com.selvevik.featuremessages.databinding.ViewCallBinding
import com.selvevik.featuremessages.presentation.getDateString
import com.selvevik.shareui.dp
import com.selvevik.shareui.getColorFromAttr

class CallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CallLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent places the binding's views directly inside the
     * CallLayout.
     */
    private val binding = ViewCallBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        setPadding(12.dp, 0, 12.dp, 0)
        // The status image is clipped to its outline, so its shape, not its bounds, limits the
        // drawn icon.
        binding.ivImageStatus.clipToOutline = true
    }

    /**
     * Sets every bound field on each call, so a recycled view keeps nothing from the previous
     * call.
     */
    fun setCall(call: CallUIModel, isP2PChat: Boolean) {
        with(buildCallBubbleState(call, context, isP2PChat)) {
            binding.tvTitle.setText(title)
            binding.tvTitle.setTextColor(titleTint)
            binding.tvSubtitle.text = subtitle
            binding.ivImageStatus.setImageResource(icon)
            binding.ivImageStatus.imageTintList = iconTint
        }
    }

    @Suppress("LongMethod")
    private fun buildCallBubbleState(
        call: CallUIModel,
        context: Context,
        isP2P: Boolean,
    ): CallBubbleState {
        val title: Int
        val subtitle: String
        val icon: Int
        val colorIcon: Int
        val colorText: Int
        // Each branch assigns all five values, so the when must cover every status for the vals to
        // be definitely assigned.
        when (call.status) {
            CallUIModel.Status.FINISHED -> {
                title = if (isP2P) R.string.mobile_call_message_ended else R.string.mobile_call_message_group_ended
                subtitle = "${context.getDateString(call.dateInMillis)}, ${
                    formatDuration(context, call.duration)
                }"
                icon = R.drawable.ic_call_ended
                colorIcon = R.attr.colorIconSecondary
                colorText = R.attr.colorTextBase
            }

            CallUIModel.Status.CANCELLED -> {
                // The caller who cancelled sees a neutral cancelled entry, while the other side
                // sees it as missed in the danger color.
                title = if (call.callInitiatorIsMe) R.string.mobile_call_message_cancelled else R.string.mobile_call_message_missed
                subtitle = context.getDateString(call.dateInMillis)
                icon = if (call.callInitiatorIsMe) R.drawable.ic_call_ended else R.drawable.ic_call_missed
                colorIcon = if (call.callInitiatorIsMe) R.attr.colorIconSecondary else R.attr.colorSystemDanger
                colorText = if (call.callInitiatorIsMe) R.attr.colorTextBase else R.attr.colorSystemDanger
            }

            CallUIModel.Status.CANCELLED_BY_TIMEOUT -> {
                title = if (call.callInitiatorIsMe) R.string.mobile_call_message_outgoing else R.string.mobile_call_message_missed
                subtitle = context.getDateString(call.dateInMillis)
                icon = if (call.callInitiatorIsMe) R.drawable.ic_call_ended else R.drawable.ic_call_missed
                colorIcon = if (call.callInitiatorIsMe) R.attr.colorIconSecondary else R.attr.colorSystemDanger
                colorText = if (call.callInitiatorIsMe) R.attr.colorTextBase else R.attr.colorSystemDanger
            }

            CallUIModel.Status.REJECTED -> {
                title = if (call.callInitiatorIsMe) R.string.mobile_call_message_outgoing else R.string.mobile_call_message_rejected
                subtitle = context.getDateString(call.dateInMillis)
                // Here the initiator gets the missed icon with a neutral tint, and the other side
                // gets the ended icon in the danger color.
                icon = if (call.callInitiatorIsMe) R.drawable.ic_call_missed else R.drawable.ic_call_ended
                colorIcon = if (call.callInitiatorIsMe) R.attr.colorIconSecondary else R.attr.colorSystemDanger
                colorText = if (call.callInitiatorIsMe) R.attr.colorTextBase else R.attr.colorSystemDanger
            }
        }
        // Colors are read from the current theme at bind time, so the bubble follows theme
        // changes.
        val titleTint = context.getColorFromAttr(colorText)
        val iconTint = ColorStateList.valueOf(context.getColorFromAttr(colorIcon))
        return CallBubbleState(title, titleTint, subtitle, icon, iconTint)
    }

    private fun formatDuration(context: Context, durationInMillis: Long): String {
        // Integer division drops remainders: 125000 ms gives 125 s, which is 2 min and 5 s, and
        // only "2 min" is shown, while 45000 ms gives 0 min and shows 45 seconds.
        val totalSeconds = durationInMillis / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return if (minutes > 0) {
            context.getString(R.string.mobile_call_message_duration_n_min, minutes)
        } else {
            context.getString(R.string.mobile_call_message_duration_n_sec, seconds)
        }
    }

    /**
     * Holds resolved resources and colors, so the views can be set without further lookups.
     */
    private data class CallBubbleState(
        @StringRes val title: Int,
        @ColorInt val titleTint: Int,
        val subtitle: String,
        @DrawableRes val icon: Int,
        val iconTint: ColorStateList,
    )
}
