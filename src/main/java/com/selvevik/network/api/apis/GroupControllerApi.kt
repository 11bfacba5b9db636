/*
 * Declares the group endpoints of a Retrofit service. Each method maps to one POST under
 * api/v1/groups, sends its single argument as the JSON body, and tags the request with an
 * X-Operation-ID header naming the operation. Return types differ by endpoint: Completable for
 * commands whose response body is dropped, Single for lookups that emit one parsed body, and Call
 * for several paged listings that the caller must execute or enqueue. Retrofit builds the
 * implementation at runtime, so these annotations and return types are the whole wire contract.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.CheckInviteLinkRequest
import com.selvevik.network.api.models.ConfirmEventRequest
import com.selvevik.network.api.models.CreateGroupRequest
import com.selvevik.network.api.models.CreateP2PGroupRequest
import com.selvevik.network.api.models.EditAdminRequest
import com.selvevik.network.api.models.GetGroupUsersRequest
import com.selvevik.network.api.models.GetParticipantsRequest
import com.selvevik.network.api.models.GroupBlockedUsersResponse
import com.selvevik.network.api.models.GroupCreationResult
import com.selvevik.network.api.models.GroupEventEntity
import com.selvevik.network.api.models.GroupEventsRequest
import com.selvevik.network.api.models.GroupFilesResponse
import com.selvevik.network.api.models.GroupInviteResult
import com.selvevik.network.api.models.GroupParticipant
import com.selvevik.network.api.models.GroupParticipantRequest
import com.selvevik.network.api.models.GroupParticipantResponse
import com.selvevik.network.api.models.GroupParticipantsRequest
import com.selvevik.network.api.models.GroupPinRequest
import com.selvevik.network.api.models.GroupRequest
import com.selvevik.network.api.models.GroupResponse
import com.selvevik.network.api.models.GroupUrlPreviewsResponse
import com.selvevik.network.api.models.GroupUrlsResponse
import com.selvevik.network.api.models.JoinGroupRequest
import com.selvevik.network.api.models.MediaGalleryResponse
import com.selvevik.network.api.models.P2PGroupCreationResult
import com.selvevik.network.api.models.PageableRequestOfGroupRequest
import com.selvevik.network.api.models.PageableRequestOfSearchParticipantsRequest
import com.selvevik.network.api.models.TransferOwnershipRequest
import com.selvevik.network.api.models.UnblockGroupUserRequest
import com.selvevik.network.api.models.UpdateGroupNotificationRequest
import com.selvevik.network.api.models.UpdateGroupRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit resolves these paths, which have no leading slash, against the base URL given to its
 * builder and keeps that URL's own path. The Completable and Single returns work only if an RxJava
 * 2 call adapter factory is registered on that builder; otherwise creating the method's call
 * adapter throws.
 */
interface GroupControllerApi {

    /**
     * Completes once a success status arrives and ignores any body. Under Retrofit's RxJava
     * adapter a non-2xx status becomes an HttpException error, and no request is sent until
     * something subscribes.
     */
    @POST("api/v1/groups/addUsers")
    @Headers("X-Operation-ID: addUsers", "Content-Type: application/json")
    public fun addUsers(@Body request: GroupParticipantsRequest): Completable

    @POST("api/v1/groups/archiveGroup")
    @Headers("X-Operation-ID: archiveGroup", "Content-Type: application/json")
    public fun archiveGroup(@Body request: GroupRequest): Completable

    /**
     * Emits the server's Boolean verdict for the link. The fully qualified parameter type names
     * the same class as the imported CheckInviteLinkRequest.
     */
    @POST("api/v1/groups/checkInviteLink")
    @Headers("X-Operation-ID: checkInviteLink", "Content-Type: application/json")
    public fun checkInviteLink(@Body request: com.selvevik.network.api.models.CheckInviteLinkRequest): Single<kotlin.Boolean>

    @POST("api/v1/groups/clearHistory")
    @Headers("X-Operation-ID: clearHistory", "Content-Type: application/json")
    public fun clearHistory(@Body request: GroupRequest): Completable

    @POST("api/v1/groups/confirmEvent")
    @Headers("X-Operation-ID: confirmEvent", "Content-Type: application/json")
    public fun confirmEvent(@Body confirmEventRequest: ConfirmEventRequest): Completable

    /**
     * createChannel and createGroup take the same CreateGroupRequest and emit the same
     * GroupCreationResult, so only the path decides which kind of group the server makes.
     */
    @POST("api/v1/groups/createChannel")
    @Headers("X-Operation-ID: createChannel", "Content-Type: application/json")
    public fun createChannel(@Body createChannelRequest: CreateGroupRequest): Single<GroupCreationResult>

    @POST("api/v1/groups/createGroup")
    @Headers("X-Operation-ID: createGroup", "Content-Type: application/json")
    public fun createGroup(@Body createGroupRequest: CreateGroupRequest): Single<GroupCreationResult>

    /**
     * Peer-to-peer creation has its own request and result types, unlike the two calls above.
     */
    @POST("api/v1/groups/createP2PGroup")
    @Headers("X-Operation-ID: createP2PGroup", "Content-Type: application/json")
    public fun createP2PGroup(@Body createP2PGroupRequest: CreateP2PGroupRequest): Single<P2PGroupCreationResult>

    @POST("api/v1/groups/deleteGroup")
    @Headers("X-Operation-ID: deleteGroup", "Content-Type: application/json")
    public fun deleteGroup(@Body request: GroupRequest): Completable

    @POST("api/v1/groups/editAdmin")
    @Headers("X-Operation-ID: editAdmin", "Content-Type: application/json")
    public fun editAdmin(@Body request: EditAdminRequest): Completable

    @POST("api/v1/groups/getGroup")
    @Headers("X-Operation-ID: getGroup", "Content-Type: application/json")
    public fun getGroup(@Body request: GroupRequest): Single<GroupResponse>

    @POST("api/v1/groups/getGroupBlockedUsers")
    @Headers("X-Operation-ID: getGroupBlockedUsers", "Content-Type: application/json")
    public fun getGroupBlockedUsers(@Body request: GetGroupUsersRequest): Single<GroupBlockedUsersResponse>

    @POST("api/v1/groups/getGroupEvents")
    @Headers("X-Operation-ID: getGroupEvents", "Content-Type: application/json")
    public fun getGroupEvents(@Body request: GroupEventsRequest): Single<List<GroupEventEntity>>

    /**
     * Unlike the Single endpoints, this returns a Call that has not started. execute() blocks the
     * calling thread and enqueue() reports to a callback. A non-2xx status comes back as an
     * unsuccessful Response instead of an error, and a Call runs at most once, so clone() it to
     * retry. getGroupUrlPreviews, getMediaGallery and getParticipantsPage behave the same way.
     */
    @POST("api/v1/groups/getGroupFiles")
    @Headers("X-Operation-ID: getGroupFiles", "Content-Type: application/json")
    public fun getGroupFiles(@Body request: PageableRequestOfGroupRequest): Call<GroupFilesResponse>

    @POST("api/v1/groups/getGroupUrlPreviews")
    @Headers("X-Operation-ID: getGroupUrlPreviews", "Content-Type: application/json")
    public fun getGroupUrlPreviews(@Body request: PageableRequestOfGroupRequest): Call<GroupUrlPreviewsResponse>

    /**
     * Takes the same paged request as its neighbours but returns a Single, so the request starts
     * on subscription and a non-2xx status arrives as an error.
     */
    @POST("api/v1/groups/getGroupUrls")
    @Headers("X-Operation-ID: getGroupUrls", "Content-Type: application/json")
    public fun getGroupUrls(@Body request: PageableRequestOfGroupRequest): Single<GroupUrlsResponse>

    /**
     * Group-scoped gallery on the groups path. MessageControllerApi.getMediaGallery1 takes the
     * same request and response types on the messages path and returns a Single.
     */
    @POST("api/v1/groups/getMediaGallery")
    @Headers("X-Operation-ID: getMediaGallery", "Content-Type: application/json")
    public fun getMediaGallery(@Body request: PageableRequestOfGroupRequest): Call<MediaGalleryResponse>

    /**
     * Emits the whole participant list in one Single, whereas getParticipantsPage and
     * searchParticipants return one GroupParticipantResponse page at a time through a Call.
     */
    @POST("api/v1/groups/getParticipants")
    @Headers("X-Operation-ID: getParticipants", "Content-Type: application/json")
    public fun getParticipants(@Body request: GetParticipantsRequest): Single<List<GroupParticipant>>

    @POST("api/v1/groups/getParticipantsPage")
    @Headers("X-Operation-ID: getParticipantsPage", "Content-Type: application/json")
    public fun getParticipantsPage(@Body request: PageableRequestOfGroupRequest): Call<GroupParticipantResponse>

    /**
     * The URL path is hideP2PGroup while the method and its X-Operation-ID header say hideGroup,
     * so searching by either name finds only part of this call.
     */
    @POST("api/v1/groups/hideP2PGroup")
    @Headers("X-Operation-ID: hideGroup", "Content-Type: application/json")
    public fun hideGroup(@Body request: GroupRequest): Completable

    /**
     * Joining emits a GroupInviteResult parsed from the response body rather than only completing.
     */
    @POST("api/v1/groups/joinGroup")
    @Headers("X-Operation-ID: joinGroup", "Content-Type: application/json")
    public fun joinGroup(@Body request: JoinGroupRequest): Single<GroupInviteResult>

    @POST("api/v1/groups/leaveGroup")
    @Headers("X-Operation-ID: leaveGroup", "Content-Type: application/json")
    public fun leaveGroup(@Body request: GroupRequest): Completable

    /**
     * Removes one participant described by a GroupParticipantRequest, while addUsers takes the
     * plural GroupParticipantsRequest.
     */
    @POST("api/v1/groups/removeUser")
    @Headers("X-Operation-ID: removeUser", "Content-Type: application/json")
    public fun removeUser(@Body request: GroupParticipantRequest): Completable

    @POST("api/v1/groups/searchParticipants")
    @Headers("X-Operation-ID: searchParticipants", "Content-Type: application/json")
    public fun searchParticipants(@Body request: PageableRequestOfSearchParticipantsRequest): Call<GroupParticipantResponse>

    @POST("api/v1/groups/transferOwnership")
    @Headers("X-Operation-ID: transferOwnership", "Content-Type: application/json")
    public fun transferOwnership(@Body request: TransferOwnershipRequest): Completable

    @POST("api/v1/groups/unblockGroupUser")
    @Headers("X-Operation-ID: unblockGroupUser", "Content-Type: application/json")
    public fun unblockGroupUser(@Body request: UnblockGroupUserRequest): Completable

    /**
     * Completes without returning the updated group; getGroup is the endpoint here that emits a
     * GroupResponse.
     */
    @POST("api/v1/groups/updateGroup")
    @Headers("X-Operation-ID: updateGroup", "Content-Type: application/json")
    public fun updateGroup(@Body updateGroupRequest: UpdateGroupRequest): Completable

    @POST("api/v1/groups/updateGroupNotification")
    @Headers("X-Operation-ID: updateGroupNotification", "Content-Type: application/json")
    public fun updateGroupNotification(@Body updateGroupNotificationRequest: UpdateGroupNotificationRequest): Completable

    @POST("api/v1/groups/updateGroupPin")
    @Headers("X-Operation-ID: updateGroupPin", "Content-Type: application/json")
    public fun updateGroupPin(@Body request: GroupPinRequest): Completable
}
