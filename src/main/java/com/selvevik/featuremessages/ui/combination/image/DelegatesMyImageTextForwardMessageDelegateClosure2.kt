/*
 * Sets up the view holder for MyImageTextForwardMessageUIModel items. Bind fills the status,
 * preview, text and forward header from the item. It also attaches click listeners that send typed
 * click events to separate view models. Recycling, decoration and offsets reuse the shared message
 * helpers together with the stack rules.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyImageTextForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    private val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageTextForwardMessageUIModel, MessageViewBinding>): Unit = with(holder) {

        // Listeners are set again on every bind, so each one captures the current item and a
        // reused holder never reports a click for an earlier message.
        bind { item ->
            with(holder.binding) {
                root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status, lifecycle)

                // The preview must be a MessageMediaImage, because any other type makes this cast
                // throw before the image is set.
                imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
                imPreview.setImage(item.image.preview)
                // Media clicks carry only the chat id and the internal media id, not the whole
                // item.
                imPreview.setOnClickListener { mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId)) }

                vText.setText(item.text)
                vText.setupListeners(messageTextViewModel, item.id.chatId)

                vForward.setForward(item.forward)
                // The forward header reports the original sender, not the author of the current
                // message, together with the chat id.
                vForward.setOnClickListener { forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId)) }
            }
        }
        onViewRecycled { binding.onViewRecycled() }
        decorate { m -> decorateMessage(stackRules, binding.root, m, bindingAdapterPosition, getItemByPosition) }
        // Spacing depends on the previous item, at bindingAdapterPosition minus one.
        offsets { m, outRect -> setupOffsets(stackRules, outRect, m, getItemByPosition(bindingAdapterPosition - 1)) }
    }
}
