/*
 * Identifies a file by its chat id and message id together.
 */
package com.selvevik.featureattachments.data.model

data class FileId(
    val chatId: Long,
    val messageId: Long
)
