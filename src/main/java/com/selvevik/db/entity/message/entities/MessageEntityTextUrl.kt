/*
 * Value holder for a span with its url and a disablePreview flag.
 */
package com.selvevik.db.entity.message.entities

data class MessageEntityTextUrl(
  val length: Int,
  val offset: Int,
  val url: String,
  val disablePreview: Boolean
)
