/*
 * Converts a Message into the stored LastMessage, and a Message or a LastMessage into the compact
 * BriefLastMessage. Each mapper turns an internalId of 0 into null. The brief mappers also turn a
 * messageId of -1 into a null globalId. Both brief mappers read the same fields in the same way,
 * so a brief record has the same shape whichever source it comes from.
 */
package com.selvevik.db.entity.counter

import com.selvevik.db.entity.message.Message

/**
 * Copies each field as it is, except internalId, which is normalised, and clientRandomId, which is
 * always null.
 */
fun mapLastMessage(message: Message): LastMessage {
    return LastMessage(
            id = message.id,
            senderId = message.senderId,
            date = message.date,
            position = message.position,
            status = message.status,
            type = message.type,
            replyMsgId = message.replyMsgId,
            peerId = message.peerId,
            editDate = message.editDate,
            deleted = message.deleted,
            message = message.message,
            entities = message.entities,
            forward = message.forward,
            system = message.system,
            buttonsMarkup = message.buttonsMarkup,
            media = message.media,
            // 0 marks a missing internal id
            internalId = if (message.internalId == 0L) null else message.internalId,
            clientRandomId = null
    )
}

/**
 * A messageId of -1 with internalId 7 gives globalId null and internalId 7. A messageId of 42 with
 * internalId 0 gives globalId 42 and internalId null.
 */
fun mapBriefLastMessage(message: Message): BriefLastMessage {
    return BriefLastMessage(
            chatId = message.id.chatId,
            globalId = if (message.id.messageId == -1L) null else message.id.messageId,
            internalId = if (message.internalId == 0L) null else message.internalId,
            position = message.position,
            senderId = message.senderId
    )
}

/**
 * Here internalId is nullable, and a null fails the check against 0L, so it passes through as
 * null.
 */
fun mapBriefLastMessage(message: LastMessage): BriefLastMessage {
    return BriefLastMessage(
            chatId = message.id.chatId,
            globalId = if (message.id.messageId == -1L) null else message.id.messageId,
            internalId = if (message.internalId == 0L) null else message.internalId,
            position = message.position,
            senderId = message.senderId
    )
}
