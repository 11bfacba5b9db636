/*
 * Call event details: initiator id, duration and a textual end reason.
 */
package com.selvevik.db.entity.message.system

data class MessageSystemCall(
    val callInitiatorId: Long,
    val duration: Long,
    val endCallReason: String
)
