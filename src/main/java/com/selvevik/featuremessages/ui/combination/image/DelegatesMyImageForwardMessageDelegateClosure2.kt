/*
 * Configures an adapter view holder for forwarded own image messages by registering callbacks on
 * it. invoke registers MyImageForwardMessageItemBinder, which gets this instance and reads its
 * messageViewModel, lifecycle, mediaViewModel and forwardViewModel. It registers
 * MyImageForwardMessageRecycler for recycling, and decoration and offset callbacks that use
 * stackRules and the adapter position.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

/**
 * Sets up a view holder for forwarded own image messages: binding, recycling,
 * decoration and item offsets.
 */
internal class DelegatesMyImageForwardMessageDelegateClosure2(
  internal val messageViewModel: MessageViewModel,
  internal val lifecycle: Lifecycle,
  internal val mediaViewModel: MediaViewModel,
  internal val forwardViewModel: ForwardViewModel,
  internal val stackRules: StackRules
) : (ViewHolder<MyImageForwardMessageUIModel, MessageViewBinding>) -> Unit {

  override fun invoke(holder: ViewHolder<MyImageForwardMessageUIModel, MessageViewBinding>) {
    holder.bind(
        MyImageForwardMessageItemBinder(
            this,
            holder
        )
    )
    holder.onViewRecycled(MyImageForwardMessageRecycler(holder))
    // Unlike the text-and-reply delegate, this decoration passes no avatar, title or P2P flag,
    // only the root view, the item and the position lookup.
    holder.decorate { item ->
      decorateMessage(
          stackRules,
          holder.binding.root,
          item,
          holder.bindingAdapterPosition,
          holder.getItemByPosition
      )
    }
    // For example, the item at position 5 has its offsets set against the item at position 4.
    holder.offsets { item, outRect ->
      // Offsets depend on the item shown just above this one.
      setupOffsets(
          stackRules,
          outRect,
          item,
          holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1)
      )
    }
  }
}
