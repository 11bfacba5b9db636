/*
 * Holds a length and an offset; the data class generates equals, hashCode and copy.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityStrikeData(
    val length: Int,
    val offset: Int
)
