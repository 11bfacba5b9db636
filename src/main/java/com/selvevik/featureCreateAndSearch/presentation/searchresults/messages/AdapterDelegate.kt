/*
 * Builds the list row for a message search result and supplies its text helpers. The delegate
 * claims MessageUIModel items, inflates ItemMessageBinding and hands the avatar view its image
 * displayer once at init. Each bind then fills the sender, time and highlighted text, and sends
 * row clicks to onClick with the bound item. highlightMatchedText styles each matched segment, and
 * formatTime follows the device's 12- or 24-hour setting.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateFormat
import com.selvevik.featureCreateAndSearch.R
import com.selvevik.featureCreateAndSearch.databinding.ItemMessageBinding
import com.selvevik.featureCreateAndSearch.presentation.model.MessageUIModel
import com.selvevik.featureCreateAndSearch.presentation.model.SegmentUIModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

fun messageAdapterDelegate(
    imagesDisplayerDelegates: ImagesDisplayerDelegates,
    onClick: (MessageUIModel) -> Unit,
): AdapterDelegate<MessageUIModel, DisplayableItem, ItemMessageBinding> =
    AdapterDelegate(
        on = { item -> item is MessageUIModel },
        inflate = { layoutInflater, parent ->
            ItemMessageBinding.inflate(layoutInflater, parent, false)
        },
        init = {
            binding.avatarView.setImagesDisplayerDelegates(imagesDisplayerDelegates)
            bind { item ->
                with(binding) {
                    avatarView.bindUI(item.avatar)
                    // The listener is replaced on every bind, so a recycled row reports the item
                    // it shows now, not one it showed earlier.
                    root.setOnClickListener {
                        onClick(item)
                    }
                    tvTitle.text = item.sender

                    tvTime.text = tvTime.context.formatTime(item.date)
                    // Match offsets index into this padded string, so each segment must lie within
                    // the text length plus one. Otherwise setSpan throws
                    // IndexOutOfBoundsException.
                    val highlighted =
                        tvTime.context.highlightMatchedText(
                            originalText = item.text + " ", matches = item.matches
                        )
                    tvText.text = highlighted
                }
            }
        },
    )

internal fun Context.highlightMatchedText(
    originalText: String, matches: List<SegmentUIModel>
): CharSequence {
    val spannablePost =
        SpannableStringBuilder(originalText).apply {
            // An empty match list returns the text unstyled. Each segment gets its own span
            // covering from inclusive to to exclusive, and text typed at either edge is not
            // absorbed.
            matches.forEach {
                setSpan(
                    MatchedTextSpan(
                        getColorFromAttr(R.attr.colorPrimary50),
                        getColorFromAttr(R.attr.colorTextBase),
                    ),
                    it.from,
                    it.to,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
    return spannablePost
}

internal fun Context.formatTime(dateInMillis: Long): String {
    // For example, 14:05 prints as "14:05" in 24-hour mode and as "02:05 PM" otherwise, with the
    // AM/PM marker taken from the default locale.
    val pattern = if (DateFormat.is24HourFormat(this)) "HH:mm" else "hh:mm a"
    val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())

    // The Calendar carries the default time zone, so the converted ZonedDateTime formats the
    // message as local time.
    val calendar =
        Calendar.getInstance().apply {
            timeInMillis = dateInMillis
        }
    return formatter.format(DateTimeUtils.toZonedDateTime(calendar))
}
