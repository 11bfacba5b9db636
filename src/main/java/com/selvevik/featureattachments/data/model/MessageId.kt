/*
 * Chat id and message id pair; data-class equality compares both fields.
 */
package com.selvevik.featureattachments.data.model

data class MessageId(
        val chatId: Long,
        val messageId: Long
)
