/*
 * Builds WorkspaceInfoData from an account, and builds a WorkspaceUpdateRequest from the three
 * edited fields in their argument order.
 */
package com.selvevik.featureworkspaceedit.data.mapper

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData
import com.selvevik.network.api.models.WorkspaceUpdateRequest

class MapperImpl : Mapper {

    /**
     * A null account or spaceName gives an empty title, while description and image stay null when
     * missing.
     */
    override fun toWorkspaceInfoData(userAccount: UserAccount?): WorkspaceInfoData =
        WorkspaceInfoData(userAccount?.spaceName ?: "", userAccount?.spaceDesc, userAccount?.spacePhoto)

    override fun toUpdateWorkspaceRequest(
        title: String,
        description: String,
        image: String
    ): WorkspaceUpdateRequest =
        WorkspaceUpdateRequest(title, description, image)

}
