/*
 * Moshi model of a pin: five required Long ids linking the pin to its message, group, workspace
 * and user.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PinnedMessage
(
	@Json(name = "groupId")
	var groupId: Long,
	@Json(name = "messageId")
	var messageId: Long,
	@Json(name = "workspaceId")
	var workspaceId: Long,
	@Json(name = "pinId")
	var pinId: Long,
	@Json(name = "userId")
	var userId: Long
)
