/*
 * Bundles a call id, its group and connected users as displayable items.
 */
package com.selvevik.featurevoip.presentation.model.group

import com.selvevik.shareui.adapter.DisplayableItem

data class VoIPGroupJoinCallUIModel(
    val callId: Long,
    val group: VoIPGroupInformationUIModel,
    val connectUser: List<DisplayableItem>
)
