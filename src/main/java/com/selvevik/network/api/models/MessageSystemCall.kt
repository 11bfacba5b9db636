/*
 * Describes a group call event by its initiator id, duration and end reason.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are non-null with no default, so the generated adapter rejects JSON that lacks
 * any of them or sets one to null.
 */
@JsonClass(generateAdapter = true)
data class MessageSystemCall(

	@Json(name = "callInitiatorId")
	var callInitiatorId: Long,

	@Json(name = "duration")
	var duration: Long,

	@Json(name = "endCallReason")
	var endCallReason: String
)
