/*
 * Sets up a view holder for messages that carry an image, text, a link and a forwarded-from block.
 * Outside the bind step it hides the read status once. Inside it, each bind fills avatar, title,
 * status, preview, text, link and forward views from the item and sets their click listeners. It
 * also registers callbacks for recycling, decoration and item offsets. The shared StackRules
 * drives title visibility, decoration and offsets, and each of these looks at the item at the
 * previous adapter position through getItemByPosition.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Implements a function on the view holder, so an instance can be passed wherever a setup lambda
 * for this message type is expected; the constructor supplies the view models that click listeners
 * report to.
 */
class DelegatesImageLinkForwardMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    internal val linkViewModel: LinkViewModel,
    private val forwardViewModel: ForwardViewModel,
) : (AdapterDelegate.ViewHolder<ImageLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageLinkForwardMessageUIModel, MessageViewBinding>) {
        // This call sits outside bind, so it runs once per setup of the holder and is not repeated
        // for each item.
        holder.binding.vStatus.hideReadStatus()

        holder.bind { item ->
            val binding = holder.binding
            // Listeners are replaced on every bind so that they capture the current item; a
            // listener left from an earlier bind would report the message previously shown in this
            // row.
            binding.root.setOnClickListener(
                DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(this@DelegatesImageLinkForwardMessageDelegateClosure2, item)
            )
            binding.ivAvatar.setImage(item.avatar)
            binding.ivAvatar.setOnClickListener(
                DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(this@DelegatesImageLinkForwardMessageDelegateClosure2, item)
            )
            // One-to-one chats never show a title; otherwise the stack rules compare this item
            // with its predecessor, for example the item at position 4 when binding position 5.
            binding.tvTitle.isVisible = if (item.isP2PChat) {
                false
            } else {
                !stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
            }
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener(
                DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(this@DelegatesImageLinkForwardMessageDelegateClosure2, item)
            )

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            // The ratio comes from the preview cast to MessageMediaImage and is assigned before
            // the image is set.
            binding.imPreview.ratio =
                MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            binding.imPreview.setOnClickListener(
                DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(this@DelegatesImageLinkForwardMessageDelegateClosure2, item)
            )

            binding.vText.setText(item.text)
            // The chat id is passed along so that listeners on the text view report within this
            // message's chat.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener(
                DelegatesImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(this@DelegatesImageLinkForwardMessageDelegateClosure2, item)
            )

            binding.vForward.setForward(item.forward)
            // The forward click names the original sender together with the current chat.
            binding.vForward.setOnClickListener {
                forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
            }
        }

        // Cleanup is left to the binding itself when the row is recycled.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Decoration gets the position and the lookup function itself rather than one neighbour,
        // so decorateMessage chooses which surrounding items to compare.
        holder.decorate { item ->
            decorateMessage(stackRules, 
                holder.binding.root,
                holder.binding.ivAvatar,
                holder.binding.tvTitle,
                item.isP2PChat,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // Offsets depend only on this item and the one directly before it.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
