/*
 * Binds one FileLinkMessageUIModel into a message row by filling the avatar, sender title, status,
 * file, text and link views and wiring their clicks to view models. It reads the view models,
 * stackRules and lifecycle from setup, and the binding, bindingAdapterPosition and
 * getItemByPosition from holder, combining both scopes through nested with blocks. Each click
 * listener captures the item from this call, so a later bind replaces those listeners with ones
 * for the new item.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

internal class DelegatesFileLinkMessageDelegateClosure2x1(
    private val setup: DelegatesFileLinkMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<FileLinkMessageUIModel, MessageViewBinding>
) : (FileLinkMessageUIModel) -> Unit {

    override operator fun invoke(item: FileLinkMessageUIModel) {
        with(setup) {
            with(holder) {
                with(binding) {
                    // A click anywhere on the row reports the whole message item, while the avatar
                    // and title clicks send only the sender and chat ids.
                    root.setOnClickListener { messageViewModel.forward(MessageClick(message = item)) }
                    ivAvatar.setImage(item.avatar)
                    ivAvatar.setOnClickListener {
                        avatarViewModel.forward(
                            AvatarClick(
                                userId = item.senderId, chatId = item.id.chatId
                            )
                        )
                    }

                    // P2P chats never show the title; otherwise stackRules compares this item with
                    // the one at bindingAdapterPosition - 1, so visibility depends on the
                    // neighbouring message.
                    if (item.isP2PChat) tvTitle.visibility = View.GONE else {
                        tvTitle.visibility =
                            if (stackRules.isNeedHideTitle(
                                    item, getItemByPosition(bindingAdapterPosition - 1)
                                )
                            ) View.GONE else View.VISIBLE
                    }

                    tvTitle.setUserName(item.senderUserName)
                    tvTitle.setOnClickListener {
                        userNameViewModel.forward(
                            UserNameClick(
                                userId = item.senderId,
                                chatId = item.id.chatId
                            )
                        )
                    }

                    vStatus.setTime(item.dateInMillis)
                    vStatus.setStatus(item.status)

                    // The file view gets setup's lifecycle, and its listeners are attached through
                    // setupListeners with fileViewModel instead of a click lambda.
                    vFile.setFile(item.file, lifecycle)
                    vFile.setupListeners(fileViewModel)

                    vText.setText(item.text)
                    vText.setupListeners(messageTextViewModel, item.id.chatId)

                    vLink.setLink(item.link)
                    // The link click sends only item.link.url, not the item.
                    vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }
                }
            }
        }
    }
}
