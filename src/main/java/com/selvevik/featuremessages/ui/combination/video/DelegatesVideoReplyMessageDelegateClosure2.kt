/*
 * Sets up a list view holder for a video reply message by registering callbacks on it. Binding and
 * recycling are handled by DelegatesVideoReplyMessageDelegateClosure2x1 and
 * DelegatesVideoReplyMessageDelegateClosure2x2. Decoration and offsets are computed here from
 * stackRules and the neighbouring items.
 */
package com.selvevik.featuremessages.ui.combination.video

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

internal class DelegatesVideoReplyMessageDelegateClosure2(
  val messageViewModel: MessageViewModel,
  val avatarViewModel: AvatarViewModel,
  val stackRules: StackRules,
  val userNameViewModel: UserNameViewModel,
  val mediaViewModel: MediaViewModel,
  val lifecycle: Lifecycle,
  val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<VideoReplyMessageUIModel, MessageViewBinding>) -> Unit {

  override fun invoke(holder: AdapterDelegate.ViewHolder<VideoReplyMessageUIModel, MessageViewBinding>) {
    // This runs directly in invoke, outside every registered callback, so it is not repeated for
    // each bound item.
    holder.binding.vStatus.hideReadStatus()

    // The closure passes itself so the bind callback can reach the view models, stackRules and
    // lifecycle stored in its fields.
    holder.bind(DelegatesVideoReplyMessageDelegateClosure2x1(this, holder))

    // The recycle callback only needs the holder, so none of the closure's fields are passed to
    // it.
    holder.onViewRecycled(DelegatesVideoReplyMessageDelegateClosure2x2(holder))

    // Decoration gets the current adapter position and the holder's item lookup, so
    // decorateMessage can inspect neighbouring items itself.
    holder.decorate { item ->
      decorateMessage(
        stackRules,
        holder.binding.root,
        holder.binding.ivAvatar,
        holder.binding.tvTitle,
        item.isP2PChat,
        item,
        holder.bindingAdapterPosition,
        holder.getItemByPosition
      )
    }

    // Offsets depend on the item directly above this one
    holder.offsets { item, outRect ->
      setupOffsets(
        stackRules,
        outRect,
        item,
        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
      )
    }
  }
}
