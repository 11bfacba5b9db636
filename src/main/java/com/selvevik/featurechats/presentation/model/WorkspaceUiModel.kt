package com.selvevik.featurechats.presentation.model

import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * The selected workspace shown above the chat list.
 */
data class WorkspaceUiModel(
    val avatarUiModel: AvatarUiModel,
    val spaceName: String?,
    val spaceUnreadMessagesAvailable: Boolean
)
