/*
 * Sets up a view holder for image-link-reply message items. The read status is hidden once, at
 * setup. Binding and recycling are handed to separate function objects. Decoration and offsets are
 * wired to work from the holder's adapter position and its item lookup.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesImageLinkReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val linkViewModel: LinkViewModel,
    internal val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<ImageLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageLinkReplyMessageUIModel, MessageViewBinding>) = with(holder) {
        binding.vStatus.hideReadStatus()
        // The bind handler gets both this closure and the holder, so it can reach the view models
        // stored here and the holder's views.
        bind(DelegatesImageLinkReplyMessageDelegateClosure2x1(this@DelegatesImageLinkReplyMessageDelegateClosure2, this))
        onViewRecycled(DelegatesImageLinkReplyMessageDelegateClosure2x2(this))
        // bindingAdapterPosition and getItemByPosition are read each time the lambda runs, not at
        // setup, so they reflect the holder's position at that moment.
        decorate { data ->
            decorateMessage(
                stackRules,
                binding.root,
                binding.ivAvatar,
                binding.tvTitle,
                data.isP2PChat,
                data,
                bindingAdapterPosition,
                getItemByPosition
            )
        }
        // Spacing is computed against the item one position above; for example, a holder at
        // position 5 is measured against item 4.
        offsets { data, rect -> setupOffsets(stackRules, rect, data, getItemByPosition(bindingAdapterPosition - 1)) }
    }
}
