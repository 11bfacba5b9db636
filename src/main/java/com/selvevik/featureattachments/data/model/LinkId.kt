/*
 * Adds a position to the chat and message ids, so links within one message stay distinct.
 */
package com.selvevik.featureattachments.data.model

data class LinkId(
    val chatId: Long,
    val messageId: Long,
    val positionInMessage: Long
)
