/*
 * Sets up an adapter view holder that shows a forwarded image message. Invoking it hides the read
 * status once, then registers four callbacks on the holder. Bind fills the views and click
 * listeners for each item, the recycle hook hands recycling to the binding, and decorate and
 * offsets lay out the row. Every click wraps ids from the current item in a click model and passes
 * it to the matching view model's forward. Title visibility, decoration and offsets all ask
 * stackRules about this item and the one just above it.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.core.view.isVisible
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
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Holds the view models that receive clicks and the stackRules used to compare adjacent messages;
 * it takes no holder, so it works with whichever holder it is invoked on.
 */
internal class DelegatesImageForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val mediaViewModel: MediaViewModel,
    private val forwardViewModel: ForwardViewModel,
) :
    (AdapterDelegate.ViewHolder<ImageForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<ImageForwardMessageUIModel, MessageViewBinding>,
    ) {
        // Runs outside bind, so the read status is hidden once when this is invoked, not again for
        // each item the holder later shows.
        with(holder.binding) {
            vStatus.hideReadStatus()
        }

        holder.bind { item ->
            with(holder.binding) {
                // Listeners are set again on every bind so that, when a holder is reused for
                // another message, clicks report the newly bound item rather than the earlier one.
                root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(
                        AvatarClick(item.senderId, item.id.chatId)
                    )
                }
                // Direct chats never show the sender name. Otherwise the name is hidden when
                // stackRules says so for this message and the previous one: at position 5 the item
                // at position 4 is compared, and for the first row position -1 is requested.
                if (item.isP2PChat) {
                    tvTitle.isVisible = false
                } else {
                    tvTitle.isVisible =
                        !stackRules.isNeedHideTitle(
                            item,
                            holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1)
                        )
                }
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)

                // The ratio is set before the image, so the view is sized from the preview; the
                // preview must be a MessageMediaImage for this cast to succeed.
                imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
                imPreview.setImage(item.image.preview)
                imPreview.setOnClickListener {
                    mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
                }

                vForward.setForward(item.forward)
                vForward.setOnClickListener {
                    forwardViewModel.forward(
                        ForwardClick(
                            item.forward.originalSenderId,
                            item.id.chatId
                        )
                    )
                }
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Like the title check, decoration and the offsets below look at the item one position
        // above through getItemByPosition.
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

        holder.offsets { item, rect ->
            setupOffsets(
                stackRules,
                rect,
                item,
                holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
