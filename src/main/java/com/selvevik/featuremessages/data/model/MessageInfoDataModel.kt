/*
 * Holds the current user's id and whether that user may pin or unpin messages.
 */
package com.selvevik.featuremessages.data.model

data class MessageInfoDataModel(
        val currentUserId: Long,
        val canPinMessage: Boolean,
        val canUnpinMessage: Boolean
)
