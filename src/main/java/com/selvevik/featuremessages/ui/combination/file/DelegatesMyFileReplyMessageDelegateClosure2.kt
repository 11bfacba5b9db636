/*
 * Sets up a view holder for MyFileReplyMessageUIModel items by registering four callbacks on it:
 * binding, recycling, decoration and offsets. Binding is delegated to a separate
 * DelegatesMyFileReplyMessageDelegateClosure2x1 object, while the other three are inline lambdas.
 * The constructor values are internal, so other code in this module can read them from this
 * object.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyFileReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val lifecycle: Lifecycle,
    internal val fileViewModel: FileViewModel,
    internal val replyViewModel: ReplyViewModel,
    internal val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyFileReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MyFileReplyMessageUIModel, MessageViewBinding>
    ) {
        // Hands this object and the holder to the bind callback, so that callback works from the
        // same view models, lifecycle and stack rules.
        holder.bind(DelegatesMyFileReplyMessageDelegateClosure2x1(this, holder))
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // The decoration gets the current adapter position and the holder's position lookup, so
        // decorateMessage can look up other items besides this one.
        holder.decorate { item ->
            decorateMessage(
                stackRules,
                holder.binding.root,
                item,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // offsets depend on the item right above this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
