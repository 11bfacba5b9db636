/*
 * Pairs an internal id and MessageId with one Message.Status value.
 */
package com.selvevik.db.entity.message

data class MessageStatus(
        val internalId: Long,
        val id: MessageId,
        val status: Message.Status
)
