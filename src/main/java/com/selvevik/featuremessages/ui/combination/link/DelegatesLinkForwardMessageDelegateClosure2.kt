/*
 * Sets up a view holder for forwarded link messages: it hides the read status, then registers a
 * bind callback and a recycle callback, plus decoration and offset callbacks. The bind callback
 * gets this object, so it can reach the view models held in the fields. The recycle callback gets
 * only the holder. Decoration and offsets both rely on stackRules. Offsets compare each item with
 * the item one position above it.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesLinkForwardMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val linkViewModel: LinkViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<LinkForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<LinkForwardMessageUIModel, MessageViewBinding>): Unit = with(holder) {
        // This runs while the holder is being set up, before any item is bound, so no bind step
        // turns the read status back on.
        binding.vStatus.hideReadStatus()
        bind(DelegatesLinkForwardMessageDelegateClosure2x1(this@DelegatesLinkForwardMessageDelegateClosure2, holder))
        onViewRecycled(DelegatesLinkForwardMessageDelegateClosure2x2(this))
        // The P2P flag, the adapter position and the item lookup are all passed on, so decoration
        // of avatar and title can depend on neighbouring items.
        decorate { item ->
            decorateMessage(
                stackRules,
                binding.root,
                binding.ivAvatar,
                binding.tvTitle,
                item.isP2PChat,
                item,
                bindingAdapterPosition,
                getItemByPosition
            )
        }
        // The item at bindingAdapterPosition - 1 is the one above, and setupOffsets uses it
        // together with stackRules to size outRect.
        offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                getItemByPosition(bindingAdapterPosition - 1)
            )
        }
    }
}
