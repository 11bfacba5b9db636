/*
 * Fills a MessageViewBinding row with an incoming text message and wires its clicks, as the setup
 * function an AdapterDelegate runs for each ViewHolder. Invoking it once registers bind, recycle,
 * decorate and offsets callbacks on the holder. Each bind then pushes the item's text, time,
 * status, avatar and sender name into the views. Clicks go to the message, avatar or user-name
 * view models. Title visibility, decoration and offsets all ask StackRules about the item and the
 * adapter item just before it, so that neighbouring messages can be grouped.
 */
package com.selvevik.featuremessages.ui.component.text

import android.view.View
import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * The five constructor dependencies are captured once and shared by every callback registered on
 * the holder.
 */
internal class TextDelegatesTextMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    internal val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
) : (AdapterDelegate.ViewHolder<TextMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<TextMessageUIModel, MessageViewBinding>): Unit = with(holder) {
        // Called once per holder, outside bind, so the read indicator stays hidden on every item
        // this holder later shows.
        binding.vStatus.hideReadStatus()
        // Runs on every (re)bind, so each listener and view state is reset here rather than kept
        // from the item the holder showed before.
        bind { item ->
            binding.root.setOnClickListener(
                TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x1(
                    messageViewModel,
                    item,
                )
            )

            binding.vText.setText(item.text)
            // The chat id comes from the current item, so a recycled holder gets listeners for the
            // right chat.
            binding.vText.setupListeners(
                chatId = item.id.chatId,
                viewModel = messageTextViewModel,
            )

            binding.vStatus.setTime(item.dateInMillis)
            binding.vStatus.setStatus(item.status)

            val avatar = item.avatar
            binding.ivAvatar.setImage(avatar)
            binding.ivAvatar.setOnClickListener(
                TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x2(
                    avatarViewModel,
                    item,
                )
            )

            // The sender name is never shown in one-to-one chats
            if (item.isP2PChat) {
                binding.tvTitle.visibility = View.GONE
            } else {
                // The previous adapter item is looked up by bindingAdapterPosition - 1; for the
                // first row that is -1.
                val isNeedHideName = stackRules.isNeedHideTitle(
                    item = item,
                    previousItem = getItemByPosition(bindingAdapterPosition - 1)
                )
                // The title shows only when StackRules reports false.
                binding.tvTitle.isVisible = isNeedHideName.not()
            }
            // The name and click listener are set even when the title is GONE, so it is ready if
            // decorate later shows it.
            binding.tvTitle.setUserName(item.senderUserName)
            binding.tvTitle.setOnClickListener(
                TextDelegatesTextMessageDelegateSpecialInlinedWithLambda2x1x3(
                    userNameViewModel,
                    item,
                )
            )
        }

        onViewRecycled {
            // Lets the binding release its own per-item state when the row is recycled.
            binding.onViewRecycled()
        }

        decorate { item ->
            decorateMessage(
                stackRules = stackRules,
                messageLayout = binding.root,
                avatar = binding.ivAvatar,
                title = binding.tvTitle,
                hideTitleByDefault = item.isP2PChat,
                item = item,
                itemPosition = bindingAdapterPosition,
                getItemByPosition = getItemByPosition,
            )
        }

        // Offsets compare against the same previous item as the title check in bind.
        offsets { item, rect ->
            setupOffsets(
                stackRules = stackRules,
                outRect = rect,
                item = item,
                previousItem = getItemByPosition(bindingAdapterPosition - 1),
            )
        }
    }
}
