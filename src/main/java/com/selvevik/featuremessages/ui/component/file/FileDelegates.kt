/*
 * Builds the two list adapter delegates for file messages. The first is for incoming messages and
 * uses a left-aligned binding with title, avatar, file and status components. The second is for
 * the user's own messages and uses a right-aligned binding with only file and status components.
 * Each delegate matches items by type, builds its binding from the factory, and on bind forwards
 * clicks to the given view models. The incoming delegate also uses the stack rules and the
 * previous item to decorate rows and set their offsets.
 */
package com.selvevik.featuremessages.ui.component.file

import android.view.View
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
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

/**
 * Handles incoming file messages. The read status is hidden once in init, while bind refills every
 * field for whichever item the view now shows.
 */
fun fileMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    userNameViewModel: UserNameViewModel,
    avatarViewModel: AvatarViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
    fileViewModel: FileViewModel
) = AdapterDelegate<FileMessageUIModel, DisplayableItem, MessageViewBinding>(
    { it is FileMessageUIModel },
    { _, _ ->
        bindingFactory.left()
            .add(ComponentType.TITLE, ComponentType.AVATAR, ComponentType.FILE, ComponentType.MESSAGE_STATUS)
            .create()
    },
    init = {
    binding.vStatus.hideReadStatus()

    bind { item ->
        with(binding) {
            // The row click forwards the whole item rather than only its id.
            root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }

            ivAvatar.setImage(item.avatar)
            // Avatar and title clicks both send the same pair: the sender id and the chat id taken
            // from the message id.
            ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

            // In one-to-one chats the title is always gone. Otherwise the stack rules compare this
            // item with the one at the position just above to decide whether to hide it.
            if (item.isP2PChat) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = if (stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))) View.GONE else View.VISIBLE
            }
            // The name and click listener are set whatever the visibility chosen above.
            tvTitle.setUserName(item.senderUserName)
            tvTitle.setOnClickListener { userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }

            vStatus.setTime(item.dateInMillis)
            vStatus.setStatus(item.status)

            // The file view gets the lifecycle along with the file, and its listeners are
            // reattached on every bind.
            vFile.setFile(item.file, lifecycle)
            vFile.setupListeners(fileViewModel)
        }
    }

    onViewRecycled { binding.onViewRecycled() }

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
})

/**
 * Handles the user's own file messages. The bind work is passed as a closure object built from the
 * four arguments, instead of an inline init block.
 */
fun myFileMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    messageViewModel: MessageViewModel,
    fileViewModel: FileViewModel,
) = AdapterDelegate<MyFileMessageUIModel, DisplayableItem, MessageViewBinding>(
    { it is MyFileMessageUIModel },
    { _, _ -> bindingFactory.right().add(ComponentType.FILE, ComponentType.MESSAGE_STATUS).create() },
    FileDelegatesMyFileMessageDelegateClosure2(messageViewModel, lifecycle, fileViewModel, stackRules)
)

/**
 * Assigns both callbacks on each call. Each callback wraps the file and status it receives into an
 * event and forwards it to the view model.
 */
fun FileView.setupListeners(fileViewModel: FileViewModel) {
    onStatusClick = { file, status ->
        fileViewModel.forward(FileStatusClick(file, status))
    }
    // File clicks and status clicks reach the same view model as distinct event types.
    onFileClick = { file, status ->
        fileViewModel.forward(FileClick(file, status))
    }
}
