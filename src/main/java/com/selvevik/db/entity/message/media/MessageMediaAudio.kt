/*
 * Audio file details; url and duration may be null, the rest are required.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaAudio(
  val fileName: String,
  val length: Long,
  val mimeType: String,
  val url: String?,
  val duration: Long?
)
