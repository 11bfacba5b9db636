/*
 * Fills a holder for an outgoing forwarded video message that also carries text and a link. It
 * sets the status, preview, video-status, text, link and forward views and forwards each click as
 * a typed event. It keeps no state of its own: view models and the lifecycle come from
 * delegateBlock, and views come from the single holder given to the constructor.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners as setupVideoListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyVideoLinkForwardMessageDelegateClosure2x1(
    private val delegateBlock: DelegatesMyVideoLinkForwardMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MyVideoLinkForwardMessageUIModel, MessageViewBinding>
) : (MyVideoLinkForwardMessageUIModel) -> Unit {

    /**
     * Each call overwrites every listener, so a reused holder's clicks always refer to the latest
     * item.
     */
    override fun invoke(item: MyVideoLinkForwardMessageUIModel) {
        holder.binding.root.setOnClickListener {
            delegateBlock.messageViewModel.forward(MessageClick(item))
        }
        holder.binding.vStatus.setTime(item.dateInMillis)
        holder.binding.vStatus.setStatus(item.status, delegateBlock.lifecycle)
        // Throws if the preview is not a MessageMediaImage; the ratio is derived from that image.
        holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)
        holder.binding.imPreview.setImage(item.video.preview)
        holder.binding.imPreview.setOnClickListener {
            delegateBlock.mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
        }
        holder.binding.vVideoStatus.setVideo(item.video, delegateBlock.lifecycle)
        // The video and text packages both export setupListeners, so the video one is imported
        // under an alias to tell the two apart.
        holder.binding.vVideoStatus.setupVideoListeners(delegateBlock.mediaViewModel)
        holder.binding.vText.setText(item.text)
        // Text listeners get the chat id so that events from inside the text can be tied to this
        // chat.
        holder.binding.vText.setupListeners(delegateBlock.messageTextViewModel, item.id.chatId)
        holder.binding.vLink.setLink(item.link)
        holder.binding.vLink.setOnClickListener {
            // Link clicks send only the link's URL.
            delegateBlock.linkViewModel.forward(LinkClick(item.link.url))
        }
        holder.binding.vForward.setForward(item.forward)
        holder.binding.vForward.setOnClickListener {
            // Sends the original sender's id along with this message's chat id.
            delegateBlock.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
        }
    }
}
