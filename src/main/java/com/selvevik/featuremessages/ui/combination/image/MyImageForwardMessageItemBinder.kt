/*
 * Fills the views for one forwarded own image item and attaches click listeners that report to the
 * owner's view models. Each listener captures the item passed to this invoke, and
 * setOnClickListener replaces any earlier listener, so rebinding with a new item rewires all
 * three. The status view gets the time, and the status together with the owner's lifecycle.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/** Binds a forwarded own image message to its views and wires the click handlers. */
internal class MyImageForwardMessageItemBinder(
  private val owner: DelegatesMyImageForwardMessageDelegateClosure2,
  private val holder: ViewHolder<*, *>
) : (MyImageForwardMessageUIModel) -> Unit {
  override fun invoke(item: MyImageForwardMessageUIModel) {
    // The holder is untyped, so the binding is cast; a holder with a different binding type throws
    // ClassCastException here.
    val binding = holder.binding as MessageViewBinding

    binding.root.setOnClickListener {
      owner.messageViewModel.forward(MessageClick(item))
    }

    binding.vStatus.setTime(item.dateInMillis)
    binding.vStatus.setStatus(item.status, owner.lifecycle)

    (holder.binding as MessageViewBinding).imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
    // The line above casts the preview to MessageMediaImage to compute the ratio, so a preview of
    // any other type throws before setImage is reached.
    binding.imPreview.setImage(item.image.preview)

    binding.imPreview.setOnClickListener {
      owner.mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
    }

    binding.vForward.setForward(item.forward)
    // The forward click carries the original sender's id and this message's chat id.
    binding.vForward.setOnClickListener {
      owner.forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
    }
  }
}
