/*
 * Sets up a view holder for link messages that carry a forward header. It binds the link, text,
 * status and forward views of MessageViewBinding from a MyLinkForwardMessageUIModel and sends each
 * view's click to its own view model. It also hooks recycling, decoration and offsets to the
 * shared StackRules helpers. The holder is set up once in invoke, and an item reaches the views
 * only through the callbacks registered there.
 */
package com.selvevik.featuremessages.ui.combination.link

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * messageViewModel is not private, unlike the other fields, so the root click listener, which is
 * handed this instance, can reach it.
 */
internal class DelegatesMyLinkForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    private val linkViewModel: LinkViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val lifecycle: Lifecycle,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyLinkForwardMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            with(holder.binding) {
                // The root listener is a separate class given this closure and the item, not a
                // lambda as on the inner views.
                root.setOnClickListener(
                    DelegatesMyLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
                        this@DelegatesMyLinkForwardMessageDelegateClosure2,
                        item
                    )
                )

                vLink.setLink(item.link)
                vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }

                vText.setText(item.text)
                vText.setupListeners(messageTextViewModel, item.id.chatId)

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status, lifecycle)

                vForward.setForward(item.forward)
                // The click carries the forwarded message's original sender plus the current chat,
                // not this message's own id.
                vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId)) }
            }
        }
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // Offsets compare the item only with the one just before it, at bindingAdapterPosition -
        // 1, while decoration is given the position and the lookup function itself.
        holder.offsets { item, rect ->
            setupOffsets(stackRules, rect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
