/*
 * Defines the one state the view model emits, carrying workspace info for both fields.
 */
package com.selvevik.featureworkspaceedit.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureworkspaceedit.presentation.model.WorkspaceInfoUiModel

sealed class VmState : BaseState()
{
    data class WorkspaceInfo(val workspaceInfoUiModel: WorkspaceInfoUiModel) : VmState()
}
