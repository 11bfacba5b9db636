/*
 * Sets up a view holder for link messages that quote a reply. It binds the link, text, status and
 * reply views from a MyLinkReplyMessageUIModel and sends each view's click to its own view model.
 * It also hooks recycling, decoration and offsets to the shared StackRules helpers. Nothing is
 * drawn in invoke itself, and items reach the views only through the callbacks registered there.
 */
package com.selvevik.featuremessages.ui.combination.link

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyLinkReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val linkViewModel: LinkViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val lifecycle: Lifecycle,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyLinkReplyMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            with(holder.binding) {
                // A tap on the root sends the whole item inside MessageClick, while the inner
                // views send narrower clicks built from single fields.
                root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }

                vLink.setLink(item.link)
                vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }

                vText.setText(item.text)
                vText.setupListeners(messageTextViewModel, item.id.chatId)

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status, lifecycle)

                vReply.setReply(item.reply)
                // The reply click pairs this message's internalCounterId with the id of the
                // message it replies to.
                vReply.setOnClickListener {
                    replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
                }
            }
        }
        // Recycling is passed on to the binding, since the same views are reused for other items.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // Offsets are worked out against the previous adapter item only, unlike decoration, which
        // gets the whole lookup.
        holder.offsets { item, rect ->
            setupOffsets(stackRules, rect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
