/*
 * Coordinates as two Doubles, with optional address, description and title text.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaLocation(
  val latitude: Double,
  val longitude: Double,
  val address: String?,
  val description: String?,
  val title: String?
)
