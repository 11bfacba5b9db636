/*
 * Carries a participant-leave event holding one user id, null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemLeave(

	@Json(name = "userId")
	var userId: Long? = null
)
