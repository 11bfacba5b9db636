/*
 * Carries a group-create event: an optional name and user id, each null when absent from the JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemCreate(

	@Json(name = "name")
	var name: String? = null,

	@Json(name = "userId")
	var userId: Long? = null
)
