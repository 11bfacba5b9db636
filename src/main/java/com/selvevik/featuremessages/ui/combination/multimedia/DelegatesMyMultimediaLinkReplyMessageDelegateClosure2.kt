/*
 * Wires a recycler view holder for the user's own multimedia message that carries both a link and
 * a reply quote. Each bind fills the status, media, text, link and reply views from the item and
 * replaces their click listeners, so taps on a reused holder report the item it now shows. Every
 * tap becomes an event forwarded to the matching view model. Recycling hands cleanup to the
 * binding, and decoration and offsets apply the stack rules to neighbouring items found by adapter
 * position.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaLinkReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyMultimediaLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyMultimediaLinkReplyMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding
            // A tap on the bubble itself reports the whole message item.
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            binding.vMultimedia.setupListeners(mediaViewModel)
            // Media taps report the chat id and the tapped media's internal id, not the message
            // item.
            binding.vMultimedia.setMultimedia(lifecycle, item.media) { media ->
                mediaViewModel.forward(MediaClick(item.id.chatId, media.internalMediaId))
            }

            binding.vText.setText(item.text)
            // Text listeners are bound per chat, using the chat id taken from the item's id.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener {
                linkViewModel.forward(LinkClick(item.link.url))
            }

            binding.vReply.setReply(item.reply)
            // Reply taps pass both this message's counter id and the id of the quoted message.
            binding.vReply.setOnClickListener {
                replyViewModel.forward(
                    ReplyClick(
                        item.internalCounterId,
                        item.reply.internalRepliedMessageId
                    )
                )
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // Offsets depend on the preceding item, so at position 0 this asks for position -1.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition.minus(1))
            )
        }
    }

}
