/*
 * Holds a length and an offset in a data class that compares by value.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityEmailData(
    val length: Int,
    val offset: Int
)
