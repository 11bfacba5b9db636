/*
 * Identifies a media item by its chat, its message and its position within that message.
 */
package com.selvevik.featureCreateAndSearch.data.model

data class MediaId(
    val chatId: Long,
    val messageId: Long,
    val positionInMessage: Long
)
