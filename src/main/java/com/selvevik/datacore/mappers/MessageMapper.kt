/*
 * Converts network message models into database entities: mapMessageDb builds a stored message row
 * and mapLastMessageDb builds the chat's last-message record, and both use the same private
 * helpers. Each helper copies one nested part (forward, system event, buttons, text entities,
 * media) field by field into its db counterpart, and a part that is absent stays null. The message
 * type is not copied from the server but worked out from the content, by checking multimedia,
 * media, system event and text in a fixed order. The functions keep no state, so they can be
 * called in any order.
 */
package com.selvevik.datacore.mappers

import com.selvevik.db.entity.counter.LastMessage
import com.selvevik.network.api.models.Message
import com.selvevik.db.entity.message.MessageId
import com.selvevik.db.entity.message.entities.MessageEntityUrl
import com.selvevik.db.entity.message.media.MessageMediaVoice
import com.selvevik.db.entity.message.system.MessageSystemRemove
import com.selvevik.network.api.models.ButtonsMarkup
import com.selvevik.network.api.models.MessageEntity
import com.selvevik.network.api.models.MessageForward
import com.selvevik.network.api.models.MessageMedia
import com.selvevik.network.api.models.MessageSystem

/**
 * The row key pairs the group id with the server message id, so the same message id in two groups
 * gives two different keys. internalCounterId is stored as passed, and a missing client random id
 * is stored as 0.
 */
fun mapMessageDb(
    message: Message,
    internalCounterId: Long,
): com.selvevik.db.entity.message.Message {

    // Every row built here starts as SYNC, whatever the server sent. The client random id of an own
    // message is the internal id it was sent with, so the echo finds the row waiting for it.
    return com.selvevik.db.entity.message.Message(
        id = MessageId(
            chatId = message.groupId,
            messageId = message.id
        ),
        internalCounterId = internalCounterId,
        senderId = message.senderId,
        date = message.date,
        position = message.position,
        status = com.selvevik.db.entity.message.Message.Status.SYNC,
        type = message.getType(),
        replyMsgId = message.replyMsgId,
        editDate = message.editDate,
        deleted = message.deleted,
        message = message.message,
        entities = message.entities?.map(MessageEntity::mapEntity),
        forward = message.forward?.toDb(),
        system = message.system?.toDb(),
        buttonsMarkup = message.buttonsMarkup?.toDb(),
        media = message.media?.toDb(),
        internalId = message.clientRandomId ?: 0L
    )
}

/**
 * Fills the same fields as mapMessageDb except the counter id. It keeps the client random id
 * nullable instead of turning null into 0, so a last message without one stays different from one
 * with id 0.
 */
fun mapLastMessageDb(
    message: Message,
): LastMessage {
    return LastMessage(
        id = MessageId(
            chatId = message.groupId,
            messageId = message.id
        ),
        senderId = message.senderId,
        date = message.date,
        position = message.position,
        status = com.selvevik.db.entity.message.Message.Status.SYNC,
        type = message.getType(),
        replyMsgId = message.replyMsgId,
        editDate = message.editDate,
        deleted = message.deleted,
        message = message.message,
        entities = message.entities?.map(MessageEntity::mapEntity),
        forward = message.forward?.toDb(),
        system = message.system?.toDb(),
        buttonsMarkup = message.buttonsMarkup?.toDb(),
        media = message.media?.toDb(),
        clientRandomId = message.clientRandomId
    )
}

/**
 * Chooses the stored type by precedence: a non-empty multimedia list wins over single media, media
 * wins over a system event, and a system event wins over text. A message with none of these is
 * UNSUPPORTED. So a system event that also carries text is SYSTEM, and a message whose media
 * object has every field null is UNSUPPORTED even when it has text.
 */
private fun Message.getType(): com.selvevik.db.entity.message.Message.Type {
    // The properties are copied into locals so the null checks below can smart-cast them, which
    // Kotlin refuses to do for properties it cannot prove stable.
    val media = media
    val multimedia = multimedia
    return when {
        // An empty list counts as no multimedia and falls through to the single media check.
        multimedia != null && multimedia.isNotEmpty() -> {
            when {
                // The checks run in order, so an item with both an image and a video counts as an
                // image here. Example: items with image, image and video fail both checks and give
                // MULTIMEDIA.
                multimedia.all { it.image != null } -> {
                    com.selvevik.db.entity.message.Message.Type.IMAGES
                }
                multimedia.all { it.video != null } -> {
                    com.selvevik.db.entity.message.Message.Type.VIDEOS
                }
                else -> {
                    com.selvevik.db.entity.message.Message.Type.MULTIMEDIA
                }
            }
        }
        media != null -> media.getType()
        system != null -> com.selvevik.db.entity.message.Message.Type.SYSTEM
        message != null -> com.selvevik.db.entity.message.Message.Type.TEXT
        else -> com.selvevik.db.entity.message.Message.Type.UNSUPPORTED
    }
}

/**
 * The first non-null field in the listed order wins; for example, media with both a file and a
 * voice is typed FILE.
 */
private fun MessageMedia.getType(): com.selvevik.db.entity.message.Message.Type {
    return when {
        image != null -> com.selvevik.db.entity.message.Message.Type.IMAGE
        video != null -> com.selvevik.db.entity.message.Message.Type.VIDEO
        file != null -> com.selvevik.db.entity.message.Message.Type.FILE
        audio != null -> com.selvevik.db.entity.message.Message.Type.AUDIO
        contact != null -> com.selvevik.db.entity.message.Message.Type.CONTACT
        location != null -> com.selvevik.db.entity.message.Message.Type.LOCATION
        sticker != null -> com.selvevik.db.entity.message.Message.Type.STICKER
        voice != null -> com.selvevik.db.entity.message.Message.Type.VOICE
        else -> com.selvevik.db.entity.message.Message.Type.UNSUPPORTED
    }
}

private fun MessageForward.toDb(): com.selvevik.db.entity.message.MessageForward {
    return com.selvevik.db.entity.message.MessageForward(
        date = date,
        groupId = groupId,
        groupMsgId = groupMsgId,
        groupName = groupName,
        userId = userId
    )
}

/**
 * The buttons are a list of rows, each row a list of buttons, and the rows keep their shape; a
 * null list stays null.
 */
private fun ButtonsMarkup.toDb(): com.selvevik.db.entity.message.ButtonsMarkup {
    return com.selvevik.db.entity.message.ButtonsMarkup(
        buttons = buttons?.map { buttons ->
            buttons.map { button ->
                button.run {
                    // The db Button takes its arguments by position, so the order name, callback
                    // data, color, url must match its constructor. The color is looked up by
                    // constant name with valueOf, which throws IllegalArgumentException for a
                    // value with no matching constant and so fails the whole message mapping; a
                    // null color stays null.
                    com.selvevik.db.entity.message.Button(
                        name,
                        callbackData,
                        color?.value?.let { com.selvevik.db.entity.message.Button.ColorEnum.valueOf(it) },
                        url
                    )
                }
            }
        },
        callbackState = callbackState
    )
}

/**
 * Each event kind sits in its own nullable field and is copied only when present. Every kind
 * except the group call replaces a missing acting user id with 0, so those stored events never
 * hold a null acting user id.
 */
private fun MessageSystem.toDb(): com.selvevik.db.entity.message.system.MessageSystem {
    return com.selvevik.db.entity.message.system.MessageSystem(
        groupCall = groupCall?.let {
            com.selvevik.db.entity.message.system.MessageSystemCall(
                callInitiatorId = it.callInitiatorId,
                duration = it.duration,
                endCallReason = it.endCallReason
            )
        },
        groupCreate = groupCreate?.let {
            com.selvevik.db.entity.message.system.MessageSystemCreate(
                name = it.name,
                userId = it.userId ?: 0L
            )
        },
        groupRename = groupRename?.let {
            com.selvevik.db.entity.message.system.MessageSystemRename(
                name = it.name,
                userId = it.userId ?: 0L
            )
        },
        messagePin = messagePin?.let {
            com.selvevik.db.entity.message.system.MessageSystemPin(
                messageId = it.messageId,
                pinId = it.pinId,
                userId = it.userId ?: 0L
            )
        },
        messageSystemUnpin = messageUnpin?.let {
            // The network field messageUnpin is stored under the name messageSystemUnpin.
            com.selvevik.db.entity.message.system.MessageSystemUnpin(
                messageId = it.messageId,
                pinId = it.pinId,
                userId = it.userId ?: 0L
            )
        },
        participantAdd = participantAdd?.let {
            // The added and removed user ids are passed on as given, including null.
            com.selvevik.db.entity.message.system.MessageSystemAdd(
                userId = it.userId ?: 0L,
                users = it.addedUsers
            )
        },
        participantJoin = participantJoin?.let {
            com.selvevik.db.entity.message.system.MessageSystemJoin(
                userId = it.userId ?: 0L
            )
        },
        participantLeave = participantLeave?.let {
            com.selvevik.db.entity.message.system.MessageSystemLeave(
                userId = it.userId ?: 0L
            )
        },
        participantRemove = participantRemove?.let {
            MessageSystemRemove(
                userId = it.userId ?: 0L,
                users = it.removedUsers
            )
        }
    )
}

/**
 * Converts one formatting or link span. Each kind is a separate nullable field; the kinds that are
 * present are copied with their offset and length, and absent ones stay null. Only channel, code,
 * mention and text url carry data beyond the span itself.
 */
private fun MessageEntity.mapEntity(): com.selvevik.db.entity.message.entities.MessageEntity =
    com.selvevik.db.entity.message.entities.MessageEntity(
        bold = bold?.let {
            com.selvevik.db.entity.message.entities.MessageEntityBold(
                length = it.length,
                offset = it.offset
            )
        },
        botCommand = botCommand?.let {
            com.selvevik.db.entity.message.entities.MessageEntityBotCommand(
                length = it.length,
                offset = it.offset
            )
        },
        channel = channel?.let {
            com.selvevik.db.entity.message.entities.MessageEntityChannel(
                channelId = it.channelId,
                length = it.length,
                offset = it.offset
            )
        },
        code = code?.let {
            com.selvevik.db.entity.message.entities.MessageEntityCode(
                language = it.language,
                length = it.length,
                offset = it.offset
            )
        },
        email = email?.let {
            com.selvevik.db.entity.message.entities.MessageEntityEmail(
                length = it.length,
                offset = it.offset
            )
        },
        hashtag = hashtag?.let {
            com.selvevik.db.entity.message.entities.MessageEntityHashtag(
                length = it.length,
                offset = it.offset
            )
        },
        italic = italic?.let {
            com.selvevik.db.entity.message.entities.MessageEntityItalic(
                length = it.length,
                offset = it.offset
            )
        },
        mention = mention?.let {
            com.selvevik.db.entity.message.entities.MessageEntityMention(
                length = it.length,
                offset = it.offset,
                userId = it.userId
            )
        },
        phone = phone?.let {
            com.selvevik.db.entity.message.entities.MessageEntityPhone(
                length = it.length,
                offset = it.offset
            )
        },
        strike = strike?.let {
            com.selvevik.db.entity.message.entities.MessageEntityStrike(
                length = it.length,
                offset = it.offset
            )
        },
        textUrl = textUrl?.let {
            com.selvevik.db.entity.message.entities.MessageEntityTextUrl(
                length = it.length,
                offset = it.offset,
                url = it.url,
                disablePreview = it.disablePreview
            )
        },
        underline = underline?.let {
            com.selvevik.db.entity.message.entities.MessageEntityUnderline(
                length = it.length,
                offset = it.offset
            )
        },
        url = url?.let {
            MessageEntityUrl(
                length = it.length,
                offset = it.offset
            )
        }
    )

private fun MessageMedia.toDb(): com.selvevik.db.entity.message.media.MessageMedia {
    return com.selvevik.db.entity.message.media.MessageMedia(
        audio = audio?.let {
            com.selvevik.db.entity.message.media.MessageMediaAudio(
                fileName = it.fileName,
                length = it.length,
                mimeType = it.mimeType,
                url = it.url,
                duration = it.duration
            )
        },
        contact = contact?.let {
            com.selvevik.db.entity.message.media.MessageMediaContact(
                firstName = it.firstName,
                phoneNumber = it.phoneNumber,
                lastName = it.lastName,
                photo = it.photo,
                userId = it.userId
            )
        },
        location = location?.let {
            com.selvevik.db.entity.message.media.MessageMediaLocation(
                latitude = it.latitude,
                longitude = it.longitude,
                address = it.address,
                description = it.description,
                title = it.title
            )
        },
        sticker = sticker?.let {
            com.selvevik.db.entity.message.media.MessageMediaSticker(
                emoji = it.emoji,
                id = it.id,
                packId = it.packId
            )
        },
        voice = voice?.let {
            // The waveform is rebuilt point by point, keeping each time and value pair in the same
            // order. A null waveform stays null and an empty one stays empty.
            MessageMediaVoice(
                duration = it.duration,
                fileName = it.fileName,
                length = it.length,
                mimeType = it.mimeType,
                url = it.url,
                waveform = it.waveform?.map { waveForm ->
                    com.selvevik.db.entity.message.media.MessageMediaVoiceWaveForm(
                        time = waveForm.time,
                        value = waveForm.value
                    )
                }
            )
        }
    )
}
