/*
 * Converts locally stored messages, drafts and attachments into network request models, and wraps
 * local media files in multipart parts for upload. Each send, update or draft method copies ids,
 * text, reply target and formatting entities from the stored records, and passes any attached
 * media through a private helper for its kind. The class has no fields, so calls need no order and
 * an instance can be shared. Most helpers take nullable input and fill gaps with empty strings and
 * zeros. The draft helpers and toMessageEntities are reused across several request types.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.Link
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.counter.Counter
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.message.draft.DraftMediaFile
import com.selvevik.db.entity.message.draft.DraftMediaImage
import com.selvevik.db.entity.message.draft.DraftMediaVideo
import com.selvevik.featureMediaProgress.data.MediaProgressId
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress
import com.selvevik.featuremessagesenderanduploader.data.body.MediaRequestBody
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.MessageEntity
import com.selvevik.network.api.models.MessageLink
import com.selvevik.network.api.models.MessageMedia
import com.selvevik.network.api.models.MessageMediaAudio
import com.selvevik.network.api.models.MessageMediaContact
import com.selvevik.network.api.models.MessageMediaFile
import com.selvevik.network.api.models.MessageMediaImage
import com.selvevik.network.api.models.MessageMediaLocation
import com.selvevik.network.api.models.MessageMediaSticker
import com.selvevik.network.api.models.MessageMediaVideo
import com.selvevik.network.api.models.MessageMediaVoice
import com.selvevik.network.api.models.MessageMultimedia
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

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Has no fields: every result is built only from the method's arguments, and each call returns
 * newly constructed request objects.
 */
class RequestMapperImpl : RequestMapper {

    /**
     * Builds the upload part for a single media item. The progress id always has position 0, while
     * the multi-media overload uses uploader.position, so a lone upload is keyed as the first
     * item.
     */
    override fun toMultipartBody(mediaUploader: MediaUploaderData, progress: MessageMediaUploadProgress): MultipartBody.Part {
        // localUrl is used as a filesystem path. OkHttp's asRequestBody reads the file when the
        // body is written, not here, so a missing file only fails during the upload.
        val file = File(mediaUploader.media.localUrl)
        // The body is typed multipart/form-data whatever the media's real MIME type is.
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // MediaRequestBody wraps the plain file body and is given the progress sink, the local
        // path and an id made of file name, byte length and position.
        val requestBody = MediaRequestBody(
            fileRequestBody,
            MediaProgressId(mediaUploader.media.fileName, mediaUploader.media.length, 0),
            mediaUploader.media.localUrl,
            progress
        )
        // The form field is named "file", and the part's filename is the stored media fileName.
        return MultipartBody.Part.createFormData("file", mediaUploader.media.fileName, requestBody)
    }

    /**
     * Same construction as the single-item overload, except that progress may be null and the id
     * carries the item's position within the multi-media message.
     */
    override fun toMultipartBody(uploader: MultiMediaUploaderData, progress: MessageMediaUploadProgress?): MultipartBody.Part {
        val file = File(uploader.media.localUrl)
        val fileRequestBody = file.asRequestBody("multipart/form-data".toMediaType())

        val requestBody = MediaRequestBody(
            fileRequestBody,
            MediaProgressId(uploader.media.fileName, uploader.media.length, uploader.position),
            uploader.media.localUrl,
            progress
        )
        // The filename here is the name of the file on disk, taken from localUrl, not
        // media.fileName, so the two overloads can send different names for the same media.
        return MultipartBody.Part.createFormData("file", file.name, requestBody)
    }

    /**
     * Audio is read from message.media. If media or audio is null, toMediaAudio still builds an
     * object, with empty strings, zero length and a null duration.
     */
    override fun toAudioRequest(message: Message) = SendAudioRequest(
        audio = toMediaAudio(message.media?.audio),
        clientRandomId = message.internalId,
        entities = toMessageEntities(message.entities),
        groupId = message.id.chatId,
        message = message.message,
        replyMsgId = message.replyMsgId
    )


    /**
     * The file attachment is passed in separately rather than read from message.media. The fully
     * qualified type avoids a clash with java.io.File, which is also imported.
     */
    override fun toFileRequest(message: Message, file: com.selvevik.db.entity.attachments.File) = SendFileRequest(
        file = toMediaFile(file),
        clientRandomId = message.internalId,
        entities = toMessageEntities(message.entities),
        groupId = message.id.chatId,
        message = message.message,
        replyMsgId = message.replyMsgId
    )

    /**
     * The image is supplied by the caller. Text, entities and reply target come from the message,
     * and clientRandomId carries the local internalId.
     */
    override fun toImageRequest(message: Message, image: Media) = SendImageRequest(
        image = toMediaImage(image),
        clientRandomId = message.internalId,
        entities = toMessageEntities(message.entities),
        groupId = message.id.chatId,
        message = message.message,
        replyMsgId = message.replyMsgId
    )

    /**
     * An update addresses an existing server message by messageId, so it carries no clientRandomId
     * or reply target.
     */
    override fun toImageUpdateRequest(message: Message, image: Media) = UpdateImageRequest(
            messageId = message.id.messageId,
            image = toMediaImage(image),
            groupId = message.id.chatId,
            entities = toMessageEntities(message.entities),
            message = message.message
    )

    /**
     * Location requests carry no text or entities. A missing location becomes coordinates 0.0, 0.0
     * with null address, description and title.
     */
    override fun toLocationRequest(
        message: Message
    ): SendLocationRequest {
        val position = message.media?.location
        return SendLocationRequest(
            location = toMediaLocation(position),
            clientRandomId = message.internalId,
            groupId = message.id.chatId,
            replyMsgId = message.replyMsgId
        )
    }

    // A chat id of -1 means the chat does not exist yet, so the message is addressed to the opponent
    override fun toMessageRequest(
        message: Message, counter: Counter?, links: List<Link>?
    ): SendTextMessageRequest = SendTextMessageRequest(
        message = message.message ?: "",
        clientRandomId = message.internalId,
        entities = toMessageEntities(message.entities),
        groupId = if (message.id.chatId != -1L && counter != null) counter.groupId else null,
        links = links?.map { link ->
            MessageLink(
                description = link.description,
                icon = null,
                image = link.icon,
                title = link.title ?: "",
                url = link.url ?: "",
                disabled = link.disabledPreview
            )
        },
        peerId = if (message.id.chatId == -1L && counter != null) counter.opponentId else null,
        replyMsgId = message.replyMsgId
    )

    /**
     * Unlike the send request, groupId is always message.id.chatId, with no counter or peerId.
     * Links map the same way as when sending: icon is always null, the stored link icon goes into
     * image, and a missing title or url becomes an empty string.
     */
    override fun toMessageUpdateRequest(
            message: Message, links: List<Link>?
    ): UpdateTextMessageRequest = UpdateTextMessageRequest(
            messageId = message.id.messageId,
            message = message.message ?: "",
            groupId = message.id.chatId,
            entities = toMessageEntities(message.entities),
            links = links?.map { link ->
                MessageLink(
                        description = link.description,
                        icon = null,
                        image = link.icon,
                        title = link.title ?: "",
                        url = link.url ?: "",
                        disabled = link.disabledPreview
                )
            }
    )

    /**
     * Each media item becomes exactly one image or one video, chosen by isImage(); anything that
     * is not an image is sent as a video. For example, an image at position 0 and a video at
     * position 1 map to [position 0 with image only, position 1 with video only].
     */
    override fun toMultiMediaRequest(message: Message, multiMedia: List<Media>): SendMultimediaRequest {
        val media = multiMedia.map {
            MessageMultimedia(
                position = it.id.positionInMessage,
                image = if (it.isImage()) toMediaImage(it) else null,
                video = if (!it.isImage()) toMediaVideo(it) else null
            )
        }
        // Shared message fields are taken once from the message and apply to the whole multimedia
        // batch.
        return SendMultimediaRequest(
            multimedia = media,
            clientRandomId = message.internalId,
            entities = toMessageEntities(message.entities),
            groupId = message.id.chatId,
            message = message.message,
            replyMsgId = message.replyMsgId
        )
    }

    /**
     * The caller supplies the video Media; toMediaVideo also carries its duration and thumbnail
     * URL.
     */
    override fun toVideoRequest(message: Message, video: Media) = SendVideoRequest(
        video = toMediaVideo(video),
        clientRandomId = message.internalId,
        entities = toMessageEntities(message.entities),
        groupId = message.id.chatId,
        message = message.message,
        replyMsgId = message.replyMsgId
    )

    /**
     * Voice is read from message.media. A null voice still yields a voice object with zero
     * duration and length and empty strings.
     */
    override fun toVoiceRequest(
        message: Message
    ): SendVoiceRequest {
        val voice = message.media?.voice
        return SendVoiceRequest(
            voice = toMediaVoice(voice),
            clientRandomId = message.internalId,
            entities = toMessageEntities(message.entities),
            groupId = message.id.chatId,
            message = message.message,
            replyMsgId = message.replyMsgId
        )
    }

    /**
     * Like location and sticker requests, contact requests carry no text or entities. A missing
     * contact maps to empty names and phone number 0.
     */
    override fun toContactRequest(
        message: Message
    ): SendContactRequest {
        return SendContactRequest(
            contact = toMediaContact(message.media?.contact),
            clientRandomId = message.internalId,
            groupId = message.id.chatId,
            replyMsgId = message.replyMsgId
        )
    }

    /**
     * A missing sticker maps to an empty emoji with id 0 and packId 0.
     */
    override fun toStickerRequest(
        message: Message
    ): SendStickerRequest {
        val sticker = message.media?.sticker
        return SendStickerRequest(
            sticker = toMediaSticker(sticker),
            clientRandomId = message.internalId,
            groupId = message.id.chatId,
            replyMsgId = message.replyMsgId
        )
    }

    /**
     * Arguments are positional, so their order must match the network constructor's parameter
     * order. Null input gives empty strings, zero length and null duration.
     */
    private fun toMediaAudio(audio: com.selvevik.db.entity.message.media.MessageMediaAudio?) = MessageMediaAudio(
        audio?.fileName ?: "",
        audio?.length ?: 0,
        audio?.mimeType ?: "",
        audio?.url ?: "",
        audio?.duration
    )

    /**
     * The attachment is non-null here, so its name, size, MIME type and URL are copied without
     * defaults.
     */
    private fun toMediaFile(file: com.selvevik.db.entity.attachments.File) = MessageMediaFile(
        fileName = file.name,
        length = file.sizeInBytes,
        mimeType = file.mimeType,
        url = file.url
    )

    /**
     * Positional arguments: latitude and longitude fall back to 0.0, and the optional text fields
     * stay null.
     */
    private fun toMediaLocation(location: com.selvevik.db.entity.message.media.MessageMediaLocation?) = MessageMediaLocation(
        location?.latitude ?: 0.0,
        location?.longitude ?: 0.0,
        location?.address,
        location?.description,
        location?.title
    )

    /**
     * Each waveform point is copied as its time and value. A null waveform stays null rather than
     * becoming an empty list.
     */
    private fun toMediaVoice(voice: com.selvevik.db.entity.message.media.MessageMediaVoice?) = MessageMediaVoice(
        voice?.duration ?: 0,
        voice?.fileName ?: "",
        voice?.length ?: 0,
        voice?.mimeType ?: "",
        voice?.url ?: "",
        voice?.waveform?.map { com.selvevik.network.api.models.MessageMediaVoiceWaveForm(it.time, it.value) }
    )

    /**
     * phoneNumber falls back to 0L, and photo and userId stay null when absent.
     */
    private fun toMediaContact(contact: com.selvevik.db.entity.message.media.MessageMediaContact?) = MessageMediaContact(
        firstName = contact?.firstName ?: "",
        lastName = contact?.lastName ?: "",
        phoneNumber = contact?.phoneNumber ?: 0L,
        photo = contact?.photo,
        userId = contact?.userId
    )

    /**
     * Used both for sending stickers and for drafts, so an absent sticker always yields the same
     * zeroed placeholder.
     */
    private fun toMediaSticker(sticker: com.selvevik.db.entity.message.media.MessageMediaSticker?) = MessageMediaSticker(
        emoji = sticker?.emoji ?: "",
        id = sticker?.id ?: 0L,
        packId = sticker?.packId ?: 0L
    )

    /**
     * The overload for stored Media, which is non-null. Values are passed positionally, so
     * reordering Media fields or constructor parameters silently mismatches them.
     */
    private fun toMediaImage(image: Media) = MessageMediaImage(
        image.name,
        image.height,
        image.sizeInBytes,
        image.mimeType,
        image.url,
        image.width
    )

    /**
     * Like the image overload but with duration and thumbnail URL added, in positional order.
     */
    private fun toMediaVideo(video: Media) = MessageMediaVideo(
        video.name,
        video.height,
        video.sizeInBytes,
        video.mimeType,
        video.url,
        video.width,
        video.durationInSeconds,
        video.thumbnailUrl
    )

    /**
     * The draft overloads use named arguments and accept null, returning an all-empty file when
     * the draft has none.
     */
    private fun toMediaFile(file: DraftMediaFile?) = MessageMediaFile(
        fileName = file?.fileName ?: "",
        length = file?.length ?: 0,
        mimeType = file?.mimeType ?: "",
        url = file?.url ?: ""
    )

    /**
     * A null draft image gives zero height, width and length with empty strings.
     */
    private fun toMediaImage(image: DraftMediaImage?) = MessageMediaImage(
        fileName = image?.fileName ?: "",
        length = image?.length ?: 0,
        height = image?.height ?: 0,
        mimeType = image?.mimeType ?: "",
        url = image?.url ?: "",
        width = image?.width ?: 0

    )

    /**
     * Duration and thumbnailUrl stay null when absent, while the size fields fall back to 0.
     */
    private fun toMediaVideo(video: DraftMediaVideo?) = MessageMediaVideo(
        fileName = video?.fileName ?: "",
        height = video?.height ?: 0,
        length = video?.length ?: 0,
        mimeType = video?.mimeType ?: "",
        url = video?.url ?: "",
        width = video?.width ?: 0,
        duration = video?.duration,
        thumbnailUrl = video?.thumbnailUrl
    )

    /**
     * A null entities list maps to null, not to an empty list. Each stored entity maps field by
     * field: every wire field comes from its stored namesake.
     */
    private fun toMessageEntities(entities: List<com.selvevik.db.entity.message.entities.MessageEntity>?) = entities?.map {
        // Only the kinds set on the stored entity are filled; every other field is null. For
        // example, a stored entity holding only bold with length 4 and offset 0 becomes one
        // MessageEntity whose bold is built from 4 and 0, with all other kinds null.
        MessageEntity(
            bold = it.bold?.let { entity -> com.selvevik.network.api.models.MessageEntityBold(entity.length, entity.offset) },
            botCommand = it.botCommand?.let { entity -> com.selvevik.network.api.models.MessageEntityBotCommand(entity.length, entity.offset) },
            channel = it.channel?.let { entity ->
                com.selvevik.network.api.models.MessageEntityChannel(
                    entity.channelId,
                    entity.length,
                    entity.offset
                )
            },
            code = it.code?.let { entity ->
                com.selvevik.network.api.models.MessageEntityCode(
                    entity.language,
                    entity.length,
                    entity.offset
                )
            },
            email = it.email?.let { entity -> com.selvevik.network.api.models.MessageEntityEmail(entity.length, entity.offset) },
            hashtag = it.hashtag?.let { entity ->
                com.selvevik.network.api.models.MessageEntityHashtag(entity.length, entity.offset)
            },
            italic = it.italic?.let { entity ->
                com.selvevik.network.api.models.MessageEntityItalic(entity.length, entity.offset)
            },
            mention = it.mention?.let { entity ->
                com.selvevik.network.api.models.MessageEntityMention(entity.length, entity.offset, entity.userId)
            },
            phone = it.phone?.let { entity ->
                com.selvevik.network.api.models.MessageEntityPhone(
                    entity.length,
                    entity.offset
                )
            },
            strike = it.strike?.let { entity -> com.selvevik.network.api.models.MessageEntityStrike(entity.length, entity.offset) },
            textUrl = it.textUrl?.let { entity ->
                com.selvevik.network.api.models.MessageEntityTextUrl(
                    entity.length,
                    entity.offset,
                    entity.url,
                    entity.disablePreview
                )
            },
            underline = it.underline?.let { entity ->
                com.selvevik.network.api.models.MessageEntityUnderline(
                    entity.length,
                    entity.offset
                )
            },
            url = it.url?.let { entity -> com.selvevik.network.api.models.MessageEntityUrl(entity.length, entity.offset) }
        )
    }

    /**
     * The top-level text comes from the text argument, while the nested DraftMessage keeps
     * draft.message, so the two can differ.
     */
    override fun toSaveDraftRequest(draft: Draft, groupId: Long, text: String): SaveDraftRequest {
        // Every media slot is always filled, even when draft.media is null: each helper then
        // returns its placeholder of empty strings and zeros.
        return SaveDraftRequest(
            groupId,
            text,
            DraftMessage(
                entities = toMessageEntities(draft.entities),
                media = MessageMedia(
                    sticker = toMediaSticker(draft.media?.sticker),
                    contact = toMediaContact(draft.media?.contact),
                    audio = toMediaAudio(draft.media?.audio),
                    voice = toMediaVoice(draft.media?.voice),
                    video = toMediaVideo(draft.media?.video),
                    image = toMediaImage(draft.media?.image),
                    file = toMediaFile(draft.media?.file),
                    location = toMediaLocation(draft.media?.location)
                ),
                message = draft.message
            )
        )
    }
}
