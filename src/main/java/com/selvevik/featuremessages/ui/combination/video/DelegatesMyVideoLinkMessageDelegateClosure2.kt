/*
 * Configures each view holder for MyVideoLinkMessageUIModel items. On bind it fills the status,
 * video preview, text and link views and attaches click handlers that send events to the matching
 * view model. It then registers recycle, decoration and offset hooks. Unlike the forward variant,
 * the bind logic is an inline lambda, so the view models can stay private.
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
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyVideoLinkMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val stackRules: StackRules
): (AdapterDelegate.ViewHolder<MyVideoLinkMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyVideoLinkMessageUIModel, MessageViewBinding>) {
        // Each bind replaces every listener with one that captures the current item, so a reused
        // view never sends events for the item it showed before.
        holder.bind { item ->
            holder.binding.let { binding ->
                binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }

                binding.vStatus.apply {
                    setTime(item.dateInMillis)
                    setStatus(item.status, lifecycle)
                }

                binding.imPreview.apply {
                    // The preview must be a MessageMediaImage, because the cast throws for any
                    // other type. The ratio is computed from that image before the image is set.
                    ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
                    setImage(item.video.preview)
                }

                binding.imPreview.setOnClickListener {
                    // The click sends only the chat id and the internal media id, not the item.
                    mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
                }
                binding.vVideoStatus.setVideo(item.video, lifecycle)
                // Registers the video status view's own listeners against the same mediaViewModel
                // that gets preview clicks.
                binding.vVideoStatus.setupListeners(mediaViewModel)

                binding.vText.setText(item.text)
                // The text listeners are scoped to the item's chat id.
                binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

                binding.vLink.setLink(item.link)
                binding.vLink.setOnClickListener {
                    // Only the link's url travels with the click.
                    linkViewModel.forward(LinkClick(item.link.url))
                }
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // The current position is read when decoration runs, so it matches the holder's position
        // at that moment.
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }

        // Offsets are computed against the item directly above this one.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
