/*
 * Defines the closed set of actions the auth workspace screen can send: singleton objects for
 * events with no input, data classes for events that carry text or ids. Because the class is
 * sealed, a when over it can cover every case without an else branch.
 */
package com.selvevik.featureauthworkspace.presentation

import com.selvevik.core.base.BaseAction

sealed class AuthWorkspaceAction : BaseAction() {
    object WorkspaceData : AuthWorkspaceAction()
    /**
     * Email and phone are nullable, so a sign-in can carry either contact, both or neither.
     */
    data class SignInToNewWorkspace(
        val name: String,
        val surname: String,
        val jobTitle: String,
        val email: String?,
        val phone: Long?
    ) : AuthWorkspaceAction()

    object SelectFromAvailable : AuthWorkspaceAction()
    object CreateWorkspace : AuthWorkspaceAction()
    data class ReadTerms(val link: String) : AuthWorkspaceAction()
    object CancelWorkspaceCreation : AuthWorkspaceAction()

    data class UpdateWorkspace(val workspaceId: Long) : AuthWorkspaceAction()

    data class UpdateWorkspaceInfo(
        val title: String,
        val description: String
    ) : AuthWorkspaceAction()

    object ShowCountries : AuthWorkspaceAction()

    data class UpdateEmail(val email: String) : AuthWorkspaceAction()
    /**
     * Phone arrives here as raw text, unlike the Long in SignInToNewWorkspace.
     */
    data class UpdatePhone(val phone: String) : AuthWorkspaceAction()

    object SendCodeToPhone : AuthWorkspaceAction()
    object SendCodeToEmail : AuthWorkspaceAction()

    object LogInWorkspace : AuthWorkspaceAction()
    object SignInToAvailableWorkspace : AuthWorkspaceAction()
    object ResendCode: AuthWorkspaceAction()
    data class ParseMessage(val message: String) : AuthWorkspaceAction()
    data class VerifyCode(val code: String) : AuthWorkspaceAction()
    data class SendInviteCodeToEmail(val email: String) : AuthWorkspaceAction()

}
