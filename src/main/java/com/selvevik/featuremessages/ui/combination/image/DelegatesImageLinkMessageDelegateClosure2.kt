/*
 * Sets up one view holder for image-and-link message rows by registering four callbacks on it:
 * bind fills the views for each item, recycle clears the binding, decorate applies stacking rules
 * to the avatar and title, and offsets sets spacing against the row above. The constructor's view
 * models and stack rules are shared by every callback through this instance. The read status is
 * hidden once during setup and then the callbacks are registered.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.graphics.Rect

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

class DelegatesImageLinkMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,

    val stackRules: StackRules,

    val userNameViewModel: UserNameViewModel,

    val mediaViewModel: MediaViewModel,

    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel
) : (AdapterDelegate.ViewHolder<ImageLinkMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<ImageLinkMessageUIModel, MessageViewBinding>) {
        // Receives this closure as well as the holder, so the bind step can reach the same view
        // models and stack rules.
        val bind = DelegatesImageLinkMessageDelegateClosure2x1(this, holder)
        val recycle: () -> Unit = {
            holder.binding.onViewRecycled()
        }
        // A lambda with receiver: isP2PChat and this refer to the item being decorated, not to
        // this closure.
        val decorate: ImageLinkMessageUIModel.() -> Unit = {
            decorateMessage(
                stackRules,
                holder.binding.root,
                holder.binding.ivAvatar,
                holder.binding.tvTitle,
                isP2PChat,
                this,
                holder.bindingAdapterPosition,
                holder.getItemByPosition
            )
        }
        // Spacing depends on the neighbour, so for an item at position 3 the item at position 2 is
        // passed in.
        val offsets: ImageLinkMessageUIModel.(outRect: Rect) -> Unit = { outRect ->
            setupOffsets(stackRules, outRect, this, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }

        // Called during setup rather than inside the bind callback, so it is not repeated for each
        // bound item.
        holder.binding.vStatus.hideReadStatus()
        holder.bind(bind)
        holder.onViewRecycled(recycle)
        holder.decorate(decorate)
        holder.offsets(offsets)
    }
}
