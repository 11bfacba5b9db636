/*
 * Sets up a view holder for multimedia reply messages. It hides the read status, then registers a
 * bind callback and a recycle callback, each built from a separate closure class around this
 * holder. It also registers a decoration callback and an offset callback, and both use stackRules
 * to compare each item with its neighbours.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val replyViewModel: ReplyViewModel,
) : (AdapterDelegate.ViewHolder<MultimediaReplyMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Runs once for each holder passed in, and only registers callbacks; no item data is read
     * here.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaReplyMessageUIModel, MessageViewBinding>) {
        holder.binding.vStatus.hideReadStatus()
        // Passing this gives the bind closure the view models and lifecycle stored in this
        // object's constructor fields.
        holder.bind(DelegatesMultimediaReplyMessageDelegateClosure2x1(this, holder))
        holder.onViewRecycled(DelegatesMultimediaReplyMessageDelegateClosure2x2(holder))
        // decorateMessage gets the position and the position lookup, so it can check neighbouring
        // items itself.
        holder.decorate { item ->
            with(holder) {
                decorateMessage(
                    stackRules,
                    binding.root,
                    binding.ivAvatar,
                    binding.tvTitle,
                    item.isP2PChat,
                    item,
                    bindingAdapterPosition,
                    getItemByPosition
                )
            }
        }
        // The previous item is looked up at bindingAdapterPosition - 1, so an item at position 3
        // has its offsets set against item 2.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
