/*
 * Sets up a view holder for multimedia messages that carry text and a forward header. Setup hides
 * the read status, and the bind callback fills the avatar, sender title, time, status, text, media
 * and forward views from each item. Every click listener is created inside the bind callback, so
 * it forwards an event about the item bound at that moment to its view model. The recycle,
 * decoration and offset callbacks finish the setup, and the last two use stackRules with the item
 * just above.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.forward.ForwardClick
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaTextForwardMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val mediaViewModel: MediaViewModel,
    private val lifecycle: Lifecycle,
    private val forwardViewModel: ForwardViewModel,
) : (AdapterDelegate.ViewHolder<MultimediaTextForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaTextForwardMessageUIModel, MessageViewBinding>) {
        // Called during setup, outside the bind callback, so binding an item never calls it again,
        // even after vStatus.setStatus.
        holder.binding.vStatus.hideReadStatus()
        holder.bind { item ->
            with(holder.binding) {
                // Each listener is replaced on every bind, so a recycled view never reports a
                // click on the item it showed before.
                root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
                }
                // The title is always hidden in P2P chats. In group chats it is hidden when
                // stackRules.isNeedHideTitle returns true for this item and the one just above it,
                // for example item 5 checked against item 4.
                if (item.isP2PChat) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.visibility = if (stackRules.isNeedHideTitle(
                            item,
                            holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                        )
                    ) View.GONE else View.VISIBLE
                }
                // The user name is set whether or not the title is visible.
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }

                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)
                vText.setText(item.text)
                vText.setupListeners(messageTextViewModel, item.id.chatId)
                // The media view gets the media view model's listeners before setMultimedia is
                // called with the lifecycle and media list.
                vMultimedia.setupListeners(mediaViewModel)
                // The click lambda turns the tapped media into a MediaClick with its
                // internalMediaId and the item's chat id.
                vMultimedia.setMultimedia(lifecycle, item.media) {
                    mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId))
                }
                vForward.setForward(item.forward)
                vForward.setOnClickListener {
                    // The forward click sends the original sender's id from item.forward, not
                    // item.senderId.
                    forwardViewModel.forward(ForwardClick(item.forward.originalSenderId, item.id.chatId))
                }
            }
        }
        // Cleanup on recycle is left to the binding's own onViewRecycled.
        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }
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
        // Offsets come from stackRules, using this item and the one at the previous adapter
        // position.
        holder.offsets { item, outRect ->
            setupOffsets(stackRules, outRect, item, holder.getItemByPosition(holder.bindingAdapterPosition - 1))
        }
    }
}
