/*
 * Sets up a recycler view holder for the user's own multimedia message that carries a link.
 * Binding is handed to a separate binder object, while recycling, decoration and spacing are wired
 * here. The view models, lifecycle and stack rules passed to the constructor are shared by every
 * holder this delegate sets up. Decoration and offsets both depend on the holder's current adapter
 * position, so they reach neighbouring items through the holder's position lookup.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyMultimediaLinkMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyMultimediaLinkMessageUIModel, MessageViewBinding>) {

        // The binder receives this instance and the holder, so it can read the view models through
        // these non-private fields.
        holder.bind(DelegatesMyMultimediaLinkMessageDelegateClosure2x1(this, holder))

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }

        // Offsets are compared with the item just above, so at adapter position 5 this looks up
        // position 4.
        holder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition.minus(1))
            )
        }
    }
}
