/*
 * Configures a view holder for forwarded messages that carry a file, text and a link by
 * registering bind, recycle, decorate and offsets callbacks on it. Bind fills every view from a
 * FileLinkForwardMessageUIModel and attaches click listener objects built from this instance and
 * the item. Decorate passes isP2PChat as hideTitleByDefault, the same flag bind uses to force the
 * title GONE. Decorate, offsets and bind's title check all judge the row against the item that
 * getItemByPosition returns for bindingAdapterPosition - 1. Recycling is left to the binding's own
 * onViewRecycled.
 */
package com.selvevik.featuremessages.ui.combination.file

import android.view.View
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.file.FileViewModel
import com.selvevik.featuremessages.ui.component.file.setupListeners
import com.selvevik.featuremessages.ui.component.forward.ForwardViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Each click listener object created in bind receives this instance along with the item, while the
 * other callbacks registered in invoke read these fields directly.
 */
internal class DelegatesFileLinkForwardMessageDelegateClosure2(
    val messageViewModel: MessageViewModel,
    val avatarViewModel: AvatarViewModel,
    val stackRules: StackRules,
    val userNameViewModel: UserNameViewModel,
    val lifecycle: Lifecycle,
    val fileViewModel: FileViewModel,
    val messageTextViewModel: MessageTextViewModel,
    val linkViewModel: LinkViewModel,
    val forwardViewModel: ForwardViewModel
) : (AdapterDelegate.ViewHolder<FileLinkForwardMessageUIModel, MessageViewBinding>) -> Unit {

    override operator fun invoke(holder: AdapterDelegate.ViewHolder<FileLinkForwardMessageUIModel, MessageViewBinding>) {
        with(holder) {
            // Called outside bind, so it runs when this setup is applied to the holder, not each
            // time an item is bound.
            binding.vStatus.hideReadStatus()

            /**
             * Call this to call function, when view should bind data
             */
            bind { item ->
                with(binding) {
                    // Row clicks go through a listener object that holds this setup and the bound
                    // item, and each setOnClickListener call replaces the listener left by the
                    // previous bind.
                    root.setOnClickListener(
                        DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x1(
                            this@DelegatesFileLinkForwardMessageDelegateClosure2, item
                        )
                    )
                    ivAvatar.setImage(item.avatar)
                    ivAvatar.setOnClickListener(
                        DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x2(
                            this@DelegatesFileLinkForwardMessageDelegateClosure2, item
                        )
                    )

                    // P2P chats never show the title; otherwise stackRules decides from this item
                    // and the previous one. At position 0 the lookup is at -1, so what
                    // isNeedHideTitle receives there depends on getItemByPosition.
                    if (item.isP2PChat) {
                        tvTitle.visibility = View.GONE
                    } else {
                        tvTitle.visibility =
                            if (stackRules.isNeedHideTitle(
                                    item = item,
                                    previousItem = getItemByPosition(bindingAdapterPosition - 1)
                                )
                            ) View.GONE else View.VISIBLE
                    }

                    tvTitle.setUserName(item.senderUserName)
                    tvTitle.setOnClickListener(
                        DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x3(
                            this@DelegatesFileLinkForwardMessageDelegateClosure2, item
                        )
                    )
                    vStatus.setTime(item.dateInMillis)
                    vStatus.setStatus(item.status)

                    // The file view gets the lifecycle field alongside the file, and its listeners
                    // come from setupListeners with fileViewModel rather than from a listener
                    // object built here.
                    vFile.setFile(item.file, lifecycle)
                    vFile.setupListeners(fileViewModel)

                    vText.setText(item.text)
                    // Text listeners are scoped to the chat id from item.id, not to the whole
                    // item.
                    vText.setupListeners(messageTextViewModel, item.id.chatId)

                    vLink.setLink(item.link)
                    // Link and forward clicks, like the avatar and title clicks above, each use
                    // their own listener class that carries this setup and the item.
                    vLink.setOnClickListener(
                        DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x4(
                            this@DelegatesFileLinkForwardMessageDelegateClosure2, item
                        )
                    )

                    vForward.setForward(item.forward)
                    vForward.setOnClickListener(
                        DelegatesFileLinkForwardMessageDelegateSpecialInlinedWithLambda2x1x5(
                            this@DelegatesFileLinkForwardMessageDelegateClosure2, item
                        )
                    )
                }
            }

            /**
             * Through this function you can clean data in your view
             */
            onViewRecycled {
                // Only the binding's own recycle handling runs here; nothing else is reset by this
                // callback.
                binding.onViewRecycled()
            }

            /**
             * Use this function for decorate views
             */
            decorate { item ->
                decorateMessage(
                    stackRules = stackRules,
                    messageLayout = binding.root,
                    avatar = binding.ivAvatar,
                    title = binding.tvTitle,
                    hideTitleByDefault = item.isP2PChat,
                    item = item,
                    itemPosition = bindingAdapterPosition,
                    getItemByPosition = getItemByPosition
                )
            }

            /**
             * Use this function for creating offsets for items
             */
            offsets { item, outRect ->
                setupOffsets(
                    stackRules = stackRules,
                    outRect = outRect,
                    item = item,
                    previousItem = getItemByPosition(bindingAdapterPosition - 1)
                )
            }
        }
    }
}
