/*
 * Sets up each view holder for MyVideoLinkForwardMessageUIModel items by registering a bind step,
 * a recycle hook, a decoration step and an offset step. Binding is handed to
 * DelegatesMyVideoLinkForwardMessageDelegateClosure2x1, which receives this object, so the
 * constructor properties stay public for it to read. Decoration and offsets both use stackRules
 * and reach other rows through holder.getItemByPosition.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyVideoLinkForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val forwardViewModel: ForwardViewModel,
    val stackRules: StackRules
): (AdapterDelegate.ViewHolder<MyVideoLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyVideoLinkForwardMessageUIModel, MessageViewBinding>) {
        // The bind callback gets both this closure and the holder, so it can reach every view
        // model and the binding without capturing them separately.
        holder.bind(DelegatesMyVideoLinkForwardMessageDelegateClosure2x1(this, holder))
        // Cleanup is left to the binding itself.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        // bindingAdapterPosition is read each time the decorator runs, not when it is registered,
        // so it follows the holder's current position.
        holder.decorate { item -> decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition) }
        // Offsets are computed against the item directly above this one.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
