/*
 * Sets up one view holder for a multimedia message that carries a reply. The bind callback fills
 * the status, media and reply views from each item. It also installs click handlers that forward
 * events to the held view models. The holder also gets a recycle hook, plus decoration and offset
 * callbacks that use the stack rules. The lifecycle and view models given to the constructor are
 * shared by every bind of the holder.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val replyViewModel: ReplyViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaReplyMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Only registers callbacks on the holder and draws nothing itself. The bind lambda runs each
     * time the holder is bound to an item.
     */
    override fun invoke(viewHolder: AdapterDelegate.ViewHolder<MyMultimediaReplyMessageUIModel, MessageViewBinding>) {
        viewHolder.bind { item ->
            val binding = viewHolder.binding
            // Every listener is set again on each bind, so each handler captures the item bound
            // now and not one from an earlier bind.
            binding.root.setOnClickListener(
                DelegatesMyMultimediaReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
                    this@DelegatesMyMultimediaReplyMessageDelegateClosure2,
                    item
                )
            )
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)
            with(binding.vMultimedia) {
                setupListeners(mediaViewModel)
                // The media click handler gets the clicked media entry. It sends that entry's
                // internal media id together with this item's chat id.
                setMultimedia(lifecycle, item.media, {
                    mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
                })
            }
            with(binding.vReply) {
                setReply(item.reply)
                // A reply click pairs this item's counter id with the id of the message it replies
                // to.
                setOnClickListener {
                    replyViewModel.forward(
                        ReplyClick(
                            item.internalCounterId,
                            item.reply.internalRepliedMessageId
                        )
                    )
                }
            }
        }
        viewHolder.apply {
            // Hands recycle cleanup to the binding.
            onViewRecycled { binding.onViewRecycled() }
            // Passes the adapter position and the item lookup, so decorateMessage can read other
            // items by position.
            decorate { decorateMessage(stackRules, binding.root, it, bindingAdapterPosition, getItemByPosition) }
            // Offsets depend on the item directly above this one
            offsets { item, outRect -> setupOffsets(stackRules, outRect, item, getItemByPosition(bindingAdapterPosition - 1)) }
        }
    }
}
