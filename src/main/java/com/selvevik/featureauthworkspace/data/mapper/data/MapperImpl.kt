/*
 * Converts the auth-and-workspace feature's data models to and from the network API models and the
 * stored UserAccount row. Every request builder that takes an AuthMethodData turns it into an
 * AuthWay through the private toAuthWay. It then adds device info, a locale, and either a hash
 * with a verification code or a token. The response-side methods turn workspaces, invites and
 * workspace users back into data models. The table methods move a WorkspaceUserData to and from a
 * UserAccount row, and the class keeps no state between calls.
 */
package com.selvevik.featureauthworkspace.data.mapper.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureauthworkspace.data.model.AccountData
import com.selvevik.featureauthworkspace.data.model.AuthMethodData
import com.selvevik.featureauthworkspace.data.model.WorkspaceCreateData
import com.selvevik.featureauthworkspace.data.model.WorkspaceData
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import com.selvevik.featureauthworkspace.data.model.WorkspaceUserData
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.GetInviteRequest
import com.selvevik.network.api.models.GetInviteResponse
import com.selvevik.network.api.models.GetWorkspacesByAuthWayRequestV2
import com.selvevik.network.api.models.SendInviteCodeRequest
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SignInToNewWorkspaceRequestV2
import com.selvevik.network.api.models.SignInToNewWorkspaceWithTokenRequestV2
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.SignInToWorkspacesWithTokenRequestV2
import com.selvevik.network.api.models.SignInUser
import com.selvevik.network.api.models.SignInWorkspace
import com.selvevik.network.api.models.SignUpByInviteRequest
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.api.models.Workspace
import com.selvevik.network.api.models.WorkspaceUpdateRequest
import com.selvevik.network.api.models.WorkspaceUser

/**
 * Has no fields, so one instance can serve any number of callers, and the result of a call never
 * depends on earlier calls.
 */
class MapperImpl : Mapper {

    //region Network

    override fun toSendInviteCodeRequest(
        authMethod: AuthMethodData,
        locale: String,
        deviceInfo: String,
        inviteCode: String
    ): SendInviteCodeRequest =
        SendInviteCodeRequest(toAuthWay(authMethod), deviceInfo, inviteCode, locale)

    /**
     * The arguments are passed by position, and deviceInfo and locale are both Strings. Swapping
     * them would still compile but would send the wrong values, so this order must follow the
     * request constructor.
     */
    override fun toSendCodeRequest(
        authMethod: AuthMethodData,
        locale: String,
        deviceInfo: String
    ): SendSignInCodeRequest =
        SendSignInCodeRequest(toAuthWay(authMethod), deviceInfo, locale)

    /**
     * The hash travels with the code the user typed, passed by position as auth way, code, then
     * hash.
     */
    override fun toVerificationCodeRequest(
        authMethod: AuthMethodData,
        code: String,
        hash: String
    ): VerifyCodeRequestV2 =
        VerifyCodeRequestV2(toAuthWay(authMethod), code, hash)

    /**
     * Asks for the workspaces tied to an auth method, identified by a token rather than by a code
     * and hash.
     */
    override fun toGetWorkspacesByAuthWay(
        authMethod: AuthMethodData,
        token: String
    ): GetWorkspacesByAuthWayRequestV2 =
        GetWorkspacesByAuthWayRequestV2(toAuthWay(authMethod), token)

    /**
     * A null list and an empty list both give a new empty ArrayList, so callers always receive a
     * non-null list.
     */
    override fun toWorkspacesInfo(workspaces: List<Workspace>?): List<WorkspaceData> =
        if (workspaces.isNullOrEmpty()) {
            ArrayList()
        } else {
            // Only id, description, image and name are passed, by position, so the selection state
            // is whatever WorkspaceData's constructor gives when it is not set.
            workspaces.map { workspace ->
                WorkspaceData(workspace.id, workspace.description, workspace.image, workspace.name)
            }
        }

    override fun toSignInAvailableWorkspaces(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        workspacesInfo: List<WorkspaceData>,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String
    ): SignInToWorkspacesRequestV2 {
        // Only workspaces marked as selected are sent, and their order is kept. For example, with
        // three workspaces where only the second is selected, workspaceIds holds just that one id.
        // If none is selected, it is an empty list.
        return SignInToWorkspacesRequestV2(
            authWay = toAuthWay(authMethod),
            deviceInfo = deviceInfo,
            hash = hash,
            verificationCode = verificationCode,
            workspaceIds = workspacesInfo.filter { it.isSelected }.map { it.workspaceId },
            locale = language
        )
    }

    override fun toSignInAvailableWorkspacesWithToken(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        workspacesInfo: List<WorkspaceData>,
        token: String,
        deviceInfo: String,
        language: String
    ): SignInToWorkspacesWithTokenRequestV2 {
        // Same selection filter as the code-based sign-in, but the caller is identified by a token
        // instead of a hash and verification code.
        return SignInToWorkspacesWithTokenRequestV2(
            authWay = toAuthWay(authMethod),
            deviceInfo = deviceInfo,
            token = token,
            workspaceIds = workspacesInfo.filter { it.isSelected }.map { it.workspaceId },
            locale = language
        )
    }

    override fun toSignInNewWorkspace(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String
    ): SignInToNewWorkspaceRequestV2 {
        // The user part comes entirely from create.account and the workspace part from
        // create.createInfo. Note that createInfo.title becomes the workspace name and
        // createInfo.photo becomes its image.
        return SignInToNewWorkspaceRequestV2(
            authWay = toAuthWay(authMethod),
            deviceInfo = deviceInfo,
            hash = hash,
            user = SignInUser(
                displayEmail = create.account.email,
                displayPhone = create.account.phone,
                firstName = create.account.firstName,
                jobTitle = create.account.jobTitle,
                lastName = create.account.lastName,
                photo = create.account.photo
            ),
            verificationCode = verificationCode,
            workspace = SignInWorkspace(
                name = create.createInfo.title,
                description = create.createInfo.description,
                image = create.createInfo.photo
            ),
            locale = language
        )
    }

    override fun toSignInNewWorkspaceWithToken(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        token: String,
        deviceInfo: String,
        language: String
    ): SignInToNewWorkspaceWithTokenRequestV2 {
        // Builds the same user and workspace as the code-based new-workspace request, with the
        // token in place of the hash and verification code.
        return SignInToNewWorkspaceWithTokenRequestV2(
            authWay = toAuthWay(authMethod),
            deviceInfo = deviceInfo,
            token = token,
            user = SignInUser(
                displayEmail = create.account.email,
                displayPhone = create.account.phone,
                firstName = create.account.firstName,
                jobTitle = create.account.jobTitle,
                lastName = create.account.lastName,
                photo = create.account.photo
            ),
            workspace = SignInWorkspace(
                name = create.createInfo.title,
                description = create.createInfo.description,
                image = create.createInfo.photo
            ),
            locale = language
        )
    }

    override fun toSignUpByInviteRequest(
        authMethod: AuthMethodData,
        create: WorkspaceCreateData,
        invitation: WorkspaceInvitationData?,
        hash: String,
        verificationCode: String,
        deviceInfo: String,
        language: String
    ): SignUpByInviteRequest {
        // If the invitation is null, or its code is null, an empty string is sent as inviteCode
        // rather than null. Unlike the new-workspace requests, no workspace details are built
        // here, only the user.
        return SignUpByInviteRequest(
            authWay = toAuthWay(authMethod),
            deviceInfo = deviceInfo,
            hash = hash,
            inviteCode = invitation?.invitationCode.orEmpty(),
            signInUser = SignInUser(
                displayEmail = create.account.email,
                displayPhone = create.account.phone,
                firstName = create.account.firstName,
                jobTitle = create.account.jobTitle,
                lastName = create.account.lastName,
                photo = create.account.photo
            ),
            verificationCode = verificationCode,
            locale = language
        )
    }

    override fun toWorkspaceUpdateRequest(workspaceUserData: WorkspaceUserData): WorkspaceUpdateRequest {
        // A missing workspace name is sent as an empty string, while description and image are
        // passed through unchanged and may be null.
        return WorkspaceUpdateRequest(
            name = workspaceUserData.spaceName.orEmpty(),
            description = workspaceUserData.spaceDesc,
            image = workspaceUserData.spacePhoto
        )
    }

    /**
     * Wraps the raw invite link in the request the invite lookup expects.
     */
    override fun toInviteLinkRequest(inviteLink: String): GetInviteRequest {
        return GetInviteRequest(inviteLink = inviteLink)
    }

    override fun toInvitationData(inviteResponse: GetInviteResponse): WorkspaceInvitationData {
        // The invitation type is found by the exact constant name in the response's type value.
        // Kotlin's valueOf throws IllegalArgumentException when no constant matches, so a type
        // string this enum lacks makes the whole mapping fail.
        return WorkspaceInvitationData(
            type = WorkspaceInvitationData.InvitationType.valueOf(inviteResponse.type.value),
            invitationCode = inviteResponse.invitationCode,
            invitedEmail = inviteResponse.invitedEmail,
            inviterEmail = inviteResponse.inviterEmail,
            workspaceId = inviteResponse.workspaceId,
            workspaceName = inviteResponse.workspaceName,
            workspaceImage = inviteResponse.workspaceImage,
            hasAccount = inviteResponse.hasAccount
        )
    }

    override fun toAccountData(account: UserAccount): AccountData {
        // Turns a stored account into the lighter AccountData, keeping only its id, workspace name
        // and main sign-in method.
        return AccountData(
            id = account.id,
            workspaceName = account.spaceName,
            authMethod = when (account.authWayType) {
                // For both the email and phone cases, mainAuthWay is the value, and the stored
                // type picks the matching TypeEnum.
                UserAccount.AuthWayType.EMAIL -> AuthMethodData(account.mainAuthWay, AuthMethodData.TypeEnum.EMAIL)
                UserAccount.AuthWayType.PHONE -> AuthMethodData(account.mainAuthWay, AuthMethodData.TypeEnum.PHONE)
                // An account of unknown type gets a null authMethod, so callers must handle an
                // account with no usable sign-in method.
                UserAccount.AuthWayType.UNKNOWN -> null
            }
        )
    }

    override fun fromNetworkToData(token: String, network: WorkspaceUser): WorkspaceUserData {
        // Reuses the single-argument mapping, which leaves token empty, and then sets it on the
        // result. This needs token to be writable on WorkspaceUserData.
        return fromNetworkToData(network).apply { this.token = token }
    }

    override fun fromNetworkToData(network: WorkspaceUser): WorkspaceUserData {
        // The network user carries no phone or email, so they are filled with 0L and an empty
        // string. The username joins the first and last names with one space. The role is looked
        // up by its exact constant name, so an unknown role value throws IllegalArgumentException.
        return WorkspaceUserData(
            id = network.id,
            phone = 0L,
            email = "",
            firstName = network.firstName,
            lastName = network.lastName,
            username = "${network.firstName} ${network.lastName}",
            role = WorkspaceUserData.Role.valueOf(network.role.value),
            photo = network.photo,
            token = "",
            spaceId = network.workspaceId,
            spaceInviteLink = network.workspaceInviteLink,
            spaceName = network.workspaceName,
            spacePhoto = network.workspaceImage,
            spaceDesc = network.workspaceDescription
        )
    }

    /**
     * The type is mapped one to one, EMAIL to EMAIL and PHONE to PHONE, and the value, an address
     * or a number, is copied unchanged.
     */
    private fun toAuthWay(authMethod: AuthMethodData) =
        AuthWay(
            type = when (authMethod.type) {
                AuthMethodData.TypeEnum.EMAIL -> AuthWay.TypeEnum.EMAIL
                AuthMethodData.TypeEnum.PHONE -> AuthWay.TypeEnum.PHONE
            },
            value = authMethod.value
        )

    //endregion

    //region Table

    override fun fromDbToData(db: UserAccount): WorkspaceUserData =
        WorkspaceUserData(
            id = db.id,
            phone = db.phone,
            email = db.email,
            firstName = db.firstName,
            lastName = db.lastName,
            username = "${db.firstName} ${db.lastName}",
            role = WorkspaceUserData.Role.valueOf(db.role.name),
            photo = db.photo,
            token = db.token,
            spaceId = db.spaceId,
            spaceInviteLink = db.workspaceInviteLink,
            spaceName = db.spaceName,
            spacePhoto = db.spacePhoto,
            spaceDesc = db.spaceDesc,
        )

    override fun fromDataToNetwork(data: WorkspaceUserData): WorkspaceUser {
        throw Exception("Not implemented")
    }

    /**
     * The server path is always written as an empty string, so the session built for this row uses
     * the default server.
     */
    override fun fromDataToDb(data: WorkspaceUserData): UserAccount =
        UserAccount(
            id = data.id,
            phone = data.phone,
            email = data.email,
            firstName = data.firstName,
            lastName = data.lastName,
            username = data.username,
            photo = data.photo,
            role = UserAccount.Role.valueOf(data.role.name),
            serverPath = "",
            token = data.token,
            // set when the user or workspace photo is present but not an http URL
            isNeedToUploadPhoto = (!data.photo.isNullOrBlank() && !data.photo!!.startsWith("http")) ||
                    (!data.spacePhoto.isNullOrBlank() && !data.spacePhoto!!.startsWith("http")),
            spaceId = data.spaceId,
            workspaceInviteLink = data.spaceInviteLink,
            spaceName = data.spaceName,
            spaceDesc = data.spaceDesc,
            spacePhoto = data.spacePhoto,
        )

    //endregion
}
