/*
 * Builds two adapter delegates for link messages in the chat list. linkMessageDelegate lays out a
 * left-aligned message with title, avatar, text, link and status. myLinkMessageDelegate lays out a
 * right-aligned message with only text, link and status. Each delegate matches items by type and
 * builds its view from the binding factory; on bind, it fills the views from the item and turns
 * clicks into events forwarded to the view models. The left delegate passes the previous list item
 * to StackRules to decide title visibility and offsets. The right delegate's setup is handled by
 * LinkDelegatesMyLinkMessageDelegateClosure2, which receives the needed dependencies.
 */
package com.selvevik.featuremessages.ui.component.link

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.LINK
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TEXT
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TITLE
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

fun linkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<LinkMessageUIModel, DisplayableItem, MessageViewBinding>(
    { it is LinkMessageUIModel },
    { _, _ ->
        bindingFactory.left()
            .add(
                TITLE,
                AVATAR,
                TEXT,
                LINK,
                MESSAGE_STATUS
            )
            .create()
    },
    {
        // This runs outside bind, so it is not repeated each time an item is rebound to the same
        // view.
        binding.vStatus.hideReadStatus()
        bind { item ->
            binding.root.setOnClickListener {
                // Listeners are set again on every bind so that they capture the current item; a
                // recycled view would otherwise forward the previously bound message.
                messageViewModel.forward(MessageClick(item))
            }
            binding.vText.setText(item.text)
            // The chat id is passed so that text listeners know which chat the message belongs to.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)
            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener {
                // An avatar click carries both the sender and the chat, so the receiver can
                // resolve the user within that chat.
                avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
            }
            // The sender's name is never shown in P2P chats and is hidden inside a stack of messages
            if (item.isP2PChat) {
                binding.tvTitle.isVisible = false
            } else {
                // In group chats, the title is hidden when StackRules decides this item continues
                // the run started by the item just above it.
                binding.tvTitle.isVisible =
                    !stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))
            }
            // The name is set whether or not the title is visible, so the view holds correct data
            // whichever branch ran.
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
            }
            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener {
                // Only the URL is forwarded, not the whole link model.
                linkViewModel.forward(LinkClick(item.link.url))
            }
        }
        onViewRecycled { binding.onViewRecycled() }
        // decorateMessage gets the position and the lookup function so it can inspect neighbouring
        // items itself.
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
        // Offsets are computed against the previous item, the same neighbour the title rule uses.
        offsets { item, outRect -> setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1)) }
    }
)

/**
 * The own-message variant has no title or avatar, so it needs no user-name or avatar view models
 * but does take a lifecycle.
 */
fun myLinkMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    linkViewModel: LinkViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MyLinkMessageUIModel, DisplayableItem, MessageViewBinding>(
    { it is MyLinkMessageUIModel },
    { _, _ -> bindingFactory.right().add(TEXT, LINK, MESSAGE_STATUS).create() },
    LinkDelegatesMyLinkMessageDelegateClosure2(
        messageViewModel,
        messageTextViewModel,
        lifecycle,
        linkViewModel,
        stackRules
    )
)
