/*
 * Pairs an internal numeric id with its chat-and-message MessageId.
 */
package com.selvevik.db.entity.message

data class MessageIdsInfo(
        val internalId: Long,
        val id: MessageId
)
