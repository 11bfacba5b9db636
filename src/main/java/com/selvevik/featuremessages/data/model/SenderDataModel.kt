/*
 * Holds a sender's id, isMe flag, name, and optional surname and avatar.
 */
package com.selvevik.featuremessages.data.model

data class SenderDataModel(
    val id: Long,
    val isMe: Boolean,
    val name: String,
    val surname: String?,
    val avatar: String?
)
