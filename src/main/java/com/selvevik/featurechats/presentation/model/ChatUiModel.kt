/*
 * Pairs a chat's counter and avatar models as one list row, identified by its uniq.
 */
package com.selvevik.featurechats.presentation.model

import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel
import com.selvevik.shareui.views.counterview.CounterUiModel

/**
 * One row of the chat list: the counter part and the avatar of the chat.
 */
data class ChatUiModel(
    val uniq: UniqCounterId,
    val counterModel: CounterUiModel,
    val avatarModel: AvatarUiModel
) : DisplayableItem {

    /**
     * Returns the uniq value as this row's identity.
     */
    override fun areItemsTheSame(): Long = uniq.value
}
