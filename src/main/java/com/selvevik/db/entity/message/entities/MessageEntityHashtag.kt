/*
 * Holds a hashtag span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityHashtag(
    val length: Int,
    val offset: Int
)
