/*
 * Binds a reply message row that combines media, text, a link preview and a quoted reply. Invoked
 * with each item, it fills every subview and sets click listeners that capture that item,
 * forwarding click events built from it to view models held by the setup object. Title visibility
 * depends on the previous adapter item through StackRules, except in P2P chats, where the title is
 * hidden.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Pairs the shared setup object with one holder, so the function can be invoked with just the item
 * on each bind.
 */
internal class DelegatesMultimediaLinkReplyMessageDelegateClosure2x1(
    private val setup: DelegatesMultimediaLinkReplyMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<MultimediaLinkReplyMessageUIModel, MessageViewBinding>
) : (MultimediaLinkReplyMessageUIModel) -> Unit {

    override fun invoke(item: MultimediaLinkReplyMessageUIModel) =
        with(holder) {
            with(binding) {
                root.setOnClickListener { setup.messageViewModel.forward(MessageClick(item)) }

                // Avatar
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener { setup.avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }

                // Title
                if (item.isP2PChat) {
                    tvTitle.isVisible = false
                } else {
                    // Looks up the item one position earlier; at position 0 the index passed is
                    // -1.
                    val isNeedHideTitle =
                        setup.stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))
                    tvTitle.isVisible = !isNeedHideTitle
                }
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener { setup.userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }

                // Status
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)

                // Attaches
                vMultimedia.setupListeners(setup.mediaViewModel)
                // An attachment click forwards the item's chat id together with the clicked
                // attachment's internalMediaId, so the handler knows which media in which chat was
                // tapped.
                vMultimedia.setMultimedia(
                    lifecycle = setup.lifecycle,
                    multimedia = item.media,
                    onClick = { setup.mediaViewModel.forward(MediaClick(item.id.chatId, it.internalMediaId)) }
                )

                // Text
                vText.setText(item.text)
                vText.setupListeners(setup.messageTextViewModel, item.id.chatId)

                // Link
                vLink.setLink(item.link)
                vLink.setOnClickListener { setup.linkViewModel.forward(LinkClick(item.link.url)) }

                // Reply
                vReply.setReply(item.reply)
                // Sends both this message's internalCounterId and the replied message's id, so the
                // handler receives the replying message and the message it quotes.
                vReply.setOnClickListener {
                    setup.replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
                }
            }
        }
}
