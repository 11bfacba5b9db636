/*
 * Binds a forwarded message that holds a video, text and a link to its view holder. When invoked,
 * it hides the read status once and then passes lambdas to the holder's bind, onViewRecycled,
 * decorate and offsets hooks. The bind lambda fills the avatar, title, time, status, preview,
 * video status, text, link and forward views from the item. It also gives each clickable view a
 * listener that turns the click into an event for one of the view models. Decorate and offsets
 * both consult stackRules together with neighbouring adapter items, reached through
 * holder.getItemByPosition.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.view.View

import androidx.lifecycle.Lifecycle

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
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * The view models and rules are internal properties because this instance is handed to each click
 * listener object created in bind.
 */
internal class DelegatesVideoLinkForwardMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val lifecycle: Lifecycle,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val linkViewModel: LinkViewModel,
    internal val forwardViewModel: ForwardViewModel,
) : (AdapterDelegate.ViewHolder<VideoLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {
    /**
     * Work placed directly in this body happens once per holder passed in. Work inside the lambdas
     * repeats for every item bound to that holder.
     */
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<VideoLinkForwardMessageUIModel, MessageViewBinding>,
    ) {
        // Called once for the holder, outside the per-item bind lambda.
        holder.binding.vStatus.hideReadStatus()

        holder.bind { item ->
            with(holder.binding) {
                // A new listener is built on every bind and captures the current item. A recycled
                // holder therefore reports clicks for the item it now shows, not an earlier one.
                root.setOnClickListener(
                    DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(this@DelegatesVideoLinkForwardMessageDelegateClosure2, item)
                )

                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener(
                    DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(this@DelegatesVideoLinkForwardMessageDelegateClosure2, item)
                )

                // In P2P chats the title is always GONE. Otherwise stackRules decides by comparing
                // the item with the one at bindingAdapterPosition - 1. For the first row,
                // getItemByPosition is therefore asked for index -1.
                tvTitle.visibility = if (item.isP2PChat) View.GONE else {
                    if (stackRules.isNeedHideTitle(item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))) View.GONE else View.VISIBLE
                }

                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener(
                    DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(this@DelegatesVideoLinkForwardMessageDelegateClosure2, item)
                )

                vStatus.setTime(item.dateInMillis)

                vStatus.setStatus(item.status)

                imPreview.apply {
                    // The preview is cast to MessageMediaImage, so a preview of another type
                    // throws ClassCastException here. The ratio is assigned before the image is
                    // set.
                    ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)

                    setImage(item.video.preview)
                }
                imPreview.setOnClickListener(
                    DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(this@DelegatesVideoLinkForwardMessageDelegateClosure2, item)
                )

                // The video status view receives the lifecycle together with the video, and its
                // media listeners are set again on every bind.
                vVideoStatus.setVideo(item.video, lifecycle)
                vVideoStatus.setupListeners(mediaViewModel)

                vText.setText(item.text)
                vText.apply {
                    // The text listeners are tied to the chat of the current item.
                    setupListeners(messageTextViewModel, item.id.chatId)
                }

                vLink.setLink(item.link)
                vLink.setOnClickListener(
                    DelegatesVideoLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(this@DelegatesVideoLinkForwardMessageDelegateClosure2, item)
                )

                vForward.setForward(item.forward)
                // Unlike the other views, the forward click is built inline. It uses the forward's
                // original sender id rather than the item's sender id.
                vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId)) }
            }
        }

        // Recycling defers entirely to the binding's own onViewRecycled.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // The position and the getter itself are passed on, so decorateMessage can look up
        // neighbouring items on its own.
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

        // Offsets are based on the same previous item that the title visibility uses in bind.
        holder.offsets { item, offsets ->
            setupOffsets(
                stackRules,
                offsets,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
