/*
 * Sets up one recycler view holder for multimedia messages sent by the current user by registering
 * four callbacks on it: bind, recycle, decorate and offsets. On each bind it points the root click
 * at the message view model, shows the time and status, and hands the media list to the multimedia
 * view. It also passes that view a callback built from the media view model and the item. The
 * decorate and offsets callbacks both look up neighbouring items by adapter position and apply the
 * stack rules.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Implements the holder-configuring function type so an instance can be passed where a lambda is
 * expected. The four constructor values are captured and shared by every callback registered in
 * invoke.
 */
internal class MultimediaDelegatesMyMultimediaMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyMultimediaMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegate.ViewHolder<MyMultimediaMessageUIModel, MessageViewBinding>,
    ) {
        // The bind callback itself is handed to the click and multimedia callbacks it creates
        viewHolder.bind(object : (MyMultimediaMessageUIModel) -> Unit {
            override fun invoke(item: MyMultimediaMessageUIModel) {
                val binding = viewHolder.binding
                // A new listener is built on every bind so it holds the item now shown, not one
                // from an earlier bind of a reused holder.
                binding.root.setOnClickListener(
                    MultimediaDelegatesMyMultimediaMessageDelegateSpecialInlinedWithLambda2x1x1(messageViewModel, item)
                )

                binding.vStatus.setTime(item.dateInMillis)
                binding.vStatus.setStatus(item.status, lifecycle)

                binding.vMultimedia.setupListeners(mediaViewModel)
                binding.vMultimedia.setMultimedia(lifecycle,
                    item.media,
                    MultimediaDelegatesMyMultimediaMessageDelegateSpecialInlinedWithLambda2x1x2(mediaViewModel, item))
            }
        })
        // Runs when the holder returns to the pool, letting the binding release per-item state
        // before its next bind.
        viewHolder.onViewRecycled {
            viewHolder.binding.onViewRecycled()
        }
        // decorateMessage gets the position together with the lookup function so it can compare
        // this item with items around it.
        viewHolder.decorate { item ->
            decorateMessage(
                stackRules,
                viewHolder.binding.root,
                item,
                viewHolder.bindingAdapterPosition,
                viewHolder.getItemByPosition
            )
        }
        // The previous item is fetched at bindingAdapterPosition - 1, so for the item at position
        // 0 the lookup receives -1 and its result decides what setupOffsets sees.
        viewHolder.offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                viewHolder.getItemByPosition.invoke(viewHolder.bindingAdapterPosition - 1)
            )
        }
    }
}
