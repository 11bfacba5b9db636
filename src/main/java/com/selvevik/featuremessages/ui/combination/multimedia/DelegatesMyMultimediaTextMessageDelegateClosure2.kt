/*
 * Sets up a view holder for a multimedia-with-text message. Bind fills the status, media and text
 * views and sends clicks to the matching view model. Recycling is passed to the binding, and
 * decoration and offsets follow stackRules. The view models and lifecycle are captured once per
 * holder, but the item comes from each bind call. Listeners set during bind therefore refer to the
 * item bound last.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners as setupMultimediaListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners as setupTextListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaTextMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MyMultimediaTextMessageUIModel, MessageViewBinding>
    ) {
        holder.bind { item ->
            val binding = holder.binding
            // Each bind sets a new listener that replaces the old one, so a reused row never
            // forwards a click for its previous item.
            binding.root.setOnClickListener {
                messageViewModel.forward(MessageClick(item))
            }

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            // Media listeners are attached before the media is set. The click callback pairs the
            // message's chat id with the tapped media's id, so chat 7 and media 3 give
            // MediaClick(7, 3).
            binding.vMultimedia.setupMultimediaListeners(mediaViewModel)
            binding.vMultimedia.setMultimedia(lifecycle, item.media) {
                mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
            }

            binding.vText.setText(item.text)
            // Text listeners get only the chat id, not the whole item.
            binding.vText.setupTextListeners(messageTextViewModel, item.id.chatId)
        }

        // Cleanup is left to the binding's own onViewRecycled, which runs when the adapter
        // recycles this holder.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Decoration uses the adapter position at the moment it runs. The offsets below look one
        // position back, so an item at position 5 is compared with the item at 4.
        holder.decorate {
            decorateMessage(
                stackRules,
                holder.binding.root,
                it,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // offsets depend on the preceding item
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
