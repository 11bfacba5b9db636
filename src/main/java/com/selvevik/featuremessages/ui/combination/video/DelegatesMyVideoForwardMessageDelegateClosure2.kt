/*
 * Binds an outgoing forwarded video message to a shared message view holder. It fills the status,
 * preview, video-status and forward views from each item and routes every click to its view model
 * as a typed click event. It also registers a recycle hook and decoration and offset steps that
 * apply StackRules using the item's position among its neighbours. invoke only registers lambdas
 * on the holder, and the holder decides when each one runs.
 */
package com.selvevik.featuremessages.ui.combination.video

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Setup function for the holder. The constructor supplies the view models, lifecycle and stack
 * rules that every registered lambda captures.
 */
internal class DelegatesMyVideoForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyVideoForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyVideoForwardMessageUIModel, MessageViewBinding>) {
        // All listeners are set again on each bind, so a reused holder's clicks report the item it
        // currently shows.
        holder.bind { item ->
            holder.binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }
            holder.binding.vStatus.setTime(item.dateInMillis)
            holder.binding.vStatus.setStatus(item.status, lifecycle)
            // The preview must be a MessageMediaImage, or this cast throws; the ratio is computed
            // from that image.
            holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
            holder.binding.imPreview.setImage(item.video.preview)
            holder.binding.imPreview.setOnClickListener {
                // The media click carries only the chat id and the video's internal media id, not
                // the whole item.
                mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
            }
            holder.binding.vVideoStatus.setVideo(item.video, lifecycle)
            // Hands the mediaViewModel to the video-status view so its own controls report through
            // the same model as preview clicks.
            holder.binding.vVideoStatus.setupListeners(mediaViewModel)
            holder.binding.vForward.setForward(item.forward)
            holder.binding.vForward.setOnClickListener {
                // Reports the forwarded message's original sender id together with this message's
                // chat id.
                forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
            }
        }
        holder.onViewRecycled {
            // Lets the binding release its per-item state when the holder is recycled.
            holder.binding.onViewRecycled()
        }
        // Passes the position and the lookup function rather than a neighbour item, so
        // decorateMessage can read whichever neighbours it needs.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // Offsets depend only on the item before this one; for position 0 the lookup gets -1, and
        // getItemByPosition decides the result.
        holder.offsets { item, outRect: Rect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
