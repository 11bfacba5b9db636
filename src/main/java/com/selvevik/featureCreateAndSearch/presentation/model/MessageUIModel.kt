/*
 * Carries one message's display data as an immutable list item, including its text, sender, date,
 * avatar and a list of segments held in matches.
 */
package com.selvevik.featureCreateAndSearch.presentation.model

import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.views.avatarview.AvatarUiModel

data class MessageUIModel(
    val messageId: Long,
    val position: Long,
    val groupId: Long,
    val text: String,
    val sender: String,
    val date: Long,
    val avatar: AvatarUiModel?,
    val matches: List<SegmentUIModel>
) : DisplayableItem {
    /**
     * The identity key is messageId alone, so a change to the text, position or matches keeps the
     * same key.
     */
    override fun areItemsTheSame(): Long = messageId
}
