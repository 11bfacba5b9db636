/*
 * Holds a bot command span as just a length and an offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityBotCommand(
    val length: Int,
    val offset: Int
)
