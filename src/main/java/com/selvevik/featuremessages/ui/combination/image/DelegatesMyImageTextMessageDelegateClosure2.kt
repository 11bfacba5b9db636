/*
 * Fills a MessageViewBinding from a MyImageTextMessageUIModel. Invoking the class with a view
 * holder registers four lambdas on it, for bind, recycle, decoration and offsets. The bind lambda
 * sets the time, status, preview image and text, and attaches click listeners. Decoration and
 * offsets go through the shared decorateMessage and setupOffsets helpers, which use stackRules and
 * the holder's position.
 */
package com.selvevik.featuremessages.ui.combination.image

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
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * messageViewModel and mediaViewModel are internal but never read in this class; the class passes
 * itself as this to both click listener objects.
 */
internal class DelegatesMyImageTextMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    private val lifecycle: Lifecycle,
    internal val mediaViewModel: MediaViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val stackRules: StackRules
) : (AdapterDelegate.ViewHolder<MyImageTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MyImageTextMessageUIModel, MessageViewBinding>) {
        holder.bind { item ->
            val binding = holder.binding
            // A new listener is built each time this lambda runs and captures the current item;
            // setOnClickListener replaces the one from an earlier bind.
            binding.root.setOnClickListener(DelegatesMyImageTextMessageDelegateSpecialInlinedWithLambda2x1x1(this, item))
            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status, lifecycle)
            // preview must be a MessageMediaImage at runtime, or this cast throws
            // ClassCastException before the image is set.
            binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
            binding.imPreview.setImage(item.image.preview)
            binding.imPreview.setOnClickListener(DelegatesMyImageTextMessageDelegateSpecialInlinedWithLambda2x1x2(this, item))
            binding.vText.setText(item.text)
            binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
        }
        // Cleanup is left to the binding, and no item is passed to it.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // The holder's getItemByPosition lookup is passed itself rather than a resolved item, so
        // decorateMessage can read whichever positions it needs.
        holder.decorate { item ->
            decorateMessage(stackRules, holder.binding.root, item, holder.bindingAdapterPosition, holder.getItemByPosition)
        }
        // offsets depend on the item placed before this one
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
