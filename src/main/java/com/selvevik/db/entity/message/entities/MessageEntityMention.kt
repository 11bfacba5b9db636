/*
 * Holds a mention span by length and offset, plus a Long user id.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityMention(
    val length: Int,
    val offset: Int,
    val userId: Long
)
