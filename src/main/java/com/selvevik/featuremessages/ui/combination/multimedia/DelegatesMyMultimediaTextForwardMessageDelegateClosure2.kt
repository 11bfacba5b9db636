/*
 * Sets up a view holder for a forwarded multimedia-with-text message. One call registers the bind,
 * recycle, decoration and offset callbacks, and the holder runs them later. Bind and recycle work
 * is handed to two helper objects built here. Decoration and offsets come from stackRules plus the
 * item's adapter position and, for offsets, the preceding item.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Holds the view models, lifecycle and stacking rules that the per-item callbacks need. These are
 * public, and the bind helper receives this whole instance rather than single values.
 */
internal class DelegatesMyMultimediaTextForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val forwardViewModel: ForwardViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MyMultimediaTextForwardMessageUIModel, MessageViewBinding>
    ) {
        // Registered before the recycle and decoration hooks. The bind helper is built from this
        // closure and the holder, so it has the view models and the current binding.
        holder.bind(DelegatesMyMultimediaTextForwardMessageDelegateClosure2x1(this, holder))

        // The recycle helper is built from the holder alone, with none of the view models.
        holder.onViewRecycled(DelegatesMyMultimediaTextForwardMessageDelegateClosure2x2(holder))

        // decorateMessage reads bindingAdapterPosition when it runs, not when it is registered. It
        // receives the lookup function itself rather than a single item.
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
