/*
 * Five optional media fields, each defaulting to null, so callers set only those present.
 */
package com.selvevik.db.entity.message.media

data class MessageMedia(
  val audio: MessageMediaAudio? = null,
  val contact: MessageMediaContact? = null,
  val location: MessageMediaLocation? = null,
  val sticker: MessageMediaSticker? = null,
  val voice: MessageMediaVoice? = null
)
