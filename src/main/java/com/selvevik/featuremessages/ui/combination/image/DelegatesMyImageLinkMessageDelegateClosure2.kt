/*
 * Fills a list row for an own message holding an image, text and a link, and sets how the row is
 * drawn and spaced. Invoke only registers callbacks on the holder: bind fills the views and wires
 * taps to view model events, recycling is handed to the binding, and decorate and offsets pass the
 * stack rules and adjacent positions to shared helpers.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyImageLinkMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageLinkMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageLinkMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding
            // Set on each bind so the lambda captures the item now shown; a tap on the row sends
            // it to the message view model as a MessageClick.
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            // The cast throws ClassCastException unless the preview is a MessageMediaImage.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            binding.imPreview.setOnClickListener {
                // The media event carries the chat id and the internal media id, not the preview
                // image itself.
                mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
            }

            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener {
                // Only the link's url reaches the link view model.
                linkViewModel.forward(LinkClick(item.link.url))
            }
        }
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        holder.decorate { item -> decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition) }
        // Offsets compare with the previous row: row 3 uses position 2, and the first row asks for
        // position -1.
        holder.offsets { item, outRect -> setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1)) }
    }
}
