/*
 * Implements UiMapper with field-for-field copies from data models to UI models. The fields of
 * UserAccountData are non-null Strings, so no defaults need to be applied here.
 */
package com.selvevik.featureworkspacelinkinvite.data.mapper.ui

import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import com.selvevik.featureworkspacelinkinvite.presentation.model.InviteLinkUiModel
import com.selvevik.featureworkspacelinkinvite.presentation.model.UserAccountUiModel

class UiMapperImpl : UiMapper {
    override fun toUserAccountUiModel(userAccountData: UserAccountData): UserAccountUiModel =
        UserAccountUiModel(
            workspaceName = userAccountData.workspaceName,
            inviteLink  = userAccountData.inviteLink
        )

    /**
     * Only the link is carried over, so a fetched link reaches the UI as this single field.
     */
    override fun toInviteLinkUiModel(inviteLinkData: InviteLinkData): InviteLinkUiModel =
        InviteLinkUiModel(
            inviteLink = inviteLinkData.inviteLink
        )

    /**
     * Drops workspaceId, so the UI sees an updated link exactly as it sees a fetched one.
     */
    override fun toInviteLinkUiModel(updateInviteLinkData: UpdateInviteLinkData): InviteLinkUiModel =
        InviteLinkUiModel(
            inviteLink = updateInviteLinkData.inviteLink
        )
}
