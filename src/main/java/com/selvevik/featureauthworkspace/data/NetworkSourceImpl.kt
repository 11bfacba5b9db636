/*
 * Implements NetworkSource as thin pass-throughs to controller APIs, returning each API's Single
 * unchanged. Most calls go to AuthorizationControllerV2Api, while getAllSignInTypesForTokens uses
 * AccountControllerApi, getInvite uses InviteControllerApi and uploadImage uses
 * ImageUploadControllerApi. Only uploadImage does work of its own, turning a File into a multipart
 * part before the call. No method subscribes, caches or maps results, so errors reach callers
 * exactly as the APIs emit them.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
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
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import com.selvevik.network.api.upload.models.ImageUploadResult

import io.reactivex.Single

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import toothpick.InjectConstructor

/**
 * Toothpick builds this class through its constructor, injecting the five controller APIs.
 */
@InjectConstructor
class NetworkSourceImpl(
    private val authorizationControllerApi: AuthorizationControllerV2Api,
    private val accountControllerApi: AccountControllerApi,
    private val workspaceControllerApi: WorkspaceControllerApi,
    private val inviteControllerApi: InviteControllerApi,
    private val imageUploadControllerApi: ImageUploadControllerApi
) : NetworkSource {

    /**
     * The interface names do not match the API names one to one: sendCode calls sendCode1, and the
     * same holds for signInToNewWorkspace, signInToWorkspaces, signUpByInvite and verifyCode.
     */
    override fun sendCode(request: SendSignInCodeRequest): Single<SendSignInCodeResponse> {
        return authorizationControllerApi.sendCode1(request)
    }

    override fun sendInviteCode(request: SendInviteCodeRequest): Single<SendSignInCodeResponse> {
        return authorizationControllerApi.sendInviteCode(request)
    }

    override fun signInToNewWorkspace(request: SignInToNewWorkspaceRequestV2): Single<SignInToWorkspaceResponseV2> {
        return authorizationControllerApi.signInToNewWorkspace1(request)
    }

    /**
     * The token variants call API methods without a suffix, signInToNewWorkspaceWithToken and
     * signInToWorkspacesWithToken.
     */
    override fun signInToNewWorkspaceWithToken(request: SignInToNewWorkspaceWithTokenRequestV2): Single<SignInToWorkspaceResponseV2> {
        return authorizationControllerApi.signInToNewWorkspaceWithToken(request)
    }

    override fun signInToWorkspaces(request: SignInToWorkspacesRequestV2): Single<List<SignInToWorkspaceResponseV2>> {
        return authorizationControllerApi.signInToWorkspaces1(request)
    }

    override fun signInToWorkspacesWithToken(request: SignInToWorkspacesWithTokenRequestV2): Single<List<SignInToWorkspaceResponseV2>> {
        return authorizationControllerApi.signInToWorkspacesWithToken(request)
    }

    override fun signUpByInvite(request: SignUpByInviteRequest): Single<SignInToWorkspaceResponseV2> {
        return authorizationControllerApi.signUpByInvite1(request)
    }

    override fun verifyCode(request: VerifyCodeRequestV2): Single<AvailableWorkspacesResponseV2> {
        return authorizationControllerApi.verifyCode1(request)
    }

    override fun getAllSignInTypesForTokens(request: GetAllSignInTypesForTokensRequest)
            : Single<List<AuthWayWithToken>> {
        return accountControllerApi.getAllSignInTypesForTokens(request)
    }

    /**
     * Goes to the authorization API, as the code and sign-in calls do.
     */
    override fun getWorkspacesByAuthWay(request: GetWorkspacesByAuthWayRequestV2): Single<AvailableWorkspacesResponseV2> {
        return authorizationControllerApi.getWorkspacesByAuthWay(request)
    }

    /**
     * Wraps the whole file as one multipart part and hands it to the image upload API, returning
     * that API's own Single.
     */
    override fun uploadImage(file: File): Single<ImageUploadResult> {
        // The part's body is labelled multipart/form-data rather than an image type, whatever the
        // file's extension.
        val mediaType = "multipart/form-data".toMediaType()

        // Create the RequestBody
        val requestFile = file.asRequestBody(mediaType)

        // Create the MultipartBody.Part using the file's name
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // asRequestBody reads the file when the request body is written, not when it is built, so
        // the file must still exist and be readable when the request is sent. The part uses the
        // form field name file and the file's own name.
        return imageUploadControllerApi.uploadImage(body)
    }

    /**
     * The only call to InviteControllerApi.
     */
    override fun getInvite(inviteLinkRequest: GetInviteRequest): Single<GetInviteResponse> {
        return inviteControllerApi.getInvite(inviteLinkRequest)
    }
}
