/*
 * Sets up a view holder for MyImageReplyMessageUIModel items. A single call registers the bind
 * step, the recycle cleanup, item decoration and the offset calculation on the holder, and the
 * last two are driven by the same stack rules.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyImageReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val replyViewModel: ReplyViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageReplyMessageUIModel, MessageViewBinding>): Unit = with(holder) {

        // Binding is handed to a separate function object that receives both this instance and the
        // holder, so the view models kept here stay reachable at bind time.
        bind(DelegatesMyImageReplyMessageDelegateClosure2x1(this@DelegatesMyImageReplyMessageDelegateClosure2, holder))
        onViewRecycled(DelegatesMyImageReplyMessageDelegateClosure2x2(holder))
        decorate { m -> decorateMessage(stackRules, binding.root, m, bindingAdapterPosition, getItemByPosition) }
        // Offsets are measured against the item one position earlier, so an item at position 5 is
        // compared with position 4.
        offsets { m, outRect -> setupOffsets(stackRules, outRect, m, getItemByPosition(bindingAdapterPosition - 1)) }
    }
}
