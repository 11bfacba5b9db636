/*
 * Fills a MessageViewBinding from a MyImageTextReplyMessageUIModel. Invoking the class with a view
 * holder registers lambdas for bind, recycle, decoration and offsets. The bind lambda fills the
 * time, status, preview image, text and reply view. It turns three kinds of click into
 * MessageClick, MediaClick and ReplyClick events, each forwarded to its own view model. Decoration
 * and offsets use the shared decorateMessage and setupOffsets helpers with stackRules and the
 * holder's position.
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
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyImageTextReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageTextReplyMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding
            // A click anywhere on the root sends the whole item as a MessageClick. Each bind sets
            // a new listener for the new item, replacing the previous one.
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)
            // preview must be a MessageMediaImage at runtime, otherwise this cast throws
            // ClassCastException.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            // A media click carries only the chat id and the image's internalMediaId, not the
            // whole item.
            binding.imPreview.setOnClickListener { mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId)) }
            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vReply.setReply(item.reply)
            // The reply event pairs this message's internalCounterId with the replied message's
            // internalRepliedMessageId, so it names both ends of the reply.
            binding.vReply.setOnClickListener { replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId)) }
        }
        // Cleanup is left to the binding, and no item is available here.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // getItemByPosition is passed as a lookup rather than a resolved item, so decorateMessage
        // can read the positions it needs.
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // offsets depend on the item placed before this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
