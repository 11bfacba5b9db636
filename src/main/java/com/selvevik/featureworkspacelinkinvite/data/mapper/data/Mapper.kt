/*
 * Declares the conversions from a stored UserAccount and two network responses into this feature's
 * data models. MapperImpl implements them as plain field copies, and UiMapper later turns the
 * results into UI models.
 */
package com.selvevik.featureworkspacelinkinvite.data.mapper.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData
import com.selvevik.network.api.models.WorkspaceInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateInviteLinkResponse

interface Mapper {
    fun toUserAccountData(userAccount: UserAccount): UserAccountData
    fun toInviteLinkData(response: WorkspaceInviteLinkResponse): InviteLinkData
    /**
     * Unlike toInviteLinkData, this result keeps the workspace id next to the link.
     */
    fun toUpdateInviteLinkData(response: WorkspaceUpdateInviteLinkResponse): UpdateInviteLinkData
}
