/*
 * Configures a view holder for message rows that show a file with text. Each bind fills the
 * avatar, sender title, time, status, text and file views from the item. It also attaches click
 * listeners that forward the item, or its sender and chat ids, to the matching view models.
 * Recycling, decoration and offsets are registered next to the binding.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileTextMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel
) : (AdapterDelegate.ViewHolder<FileTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(viewHolder: AdapterDelegate.ViewHolder<FileTextMessageUIModel, MessageViewBinding>) {
        // The read status is hidden once during setup, outside the per-item bind block.
        viewHolder.binding.vStatus.hideReadStatus()

        viewHolder.bind { item ->
            val binding = viewHolder.binding
            // Listeners are set again on every bind, so each one captures the item now shown and
            // not one from an earlier binding of this reused holder.
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }
            // In P2P chats the sender title is always hidden. Otherwise StackRules compares this
            // item with the one at the previous adapter position, so the row at position 3 is
            // checked against item 2.
            binding.tvTitle.isGone = if (item.isP2PChat) true else stackRules.isNeedHideTitle(item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition.dec()))
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener { userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)
            binding.vText.setText(item.text)
            // The text listeners are scoped to the item's chat id, which can change from one bind
            // to the next.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            // The file view gets the lifecycle passed into this closure rather than one taken from
            // the holder.
            binding.vFile.setFile(item.file, lifecycle)
            binding.vFile.setupListeners(fileViewModel)
        }

        viewHolder.onViewRecycled { viewHolder.binding.onViewRecycled() }
        // Decoration receives the position and the item lookup itself, so stacking can look at
        // neighbouring rows when it is applied.
        viewHolder.decorate { item ->
            decorateMessage(stackRules, viewHolder.binding.root, viewHolder.binding.ivAvatar, viewHolder.binding.tvTitle, item.isP2PChat, item, viewHolder.bindingAdapterPosition, viewHolder.getItemByPosition)
        }
        viewHolder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition.dec()))
        }
    }
}
