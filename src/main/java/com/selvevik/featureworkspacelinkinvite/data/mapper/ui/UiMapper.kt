/*
 * Declares how the feature's data models become presentation models. Both invite-link models map
 * to the same InviteLinkUiModel through two overloads of toInviteLinkUiModel, chosen by the static
 * type of the argument.
 */
package com.selvevik.featureworkspacelinkinvite.data.mapper.ui

import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import com.selvevik.featureworkspacelinkinvite.presentation.model.InviteLinkUiModel
import com.selvevik.featureworkspacelinkinvite.presentation.model.UserAccountUiModel

interface UiMapper {
    fun toUserAccountUiModel(userAccountData: UserAccountData): UserAccountUiModel
    fun toInviteLinkUiModel(inviteLinkData: InviteLinkData): InviteLinkUiModel
    /**
     * This overload is picked for UpdateInviteLinkData, and InviteLinkUiModel has no field for its
     * workspaceId.
     */
    fun toInviteLinkUiModel(updateInviteLinkData: UpdateInviteLinkData): InviteLinkUiModel
}
