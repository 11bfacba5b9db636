/*
 * Declares the contract that turns local database entities into the network request models sent to
 * the API, with one method for each kind of message. Text, image, video, file, multi-media and
 * draft requests take the related entities as separate arguments. Sticker, voice, location,
 * contact and audio requests are built from the Message alone. The two toMultipartBody overloads
 * build the multipart part that carries the binary upload, and each takes a
 * MessageMediaUploadProgress alongside the uploader data.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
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
import com.selvevik.network.api.models.UpdateImageRequest
import com.selvevik.network.api.models.UpdateTextMessageRequest
import okhttp3.MultipartBody

interface RequestMapper {

    /**
     * Counter and links are nullable, so a text message request can be built without either of
     * them.
     */
    fun toMessageRequest(message: Message, counter: Counter?, links: List<Link>?): SendTextMessageRequest
    /**
     * An update takes links but no counter, unlike the send request above.
     */
    fun toMessageUpdateRequest(message: Message, links: List<Link>?): UpdateTextMessageRequest
    fun toImageRequest(message: Message, image: Media): SendImageRequest
    fun toImageUpdateRequest(message: Message, image: Media): UpdateImageRequest
    fun toVideoRequest(message: Message, video: Media): SendVideoRequest
    fun toStickerRequest(message: Message): SendStickerRequest
    fun toVoiceRequest(message: Message): SendVoiceRequest
    fun toLocationRequest(message: Message): SendLocationRequest
    fun toContactRequest(message: Message): SendContactRequest
    fun toFileRequest(message: Message, file: File): SendFileRequest
    fun toAudioRequest(message: Message): SendAudioRequest
    /**
     * The group id and text to save are passed in separately from the Draft entity.
     */
    fun toSaveDraftRequest(draft: Draft, groupId: Long, text: String): SaveDraftRequest
    /**
     * Takes every media item of the message in one list, while the uploads themselves go item by
     * item through the multi-media multipart overload below.
     */
    fun toMultiMediaRequest(message: Message, multiMedia: List<Media>): SendMultimediaRequest

    fun toMultipartBody(mediaUploader: MediaUploaderData, progress: MessageMediaUploadProgress): MultipartBody.Part
    /**
     * Unlike the single-media overload, this one accepts a null progress.
     */
    fun toMultipartBody(uploader: MultiMediaUploaderData, progress: MessageMediaUploadProgress?): MultipartBody.Part


}
