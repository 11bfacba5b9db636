/*
 * Sets up a view holder for message rows that combine a file, text and a forward. It hides the
 * read status, hands item binding to a separate handler built from this closure and the holder,
 * and clears the binding on recycling. Decoration and spacing are worked out from the item's place
 * in the stack.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * The fields are internal rather than private, so other classes in this package can read them,
 * including the bind handler that receives this instance.
 */
internal class DelegatesFileTextForwardMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val lifecycle: Lifecycle,
    internal val fileViewModel: FileViewModel,
    internal val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<FileTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegate.ViewHolder<FileTextForwardMessageUIModel, MessageViewBinding>) {
        // The read status is hidden during setup, before any item has been bound to this holder.
        viewHolder.binding.vStatus.hideReadStatus()

        // Binding goes through a handler that holds both this closure and the holder, so it can
        // reach the view models and the views.
        viewHolder.bind(DelegatesFileTextForwardMessageDelegateClosure2x1(this, viewHolder))
        viewHolder.onViewRecycled { viewHolder.binding.onViewRecycled() }
        viewHolder.decorate { item ->
            decorateMessage(stackRules, viewHolder.binding.root, viewHolder.binding.ivAvatar, viewHolder.binding.tvTitle, item.isP2PChat, item, viewHolder.bindingAdapterPosition, viewHolder.getItemByPosition)
        }
        // dec() gives the previous adapter position, so the offsets at position 5 depend on the
        // item at position 4.
        viewHolder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition.dec()))
        }
    }
}
