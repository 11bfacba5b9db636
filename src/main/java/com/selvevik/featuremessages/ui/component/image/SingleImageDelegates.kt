/*
 * Builds two adapter delegates that render single-image messages in a list. The first handles
 * SingleImageMessageUIModel, using title, avatar, image and status components from the factory's
 * left() builder. The second handles MySingleImageMessageUIModel, using only image and status
 * components from right(). Each delegate claims items by a type check, inflates its
 * MessageViewBinding, and then wires per-item binding, recycling, decoration and offsets. Clicks
 * are not handled here but forwarded as events: bubble taps go to messageViewModel and image taps
 * to mediaViewModel.
 */
package com.selvevik.featuremessages.ui.component.image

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
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Per-view setup is handed to SingleImageDelegatesSingleImageMessageDelegateClosure2, which
 * receives the three view models and the stack rules; each of its click listeners keeps the bound
 * item and reads one of those view models.
 */
fun singleImageMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    avatarViewModel: AvatarViewModel,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<SingleImageMessageUIModel, DisplayableItem, MessageViewBinding>(
    on = { it is SingleImageMessageUIModel },
    inflate = { _, _ ->
        bindingFactory.left()
            .add(
                ComponentType.TITLE, ComponentType.AVATAR,
                ComponentType.IMAGE, ComponentType.MEDIA_MESSAGE_STATUS
            ).create()
    },
    init = SingleImageDelegatesSingleImageMessageDelegateClosure2(
        messageViewModel,
        mediaViewModel,
        avatarViewModel,
        stackRules
    )
)

fun mySingleImageMessageDelegate(
    stackRules: StackRules,
    bindingFactory: MessageViewBindingFactory,
    lifecycle: Lifecycle,
    mediaViewModel: MediaViewModel,
    messageViewModel: MessageViewModel
) = AdapterDelegate<MySingleImageMessageUIModel, DisplayableItem, MessageViewBinding>(
    on = { it is MySingleImageMessageUIModel },
    inflate = { _, _ ->
        bindingFactory.right().add(ComponentType.IMAGE, ComponentType.MEDIA_MESSAGE_STATUS).create()
    },
    init = {
        bind { messageUIModel: MySingleImageMessageUIModel ->
            binding.root.setOnClickListener {
                // The listener is replaced on every bind so that it captures the current model; a
                // recycled view would otherwise forward clicks for the item it showed before.
                messageViewModel.forward(MessageClick(messageUIModel))
            }

            // The preview must be a MessageMediaImage, because any other type makes this cast
            // throw during bind.
            binding.imPreview.ratio =
                MessageImageRatio.computeImageRatio(messageUIModel.image.preview as MessageMediaImage)
            binding.imPreview.setImage(messageUIModel.image.preview)
            // Because the image view has its own listener, taps on it are consumed here and open
            // the media by chat id and internalMediaId instead of reaching the root listener.
            binding.imPreview.setOnClickListener {
                mediaViewModel.forward(
                    MediaClick(
                        messageUIModel.id.chatId,
                        messageUIModel.image.internalMediaId
                    )
                )
            }

            binding.vStatus.setTime(messageUIModel.dateInMillis)
            binding.vStatus.setStatus(messageUIModel.status, lifecycle)
        }
        onViewRecycled {
            binding.onViewRecycled()
        }
        decorate { messageUIModel: MySingleImageMessageUIModel ->
            decorateMessage(
                stackRules,
                binding.root,
                messageUIModel, bindingAdapterPosition,
                getItemByPosition
            )
        }

        // Offsets are computed relative to the previous item in the list
        offsets { messageUIModel: MySingleImageMessageUIModel, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                messageUIModel,
                getItemByPosition(bindingAdapterPosition.dec())
            )
        }
    }
)
