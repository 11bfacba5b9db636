/*
 * Combines the request, uploader and database mappers behind one object that implements all three
 * interfaces. Every method forwards its arguments unchanged to the injected mapper that owns its
 * interface and returns that result. This lets callers depend on a single mapper while the three
 * implementations stay separate. The class adds no logic or state of its own, so null handling and
 * exceptions are whatever the delegate does.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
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

/**
 * Each constructor argument backs one of the implemented interfaces; using a different
 * implementation means passing a different delegate here.
 */
class Mapper(
    private val requestMapper: RequestMapper,
    private val mediaUploaderMapper: MediaUploaderMapper,
    private val databaseMapper: DatabaseMapper
) : RequestMapper, MediaUploaderMapper, DatabaseMapper {

    /**
     * From here the request builders go to requestMapper, turning stored messages and attachments
     * into network request models.
     */
    override fun toAudioRequest(message: Message): SendAudioRequest =
        requestMapper.toAudioRequest(message)

    override fun toContactRequest(message: Message): SendContactRequest =
        requestMapper.toContactRequest(message)

    override fun toFileRequest(message: Message, file: File): SendFileRequest =
        requestMapper.toFileRequest(message, file)

    override fun toImageRequest(message: Message, image: Media): SendImageRequest =
        requestMapper.toImageRequest(message, image)

    override fun toImageUpdateRequest(message: Message, image: Media): UpdateImageRequest =
        requestMapper.toImageUpdateRequest(message, image)

    override fun toLocationRequest(message: Message): SendLocationRequest =
        requestMapper.toLocationRequest(message)

    /**
     * Counter and links are optional and are forwarded as given, null included.
     */
    override fun toMessageRequest(
        message: Message,
        counter: Counter?,
        links: List<Link>?
    ): SendTextMessageRequest =
        requestMapper.toMessageRequest(message, counter, links)

    override fun toMessageUpdateRequest(
        message: Message,
        links: List<Link>?
    ): UpdateTextMessageRequest = requestMapper.toMessageUpdateRequest(message, links)

    override fun toMultiMediaRequest(
        message: Message,
        multiMedia: List<Media>
    ): SendMultimediaRequest =
        requestMapper.toMultiMediaRequest(message, multiMedia)

    /**
     * There are two overloads: the single-media uploader requires a progress tracker, while the
     * multi-media one accepts null. Both reach requestMapper.
     */
    override fun toMultipartBody(
        mediaUploader: MediaUploaderData,
        progress: MessageMediaUploadProgress
    ): MultipartBody.Part =
        requestMapper.toMultipartBody(mediaUploader, progress)

    override fun toMultipartBody(
        uploader: MultiMediaUploaderData,
        progress: MessageMediaUploadProgress?
    ): MultipartBody.Part =
        requestMapper.toMultipartBody(uploader, progress)

    /**
     * Forwards the draft together with the group id and text.
     */
    override fun toSaveDraftRequest(
        draft: Draft,
        groupId: Long,
        text: String
    ): SaveDraftRequest =
        requestMapper.toSaveDraftRequest(draft, groupId, text)

    override fun toStickerRequest(message: Message): SendStickerRequest =
        requestMapper.toStickerRequest(message)

    override fun toVideoRequest(message: Message, video: Media): SendVideoRequest =
        requestMapper.toVideoRequest(message, video)

    override fun toVoiceRequest(message: Message): SendVoiceRequest =
        requestMapper.toVoiceRequest(message)

    /**
     * The uploader builders go to mediaUploaderMapper; the local file may be null and is passed
     * along as it is.
     */
    override fun toMediaUploader(
        message: Message,
        file: File,
        localFile: java.io.File?
    ): MediaUploaderData =
        mediaUploaderMapper.toMediaUploader(message, file, localFile)

    override fun toMediaUploader(message: Message, localFile: java.io.File?): MediaUploaderData =
        mediaUploaderMapper.toMediaUploader(message, localFile)

    /**
     * Position, mediaId and isLast are passed through in the same order the interface declares.
     */
    override fun toMultiMediaUploader(
        message: Message,
        media: Media,
        localFile: java.io.File?,
        position: Int,
        mediaId: Long,
        isLast: Boolean
    ): MultiMediaUploaderData =
        mediaUploaderMapper.toMultiMediaUploader(message, media, localFile, position, mediaId, isLast)

    /**
     * The database methods take the feature's Media model, written fully qualified because the
     * bare name Media here refers to the imported attachments entity.
     */
    override fun toMessage(
        media: com.selvevik.featuremessagesenderanduploader.data.model.Media,
        message: Message,
        internalFileId: Long?
    ): MessageWithAttachments =
        databaseMapper.toMessage(media, message, internalFileId)

    override fun toMultiMedia(
        media: com.selvevik.featuremessagesenderanduploader.data.model.Media,
        message: Message,
        position: Int,
        mediaId: Long
    ): com.selvevik.db.entity.attachments.Media =
        databaseMapper.toMultiMedia(media, message, position, mediaId)

    /**
     * The status conversions go to databaseMapper, which decides whether attachments survive in
     * the result.
     */
    override fun toSendReadyMessage(originalMessage: MessageWithAttachments): MessageWithAttachments =
        databaseMapper.toSendReadyMessage(originalMessage)

    override fun toSentMessage(originalMessage: Message): Message =
        databaseMapper.toSentMessage(originalMessage)

    override fun toFailedMessage(originalMessage: Message): MessageWithAttachments =
        databaseMapper.toFailedMessage(originalMessage)

    override fun toUploadingMultiMediaMessage(originalMessage: Message): Message =
        databaseMapper.toUploadingMultiMediaMessage(originalMessage)

    override fun toUploadingMediaMessage(originalMessage: Message): Message =
        databaseMapper.toUploadingMediaMessage(originalMessage)

}
