/*
 * Declares the message endpoints of a Retrofit service, each a POST under api/v1/messages whose
 * argument becomes the JSON body and whose X-Operation-ID header names the operation. Sends,
 * reactions, pins, drafts and typing signals return Completable, so only success or failure comes
 * back. Updates and getMessage emit a Single<Message> holding the server's copy, and history
 * lookups emit lists, with getMessages alone handing back a raw Call. Retrofit generates the
 * implementation, so the annotations define what goes on the wire.
 */
package com.selvevik.network.api.apis

import com.selvevik.network.api.models.ConfirmMessageReadRequest
import com.selvevik.network.api.models.DeleteDraftRequest
import com.selvevik.network.api.models.ForwardMessagesRequest
import com.selvevik.network.api.models.HistoryRequest
import com.selvevik.network.api.models.MediaGalleryResponse
import com.selvevik.network.api.models.Message
import com.selvevik.network.api.models.MessageReadPinnedRequest
import com.selvevik.network.api.models.MessageRequest
import com.selvevik.network.api.models.MessageUnpinRequest
import com.selvevik.network.api.models.MessagesAroundRequest
import com.selvevik.network.api.models.MessagesRequest
import com.selvevik.network.api.models.PageableRequestOfGroupRequest
import com.selvevik.network.api.models.ReactionRequest
import com.selvevik.network.api.models.SaveDraftRequest
import com.selvevik.network.api.models.SendAudioRequest
import com.selvevik.network.api.models.SendContactRequest
import com.selvevik.network.api.models.SendFileRequest
import com.selvevik.network.api.models.SendImageRequest
import com.selvevik.network.api.models.SendLocationRequest
import com.selvevik.network.api.models.SendMultimediaRequest
import com.selvevik.network.api.models.SendStickerRequest
import com.selvevik.network.api.models.SendTextMessageRequest
import com.selvevik.network.api.models.SendVideoRequest
import com.selvevik.network.api.models.SendVoiceRequest
import com.selvevik.network.api.models.TypingRequest
import com.selvevik.network.api.models.UpdateAudioRequest
import com.selvevik.network.api.models.UpdateFileRequest
import com.selvevik.network.api.models.UpdateImageRequest
import com.selvevik.network.api.models.UpdateMultimediaRequest
import com.selvevik.network.api.models.UpdateTextMessageRequest
import com.selvevik.network.api.models.UpdateVideoRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Every return type here is lazy: nothing is sent until a Completable or Single is subscribed or
 * the Call is executed. With the RxJava adapter, each new subscription to the same Single or
 * Completable sends the request again.
 */
interface MessageControllerApi {

    @POST("api/v1/messages/addReaction")
    @Headers("X-Operation-ID: addReaction", "Content-Type: application/json")
    public fun addReaction(@Body request: ReactionRequest): Completable

    /**
     * The path is confirmMessage while the method and header say confirmMessageRead.
     */
    @POST("api/v1/messages/confirmMessage")
    @Headers("X-Operation-ID: confirmMessageRead", "Content-Type: application/json")
    public fun confirmMessageRead(@Body messageReadRequest: ConfirmMessageReadRequest): Completable

    @POST("api/v1/messages/deleteDraft")
    @Headers("X-Operation-ID: deleteDraft", "Content-Type: application/json")
    public fun deleteDraft(@Body request: DeleteDraftRequest): Completable

    /**
     * deleteMessage, getMessage and pinMessage all send a MessageRequest, so only the path picks
     * the action and the same body shape serves all three.
     */
    @POST("api/v1/messages/deleteMessage")
    @Headers("X-Operation-ID: deleteMessage", "Content-Type: application/json")
    public fun deleteMessage(@Body messageRequest: MessageRequest): Completable

    @POST("api/v1/messages/deleteReaction")
    @Headers("X-Operation-ID: deleteReaction", "Content-Type: application/json")
    public fun deleteReaction(@Body request: ReactionRequest): Completable

    @POST("api/v1/messages/forwardMessages")
    @Headers("X-Operation-ID: forwardMessages", "Content-Type: application/json")
    public fun forwardMessages(@Body request: ForwardMessagesRequest): Completable

    @POST("api/v1/messages/getHistory")
    @Headers("X-Operation-ID: getHistory", "Content-Type: application/json")
    public fun getHistory(@Body historyRequest: HistoryRequest): Single<List<Message>>

    /**
     * The suffix and the getMediaGallery_1 operation ID keep this apart from the group-level
     * getMediaGallery. Both take a PageableRequestOfGroupRequest and read a MediaGalleryResponse,
     * but this one uses the messages path and returns a Single instead of a Call.
     */
    @POST("api/v1/messages/getMediaGallery")
    @Headers("X-Operation-ID: getMediaGallery_1", "Content-Type: application/json")
    public fun getMediaGallery1(@Body request: PageableRequestOfGroupRequest): Single<MediaGalleryResponse>

    @POST("api/v1/messages/getMessage")
    @Headers("X-Operation-ID: getMessage", "Content-Type: application/json")
    public fun getMessage(@Body messageRequest: MessageRequest): Single<Message>

    /**
     * The only Call in this interface: it must be executed or enqueued explicitly, and it runs at
     * most once. A non-2xx status arrives as an unsuccessful Response rather than an error, unlike
     * the Single list endpoints around it.
     */
    @POST("api/v1/messages/getMessages")
    @Headers("X-Operation-ID: getMessages", "Content-Type: application/json")
    public fun getMessages(@Body messagesRequest: MessagesRequest): Call<List<Message>>

    @POST("api/v1/messages/getMessagesAround")
    @Headers("X-Operation-ID: getMessagesAround", "Content-Type: application/json")
    public fun getMessagesAround(@Body messagesAroundRequest: MessagesAroundRequest): Single<List<Message>>

    /**
     * Pinning takes a plain MessageRequest, but unpinMessage takes its own MessageUnpinRequest, so
     * the two bodies are built differently.
     */
    @POST("api/v1/messages/pinMessage")
    @Headers("X-Operation-ID: pinMessage", "Content-Type: application/json")
    public fun pinMessage(@Body request: MessageRequest): Completable

    @POST("api/v1/messages/readPinnedMessage")
    @Headers("X-Operation-ID: readPinnedMessage", "Content-Type: application/json")
    public fun readPinnedMessage(@Body request: MessageReadPinnedRequest): Completable

    @POST("api/v1/messages/saveDraft")
    @Headers("X-Operation-ID: saveDraft", "Content-Type: application/json")
    public fun saveDraft(@Body request: SaveDraftRequest): Completable

    /**
     * Every send endpoint returns Completable, so any response body is discarded and the new
     * message's fields are not available from the call itself.
     */
    @POST("api/v1/messages/sendAudio")
    @Headers("X-Operation-ID: sendAudio", "Content-Type: application/json")
    public fun sendAudio(@Body request: SendAudioRequest): Completable

    @POST("api/v1/messages/sendContact")
    @Headers("X-Operation-ID: sendContact", "Content-Type: application/json")
    public fun sendContact(@Body request: SendContactRequest): Completable

    @POST("api/v1/messages/sendFile")
    @Headers("X-Operation-ID: sendFile", "Content-Type: application/json")
    public fun sendFile(@Body request: SendFileRequest): Completable

    @POST("api/v1/messages/sendImage")
    @Headers("X-Operation-ID: sendImage", "Content-Type: application/json")
    public fun sendImage(@Body request: SendImageRequest): Completable

    @POST("api/v1/messages/sendLocation")
    @Headers("X-Operation-ID: sendLocation", "Content-Type: application/json")
    public fun sendLocation(@Body request: SendLocationRequest): Completable

    /**
     * The path is sendTextMessage while the method and header say sendMessage.
     */
    @POST("api/v1/messages/sendTextMessage")
    @Headers("X-Operation-ID: sendMessage", "Content-Type: application/json")
    public fun sendMessage(@Body request: SendTextMessageRequest): Completable

    @POST("api/v1/messages/sendMultimedia")
    @Headers("X-Operation-ID: sendMultimedia", "Content-Type: application/json")
    public fun sendMultimedia(@Body request: SendMultimediaRequest): Completable

    @POST("api/v1/messages/sendSticker")
    @Headers("X-Operation-ID: sendSticker", "Content-Type: application/json")
    public fun sendSticker(@Body request: SendStickerRequest): Completable

    @POST("api/v1/messages/sendVideo")
    @Headers("X-Operation-ID: sendVideo", "Content-Type: application/json")
    public fun sendVideo(@Body request: SendVideoRequest): Completable

    @POST("api/v1/messages/sendVoice")
    @Headers("X-Operation-ID: sendVoice", "Content-Type: application/json")
    public fun sendVoice(@Body request: SendVoiceRequest): Completable

    /**
     * The fully qualified parameter names the same TypingRequest imported above. Each subscription
     * sends a fresh POST, so every repeated typing signal costs one request.
     */
    @POST("api/v1/messages/typing")
    @Headers("X-Operation-ID: typing", "Content-Type: application/json")
    public fun typing(@Body request: com.selvevik.network.api.models.TypingRequest): Completable

    @POST("api/v1/messages/unpinMessage")
    @Headers("X-Operation-ID: unpinMessage", "Content-Type: application/json")
    public fun unpinMessage(@Body request: MessageUnpinRequest): Completable

    /**
     * Unlike the send endpoints, each update endpoint emits the server's resulting Message, which
     * a caller can use in place of its local copy.
     */
    @POST("api/v1/messages/updateAudio")
    @Headers("X-Operation-ID: updateAudio", "Content-Type: application/json")
    public fun updateAudio(@Body request: UpdateAudioRequest): Single<Message>

    @POST("api/v1/messages/updateFile")
    @Headers("X-Operation-ID: updateFile", "Content-Type: application/json")
    public fun updateFile(@Body request: UpdateFileRequest): Single<Message>

    @POST("api/v1/messages/updateImage")
    @Headers("X-Operation-ID: updateImage", "Content-Type: application/json")
    public fun updateImage(@Body request: UpdateImageRequest): Single<Message>

    @POST("api/v1/messages/updateMultimedia")
    @Headers("X-Operation-ID: updateMultimedia", "Content-Type: application/json")
    public fun updateMultimedia(@Body request: UpdateMultimediaRequest): Single<Message>

    @POST("api/v1/messages/updateTextMessage")
    @Headers("X-Operation-ID: updateTextMessage", "Content-Type: application/json")
    public fun updateTextMessage(@Body request: UpdateTextMessageRequest): Single<Message>

    @POST("api/v1/messages/updateVideo")
    @Headers("X-Operation-ID: updateVideo", "Content-Type: application/json")
    public fun updateVideo(@Body request: UpdateVideoRequest): Single<Message>
}
