/*
 * Turns data-layer workspace, invitation, auth and account records into presentation models, with
 * one stateless method for each source type. The invitation-based mappings use a 32.dp image,
 * while the workspace info mapping uses 80.dp. Auth method values are shown as they are for EMAIL
 * and passed through formatPhoneNumber for PHONE. The account mappings return null as soon as a
 * needed name or auth method is missing, so callers never get a half-filled model.
 */
package com.selvevik.featureauthworkspace.data.mapper.ui

import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.WorkspaceAuthData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInfoData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.featureauthworkspace.presentation.model.AccountInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.CreateWorkspaceUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUserInfoUiModel
import com.selvevik.shareui.adapter.DisplayableItem
import com.selvevik.shareui.image.displayer.delegates.WorkspaceImage
import com.selvevik.shareui.formatPhoneNumber
import com.selvevik.shareui.dp

class UiMapperImpl : UiMapper {
  override fun toWorkspaceUi(workspaces: List<WorkspaceData>): List<DisplayableItem> {
    val items: MutableList<DisplayableItem> = mutableListOf()
    // The create-workspace entry always comes first, so an empty input still gives a one-item list
    // and every workspace sits one position later than in the input.
    items.add(CreateWorkspaceUiModel())
    items.addAll(workspaces.map { workspace ->
      WorkspaceUiModel(
        workspaceId = workspace.workspaceId,
        description = workspace.description,
        image = WorkspaceImage(url = workspace.image),
        name = workspace.name,
        isSelected = workspace.isSelected
      )
    })
    return items
  }

  override fun toWorkspaceInfoUi(workspace: WorkspaceInfoData): WorkspaceInfoUiModel {
    return WorkspaceInfoUiModel(
      image = WorkspaceImage(
        url = workspace.photo,
        width = 80.dp,
        height = 80.dp
      ),
      name = workspace.title,
      description = workspace.description
    )
  }

  override fun toWorkspaceInfoUi(invitation: WorkspaceInvitationData): WorkspaceInfoUiModel {
    val image = WorkspaceImage(
      url = invitation.workspaceImage,
      width = 32.dp,
      height = 32.dp
    )
    // A null name or email becomes an empty string, so the model always receives text.
    val title = invitation.workspaceName.orEmpty()
    val body = invitation.invitedEmail.orEmpty()

    return WorkspaceInfoUiModel(
      image = image,
      name = title,
      email = body
    )
  }

  override fun toWorkspaceUserInfoUi(workspaceAuth: WorkspaceAuthData): WorkspaceUserInfoUiModel {
    // workspaceInfo stays null when there is no invitation, and unlike the invitation overload
    // above, no email is attached to it here.
    val workspaceInfo = workspaceAuth.invitation?.let { invitation ->
      val image = WorkspaceImage(
        url = invitation.workspaceImage,
        width = 32.dp,
        height = 32.dp
      )
      val title = invitation.workspaceName.orEmpty()

      WorkspaceInfoUiModel(
        image = image,
        name = title
      )
    }
    // Exactly one of email and phone is filled and the other is empty. For example, a PHONE method
    // gives email "" and a formatted phone.
    val email = if (workspaceAuth.authMethod.type == AuthMethodData.TypeEnum.EMAIL) {
      workspaceAuth.authMethod.value
    } else {
      ""
    }
    val phone = if (workspaceAuth.authMethod.type == AuthMethodData.TypeEnum.PHONE) {
      workspaceAuth.authMethod.value.formatPhoneNumber()
    } else {
      ""
    }

    return WorkspaceUserInfoUiModel(
      workspaceInfo = workspaceInfo,
      email = email,
      phone = phone
    )
  }

  override fun toAccountInfoUi(account: AccountData): AccountInfoUiModel? {
    val workspaceName = account.workspaceName ?: return null
    val authMethod = account.authMethod ?: return null
    // The when covers both enum values, so it needs no else branch, and adding a new type will
    // stop this from compiling until it is handled here.
    val email = when (authMethod.type) {
      AuthMethodData.TypeEnum.EMAIL -> authMethod.value
      AuthMethodData.TypeEnum.PHONE -> authMethod.value.formatPhoneNumber()
    }

    return AccountInfoUiModel(
      workspaceName = workspaceName,
      accountAuthMethod = email
    )
  }

  override fun toAccountInfoUi(workspaceAuth: WorkspaceAuthData): AccountInfoUiModel? {
    // Both the invitation and its workspace name must be present, or the method returns null.
    val workspace = workspaceAuth.invitation ?: return null
    val workspaceName = workspace.workspaceName ?: return null
    // The invited email takes priority. Only when it is null does the auth method value fill in,
    // formatted if it is a phone number.
    val email = workspaceAuth.invitation.invitedEmail
      ?: when (workspaceAuth.authMethod.type) {
        AuthMethodData.TypeEnum.EMAIL -> workspaceAuth.authMethod.value
        AuthMethodData.TypeEnum.PHONE -> workspaceAuth.authMethod.value.formatPhoneNumber()
      }

    return AccountInfoUiModel(
      workspaceName = workspaceName,
      accountAuthMethod = email
    )
  }
}
