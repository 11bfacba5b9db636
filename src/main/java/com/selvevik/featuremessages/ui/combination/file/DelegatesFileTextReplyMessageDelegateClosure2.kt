/*
 * Sets up an adapter view holder for incoming file messages that also carry text and a reply
 * preview. Invoked once per view holder, it registers callbacks: bind fills the avatar, sender
 * title, status, text, file and reply views and attaches click handlers, onViewRecycled resets the
 * binding, and decorate and offsets pass the item and its neighbours to StackRules-based helpers.
 * Click events go to the matching view model through forward, so the view holder keeps no state of
 * its own besides the constructor's view models and lifecycle.
 */
package com.selvevik.featuremessages.ui.combination.file

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle

import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners as setupFileListeners
import com.selvevik.featuremessages.ui.component.reply.ReplyClick
import com.selvevik.featuremessages.ui.component.reply.ReplyViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners as setupTextListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileTextReplyMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    private val stackRules: StackRules,
    private val userNameViewModel: UserNameViewModel,
    private val messageTextViewModel: MessageTextViewModel,
    private val lifecycle: Lifecycle,
    private val fileViewModel: FileViewModel,
    private val replyViewModel: ReplyViewModel
) : (AdapterDelegate.ViewHolder<FileTextReplyMessageUIModel, MessageViewBinding>) -> Unit {

    /**
     * Runs during view holder setup, not per item, so only the callbacks registered here see each
     * bound item.
     */
    override fun invoke(vh: AdapterDelegate.ViewHolder<FileTextReplyMessageUIModel, MessageViewBinding>) {
        with(vh) {
            // Called once when the holder is set up rather than inside bind.
            binding.vStatus.hideReadStatus()
            // Every listener is set again on each bind, so the lambdas capture the item now shown
            // and not one from before recycling.
            bind { item ->
                binding.root.setOnClickListener(
                    DelegatesFileTextReplyMessageDelegateSpecialInlinedWithLambda2x1x1(this@DelegatesFileTextReplyMessageDelegateClosure2, item)
                )
                binding.ivAvatar.setImage(item.avatar)
                binding.ivAvatar.setOnClickListener(
                    DelegatesFileTextReplyMessageDelegateSpecialInlinedWithLambda2x1x2(this@DelegatesFileTextReplyMessageDelegateClosure2, item)
                )
                // A P2P chat always hides the sender title. Otherwise StackRules compares this
                // item with the previous row, at position minus one, and a true result from
                // isNeedHideTitle hides it.
                if (item.isP2PChat) {
                    binding.tvTitle.isVisible = false
                } else {
                    binding.tvTitle.isVisible = !stackRules.isNeedHideTitle(
                        item,
                        getItemByPosition(bindingAdapterPosition - 1)
                    )
                }
                binding.tvTitle.setUserName(item.senderUserName)
                // The click sends the sender's id together with this message's chat id.
                binding.tvTitle.setOnClickListener {
                    userNameViewModel.forward(
                        UserNameClick(item.senderId, chatId = item.id.chatId)
                    )
                }
                binding.vStatus.setTime(item.dateInMillis)
                binding.vStatus.setStatus(item.status)
                binding.vText.setText(item.text)
                // The chat id is passed on each bind because a recycled view may show a message
                // from another chat.
                binding.vText.setupTextListeners(messageTextViewModel, chatId = item.id.chatId)
                // The lifecycle is handed to the file view, which can use it to scope its own
                // work.
                binding.vFile.setFile(item.file, lifecycle)
                binding.vFile.setupFileListeners(fileViewModel)
                binding.vReply.setReply(item.reply)
                binding.vReply.setOnClickListener {
                    // The event pairs this row's internal counter id with the id of the message it
                    // replies to.
                    replyViewModel.forward(ReplyClick(item.internalCounterId, item.reply.internalRepliedMessageId))
                }
            }
            // Lets the binding release per-item state before the view shows another message.
            onViewRecycled {
                binding.onViewRecycled()
            }
            // Receives the adapter position and the getItemByPosition lookup so stacking can be
            // judged against neighbouring rows.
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
            // Spacing depends on the previous row, found at bindingAdapterPosition minus one.
            offsets { item, offsets ->
                setupOffsets(stackRules, offsets, item, getItemByPosition(bindingAdapterPosition - 1))
            }
        }
    }

}
