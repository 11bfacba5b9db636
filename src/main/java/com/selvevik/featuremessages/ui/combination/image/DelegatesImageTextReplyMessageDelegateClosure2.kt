/*
 * Configures an adapter view holder for image messages that carry text and a reply by registering
 * callbacks on it, not by drawing anything itself. invoke hides the status view's read state, then
 * registers DelegatesImageTextReplyMessageDelegateClosure2x1 as the binder, passing this instance
 * and the holder. It registers DelegatesImageTextReplyMessageDelegateClosure2x2 for recycling.
 * Decoration and offsets both rely on stackRules, the adapter position and getItemByPosition, so
 * they depend on neighbouring items.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate.ViewHolder

/**
 * Sets up a view holder for image messages with text and a reply: binding, recycling,
 * decoration and item offsets.
 */
internal class DelegatesImageTextReplyMessageDelegateClosure2(
  internal val messageViewModel: MessageViewModel,
  internal val avatarViewModel: AvatarViewModel,
  internal val stackRules: StackRules,
  internal val userNameViewModel: UserNameViewModel,
  internal val messageTextViewModel: MessageTextViewModel,
  internal val mediaViewModel: MediaViewModel,
  internal val replyViewModel: ReplyViewModel
) : (ViewHolder<ImageTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

  override fun invoke(holder: ViewHolder<ImageTextReplyMessageUIModel, MessageViewBinding>) {
    holder.binding.vStatus.hideReadStatus()
    holder.bind(
        DelegatesImageTextReplyMessageDelegateClosure2x1(
            this,
            holder
        )
    )
    holder.onViewRecycled(DelegatesImageTextReplyMessageDelegateClosure2x2(holder))
    // Decoration gets the avatar and title views and the isP2PChat flag besides the item, plus the
    // current position and the lookup, so decorateMessage can read other items by position.
    holder.decorate { item ->
      decorateMessage(
          stackRules,
          holder.binding.root,
          holder.binding.ivAvatar,
          holder.binding.tvTitle,
          item.isP2PChat,
          item,
          holder.bindingAdapterPosition,
          holder.getItemByPosition,
      )
    }
    // At position 0 the lookup is asked for index -1, so what setupOffsets receives for the first
    // item depends on getItemByPosition.
    holder.offsets { item, outRect ->
      // Offsets depend on the item shown just above this one.
      setupOffsets(
          stackRules,
          outRect,
          item,
          holder.getItemByPosition.invoke(holder.bindingAdapterPosition - 1)
      )
    }
  }
}
