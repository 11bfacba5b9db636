/*
 * Turns the feature's Media model into database entities and sets message statuses for the send
 * pipeline. Most status methods copy the message and change only its status, while toFailedMessage
 * builds a new MessageWithAttachments from the message alone. toMultiMedia turns an image or video
 * into its own Media row, keyed by chat, message and position. toMessage attaches a file as a File
 * row and puts audio or voice inline on the message's media object. Missing mime types and URLs
 * become empty strings, and missing dimensions become zero.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.FileId
import com.selvevik.db.entity.attachments.MediaId
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.MessageWithAttachments
import com.selvevik.db.entity.message.media.MessageMediaAudio
import com.selvevik.db.entity.message.media.MessageMediaVoice
import com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm
import com.selvevik.featuremessagesenderanduploader.data.model.Media

class DatabaseMapperImpl(
) : DatabaseMapper {

    /**
     * Copies the wrapper, so attachments are kept and only the inner message's status becomes
     * SEND_READY.
     */
    override fun toSendReadyMessage(originalMessage: MessageWithAttachments): MessageWithAttachments = originalMessage.copy(
        message = originalMessage.message.copy(status = Message.Status.SEND_READY)
    )

    override fun toSentMessage(originalMessage: Message): Message = originalMessage.copy(
        status = Message.Status.SENT
    )

    /**
     * Unlike the other status methods, this returns a new wrapper built from the failed message
     * only, with no attachments passed in.
     */
    override fun toFailedMessage(originalMessage: Message): MessageWithAttachments =
        MessageWithAttachments(
            message = originalMessage.copy(
                status = Message.Status.FAILED
            )
        )

    override fun toUploadingMediaMessage(originalMessage: Message): Message = originalMessage.copy(
        status = Message.Status.UPLOADING_MEDIA
    )

    override fun toUploadingMultiMediaMessage(originalMessage: Message): Message = originalMessage.copy(
        status = Message.Status.UPLOADING_MULTI_MEDIA
    )

    override fun toMultiMedia(
        media: Media,
        message: Message,
        position: Int,
        mediaId: Long
    ): com.selvevik.db.entity.attachments.Media = when (media) {
        is Media.Image -> toMessageImageDb(media, message, position, mediaId)
        else -> toMessageVideoDb(media as Media.Video, message, position, mediaId)
    }

    override fun toMessage(
        media: Media,
        message: Message,
        internalFileId: Long?
    ): MessageWithAttachments = when (media) {
        is Media.File -> MessageWithAttachments(
            message = message,
            files = listOf(
                toMessageFileDb(
                    media,
                    message,
                    internalFileId!!
                )
            )
        )
        is Media.Audio -> {
            val audioDb = toMessageAudioDb(media)
            // Because of the safe call, a message whose media is null keeps null media and the
            // audio is not attached; otherwise only the audio slot changes.
            val m = message.copy(
                media = message.media?.copy(
                    audio = audioDb
                )
            )
            MessageWithAttachments(
                message = m
            )
        }
        is Media.Voice -> {
            val voiceDb = toMessageVoiceDb(media)
            // Voice follows the same rule: the voice slot changes only when the message already
            // has a media object.
            val m = message.copy(
                media = message.media?.copy(
                    voice = voiceDb
                )
            )
            MessageWithAttachments(
                message = m
            )
        }
        else -> throw  RuntimeException("Other type is not supported!")
    }

    /**
     * Builds an image row with thumbnail and duration left null and upload status set to UPLOADED;
     * a null height or width becomes 0.
     */
    private fun toMessageImageDb(
        imageMediaData: Media.Image,
        message: Message,
        position: Int,
        internalId: Long
    ): com.selvevik.db.entity.attachments.Media =
        com.selvevik.db.entity.attachments.Media(
            id = MediaId(
                chatId = message.id.chatId,
                messageId = message.id.messageId,
                positionInMessage = position.toLong()
            ),
            internalMessageId = message.internalId,
            name = imageMediaData.fileName,
            sizeInBytes = imageMediaData.length,
            creationDateInMillis = message.date,
            mimeType = imageMediaData.mimeType ?: "",
            url = imageMediaData.url ?: "",
            thumbnailUrl = null,
            height = imageMediaData.height ?: 0,
            width = imageMediaData.width ?: 0,
            durationInSeconds = null,
            uploadStatus = com.selvevik.db.entity.attachments.Media.Status.UPLOADED,
            internalId = internalId
        )

    /**
     * Has the same shape as the image row, but carries the video's thumbnail URL and duration.
     */
    private fun toMessageVideoDb(
        videoMediaData: Media.Video,
        message: Message,
        position: Int,
        internalId: Long
    ): com.selvevik.db.entity.attachments.Media =
        com.selvevik.db.entity.attachments.Media(
            id = MediaId(
                chatId = message.id.chatId,
                messageId = message.id.messageId,
                positionInMessage = position.toLong()
            ),
            internalMessageId = message.internalId,
            name = videoMediaData.fileName,
            sizeInBytes = videoMediaData.length,
            creationDateInMillis = message.date,
            mimeType = videoMediaData.mimeType ?: "",
            url = videoMediaData.url ?: "",
            thumbnailUrl = videoMediaData.thumbnailUrl,
            height = videoMediaData.height ?: 0,
            width = videoMediaData.width ?: 0,
            durationInSeconds = videoMediaData.duration,
            uploadStatus = com.selvevik.db.entity.attachments.Media.Status.UPLOADED,
            internalId = internalId
        )

    /**
     * The FileId has no position, so the file is keyed by chat and message alone, and its internal
     * id comes from internalFileId.
     */
    private fun toMessageFileDb(
        file: Media.File,
        message: Message,
        internalFileId: Long
    ): com.selvevik.db.entity.attachments.File =
        com.selvevik.db.entity.attachments.File(
            id = FileId(
                chatId = message.id.chatId,
                messageId = message.id.messageId
            ),
            internalMessageId = message.internalId,
            name = file.fileName,
            sizeInBytes = file.length,
            creationDateInMillis = message.date,
            mimeType = file.mimeType ?: "",
            url = file.url ?: "",
            internalId = internalFileId
        )

    /**
     * Only the mime type gets a default; the URL and duration are passed through as they are.
     */
    private fun toMessageAudioDb(audioMediaData: Media.Audio): MessageMediaAudio =
        MessageMediaAudio(
            fileName = audioMediaData.fileName,
            length = audioMediaData.length,
            mimeType = audioMediaData.mimeType ?: "",
            url = audioMediaData.url,
            duration = audioMediaData.duration
        )

    private fun toMessageVoiceDb(voiceMediaData: Media.Voice): MessageMediaVoice {
        val fileName = voiceMediaData.fileName
        val duration = voiceMediaData.duration
        val length = voiceMediaData.length
        val mimeType = voiceMediaData.mimeType ?: ""
        val url = voiceMediaData.url
        // Each waveform point is copied as a time and value pair; a null waveform stays null
        // rather than becoming an empty list.
        val waveform = voiceMediaData.waveform?.map { MessageMediaVoiceWaveForm(it.time, it.value) }
        return MessageMediaVoice(
            duration = duration,
            fileName = fileName,
            length = length,
            mimeType = mimeType,
            url = url,
            waveform = waveform
        )
    }

}
