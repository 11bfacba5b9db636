/*
 * Sets up a view holder for a multimedia message that has a link and a forward header. The read
 * status is hidden once when the holder is set up. After that, the holder gets a bind callback
 * that fills in the avatar, title, status, media, text, link and forward views and attaches their
 * click handlers, plus callbacks for recycling, decoration and item offsets. The title's
 * visibility, the decoration and the offsets each depend on stackRules comparing the item with its
 * neighbours in the adapter.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Sets up a view holder for a multimedia message that carries a link and a forward header.
 */
internal class DelegatesMultimediaLinkForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<MultimediaLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Runs when the holder is set up; the lambdas registered here are stored on the holder and run
     * later by it.
     */
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MultimediaLinkForwardMessageUIModel, MessageViewBinding>
    ) {
        // This call sits outside bind, so it is applied once per holder and not again for each
        // item; bind only sets the time and status.
        holder.binding.vStatus.hideReadStatus()
        holder.bind { item ->
            val binding = holder.binding
            // Listeners are created again on each bind so that they capture the item now bound and
            // not one left over from a recycled row.
            binding.root.setOnClickListener(DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(this, item))
            binding.ivAvatar.setImage(item.avatar)
            // The listener receives this closure and the bound item, the same inputs as the root
            // listener.
            binding.ivAvatar.setOnClickListener(DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(this, item))
            // In a P2P chat the title is always hidden; otherwise its visibility depends on the
            // item just before this one.
            if (item.isP2PChat) {
                binding.tvTitle.visibility = View.GONE
            } else {
                // The previous item is looked up at bindingAdapterPosition - 1, so for the first
                // row the lookup receives -1.
                val isNeedHideTitle = stackRules.isNeedHideTitle(
                    item,
                    holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                )
                binding.tvTitle.visibility = if (!isNeedHideTitle) View.VISIBLE else View.GONE
            }
            // The name is set even when the title is hidden, so the view never keeps the previous
            // item's name.
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener(DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(this, item))
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            binding.vMultimedia.setupListeners(mediaViewModel)
            // The last argument receives this closure and the item; setMultimedia takes the
            // lifecycle along with the media list.
            binding.vMultimedia.setMultimedia(
                lifecycle,
                item.media,
                DelegatesMultimediaLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(this, item)
            )

            binding.vText.setText(item.text)
            // Text listeners are tied to the chat id of this message.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            // The url is read from the captured item when the click happens.
            binding.vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }

            binding.vForward.setForward(item.forward)
            // Sends the original sender's id together with the id of the chat the message is in.
            binding.vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId)) }
        }
        // Cleanup on recycle is left to the binding's own onViewRecycled.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        // The adapter position and the lookup function itself are passed, so decorateMessage can
        // look up neighbouring items on its own.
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
        // Offsets, like the title, are computed only against the previous item.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
