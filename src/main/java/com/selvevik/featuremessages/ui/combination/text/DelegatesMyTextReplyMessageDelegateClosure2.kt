/*
 * Sets up recycler view holders for the user's own text messages that quote another message.
 * Invoking the class registers four callbacks on the holder: a bind callback that fills the views
 * and sets click listeners for each item, a recycle hook, a decoration step and an offsets step.
 * Decoration and offsets both apply stackRules to the current item and the item just before it in
 * the adapter.
 */
package com.selvevik.featuremessages.ui.combination.text

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

internal class DelegatesMyTextReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val lifecycle: Lifecycle,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules
) : (ViewHolder<MyTextReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(viewHolder: ViewHolder<MyTextReplyMessageUIModel, MessageViewBinding>) {
        // Written as an object so the root click listener can receive this binder.
        viewHolder.bind(object : (MyTextReplyMessageUIModel) -> Unit {
            override fun invoke(item: MyTextReplyMessageUIModel) {
                val binding = viewHolder.binding
                // The listener gets the view model and the current item, so each bind replaces the
                // previous listener with one tied to the new item.
                binding.root.setOnClickListener(DelegatesMyTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(messageViewModel, item))
                binding.vText.setText(item.text)
                binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
                binding.vStatus.setTime(item.dateInMillis)
                // Unlike the forward delegate, the status view here also receives the lifecycle.
                binding.vStatus.setStatus(item.status, lifecycle)
                binding.vReply.setReply(item.reply)
                // The click sends this message's internal counter id together with the id of the
                // message it replies to.
                binding.vReply.setOnClickListener { replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId)) }
            }
        })
        viewHolder.onViewRecycled { viewHolder.binding.onViewRecycled() }
        // Only the root view is passed here; the previous item is looked up through
        // getItemByPosition.
        viewHolder.decorate{ item -> decorateMessage(stackRules, viewHolder.binding.root, item, viewHolder.bindingAdapterPosition, viewHolder.getItemByPosition) }
        // The previous item is read at bindingAdapterPosition - 1; for example, an item at
        // position 5 is spaced against the item at position 4.
        viewHolder.offsets { item, outRect -> setupOffsets(stackRules, outRect, item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition - 1)) }
    }
}
