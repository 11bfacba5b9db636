/*
 * Defines the closed set of UI states for an authentication and workspace-selection flow. Each
 * state is an immutable data class that holds only the data its screen needs. Because the parent
 * is sealed, a when over a state can be exhaustive without an else branch.
 */
package com.selvevik.featureauthworkspace.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureauthworkspace.presentation.model.AccountInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.AuthUiModel
import com.selvevik.featureauthworkspace.presentation.model.VerificationCodeUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceInfoUiModel
import com.selvevik.featureauthworkspace.presentation.model.WorkspaceUserInfoUiModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.adapter.DisplayableItem

sealed class AuthWorkspaceState : BaseState() {

    data class EmptyWorkspaceList(
        val authMethodValue: String
    ) : AuthWorkspaceState()

    /**
     * haveSelectedWorkspaces is stored separately rather than derived from itemDisplayUiModel, so
     * whoever builds this state must keep the two consistent.
     */
    data class WorkspaceList(
        val email: String,
        val itemDisplayUiModel: List<DisplayableItem>,
        val haveSelectedWorkspaces: Boolean
    ) : AuthWorkspaceState()

    data class WorkspaceInfo(
        val uiModel: WorkspaceInfoUiModel
    ) : AuthWorkspaceState()

    data class WorkspaceUserInfo(
        val uiModel: WorkspaceUserInfoUiModel
    ) : AuthWorkspaceState()

    data class ConfirmationCode(val code: String) : AuthWorkspaceState()

    data class ShowVerificationCodeData(
        val verificationCodeUiModel: VerificationCodeUiModel
    ) : AuthWorkspaceState()

    /**
     * Only the two auth models are required, and copy(isEnabled = false) can toggle enablement
     * while keeping every other field.
     */
    data class ShowAuthMethods(
        val authEmail: AuthUiModel.AuthEmailUiModel,
        val authPhone: AuthUiModel.AuthPhoneUiModel,
        val chooseFromAvailableWorkspacesEnabled: Boolean = false,
        val isEnabled: Boolean = true
    ) : AuthWorkspaceState()

    data class ShowEmailError(val error: StringResources) : AuthWorkspaceState()

    /**
     * Carries a raw resource id, whereas ShowEmailError carries StringResources.
     */
    data class Error(val resId: Int) : AuthWorkspaceState()

    data class AccountInfo(
        val accountInfo: AccountInfoUiModel?,
        val anyWorkspaceAvailable: Boolean = false
    ) : AuthWorkspaceState()
}
