/*
 * Builds the current-workspace header from an account, wrapping its space photo and name in an
 * avatar of type CURRENT_SPACE whose colour seed is the spaceId.
 */
package com.selvevik.featurechats.presentation.mappers

import com.selvevik.avatarview.AvatarUiModelCreator
import com.selvevik.avatarview.data.AvatarDataModel
import com.selvevik.db.entity.group.Group
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import com.selvevik.featurechats.presentation.model.WorkspaceUiModel

class WorkspaceUiMapper {

    fun toUi(account: UserAccountDataModel): WorkspaceUiModel {
        // The stub is the name's first character, so "Design" gives "D", and a null or empty name
        // gives an empty stub.
        val avatar = AvatarDataModel(
            userId = null,
            colorRandomSeed = account.spaceId,
            type = Group.Type.CURRENT_SPACE,
            image = account.spacePhoto,
            name = account.spaceName.orEmpty(),
            stub = account.spaceName?.firstOrNull()?.toString().orEmpty(),
            isOnline = false,
            lastSeenTimestamp = -1L
        )
        return WorkspaceUiModel(
            avatarUiModel = AvatarUiModelCreator.create(avatar) { false },
            spaceName = account.spaceName,
            spaceUnreadMessagesAvailable = account.spaceUnreadMessagesAvailable
        )
    }
}
