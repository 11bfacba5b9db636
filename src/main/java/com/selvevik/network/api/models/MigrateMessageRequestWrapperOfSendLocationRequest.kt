/*
 * Moshi JSON body for migrating one location message, with optional client random, group, peer and
 * reply message ids.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails to decode JSON missing any of the four non-null fields, while absent
 * nullable fields stay null.
 */
@JsonClass(generateAdapter = true)
data class MigrateMessageRequestWrapperOfSendLocationRequest (

  @Json(name = "creationTime")
  var creationTime: Long,

  @Json(name = "location")
  var location: MessageMediaLocation,

  @Json(name = "userId")
  var userId: Long,

  @Json(name = "workspaceId")
  var workspaceId: Long,

  @Json(name = "clientRandomId")
  var clientRandomId: Long? = null,

  @Json(name = "groupId")
  var groupId: Long? = null,

  @Json(name = "peerId")
  var peerId: Long? = null,

  @Json(name = "replyMsgId")
  var replyMsgId: Long? = null
)
