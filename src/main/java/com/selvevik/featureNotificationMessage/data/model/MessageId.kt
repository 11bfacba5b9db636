/*
 * Identifies one message within a chat and workspace.
 */
package com.selvevik.featureNotificationMessage.data.model

/**
 * mapDeletedMessageId fills messageId from the "deletedId" key.
 */
data class MessageId(
    val workspaceId: Long,
    val chatId: Long,
    val messageId: Long
)
