/*
 * Sets up an adapter view holder for an outgoing message that has a file, text, a link and a
 * forward. Calling it registers four callbacks on the holder: bind, recycle, decorate and offsets.
 * The bind callback fills the status, file, text, link and forward views from the item, and sends
 * each tap to its own view model as a click object. Decoration and offsets both use stackRules
 * with the holder's adapter position, so the result also depends on the neighbouring items in the
 * list.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

import androidx.lifecycle.Lifecycle

internal class DelegatesMyFileLinkForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyFileLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyFileLinkForwardMessageUIModel, MessageViewBinding>) {
        // Listeners are set again on every bind because each lambda captures this item. Without
        // that, a recycled holder would keep sending clicks for the message it showed before.
        holder.bind { item ->
            val binding = holder.binding

            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            binding.vFile.setFile(item.file, lifecycle)
            binding.vFile.setupListeners(fileViewModel)

            binding.vText.setText(item.text)
            // Text listeners get the chat id from the item's id, and the forward click below uses
            // the same chat id.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener {
                linkViewModel.forward(LinkClick(item.link.url))
            }

            binding.vForward.setForward(item.forward)
            binding.vForward.setOnClickListener {
                forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
            }

        }
        holder.onViewRecycled {
            // When the adapter recycles this holder, the cleanup is handed to the binding.
            holder.binding.onViewRecycled()
        }
        // Decoration gets the position and the item lookup so it can compare this item with its
        // neighbours under stackRules. For the top item, the offsets callback below asks for
        // position -1.
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // Offsets depend on the item right above this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }

}
