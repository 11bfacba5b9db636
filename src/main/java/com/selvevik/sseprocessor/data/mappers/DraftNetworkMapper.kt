/*
 * Copies a network draft message into the database Draft entity, field by field. fromNetworkToDb
 * assembles the Draft from the message text, the converted entity list and the converted media.
 * entities turns each network formatting span into a database MessageEntity with matching optional
 * parts. media builds a DraftMedia in which each kind of attachment is copied only when the source
 * has it. Images and videos go through the two toDb overloads, which Kotlin picks by parameter
 * type; the other kinds are built inline. No values are checked or altered beyond the change of
 * type, and absent values stay null.
 */
package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.message.draft.Draft
import com.selvevik.db.entity.message.draft.DraftMedia
import com.selvevik.db.entity.message.draft.DraftMediaFile
import com.selvevik.db.entity.message.draft.DraftMediaImage
import com.selvevik.db.entity.message.draft.DraftMediaVideo
import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.entities.MessageEntityBold
import com.selvevik.db.entity.message.entities.MessageEntityBotCommand
import com.selvevik.db.entity.message.entities.MessageEntityChannel
import com.selvevik.db.entity.message.entities.MessageEntityCode
import com.selvevik.db.entity.message.entities.MessageEntityEmail
import com.selvevik.db.entity.message.entities.MessageEntityHashtag
import com.selvevik.db.entity.message.entities.MessageEntityItalic
import com.selvevik.db.entity.message.entities.MessageEntityMention
import com.selvevik.db.entity.message.entities.MessageEntityPhone
import com.selvevik.db.entity.message.entities.MessageEntityStrike
import com.selvevik.db.entity.message.entities.MessageEntityTextUrl
import com.selvevik.db.entity.message.entities.MessageEntityUnderline
import com.selvevik.db.entity.message.entities.MessageEntityUrl
import com.selvevik.db.entity.message.media.MessageMediaAudio
import com.selvevik.db.entity.message.media.MessageMediaContact
import com.selvevik.db.entity.message.media.MessageMediaLocation
import com.selvevik.db.entity.message.media.MessageMediaSticker
import com.selvevik.db.entity.message.media.MessageMediaVoice
import com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm
import com.selvevik.network.api.models.DraftMessage
import com.selvevik.network.api.models.MessageMedia
import com.selvevik.network.api.models.MessageMediaImage
import com.selvevik.network.api.models.MessageMediaVideo

/**
 * Holds no state, so a single instance can serve every caller; CounterDataMapper receives one
 * through its constructor.
 */
class DraftNetworkMapper {

    /**
     * draftId defaults to null, so a draft built without an id is stored with a null id.
     */
    fun fromNetworkToDb(network: DraftMessage, draftId: Long? = null) = Draft(
            id = draftId,
            entities = entities(network.entities),
            media = media(network.media),
            message = network.message
    )

    /**
     * The parameter type is fully qualified because the imported database MessageEntity has the
     * same simple name. A null list maps to null, while an empty list maps to an empty list. Each
     * source entry becomes exactly one entry, in the same order. Every kind slot is set
     * independently, so a span that has both bold and italic set keeps both, and slots that are
     * null in the source stay null.
     */
    private fun entities(items: List<com.selvevik.network.api.models.MessageEntity>?): List<MessageEntity>? = items?.map { entity ->

        MessageEntity(
                bold = entity.bold?.let { MessageEntityBold(length = it.length, offset = it.offset) },
                botCommand = entity.botCommand?.let { MessageEntityBotCommand(length = it.length, offset = it.offset) },
                channel = entity.channel?.let { MessageEntityChannel(channelId = it.channelId, length = it.length, offset = it.offset) },
                code = entity.code?.let { MessageEntityCode(language = it.language, length = it.length, offset = it.offset) },
                email = entity.email?.let { MessageEntityEmail(length = it.length, offset = it.offset) },
                hashtag = entity.hashtag?.let { MessageEntityHashtag(length = it.length, offset = it.offset) },
                italic = entity.italic?.let { MessageEntityItalic(length = it.length, offset = it.offset) },
                mention = entity.mention?.let { MessageEntityMention(length = it.length, offset = it.offset, userId = it.userId) },
                phone = entity.phone?.let { MessageEntityPhone(length = it.length, offset = it.offset) },
                strike = entity.strike?.let { MessageEntityStrike(length = it.length, offset = it.offset) },
                textUrl = entity.textUrl?.let { MessageEntityTextUrl(length = it.length, offset = it.offset, url = it.url, disablePreview = it.disablePreview) },
                underline = entity.underline?.let { MessageEntityUnderline(length = it.length, offset = it.offset) },
                url = entity.url?.let { MessageEntityUrl(length = it.length, offset = it.offset) })
    }

    /**
     * A null media object gives a null DraftMedia. Inside each nested let, it refers to that
     * attachment rather than the outer media object, because the inner lambda parameter shadows
     * the outer one.
     */
    private fun media(item: MessageMedia?) = item?.let {
        // All nine attachment slots are filled independently, so a source carrying several kinds
        // keeps all of them. Voice waveform points are passed positionally as time and then value,
        // and a null waveform stays null.
        DraftMedia(
                audio = it.audio?.let { MessageMediaAudio(fileName = it.fileName, length = it.length, mimeType = it.mimeType, url = it.url, duration = it.duration) },
                contact = it.contact?.let { MessageMediaContact(firstName = it.firstName, phoneNumber = it.phoneNumber, lastName = it.lastName, photo = it.photo, userId = it.userId) },
                file = it.file?.let { DraftMediaFile(fileName = it.fileName, length = it.length, mimeType = it.mimeType, url = it.url) },
                image = toDb(it.image),
                location = it.location?.let { MessageMediaLocation(latitude = it.latitude, longitude = it.longitude, address = it.address, description = it.description, title = it.title) },
                sticker = it.sticker?.let { MessageMediaSticker(emoji = it.emoji, id = it.id, packId = it.packId) },
                video = toDb(it.video),
                voice = it.voice?.let { MessageMediaVoice(duration = it.duration, fileName = it.fileName, length = it.length, mimeType = it.mimeType, url = it.url, waveform = it.waveform?.map { MessageMediaVoiceWaveForm(it.time, it.value) }) }
        )
    }

    /**
     * Copies the file details plus the width and height, and returns null when no image is
     * present.
     */
    private fun toDb(image: MessageMediaImage?) = image?.let { DraftMediaImage(fileName = it.fileName, height = it.height, length = it.length, mimeType = it.mimeType, url = it.url, width = it.width) }

    /**
     * Same as the image overload, with duration and thumbnail URL added.
     */
    private fun toDb(video: MessageMediaVideo?) = video?.let { DraftMediaVideo(fileName = it.fileName, height = it.height, length = it.length, mimeType = it.mimeType, url = it.url, width = it.width, duration = it.duration, thumbnailUrl = it.thumbnailUrl) }
}
