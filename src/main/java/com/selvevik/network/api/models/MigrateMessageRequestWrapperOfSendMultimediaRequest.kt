/*
 * Moshi JSON body for migrating one multimedia message: a list of media items, optional text with
 * its entities, and optional client random, group, peer and reply message ids.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails to decode JSON missing creationTime, multimedia, userId or
 * workspaceId, while any absent nullable field stays null.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendMultimediaRequest (

  @Json(name = "creationTime")
  var creationTime: Long,

  @Json(name = "multimedia")
  var multimedia: List<MessageMultimedia>,

  @Json(name = "userId")
  var userId: Long,

  @Json(name = "workspaceId")
  var workspaceId: Long,

  @Json(name = "clientRandomId")
  var clientRandomId: Long? = null,

  @Json(name = "entities")
  var entities: List<MessageEntity>? = null,

  @Json(name = "groupId")
  var groupId: Long? = null,

  @Json(name = "message")
  var message: String? = null,

  @Json(name = "peerId")
  var peerId: Long? = null,

  @Json(name = "replyMsgId")
  var replyMsgId: Long? = null
)
