/*
 * Holds a length and an offset in a data class, so instances compare by value and support copy.
 */
package com.selvevik.featuremessages.data.entity

data class MessageEntityBoldData(
    val length : Int,
    val offset : Int
)
