/*
 * Declares the version 2 authorization endpoints as a Retrofit service, each a POST under
 * api/v2/auth whose request object, when present, is the JSON body. Operations that also exist in
 * version 1 have a trailing 1 in the Kotlin name and _1 in the X-Operation-ID header, which keeps
 * them apart from their api/v1 counterparts. Operations found only here, namely
 * getWorkspacesByAuthWay, sendInviteCode and the two WithToken sign-ins, have neither suffix.
 * sendCode1, resendCode1 and sendInviteCode all return SendSignInCodeResponse. verifyCode1 and
 * getWorkspacesByAuthWay both return AvailableWorkspacesResponseV2.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.AccountRecoveryRequest
import com.selvevik.network.api.models.AvailableWorkspacesResponseV2
import com.selvevik.network.api.models.GetAuthorizationsResponse
import com.selvevik.network.api.models.GetWorkspacesByAuthWayRequestV2
import com.selvevik.network.api.models.ResendSignInCodeRequest
import com.selvevik.network.api.models.ResetAuthorizationRequest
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

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthorizationControllerV2Api {
    /**
     * accountRecovery
     *
     * @param accountRecoveryRequest  (required)
     * @return [SignInToWorkspaceResponseV2]
     */
    @POST("api/v2/auth/accountRecovery")
    @Headers("Content-Type:application/json", "X-Operation-ID:accountRecovery_1")
    fun accountRecovery1(@Body accountRecoveryRequest: AccountRecoveryRequest): Single<SignInToWorkspaceResponseV2>

    /**
     * getAuthorizations
     *
     * @return [GetAuthorizationsResponse]
     */
    @POST("api/v2/auth/getAuthorizations")
    @Headers("Content-Type:*/*", "X-Operation-ID:getAuthorizations_1")
    fun getAuthorizations1(): Single<GetAuthorizationsResponse>

    /**
     * getWorkspacesByAuthWay
     *
     * @param getWorkspacesByAuthWayRequest  (required)
     * @return [AvailableWorkspacesResponseV2]
     */
    @POST("api/v2/auth/getWorkspacesByAuthWay")
    @Headers("Content-Type:application/json", "X-Operation-ID:getWorkspacesByAuthWay")
    fun getWorkspacesByAuthWay(@Body getWorkspacesByAuthWayRequest: GetWorkspacesByAuthWayRequestV2): Single<AvailableWorkspacesResponseV2>

    /**
     * logOut
     *
     * @return [Unit]
     */
    @POST("api/v2/auth/logOut")
    @Headers("Content-Type:*/*", "X-Operation-ID:logOut_1")
    fun logOut1(): Completable

    /**
     * resendCode
     *
     * @param resendSignInCodeRequest  (required)
     * @return [SendSignInCodeResponse]
     */
    @POST("api/v2/auth/resendCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:resendCode_1")
    fun resendCode1(@Body resendSignInCodeRequest: ResendSignInCodeRequest): Single<SendSignInCodeResponse>

    /**
     * resetAuthorization
     *
     * @param resetAuthorizationRequest  (required)
     * @return [Unit]
     */
    @POST("api/v2/auth/resetAuthorization")
    @Headers("Content-Type:application/json", "X-Operation-ID:resetAuthorization_1")
    fun resetAuthorization1(@Body resetAuthorizationRequest: ResetAuthorizationRequest): Completable

    /**
     * resetAuthorizations
     *
     * @return [Unit]
     */
    @POST("api/v2/auth/resetAuthorizations")
    @Headers("Content-Type:*/*", "X-Operation-ID:resetAuthorizations_1")
    fun resetAuthorizations1(): Completable

    /**
     * sendCode
     *
     * @param sendSignInCodeRequest  (required)
     * @return [SendSignInCodeResponse]
     */
    @POST("api/v2/auth/sendCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:sendCode_1")
    fun sendCode1(@Body sendSignInCodeRequest: SendSignInCodeRequest): Single<SendSignInCodeResponse>

    /**
     * sendInviteCode
     *
     * @param sendInviteCodeRequest  (required)
     * @return [SendSignInCodeResponse]
     */
    @POST("api/v2/auth/sendInviteCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:sendInviteCode")
    fun sendInviteCode(@Body sendInviteCodeRequest: SendInviteCodeRequest): Single<SendSignInCodeResponse>

    /**
     * signInToNewWorkspace
     *
     * @param signInToNewWorkspaceRequest  (required)
     * @return [SignInToWorkspaceResponseV2]
     */
    @POST("api/v2/auth/signInToNewWorkspace")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToNewWorkspace_1")
    fun signInToNewWorkspace1(@Body signInToNewWorkspaceRequest: SignInToNewWorkspaceRequestV2): Single<SignInToWorkspaceResponseV2>

    /**
     * signInToNewWorkspaceWithToken
     *
     * @param signInToNewWorkspaceWithTokenRequest  (required)
     * @return [SignInToWorkspaceResponseV2]
     */
    @POST("api/v2/auth/signInToNewWorkspaceWithToken")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToNewWorkspaceWithToken")
    fun signInToNewWorkspaceWithToken(@Body signInToNewWorkspaceWithTokenRequest: SignInToNewWorkspaceWithTokenRequestV2): Single<SignInToWorkspaceResponseV2>

    /**
     * signInToWorkspaces
     *
     * @param signInToWorkspacesRequest  (required)
     * @return [kotlin.collections.List<SignInToWorkspaceResponseV2>]
     */
    @POST("api/v2/auth/signInToWorkspaces")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToWorkspaces_1")
    fun signInToWorkspaces1(@Body signInToWorkspacesRequest: SignInToWorkspacesRequestV2): Single<List<SignInToWorkspaceResponseV2>>

    /**
     * signInToWorkspacesWithToken
     *
     * @param signInToWorkspacesWithTokenRequest  (required)
     * @return [kotlin.collections.List<SignInToWorkspaceResponseV2>]
     */
    @POST("api/v2/auth/signInToWorkspacesWithToken")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToWorkspacesWithToken")
    fun signInToWorkspacesWithToken(@Body signInToWorkspacesWithTokenRequest: SignInToWorkspacesWithTokenRequestV2): Single<List<SignInToWorkspaceResponseV2>>

    /**
     * signUpByInvite
     *
     * @param signUpByInviteRequest  (required)
     * @return [SignInToWorkspaceResponseV2]
     */
    @POST("api/v2/auth/signUpByInvite")
    @Headers("Content-Type:application/json", "X-Operation-ID:signUpByInvite_1")
    fun signUpByInvite1(@Body signUpByInviteRequest: SignUpByInviteRequest): Single<SignInToWorkspaceResponseV2>

    /**
     * verifyCode
     *
     * @param verifyCodeRequestV2  (required)
     * @return [AvailableWorkspacesResponseV2]
     */
    @POST("api/v2/auth/verifyCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:verifyCode_1")
    fun verifyCode1(@Body verifyCodeRequestV2: VerifyCodeRequestV2): Single<AvailableWorkspacesResponseV2>

}
