/*
 * Binds a ChatUiModel into a recycled chat-list row and marks emoji runs in the preview text. The
 * bind block first picks one preview mode by priority (typing, then draft, then last message),
 * then sets the date and read status, and then lets an active VoIP call override the date and
 * counter visibility. Each branch sets the visibility of every preview view it uses, so state left
 * from a previously bound item does not carry over. changeColorForEmojis scans the text one
 * character at a time and hands each emoji run to SpanModel.setSpan.
 */
package com.selvevik.featurechats.presentation

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.selvevik.featurechats.R
import com.selvevik.featurechats.presentation.model.ChatClickModel
import com.selvevik.featurechats.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.getColorFromAttr
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates
import com.selvevik.shareui.views.counterview.getDateString
import kotlinx.android.synthetic.main.item_content_chat.*

fun chatsDelegate(imagesDisplayerDelegates: ImagesDisplayerDelegates) =
    adapterDelegateLayoutContainer<ChatUiModel, DisplayableItem>(
        R.layout.item_content_chat
    ) {

        bind {
            avatarView.setImagesDisplayerDelegates(imagesDisplayerDelegates)

            // The row's tag carries the click payload, and pinned is reduced to a flag, so any
            // positive pinned value means pinned.
            rootItem.tag = ChatClickModel(
                item.uniq,
                item.counterModel.chatId,
                item.counterModel.pinned > 0,
                null
            )
            val counter = item.counterModel
            counterView.bindUI(counter)
            tvChatNameAndChatMute.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                if (counter.mute) R.drawable.ic_mute else 0,
                0
            )

            // The first matching branch wins, so a chat with a draft where someone is typing shows
            // the typing state.
            when {
                // The non-null check comes first, so the !! cannot fail; when isTyping is false,
                // control falls through to the draft check.
                counter.typingUiModel != null && counter.typingUiModel!!.isTyping -> {
                    val names = counter.typingUiModel?.usersNames.orEmpty()
                    val namesCsv = names.joinToString()

                    typingIndicator.visibility = View.VISIBLE
                    tvAuthorLastMessage.visibility = View.GONE
                    tvHasDraft.visibility = View.GONE
                    tvChatDesc.setTextColor(context.getColorFromAttr(R.attr.colorIconColored))
                    // With no names the generic typing string is shown; otherwise the default
                    // joinToString separator is used, so ["A", "B"] becomes "A, B".
                    if (names.isEmpty()) {
                        tvChatDesc.text = getString(R.string.mobile_chats_typing)
                    } else {
                        tvChatDesc.text = namesCsv
                    }
                }
                // isNullOrBlank treats a whitespace-only draft as no draft, which leads to the
                // last-message branch.
                !counter.draftMessage.isNullOrBlank() -> {
                    typingIndicator.visibility = View.GONE
                    tvAuthorLastMessage.visibility = View.GONE
                    tvHasDraft.visibility = View.VISIBLE
                    tvChatDesc.setTextColor(context.getColorFromAttr(R.attr.colorTextSecond))

                    tvChatDesc.text =
                        counter.draftMessage?.let { changeColorForEmojis(context, it) }
                }
                else -> {
                    val author = counter.lastMessageModel
                    typingIndicator.visibility = View.GONE
                    tvHasDraft.visibility = View.GONE
                    tvChatDesc.setTextColor(context.getColorFromAttr(R.attr.colorTextSecond))
                    // A null lastMessageText falls back to an empty resource, so the text is still
                    // overwritten and no preview from a recycled row remains.
                    tvChatDesc.text =
                        changeColorForEmojis(
                            context,
                            context.getString(author.lastMessageText ?: StringResources.create(""))
                        )

                    author.lastMessageAuthor?.let {
                        tvAuthorLastMessage.text = context.getString(it)
                        tvAuthorLastMessage.visibility = View.VISIBLE
                    } ?: run {
                        tvAuthorLastMessage.visibility = View.GONE
                    }
                }
            }

            // The date is hidden when missing, and the VoIP block below also hides it during a
            // call.
            if (counter.lastMessageModel.lastMessageDate != null) {
                tvChatLastMesDateAndReadStatus.text =
                    getDateString(context, counter.lastMessageModel)
                tvChatLastMesDateAndReadStatus.visibility = View.VISIBLE
            } else {
                tvChatLastMesDateAndReadStatus.visibility = View.GONE
            }

            // A null status gives resource 0, which clears the left drawable; the tint below is
            // updated only when a status exists.
            tvChatLastMesDateAndReadStatus.setCompoundDrawablesWithIntrinsicBounds(
                counter.status?.icStatus ?: 0,
                0,
                0,
                0
            )
            counter.status?.let {
                tvChatLastMesDateAndReadStatus.compoundDrawableTintList =
                    ColorStateList.valueOf(context.getColorFromAttr(it.icStatusColor))
            }

            if (counter.activeVoIPCall) {
                tvChatLastMesDateAndReadStatus.visibility = View.GONE
                counterView.visibility = View.GONE
                ivActiveVoIPCall.visibility = View.VISIBLE
            } else {
                // The date visibility is derived again here because a call shown in an earlier
                // bind of this view may have hidden it.
                tvChatLastMesDateAndReadStatus.isVisible =
                    counter.lastMessageModel.lastMessageDate != null
                counterView.visibility = View.VISIBLE
                ivActiveVoIPCall.visibility = View.GONE
            }

            avatarView.bindUI(item.avatarModel)
            // A null name gives empty text rather than keeping the previous row's name.
            tvChatNameAndChatMute.text =
                item.avatarModel.name?.let { context.getString(it) } ?: ""
            tvChatNameAndChatMute.isVisible = true
        }
    }

// Groups consecutive emoji-like characters (symbols, surrogates, format chars) into spans.
private fun changeColorForEmojis(context: Context, text: String): Spannable {
    val str: CharSequence = text
    val spannable: Spannable = SpannableString(str)
    // model holds the start and length of the current emoji run, and is null when the scan is
    // outside a run.
    var model: SpanModel? = null
    var i = 0
    var runIndex = 0

    while (i < str.length) {
        // runIndex advances once per iteration, just like i, so index always equals i.
        val index = runIndex++
        val type = Character.getType(str[i])
        // The check runs per UTF-16 char, so both halves of a surrogate pair join the run; in
        // "hi😀!" the run starts at 2 with length 2 and is closed at '!'.
        if (type == Character.OTHER_SYMBOL.toInt() || type == Character.SURROGATE.toInt() || type == Character.FORMAT.toInt()) {
            if (model == null) {
                model = SpanModel(index, 1)
            } else {
                // Extends the open run by one char while keeping its start.
                model =
                    model.copy(
                        model.start,
                        model.length + 1
                    ) ?: SpanModel(index, 1)
            }
        } else {
            // Any other character closes the open run and applies its span.
            model?.setSpan(context, spannable)
            model = null
        }
        i++
    }

    // Applies the span for a run that reaches the end of the text.
    model?.setSpan(context, spannable)

    return spannable
}
