/*
 * Declares conversions from a stored account to WorkspaceInfoData and from edited fields to a
 * WorkspaceUpdateRequest, where the account parameter may be null.
 */
package com.selvevik.featureworkspaceedit.data.mapper

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData
import com.selvevik.network.api.models.WorkspaceUpdateRequest

interface Mapper {
    fun toWorkspaceInfoData(userAccount: UserAccount?): WorkspaceInfoData

    fun toUpdateWorkspaceRequest(title: String, description: String, image: String): WorkspaceUpdateRequest
}
