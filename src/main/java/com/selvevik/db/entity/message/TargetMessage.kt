/*
 * Holds a chat id, internal id, position and date, all non-null Longs.
 */
package com.selvevik.db.entity.message

data class TargetMessage(
        val chatId: Long,
        val internalId: Long,
        val position: Long,
        val date: Long
)
