/*
 * Holds an italic span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityItalic(
    val length: Int,
    val offset: Int
)
