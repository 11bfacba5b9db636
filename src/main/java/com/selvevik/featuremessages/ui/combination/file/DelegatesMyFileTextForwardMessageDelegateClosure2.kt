/*
 * Sets up a view holder for MyFileTextForwardMessageUIModel items by registering callbacks on it.
 * invoke only registers them; the holder runs them later. The bind lambda fills the status, file,
 * text and forward views and attaches click handlers. Those handlers send a MessageClick or
 * ForwardClick to the matching view model. The recycle hook passes cleanup to the binding, and
 * decoration and offsets both apply the stack rules through position lookups.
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
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileTextForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyFileTextForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MyFileTextForwardMessageUIModel, MessageViewBinding>
    ) {
        holder.bind { item ->
            val binding = holder.binding
            // Each bind replaces this listener, and the lambda captures the item being bound, so a
            // reused view always reports its latest item.
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)
            // The file view gets both the file and the lifecycle, and its listeners report to the
            // shared fileViewModel.
            binding.vFile.setFile(item.file, lifecycle)
            binding.vFile.setupListeners(fileViewModel)
            binding.vText.setText(item.text)
            // The text listeners get the chat id from item.id, which ties text interactions to
            // this message's chat.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vForward.setForward(item.forward)
            binding.vForward.setOnClickListener {
                // The forward click carries the original sender id and the current chat id, both
                // read from the item captured at bind time.
                forwardViewModel.forward(
                    ForwardClick(
                        item.forward.originalSenderId,
                        item.id.chatId
                    )
                )
            }
        }
        // Recycle cleanup is left to the binding itself.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // The decoration gets the adapter position and the lookup function, so decorateMessage can
        // read other items by position.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // offsets depend on the item right above this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
