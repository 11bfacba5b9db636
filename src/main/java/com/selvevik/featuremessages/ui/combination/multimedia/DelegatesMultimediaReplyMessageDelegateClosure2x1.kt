/*
 * Binds one multimedia reply message item to its view by filling the avatar, title, time, status,
 * media and reply. It also sets click listeners, each of which forwards a typed click event to one
 * of the view models held by the outer delegate. The listeners are set again on every bind, so
 * each lambda captures the item currently shown and not one from an earlier bind. Every click that
 * carries a chat id takes it from item.id.chatId.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import android.view.View
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesMultimediaReplyMessageDelegateClosure2x1(
    private val outer: DelegatesMultimediaReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MultimediaReplyMessageUIModel, MessageViewBinding>
) : (MultimediaReplyMessageUIModel) -> Unit {
    override fun invoke(item: MultimediaReplyMessageUIModel) {
        with(receiver = holder.binding) {
            // A tap on the message root forwards the whole item as a MessageClick.
            root.setOnClickListener {
                outer.messageViewModel.forward(
                    MessageClick(
                        message = item
                    )
                )
            }
            ivAvatar.setImage(image = item.avatar)
            ivAvatar.setOnClickListener {
                outer.avatarViewModel.forward(
                    AvatarClick(
                        userId = item.senderId,
                        chatId = item.id.chatId
                    )
                )
            }
            // P2P chats never show a sender title. In other chats, stackRules decides from this
            // item and the item at bindingAdapterPosition - 1.
            if (item.isP2PChat) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.visibility = if (outer.stackRules.isNeedHideTitle(
                        item = item,
                        previousItem = holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    )
                ) View.GONE else View.VISIBLE
            }
            tvTitle.setUserName(userName = item.senderUserName)
            tvTitle.setOnClickListener {
                outer.userNameViewModel.forward(
                    UserNameClick(
                        userId = item.senderId,
                        chatId = item.id.chatId
                    )
                )
            }
            // Time and status are set on every bind because a recycled view may still show values
            // from another item.
            vStatus.setTime(timeInMillis = item.dateInMillis)
            vStatus.setStatus(messageStatus = item.status)
            vMultimedia.setupListeners(
                mediaViewModel = outer.mediaViewModel
            )
            vMultimedia.setMultimedia(
                lifecycle = outer.lifecycle,
                multimedia = item.media
            ) {
                // The callback argument tells which media was tapped, and its internalMediaId is
                // sent along with the message's chat id.
                outer.mediaViewModel.forward(
                    MediaClick(
                        chatId = item.id.chatId,
                        internalMediaId = it.internalMediaId
                    )
                )
            }
            vReply.setReply(reply = item.reply)
            // The click carries this message's internalCounterId and the id of the message it
            // replies to.
            vReply.setOnClickListener {
                outer.replyViewModel.forward(
                    ReplyClick(
                        internalCounterId = item.internalCounterId,
                        internalRepliedMessageId = item.reply.internalRepliedMessageId
                    )
                )
            }
        }
    }
}
