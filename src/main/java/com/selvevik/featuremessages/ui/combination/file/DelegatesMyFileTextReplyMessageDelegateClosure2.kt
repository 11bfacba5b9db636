/*
 * Sets up the holder for a file-and-text message that replies to another message. Each bind puts
 * the item's time, status, file, text and reply preview into the views. It also attaches listeners
 * that forward clicks to messageViewModel, fileViewModel, messageTextViewModel and replyViewModel.
 * Recycling hands cleanup to the binding, and decoration and offsets come from stackRules and the
 * neighbouring items.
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
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

internal class DelegatesMyFileTextReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules,
) : (ViewHolder<MyFileTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: ViewHolder<MyFileTextReplyMessageUIModel, MessageViewBinding>) {
        with(holder) {
            // Listeners are set again on every bind so that they capture the current item.
            // Android's setOnClickListener replaces the previous listener, so a reused view does
            // not keep a click tied to an earlier item.
            bind { item ->
                binding.root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                binding.vStatus.setTime(item.dateInMillis)
                binding.vStatus.setStatus(item.status, lifecycle)
                binding.vFile.setFile(file = item.file, lifecycle = lifecycle)
                binding.vFile.setupListeners(fileViewModel)
                binding.vText.setText(item.text)
                // Text listeners are keyed by the chat id taken from the item's id, not by the
                // message itself.
                binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
                binding.vReply.setReply(item.reply)
                // A tap on the reply forwards two ids: the item's own internalCounterId and the
                // internalRepliedMessageId from its reply preview.
                binding.vReply.setOnClickListener { replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId)) }
            }

            onViewRecycled {
                binding.onViewRecycled()
            }

            decorate { item ->
                decorateMessage(
                    stackRules = stackRules,
                    messageLayout = binding.root,
                    item = item,
                    itemPosition = bindingAdapterPosition,
                    getItemByPosition = getItemByPosition
                )
            }

            // Offsets for position p come from comparing the item with the one at p - 1.
            offsets { item, outRect ->
                setupOffsets(
                    stackRules = stackRules,
                    outRect = outRect,
                    item = item,
                    previousItem = getItemByPosition(bindingAdapterPosition - 1)
                )
            }
        }
    }
}
