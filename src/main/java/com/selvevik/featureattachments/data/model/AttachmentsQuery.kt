/*
 * Wraps a single chat id, which alone decides equality and hashing.
 */
package com.selvevik.featureattachments.data.model

data class AttachmentsQuery(
    val chatId: Long
)
