/*
 * Turns files picked for sending into upload records, and copies stored media entities into
 * network API models. The upload methods ask the injected FileInfo for name, size, MIME type,
 * dimensions and duration, then combine these with the send type. The media methods only copy
 * fields, replacing nulls with empty strings or zeros where the API model needs a value.
 */
package com.selvevik.featuremessages.data.mappers

import com.selvevik.db.entity.uploader.UploadableItem
import com.selvevik.featureFileHelper.data.info.FileInfo
import com.selvevik.featureInput.data.model.UploadableItemDataModel
import com.selvevik.featuremessages.data.media.MediaSendPath
import com.selvevik.featuremessages.data.media.MediaSendType
import com.selvevik.network.api.models.MessageMediaAudio
import com.selvevik.network.api.models.MessageMediaContact
import com.selvevik.network.api.models.MessageMediaLocation
import com.selvevik.network.api.models.MessageMediaSticker
import com.selvevik.network.api.models.MessageMediaVoice
import com.selvevik.network.api.models.MessageMediaVoiceWaveForm

import java.io.IOException

import toothpick.InjectConstructor

@InjectConstructor
class MediaMapperImpl constructor(private val fileInfo: FileInfo): MediaMapper {

    @Throws(IOException::class)
    override fun toUploadableItems(chatId: Long, sendPaths: List<MediaSendPath>): List<UploadableItemDataModel> {
        return sendPaths.map {
            // The local name shadows the fileInfo field, but the right side still reaches the
            // field, because a local is not in scope inside its own initializer. Paths are looked
            // up one at a time, so a lookup that throws aborts the whole list.
            val fileInfo = fileInfo.getFileInfo(localUrl = it.path)
            // internalId is 0 for every item. asMedia is true for every send type except FILE, and
            // missing dimensions become 0. Duration is kept only for VIDEO, so an audio path gets
            // null even when FileInfo reports a duration.
            UploadableItemDataModel(
                    internalId = 0,
                    chatId = chatId,
                    name = fileInfo.fileName,
                    sizeInBytes = fileInfo.fileLength,
                    asMedia = !(it.type == MediaSendType.FILE),
                    mimeType = fileInfo.mimeType,
                    path = it.path,
                    height = fileInfo.fileHeight ?: 0,
                    width = fileInfo.fileWidth ?: 0,
                    durationInSeconds = if (it.type == MediaSendType.VIDEO) fileInfo.duration else null
            )
        }
    }

    @Throws(IOException::class)
    override fun toUploadableItem(chatId: Long, sendPaths: MediaSendPath): UploadableItem {
        // Single-item form of toUploadableItems with the same rules, but it builds the database
        // entity UploadableItem directly and sets no internalId.
        val fileInfo = fileInfo.getFileInfo(localUrl = sendPaths.path)
        return UploadableItem(
                chatId = chatId,
                name = fileInfo.fileName,
                sizeInBytes = fileInfo.fileLength,
                asMedia = !(sendPaths.type == MediaSendType.FILE),
                mimeType = fileInfo.mimeType,
                path = sendPaths.path,
                height = fileInfo.fileHeight ?: 0,
                width = fileInfo.fileWidth ?: 0,
                durationInSeconds = if (sendPaths.type == MediaSendType.VIDEO) fileInfo.duration else null
        )
    }

    /**
     * A null entity yields an empty file name, MIME type and URL with length 0, while duration
     * passes through and so stays null.
     */
    override fun toMediaAudio(audio: com.selvevik.db.entity.message.media.MessageMediaAudio?): MessageMediaAudio =
        MessageMediaAudio(
                fileName = audio?.fileName.orEmpty(),
                length = audio?.length ?: 0,
                mimeType = audio?.mimeType.orEmpty(),
                url = audio?.url.orEmpty(),
                duration = audio?.duration
        )

    /**
     * Coordinates fall back to 0.0, so a null entity maps to latitude 0, longitude 0. Address,
     * description and title stay nullable.
     */
    override fun toMediaLocation(location: com.selvevik.db.entity.message.media.MessageMediaLocation?): MessageMediaLocation =
            MessageMediaLocation(
                    latitude = location?.latitude ?: 0.0,
                    longitude = location?.longitude ?: 0.0,
                    address = location?.address,
                    description = location?.description,
                    title = location?.title
            )

    /**
     * A missing duration or length becomes 0 and missing strings become empty. A null waveform
     * stays null rather than becoming an empty list.
     */
    override fun toMediaVoice(voice: com.selvevik.db.entity.message.media.MessageMediaVoice?): MessageMediaVoice =
            MessageMediaVoice(
                    duration = voice?.duration ?: 0,
                    fileName = voice?.fileName.orEmpty(),
                    length = voice?.length ?: 0,
                    mimeType = voice?.mimeType.orEmpty(),
                    url = voice?.url.orEmpty(),
                    waveform = voice?.waveform?.map {
                        // Each waveform point is copied one to one, in order.
                        MessageMediaVoiceWaveForm(
                                time = it.time,
                                value = it.value
                        )
                    }
            )

    /**
     * phoneNumber falls back to the number 0 and names to empty strings. Photo and userId stay
     * null when absent.
     */
    override fun toMediaContact(contact: com.selvevik.db.entity.message.media.MessageMediaContact?): MessageMediaContact =
            MessageMediaContact(
                    firstName = contact?.firstName.orEmpty(),
                    phoneNumber = contact?.phoneNumber ?: 0,
                    lastName = contact?.lastName.orEmpty(),
                    photo = contact?.photo,
                    userId = contact?.userId
            )

    /**
     * A null sticker maps to an empty emoji with id 0 and packId 0.
     */
    override fun toMediaSticker(sticker: com.selvevik.db.entity.message.media.MessageMediaSticker?): MessageMediaSticker =
            MessageMediaSticker(
                    emoji = sticker?.emoji.orEmpty(),
                    id = sticker?.id ?: 0,
                    packId = sticker?.packId ?: 0
            )

}
