/*
 * Configures a view holder for a message row that combines media attachments, text and a link
 * preview. Invoking it once per holder hides the read status, then registers four callbacks on
 * that holder: a bind step that fills every subview from the item and wires its clicks to the
 * matching view model, a recycle step, a decoration step and an offsets step. The bind, decoration
 * and offsets steps each consult StackRules about the row's neighbours, so all three take the
 * grouping of consecutive messages into account.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.selvevik.featuremessages.ui.base.MessageViewModel
import com.selvevik.featuremessages.ui.base.StackRules
import com.selvevik.featuremessages.ui.base.binding.MessageViewBinding
import com.selvevik.featuremessages.ui.base.delegates.decorateMessage
import com.selvevik.featuremessages.ui.base.delegates.setupOffsets
import com.selvevik.featuremessages.ui.component.avatar.AvatarViewModel
import com.selvevik.featuremessages.ui.component.link.LinkViewModel
import com.selvevik.featuremessages.ui.component.media.MediaViewModel
import com.selvevik.featuremessages.ui.component.multimedia.setupListeners
import com.selvevik.featuremessages.ui.component.text.MessageTextViewModel
import com.selvevik.featuremessages.ui.component.text.setupListeners
import com.selvevik.featuremessages.ui.component.username.UserNameViewModel
import com.selvevik.shareui.adapter.delegates.AdapterDelegate

/**
 * Holds the view models, stacking rules and lifecycle that the registered callbacks read each time
 * they run; the class is itself the function that performs the setup on a holder.
 */
internal class DelegatesMultimediaLinkMessageDelegateClosure2(
    internal val messageViewModel: MessageViewModel,
    internal val avatarViewModel: AvatarViewModel,
    internal val stackRules: StackRules,
    internal val userNameViewModel: UserNameViewModel,
    internal val mediaViewModel: MediaViewModel,
    internal val lifecycle: Lifecycle,
    internal val messageTextViewModel: MessageTextViewModel,
    internal val linkViewModel: LinkViewModel
) : (AdapterDelegate.ViewHolder<MultimediaLinkMessageUIModel, MessageViewBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegate.ViewHolder<MultimediaLinkMessageUIModel, MessageViewBinding>) =
        with(holder) {
            // Runs once at setup rather than inside bind, so the read status stays hidden for
            // every item this holder later shows.
            binding.vStatus.hideReadStatus()

            bind {
                with(binding) {
                    // Listeners are reassigned on every bind because each one captures the current
                    // item; without this, a reused holder would report clicks for the item it
                    // showed before.
                    root.setOnClickListener(
                        DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x1(
                            messageViewModel,
                            it
                        )
                    )

                    // Avatar
                    ivAvatar.setImage(it.avatar)
                    ivAvatar.setOnClickListener(
                        DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x2(
                            avatarViewModel,
                            it
                        )
                    )

                    // Title
                    if (it.isP2PChat) {
                        tvTitle.isVisible = false
                    } else {
                        // Compares this item with the one just above it: at bindingAdapterPosition
                        // 5 the item at 4 is fetched, and for the first row the index passed is
                        // -1.
                        val isNeedHideTitle =
                            stackRules.isNeedHideTitle(it, getItemByPosition(bindingAdapterPosition - 1))
                        tvTitle.isVisible = !isNeedHideTitle
                    }
                    // The name is set even when the title is hidden, so it is already correct if a
                    // later bind shows the title.
                    tvTitle.setUserName(it.senderUserName)
                    tvTitle.setOnClickListener(
                        DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x3(
                            userNameViewModel,
                            it
                        )
                    )

                    // Status
                    vStatus.setTime(it.dateInMillis)
                    vStatus.setStatus(it.status)

                    // Attaches
                    vMultimedia.setupListeners(mediaViewModel)
                    // setupListeners runs before setMultimedia on each bind; the lifecycle goes
                    // along with the media list, and taps on an attachment reach a listener built
                    // from mediaViewModel and the bound item.
                    vMultimedia.setMultimedia(
                        lifecycle = lifecycle,
                        multimedia = it.media,
                        onClick = DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x4(
                            mediaViewModel,
                            it
                        )
                    )

                    // Text
                    vText.setText(it.text)
                    // Text listeners are given the chat id taken from the item's id, so text
                    // interactions are tied to that chat.
                    vText.setupListeners(messageTextViewModel, it.id.chatId)

                    // Link
                    vLink.setLink(it.link)
                    vLink.setOnClickListener(
                        DelegatesMultimediaLinkMessageDelegateSpecialInlinedWithLambda2x1x5(
                            linkViewModel,
                            it
                        )
                    )
                }
            }

            // Hands cleanup for a recycled row to the binding itself.
            onViewRecycled { binding.onViewRecycled() }

            decorate { item ->
                with(binding) {
                    // Passes isP2PChat as hideTitleByDefault, matching the bind step, where rows
                    // in P2P chats always hide the title.
                    decorateMessage(
                        stackRules = stackRules,
                        messageLayout = root,
                        avatar = ivAvatar,
                        title = tvTitle,
                        hideTitleByDefault = item.isP2PChat,
                        item = item,
                        itemPosition = bindingAdapterPosition,
                        getItemByPosition = getItemByPosition,
                    )
                }
            }

            // Spacing uses the same previous-row lookup as the title logic, so the row's outer
            // rectangle is set from how StackRules relates this item to its predecessor.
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
