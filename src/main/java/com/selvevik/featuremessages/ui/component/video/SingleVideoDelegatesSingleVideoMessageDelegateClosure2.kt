/*
 * Sets up the view holder for a video message from another user. It hides the read status once,
 * then registers a bind callback that fills the preview, the video status, the time, the status
 * and the avatar from the bound item. That callback also attaches click handlers that forward the
 * item to the message, media and avatar view models. It also registers a recycle hook and an
 * offsets callback that spaces the row against the item before it. Every holder set up by one
 * instance shares the same five constructor values.
 */
package com.selvevik.featuremessages.ui.component.video

import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class SingleVideoDelegatesSingleVideoMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<SingleVideoMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Only the read-status hide runs directly here; the rest is passed to the holder as callbacks
     * for its bind, recycle and offset passes.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<SingleVideoMessageUIModel, MessageViewBinding>) {
        holder.binding.apply {
            // Sits outside the bind callback, so it runs once when the holder is set up and is not
            // repeated for each item bound.
            vStatus.hideReadStatus()
        }

        holder.bind {
            holder.binding.apply {
                root.setOnClickListener(
                    SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x1(
                        messageViewModel,
                        it
                    )
                )

                tvTitle.isGone = true
                // Requires the preview to be a MessageMediaImage, as mapVideo builds it; any other
                // image type throws ClassCastException. The ratio is set before setImage, and a
                // new click listener replaces the old one on each bind.
                imPreview.ratio = MessageImageRatio.computeImageRatio(it.video.preview as MessageMediaImage)
                imPreview.setImage(it.video.preview)
                imPreview.setOnClickListener(
                    SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x2(
                        mediaViewModel,
                        it
                    )
                )

                vVideoStatus.setVideo(
                    video = it.video,
                    lifecycle = lifecycle
                )
                vVideoStatus.setupListeners(mediaViewModel)

                vStatus.setTime(it.dateInMillis)
                vStatus.setStatus(it.status)

                ivAvatar.setImage(it.avatar)
                ivAvatar.setOnClickListener(
                    SingleVideoDelegatesSingleVideoMessageDelegateSpecialInlinedWithLambda2x1x3(
                        avatarViewModel,
                        it
                    )
                )
            }
        }

        // Delegates cleanup to the binding so a reused view does not keep state from the item it
        // showed before.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Offsets depend on the item right before this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
