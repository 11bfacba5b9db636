/*
 * Binds one reply message with an image and text to its view holder, and is called for each item
 * the holder shows. It fills the avatar, sender title, time, status, text, image preview and
 * quoted reply. It also replaces every click listener, so each one forwards an event built from
 * the current item to the matching view model taken from binder.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * binder supplies the view models and stacking rules, and holder is the view holder this function
 * fills.
 */
internal class DelegatesImageTextReplyMessageDelegateClosure2x1(
    private val binder: DelegatesImageTextReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<ImageTextReplyMessageUIModel, MessageViewBinding>,
) : (ImageTextReplyMessageUIModel) -> Unit {

    override fun invoke(item: ImageTextReplyMessageUIModel) {
        // Listeners are replaced on every call, so a reused view always forwards events for the
        // item bound last.
        holder.binding.root.setOnClickListener {
            binder.messageViewModel.forward(MessageClick(item))
        }

        holder.binding.ivAvatar.setImage(item.avatar)
        holder.binding.ivAvatar.setOnClickListener {
            binder.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }

        if (item.isP2PChat) {
            holder.binding.tvTitle.isVisible = false
        } else {
            // Title visibility depends only on the previous adapter item. A P2P chat skips the
            // stackRules check entirely.
            holder.binding.tvTitle.isVisible =
                !binder.stackRules.isNeedHideTitle(
                    item,
                    holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                )
        }

        holder.binding.tvTitle.setUserName(item.senderUserName)

        holder.binding.tvTitle.setOnClickListener {
            binder.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
        }

        holder.binding.vStatus.setTime(item.dateInMillis)
        holder.binding.vStatus.setStatus(item.status)
        holder.binding.vText.setText(item.text)
        holder.binding.vText.setupListeners(binder.messageTextViewModel, item.id.chatId)
        // The cast requires a MessageMediaImage preview. The ratio comes from that same preview
        // before it is loaded.
        holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
        holder.binding.imPreview.setImage(item.image.preview)
        holder.binding.imPreview.setOnClickListener {
            binder.mediaViewModel.forward(
                MediaClick(item.id.chatId, item.image.internalMediaId)
            )
        }
        // The reply view shows the quoted message. Its click sends this message's counter id
        // together with the replied message's id.
        holder.binding.vReply.setReply(item.reply)
        holder.binding.vReply.setOnClickListener {
            binder.replyViewModel.forward(
                ReplyClick(
                    item.internalCounterId, item.reply.internalRepliedMessageId
                )
            )
        }
    }
}
