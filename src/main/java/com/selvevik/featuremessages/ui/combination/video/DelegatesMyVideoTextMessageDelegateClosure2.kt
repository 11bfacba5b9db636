/*
 * Binds a video message with text to a reusable view holder. Invoking the class once registers
 * four callbacks on the holder: bind, recycle, decorate and offsets. The holder then runs them per
 * item. On bind it fills the status, video preview, video status and text views from the
 * MyVideoTextMessageUIModel and attaches click handlers. Decoration and offsets use stackRules and
 * neighbouring items.
 */
package com.selvevik.featuremessages.ui.combination.video

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.video.setupListeners
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Constructor values are the only state. messageViewModel and mediaViewModel are internal rather
 * than private, so the listener objects built from this closure in the same module can reach them.
 */
internal class DelegatesMyVideoTextMessageDelegateClosure2(
  internal val messageViewModel: MessageViewModel,
  private val lifecycle: Lifecycle,
  internal val mediaViewModel: MediaViewModel,
  private val messageTextViewModel: MessageTextViewModel,
  private val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<MyVideoTextMessageUIModel, MessageViewBinding>) -> Unit {
  override fun invoke(
    viewHolder: AdapterDelegate.ViewHolder<MyVideoTextMessageUIModel, MessageViewBinding>
  ) {
    // This runs on every bind, so a reused holder has its listeners and view values overwritten
    // with the new item's data each time.
    viewHolder.bind { item ->
      viewHolder.binding.run {
        root.setOnClickListener(
          DelegatesMyVideoTextMessageDelegateSpecialInlinedWithLambda2x1x1(this@DelegatesMyVideoTextMessageDelegateClosure2, item)
        )
        vStatus.setTime(item.dateInMillis)
        vStatus.setStatus(item.status, lifecycle)

        // The preview must be a MessageMediaImage, or this cast throws ClassCastException before
        // the image and the rest of the views are bound.
        imPreview.ratio = MessageImageRatio.computeImageRatio(item.video.preview as MessageMediaImage)

        imPreview.setImage(item.video.preview)
        imPreview.setOnClickListener(
          DelegatesMyVideoTextMessageDelegateSpecialInlinedWithLambda2x1x2(this@DelegatesMyVideoTextMessageDelegateClosure2, item)
        )
        vVideoStatus.setVideo(item.video, lifecycle)
        vVideoStatus.setupListeners(mediaViewModel)

        vText.setText(item.text)
        vText.setupListeners(messageTextViewModel, item.id.chatId)
      }
    }
    viewHolder.onViewRecycled {
      viewHolder.binding.onViewRecycled()
    }
    // decorateMessage gets the holder position and the lookup function as well as the item, so the
    // decoration can depend on the items around this one.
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
