/*
 * Fills a list row for an own message holding an image, text, a link and a forward, and sets how
 * the row is drawn and spaced. Invoke only registers callbacks on the holder: bind fills the views
 * and attaches click listeners for each item, recycling is handed to the binding, and decorate and
 * offsets pass the stack rules and adjacent positions to shared helpers.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesMyImageLinkForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val forwardViewModel: ForwardViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageLinkForwardMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding
            // Listeners are recreated on every bind with the current item, so a reused row never
            // reports a click for the item it showed before; each listener gets this object and
            // the item.
            binding.root.setOnClickListener(DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(this, item))

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)

            // The cast throws ClassCastException unless the preview is a MessageMediaImage, so
            // this row type requires one.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            binding.imPreview.setOnClickListener(DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(this, item))

            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

            binding.vLink.setLink(item.link)
            binding.vLink.setOnClickListener(DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(this, item))

            binding.vForward.setForward(item.forward)
            binding.vForward.setOnClickListener(DelegatesMyImageLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(this, item))
        }
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // Passes the position and the lookup function itself, leaving any neighbor lookups to
        // decorateMessage.
        holder.decorate { item -> decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition) }
        // Spacing depends on the row above: row 5 uses the item at position 4, while the first row
        // asks for position -1.
        holder.offsets { item, outRect -> setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1)) }
    }
}
