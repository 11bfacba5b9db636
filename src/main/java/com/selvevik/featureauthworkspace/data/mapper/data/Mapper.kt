/*
 * Declares the conversions the auth and workspace feature needs between its own data models, the
 * network request and response models, and the stored UserAccount. Sign-in methods come in pairs:
 * one takes a hash with a verification code, and its counterpart takes a token instead. Invite
 * methods produce and consume WorkspaceInvitationData. toWorkspacesInfo turns network Workspace
 * lists into the List<WorkspaceData> that the multi-workspace sign-in builders accept.
 */
package com.selvevik.featureauthworkspace.data.mapper.data

import com.selvevik.core.mapper.EntityMapper
import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.WorkspaceCreateData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.featureauthworkspace.data.model.WorkspaceUserData
import com.selvevik.network.api.models.GetInviteRequest
import com.selvevik.network.api.models.GetInviteResponse
import com.selvevik.network.api.models.GetWorkspacesByAuthWayRequestV2
import com.selvevik.network.api.models.SendInviteCodeRequest
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SignInToNewWorkspaceRequestV2
import com.selvevik.network.api.models.SignInToNewWorkspaceWithTokenRequestV2
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.SignInToWorkspacesWithTokenRequestV2
import com.selvevik.network.api.models.SignUpByInviteRequest
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.api.models.Workspace
import com.selvevik.network.api.models.WorkspaceUpdateRequest
import com.selvevik.network.api.models.WorkspaceUser

/**
 * Binds EntityMapper to the workspace user types and the stored account type, then adds the
 * feature's request builders on top.
 */
interface Mapper : EntityMapper<WorkspaceUserData, WorkspaceUser, UserAccount> {

    fun toAccountData(
        account: UserAccount
    ): AccountData

    fun toGetWorkspacesByAuthWay(
        authMethod: AuthMethodData,
        token: String,
    ): GetWorkspacesByAuthWayRequestV2

    fun toInviteLinkRequest(
        inviteLink: String
    ): GetInviteRequest

    /**
     * The nullable result lines up with toSignUpByInviteRequest, which accepts a nullable
     * invitation, so the value can be passed on without unwrapping.
     */
    fun toInvitationData(
        inviteResponse: GetInviteResponse
    ): WorkspaceInvitationData?

    fun toSendCodeRequest(
        authMethod: AuthMethodData,
        locale: String,
        deviceInfo: String,
    ): SendSignInCodeRequest

    /**
     * Takes the hash and verification code together, the same pair that toVerificationCodeRequest
     * receives.
     */
    fun toSignInAvailableWorkspaces(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        workspacesInfo: List<WorkspaceData>,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String,
    ): SignInToWorkspacesRequestV2

    /**
     * Token-based counterpart of toSignInAvailableWorkspaces.
     */
    fun toSignInAvailableWorkspacesWithToken(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        workspacesInfo: List<WorkspaceData>,
        token: String,
        deviceInfo: String,
        language: String,
    ): SignInToWorkspacesWithTokenRequestV2

    /**
     * Has the same inputs as toSignInAvailableWorkspaces except the workspace list, so it targets
     * only a workspace described by create.
     */
    fun toSignInNewWorkspace(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String,
    ): SignInToNewWorkspaceRequestV2

    /**
     * The token replaces both the hash and the verification code used by toSignInNewWorkspace.
     */
    fun toSignInNewWorkspaceWithToken(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        token: String,
        deviceInfo: String,
        language: String,
    ): SignInToNewWorkspaceWithTokenRequestV2

    fun toSignUpByInviteRequest(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        invitation: WorkspaceInvitationData?,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String,
    ): SignUpByInviteRequest

    /**
     * Adds the invite code to the locale and device info inputs.
     */
    fun toSendInviteCodeRequest(
        authMethod: AuthMethodData,
        locale: String,
        deviceInfo: String,
        inviteCode: String,
    ): SendInviteCodeRequest

    fun toVerificationCodeRequest(
        authMethod: AuthMethodData,
        code: String,
        hash: String,
    ): VerifyCodeRequestV2

    /**
     * Runs in the opposite direction to fromNetworkToData, from data model to network request.
     */
    fun toWorkspaceUpdateRequest(
        workspaceUserData: WorkspaceUserData
    ): WorkspaceUpdateRequest

    /**
     * The input may be null but the return type is non-null, so an implementation must still
     * return a list for null input.
     */
    fun toWorkspacesInfo(
        workspaces: List<Workspace>?
    ): List<WorkspaceData>

    /**
     * The token is passed separately because the network WorkspaceUser alone is not enough to
     * build WorkspaceUserData.
     */
    fun fromNetworkToData(
        token: String,
        network: WorkspaceUser
    ): WorkspaceUserData
}
