/*
 * Configures a recycler view holder for a single-image message that is not the user's own. When a
 * holder is set up, this hides the read status and then registers three callbacks: bind, recycle
 * and offsets. The bind callback fills the preview, status and avatar from each item and attaches
 * click listeners built from that item. The offsets callback passes stackRules to setupOffsets.
 */
package com.selvevik.featuremessages.ui.component.image

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class SingleImageDelegatesSingleImageMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val mediaViewModel: MediaViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
) : (AdapterDelegate.ViewHolder<SingleImageMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<SingleImageMessageUIModel, MessageViewBinding>) {
        // This sits outside bind, so it runs once per holder rather than on every item bound to
        // it.
        holder.binding.vStatus.hideReadStatus()
        // Listeners are rebuilt on each bind so that clicks capture the item currently shown and
        // not one from an earlier binding.
        holder.bind { item ->
            holder.binding.root.setOnClickListener(
                SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x1(this, item)
            )
            // The title is hidden again on every bind because a reused holder keeps whatever state
            // it had before.
            holder.binding.tvTitle.visibility = View.GONE
            // The preview is cast to MessageMediaImage, so a preview of any other type throws here
            // before setImage runs. The ratio is set before the image is loaded.
            holder.binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)

            holder.binding.imPreview.setImage(item.image.preview)
            holder.binding.imPreview.setOnClickListener(
                SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x2(this, item)
            )
            holder.binding.vStatus.setTime(item.dateInMillis)
            holder.binding.vStatus.setStatus(item.status)
            holder.binding.ivAvatar.setImage(item.avatar)
            holder.binding.ivAvatar.setOnClickListener(
                SingleImageDelegatesSingleImageMessageDelegateSpecialInlinedWithLambda2x1x3(this, item)
            )
        }
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        holder.offsets { item, offset ->
            // Offsets depend on the item right before this one
            setupOffsets(
                stackRules,
                offset,
                item,
                holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
