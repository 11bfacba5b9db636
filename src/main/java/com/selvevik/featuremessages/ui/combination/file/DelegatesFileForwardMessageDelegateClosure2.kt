/*
 * Binds a file message that carries a forwarded-from block into a message row. Each call sets up
 * one view holder: it hides the read status, then registers four callbacks. The bind callback
 * fills the avatar, sender title, time, status, file and forward views and routes their clicks to
 * the matching view models. The other three are a recycle hook, a decoration pass and an offsets
 * pass. Title visibility, decoration and offsets all ask stackRules about the item one position
 * above, so how a row looks depends on its upper neighbour.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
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
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * The view models that receive clicks are the only fields; per-item data is captured inside the
 * bind callback rather than stored here.
 */
internal class DelegatesFileForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val forwardViewModel: ForwardViewModel,
) : (AdapterDelegate.ViewHolder<FileForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<FileForwardMessageUIModel, MessageViewBinding>) {
        // Called outside bind, so it runs once per holder and stays in effect for every item the
        // holder later shows.
        holder.binding.vStatus.hideReadStatus()

        holder.bind { item ->
            holder.binding.apply {
                // Each listener captures the item being bound, and setOnClickListener replaces the
                // previous one, so after a rebind a click reports the item currently shown.
                root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                ivAvatar.setImage(item.avatar)

                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(
                        AvatarClick(
                            item.senderId,
                            item.id.chatId,
                        )
                    )
                }

                // P2P chats never show the title. In other chats stackRules compares this item
                // with the one above, for example position 5 against position 4. For the first row
                // the index passed is -1.
                if (item.isP2PChat) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.visibility = if (
                        !stackRules.isNeedHideTitle(
                            item,
                            holder.getItemByPosition(
                                holder.bindingAdapterPosition - 1
                            )
                        )
                    ) View.VISIBLE else View.GONE
                }

                // The name is set whatever the title's visibility is.
                tvTitle.setUserName(item.senderUserName)

                tvTitle.setOnClickListener {
                    userNameViewModel.forward(
                        UserNameClick(
                            item.senderId,
                            item.id.chatId,
                        )
                    )
                }

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)

                vFile.setFile(item.file, lifecycle)
                vFile.setupListeners(fileViewModel)

                vForward.setForward(item.forward)
                // The click reports the original sender of the forwarded message, not this
                // message's sender, together with this chat's id.
                vForward.setOnClickListener {
                    forwardViewModel.forward(
                        ForwardClick(
                            item.forward.originalSenderId,
                            item.id.chatId,
                        )
                    )
                }
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Passing isP2PChat as hideTitleByDefault keeps decoration consistent with the P2P rule
        // applied in bind.
        holder.decorate { item ->
            decorateMessage(
                stackRules = stackRules,
                messageLayout = holder.binding.root,
                avatar = holder.binding.ivAvatar,
                title = holder.binding.tvTitle,
                hideTitleByDefault = item.isP2PChat,
                item = item,
                itemPosition = holder.bindingAdapterPosition,
                getItemByPosition = holder.getItemByPosition,
            )
        }

        // Spacing comes from stackRules using the same previous-position lookup as the title, so
        // the first row again queries index -1.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = item,
                previousItem = holder.getItemByPosition(
                    holder.bindingAdapterPosition - 1
                ),
            )
        }
    }
}
