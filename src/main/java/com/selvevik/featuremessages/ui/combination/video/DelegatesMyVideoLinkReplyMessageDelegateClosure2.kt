/*
 * Registers, on one adapter view holder, the bind, recycle, decorate and offset callbacks for an
 * outgoing message that combines a video preview, text, a link and a reply. Each bind fills the
 * status, preview, video status, text, link and reply views from the model and sets click
 * listeners that forward events to the media, text, link and reply view models. The root and
 * preview clicks are handled by separate listener objects that receive this instance and the
 * model. Decoration and offsets both go through shared helpers driven by the stack rules and by
 * neighbouring items looked up by adapter position.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyVideoLinkReplyMessageDelegateClosure2(
	val messageViewModel: MessageViewModel,
	private val lifecycle: Lifecycle,
	val mediaViewModel: MediaViewModel,
	private val messageTextViewModel: MessageTextViewModel,
	private val linkViewModel: LinkViewModel,
	private val replyViewModel: ReplyViewModel,
	private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyVideoLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {

	override fun invoke(
		holder: AdapterDelegate.ViewHolder<MyVideoLinkReplyMessageUIModel, MessageViewBinding>
	) {
		with(holder) {
			// Runs on every bind, so each listener is reassigned and captures the current model
			// rather than one left from an earlier binding of a reused view.
			bind { model ->

				binding.root.setOnClickListener(
					DelegatesMyVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x1(
						this@DelegatesMyVideoLinkReplyMessageDelegateClosure2,
						model
					)
				)

				binding.vStatus.setTime(model.dateInMillis)
				binding.vStatus.setStatus(model.status, lifecycle)

				// The cast fails with ClassCastException when the preview is not a
				// MessageMediaImage, and then setImage is never reached.
				binding.imPreview.ratio = MessageImageRatio.computeImageRatio(model.video.preview as MessageMediaImage)
				binding.imPreview.setImage(model.video.preview)

				binding.imPreview.setOnClickListener(
					DelegatesMyVideoLinkReplyMessageDelegateSpecialInlinedWithLambda2x1x2(
						this@DelegatesMyVideoLinkReplyMessageDelegateClosure2,
						model
					)
				)

				binding.vVideoStatus.setVideo(model.video, lifecycle)
				binding.vVideoStatus.setupListeners(mediaViewModel)

				// text

				binding.vText.setText(model.text)
				// The text listeners are tied to this message's chat id.
				binding.vText.setupListeners(messageTextViewModel, model.id.chatId)

				// link

				binding.vLink.setLink(model.link)
				binding.vLink.setOnClickListener {
					// Only the link's URL is forwarded, not the whole link model.
					linkViewModel.forward(LinkClick(url = model.link.url))
				}

				// reply

				binding.vReply.setReply(model.reply)
				binding.vReply.setOnClickListener {
					// The click carries both this message's counter id and the id of the message
					// it replies to.
					replyViewModel.forward(
						ReplyClick(
							internalCounterId = model.internalCounterId,
							internalRepliedMessageId = model.reply.internalRepliedMessageId
						)
					)
				}


			}

			onViewRecycled {
				// Lets the binding release per-item state before the view is reused.
				binding.onViewRecycled()
			}

			// Position and the item lookup let the helper compare this message with its neighbours
			// under the stack rules.
			decorate { model ->
				decorateMessage(
					stackRules,
					messageLayout = binding.root,
					item = model,
					itemPosition = bindingAdapterPosition,
					getItemByPosition = getItemByPosition
				)
			}

			// For the first item this asks getItemByPosition for position -1, so that lookup must
			// handle an out-of-range index.
			offsets { model, outRect ->
				setupOffsets(
					stackRules,
					outRect = outRect,
					item = model,
					previousItem = getItemByPosition(bindingAdapterPosition - 1)
				)
			}

		}
	}
}
