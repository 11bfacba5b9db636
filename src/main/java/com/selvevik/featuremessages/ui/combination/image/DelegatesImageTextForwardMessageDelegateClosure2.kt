/*
 * Binds a forwarded image-with-text message into a list row: the class is a function over a view
 * holder that registers bind, recycle, decorate and offsets callbacks on it. Each tappable part of
 * the row sends its own click event to a matching view model, and every event carries the item's
 * chat id. The title, the decoration and the offsets each use StackRules with neighbouring items
 * to decide how the message stacks.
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
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Holds the view models that receive click events, plus the StackRules shared by the title,
 * decorate and offsets steps.
 */
internal class DelegatesImageTextForwardMessageDelegateClosure2(
        val messageViewModel: MessageViewModel,
        val avatarViewModel: AvatarViewModel,
        val stackRules: StackRules,
        val userNameViewModel: UserNameViewModel,
        val messageTextViewModel: MessageTextViewModel,
        val mediaViewModel: MediaViewModel,
        val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<ImageTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageTextForwardMessageUIModel, MessageViewBinding>) {
        // Runs once per invoke, outside bind, so the read indicator stays hidden for every item
        // this holder shows; bind only sets time and status.
        holder.binding.vStatus.hideReadStatus()

        // Every listener below is set again on each bind, so it captures the item passed to that
        // bind and not one from an earlier bind.
        holder.bind { item ->
            val binding = holder.binding
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener {
                avatarViewModel.forward(AvatarClick(userId = item.senderId, chatId = item.id.chatId))
            }
            // In group chats the title is hidden when the message stacks onto the previous one
            binding.tvTitle.isGone = if (item.isP2PChat) true else stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(userId = item.senderId, chatId = item.id.chatId))
            }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            binding.vText.setText(item.text)
            binding.vText.setupListeners(
                    messageTextViewModel,
                    item.id.chatId
            )

            // The ratio is computed from the preview before the image is set; the cast throws
            // ClassCastException if preview is not a MessageMediaImage.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            binding.imPreview.setOnClickListener {
                mediaViewModel.forward(MediaClick(chatId = item.id.chatId, internalMediaId = item.image.internalMediaId))
            }

            binding.vForward.setForward(item.forward)
            binding.vForward.setOnClickListener {
                // Uses the forward's original sender, not the message's own sender, together with
                // the current chat id.
                forwardViewModel.forward(ForwardClick(userId = item.forward.originalSenderId, chatId = item.id.chatId))
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Passes the position and the lookup function so decorateMessage can fetch neighbouring
        // items itself.
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, holder.binding.ivAvatar, holder.binding.tvTitle, item.isP2PChat, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }

        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
