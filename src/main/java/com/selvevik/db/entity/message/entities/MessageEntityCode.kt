/*
 * Holds a code span by length and offset, plus its language string.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityCode(
    val language: String,
    val length: Int,
    val offset: Int
)
