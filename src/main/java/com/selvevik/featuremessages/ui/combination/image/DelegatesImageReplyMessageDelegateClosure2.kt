/*
 * Sets up a view holder for image-reply message items. The bind step fills the avatar, title,
 * status, preview image and reply views from each item. It then attaches click listeners that
 * forward that item's ids to the matching view model. Recycling goes to the binding. Decoration
 * and offsets depend on the holder's adapter position, and the title's visibility depends on the
 * previous item.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.core.view.isGone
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
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Each view model receives only the click for its own view, so the handler for a view is chosen by
 * which of these fields it forwards to.
 */
internal class DelegatesImageReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<ImageReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageReplyMessageUIModel, MessageViewBinding>) = with(holder) {
        binding.vStatus.hideReadStatus()
        // Every listener set here captures this bind's item, so rebinding to another item replaces
        // them with listeners carrying the new ids.
        bind { item ->
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }

            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

            // Peer-to-peer chats never show the title. In other chats, the stack rules compare
            // this item with the one at position minus one, so at position 3 the check uses item
            // 2.
            if (item.isP2PChat) {
                binding.tvTitle.isGone = true
            } else {
                binding.tvTitle.isGone = stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))
            }
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
            }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            // The preview must be a MessageMediaImage; any other type throws ClassCastException
            // here, before the image or its click listener is set.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            // The media click carries the chat id and the image's internal media id, not the
            // message id.
            binding.imPreview.setOnClickListener { mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId)) }

            binding.vReply.setReply(item.reply)
            binding.vReply.setOnClickListener {
                // The reply click pairs this message's counter id with the id of the message being
                // replied to.
                replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
            }
        }

        onViewRecycled { binding.onViewRecycled() }

        decorate { data ->
            decorateMessage(
                stackRules,
                binding.root,
                binding.ivAvatar,
                binding.tvTitle,
                data.isP2PChat,
                data,
                bindingAdapterPosition,
                getItemByPosition
            )
        }

        // Offsets are measured against the previous item, the same neighbour that decides title
        // visibility during bind.
        offsets { data, rect -> setupOffsets(stackRules, rect, data, getItemByPosition(bindingAdapterPosition - 1)) }
    }
}
