/*
 * Holds a length and an offset; equals and hashCode cover both fields.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityItalicData(
    val length: Int,
    val offset: Int
)
