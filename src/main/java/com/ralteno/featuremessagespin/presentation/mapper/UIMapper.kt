/*
 * Declares the single call that turns pinned-message data models into displayable list items.
 */
package com.ralteno.featuremessagespin.presentation.mapper

import com.ralteno.featuremessagespin.data.model.PinMessageDataModel
import com.selvevik.shareui.adapter.DisplayableItem

interface UIMapper {
    fun toPinnedMessagesUIModel(pinnedMessages: List<PinMessageDataModel>): List<DisplayableItem>
}
