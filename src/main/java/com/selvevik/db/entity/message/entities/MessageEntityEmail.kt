/*
 * Holds an email span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityEmail(
    val length: Int,
    val offset: Int
)
