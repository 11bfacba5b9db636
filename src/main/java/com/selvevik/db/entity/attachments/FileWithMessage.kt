/*
 * Pairs a file with its Message.
 */
package com.selvevik.db.entity.attachments

import com.selvevik.db.entity.message.Message

data class FileWithMessage(
    val file: File,
    val message: Message,
)
