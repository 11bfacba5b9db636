/*
 * Chat id, message id and in-message position; equal only when all three match.
 */
package com.selvevik.featureattachments.data.model

data class MediaId(
        val chatId: Long,
        val messageId: Long,
        val positionInMessage: Long
)
