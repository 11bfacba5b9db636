/*
 * Bind callback for a multimedia message with text and forward info. On each bind it fills the
 * status, media, text and forward views from the item. It installs click handlers that send
 * message, media and forward clicks through the view models of the outer delegate. The lifecycle
 * and view models are read from outer on every bind rather than copied here.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaTextForwardMessageDelegateClosure2x1(
    private val outer: DelegatesMyMultimediaTextForwardMessageDelegateClosure2,
    private val viewHolder: AdapterDelegate.ViewHolder<MyMultimediaTextForwardMessageUIModel, MessageViewBinding>
) : (MyMultimediaTextForwardMessageUIModel) -> Unit {

    override fun invoke(item: MyMultimediaTextForwardMessageUIModel) {
        val binding = viewHolder.binding
        // Listeners are replaced on every bind, so each handler captures the item shown now.
        binding.root.setOnClickListener { outer.messageViewModel.forward(MessageClick(item)) }
        binding.vStatus.setTime(item.dateInMillis)
        binding.vStatus.setStatus(item.status, outer.lifecycle)
        with(binding.vMultimedia) {
            setupListeners(outer.mediaViewModel)
            setMultimedia(outer.lifecycle, item.media, {
                outer.mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
            })
        }
        with(binding.vText) {
            setText(item.text)
            // Text listener setup gets this item's chat id along with the text view model.
            setupListeners(outer.messageTextViewModel, item.id.chatId)
        }
        with(binding.vForward) {
            setForward(item.forward)
            setOnClickListener {
                // A forward click reports the original sender's id together with the current chat
                // id.
                outer.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
            }
        }
    }
}
