/*
 * Configures the view holder for MyMultimediaTextReplyMessageUIModel items by registering four
 * steps on it: bind, recycle, decorate and offsets. The constructor's view models, lifecycle and
 * stack rules are the shared state, and the bind step reads them through its outer reference.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Used as a function value that is run on each holder. Its fields are read again on every later
 * bind, not just when the holder is configured.
 */
internal class DelegatesMyMultimediaTextReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val replyViewModel: ReplyViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegate.ViewHolder<MyMultimediaTextReplyMessageUIModel, MessageViewBinding>
    ) = with(holder) {
        // Passes this closure as the bind step's outer, so the bind step reaches the view models
        // and lifecycle through it.
        bind(MultimediaTextReplyBindAction(this@DelegatesMyMultimediaTextReplyMessageDelegateClosure2, holder))

        // Recycle handling is left to the binding's own onViewRecycled.
        onViewRecycled(MultimediaTextReplyRecycleAction(holder))

        decorate {
            // Gets the holder's current adapter position and the position lookup, so stackRules
            // can be applied against other items fetched by position.
            decorateMessage(
                stackRules = stackRules,
                messageLayout = binding.root,
                item = it,
                itemPosition = bindingAdapterPosition,
                getItemByPosition = getItemByPosition
            )
        }

        // Offsets depend on the item directly above this one
        offsets { item, outRect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = item,
                previousItem = getItemByPosition(bindingAdapterPosition - 1)
            )
        }
    }

}
