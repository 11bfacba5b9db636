/*
 * Configures a recycler view holder for a message that shows a video preview, text and a reply, in
 * a chat list. Invoking it does not draw data directly. It registers bind, recycle, decorate and
 * offset callbacks on the holder, which the holder runs later. Each bind rebuilds the click
 * listeners around this object and the current message, so the constructor's view models are
 * shared by every listener it creates. The previous list item, found through the holder's
 * position, decides title visibility, decoration and offsets.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners as setupTextListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners as setupVideoListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

// View models are read by the click listeners created in bind.
internal class DelegatesVideoTextReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val lifecycle: Lifecycle,
    internal val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<VideoTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Runs once when the holder is set up. Hiding the read status here, outside bind, means it is
     * done once per holder and not on every rebind.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<VideoTextReplyMessageUIModel, MessageViewBinding>) {
        holder.binding.vStatus.hideReadStatus()
        holder.bind { message ->
            val binding = holder.binding
            // setOnClickListener replaces the listener from the previous bind, so a click always
            // sees the message most recently bound to this holder.
            binding.root.setOnClickListener(DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(this, message))

            binding.ivAvatar.setImage(message.avatar)
            binding.ivAvatar.setOnClickListener(DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(this, message))

            // The title shows only in a group chat when stackRules keeps it for this message after
            // the item above. A P2P chat hides it whatever stackRules decides.
            binding.tvTitle.isVisible =
                !message.isP2PChat && !stackRules.isNeedHideTitle(message, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
            binding.tvTitle.setUserName(message.senderUserName)
            binding.tvTitle.setOnClickListener(DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(this, message))

            binding.vStatus.setTime(message.dateInMillis)
            binding.vStatus.setStatus(message.status)

            binding.vText.setText(message.text)
            binding.vText.setupTextListeners(messageTextViewModel, message.id.chatId)

            // The preview must be a MessageMediaImage, because the cast throws for any other type.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(message.video.preview as MessageMediaImage)
            binding.imPreview.setImage(message.video.preview)
            binding.imPreview.setOnClickListener(DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x4(this, message))

            binding.vVideoStatus.setVideo(message.video, lifecycle)
            binding.vVideoStatus.setupVideoListeners(mediaViewModel)

            binding.vReply.setReply(message.reply)
            binding.vReply.setOnClickListener(DelegatesVideoTextReplyMessageDelegateSpecialInlinedWithLambda2x1x5(this, message))
        }
        // The binding gets its own chance to clear view state before the holder is reused for
        // another message.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        // decorateMessage receives the lookup function itself, not one neighbour, so it can read
        // any nearby item by position.
        holder.decorate { message ->
            decorateMessage(
                stackRules, holder.binding.root, holder.binding.ivAvatar, holder.binding.tvTitle,
                message.isP2PChat, message, holder.bindingAdapterPosition, holder.getItemByPosition
            )
        }
        // Offsets depend on the item above, like the title rule.
        holder.offsets { message, parent -> setupOffsets(stackRules, parent, message, holder.getItemByPosition(holder.bindingAdapterPosition - 1)) }
    }

}
