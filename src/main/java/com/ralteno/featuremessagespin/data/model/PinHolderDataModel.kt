package com.ralteno.featuremessagespin.data.model

import com.selvevik.db.entity.message.MessageWithAttachments

/**
 * Contains Pin Data: PinId, pinned message user id and the data needed to reach the message
 */
data class PinHolderDataModel(
    val pinId: Long,
    val pinnedMessageUserId: Long,
    val currentUserId: Long,
    val messageWithAttachments: MessageWithAttachments,
    val forwardMessage: ForwardMessageDataModel?
)
