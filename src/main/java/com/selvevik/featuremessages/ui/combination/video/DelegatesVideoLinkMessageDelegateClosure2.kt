/*
 * Sets up a view holder for a message that shows a video preview, text and a link. Calling it on a
 * holder hides the read status at once. It then registers callbacks for bind, recycle, decoration
 * and offsets. On bind, the avatar, title, status, preview, video status, text and link views are
 * filled from the bound VideoLinkMessageUIModel, and click listeners are attached that report
 * events to the view models this object holds. Title visibility and offsets both hand stackRules
 * the item at the previous adapter position.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.core.view.isGone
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
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Pairs the video-link UI model with the shared MessageViewBinding; it is the holder type the
 * closure below receives.
 */
internal typealias VideoLinkMessageHolder = AdapterDelegate.ViewHolder<VideoLinkMessageUIModel, MessageViewBinding>

/**
 * Holds the view models, rules and lifecycle that the registered callbacks and click listeners
 * read; as a function of the holder it can be passed wherever a holder setup lambda is expected.
 */
internal class DelegatesVideoLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
) : (VideoLinkMessageHolder) -> Unit {

    // Only the read-status hiding acts during this call; everything else is registered on the
    // holder and runs later, on each bind, recycle, decoration or offset pass.
    override fun invoke(holder: VideoLinkMessageHolder) {
        holder.binding.vStatus.hideReadStatus()
        holder.bind {
            with(holder.binding) {
                // A new listener is built on each bind with the current item, so a click reports
                // the message bound at that moment rather than one from an earlier bind of the
                // same recycled holder.
                root.setOnClickListener(DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x1(this@DelegatesVideoLinkMessageDelegateClosure2, it))
                ivAvatar.setImage(it.avatar)
                ivAvatar.setOnClickListener(DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x2(this@DelegatesVideoLinkMessageDelegateClosure2, it))
                // In P2P chats the title is hidden whatever the position; otherwise stackRules
                // decides from this item and the one before it, e.g. at adapter position 5 it is
                // compared with item 4.
                tvTitle.isGone = if (it.isP2PChat) {
                    true
                } else {
                    stackRules.isNeedHideTitle(
                        item = it,
                        previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    )
                }
                tvTitle.setUserName(it.senderUserName)
                tvTitle.setOnClickListener(DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x3(this@DelegatesVideoLinkMessageDelegateClosure2, it))
                vStatus.setTime(it.dateInMillis)
                vStatus.setStatus(it.status)

                // The preview must be a MessageMediaImage or the cast throws ClassCastException;
                // the ratio is set on the view before the image is loaded into it.
                holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(it.video.preview as MessageMediaImage)
                holder.binding.imPreview.setImage(it.video.preview)
                imPreview.setOnClickListener(DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x4(this@DelegatesVideoLinkMessageDelegateClosure2, it))

                // The video status view receives the lifecycle here, and its listeners report to
                // mediaViewModel.
                holder.binding.vVideoStatus.setVideo(it.video, lifecycle)
                vVideoStatus.setupListeners(mediaViewModel)

                vText.setText(it.text)
                // Text listeners are tied to this message's chat through id.chatId.
                vText.setupListeners(messageTextViewModel, it.id.chatId)

                vLink.setLink(it.link)
                vLink.setOnClickListener(DelegatesVideoLinkMessageDelegateSpecialInlinedWithLambda2x1x5(this@DelegatesVideoLinkMessageDelegateClosure2, it))
            }
        }
        // Recycling is handed to the binding's own onViewRecycled.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        // hideTitleByDefault reads the same isP2PChat flag that the bind step uses to hide the
        // title.
        holder.decorate { item ->
            decorateMessage(
                stackRules = stackRules,
                messageLayout = holder.binding.root,
                avatar = holder.binding.ivAvatar,
                title = holder.binding.tvTitle,
                hideTitleByDefault = item.isP2PChat,
                item = item,
                itemPosition = holder.bindingAdapterPosition,
                getItemByPosition = holder.getItemByPosition
            )
        }
        // Offsets use the same previous-position lookup as the title rule, so spacing follows that
        // neighbour comparison.
        holder.offsets { item, offsets ->
            setupOffsets(
                stackRules = stackRules,
                outRect = offsets,
                item = item,
                previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
