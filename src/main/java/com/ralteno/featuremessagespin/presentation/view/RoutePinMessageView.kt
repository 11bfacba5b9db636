/*
 * Shows a fixed, styled "go to message" text action. When clicked, it passes the bound message's
 * four identifiers to a callback. The look is set once at construction, and bindUI only swaps the
 * click listener.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinRouteUIModel
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getDp

class RoutePinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Left null, clicks do nothing; the arguments are passed in the order declared here.
     */
    var onGoToMessageClick: ((

        /** Id messages in counter.*/
        internalCounterId: Long,

        /** Id messages in database of this device.*/
        internalMessageId: Long,

        /** Message id from server.*/
        serverMessageId: Long,

        /** Position of message in list.*/
        messagePosition: Long,

    ) -> Unit)? = null

    init {
        init()
    }

    /**
     * Sets the text appearance first so that the color, padding and minimum height set after it
     * are not replaced by the style.
     */
    private fun init() {
        TextViewCompat.setTextAppearance(this, R.style.Subhead_M)
        text = context.getString(R.string.mobile_dialog_action_go_to_message)
        setTextColor(context.getColorFromAttr(R.attr.colorPrimaryDefault))
        includeFontPadding = false
        // Uses getDp(32) so the minimum height follows screen density and the tap area stays at
        // that size.
        minHeight = getDp(32)
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Each call replaces the listener, so a click reports the ids of the most recently bound route
     * model.
     */
    fun bindUI(pinRouteUIModel: PinRouteUIModel) {
        setOnClickListener {
            onGoToMessageClick?.invoke(
                pinRouteUIModel.internalCounterId,
                pinRouteUIModel.internalMessageId,
                pinRouteUIModel.serverMessageId,
                pinRouteUIModel.messagePosition
            )
        }
    }

}
