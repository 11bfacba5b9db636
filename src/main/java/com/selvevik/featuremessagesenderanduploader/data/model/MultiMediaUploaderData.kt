/*
 * Carries one media item of a message with its id, its position and whether it is the last.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

import com.selvevik.db.entity.message.Message

data class MultiMediaUploaderData(
    val message: Message,
    val media: Media,
    val mediaId: Long,
    val position: Int,
    val isLast: Boolean
)
