/*
 * Converts message formatting entities and media between three shapes: the input feature's Entity
 * model, the database MessageEntity rows and the network API models. Entities go to the database
 * through mapEntities and come back through mapMessageEntities. Stored entities are turned into
 * API models by mapMessageEntitiesApi, and the media helpers turn nullable database media into
 * non-null API media. The database and API classes share simple names, so the API ones are written
 * fully qualified while the database ones are imported.
 */
package com.selvevik.featureInput.data.mapper

import com.selvevik.db.entity.message.entities.MessageEntity
import com.selvevik.db.entity.message.entities.MessageEntityBold
import com.selvevik.db.entity.message.entities.MessageEntityBotCommand
import com.selvevik.db.entity.message.entities.MessageEntityChannel
import com.selvevik.db.entity.message.entities.MessageEntityCode
import com.selvevik.db.entity.message.entities.MessageEntityEmail
import com.selvevik.db.entity.message.entities.MessageEntityItalic
import com.selvevik.db.entity.message.entities.MessageEntityMention
import com.selvevik.db.entity.message.entities.MessageEntityPhone
import com.selvevik.db.entity.message.entities.MessageEntityStrike
import com.selvevik.db.entity.message.entities.MessageEntityTextUrl
import com.selvevik.db.entity.message.entities.MessageEntityUnderline
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.network.api.models.MessageMediaAudio
import com.selvevik.network.api.models.MessageMediaContact
import com.selvevik.network.api.models.MessageMediaLocation
import com.selvevik.network.api.models.MessageMediaSticker
import com.selvevik.network.api.models.MessageMediaVoice

/**
 * Each Entity becomes a MessageEntity with exactly one kind field set. The Entity's end is not
 * stored, because mapMessageEntities rebuilds it from offset and length. The constructor arguments
 * are positional, so their order (length before start, with groupId or language first for Channel
 * and Code) has to follow each database class's parameter list.
 */
internal fun List<Entity>.mapEntities() = this.map {
    // The when is used as a value and has no else branch, so every Entity subtype needs its own
    // case here or the code will not compile.
    when (it) {
        is Entity.Mention -> MessageEntity(
            mention = MessageEntityMention(it.length, it.start, it.userId))

        is Entity.Channel -> MessageEntity(
            channel = MessageEntityChannel(it.groupId, it.length, it.start))

        is Entity.Url -> MessageEntity(
            textUrl = MessageEntityTextUrl(it.length, it.start, it.url, it.disabledPreview))

        is Entity.Email -> MessageEntity(
            email = MessageEntityEmail(it.length, it.start))

        is Entity.Phone -> MessageEntity(
            phone = MessageEntityPhone(it.length, it.start))

        is Entity.Bold -> MessageEntity(
            bold = MessageEntityBold(it.length, it.start))

        is Entity.Italic -> MessageEntity(
            italic = MessageEntityItalic(it.length, it.start))

        is Entity.Strike -> MessageEntity(
            strike = MessageEntityStrike(it.length, it.start))

        is Entity.Underline -> MessageEntity(
            underline = MessageEntityUnderline(it.length, it.start))

        is Entity.BotCommand -> MessageEntity(
            botCommand = MessageEntityBotCommand(it.length, it.start))

        is Entity.Code -> MessageEntity(
            code = MessageEntityCode(it.language, it.length, it.start))
    }
}

// Only the first non-null kind of each stored entity is taken; entities with none are skipped.
internal fun List<MessageEntity>.mapMessageEntities() = this.mapNotNull {
    // Branch order sets the priority: a row with both bold and italic set comes back only as Bold.
    // Rows whose only kind is hashtag or url match no branch and are dropped by mapNotNull.
    when {
        // end is derived rather than stored: offset 4 and length 3 give start 4 and end 7.
        it.bold != null -> Entity.Bold(
            length = it.bold.length,
            start = it.bold.offset,
            end = it.bold.offset + it.bold.length)

        it.botCommand != null -> Entity.BotCommand(
            length = it.botCommand.length,
            start = it.botCommand.offset,
            end = it.botCommand.offset + it.botCommand.length)

        it.code != null -> Entity.Code(
            length = it.code.length,
            start = it.code.offset,
            end = it.code.offset + it.code.length,
            language = it.code.language)

        it.email != null -> Entity.Email(
            length = it.email.length,
            start = it.email.offset,
            end = it.email.offset + it.email.length)

        it.italic != null -> Entity.Italic(
            length = it.italic.length,
            start = it.italic.offset,
            end = it.italic.offset + it.italic.length)

        // userMention is the user id as text, so userId 42 gives "42".
        it.mention != null -> Entity.Mention(
            length = it.mention.length,
            start = it.mention.offset,
            end = it.mention.offset + it.mention.length,
            userId = it.mention.userId,
            userMention = it.mention.userId.toString())

        it.phone != null -> Entity.Phone(
            length = it.phone.length,
            start = it.phone.offset,
            end = it.phone.offset + it.phone.length)

        it.strike != null -> Entity.Strike(
            length = it.strike.length,
            start = it.strike.offset,
            end = it.strike.offset + it.strike.length)

        // The stored disablePreview flag feeds the Entity's disabledPreview, so the preview
        // setting survives a round trip through mapEntities.
        it.textUrl != null -> Entity.Url(
            length = it.textUrl.length,
            start = it.textUrl.offset,
            end = it.textUrl.offset + it.textUrl.length,
            url = it.textUrl.url,
            disabledPreview = it.textUrl.disablePreview)

        it.underline != null -> Entity.Underline(
            length = it.underline.length,
            start = it.underline.offset,
            end = it.underline.offset + it.underline.length)

        it.channel != null -> Entity.Channel(
            length = it.channel.length,
            start = it.channel.offset,
            end = it.channel.offset + it.channel.length,
            groupId = it.channel.channelId)

        else -> null
    }
}

/**
 * A null list yields null rather than an empty list. Every kind field is copied independently, so
 * a row with several kinds keeps all of them, unlike in mapMessageEntities, and hashtag and url
 * are carried over as well. For textUrl, only length, offset and url reach the API model.
 */
internal fun List<MessageEntity>?.mapMessageEntitiesApi() = this?.map {
    com.selvevik.network.api.models.MessageEntity(
        bold = it.bold?.let { entity ->
            com.selvevik.network.api.models.MessageEntityBold(entity.length, entity.offset)
        },
        botCommand = it.botCommand?.let { entity ->
            com.selvevik.network.api.models.MessageEntityBotCommand(entity.length, entity.offset)
        },
        channel = it.channel?.let { entity ->
            com.selvevik.network.api.models.MessageEntityChannel(
                channelId = entity.channelId, length = entity.length, offset = entity.offset)
        },
        code = it.code?.let { entity ->
            com.selvevik.network.api.models.MessageEntityCode(
                language = entity.language, length = entity.length, offset = entity.offset)
        },
        email = it.email?.let { entity ->
            com.selvevik.network.api.models.MessageEntityEmail(entity.length, entity.offset)
        },
        hashtag = it.hashtag?.let { entity ->
            com.selvevik.network.api.models.MessageEntityHashtag(entity.length, entity.offset)
        },
        italic = it.italic?.let { entity ->
            com.selvevik.network.api.models.MessageEntityItalic(entity.length, entity.offset)
        },
        mention = it.mention?.let { entity ->
            com.selvevik.network.api.models.MessageEntityMention(
                length = entity.length, offset = entity.offset, userId = entity.userId)
        },
        phone = it.phone?.let { entity ->
            com.selvevik.network.api.models.MessageEntityPhone(entity.length, entity.offset)
        },
        strike = it.strike?.let { entity ->
            com.selvevik.network.api.models.MessageEntityStrike(entity.length, entity.offset)
        },
        textUrl = it.textUrl?.let { entity ->
            com.selvevik.network.api.models.MessageEntityTextUrl(
                length = entity.length, offset = entity.offset, url = entity.url)
        },
        underline = it.underline?.let { entity ->
            com.selvevik.network.api.models.MessageEntityUnderline(entity.length, entity.offset)
        },
        url = it.url?.let { entity ->
            com.selvevik.network.api.models.MessageEntityUrl(entity.length, entity.offset)
        }
    )
}

/**
 * A null sticker still produces an API sticker, with an empty emoji and zero ids. The same
 * null-to-default rule holds for the media mappers below.
 */
internal fun com.selvevik.db.entity.message.media.MessageMediaSticker?.mapMediaSticker() = MessageMediaSticker(
    emoji = this?.emoji ?: "",
    id = this?.id ?: 0L,
    packId = this?.packId ?: 0L,
)

/**
 * When the source is null, numeric fields default to 0 and text fields to an empty string.
 */
internal fun com.selvevik.db.entity.message.media.MessageMediaVoice?.mapMediaVoice() = MessageMediaVoice(
    duration = this?.duration ?: 0L,
    fileName = this?.fileName ?: "",
    length = this?.length ?: 0L,
    mimeType = this?.mimeType ?: "",
    url = this?.url ?: "",
    waveform = this?.waveform?.map {
        // Each waveform point is copied with its time and value. waveform stays null when the
        // source or its waveform list is null.
        com.selvevik.network.api.models.MessageMediaVoiceWaveForm(
            time = it.time,
            value = it.value
        )
    },
)

/**
 * duration is passed through as nullable, while file name, length, MIME type and url get defaults.
 */
internal fun com.selvevik.db.entity.message.media.MessageMediaAudio?.mapMediaAudio() = MessageMediaAudio(
    fileName = this?.fileName ?: "",
    length = this?.length ?: 0L,
    mimeType = this?.mimeType ?: "",
    url = this?.url ?: "",
    duration = this?.duration,
)

/**
 * phoneNumber is numeric here and defaults to 0, while photo and userId stay null when absent.
 */
internal fun com.selvevik.db.entity.message.media.MessageMediaContact?.mapMediaContact() = MessageMediaContact(
    firstName = this?.firstName ?: "",
    phoneNumber = this?.phoneNumber ?: 0L,
    lastName = this?.lastName ?: "",
    photo = this?.photo,
    userId = this?.userId
)

/**
 * A null location maps to coordinates 0.0, 0.0 with a null address, description and title.
 */
internal fun com.selvevik.db.entity.message.media.MessageMediaLocation?.mapMediaLocation() = MessageMediaLocation(
    latitude = this?.latitude ?: 0.0,
    longitude = this?.longitude ?: 0.0,
    address = this?.address,
    description = this?.description,
    title = this?.title,
)
