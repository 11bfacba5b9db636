/*
 * Draws the header of a pinned message: the author's avatar and name, when it was pinned, and an
 * optional unpin button. Taps on the avatar or name report the author's user id. A tap on the
 * unpin button reports the pin and message ids. The pin time is shown as a clock time for today, a
 * "yesterday" label, or a day and month.
 */
package com.ralteno.featuremessagespin.presentation.view

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.PinHeaderUIModel
import com.selvevik.shareui.image.displayer.ImageDisplayerView
import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

class HeaderPinMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_pin_header, this)
    }

    var onOpenUserProfileListener: ((userId: Long) -> Unit)? = null
    var onUnpinMessageListener: ((pinId: Long, messageId: Long) -> Unit)? = null

    /**
     * Views are looked up on each bind. Every call re-sets all three click listeners with the new
     * model's ids.
     */
    fun bindUI(pinHeaderUIModel: PinHeaderUIModel) {
        findViewById<ImageDisplayerView>(R.id.ivUserAvatar).setImage(pinHeaderUIModel.userAvatar)
        findViewById<AppCompatTextView>(R.id.tvUserFullName).text = pinHeaderUIModel.userFullName
        findViewById<AppCompatTextView>(R.id.tvPinMessageTime).text = pinHeaderUIModel.pinMessageDate.formatDate()
        // The unpin button is shown or hidden per model, so a rebound view never keeps an earlier
        // state.
        findViewById<AppCompatImageView>(R.id.ivUnpinMessage).isVisible = pinHeaderUIModel.canUnpinMessage

        // The avatar and the name both open the same profile.
        findViewById<ImageDisplayerView>(R.id.ivUserAvatar).setOnClickListener {
            onOpenUserProfileListener?.invoke(pinHeaderUIModel.userId)
        }

        findViewById<AppCompatTextView>(R.id.tvUserFullName).setOnClickListener {
            onOpenUserProfileListener?.invoke(pinHeaderUIModel.userId)
        }

        findViewById<AppCompatImageView>(R.id.ivUnpinMessage).setOnClickListener {
            onUnpinMessageListener?.invoke(pinHeaderUIModel.pinId, pinHeaderUIModel.messageId)
        }
    }

    /**
     * Turns epoch milliseconds into a label in the device's default time zone. Today gives the
     * time, the previous calendar day gives the yesterday string, and anything else gives the day
     * and month without a year.
     */
    private fun Long.formatDate(): String {
        val dateTime = Calendar.getInstance().apply {
            timeInMillis = this@formatDate
        }
        val now = Calendar.getInstance()
        // The clone keeps now unchanged. Subtracting a day rolls into the previous year on the
        // year's first day, which is why YEAR is compared as well as DAY_OF_YEAR.
        val yesterday = (now.clone() as Calendar).apply {
            add(DAY_OF_YEAR, -1)
        }

        return when {
            // Follows the device's 24-hour setting. The same instant shows as "14:05" or "02:05
            // PM".
            dateTime[YEAR] == now[YEAR] && dateTime[DAY_OF_YEAR] == now[DAY_OF_YEAR] -> {
                DateTimeUtils.toZonedDateTime(dateTime).format(
                    DateTimeFormatter.ofPattern(
                        if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a",
                        Locale.getDefault()
                    )
                )
            }

            dateTime[YEAR] == yesterday[YEAR] && dateTime[DAY_OF_YEAR] == yesterday[DAY_OF_YEAR] ->
                context.getString(R.string.mobile_create_chat_yesterday)
            else -> DateTimeUtils.toZonedDateTime(dateTime).format(DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault()))
        }
    }
}
