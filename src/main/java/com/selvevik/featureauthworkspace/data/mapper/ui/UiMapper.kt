/*
 * Declares conversions from workspace, invitation, auth and account data into display models. The
 * account mappings return nullable results, so callers can skip rendering when required fields are
 * missing.
 */
package com.selvevik.featureauthworkspace.data.mapper.ui

import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInfoData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.featureauthworkspace.presentation.model.AccountInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUserInfoUiModel
import com.selvevik.shareui.adapter.DisplayableItem

interface UiMapper {
  /**
   * Returns general displayable items rather than only workspace models, because the shown
   * implementation puts a create-workspace entry ahead of the workspaces.
   */
  fun toWorkspaceUi(workspaces: List<WorkspaceData>): List<DisplayableItem>

  fun toWorkspaceInfoUi(workspace: WorkspaceInfoData): WorkspaceInfoUiModel
  fun toWorkspaceInfoUi(invitation: WorkspaceInvitationData): WorkspaceInfoUiModel

  fun toWorkspaceUserInfoUi(workspaceAuth: WorkspaceAuthData): WorkspaceUserInfoUiModel

  /**
   * Returns null instead of a partly filled model when the needed data is absent.
   */
  fun toAccountInfoUi(account: AccountData): AccountInfoUiModel?

  fun toAccountInfoUi(workspaceAuth: WorkspaceAuthData): AccountInfoUiModel?
}
