/*
 * Sets up a view holder for an own file message with a link. It registers four hooks on the
 * holder: binding, recycling, decoration and offsets. The binding and recycling steps go to
 * separate callback objects, which get this instance and the holder. Decoration and offsets use
 * stackRules together with the holder's position and item lookup.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Sets up binding, recycling, decoration and offsets of an own file message with a link.
 */
internal class DelegatesMyFileLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val fileViewModel: FileViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyFileLinkMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyFileLinkMessageUIModel, MessageViewBinding>) {
        holder.bind(DelegatesMyFileLinkMessageDelegateClosure2x1(this, holder))
        holder.onViewRecycled(DelegatesMyFileLinkMessageDelegateClosure2x2(holder))
        holder.decorate {
            // The decoration gets the current adapter position and the lookup function, so it can
            // inspect neighbouring items itself.
            decorateMessage(stackRules, holder.binding.root, it, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // Offsets depend on the item directly above: for position 5, the item at position 4 is
        // looked up; for position 0 the lookup is asked for position -1.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1))
        }
    }
}
