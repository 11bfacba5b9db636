/*
 * Configures one view holder for messages that combine a file with a reply. It hides the read
 * status, then registers a bind callback that fills the avatar, sender title, time and status,
 * file and reply views from the item and sends each click to its view model. It also registers
 * callbacks for recycling, decoration and offsets. Title visibility, decoration and offsets all
 * compare the item with the item before it, found through holder.getItemByPosition at
 * bindingAdapterPosition - 1, so consecutive messages from one sender can stack.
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
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<FileReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<FileReplyMessageUIModel, MessageViewBinding>) {

        // This runs once when the holder is configured, outside the bind callback, so binding an
        // item never shows the read status again.
        holder.binding.vStatus.hideReadStatus()
        holder.bind { item ->
            holder.binding.apply {
                root.setOnClickListener {
                    // Each listener captures the item bound at the time, and every bind replaces
                    // the listeners, so a click always forwards the most recently bound message.
                    messageViewModel.forward(MessageClick(item))
                }

                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

                // P2P chats never show the title. In other chats the title is hidden only when
                // stackRules decides so for this item and its predecessor.
                if (item.isP2PChat) {
                    tvTitle.isVisible = false
                } else {
                    tvTitle.isVisible = !stackRules.isNeedHideTitle(
                        item,
                        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    )
                }

                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)
                // The lifecycle goes to the file view together with the file, while the file's
                // listeners report to fileViewModel.
                vFile.setFile(item.file, lifecycle)
                vFile.setupListeners(fileViewModel)
                vReply.setReply(item.reply)
                vReply.setOnClickListener {
                    // The click pairs this message's internal counter id with the id of the
                    // message it replies to.
                    replyViewModel.forward(
                        ReplyClick(
                            item.internalCounterId,
                            item.reply.internalRepliedMessageId
                        )
                    )
                }
            }
        }

        holder.onViewRecycled {
            // Cleanup for recycled views is left entirely to the binding.
            holder.binding.onViewRecycled()
        }

        // The lookup function itself is passed, not a single neighbour, so decorateMessage can
        // read any adjacent item it needs.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                holder.binding.ivAvatar,
                holder.binding.tvTitle,
                item.isP2PChat,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // The spacing in outRect comes from stackRules applied to this item and the previous one,
        // as with title visibility.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }

    }
}
