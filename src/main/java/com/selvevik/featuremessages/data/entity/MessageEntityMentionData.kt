/*
 * Holds a length, an offset and a Long userId, all compared by value.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityMentionData(
     val length: Int,
     val offset: Int,
     val userId : Long
)
