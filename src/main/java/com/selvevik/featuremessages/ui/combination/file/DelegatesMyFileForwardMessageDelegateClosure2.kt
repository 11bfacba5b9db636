/*
 * Sets up an adapter view holder for the user's own forwarded file messages. On each bind it fills
 * the time, status, file and forward views and sets click handlers that forward MessageClick and
 * ForwardClick events to their view models. Recycling resets the binding, and decorate and offsets
 * use StackRules with neighbouring items for grouping and spacing.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyFileForwardMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Registers callbacks once per view holder. The item arrives later through bind, decorate and
     * offsets.
     */
    override fun invoke(vh: AdapterDelegate.ViewHolder<MyFileForwardMessageUIModel, MessageViewBinding>) {
        with(vh) {
            bind { item ->
                binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
                binding.vStatus.setTime(item.dateInMillis)
                // Unlike the time, the status is given the lifecycle as well.
                binding.vStatus.setStatus(item.status, lifecycle)
                binding.vFile.setFile(item.file, lifecycle)
                binding.vFile.setupListeners(fileViewModel)
                binding.vForward.setForward(item.forward)
                // The click passes the forward's original sender as userId along with the current
                // chat id.
                binding.vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(userId = item.forward.originalSenderId, chatId = item.id.chatId)) }
            }
            onViewRecycled {
                binding.onViewRecycled()
            }
            // This decorateMessage call gets no avatar or title views, only the root.
            decorate { item ->
                decorateMessage(
                    stackRules,
                    binding.root,
                    item,
                    bindingAdapterPosition,
                    getItemByPosition
                )
            }
            // Offsets are computed from this item and the previous row.
            offsets { item, offsets ->
                setupOffsets(stackRules, offsets, item, getItemByPosition(bindingAdapterPosition - 1))
            }
        }
    }

}
