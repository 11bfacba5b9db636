/*
 * Configures the view holder for file messages sent by the current user. It registers a bind
 * callback, cleans up the binding when the holder is recycled, and supplies decoration and offset
 * hooks that apply the stack rules using neighbouring items.
 */
package com.selvevik.featuremessages.ui.component.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

internal class FileDelegatesMyFileMessageDelegateClosure2(
  val messageViewModel: MessageViewModel,
  val lifecycle: Lifecycle,
  val fileViewModel: FileViewModel,
  val stackRules: StackRules
) : (ViewHolder<MyFileMessageUIModel, MessageViewBinding>) -> Unit {

  override fun invoke(holder: ViewHolder<MyFileMessageUIModel, MessageViewBinding>) {
    holder.bind(FileDelegatesMyFileMessageDelegateClosure2x1(this, holder))
    // Runs the binding's own cleanup each time the adapter recycles this holder.
    holder.onViewRecycled { holder.binding.onViewRecycled() }
    holder.decorate { item ->
      decorateMessage(stackRules, 
        holder.binding.root,
        item,
        holder.bindingAdapterPosition,
        holder.getItemByPosition
      )
    }
    // Offsets are computed against the item one position above, so the spacing can depend on the
    // preceding message under the stack rules.
    holder.offsets { item, outRect ->
      setupOffsets(stackRules, 
        outRect,
        item,
        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
      )
    }
  }

}
