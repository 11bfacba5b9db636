/*
 * Builds the list adapter delegates that draw text messages. Incoming messages get a left-aligned
 * layout with title, avatar, text and status. The user's own messages get a right-aligned layout
 * with only text and status. Each delegate claims items by type through `on` and inflates its
 * layout from the binding factory. For own messages, `init` binds the item, clears state on
 * recycle, and applies stacking decoration and offsets that depend on neighbouring items.
 * `setupListeners` routes clicks inside the text to `MessageTextViewModel`.
 */
package com.selvevik.featuremessages.ui.component.text

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType.AVATAR
import com.selvevik.featuremessages.ui.base.binding.ComponentType.MESSAGE_STATUS
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TEXT
import com.selvevik.featuremessages.ui.base.binding.ComponentType.TITLE
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate

/**
 * Incoming messages add the components in the order TITLE, AVATAR, TEXT, MESSAGE_STATUS. All
 * per-item setup is handed to a separate init object, which receives every view model and the
 * stack rules but not the binding factory.
 */
fun textMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<TextMessageUIModel, DisplayableItem, MessageViewBinding> = adapterDelegate<TextMessageUIModel, DisplayableItem, MessageViewBinding>(
    inflate = {
        _, _ -> bindingFactory
        .left()
        .add(TITLE, AVATAR, TEXT, MESSAGE_STATUS)
        .create()
    },
    on = { it is TextMessageUIModel },
    init = TextDelegatesTextMessageDelegateClosure2(
        messageViewModel,
        messageTextViewModel,
        avatarViewModel,
        stackRules,
        userNameViewModel
    )
)

/**
 * Own messages show no title or avatar, so this delegate takes no username or avatar view models.
 * It does need a lifecycle for the status view. Decoration and offsets look up neighbouring items
 * by adapter position, for example position minus one for the previous item.
 */
fun myTextMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    messageTextViewModel: MessageTextViewModel,
    messageViewModel: MessageViewModel
): AdapterDelegate<MyTextMessageUIModel, DisplayableItem, MessageViewBinding> = adapterDelegate<MyTextMessageUIModel, DisplayableItem, MessageViewBinding>(
    inflate = { _, _ ->
        bindingFactory
            .right()
            .add(TEXT, MESSAGE_STATUS)
            .create()
    },
    on = { it is MyTextMessageUIModel },
    init = {
        bind { item ->
            binding.root.setOnClickListener {
                // The listener is set again on every bind, so a recycled view reports the item it
                // currently shows rather than an earlier one.
                messageViewModel.forward(MessageClick(item))
            }
            binding.vText.setText(item.text)
            // Listeners are attached on each bind, so the chat id they carry always belongs to the
            // item just bound.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vStatus.setTime(item.dateInMillis)
            // The lifecycle passed in by the delegate's caller is handed to the status view along
            // with the status.
            binding.vStatus.setStatus(item.status, lifecycle)
        }
        onViewRecycled {
            // Lets the binding react when its holder is recycled, before the holder is bound to
            // another item.
            binding.onViewRecycled()
        }
        decorate { item ->
            decorateMessage(
                stackRules = stackRules,
                messageLayout = binding.root,
                item = item as StackableMessage,
                itemPosition = bindingAdapterPosition,
                getItemByPosition = getItemByPosition
            )
        }
        offsets { item, outRect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = item,
                previousItem = getItemByPosition(bindingAdapterPosition - 1)
            )
        }
    }
)

// Forwards clicks on the text's chats, links, members and contacts to the view model.
fun MessageTextView.setupListeners(viewModel: MessageTextViewModel, chatId: Long) {
    // Each handler is assigned rather than added, so binding the same view again replaces the
    // earlier handlers instead of stacking them.
    this.onChatClick = {
        viewModel.forward(ChatClick(it))
    }
    this.onEmailClick = {
        viewModel.forward(EmailClick(it))
    }
    this.onLinkClick = {
        viewModel.forward(LinkClick(it))
    }
    // Member clicks are paired with this message's chat id, so the user is resolved within that
    // chat.
    this.onMemberClick = {
        viewModel.forward(UserClick(it, chatId))
    }
    this.onPhoneClick = {
        viewModel.forward(PhoneClick(it))
    }
    // The handler ignores what was clicked and forwards only this message's chat id.
    this.onChatPreviewClick = {
        viewModel.forward(ChatPreviewClick(chatId))
    }
}
