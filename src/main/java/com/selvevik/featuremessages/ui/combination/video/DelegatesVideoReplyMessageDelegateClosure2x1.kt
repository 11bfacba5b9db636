/*
 * Binds one VideoReplyMessageUIModel into a MessageViewBinding holder: the video preview and
 * status, the sender avatar and name, and the quoted reply. The binder supplies the view models,
 * stack rules and lifecycle. Each click listener builds a click event from the bound item and
 * forwards it to one of those view models. Every call creates the listeners again, so they always
 * refer to the most recently bound item.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

@Suppress("LongMethod")
internal class DelegatesVideoReplyMessageDelegateClosure2x1(
    private val binder: DelegatesVideoReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<VideoReplyMessageUIModel, MessageViewBinding>
) : (VideoReplyMessageUIModel) -> Unit {
    override fun invoke(item: VideoReplyMessageUIModel) = with(holder) {
        val itemRootView = binding.root
        itemRootView.setOnClickListener {
            binder.messageViewModel.forward(MessageClick(item))
        }
        binding.ivAvatar.setImage(item.avatar)
        binding.ivAvatar.setOnClickListener {
            binder.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }
        // The title follows the same rule as the link variant: hidden in one-to-one chats,
        // otherwise decided by comparing with the item at the previous adapter position.
        if (item.isP2PChat) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility =
                if (!binder.stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        binding.tvTitle.setUserName(item.senderUserName)
        binding.tvTitle.setOnClickListener {
            binder.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
        }
        binding.vStatus.setTime(item.dateInMillis)
        binding.vStatus.setStatus(item.status)
        // This cast throws ClassCastException if the preview is not a MessageMediaImage.
        binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
        binding.imPreview.setImage(item.video.preview)
        // The media click pairs the chat id with the video's internalMediaId.
        binding.imPreview.setOnClickListener {
            binder.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
        }
        binding.vVideoStatus.setVideo(item.video, binder.lifecycle)
        binding.vVideoStatus.setupListeners(binder.mediaViewModel)
        binding.vReply.setReply(item.reply)
        // The reply click carries this message's internalCounterId together with the quoted
        // message's internalRepliedMessageId.
        binding.vReply.setOnClickListener {
            binder.replyViewModel.forward(
                ReplyClick(
                    item.internalCounterId,
                    item.reply.internalRepliedMessageId
                )
            )
        }
    }
}
