/*
 * Holds a phone span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityPhone(
    val length: Int,
    val offset: Int
)
