/*
 * Builds the adapter delegates for messages holding one video. SingleVideoMessageUIModel items get
 * a left-hand layout with title and avatar. MySingleVideoMessageUIModel items get a right-hand
 * layout with only the preview image, video status and message status. Each delegate picks items
 * by type, inflates its binding from the factory, and on bind wires clicks that forward events to
 * view models. The same StackRules drive both decoration and item offsets, and the lifecycle goes
 * to the video and status views.
 */
package com.selvevik.featuremessages.ui.component.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.ComponentType
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.binding.MessageViewBindingFactory
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.media.VideoStatusClick
import com.selvevik.featuremessages.ui.component.videostatus.VideoStatusView
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Binding, clicks and layout for these items come from a separate init object that gets all three
 * view models, the lifecycle and the stack rules; both inflate arguments are ignored.
 */
fun singleVideoMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel,
    lifecycle: Lifecycle,
): AdapterDelegate<SingleVideoMessageUIModel, DisplayableItem, MessageViewBinding> =
    AdapterDelegate(
        on = { it is SingleVideoMessageUIModel },
        inflate = { _, _ ->
            bindingFactory.left()
                .add(
                    ComponentType.TITLE,
                    ComponentType.AVATAR,
                    ComponentType.IMAGE,
                    ComponentType.VIDEO_STATUS,
                    ComponentType.MEDIA_MESSAGE_STATUS
                )
                .create()
        },
        init = SingleVideoDelegatesSingleVideoMessageDelegateClosure2(
            messageViewModel,
            mediaViewModel,
            lifecycle,
            avatarViewModel,
            stackRules
        )
    )

/**
 * Takes no avatar view model, since the right-hand layout has no avatar component.
 */
fun mySingleVideoMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel,
): AdapterDelegate<MySingleVideoMessageUIModel, DisplayableItem, MessageViewBinding> =
    AdapterDelegate(
        on = { it is MySingleVideoMessageUIModel },
        inflate = { _, _ ->
            bindingFactory.right().add(
                ComponentType.IMAGE,
                ComponentType.VIDEO_STATUS,
                ComponentType.MEDIA_MESSAGE_STATUS
            ).create()
        },
        init = {
            val holder = this
            holder.bind { item ->
                holder.binding.root.setOnClickListener {
                    // A tap on the bubble outside the preview becomes a MessageClick for the whole
                    // item.
                    messageViewModel.forward(
                        MessageClick(item)
                    )
                }
                // The cast requires the preview to be a MessageMediaImage, otherwise binding
                // throws ClassCastException; the ratio is set before the image is loaded.
                holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
                holder.binding.imPreview.setImage(item.video.preview)
                // The preview has its own listener, so its taps send the chat and media ids to the
                // media view model instead of raising a MessageClick.
                holder.binding.imPreview.setOnClickListener {
                    mediaViewModel.forward(
                        MediaClick(
                            chatId = item.id.chatId,
                            internalMediaId = item.video.internalMediaId
                        )
                    )
                }
                holder.binding.vVideoStatus.setVideo(item.video, lifecycle)
                // Status taps forward the video and status the view reports, so this handler needs
                // nothing from the item.
                holder.binding.vVideoStatus.setupListeners(mediaViewModel)
                holder.binding.vStatus.setTime(item.dateInMillis)
                holder.binding.vStatus.setStatus(item.status, lifecycle)
            }
            holder.onViewRecycled {
                // Cleanup on recycle is left to the binding itself.
                holder.binding.onViewRecycled()
            }
            holder.decorate { item ->
                decorateMessage(
                    stackRules = stackRules,
                    messageLayout = holder.binding.root,
                    item = item,
                    itemPosition = holder.bindingAdapterPosition,
                    getItemByPosition = holder.getItemByPosition
                )
            }
            holder.offsets { item, rect ->
                setupOffsets(
                    stackRules = stackRules,
                    outRect = rect,
                    item = item,
                    previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                )
            }
        }
    )

/**
 * Assigning onClick replaces any earlier callback, so calling this on every bind does not stack
 * handlers.
 */
fun VideoStatusView.setupListeners(
    mediaViewModel: MediaViewModel
) {
    onClick = { video, status ->
        mediaViewModel.forward(VideoStatusClick(video, status))
    }
}
