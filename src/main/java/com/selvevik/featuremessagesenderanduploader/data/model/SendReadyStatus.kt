/*
 * Outcome of a send-readiness check: Success holds a message, one media item and an end-of-queue
 * flag.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.message.Message

sealed class SendReadyStatus {

    data class Success(
        val message: Message,
        val multiMedia: Media,
        val isEndOfQueue: Boolean
    ) : SendReadyStatus()

    /**
     * A single object, so every failure is the same instance and carries no data.
     */
    object Failed : SendReadyStatus()
}
