/*
 * Configures an adapter view holder for MyMultimediaLinkForwardMessageUIModel items by registering
 * a bind step, a recycle hook, a decoration step and an offset step on it. The bind step fills the
 * status, multimedia, text, link and forward views from the item and turns each click into an
 * event object forwarded to the matching view model. The constructor captures the lifecycle, view
 * models and StackRules that these steps read when they later run.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaLinkForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val linkViewModel: LinkViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyMultimediaLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * The lambdas registered here run later, when the holder binds an item, is recycled or is
     * decorated; invoke itself reads no item.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyMultimediaLinkForwardMessageUIModel, MessageViewBinding>) =
        with(holder) {
            bind { item ->
                binding.apply {
                    // Listeners are set again on every bind because the holder is reused for other
                    // items, and each call replaces the earlier listener, so clicks report the
                    // item now bound.
                    root.setOnClickListener {
                        messageViewModel.forward(MessageClick(item))
                    }

                    vStatus.apply {
                        setTime(item.dateInMillis)
                        setStatus(item.status, lifecycle)
                    }

                    vMultimedia.apply {
                        // The two setupListeners calls in this block resolve to different imported
                        // extension functions, chosen by receiver type.
                        setupListeners(mediaViewModel)
                        // Each media tap is reported with the chat id and the tapped media's
                        // internalMediaId, not with the whole message.
                        setMultimedia(lifecycle, item.media) { mediaUIModel ->
                            mediaViewModel.forward(
                                MediaClick(item.id.chatId, mediaUIModel.internalMediaId)
                            )
                        }
                    }

                    vText.apply {
                        setText(item.text)
                        setupListeners(messageTextViewModel, item.id.chatId)
                    }

                    vLink.apply {
                        setLink(item.link)
                        setOnClickListener {
                            // Only the link's url goes into the event.
                            linkViewModel.forward(LinkClick(item.link.url))
                        }
                    }

                    vForward.apply {
                        setForward(item.forward)
                        setOnClickListener {
                            // The event pairs the original sender's id with the chat id of this
                            // message.
                            forwardViewModel.forward(
                                ForwardClick(item.forward.originalSenderId, item.id.chatId)
                            )
                        }
                    }
                }
            }
            onViewRecycled {
                // Cleanup when the holder is recycled is left to the binding.
                binding.onViewRecycled()
            }
            // decorateMessage gets the holder's adapter position and getItemByPosition so it can
            // resolve other items by position under stackRules.
            decorate { item ->
                decorateMessage(stackRules, binding.root, item, bindingAdapterPosition, getItemByPosition)
            }
            // Offsets are computed against the preceding item in the list
            offsets { item, offsets ->
                setupOffsets(stackRules, offsets, item, getItemByPosition(bindingAdapterPosition - 1))
            }
        }
}
