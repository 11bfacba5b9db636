/*
 * Prepares a list row for an incoming text message that quotes another message, wiring callbacks
 * onto the holder rather than binding directly. The bind callback fills the text, time, status,
 * avatar, sender name and reply preview, and routes each tap to its view model as a click event
 * carrying the current item's ids. The recycle callback clears the binding, and the decorate and
 * offset callbacks hand layout to the shared stacking helpers. The bind, decorate and offset steps
 * all need the neighbouring item, reached through holder.getItemByPosition, so StackRules can
 * compare this message with the one before it.
 */
package com.selvevik.featuremessages.ui.combination.text

import androidx.core.view.isGone

import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesTextReplyMessageDelegateClosure2(
    private val messageViewModel: MessageViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val replyViewModel: ReplyViewModel
) : Function1<AdapterDelegate.ViewHolder<TextReplyMessageUIModel, MessageViewBinding>, Unit> {

    /**
     * Runs once per holder to register callbacks; the lambdas below run later, each time an item
     * is bound, recycled or laid out.
     */
    override fun invoke(holder: AdapterDelegate.ViewHolder<TextReplyMessageUIModel, MessageViewBinding>) {

        // Called here, outside bind, so the read status is hidden once per holder rather than on
        // every rebind.
        holder.binding.vStatus.hideReadStatus()

        holder.bind { item ->
            holder.binding.apply {
                // Each bind replaces the click listeners, so a reused holder forwards the ids of
                // its newest item, never a stale one.
                root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                vText.setText(item.text)
                vText.setupListeners(messageTextViewModel, item.id.chatId)
                vStatus.setTime(item.dateInMillis)
                vStatus.setStatus(item.status)

                ivAvatar.setImage(item.avatar)
                ivAvatar.setOnClickListener {
                    avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
                }

                // The || short-circuits, so in a P2P chat the title is hidden without looking up
                // the previous item. In a group chat, StackRules compares this item with the item
                // at bindingAdapterPosition - 1; for example, at position 5 it checks against item
                // 4.
                tvTitle.isGone = item.isP2PChat ||
                    stackRules.isNeedHideTitle(
                        item,
                        holder.getItemByPosition(holder.bindingAdapterPosition - 1)
                    )

                // The name and its listener are set even when the title is hidden, so they are
                // ready if a later bind shows it again.
                tvTitle.setUserName(item.senderUserName)
                tvTitle.setOnClickListener {
                    userNameViewModel.forward(UserNameClick(item.senderId, item.id.chatId))
                }
                vReply.setReply(item.reply)
                // The reply click carries this message's internalCounterId together with the id of
                // the quoted message.
                vReply.setOnClickListener {
                    replyViewModel.forward(
                        ReplyClick(
                            item.internalCounterId,
                            item.reply.internalRepliedMessageId
                        )
                    )
                }
            }
        }

        holder.onViewRecycled {
            holder.binding.onViewRecycled()
        }

        // Unlike bind and offsets, decoration gets the lookup function and the position instead of
        // one resolved previous item, so decorateMessage chooses which neighbours to read.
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

        // Spacing depends on the previous item, the same neighbour that bind uses to decide
        // whether to show the title.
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
