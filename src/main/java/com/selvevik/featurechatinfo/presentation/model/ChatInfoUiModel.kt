/*
 * Collects a chat's id, avatar, subtitle, input visibility, connection, deactivation, group
 * message, menu and call data into one immutable state value.
 */
package com.selvevik.featurechatinfo.presentation.model

import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import com.selvevik.shareui.views.avatarview.AvatarUiModel

/**
 * Every field has a default, so ChatInfoUiModel() is a valid empty state: nulls for unknown data,
 * CONNECTED, not deactivated, and the no-pinned-messages, no-call menu variant.
 */
internal data class ChatInfoUiModel(
        val chatId: Long? = null,
        val avatarUiModel: AvatarUiModel? = null,
        val description: ChatDescriptionUiModel? = null,
        val showInput: Boolean? = null,
        val connectionState: ConnectionStateUIModel = ConnectionStateUIModel.CONNECTED,
        val isDeactivated: Boolean = false,
        val groupInfoMessage: GroupInfoMessageUiModel? = null,
        val menuType: ChatInfoMessageMenuTypeUIModel = ChatInfoMessageMenuTypeUIModel.NOT_PIN_MESSAGES_WITHOUT_VOIP,
        val voIPP2PActiveCall: VoIPP2PActiveCallUIModel? = null,
        val voIPGroupActiveCall: VoIPGroupActiveCallUIModel? = null
)
