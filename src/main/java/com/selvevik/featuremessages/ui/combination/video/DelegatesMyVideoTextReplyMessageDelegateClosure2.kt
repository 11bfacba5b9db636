/*
 * Binds a video message with text and a quoted reply to a reusable view holder. Invoking the class
 * once registers bind, recycle, decoration and offset callbacks on the holder. On bind it fills
 * the status, preview, video status, text and reply views from the MyVideoTextReplyMessageUIModel.
 * Clicks on the message, the preview and the reply each forward a click object to their own view
 * model. Spacing is decided by stackRules and the previous item.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Every dependency is private, since the click handlers here are lambdas that capture the
 * properties directly.
 */
internal class DelegatesMyVideoTextReplyMessageDelegateClosure2(
  private val messageViewModel: MessageViewModel,
  private val lifecycle: Lifecycle,
  private val mediaViewModel: MediaViewModel,
  private val messageTextViewModel: MessageTextViewModel,
  private val replyViewModel: ReplyViewModel,
  private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyVideoTextReplyMessageUIModel, MessageViewBinding>) -> Unit {
  override fun invoke(
    viewHolder: AdapterDelegate.ViewHolder<MyVideoTextReplyMessageUIModel, MessageViewBinding>
  ) {
    // Each bind replaces the listeners and values left by the item previously shown in this
    // holder.
    viewHolder.bind { item ->
      viewHolder.binding.run {
        root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
        vStatus.setTime(item.dateInMillis)
        vStatus.setStatus(item.status, lifecycle)

        // A preview that is not a MessageMediaImage makes this cast throw ClassCastException, and
        // the remaining views stay unbound.
        imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)

        imPreview.setImage(item.video.preview)
        // The media click carries the chat id together with the video's internalMediaId.
        imPreview.setOnClickListener {
          mediaViewModel.forward(MediaClick(item.id.chatId, item.video.internalMediaId))
        }
        vVideoStatus.setVideo(item.video, lifecycle)
        vVideoStatus.setupListeners(mediaViewModel)

        vText.setText(item.text)
        vText.setupListeners(messageTextViewModel, item.id.chatId)
        vReply.setReply(item.reply)
        // The reply click pairs this message's internalCounterId with the replied message's
        // internalRepliedMessageId.
        vReply.setOnClickListener {
          replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
        }
      }
    }
    viewHolder.onViewRecycled {
      viewHolder.binding.onViewRecycled()
    }
    viewHolder.decorate { item ->
      decorateMessage(
        stackRules,
        viewHolder.binding.root,
        item,
        viewHolder.bindingAdapterPosition,
        viewHolder.getItemByPosition,
      )
    }
    viewHolder.offsets { item, outRect ->
      // Offsets depend on the item directly above this one
      val prevItem: Any? = viewHolder.getItemByPosition(viewHolder.bindingAdapterPosition - 1)
      setupOffsets(stackRules, outRect, item, prevItem)
    }
  }
}
