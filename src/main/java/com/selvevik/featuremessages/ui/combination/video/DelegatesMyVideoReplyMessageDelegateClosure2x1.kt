/*
 * Bind callback for one fixed holder, invoked with each outgoing video-with-reply model bound to
 * it. It fills the status, preview image, video status and reply views from the model and sets
 * click listeners that capture that model. A root click forwards a MessageClick, a preview click
 * forwards a MediaClick with the chat id and media id, and a reply click forwards a ReplyClick
 * with both message ids. Because the holder is given at construction, an instance is only meant
 * for that one holder.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyVideoReplyMessageDelegateClosure2x1(
  private val lifecycle: Lifecycle,
  private val mediaViewModel: MediaViewModel,
  private val messageViewModel: MessageViewModel,
  private val replyViewModel: ReplyViewModel,
  private val holder: AdapterDelegate.ViewHolder<MyVideoReplyMessageUIModel, MessageViewBinding>,
) : (MyVideoReplyMessageUIModel) -> Unit {

	override fun invoke(model: MyVideoReplyMessageUIModel) {

		holder.binding.root.setOnClickListener {
			messageViewModel.forward(MessageClick(model))
		}

		holder.binding.vStatus.setTime(model.dateInMillis)
		holder.binding.vStatus.setStatus(model.status, lifecycle)

		// Throws ClassCastException if the preview is not a MessageMediaImage, leaving the
		// remaining views unbound.
		holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(model.video.preview as MessageMediaImage)
		holder.binding.imPreview.setImage(model.video.preview)

		holder.binding.imPreview.setOnClickListener {
			mediaViewModel.forward(
				MediaClick(
					model.id.chatId,
					model.video.internalMediaId
				)
			)
		}

		holder.binding.vVideoStatus.setVideo(model.video, lifecycle)
		// The video status view reports its own events straight to the media view model.
		holder.binding.vVideoStatus.setupListeners(mediaViewModel)

		// reply

		holder.binding.vReply.setReply(model.reply)

		holder.binding.vReply.setOnClickListener {
			replyViewModel.forward(
				ReplyClick(
					internalCounterId = model.internalCounterId,
					internalRepliedMessageId = model.reply.internalRepliedMessageId
				)
			)
		}
	}
}
