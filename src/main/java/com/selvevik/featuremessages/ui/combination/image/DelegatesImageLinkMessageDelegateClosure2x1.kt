/*
 * Fills an image-and-link message row from one item and routes each tap to a view model. A tap on
 * the row body sends a message click. Taps on the avatar and title send the sender id and chat id.
 * A tap on the preview sends the chat id and internal media id. A tap on the link sends only its
 * URL. Field names resolve against the binder, which holds the view models and stack rules, or
 * against the holder, which holds the binding and the position lookup.
 */
package com.selvevik.featuremessages.ui.combination.image

import androidx.core.view.isVisible
import com.selvevik.featuremessages.ui.base.MessageClick
import com.selvevik.featuremessages.ui.base.MessageImageRatio
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.component.avatar.AvatarClick
import com.selvevik.featuremessages.ui.component.link.LinkClick
import com.selvevik.featuremessages.ui.component.media.MediaClick
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameClick
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.image.displayer.delegates.MessageMediaImage

/**
 * Keeps the binder and the holder, so the same instance can be invoked again with a new item for
 * the same views.
 */
class DelegatesImageLinkMessageDelegateClosure2x1(
    private val binder: DelegatesImageLinkMessageDelegateClosure2,
    private val holder: AdapterDelegate.ViewHolder<ImageLinkMessageUIModel, MessageViewBinding>
) : (ImageLinkMessageUIModel) -> Unit {
    override fun invoke(item: ImageLinkMessageUIModel) {
        // Nested scopes: names such as messageViewModel and stackRules resolve on the binder,
        // while binding, getItemByPosition and bindingAdapterPosition resolve on the holder.
        with(binder) {
            with(holder) {
                binding.root.setOnClickListener {
                    messageViewModel.forward(MessageClick(item))
                }
                binding.ivAvatar.setImage(item.avatar)
                binding.ivAvatar.setOnClickListener {
                    avatarViewModel.forward(AvatarClick(item.senderId, item.id.chatId))
                }
                // Hidden in one-to-one chats; otherwise shown unless the stack rules hide it
                // because of the item at the previous position.
                binding.tvTitle.isVisible = if (item.isP2PChat) {
                    false
                } else {
                    !stackRules.isNeedHideTitle(item, getItemByPosition(bindingAdapterPosition - 1))
                }
                binding.tvTitle.setUserName(item.senderUserName)
                binding.tvTitle.setOnClickListener {
                    userNameViewModel.forward(
                        UserNameClick(
                            item.senderId,
                            item.id.chatId
                        )
                    )
                }

                binding.vStatus.setTime(item.dateInMillis)
                binding.vStatus.setStatus(item.status)

                // The preview is cast to MessageMediaImage for the ratio computation, and the
                // ratio is assigned before the image.
                binding.imPreview.ratio =
                    MessageImageRatio.computeImageRatio(item.image.preview as MessageMediaImage)
                binding.imPreview.setImage(item.image.preview)
                binding.imPreview.setOnClickListener {
                    mediaViewModel.forward(MediaClick(item.id.chatId, item.image.internalMediaId))
                }

                binding.vText.setText(item.text)
                binding.vText.setupListeners(messageTextViewModel, item.id.chatId)

                binding.vLink.setLink(item.link)
                binding.vLink.setOnClickListener { linkViewModel.forward(LinkClick(item.link.url)) }
            }
        }
    }
}
