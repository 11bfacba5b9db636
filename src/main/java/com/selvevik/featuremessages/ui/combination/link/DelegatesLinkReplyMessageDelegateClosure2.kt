/*
 * Sets up a view holder for link messages that carry a reply. The bind callback fills each subview
 * from the bound item. Each click handler wraps the item's data in an event object and forwards it
 * to the matching view model. Recycling is passed to the binding. Decoration and offsets use
 * stackRules and the neighbouring items. The title's visibility also depends on the previous item,
 * so the result can change when items above are inserted or removed.
 */
package com.selvevik.featuremessages.ui.combination.link

import android.view.View

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesLinkReplyMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val linkViewModel: LinkViewModel,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<LinkReplyMessageUIModel, MessageViewBinding>) -> Unit {
    override fun invoke(holder: AdapterDelegate.ViewHolder<LinkReplyMessageUIModel, MessageViewBinding>): Unit = with(holder) {
        binding.vStatus.hideReadStatus()
        bind { item ->
            with(binding) {
                // Each listener captures the item from this bind call, so rebinding the holder
                // replaces the listener and the old item is no longer reported.
                root.setOnClickListener { messageViewModel.forward(MessageClick(item)) }
                vLink.setLink(item.link)
                vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }
                vText.setText(item.text)
                // The chat id is passed so text interactions are routed to the right chat.
                vText.setupListeners(messageTextViewModel, item.id.chatId)
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)
                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener { avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId)) }
                // P2P chats always hide the title. Otherwise stackRules compares this item with
                // the one above it. For example, if isP2PChat is false and isNeedHideTitle returns
                // false, the title is VISIBLE.
                if (item.isP2PChat) tvTitle.visibility = View.GONE else tvTitle.visibility = if (!stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))) View.VISIBLE else View.GONE
                // The name and its listener are set even when the title is GONE, so it is ready if
                // a later bind shows it.
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener { userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId)) }
                vReply.setReply(item.reply)
                // The event carries both this message's internal counter id and the replied
                // message's id.
                vReply.setOnClickListener { replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId)) }
            }
        }
        // The binding does its own cleanup when the view is recycled.
        onViewRecycled { binding.onViewRecycled() }
        decorate { item ->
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
        offsets { item, outRect ->
            setupOffsets(
                stackRules,
                outRect,
                item,
                getItemByPosition(bindingAdapterPosition - 1)
            )
        }
    }
}
