/*
 * Binds one forwarded-video chat message row and turns each tap into a click event for its own
 * view model. Calling the class does not bind right away: it registers bind, recycle, decorate and
 * offset callbacks on the holder, and the holder runs them later. Showing the title, decorating
 * the row and setting its spacing all ask stackRules about the current item and the item one
 * adapter position earlier. The lifecycle is passed only to the video status view.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.core.view.isVisible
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
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Responsible for binding a [VideoForwardMessageUIModel] to a [MessageViewBinding].
 *
 * This class is used by videoForwardMessageDelegate to bind the item to the view.
 *
 * The [DelegatesVideoForwardMessageDelegateClosure2] is also responsible for handling the following:
 *  - [MessageViewModel] for handling message clicks.
 *  - [AvatarViewModel] for handling avatar clicks.
 *  - [StackRules] for handling stack rules.
 *  - [UserNameViewModel] for handling username clicks.
 *  - [MediaViewModel] for handling media clicks.
 *  - [ForwardViewModel] for handling forward clicks.
 */
internal class DelegatesVideoForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val mediaViewModel: MediaViewModel,
    private val lifecycle: Lifecycle,
    private val forwardViewModel: ForwardViewModel,
) : (AdapterDelegate.ViewHolder<VideoForwardMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Binds the [VideoForwardMessageUIModel] to the [MessageViewBinding].
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<VideoForwardMessageUIModel, MessageViewBinding>) {
        // Runs once each time this setup is called, outside the bind callback, so the read status
        // stays hidden whatever item is bound later.
        holder.binding.vStatus.hideReadStatus()
        holder.bind { item ->
            holder.binding.apply {
                // Each bind replaces every click listener with one that captures the current item,
                // so a reused holder reports clicks for the item it now shows.
                root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
                }
                // In a P2P chat the title is always hidden; in any other chat stackRules decides
                // from this item and the previous one whether it is hidden.
                if (item.isP2PChat) {
                    tvTitle.isVisible = false
                } else {
                    val previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    val needHideTitle = stackRules.isNeedHideTitle(item, previousItem)
                    tvTitle.isVisible = !needHideTitle
                }
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)
                // The cast needs the preview to be a MessageMediaImage, and any other type throws
                // during bind; the ratio is assigned before the image is set.
                imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
                imPreview.setImage(item.video.preview)
                imPreview.setOnClickListener {
                    mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
                }
                // The video view gets the lifecycle, and its own listeners also report to
                // mediaViewModel, so taps on the preview and on the video status both go there.
                vVideoStatus.setVideo(item.video, lifecycle)
                vVideoStatus.setupListeners(mediaViewModel)
                vForward.setForward(item.forward)
                vForward.setOnClickListener {
                    // Uses the forward's original sender id, not the item's senderId, so this tap
                    // points at the author of the forwarded message.
                    forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
                }
            }
        }
        // Cleanup is left to the binding's own onViewRecycled when the holder is recycled.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // Passes the lookup function itself, not a single item, so decorateMessage can fetch
        // neighbouring items by position.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                holder.binding.ivAvatar,
                holder.binding.tvTitle,
                item.isP2PChat,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition,
            )
        }
        // Spacing for the row is written into outRect.
        holder.offsets { item, outRect ->
            val previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            // Works from this item and the one at bindingAdapterPosition - 1, as the title check
            // does.
            setupOffsets(stackRules, outRect, item, previousItem)
        }
    }
}
