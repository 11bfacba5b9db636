/*
 * Sets up recycler view holders for forwarded text messages sent by another user. Invoking the
 * class hides the read status once, then registers a bind callback. On each item, that callback
 * fills the text, time, status, avatar, sender name and forward block. It routes clicks on the
 * root, avatar, title and forward block to their own view models as MessageClick, AvatarClick,
 * UserNameClick and ForwardClick. The title's visibility and the decoration depend on isP2PChat
 * and, through stackRules, on the previous item in the adapter. The recycle and offsets hooks
 * follow the same pattern as the reply delegate.
 */
package com.selvevik.featuremessages.ui.combination.text

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

internal class DelegatesTextForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val forwardViewModel: ForwardViewModel
) : (ViewHolder<TextForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(viewHolder: ViewHolder<TextForwardMessageUIModel, MessageViewBinding>) {
        // This runs when the holder is set up, not on each bind.
        viewHolder.binding.vStatus.hideReadStatus()
        viewHolder.bind { item ->    
            val binding = viewHolder.binding
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vStatus.setTime(item.dateInMillis)
            // No lifecycle is passed here, unlike the own-reply delegate.
            binding.vStatus.setStatus(item.status)
            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }
            // In a P2P chat the title is always hidden. Otherwise it is shown unless stackRules
            // asks to hide it given the previous item; for an item at position 3, that means the
            // item at position 2. Both branches assign isVisible, so a reused holder never keeps
            // an old value.
            binding.tvTitle.apply { if (item.isP2PChat) isVisible = false else isVisible = !stackRules.isNeedHideTitle(item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition - 1)) }
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener { userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }
            binding.vForward.setForward(item.forward)
            // This click passes the forwarded message's original sender, not item.senderId,
            // together with the current chat id.
            binding.vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId)) }
        }
        viewHolder.onViewRecycled { viewHolder.binding.onViewRecycled() }
        // Besides the root, the avatar view, the title view and the P2P flag are also passed, so
        // decoration gets more inputs here than in the reply delegate.
        viewHolder.decorate{ item -> 
            decorateMessage(stackRules, viewHolder.binding.root, viewHolder.binding.ivAvatar, viewHolder.binding.tvTitle, item.isP2PChat, item, viewHolder.bindingAdapterPosition, viewHolder.getItemByPosition)
        }
        viewHolder.offsets { item, outRect -> setupOffsets(stackRules, outRect, item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition - 1)) }
    }
}
