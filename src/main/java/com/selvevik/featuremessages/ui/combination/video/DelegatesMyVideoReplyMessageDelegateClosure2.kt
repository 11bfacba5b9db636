/*
 * Sets up a view holder for the user's own video reply message. Binding goes to a handler built
 * from the lifecycle, the media, message and reply view models and the holder itself. Recycling
 * goes to a handler that gets only the holder. Decoration and item offsets both follow the shared
 * stack rules and look up other items by adapter position.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyVideoReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val replyViewModel: ReplyViewModel,
    val stackRules: StackRules,
) : ((AdapterDelegate.ViewHolder<MyVideoReplyMessageUIModel, MessageViewBinding>) -> Unit) {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyVideoReplyMessageUIModel, MessageViewBinding>) {
        // The holder is passed into its own bind handler, so the handler can reach the binding and
        // positions each time an item is bound.
        holder.bind(DelegatesMyVideoReplyMessageDelegateClosure2x1(lifecycle, mediaViewModel, messageViewModel, replyViewModel, holder))
        holder.onViewRecycled(DelegatesMyVideoReplyMessageDelegateClosure2x2(holder))
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // Offsets depend on the item right above this one
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
