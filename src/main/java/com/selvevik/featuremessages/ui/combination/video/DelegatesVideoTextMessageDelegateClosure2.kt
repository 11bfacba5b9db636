/*
 * Sets up an adapter view holder for a message made of a video and text. It hides the read status
 * once, then registers four callbacks on the holder: bind, recycle, decorate and offsets. Bind
 * fills the avatar, sender name, time, status, text, video preview and video status from the item,
 * and turns each click into an event for the matching view model. The name visibility, the
 * decoration and the offsets all compare the item with its neighbours through stackRules and
 * holder.getItemByPosition. The class is a function by Kotlin delegation, so calling an instance
 * with a holder runs this setup.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesVideoTextMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val mediaViewModel: MediaViewModel,
    private val lifecycle: Lifecycle
) : (@JvmSuppressWildcards AdapterDelegate.ViewHolder<VideoTextMessageUIModel, MessageViewBinding>) -> Unit by ({ holder ->

    holder.binding.vStatus.hideReadStatus()

    /**
     * Runs on each bind, so every listener is set again and captures the item now shown, not one
     * from an earlier binding.
     */
    holder.bind { item ->
        with(holder.binding) {
            root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            ivAvatar.setImage(item.avatar)
            ivAvatar.setOnClickListener {
                avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
            }

            // The sender name is hidden in P2P chats and when stacked under the previous message
            if (item.isP2PChat) {
                tvTitle.isGone = true
            } else {
                // The previous row is looked up at bindingAdapterPosition - 1, so the row at
                // position 0 asks for position -1.
                tvTitle.isGone = stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
            }

            tvTitle.setUserName(item.senderUserName)
            tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
            }

            vStatus.setTime(item.dateInMillis)
            vStatus.setStatus(item.status)

            vText.setText(item.text)
            vText.setupListeners(messageTextViewModel, item.id.chatId)

            // The cast needs the preview to be a MessageMediaImage; any other type throws
            // ClassCastException during bind.
            imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
            imPreview.setImage(item.video.preview)

            imPreview.setOnClickListener {
                mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
            }

            vVideoStatus.setVideo(item.video, lifecycle)
            vVideoStatus.setupListeners(mediaViewModel)
        }
    }

    /**
     * Cleanup on recycle is left to the binding's own onViewRecycled.
     */
    holder.onViewRecycled {
        holder.binding.onViewRecycled()
    }

    /**
     * decorateMessage gets the getItemByPosition function itself, not one item, so it can look up
     * neighbours by position.
     */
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

    /**
     * Only the previous item is passed, the same lookup bind uses to decide whether to hide the
     * title.
     */
    holder.offsets { item, outRect ->
        setupOffsets(
            stackRules,
            outRect,
            item,
            holder.getItemByPosition(holder.bindingAdapterPosition - 1)
        )
    }

})
