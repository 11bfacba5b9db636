/*
 * Carries a participant-join event holding one nullable user id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemJoin(

	@Json(name = "userId")
	var userId: Long? = null
)
