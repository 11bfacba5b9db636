/*
 * Turns WorkspaceMemberData into WorkspaceMemberUiModel for display. The list overload passes each
 * element through the single-item overload, so list and single rows come out the same and input
 * order is kept. The single-item mapping copies the identity and name fields, derives a role label
 * and builds a user avatar whose placeholder text is the member's initials.
 */
package com.selvevik.featureworkspacemember.presentation.mapper

import com.selvevik.featureworkspacemember.R
import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import com.selvevik.featureworkspacemember.presentation.model.WorkspaceMemberUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.delegates.UserImage
import com.selvevik.shareui.views.avatarview.AvatarUiModel

class UiMapperImpl : UiMapper {
    override fun toWorkspaceMemberUiModel(workspaceMemberData: List<WorkspaceMemberData>): List<WorkspaceMemberUiModel> {
        return workspaceMemberData.map { workspaceMemberData ->
            toWorkspaceMemberUiModel(
                workspaceMemberData
            )
        }
    }

    override fun toWorkspaceMemberUiModel(workspaceMemberData: WorkspaceMemberData): WorkspaceMemberUiModel {
        // Deactivation wins over role: a deactivated member shows the deactivated string, an
        // active ADMIN shows "Admin" (enum name lowercased, first letter capitalised), and USER
        // gets an empty label. The avatar colour is seeded by userId, and the stub joins both
        // initials, e.g. "Anna" and "Berg" give "AB", while an empty name adds nothing.
        return WorkspaceMemberUiModel(
            userId = workspaceMemberData.userId,
            firstName = workspaceMemberData.firstName,
            lastName = workspaceMemberData.lastName,
            jobTitle = workspaceMemberData.jobTitle,
            roleString = if (workspaceMemberData.isDeactivated) StringResources.create(R.string.mobile_deactivated)
            else if (workspaceMemberData.role != WorkspaceMemberData.Role.USER) StringResources.create(
                workspaceMemberData.role.name.toLowerCase().capitalize()
            )
            else StringResources.create(""),
            isDeactivated = workspaceMemberData.isDeactivated,
            avatarUiModel = AvatarUiModel.UserAvatarUiModel(
                image = UserImage(
                    colorRandomSeed = workspaceMemberData.userId, url = workspaceMemberData.photo,
                    stub = "${workspaceMemberData.firstName.firstOrNull() ?: ""}${workspaceMemberData.lastName.firstOrNull() ?: ""}"
                ),
                name = StringResources.empty(),
                isOnline = false
            )
        )
    }
}
