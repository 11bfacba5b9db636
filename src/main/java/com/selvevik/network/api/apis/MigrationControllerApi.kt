/*
 * Declares the Retrofit endpoints under api/v1/migration that send migration data to the server:
 * an admin role, personal, peer-to-peer and regular groups, a workspace and its users, and
 * messages of several kinds with their reactions, deletions, pins and forwards. Message calls each
 * take their own wrapper type per request kind. Send calls decode a MigrateMessageResult, forwards
 * decode a list of Message, and each group call decodes its own result model. The remaining calls
 * are Completable, and syncStatesAfterMigration is the only call that takes no body.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.GroupCreationResult
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MigrateAdminRequest
import com.selvevik.network.api.models.MigrateGroupRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfForwardMessagesRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfMessageRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfReactionRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendAudioRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendContactRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendFileRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendImageRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendLocationRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendMultimediaRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendTextMessageRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendVideoRequest
import com.selvevik.network.api.models.MigrateMessageRequestWrapperOfSendVoiceRequest
import com.selvevik.network.api.models.MigrateMessageResult
import com.selvevik.network.api.models.MigrateMyGroupRequest
import com.selvevik.network.api.models.MigrateMyGroupResponse
import com.selvevik.network.api.models.MigrateP2pRequest
import com.selvevik.network.api.models.MigrateUserPayload
import com.selvevik.network.api.models.MigrateWorkspacePayload
import com.selvevik.network.api.models.P2PGroupCreationResult

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface MigrationControllerApi {


    /**
     * This is a separate call from UserControllerApi.makeAdmin, with its own path and body type.
     * Being Completable, it reports only success or failure, and the response body is discarded.
     */
    @POST("api/v1/migration/makeAdmin")
    @Headers("X-Operation-ID: makeAdmin", "Content-Type: application/json")
    fun makeAdmin(@Body request: MigrateAdminRequest): Completable

    /**
     * The three group-creating calls decode different result types (MigrateMyGroupResponse,
     * P2PGroupCreationResult and GroupCreationResult), so one response handler cannot serve all of
     * them.
     */
    @POST("api/v1/migration/createMy")
    @Headers("X-Operation-ID: createMy", "Content-Type: application/json")
    fun createMy(@Body request: MigrateMyGroupRequest): Single<MigrateMyGroupResponse>

    @POST("api/v1/migration/createP2p")
    @Headers("X-Operation-ID: createP2p", "Content-Type: application/json")
    fun createP2p(@Body request: MigrateP2pRequest): Single<P2PGroupCreationResult>

    @POST("api/v1/migration/creteWorkspace")
    @Headers("X-Operation-ID: createWorkspace", "Content-Type: application/json")
    fun createWorkspace(@Body request: MigrateWorkspacePayload): Completable

    @POST("api/v1/migration/createWorkspaceUser")
    @Headers("X-Operation-ID: createWorkspaceUser", "Content-Type: application/json")
    fun createWorkspaceUser(@Body request: MigrateUserPayload): Completable

    @POST("api/v1/migration/addReaction")
    @Headers("X-Operation-ID: addReaction_1", "Content-Type: application/json")
    fun addReaction1(@Body wrapper: MigrateMessageRequestWrapperOfReactionRequest): Completable

    /**
     * deleteMessage1 and pinMessage1 take the same wrapper type, so the compiler will not catch a
     * request meant for one being passed to the other; only the path differs.
     */
    @POST("api/v1/migration/deleteMessage")
    @Headers("X-Operation-ID: deleteMessage_1", "Content-Type: application/json")
    fun deleteMessage1(@Body wrapper: MigrateMessageRequestWrapperOfMessageRequest): Completable

    @POST("api/v1/migration/createGroup")
    @Headers("X-Operation-ID: createGroup_1", "Content-Type: application/json")
    fun createGroup1(@Body request: MigrateGroupRequest): Single<GroupCreationResult>

    /**
     * Unlike the send calls, which decode a single MigrateMessageResult, this call decodes a JSON
     * array into List<Message>. An empty array gives an empty list, not an error.
     */
    @POST("api/v1/migration/forwardMessages")
    @Headers("X-Operation-ID: forwardMessages_1", "Content-Type: application/json")
    fun forwardMessages1(@Body wrapper: MigrateMessageRequestWrapperOfForwardMessagesRequest): Single<List<Message>>

    /**
     * The method name and the operation ID both read migrateTextMessage, while the path is
     * sendTextMessage. The server sees the path and the header value, not the Kotlin name.
     */
    @POST("api/v1/migration/sendTextMessage")
    @Headers("X-Operation-ID: migrateTextMessage", "Content-Type: application/json")
    fun migrateTextMessage(@Body wrapper: MigrateMessageRequestWrapperOfSendTextMessageRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/pinMessage")
    @Headers("X-Operation-ID: pinMessage_1", "Content-Type: application/json")
    fun pinMessage1(@Body wrapper: MigrateMessageRequestWrapperOfMessageRequest): Completable

    /**
     * Each send call from here through sendVoice1 posts its own wrapper type but decodes the same
     * MigrateMessageResult, so result handling can be shared across media kinds.
     */
    @POST("api/v1/migration/sendAudio")
    @Headers("X-Operation-ID: sendAudio_1", "Content-Type: application/json")
    fun sendAudio1(@Body wrapper: MigrateMessageRequestWrapperOfSendAudioRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendContact")
    @Headers("X-Operation-ID: sendContact_1", "Content-Type: application/json")
    fun sendContact1(@Body wrapper: MigrateMessageRequestWrapperOfSendContactRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendFile")
    @Headers("X-Operation-ID: sendFile_1", "Content-Type: application/json")
    fun sendFile1(@Body wrapper: MigrateMessageRequestWrapperOfSendFileRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendImage")
    @Headers("X-Operation-ID: sendImage_1", "Content-Type: application/json")
    fun sendImage1(@Body wrapper: MigrateMessageRequestWrapperOfSendImageRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendLocation")
    @Headers("X-Operation-ID: sendLocation_1", "Content-Type: application/json")
    fun sendLocation1(@Body wrapper: MigrateMessageRequestWrapperOfSendLocationRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendMultimedia")
    @Headers("X-Operation-ID: sendMultimedia_1", "Content-Type: application/json")
    fun sendMultimedia1(@Body wrapper: MigrateMessageRequestWrapperOfSendMultimediaRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendVideo")
    @Headers("X-Operation-ID: sendVideo_1", "Content-Type: application/json")
    fun sendVideo1(@Body wrapper: MigrateMessageRequestWrapperOfSendVideoRequest): Single<MigrateMessageResult>

    @POST("api/v1/migration/sendVoice")
    @Headers("X-Operation-ID: sendVoice_1", "Content-Type: application/json")
    fun sendVoice1(@Body wrapper: MigrateMessageRequestWrapperOfSendVoiceRequest): Single<MigrateMessageResult>

    /**
     * It takes no argument, so no serialized payload is posted; only the static headers and
     * whatever the client adds go out.
     */
    @POST("api/v1/migration/syncStatesAfterMigration")
    @Headers("X-Operation-ID: syncStatesAfterMigration", "Content-Type: */*")
    fun syncStatesAfterMigration(): Completable
}
