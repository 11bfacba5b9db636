/*
 * Holds a channel span by length and offset, plus a Long channel id.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityChannel(
    val channelId: Long,
    val length: Int,
    val offset: Int
)
