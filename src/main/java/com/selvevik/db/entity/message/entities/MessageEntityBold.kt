/*
 * Holds a bold span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityBold(
    val length: Int,
    val offset: Int
)
