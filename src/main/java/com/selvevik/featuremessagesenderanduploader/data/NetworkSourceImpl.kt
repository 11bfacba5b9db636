/*
 * Implements the network source by delegating each call to one of three injected APIs: file
 * upload, image upload, and message control, which serves every send, update and delete. Most
 * methods return the API's result unchanged. The two updates drop the server's response with
 * ignoreElement, and delete builds its request from the two ids.
 */
package com.selvevik.featuremessagesenderanduploader.data

import com.selvevik.network.api.apis.MessageControllerApi
import com.selvevik.network.api.models.MessageRequest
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
import com.selvevik.network.api.upload.apis.FileUploadControllerApi
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import com.selvevik.network.api.upload.models.FileUploadResult
import com.selvevik.network.api.upload.models.ImageUploadResult
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import toothpick.InjectConstructor

/**
 * Toothpick creates this class through its constructor and supplies the three APIs from the active
 * scope, so any new constructor parameter needs a matching binding.
 */
@InjectConstructor
class NetworkSourceImpl(
        private val fileUploadApi: FileUploadControllerApi,
        private val imageUploadApi: ImageUploadControllerApi,
        private val messageSendApi: MessageControllerApi
) : NetworkSource {

    override fun uploadImage(body: MultipartBody.Part): Single<ImageUploadResult> {
        return imageUploadApi.uploadImage(body)
    }

    override fun uploadFile(body: MultipartBody.Part): Single<FileUploadResult> {
        return fileUploadApi.uploadFile(body)
    }

    override fun sendAudio(request: SendAudioRequest): Completable {
        return messageSendApi.sendAudio(request)
    }

    override fun sendFile(request: SendFileRequest): Completable {
        return messageSendApi.sendFile(request)
    }

    override fun sendImage(request: SendImageRequest): Completable {
        return messageSendApi.sendImage(request)
    }

    override fun updateImage(request: UpdateImageRequest): Completable {
        // The API's updateImage emits a value. ignoreElement turns it into a Completable that
        // completes on success and still passes errors on, matching the interface.
        return messageSendApi.updateImage(request).ignoreElement()
    }

    override fun sendLocation(request: SendLocationRequest): Completable {
        return messageSendApi.sendLocation(request)
    }

    override fun sendMessage(request: SendTextMessageRequest): Completable {
        return messageSendApi.sendMessage(request)
    }

    override fun updateMessage(request: UpdateTextMessageRequest): Completable {
        // Same conversion as updateImage; on the API the call is named updateTextMessage.
        return messageSendApi.updateTextMessage(request).ignoreElement()
    }

    override fun sendMultiMedia(request: SendMultimediaRequest): Completable {
        return messageSendApi.sendMultimedia(request)
    }

    override fun sendVideo(request: SendVideoRequest): Completable {
        return messageSendApi.sendVideo(request)
    }

    override fun sendVoice(request: SendVoiceRequest): Completable {
        return messageSendApi.sendVoice(request)
    }

    override fun sendContact(request: SendContactRequest): Completable {
        return messageSendApi.sendContact(request)
    }

    override fun sendSticker(request: SendStickerRequest): Completable {
        return messageSendApi.sendSticker(request)
    }

    override fun deleteMessage(groupId: Long, messageId: Long): Completable {
        // The arguments go into MessageRequest positionally as groupId then messageId, so swapping
        // them sends the wrong pair.
        return messageSendApi.deleteMessage(MessageRequest(groupId, messageId))
    }
}
