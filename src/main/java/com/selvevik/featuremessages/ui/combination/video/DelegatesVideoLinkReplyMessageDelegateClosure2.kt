/*
 * Sets up a message view holder for a video message that also carries text, a link preview and a
 * reply quote. Calling it once on a holder hides the read status and then registers four callbacks
 * on that holder: a bind step, a recycle step, a decoration step and an offsets step. The bind
 * step fills every subview from the item and attaches click listeners that forward to the matching
 * view model. Title visibility and offsets both read the item at bindingAdapterPosition - 1, and
 * decoration receives the position and the lookup itself, so the result depends on the adapter
 * position at the moment each callback runs.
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
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * The class is itself a function over a view holder, and its fields are the collaborators that the
 * registered callbacks read later.
 */
@Suppress("LongMethod")
internal class DelegatesVideoLinkReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val lifecycle: Lifecycle,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val linkViewModel: LinkViewModel,
    internal val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<VideoLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<VideoLinkReplyMessageUIModel, MessageViewBinding>
    ): Unit = with(holder) {
        // This runs once while the holder is being set up, outside the bind callback, so binding a
        // new item does not run it again.
        binding.vStatus.hideReadStatus()
        // The click listeners receive this bind callback as their owner.
        bind(object : (VideoLinkReplyMessageUIModel) -> Unit {
            override fun invoke(item: VideoLinkReplyMessageUIModel) {
                val itemRootView = binding.root
                // Each listener object is built from a view model and the current item, so a
                // rebind replaces it with one that holds the new item.
                itemRootView.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x1(messageViewModel, item)
                )
                binding.ivAvatar.setImage(item.avatar)
                binding.ivAvatar.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x2(avatarViewModel, item)
                )
                // In a one-to-one chat the sender name is never shown; otherwise stackRules
                // decides from this item and the one before it, e.g. at position 5 it is compared
                // with the item at 4.
                if (item.isP2PChat) {
                    binding.tvTitle.visibility = View.GONE
                } else {
                    binding.tvTitle.visibility =
                        if (!stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
                binding.tvTitle.setUserName(item.senderUserName)
                binding.tvTitle.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x3(userNameViewModel, item)
                )
                binding.vStatus.setTime(item.dateInMillis)
                binding.vStatus.setStatus(item.status)
                // The as cast requires the preview to be a MessageMediaImage; any other type
                // throws ClassCastException during bind.
                binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
                binding.imPreview.setImage(item.video.preview)
                binding.imPreview.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x4(mediaViewModel, item)
                )
                binding.vVideoStatus.setVideo(item.video, lifecycle)
                binding.vVideoStatus.setupListeners(mediaViewModel)
                binding.vText.setText(item.text)
                // The text listeners get the chat id from the item's id along with the view model.
                binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
                binding.vLink.setLink(item.link)
                binding.vLink.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x5(linkViewModel, item)
                )
                binding.vReply.setReply(item.reply)
                binding.vReply.setOnClickListener(
                    DelegatesVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x6(replyViewModel, item)
                )
            }
        })
        // Recycling delegates entirely to the binding's own onViewRecycled.
        onViewRecycled { binding.onViewRecycled() }
        // Decoration gets the avatar and title views, the P2P flag, the current position and the
        // position lookup, so it can inspect neighbouring items itself.
        decorate { item ->
            decorateMessage(
                stackRules,
                binding.root,
                binding.ivAvatar,
                binding.tvTitle,
                item.isP2PChat,
                item,
                bindingAdapterPosition,
                getItemByPosition
            )
        }
        // Offsets use the same previous-item lookup as title visibility, taken at the position
        // current when offsets are computed.
        offsets { item, offsetsBox ->
            setupOffsets(stackRules, offsetsBox, item, getItemByPosition(bindingAdapterPosition - 1))
        }
    }
}
