/*
 * Declares the conversion from workspace member data to the list-row UI model, for either one
 * member or a whole list.
 */
package com.selvevik.featureworkspacemember.presentation.mapper

import com.selvevik.featureworkspacemember.data.model.WorkspaceMemberData
import com.selvevik.featureworkspacemember.presentation.model.WorkspaceMemberUiModel

interface UiMapper {
    fun toWorkspaceMemberUiModel(workspaceMemberData: List<WorkspaceMemberData>): List<WorkspaceMemberUiModel>

    fun toWorkspaceMemberUiModel(workspaceMemberData: WorkspaceMemberData): WorkspaceMemberUiModel
}
