/*
 * Configures a view holder for a message that carries both media and text. It hides the read
 * status once, then registers a bind callback, a recycle hook, a decoration callback and an
 * offsets callback. The bind callback fills the avatar, sender title, time, status, text and
 * media, and wires their clicks to the view models. Title visibility, decoration and offsets all
 * consult stackRules with neighbouring items fetched through getItemByPosition, so they depend on
 * the holder's current bindingAdapterPosition.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/** Sets up binding, recycling, decoration and offsets for a multimedia text message view holder. */
internal class DelegatesMultimediaTextMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val mediaViewModel: MediaViewModel,
    private val lifecycle: Lifecycle,
) : (AdapterDelegate.ViewHolder<MultimediaTextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaTextMessageUIModel, MessageViewBinding>) {
        // Runs once when the holder is set up, outside the bind callback, so it is not repeated
        // for each item bound.
        holder.binding.vStatus.hideReadStatus()

        // Runs on every bind, and each listener is replaced here so that it captures the item now
        // shown rather than one from an earlier bind.
        holder.bind { item ->
            holder.binding.root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }

            holder.binding.ivAvatar.setImage(item.avatar)
            holder.binding.ivAvatar.setOnClickListener {
                avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
            }

            // Peer-to-peer chats hide the title without asking stackRules, while other chats
            // decide per item.
            if (item.isP2PChat) {
                holder.binding.tvTitle.visibility = View.GONE
            } else {
                // Fetches the item one position earlier so stackRules can compare it with this
                // one; for the first item the index passed is -1.
                val previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                holder.binding.tvTitle.isVisible = !stackRules.isNeedHideTitle(
                    item = item, previousItem = previousItem
                )
            }
            // The name and its click listener are set whether or not the title is visible.
            holder.binding.tvTitle.setUserName(item.senderUserName)
            holder.binding.tvTitle.setOnClickListener {
                userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
            }

            holder.binding.vStatus.setTime(item.dateInMillis)
            holder.binding.vStatus.setStatus(item.status)
            holder.binding.vText.setText(item.text)
            holder.binding.vText.setupListeners(messageTextViewModel, item.id.chatId)
            holder.binding.vMultimedia.setupListeners(mediaViewModel)
            // A tap on a media element forwards this message's chat id together with that
            // element's internalMediaId.
            holder.binding.vMultimedia.setMultimedia(lifecycle, item.media) {
                mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
            }
        }
        holder.onViewRecycled { holder.binding.onViewRecycled() }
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
        // Offsets use the same previous-item lookup as the title check above.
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
