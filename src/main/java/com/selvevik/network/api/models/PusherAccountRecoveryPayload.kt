/*
 * Payload carrying the user and workspace ids of an account-recovery event, decoded by Moshi.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherAccountRecoveryPayload(
	@Json(name = "userId")
	var userId: Long,
	@Json(name = "workspaceId")
	var workspaceId: Long
)
