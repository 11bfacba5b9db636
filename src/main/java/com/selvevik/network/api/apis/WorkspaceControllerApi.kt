package com.selvevik.network.api.apis

import com.selvevik.network.api.models.PublicGroupByWorkspace
import com.selvevik.network.api.models.User
import com.selvevik.network.api.models.WorkspaceInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit interface for workspace data. The read calls are POSTs with no body, scoped by the
 * session rather than by any argument.
 */
interface WorkspaceControllerApi {


    /**
     * Operation for retrieving current invite link of workspace
     */
    @POST("api/v1/workspace/getInviteLink")
    @Headers("X-Operation-ID: getInviteLink", "Content-Type: */*")
    fun getInviteLink(): Single<WorkspaceInviteLinkResponse>
    /**
     * Get members workspace from current user
     */
    @POST("api/v1/workspace/getMembers")
    @Headers("X-Operation-ID: getMembers", "Content-Type: */*")
    fun getMembers(): Single<List<User>>
    /**
     * Get public groups for workspace
     */
    @POST("api/v1/workspace/getPublicGroups")
    @Headers("X-Operation-ID: getPublicGroups", "Content-Type: */*")
    fun getPublicGroups(): Single<List<PublicGroupByWorkspace>>
    /**
     * Operation for deleting current invite link of workspace and creating new invite link
     */
    @POST("api/v1/workspace/updateInviteLink")
    @Headers("X-Operation-ID: updateInviteLink", "Content-Type: */*")
    fun updateInviteLink(): Single<WorkspaceUpdateInviteLinkResponse>

    /**
     * This is the only workspace call here that sends a JSON body.
     */
    @POST("api/v1/workspace/update")
    @Headers("X-Operation-ID: updateWorkspace", "Content-Type: application/json")
    fun updateWorkspace(@Body request: WorkspaceUpdateRequest): Completable
}
