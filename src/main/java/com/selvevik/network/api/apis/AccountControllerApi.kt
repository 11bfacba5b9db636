/*
 * Declares the account endpoints as a Retrofit service. Each method is one POST under
 * api/v1/account that sends its request object as the JSON body. It returns an RxJava 2 Single
 * when the decoded response is needed, or a Completable when only success or failure matters.
 * Retrofit builds the implementation at runtime from these annotations, so only the paths, header
 * values and parameter annotations reach the server; renaming a Kotlin method changes nothing on
 * the wire. Adding and editing a sign-in type each have a separate confirm endpoint,
 * confirmNewSignInType and confirmEditSignInType, with their own request classes.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.AddSignInTypeRequest
import com.selvevik.network.api.models.AddSignInTypeResponse
import com.selvevik.network.api.models.AuthWayWithToken
import com.selvevik.network.api.models.CheckUsernameRequest
import com.selvevik.network.api.models.ConfirmCodeEditSignInTypeRequest
import com.selvevik.network.api.models.ConfirmCodeRequest
import com.selvevik.network.api.models.EditSignInTypeRequest
import com.selvevik.network.api.models.EditSignInTypeResponse
import com.selvevik.network.api.models.GetAllSignInTypesForTokensRequest
import com.selvevik.network.api.models.RemoveSignInTypeRequest
import com.selvevik.network.api.models.SignInTypeByUserId
import com.selvevik.network.api.models.UpdateFullProfileRequest
import com.selvevik.network.api.models.UpdateProfilePhotoRequest
import com.selvevik.network.api.models.UpdateProfileRequest
import com.selvevik.network.api.models.UsernameRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface AccountControllerApi {
    /**
     * addNewSignInType
     *
     * @param addSignInTypeRequest  (required)
     * @return [AddSignInTypeResponse]
     */
    @POST("api/v1/account/addNewSignInType")
    @Headers("Content-Type:application/json", "X-Operation-ID:addNewSignInType")
    fun addNewSignInType(@Body addSignInTypeRequest: AddSignInTypeRequest): Single<AddSignInTypeResponse>

    /**
     * checkUsername
     *
     * @param usernameRequest  (required)
     * @return [kotlin.Boolean]
     */
    @POST("api/v1/account/checkUsername")
    @Headers("Content-Type:application/json", "X-Operation-ID:checkUsername")
    fun checkUsername(@Body usernameRequest: CheckUsernameRequest): Single<Boolean>

    /**
     * confirmEditSignInType
     *
     * @param confirmCodeEditSignInTypeRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/confirmEditSignInType")
    @Headers("Content-Type:application/json", "X-Operation-ID:confirmEditSignInType")
    fun confirmEditSignInType(@Body confirmCodeEditSignInTypeRequest: ConfirmCodeEditSignInTypeRequest): Completable

    /**
     * confirmNewSignInType
     *
     * @param confirmCodeRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/confirmNewSignInType")
    @Headers("Content-Type:application/json", "X-Operation-ID:confirmNewSignInType")
    fun confirmNewSignInType(@Body confirmCodeRequest: ConfirmCodeRequest): Completable

    /**
     * editSignInType
     *
     * @param editSignInTypeRequest  (required)
     * @return [EditSignInTypeResponse]
     */
    @POST("api/v1/account/editSignInType")
    @Headers("Content-Type:application/json", "X-Operation-ID:editSignInType")
    fun editSignInType(@Body editSignInTypeRequest: EditSignInTypeRequest): Single<EditSignInTypeResponse>

    /**
     * getAllSignInTypes
     *
     * @return [kotlin.collections.List<SignInTypeByUserId>]
     */
    @POST("api/v1/account/getAllSignInTypes")
    @Headers("Content-Type:application/json", "X-Operation-ID:getAllSignInTypes")
    fun getAllSignInTypes(): Single<List<SignInTypeByUserId>>

    /**
     * getAllSignInTypesForTokens
     *
     * @param getAllSignInTypesForTokensRequest  (required)
     * @return [kotlin.collections.List<AuthWayWithToken>]
     */
    @POST("api/v1/account/getAllSignInTypesForTokens")
    @Headers("Content-Type:application/json", "X-Operation-ID:getAllSignInTypesForTokens")
    fun getAllSignInTypesForTokens(@Body getAllSignInTypesForTokensRequest: GetAllSignInTypesForTokensRequest): Single<List<AuthWayWithToken>>

    /**
     * removeSignInType
     *
     * @param removeSignInTypeRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/removeSignInType")
    @Headers("Content-Type:application/json", "X-Operation-ID:removeSignInType")
    fun removeSignInType(@Body removeSignInTypeRequest: RemoveSignInTypeRequest): Completable

    /**
     * updateFullProfile
     *
     * @param updateFullProfileRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/updateFullProfile")
    @Headers("Content-Type:application/json", "X-Operation-ID:updateFullProfile")
    fun updateFullProfile(@Body updateFullProfileRequest: UpdateFullProfileRequest): Completable

    /**
     * updateProfile
     *
     * @param updateProfileRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/updateProfile")
    @Headers("Content-Type:application/json", "X-Operation-ID:updateProfile")
    fun updateProfile(@Body updateProfileRequest: UpdateProfileRequest): Completable

    /**
     * updateProfilePhoto
     *
     * @param updateProfilePhotoRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/updateProfilePhoto")
    @Headers("Content-Type:application/json", "X-Operation-ID:updateProfilePhoto")
    fun updateProfilePhoto(@Body updateProfilePhotoRequest: UpdateProfilePhotoRequest): Completable

    /**
     * updateUsername
     *
     * @param usernameRequest  (required)
     * @return [Unit]
     */
    @POST("api/v1/account/updateUsername")
    @Headers("Content-Type:application/json", "X-Operation-ID:updateUsername")
    fun updateUsername(@Body usernameRequest: UsernameRequest): Completable

}
