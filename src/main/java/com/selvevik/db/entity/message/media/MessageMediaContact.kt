/*
 * Contact details needing a first name and numeric phoneNumber; other fields may be null.
 */
package com.selvevik.db.entity.message.media

data class MessageMediaContact(
  val firstName: String,
  val phoneNumber: Long,
  val lastName: String?,
  val photo: String?,
  val userId: Long?
)
