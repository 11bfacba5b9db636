/*
 * Holds one chat message's identifiers, optional comment and date, delivery status and whether it
 * is the user's own message, as immutable values.
 */
package com.selvevik.featureMediaPreview.data

data class MessageData(val chatId: Long,
                       val messageId: Long,
                       val internalId: Long,
                       val position: Long,
                       val senderId: Long,
                       val internalCounterId: Long,
                       val comment: String?,
                       val date: Long?,
                       val status: MessageStatus,
                       val isMy: Boolean)
