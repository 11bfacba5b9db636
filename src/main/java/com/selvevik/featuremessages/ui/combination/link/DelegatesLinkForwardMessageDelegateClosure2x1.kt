/*
 * Binds one LinkForwardMessageUIModel into a MessageViewBinding by filling each view from the
 * item. Each click listener wraps the item's ids in a click event and forwards it to the matching
 * view model held by outer. The title's visibility also depends on the previous list item, which
 * is checked through StackRules.
 */
package com.selvevik.featuremessages.ui.combination.link

import androidx.core.view.isGone

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesLinkForwardMessageDelegateClosure2x1(
    private val outer: DelegatesLinkForwardMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<LinkForwardMessageUIModel, MessageViewBinding>,
) : (LinkForwardMessageUIModel) -> Unit {

    /**
     * Runs on every bind, and setOnClickListener replaces any earlier listener, so a recycled
     * view's listeners capture the current item. The title check compares this item with the one a
     * position above, so the item at position 5 is compared with position 4.
     */
    override fun invoke(
        item: LinkForwardMessageUIModel,
    ) = with(holder.binding as MessageViewBinding) {
        root.setOnClickListener {
            outer.messageViewModel.forward(MessageClick(item))
        }
        vLink.setLink(item.link)
        vLink.setOnClickListener {
            outer.linkViewModel.forward(LinkClick(item.link.url))
        }
        vText.setText(item.text)
        vText.setupListeners(outer.messageTextViewModel, item.id.chatId)
        vStatus.setTime(item.dateInMillis)
        vStatus.setStatus(item.status)
        ivAvatar.setImage(item.avatar)
        ivAvatar.setOnClickListener {
            outer.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }
        // Title is hidden in P2P chats and for stacked messages
        tvTitle.isGone = item.isP2PChat || outer.stackRules.isNeedHideTitle(
            item, holder.getItemByPosition(holder.bindingAdapterPosition - 1)
        )
        tvTitle.setUserName(item.senderUserName)
        tvTitle.setOnClickListener {
            outer.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
        }
        vForward.setForward(item.forward)
        vForward.setOnClickListener {
            // Uses the forward's originalSenderId rather than item.senderId, together with the
            // current chat's id.
            outer.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
        }
    }
}
