/*
 * Holds a length, an offset and a Long groupId, all compared by value.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityChannelData(
     val length: Int,
     val offset: Int,
     val groupId : Long
)
