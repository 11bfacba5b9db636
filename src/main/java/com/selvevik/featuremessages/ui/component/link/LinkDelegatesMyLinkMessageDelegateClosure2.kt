/*
 * Sets up an adapter view holder for the user's own link messages by registering bind, recycle,
 * decorate and offsets callbacks on it. Each bind fills the message text, the time and delivery
 * status, and the link preview from the item, then attaches fresh click listeners built from this
 * object and that item. Decorate and offsets hand stackRules, the holder's position and the
 * neighbour lookup to shared message helpers, so grouping depends on the surrounding items.
 */
package com.selvevik.featuremessages.ui.component.link

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class LinkDelegatesMyLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val lifecycle: Lifecycle,
    val linkViewModel: LinkViewModel,
    val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyLinkMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Runs once when the holder is set up; the lambdas registered here run later, each time the
     * holder is bound, recycled, decorated or offset.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyLinkMessageUIModel, MessageViewBinding>) {
        holder.run {

            bind { item ->
                binding.run {
                    // A new listener is built on every bind, so it holds the item currently shown
                    // rather than one from an earlier bind of the same recycled holder.
                    root.setOnClickListener(
                        LinkDelegatesMyLinkMessageDelegateSpecialInlinedWithLambda2x1x1(
                            this@LinkDelegatesMyLinkMessageDelegateClosure2,
                            item
                        )
                    )

                    vText.setText(item.text)
                    // The chat id comes from the item's composite id and is passed with the text
                    // view model to wire the text's listeners.
                    vText.setupListeners(messageTextViewModel, item.id.chatId)

                    vStatus.setTime(item.dateInMillis)
                    vStatus.setStatus(item.status, lifecycle)

                    vLink.setLink(item.link)
                    // The link preview gets its own listener, separate from the whole-bubble
                    // listener set on root.
                    vLink.setOnClickListener(
                        LinkDelegatesMyLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
                            this@LinkDelegatesMyLinkMessageDelegateClosure2,
                            item
                        )
                    )
                }
            }

            onViewRecycled {
                // Forwards the recycle event so the binding can release whatever it set up during
                // bind.
                binding.onViewRecycled()
            }

            // Position and the item lookup are passed so decorateMessage can compare this message
            // with its neighbours.
            decorate { item ->
                decorateMessage(
                    stackRules,
                    binding.root,
                    item,
                    bindingAdapterPosition,
                    getItemByPosition
                )
            }

            // The item one position above is looked up so spacing can depend on the message
            // directly before this one.
            offsets { item, outRect ->
                setupOffsets(
                    stackRules,
                    outRect,
                    item,
                    getItemByPosition.invoke(bindingAdapterPosition - 1)
                )
            }
        }
    }
}
