package com.selvevik.network.api.apis

import com.selvevik.network.api.models.AccountRecoveryRequest
import com.selvevik.network.api.models.GetAuthorizationsResponse
import com.selvevik.network.api.models.ResetAuthorizationRequest
import com.selvevik.network.api.models.SendAuthLinkRequest
import com.selvevik.network.api.models.SendCodeRequest
import com.selvevik.network.api.models.SendCodeResponse
import com.selvevik.network.api.models.SendSmsRequest
import com.selvevik.network.api.models.SendSmsResponse
import com.selvevik.network.api.models.SignInRequest
import com.selvevik.network.api.models.SignInResponse
import com.selvevik.network.api.models.SignInToNewWorkspaceRequest
import com.selvevik.network.api.models.SignInToWorkspaceResponse
import com.selvevik.network.api.models.SignInToWorkspacesRequest
import com.selvevik.network.api.models.SignUpByInviteRequest
import com.selvevik.network.api.models.VerifyCodeRequest
import com.selvevik.network.api.models.VerifyCodeResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * sendCode takes SendCodeRequest and returns SendCodeResponse, while resendCode takes
 * SendSmsRequest and returns SendSmsResponse, so a resend cannot reuse the first call's request
 * object. resetAuthorization posts a ResetAuthorizationRequest body, whereas resetAuthorizations
 * posts none. sendAuthorizationLink posts to the path sendAuthLink under the operation ID
 * sendAuthorizationLink, showing that method name, path and operation ID need not match. Each
 * subscription to a returned Single or Completable repeats the request, so subscribing twice to
 * sendCode's Single posts sendCode twice.
 */
interface AuthorizationControllerApi {
    /**
     * accountRecovery
     *
     * @param accountRecoveryRequest  (required)
     * @return [SignInToWorkspaceResponse]
     */
    @POST("api/v1/auth/accountRecovery")
    @Headers("Content-Type:application/json", "X-Operation-ID:accountRecovery")
    fun accountRecovery(@Body accountRecoveryRequest: AccountRecoveryRequest): Single<SignInToWorkspaceResponse>

    /**
     * getAuthorizations
     *
     * @return [GetAuthorizationsResponse]
     */
    @POST("api/v1/auth/getAuthorizations")
    @Headers("Content-Type:*/*", "X-Operation-ID:getAuthorizations")
    fun getAuthorizations(): Single<GetAuthorizationsResponse>

    /**
     * logOut
     *
     * @return [Unit]
     */
    @POST("api/v1/auth/logOut")
    @Headers("Content-Type:*/*", "X-Operation-ID:logOut")
    fun logOut(): Completable

    /**
     * resendCode
     *
     * @param sendSmsRequest  (required)
     * @return [SendSmsResponse]
     */
    @POST("api/v1/auth/resendCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:resendCode")
    fun resendCode(@Body sendSmsRequest: SendSmsRequest): Single<SendSmsResponse>

    /**
     * resetAuthorization
     *
     * @param resetAuthorizationRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/auth/resetAuthorization")
    @Headers("Content-Type:application/json", "X-Operation-ID:resetAuthorization")
    fun resetAuthorization(@Body resetAuthorizationRequest: ResetAuthorizationRequest): Completable

    /**
     * resetAuthorizations
     *
     * @return [Unit]
     */
    @POST("api/v1/auth/resetAuthorizations")
    @Headers("Content-Type:*/*", "X-Operation-ID:resetAuthorizations")
    fun resetAuthorizations(): Completable

    /**
     * sendAuthorizationLink
     *
     * @param sendAuthLinkRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/auth/sendAuthLink")
    @Headers("Content-Type:application/json", "X-Operation-ID:sendAuthorizationLink")
    fun sendAuthorizationLink(@Body sendAuthLinkRequest: SendAuthLinkRequest): Completable

    /**
     * sendCode
     *
     * @param sendCodeRequest  (required)
     * @return [SendCodeResponse]
     */
    @POST("api/v1/auth/sendCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:sendCode")
    fun sendCode(@Body sendCodeRequest: SendCodeRequest): Single<SendCodeResponse>

    /**
     * signIn
     *
     * @param signInRequest  (required)
     * @return [SignInResponse]
     */
    @POST("api/v1/auth/signIn")
    @Headers("Content-Type:application/json", "X-Operation-ID:signIn")
    fun signIn(@Body signInRequest: SignInRequest): Single<SignInResponse>

    /**
     * signInToNewWorkspace
     *
     * @param signInToNewWorkspaceRequest  (required)
     * @return [SignInToWorkspaceResponse]
     */
    @POST("api/v1/auth/signInToNewWorkspace")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToNewWorkspace")
    fun signInToNewWorkspace(@Body signInToNewWorkspaceRequest: SignInToNewWorkspaceRequest): Single<SignInToWorkspaceResponse>

    /**
     * signInToWorkspaces
     *
     * @param signInToWorkspacesRequest  (required)
     * @return [kotlin.collections.List<SignInToWorkspaceResponse>]
     */
    @POST("api/v1/auth/signInToWorkspaces")
    @Headers("Content-Type:application/json", "X-Operation-ID:signInToWorkspaces")
    fun signInToWorkspaces(@Body signInToWorkspacesRequest: SignInToWorkspacesRequest): Single<List<SignInToWorkspaceResponse>>

    /**
     * signUpByInvite
     *
     * @param signUpByInviteRequest  (required)
     * @return [SignInToWorkspaceResponse]
     */
    @POST("api/v1/auth/signUpByInvite")
    @Headers("Content-Type:application/json", "X-Operation-ID:signUpByInvite")
    fun signUpByInvite(@Body signUpByInviteRequest: SignUpByInviteRequest): Single<SignInToWorkspaceResponse>

    /**
     * verifyCode
     *
     * @param verifyCodeRequest  (required)
     * @return [VerifyCodeResponse]
     */
    @POST("api/v1/auth/verifyCode")
    @Headers("Content-Type:application/json", "X-Operation-ID:verifyCode")
    fun verifyCode(@Body verifyCodeRequest: VerifyCodeRequest): Single<VerifyCodeResponse>

}
