/*
 * Value holder for a span, given only by its length and offset.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityUrl(
  val length: Int,
  val offset: Int
)
