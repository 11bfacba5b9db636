/*
 * Binds one outgoing message row that combines an image preview, text, a link card and a quoted
 * reply, and sends each part's clicks to its own view model. Each instance is invoked with a view
 * holder and gives it four callbacks: bind, recycle, decorate and offsets. Bind fills the row from
 * a MyImageLinkReplyMessageUIModel. Decorate and offsets use stackRules together with neighbouring
 * items fetched through holder.getItemByPosition. The class keeps no mutable state of its own.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Holds the view models that receive forwarded clicks, the lifecycle handed to the status view,
 * and the stack rules shared by decoration and offsets.
 */
internal class DelegatesMyImageLinkReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Only registers callbacks on the holder; all item-dependent work happens inside them. Offsets
     * look one position back: a row at position 5 is spaced against the item at position 4, and a
     * row at position 0 asks the lookup for position -1.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageLinkReplyMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            with(holder.binding) {
                // Listeners are set again on every bind, so each click carries the item from the
                // current bind and not one from an earlier use of this view.
                root.setOnClickListener {
                    messageViewModel.forward(
                        MessageClick(item)
                    )
                }

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status, lifecycle)

                // The cast requires the preview to be a MessageMediaImage; any other type throws
                // ClassCastException here, before the image is set.
                holder.binding.imPreview.ratio =
                    MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
                imPreview.setImage(item.image.preview)
                // A media click identifies the image by chat id and internal media id, not by the
                // whole message.
                imPreview.setOnClickListener {
                    mediaViewModel.forward(
                        MediaClick(
                            item.id.chatId,
                            item.image.internalMediaId
                        )
                    )
                }

                vText.setText(item.text)
                // Text listeners are tied to this item's chat id, so they are attached again on
                // every bind.
                vText.setupListeners(
                    messageTextViewModel,
                    item.id.chatId
                )

                vLink.setLink(item.link)
                // A link click forwards only the URL.
                vLink.setOnClickListener {
                    linkViewModel.forward(
                        LinkClick(
                            item.link.url
                        )
                    )
                }

                vReply.setReply(item.reply)
                // A reply click pairs this message's internal counter id with the id of the
                // message it quotes.
                vReply.setOnClickListener {
                    replyViewModel.forward(
                        ReplyClick(
                            item.internalCounterId,
                            item.reply.internalRepliedMessageId
                        )
                    )
                }
            }

        }

        holder.onViewRecycled {
            // Passes recycling on to the binding; the same binding object then serves the next
            // item bound to this holder.
            holder.binding.onViewRecycled()
        }

        // bindingAdapterPosition is read when decoration runs, not when the item was bound, so the
        // decoration follows the row's current place in the list.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // Offsets depend on the previous item in the list
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
