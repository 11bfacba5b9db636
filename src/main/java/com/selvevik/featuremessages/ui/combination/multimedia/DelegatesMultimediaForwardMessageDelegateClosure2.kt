/*
 * Sets up a list view holder for forwarded multimedia messages: it hides the read status once,
 * then registers callbacks the holder runs on bind, recycle, decoration and offset passes. Bind
 * fills the avatar, title, status, media and forward views from the item and sends each click to
 * its own view model. Decoration and offsets both ask stackRules about neighbouring items, which
 * they find by adapter position.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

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
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val mediaViewModel: MediaViewModel,
    private val lifecycle: Lifecycle,
    private val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<MultimediaForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaForwardMessageUIModel, MessageViewBinding>) {
        // Runs when invoke sets up the holder rather than inside bind, so it is not repeated for
        // each item.
        holder.binding.vStatus.hideReadStatus()
        holder.bind { item ->
            with(holder.binding) {
                // Listeners are set inside bind so each lambda captures the item currently shown;
                // a reused holder would otherwise report clicks for the item it showed before.
                root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
                }
                // The title is hidden in one-to-one chats. In other chats it is hidden when
                // stackRules says it is not needed for this item and the one before it; for
                // example, at adapter position 5 the item at position 4 is passed.
                tvTitle.isVisible = if (item.isP2PChat) {
                    false
                } else {
                    stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1)).not()
                }
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)
                // Media listeners are reinstalled on every bind. A tap on a media entry sends the
                // item's chat id and that entry's internalMediaId.
                vMultimedia.setupListeners(mediaViewModel)
                vMultimedia.setMultimedia(
                    lifecycle = lifecycle,
                    multimedia = item.media,
                    onClick = { mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId)) }
                )
                vForward.setForward(item.forward)
                vForward.setOnClickListener {
                    // Reports the original sender of the forwarded content, not item.senderId,
                    // together with the current chat id.
                    forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
                }
            }
        }
        // Recycling cleanup is passed on to the binding's own onViewRecycled.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        // Decoration gets the position and the whole lookup function, so decorateMessage picks
        // which neighbours to read; offsets get only the previous item.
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
