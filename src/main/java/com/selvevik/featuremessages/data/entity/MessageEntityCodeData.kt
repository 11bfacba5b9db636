/*
 * Holds a language string with a length and an offset, compared by value.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityCodeData(
    val language: String,
    val length: Int,
    val offset: Int
)
