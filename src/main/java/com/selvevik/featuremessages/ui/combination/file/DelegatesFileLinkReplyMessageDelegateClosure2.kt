/*
 * Sets up a view holder for file messages that carry both a link and a reply. Binding fills the
 * avatar, sender title, time, status, file, text, link and reply views. Each click is routed to
 * its own view model as a typed event. Title visibility, decoration and offsets all consult
 * StackRules, comparing an item with the row just above it.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.core.view.isVisible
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
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileLinkReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val replyViewModel: ReplyViewModel,
) : (AdapterDelegate.ViewHolder<FileLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<FileLinkReplyMessageUIModel, MessageViewBinding>): Unit = with(holder) {

        // This is called outside bind, so it is not repeated for each item; bind itself only sets
        // time and status.
        binding.vStatus.hideReadStatus()

        bind { item ->
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

            // Peer-to-peer chats always hide the title. Other chats ask StackRules: for example,
            // the row at position 5 is compared with the item at position 4.
            if (item.isP2PChat) {
                binding.tvTitle.isVisible = false
            } else {
                val entity = item
                val previousItem = getItemByPosition(bindingAdapterPosition - 1)
                binding.tvTitle.isVisible = !stackRules.isNeedHideTitle(entity, previousItem)
            }

            // The user name and its listener are set even when the title is hidden, so a reused
            // view that later shows its title never keeps stale text.
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener { userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            // The file view takes the holder's lifecycle, and its listeners forward to
            // fileViewModel; the text listeners also get the chat id.
            binding.vFile.setFile(item.file, lifecycle)
            binding.vFile.setupListeners(fileViewModel)
            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }
            binding.vReply.setReply(item.reply)
            binding.vReply.setOnClickListener {
                // The event pairs this message's internal counter id with the id of the message it
                // replies to.
                replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
            }
        }

        onViewRecycled {
            // Hands cleanup to the binding when the holder is recycled.
            binding.onViewRecycled()
        }

        decorate {
            decorateMessage(stackRules, binding.root, binding.ivAvatar, binding.tvTitle, it.isP2PChat, it, bindingAdapterPosition, getItemByPosition)
        }

        // Offsets receive the previous item directly, so position 0 asks getItemByPosition for
        // index -1, just as the title check does.
        offsets { item, rect ->
            setupOffsets(stackRules, rect, item, getItemByPosition(bindingAdapterPosition - 1))
        }
    }
}
