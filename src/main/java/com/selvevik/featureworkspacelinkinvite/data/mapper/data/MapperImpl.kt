/*
 * Implements Mapper by copying fields one to one from the keystore account and the network
 * responses into the data models. The only change it makes is to replace nulls on the account with
 * empty strings.
 */
package com.selvevik.featureworkspacelinkinvite.data.mapper.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import com.selvevik.network.api.models.WorkspaceInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateInviteLinkResponse

class MapperImpl: Mapper {
    /**
     * orEmpty turns a null spaceName or workspaceInviteLink into an empty string, so
     * UserAccountData always holds non-null values. For example, an account with no stored link
     * yields an empty inviteLink instead of failing.
     */
    override fun toUserAccountData(userAccount: UserAccount): UserAccountData =
        UserAccountData(
            workspaceName = userAccount.spaceName.orEmpty(),
            inviteLink = userAccount.workspaceInviteLink.orEmpty()
        )

    override fun toInviteLinkData(response: WorkspaceInviteLinkResponse): InviteLinkData =
        InviteLinkData(
            inviteLink = response.inviteLink
        )

    /**
     * workspaceId is copied here, but UiMapperImpl drops it when building the UI model.
     */
    override fun toUpdateInviteLinkData(response: WorkspaceUpdateInviteLinkResponse): UpdateInviteLinkData =
        UpdateInviteLinkData(
            workspaceId = response.workspaceId,
            inviteLink = response.inviteLink
        )
}
