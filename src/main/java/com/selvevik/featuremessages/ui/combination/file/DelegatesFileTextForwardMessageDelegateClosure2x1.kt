/*
 * Binds a message that combines a file, text and a forwarded part. The function body is a lambda
 * that captures one holder and one setup object, and it reads every view model, stackRules and the
 * lifecycle from that setup. Each call fills the avatar, title, status, text, file and forward
 * views from the item and replaces their click listeners.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileTextForwardMessageDelegateClosure2x1(
    private val setup: DelegatesFileTextForwardMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<FileTextForwardMessageUIModel, MessageViewBinding>
) : (FileTextForwardMessageUIModel) -> Unit by { item ->
    holder.binding.apply {
        root.setOnClickListener {
            setup.messageViewModel.forward(MessageClick(item))
        }

        ivAvatar.setImage(item.avatar)
        ivAvatar.setOnClickListener { setup.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

        // The title is always hidden in P2P chats. Otherwise it is hidden when stackRules says the
        // previous item allows it.
        if (item.isP2PChat) {
            tvTitle.isVisible = false
        } else {
            tvTitle.isVisible = !setup.stackRules.isNeedHideTitle(
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }

        tvTitle.setUserName(item.senderUserName)
        tvTitle.setOnClickListener {
            setup.userNameViewModel.forward(
                UserNameClick(
                    item.senderId,
                    item.id.chatId
                )
            )
        }

        vStatus.setTime(item.dateInMillis)
        vStatus.setStatus(item.status)
        vText.setText(item.text)
        // Text listeners also get the chat id, so their events are tied to this chat.
        vText.setupListeners(setup.messageTextViewModel, item.id.chatId)
        vFile.setFile(item.file, setup.lifecycle)
        vFile.setupListeners(setup.fileViewModel)
        vForward.setForward(item.forward)
        vForward.setOnClickListener {
            // The click sends the original sender of the forwarded content, not the sender of this
            // message.
            setup.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
        }
    }
}
