/*
 * Declares the Retrofit calls for users in a workspace: blocking and unblocking, removing
 * membership, bulk and single lookups, last-seen data, role changes and ending the user's
 * sessions. makeAdmin, removeFromAdmin and updateWorkspaceRole all post to the same
 * updateWorkspaceRole path with the same operation ID. Only their body types differ, so the server
 * tells them apart by the JSON payload alone. Two getFullUser overloads share a path and differ
 * only in an optional Authorization header.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.BlockRequest
import com.selvevik.network.api.models.DeleteUserRequest
import com.selvevik.network.api.models.GetBlockedRequest
import com.selvevik.network.api.models.GetLastSeenRequest
import com.selvevik.network.api.models.LastSeenResponse
import com.selvevik.network.api.models.MakeAdminRequest
import com.selvevik.network.api.models.RemoveFromAdminRequest
import com.selvevik.network.api.models.UpdateWorkspaceRoleRequest
import com.selvevik.network.api.models.User
import com.selvevik.network.api.models.UserProfile
import com.selvevik.network.api.models.UserRequest
import com.selvevik.network.api.models.UsersRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Writes are Completable, and reads decode a Single of the response model.
 */
interface UserControllerApi {


    /**
     * block and unblock take the same BlockRequest type, so one request object serves both
     * directions.
     */
    @POST("api/v1/users/block")
    @Headers("X-Operation-ID: block", "Content-Type: application/json")
    fun block(@Body request: BlockRequest): Completable
    /**
     * Operation for deleting user membership from workspace
     */
    @POST("api/v1/users/deleteUser")
    @Headers("X-Operation-ID: deleteUser", "Content-Type: application/json")
    fun deleteUser(@Body request: DeleteUserRequest): Completable

    /**
     * The path is getAll while the method and operation ID read getAllByIds; routing follows the
     * path.
     */
    @POST("api/v1/users/getAll")
    @Headers("X-Operation-ID: getAllByIds", "Content-Type: application/json")
    fun getAllByIds(@Body request: UsersRequest): Single<List<User>>

    /**
     * This call decodes a list of Long values rather than User objects. An empty JSON array gives
     * an empty list.
     */
    @POST("api/v1/users/getBlocked")
    @Headers("X-Operation-ID: getBlocked", "Content-Type: application/json")
    fun getBlocked(@Body request: GetBlockedRequest): Single<List<Long>>

    @POST("api/v1/users/getUser")
    @Headers("X-Operation-ID: getFullUser", "Content-Type: application/json")
    fun getFullUser(@Body userRequest: UserRequest): Single<UserProfile>
    /**
     * @param token value sent as the Authorization header
     */
    @POST("api/v1/users/getUser")
    @Headers("X-Operation-ID: getFullUser", "Content-Type: application/json")
    fun getFullUser(@Header("Authorization") token: String?,@Body userRequest: UserRequest): Single<UserProfile>

    /**
     * Decodes a single LastSeenResponse for the request.
     */
    @POST("api/v1/users/getLastSeen")
    @Headers("X-Operation-ID: getLastSeen", "Content-Type: application/json")
    fun getLastSeen(@Body request: GetLastSeenRequest): Single<LastSeenResponse>
    /**
     * Operation for updating user role to admin in workspace
     */
    @POST("api/v1/users/updateWorkspaceRole")
    @Headers("X-Operation-Id: updateWorkspaceRole", "Content-Type: application/json")
    fun makeAdmin(@Body request: MakeAdminRequest): Completable
    /**
     * Operation for updating user role to remove from admin in workspace
     */
    @POST("api/v1/users/updateWorkspaceRole")
    @Headers("X-Operation-Id: updateWorkspaceRole", "Content-Type: application/json")
    fun removeFromAdmin(@Body request: RemoveFromAdminRequest): Completable
    /**
     * Operation for terminating sessions of this user
     */
    @POST("api/v1/users/suspendSession")
    @Headers("X-Operation-ID: suspendSession", "Content-Type: */*")
    fun suspendSession(): Completable

    /**
     * It posts the same BlockRequest type as block, to a different path.
     */
    @POST("api/v1/users/unblock")
    @Headers("X-Operation-ID: unblock", "Content-Type: application/json")
    fun unblock(@Body request: BlockRequest): Completable
    /**
     * Operation for updating user role in workspace
     */
    @POST("api/v1/users/updateWorkspaceRole")
    @Headers("X-Operation-ID: updateWorkspaceRole", "Content-Type: application/json")
    fun updateWorkspaceRole(@Body request: UpdateWorkspaceRoleRequest): Completable
}
