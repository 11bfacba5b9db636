/*
 * Sets up a recycler view holder for a file-with-text message by giving it a bind handler, a
 * recycle handler, a decoration step and an offset step. Decoration and offsets both follow
 * stackRules and read neighbouring items through getItemByPosition, so the grouping depends on the
 * item's adapter position when each step runs.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

/**
 * The constructor fields are internal rather than private, so other code in the module can read
 * them, including the bind handler that receives this instance.
 */
internal class DelegatesMyFileTextMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val lifecycle: Lifecycle,
    internal val fileViewModel: FileViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val stackRules: StackRules,
) : (ViewHolder<MyFileTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: ViewHolder<MyFileTextMessageUIModel, MessageViewBinding>) {
        with(holder) {
            bind(
                DelegatesMyFileTextMessageDelegateClosure2x1(
                    this@DelegatesMyFileTextMessageDelegateClosure2,
                    holder
                )
            )

            onViewRecycled(DelegatesMyFileTextMessageDelegateClosure2x2(holder))

            decorate { item ->
                decorateMessage(
                    stackRules = stackRules,
                    messageLayout = binding.root,
                    item = item,
                    itemPosition = bindingAdapterPosition,
                    getItemByPosition = getItemByPosition
                )
            }

            // Offsets compare each item with the one just above it, so the item at position 5 is
            // checked against position 4; at position 0 the lookup asks for index -1.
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
}
