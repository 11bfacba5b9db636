/*
 * Configures one view holder for multimedia link reply messages by wiring a per-item bind block, a
 * recycle hook, item decoration and item offsets. The constructor fields are public because this
 * instance is passed to the bind block, which reads the view models and lifecycle from it.
 * Decoration and offsets both consult stackRules together with neighbouring items, which lets
 * consecutive messages be laid out as a group.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaLinkReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<MultimediaLinkReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaLinkReplyMessageUIModel, MessageViewBinding>) {
        // The read status is hidden here at setup, outside the bind block, and nothing in this
        // class shows it again.
        holder.binding.vStatus.hideReadStatus()
        holder.bind(block = DelegatesMultimediaLinkReplyMessageDelegateClosure2x1(this, holder))
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
        // In a P2P chat the title starts hidden, and decorateMessage also gets a position lookup
        // so it can compare this item with nearby items.
        holder.decorate {
            decorateMessage(
                stackRules = stackRules,
                messageLayout = holder.binding.root,
                avatar = holder.binding.ivAvatar,
                title = holder.binding.tvTitle,
                hideTitleByDefault = it.isP2PChat,
                item = it,
                itemPosition = holder.bindingAdapterPosition,
                getItemByPosition = holder.getItemByPosition
            )
        }
        // Spacing depends on the item just above this one, so for the first item this asks
        // getItemByPosition for position -1.
        holder.offsets { item, outRect: Rect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = item,
                previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
