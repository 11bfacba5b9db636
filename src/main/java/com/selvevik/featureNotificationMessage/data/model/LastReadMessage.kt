/*
 * Holds the ids a read-receipt push carries, all as Long.
 */
package com.selvevik.featureNotificationMessage.data.model

/**
 * mapLastReadMessage builds this only when all six values are present.
 */
data class LastReadMessage(
    val workspaceId: Long,
    val accountId: Long,
    val chatId: Long,
    val messageId: Long,
    val messagePosition: Long,
    val messageSenderId: Long
)
