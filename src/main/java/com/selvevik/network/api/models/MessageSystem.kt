/*
 * Models the system-event part of a message as one holder with a nullable field for each event
 * kind: group call, create and rename, message pin and unpin, and participant add, join, leave and
 * remove.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; every field defaults to null, so a key missing from
 * the JSON leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class MessageSystem(

	@Json(name = "groupCall")
	var groupCall: MessageSystemCall? = null,

	@Json(name = "groupCreate")
	var groupCreate: MessageSystemCreate? = null,

	@Json(name = "groupRename")
	var groupRename: MessageSystemRename? = null,

	@Json(name = "messagePin")
	var messagePin: MessageSystemPin? = null,

	@Json(name = "messageUnpin")
	var messageUnpin: MessageSystemUnpin? = null,

	@Json(name = "participantAdd")
	var participantAdd: MessageSystemAdd? = null,

	@Json(name = "participantJoin")
	var participantJoin: MessageSystemJoin? = null,

	@Json(name = "participantLeave")
	var participantLeave: MessageSystemLeave? = null,

	@Json(name = "participantRemove")
	var participantRemove: MessageSystemRemove? = null
)
