/*
 * Converts stored message entities into the payloads the uploader works with. A single attachment
 * becomes MediaUploaderData, and one item of a multi-media message becomes MultiMediaUploaderData.
 * Each public method picks a typed UploaderMedia variant (Image, Video, File, Audio or Voice)
 * through a private extension and passes the local file's path along as localUrl. The class holds
 * no state, so its methods can be called in any order.
 */
package com.selvevik.featuremessagesenderanduploader.data.mappers

import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.message.Message
import com.selvevik.db.entity.message.media.MessageMedia
import com.selvevik.db.entity.message.media.MessageMediaAudio
import com.selvevik.db.entity.message.media.MessageMediaVoice
import com.selvevik.featuremessagesenderanduploader.data.model.MediaUploaderData
import com.selvevik.featuremessagesenderanduploader.data.model.MediaVoiceWaveForm
import com.selvevik.featuremessagesenderanduploader.data.model.MultiMediaUploaderData
import java.io.File
import com.selvevik.featuremessagesenderanduploader.data.model.Media as UploaderMedia

internal class MediaUploaderMapperImpl : MediaUploaderMapper {

    /**
     * Single-attachment case where the media kind is read from the message's own media field, with
     * the local file's path passed down as the localUrl.
     */
    override fun toMediaUploader(message: Message, localFile: File?): MediaUploaderData {

        // uniqueId keeps the message's internal id as it was before upload, so the stored row can
        // still be found after the server assigns its own id.
        return MediaUploaderData(
            message = message,
            uniqueId = message.internalId,
            media = message.media.toMedia(localFile?.path)
        )
    }

    /**
     * Overload for an attachment stored as a separate File entity: it is always mapped as a
     * generic File payload, and the file's own internalId is carried next to the message's
     * uniqueId.
     */
    override fun toMediaUploader(
        message: Message,
        file: com.selvevik.db.entity.attachments.File,
        localFile: File?
    ): MediaUploaderData {

        return MediaUploaderData(
            message = message,
            uniqueId = message.internalId,
            media = file.toFile(localFile?.path),
            internalId = file.internalId
        )
    }

    /**
     * Maps one item of a multi-media message. Position, mediaId and isLast are passed through
     * unchanged, so the caller decides the item order and which item ends the batch.
     */
    override fun toMultiMediaUploader(
        message: Message,
        media: Media,
        localFile: File?,
        position: Int,
        mediaId: Long,
        isLast: Boolean
    ): MultiMediaUploaderData {
        // Anything that isImage() rejects is mapped as a video, so every non-image item here is
        // sent as Video.
        val data = if (media.isImage()) {
            media.toImage(localFile?.path)
        } else {
            media.toVideo(localFile?.path)
        }

        return MultiMediaUploaderData(
            message = message,
            media = data,
            mediaId = mediaId,
            position = position,
            isLast = isLast
        )
    }

    /**
     * Audio is checked before voice, so audio wins when both are set. The receiver may be null, so
     * each check uses a safe call, and the non-null assert after it is reached only once that
     * field has been seen as non-null.
     */
    private fun MessageMedia?.toMedia(localUrl: String?): UploaderMedia {
        return when {
            this?.audio != null -> audio!!.toAudio(localUrl)
            this?.voice != null -> voice!!.toVoice(localUrl)
            else -> (this?.audio!! as com.selvevik.db.entity.attachments.File).toFile(localUrl)
        }
    }

    /**
     * A null path becomes an empty localUrl rather than null, and every mapper below follows the
     * same rule.
     */
    private fun Media.toImage(localUrl: String?): UploaderMedia {
        return UploaderMedia.Image(
            fileName = name,
            length = sizeInBytes,
            mimeType = mimeType,
            url = url,
            localUrl = localUrl.orEmpty(),
            height = height,
            width = width
        )
    }

    /**
     * Unlike the image payload, the video payload also carries durationInSeconds and thumbnailUrl
     * from the media entity.
     */
    private fun Media.toVideo(
        localUrl: String?
    ): UploaderMedia {
        return UploaderMedia.Video(
            fileName = name,
            height = height,
            length = sizeInBytes,
            mimeType = mimeType,
            url = url,
            localUrl = localUrl.orEmpty(),
            width = width,
            duration = durationInSeconds,
            thumbnailUrl = thumbnailUrl
        )
    }

    private fun com.selvevik.db.entity.attachments.File.toFile(
        localUrl: String?
    ): UploaderMedia {
        return UploaderMedia.File(
            fileName = name,
            length = sizeInBytes,
            mimeType = mimeType,
            url = url,
            localUrl = localUrl.orEmpty()
        )
    }

    private fun MessageMediaAudio.toAudio(localUrl: String?): UploaderMedia {
        return UploaderMedia.Audio(
            fileName = fileName,
            length = length,
            mimeType = mimeType,
            url = url,
            localUrl = localUrl.orEmpty(),
            duration = duration
        )
    }

    /**
     * Waveform points are copied one for one into MediaVoiceWaveForm, and a null waveform stays
     * null rather than becoming an empty list.
     */
    private fun MessageMediaVoice.toVoice(localUrl: String?): UploaderMedia {
        return UploaderMedia.Voice(
            fileName = fileName,
            length = length,
            mimeType = mimeType,
            url = url,
            localUrl = localUrl.orEmpty(),
            duration = duration,
            waveform = waveform?.map {
                MediaVoiceWaveForm(time = it.time, value = it.value)
            }
        )
    }
}
