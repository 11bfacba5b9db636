/*
 * Defines the network calls behind the auth and workspace flow: sending and verifying sign-in or
 * invite codes, looking up workspaces and sign-in types, signing in or up, fetching an invite and
 * uploading an image. Each call returns an RxJava Single that yields one response object or list,
 * or an error.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.network.api.models.AuthWayWithToken
import com.selvevik.network.api.models.AvailableWorkspacesResponseV2
import com.selvevik.network.api.models.GetAllSignInTypesForTokensRequest
import com.selvevik.network.api.models.GetInviteRequest
import com.selvevik.network.api.models.GetInviteResponse
import com.selvevik.network.api.models.GetWorkspacesByAuthWayRequestV2
import com.selvevik.network.api.models.SendInviteCodeRequest
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SendSignInCodeResponse
import com.selvevik.network.api.models.SignInToNewWorkspaceRequestV2
import com.selvevik.network.api.models.SignInToNewWorkspaceWithTokenRequestV2
import com.selvevik.network.api.models.SignInToWorkspaceResponseV2
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2
import com.selvevik.network.api.models.SignInToWorkspacesWithTokenRequestV2
import com.selvevik.network.api.models.SignUpByInviteRequest
import com.selvevik.network.api.models.VerifyCodeRequestV2
import com.selvevik.network.api.upload.models.ImageUploadResult

import io.reactivex.Single

import java.io.File

interface NetworkSource {

    /**
     * sendCode and sendInviteCode take different request models but yield the same
     * SendSignInCodeResponse type.
     */
    fun sendCode(request: SendSignInCodeRequest): Single<SendSignInCodeResponse>

    fun sendInviteCode(request: SendInviteCodeRequest): Single<SendSignInCodeResponse>

    fun signInToNewWorkspace(request: SignInToNewWorkspaceRequestV2): Single<SignInToWorkspaceResponseV2>

    /**
     * The WithToken variants take a token-based request model instead of the plain one but return
     * the same response types.
     */
    fun signInToNewWorkspaceWithToken(request: SignInToNewWorkspaceWithTokenRequestV2): Single<SignInToWorkspaceResponseV2>

    /**
     * The plural sign-in calls yield a list of SignInToWorkspaceResponseV2, unlike the
     * single-workspace calls, which yield one.
     */
    fun signInToWorkspaces(request: SignInToWorkspacesRequestV2): Single<List<SignInToWorkspaceResponseV2>>

    fun signInToWorkspacesWithToken(request: SignInToWorkspacesWithTokenRequestV2): Single<List<SignInToWorkspaceResponseV2>>

    fun signUpByInvite(request: SignUpByInviteRequest): Single<SignInToWorkspaceResponseV2>

    fun verifyCode(request: VerifyCodeRequestV2): Single<AvailableWorkspacesResponseV2>

    /**
     * Yields AuthWayWithToken entries, and RepositoryImpGetAvailableAuthMethodsClosure2x1 converts
     * such a list into SignInData.
     */
    fun getAllSignInTypesForTokens(request: GetAllSignInTypesForTokensRequest): Single<List<AuthWayWithToken>>

    fun getWorkspacesByAuthWay(request: GetWorkspacesByAuthWayRequestV2): Single<AvailableWorkspacesResponseV2>

    fun uploadImage(file: File): Single<ImageUploadResult>

    fun getInvite(inviteLinkRequest: GetInviteRequest): Single<GetInviteResponse>
}
