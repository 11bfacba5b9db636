/*
 * Binds the user's own video message that has text and a forward header. On each bind it fills the
 * status, the preview, the video status, the text and the forward views from the item. It also
 * wires their clicks to the message, media and forward view models. Recycling is left to the
 * binding, while decoration and offsets follow the stack rules based on adapter position.
 */
package com.selvevik.featuremessages.ui.combination.video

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
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyVideoTextForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules,
) : ((AdapterDelegate.ViewHolder<MyVideoTextForwardMessageUIModel, MessageViewBinding>) -> Unit) {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyVideoTextForwardMessageUIModel, MessageViewBinding>) {
        // Listeners are set again on every bind, so each new one captures the current item and
        // replaces the one that captured the previously bound item.
        holder.bind { item ->
            val binding = holder.binding
            // A tap anywhere on the bubble sends a MessageClick that wraps the whole item.
            binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)
            // The preview must be a MessageMediaImage, or this cast throws. The ratio is computed
            // from it and set before the image is loaded.
            holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
            holder.binding.imPreview.setImage(item.video.preview)
            // A tap on the preview sends only the chat id and the video's internal media id, not
            // the item.
            binding.imPreview.setOnClickListener { mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId)) }
            holder.binding.vVideoStatus.setVideo(item.video, lifecycle)
            binding.vVideoStatus.setupListeners(mediaViewModel)
            binding.vText.setText(item.text)
            // The text listeners are scoped to this item's chat id.
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            binding.vForward.setForward(item.forward)
            // A tap on the forward header sends the original sender's id together with the current
            // chat id.
            binding.vForward.setOnClickListener {
                forwardViewModel.forward(
                    ForwardClick(item.forward.originalSenderId, item.id.chatId)
                )
            }
        }
        // The binding does its own cleanup when the view is recycled.
        holder.onViewRecycled { holder.binding.onViewRecycled() }
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // Offsets depend on the item right above this one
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
