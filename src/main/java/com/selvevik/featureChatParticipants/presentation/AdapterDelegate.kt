/*
 * Creates the list delegate that draws one chat participant row. The avatar view gets the image
 * displayer delegates once per holder, and each bind wires click and long-click to the item's user
 * id, then fills avatar, name and role.
 */
package com.selvevik.featureChatParticipants.presentation

import androidx.core.view.isVisible
import com.selvevik.featureChatParticipants.databinding.ItemChatParticipantBinding
import com.selvevik.featureChatParticipants.presentation.model.ParticipantUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.adapter.delegates.AdapterDelegate
import com.selvevik.shareui.adapter.delegates.adapterDelegate
import com.selvevik.shareui.getString
import com.selvevik.shareui.image.displayer.ImagesDisplayerDelegates

internal fun participantsAdapterDelegate(
    imagesDisplayerDelegates: ImagesDisplayerDelegates,
    onClick: (Long) -> Unit, onLongClick: (Long) -> Unit
): AdapterDelegate<ParticipantUiModel, DisplayableItem, ItemChatParticipantBinding> =
    adapterDelegate<ParticipantUiModel, DisplayableItem, ItemChatParticipantBinding>(
        inflate = { layoutInflater, viewGroup ->
            ItemChatParticipantBinding.inflate(layoutInflater, viewGroup, false)
        },
        init = {
            binding.avatarView.setImagesDisplayerDelegates(imagesDisplayerDelegates)
            bind { item ->
                with(binding) {
                    // Listeners are set on every bind so a recycled row reports the user id of the
                    // item it now shows.
                    root.setOnClickListener { onClick(item.userId) }
                    // Returning true consumes the long press, so the plain click handler does not
                    // also fire.
                    root.setOnLongClickListener { onLongClick(item.userId); true }
                    avatarView.bindUI(item.avatarModel)
                    // A null name hides the name view; the run branch must reset visibility
                    // because a recycled row may still hold the previous item's name.
                    item.avatarModel.name?.let { nameText ->
                        tvParticipantName.text = tvParticipantRole.getString(nameText)
                        tvParticipantName.isVisible = true
                    }
                    ?: run { tvParticipantName.isVisible = false }
                    tvParticipantRole.text = tvParticipantRole.getString(item.role)
                }
            }
        }
    )
