/*
 * Converts WorkspaceInfoData to WorkspaceInfoUiModel field by field.
 */
package com.selvevik.featureworkspaceedit.data.mapper

import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData
import com.selvevik.featureworkspaceedit.presentation.model.WorkspaceInfoUiModel

class UiMapperImpl : UiMapper {

    /**
     * A null image becomes an empty string, while description is passed on as it is, null
     * included.
     */
    override fun toWorkspaceInfoUiModel(workspaceInfoData: WorkspaceInfoData): WorkspaceInfoUiModel =
        WorkspaceInfoUiModel(workspaceInfoData.title, workspaceInfoData.description, workspaceInfoData.image ?: "")

}
