/*
 * Holds three optional position fields, all null by default, so AttachmentsKey() carries none.
 */
package com.selvevik.featureattachments.data.model

data class AttachmentsKey(
    val cursor: String? = null,
    val lastMessageId: Long? = null,
    val lastPositionInMessage: Long? = null
)
