/*
 * Converts one formatting entity between the stored model and the feature's data model, with one
 * mapEntity overload per direction, chosen by the argument type. Each overload builds the outer
 * object with named arguments and each inner kind positionally. It copies length, offset and any
 * extra field such as channel id, language, user id, url or preview flag. A stored entity that
 * goes to the data form and back loses its hashtag and url kinds, since the reverse overload never
 * sets those two.
 */
@file:JvmName("EntityMapperImplKt")

package com.selvevik.featuremessages.data.mappers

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
import com.selvevik.featuremessages.data.entity.MessageEntityBoldData
import com.selvevik.featuremessages.data.entity.MessageEntityBotCommandData
import com.selvevik.featuremessages.data.entity.MessageEntityChannelData
import com.selvevik.featuremessages.data.entity.MessageEntityCodeData
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.entity.MessageEntityEmailData
import com.selvevik.featuremessages.data.entity.MessageEntityItalicData
import com.selvevik.featuremessages.data.entity.MessageEntityMentionData
import com.selvevik.featuremessages.data.entity.MessageEntityPhoneData
import com.selvevik.featuremessages.data.entity.MessageEntityStrikeData
import com.selvevik.featuremessages.data.entity.MessageEntityTextUrlData
import com.selvevik.featuremessages.data.entity.MessageEntityUnderlineData

/**
 * Each kind is copied only when present, so an entity that sets several kinds keeps all of them
 * that the data form has; it has no hashtag or url kind, so those are not carried. A kind left null
 * stays null.
 */
fun mapEntity(entity: MessageEntity): MessageEntityData {
    // Kinds are independent nullable fields, so one entity can carry bold and italic at once;
    // nothing checks that any kind is set, so an all-null entity maps to an all-null one.
    return MessageEntityData(
        boldData = entity.bold?.run {
            MessageEntityBoldData(length, offset)
        },
        botCommandData = entity.botCommand?.run {
            MessageEntityBotCommandData(length, offset)
        },
        channelData = entity.channel?.run {
            // The channel id goes last in the data kind but first in the stored kind, where the
            // reverse mapping reads it from the data form's groupId.
            MessageEntityChannelData(length, offset, channelId)
        },
        codeData = entity.code?.run {
            MessageEntityCodeData(language, length, offset)
        },
        emailData = entity.email?.run {
            MessageEntityEmailData(length, offset)
        },
        italicData = entity.italic?.run {
            MessageEntityItalicData(length, offset)
        },
        mentionData = entity.mention?.run {
            MessageEntityMentionData(length, offset, userId)
        },
        textUrlData = entity.textUrl?.run {
            // The stored disablePreview flag fills the data constructor's fourth argument; the
            // reverse mapping reads it back as disabledPreview.
            MessageEntityTextUrlData(length, offset, url, disablePreview)
        },
        phoneData = entity.phone?.run {
            MessageEntityPhoneData(length, offset)
        },
        strikeData = entity.strike?.run {
            MessageEntityStrikeData(length, offset)
        },
        underlineData = entity.underline?.run {
            MessageEntityUnderlineData(length, offset)
        }

    )
}

/**
 * Mirrors the overload above: every kind set in the data form becomes the matching stored kind and
 * every null kind stays null. Hashtag and url are not named in this call, so the stored entity
 * takes whatever defaults those parameters declare.
 */
fun mapEntity(entity: MessageEntityData): MessageEntity {
    return MessageEntity(
        bold = entity.boldData?.run {
            MessageEntityBold(length, offset)
        },
        botCommand = entity.botCommandData?.run {
            MessageEntityBotCommand(length, offset)
        },
        channel = entity.channelData?.run {
            // Keep this argument order in step with the stored channel constructor, since the
            // forward mapping reads channelId back from it and copies it into the data kind's last
            // position.
            MessageEntityChannel(groupId, length, offset)
        },
        code = entity.codeData?.run {
            MessageEntityCode(language, length, offset)
        },
        email = entity.emailData?.run {
            MessageEntityEmail(length, offset)
        },
        italic = entity.italicData?.run {
            MessageEntityItalic(length, offset)
        },
        mention = entity.mentionData?.run {
            MessageEntityMention(length, offset, userId)
        },
        textUrl = entity.textUrlData?.run {
            MessageEntityTextUrl(length, offset, url, disabledPreview)
        },
        phone = entity.phoneData?.run {
            MessageEntityPhone(length, offset)
        },
        strike = entity.strikeData?.run {
            MessageEntityStrike(length, offset)
        },
        underline = entity.underlineData?.run {
            MessageEntityUnderline(length, offset)
        }

    )
}
