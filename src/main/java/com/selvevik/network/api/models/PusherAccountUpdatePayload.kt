/*
 * Account-update payload holding one required User under the JSON key user.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherAccountUpdatePayload
(
	@Json(name = "user")
	var user: User
)
