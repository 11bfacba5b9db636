/*
 * Sets up a view holder for an own file message that carries both a link and a reply. Each bind
 * fills the status, file, text, link and reply views from the item. It also attaches click
 * listeners that forward events to the matching view model. Recycling clears the binding, and
 * decoration and offsets follow stackRules using the neighbouring items.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Sets up binding, recycling, decoration and offsets of an own file message with a link and a reply.
 */
internal class DelegatesMyFileLinkReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyFileLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyFileLinkReplyMessageUIModel, MessageViewBinding>) {
        holder.bind {
            val binding = holder.binding
            // The listener is set again on every bind and captures the current item, so a reused
            // view forwards the item it now shows, not an earlier one; the lambda's view parameter
            // is ignored.
            binding.root.setOnClickListener { _ ->
                messageViewModel.forward(MessageClick(it))
            }
            binding.vStatus.setTime(it.dateInMillis)
            // Status and file views take the lifecycle, so they can tie their own work to it.
            binding.vStatus.setStatus(it.status, lifecycle)
            binding.vFile.setFile(it.file, lifecycle)
            binding.vFile.setupListeners(fileViewModel)
            binding.vText.setText(it.text)
            // The text listeners are scoped to the chat taken from the message id.
            binding.vText.setupListeners(messageTextViewModel, it.id.chatId)
            binding.vLink.setLink(it.link)
            // Clicking the link forwards only the link's URL from the bound item.
            binding.vLink.setOnClickListener { _ ->
                linkViewModel.forward(LinkClick(it.link.url))
            }
            binding.vReply.setReply(it.reply)
            // A reply click sends both this message's internal counter id and the id of the
            // replied message.
            binding.vReply.setOnClickListener { _ ->
                replyViewModel.forward(ReplyClick(it.internalCounterId, it.reply.internalRepliedMessageId))
            }
        }
        holder.onViewRecycled {
            // On recycling, the binding's own cleanup runs before the view is reused.
            holder.binding.onViewRecycled()
        }
        holder.decorate {
            decorateMessage(stackRules, holder.binding.root, it, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // The previous row is looked up at bindingAdapterPosition - 1; at position 0 this asks for
        // -1.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1))
        }
    }
}
