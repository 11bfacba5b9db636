/*
 * Sets up a view holder for image-plus-text messages. invoke hides the read status straight away,
 * then registers callbacks that the holder calls later. The bind callback fills the avatar, sender
 * title, time, status, text and image preview from the item, and it wires the click listeners. The
 * decorate and offsets callbacks use the same stackRules as the title check, so title hiding,
 * decoration and spacing are judged against the same neighbouring items.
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
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Holds the view models and stacking rules that the callbacks registered below rely on.
 */
internal class DelegatesImageTextMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val mediaViewModel: MediaViewModel,
) : (AdapterDelegate.ViewHolder<ImageTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageTextMessageUIModel, MessageViewBinding>) {
        // This runs once at setup, before any item is bound, rather than inside the bind callback.
        holder.binding.vStatus.hideReadStatus()

        // This runs for each item bound to this holder. Every listener is set again here, so a
        // reused view never keeps the handler of the item it showed before.
        holder.bind { item ->
            holder.binding.root.setOnClickListener(
                DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x1(this, item)
            )

            holder.binding.ivAvatar.setImage(item.avatar)
            holder.binding.ivAvatar.setOnClickListener(
                DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x2(this, item)
            )

            // In a one-to-one chat the sender title is always hidden. Otherwise stackRules decides
            // from this item and the item just above it; for example, at position 5 it compares
            // against position 4.
            if (item.isP2PChat) {
                holder.binding.tvTitle.isVisible = false
            } else {
                holder.binding.tvTitle.isVisible =
                    !stackRules.isNeedHideTitle(
                        item,
                        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    )
            }

            holder.binding.tvTitle.setUserName(item.senderUserName)

            holder.binding.tvTitle.setOnClickListener(
                DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x3(this, item)
            )

            holder.binding.vStatus.setTime(item.dateInMillis)
            holder.binding.vStatus.setStatus(item.status)
            holder.binding.vText.setText(item.text)
            holder.binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            // The cast requires the preview to be a MessageMediaImage. The ratio is computed from
            // that preview before the same preview is loaded into the view.
            holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            holder.binding.imPreview.setImage(item.image.preview)

            holder.binding.imPreview.setOnClickListener(
                DelegatesImageTextMessageDelegateSpecialInlinedWithLambda2x1x4(this, item)
            )
        }

        holder.onViewRecycled { holder.binding.onViewRecycled() }

        // Decoration receives the current position and the lookup function instead of a single
        // neighbour, so decorateMessage can inspect whichever items it needs.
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

        // Spacing looks only at the previous item, the same neighbour used for title visibility.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, 
                outRect, item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
