/*
 * Binds a MyMultimediaLinkMessageUIModel to a holder's MessageViewBinding by filling the status,
 * multimedia, text and link views from the item and turning clicks into events sent to the view
 * models. The view models and lifecycle are read from the setup object on each call, while the
 * holder is fixed at construction, so an instance binds items only into that one holder.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMyMultimediaLinkMessageDelegateClosure2x1(
    private val setup: DelegatesMyMultimediaLinkMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MyMultimediaLinkMessageUIModel, MessageViewBinding>
) : (MyMultimediaLinkMessageUIModel) -> Unit {

    override fun invoke(item: MyMultimediaLinkMessageUIModel) {
        with(holder) {
        with(binding) {
            // Replaces any earlier listener, so a click on the whole message reports the item
            // bound now.
            root.setOnClickListener {
                setup.messageViewModel.forward(MessageClick(item))
            }

            vStatus.apply {
                setTime(item.dateInMillis)
                setStatus(item.status, setup.lifecycle)
            }

            vMultimedia.apply {
                setupListeners(setup.mediaViewModel)
                // Media taps send the chat id and the tapped media's internalMediaId.
                setMultimedia(setup.lifecycle, item.media) { mediaUIModel ->
                    setup.mediaViewModel.forward(
                        MediaClick(item.id.chatId, mediaUIModel.internalMediaId)
                    )
                }
            }

            vText.apply {
                setText(item.text)
                setupListeners(setup.messageTextViewModel, item.id.chatId)
            }

            vLink.apply {
                setLink(item.link)
                // Only the link's url goes into LinkClick.
                setOnClickListener {
                    setup.linkViewModel.forward(LinkClick(item.link.url))
                }
            }
        }
    }
    }
}
