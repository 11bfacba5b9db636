/*
 * Pairs a message with one media item and its identifiers; internalId defaults to null.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

import com.selvevik.db.entity.message.Message

data class MediaUploaderData(
    val message: Message,
    val uniqueId: Long,
    val media: Media,
    val internalId: Long? = null
)
