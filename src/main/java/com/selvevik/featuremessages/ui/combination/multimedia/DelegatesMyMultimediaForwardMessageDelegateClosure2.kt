/*
 * Sets up a view holder for the user's own forwarded multimedia message. The bind block routes
 * three kinds of click to their view models. Bubble clicks go to the message model, media taps to
 * the media model, and forward-header taps to the forward model. The status view receives the
 * lifecycle alongside time and status. Decoration and offsets are handed to the shared stack-rule
 * helpers.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val forwardViewModel: ForwardViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyMultimediaForwardMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding

            // A click anywhere on the bubble sends a MessageClick that wraps the whole bound item.
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            binding.vMultimedia.setupListeners(mediaViewModel)
            // Inside this lambda, it is the tapped media entry. Its internalMediaId is paired with
            // the item's chat id to form the MediaClick.
            binding.vMultimedia.setMultimedia(lifecycle, item.media) {
                mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
            }

            binding.vForward.setForward(item.forward)
            binding.vForward.setOnClickListener {
                // A forward-header click reports the forward's original sender together with the
                // current chat id.
                forwardViewModel.forward(
                    ForwardClick(
                        item.forward.originalSenderId,
                        item.id.chatId
                    )
                )
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // No avatar or title views are passed, because this layout's bind block sets up neither.
        holder.decorate { item ->
            decorateMessage(
                stackRules = stackRules,
                messageLayout = holder.binding.root,
                item = item,
                itemPosition = holder.bindingAdapterPosition,
                getItemByPosition = holder.getItemByPosition
            )
        }

        // The previous item is read at bindingAdapterPosition minus one, the same lookup the other
        // delegate uses for spacing.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = item,
                previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
