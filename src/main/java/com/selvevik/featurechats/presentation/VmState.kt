/*
 * Sealed states built on BaseState: either a VmData holding screen data or an Error holding a
 * string resource id.
 */
package com.selvevik.featurechats.presentation

import androidx.annotation.StringRes
import com.selvevik.core.base.BaseState
import com.selvevik.featureConnectionState.presentation.model.ConnectionStateUIModel
import com.selvevik.featurechats.presentation.model.ChatUiModel
import com.selvevik.featurechats.presentation.model.WorkspaceUiModel
import com.selvevik.shareui.views.avatarview.AvatarUiModel

internal sealed class VmState : BaseState() {
    /**
     * Every field has a default, so VmData() is valid with no workspace, avatar or list and the
     * connection set to CONNECTED; a null list is distinct from an empty one.
     */
    data class VmData(
        val workspaceUiModel: WorkspaceUiModel? = null,
        val userAvatarUiModel: AvatarUiModel? = null,
        val list: List<ChatUiModel>? = null,
        val connectionState: ConnectionStateUIModel = ConnectionStateUIModel.CONNECTED
    ) : VmState()
    /**
     * The StringRes annotation marks res as a string resource id for lint checks.
     */
    data class Error(@StringRes val res: Int) : VmState()
}
