package com.selvevik.db.entity.attachments

import androidx.room.Embedded
import com.selvevik.db.entity.message.Message

/**
 * Simple class that just "glues" a Media with its Message
 */
data class MediaWithMessage(
    @Embedded val media: Media,
    @Embedded val message: Message
)
