/*
 * Sets up one view holder for a multimedia message that carries text and a reply preview. It hides
 * the read status, then passes four blocks to the holder. The bind block fills the avatar, title,
 * status, text, media and reply views from the item and routes their clicks to the view models.
 * The recycle block clears the binding, and the decorate and offsets blocks call the shared
 * stack-rule helpers. The title check, the decoration and the offsets all compare the item with
 * the one before it by adapter position.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * The constructor fields are captured by the blocks handed to the holder, so each bound item
 * reaches the same view models, stack rules and lifecycle.
 */
internal class DelegatesMultimediaTextReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val mediaViewModel: MediaViewModel,
    val lifecycle: Lifecycle,
    val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<MultimediaTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaTextReplyMessageUIModel, MessageViewBinding>) {
        // This runs directly in invoke rather than inside the bind block, so the bind block never
        // sets it again.
        holder.binding.vStatus.hideReadStatus()
        holder.bind {
            val binding = holder.binding

            // Each click object is built from this delegate and the current item, so a tap reports
            // the item that was bound when the listener was set.
            binding.root.setOnClickListener(DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(this, it))
            binding.ivAvatar.setImage(it.avatar)
            binding.ivAvatar.setOnClickListener(DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(this, it))

            // In a peer-to-peer chat the title is always hidden. Otherwise it shows unless the
            // stack rules say to hide it after the previous message.
            if (it.isP2PChat) {
                binding.tvTitle.isVisible = false
            } else {
                // The previous item is read at bindingAdapterPosition minus one, so the first row
                // asks for index -1.
                val previousMessage = holder.getItemByPosition(holder.bindingAdapterPosition - 1)

                binding.tvTitle.isVisible = !stackRules.isNeedHideTitle(it, previousMessage)
            }

            binding.tvTitle.setUserName(it.senderUserName)
            binding.tvTitle.setOnClickListener(DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x3(this, it))

            binding.vStatus.setTime(it.dateInMillis)
            binding.vStatus.setStatus(it.status)

            binding.vText.setText(it.text)

            // The text listeners are scoped to the chat id taken from the item's composite id.
            binding.vText.setupListeners(messageTextViewModel, it.id.chatId)
            binding.vMultimedia.setupListeners(mediaViewModel)
            // The last argument is a per-item callback object built like the click listeners
            // above, tying media callbacks to this item.
            binding.vMultimedia.setMultimedia(lifecycle, it.media, DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x4(this, it))

            binding.vReply.setReply(it.reply)
            binding.vReply.setOnClickListener(DelegatesMultimediaTextReplyMessageDelegateSpecialInlinedWithLambda2x1x5(this, it))
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // hideTitleByDefault repeats the peer-to-peer check from the bind block, so decoration and
        // binding treat the title the same way.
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

        // Offsets use the same previous-item lookup as the title check, so spacing follows the
        // same stacking decision.
        holder.offsets { model, outRect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = outRect,
                item = model,
                previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
            )
        }
    }
}
