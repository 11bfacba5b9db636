/*
 * Holds a length and an offset; data class equality compares both fields.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityBotCommandData(
     val length: Int,
     val offset: Int
)
