/*
 * Sticker data: an emoji string plus two Long identifiers, id and packId.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaSticker(
  val emoji: String,
  val id: Long,
  val packId: Long
)
