/*
 * Groups a message with its media list, which may be null, and its file list, which may not.
 */
package com.selvevik.featuremessagesenderanduploader.data.model

import com.selvevik.db.entity.attachments.File
import com.selvevik.db.entity.attachments.Media
import com.selvevik.db.entity.message.Message

data class MessageWithAttachments(
    val message: Message,
    val multiMedia: List<Media>?,
    val files: List<File>
)
