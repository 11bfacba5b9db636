/*
 * Builds the two list adapter delegates for call messages, one for calls from other senders and
 * one for the user's own calls. Each delegate creates its view through MessageViewBindingFactory,
 * binds the call data, frees binding state on recycle, and draws decoration and offsets from
 * StackRules. Stacking decisions compare the item with the one before it, found through
 * getItemByPosition(bindingAdapterPosition - 1). Avatar and name taps go to the view models as
 * events that carry the sender and chat ids.
 */
package com.selvevik.featuremessages.ui.component.call

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate

/**
 * Calls from other senders use a left-side layout with title, avatar and call parts.
 */
fun callMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel
): AdapterDelegate<CallMessageUIModel, DisplayableItem, MessageViewBinding> =
    adapterDelegate<CallMessageUIModel, DisplayableItem, MessageViewBinding>(
    { _, _ ->
        bindingFactory.left()
            .add(ComponentType.TITLE, ComponentType.AVATAR, ComponentType.CALL)
            .create()
    }
) {
    bind { item ->
        with(binding) {
            ivAvatar.setImage(item.avatar)
            ivAvatar.setOnClickListener {
                // The click sends the ids of the bound item, so a reused view reports its current
                // sender and chat.
                avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
            }
            // P2P chats never show the sender title
            tvTitle.isVisible = if (item.isP2PChat) {
                false
            } else {
                // In group chats the title depends on the item above: binding position 5 asks
                // StackRules about item 5 against item 4.
                !stackRules.isNeedHideTitle(
                    item,
                    getItemByPosition(bindingAdapterPosition - 1)
                )
            }
            // Name and listener are set even when the title is hidden, so a recycled view never
            // keeps an old sender.
            tvTitle.setUserName(item.senderUserName)
            tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
            }
            // The call view is also told whether the chat is P2P.
            vCall.setCall(item.call, item.isP2PChat)
        }
    }
    onViewRecycled {
        binding.onViewRecycled()
    }
    // The avatar and title views are passed so decoration can treat them along with the root.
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
    offsets { item, outRect ->
        setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1))
    }
}

/**
 * The user's own calls use a right-side layout with only the call part, so binding never sets an
 * avatar or title.
 */
fun myCallMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory
): AdapterDelegate<MyCallMessageUIModel, DisplayableItem, MessageViewBinding> =
    adapterDelegate<MyCallMessageUIModel, DisplayableItem, MessageViewBinding>(
    { _, _ ->
        bindingFactory.right()
            .add(ComponentType.CALL)
            .create()
    }
) {
    bind { item ->
        binding.vCall.setCall(item.call, item.isP2PChat)
    }
    onViewRecycled {
        binding.onViewRecycled()
    }
    // Only the root view is decorated, since this layout has no avatar or title.
    decorate { item ->
        decorateMessage(
            stackRules,
            binding.root,
            item,
            bindingAdapterPosition,
            getItemByPosition
        )
    }
    offsets { item, outRect ->
        setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1))
    }
}
