/*
 * Declares the remote operations of the sender and uploader. These are two multipart uploads that
 * return a result object, one send call per message kind, two update calls and a delete. Every
 * call except the uploads is a Completable, so callers learn only whether it succeeded or failed.
 */
package com.selvevik.featuremessagesenderanduploader.data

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
import com.selvevik.network.api.models.UpdateImageRequest
import com.selvevik.network.api.models.UpdateTextMessageRequest
import com.selvevik.network.api.upload.models.FileUploadResult
import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody

interface NetworkSource {

    /**
     * Takes a single, already-built multipart part; turning local media into that part is left to
     * the caller.
     */
    fun uploadImage(body: MultipartBody.Part): Single<ImageUploadResult>

    fun uploadFile(body: MultipartBody.Part): Single<FileUploadResult>

    fun sendAudio(request: SendAudioRequest): Completable

    fun sendFile(request: SendFileRequest): Completable

    fun sendImage(request: SendImageRequest): Completable

    /**
     * Unlike the send methods, the two update methods wrap server calls that return a value, which
     * the implementation discards.
     */
    fun updateImage(request: UpdateImageRequest): Completable

    fun sendLocation(request: SendLocationRequest): Completable

    fun sendMessage(request: SendTextMessageRequest): Completable

    fun updateMessage(request: UpdateTextMessageRequest): Completable

    fun sendMultiMedia(request: SendMultimediaRequest): Completable

    fun sendVideo(request: SendVideoRequest): Completable

    fun sendVoice(request: SendVoiceRequest): Completable

    fun sendContact(request: SendContactRequest): Completable

    fun sendSticker(request: SendStickerRequest): Completable

    /**
     * Takes raw ids rather than a request object; the implementation builds the request from them.
     */
    fun deleteMessage(groupId: Long, messageId: Long): Completable

}
