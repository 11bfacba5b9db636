/*
 * Declares the conversion from workspace data to the model the presentation layer displays.
 */
package com.selvevik.featureworkspaceedit.data.mapper

import com.selvevik.featureworkspaceedit.data.model.WorkspaceInfoData
import com.selvevik.featureworkspaceedit.presentation.model.WorkspaceInfoUiModel

interface UiMapper {

    fun toWorkspaceInfoUiModel(workspaceInfoData: WorkspaceInfoData): WorkspaceInfoUiModel
}
