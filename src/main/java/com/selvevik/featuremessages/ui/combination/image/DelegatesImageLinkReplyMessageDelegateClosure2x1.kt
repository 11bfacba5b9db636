/*
 * Fills every view of an image-link-reply row from one item and sets click listeners that send
 * that item's ids to the view models held by body. Each call replaces the listeners, so they
 * always capture the current item. The title's visibility depends on both the chat type and the
 * row above. Avatar, title, preview, link and reply clicks each go to their own view model. The
 * text view wires its own listeners.
 */
package com.selvevik.featuremessages.ui.combination.image

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

internal class DelegatesImageLinkReplyMessageDelegateClosure2x1(
    private val body: DelegatesImageLinkReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<ImageLinkReplyMessageUIModel, MessageViewBinding>
) : (ImageLinkReplyMessageUIModel) -> Unit {

    /**
     * with(holder) exposes binding, bindingAdapterPosition and getItemByPosition without a prefix.
     */
    override fun invoke(item: ImageLinkReplyMessageUIModel) = with(holder) {
        binding.root.setOnClickListener {
            body.messageViewModel.forward(MessageClick(item))
        }

        binding.ivAvatar.setImage(item.avatar)
        binding.ivAvatar.setOnClickListener {
            body.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
        }

        // P2P chats never show the sender title. In other chats, stackRules compares the item with
        // the previous row, so an item at position 5 is checked against the item at 4.
        if (item.isP2PChat) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.visibility = if (body.stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))) View.GONE else View.VISIBLE
        }
        binding.tvTitle.setUserName(item.senderUserName)
        binding.tvTitle.setOnClickListener {
            body.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
        }

        binding.vStatus.setTime(item.dateInMillis)
        binding.vStatus.setStatus(item.status)

        // The preview must be a MessageMediaImage or this cast throws. The ratio is set before the
        // image is loaded.
        binding.imPreview.ratio = MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
        binding.imPreview.setImage(item.image.preview)
        binding.imPreview.setOnClickListener {
            body.mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
        }

        binding.vText.setText(item.text)
        // Text listeners get the chat id so their events can be tied to this chat.
        binding.vText.setupListeners(body.messageTextViewModel, item.id.chatId)

        binding.vLink.setLink(item.link)
        binding.vLink.setOnClickListener {
            body.linkViewModel.forward(LinkClick(item.link.url))
        }

        binding.vReply.setReply(item.reply)
        binding.vReply.setOnClickListener {
            // Sends both this message's counter id and the id of the message it replies to.
            body.replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
        }
    }
}
