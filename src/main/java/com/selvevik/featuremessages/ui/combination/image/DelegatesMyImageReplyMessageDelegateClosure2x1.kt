/*
 * Fills an outgoing image-with-reply row from a MyImageReplyMessageUIModel each time it is invoked
 * with an item. It reads the view models and lifecycle from outer and writes only to the views of
 * the one holder it was built for, so a single instance serves that holder across rebinds. No text
 * or link views are set here.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyImageReplyMessageDelegateClosure2x1(
    private val outer: DelegatesMyImageReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MyImageReplyMessageUIModel, MessageViewBinding>
) : (MyImageReplyMessageUIModel) -> Unit {

    override fun invoke(item: MyImageReplyMessageUIModel) {
        with(holder.binding) {
            // Each call replaces the root listener, so the forwarded MessageClick wraps the item
            // from this call.
            root.setOnClickListener {
                outer.messageViewModel.forward(
                    MessageClick(item)
                )
            }

            vStatus.setTime(item.dateInMillis)
            vStatus.setStatus(item.status, outer.lifecycle)

            // The preview must be a MessageMediaImage, or the cast throws.
            holder.binding.imPreview.ratio =
                MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            imPreview.setImage(item.image.preview)
            imPreview.setOnClickListener {
                outer.mediaViewModel.forward(
                    MediaClick(
                        item.id.chatId,
                        item.image.internalMediaId
                    )
                )
            }

            vReply.setReply(item.reply)
            // Forwards this message's internal counter id together with the quoted message's id.
            vReply.setOnClickListener {
                outer.replyViewModel.forward(
                    ReplyClick(
                        item.internalCounterId,
                        item.reply.internalRepliedMessageId
                    )
                )
            }
        }
    }
}
