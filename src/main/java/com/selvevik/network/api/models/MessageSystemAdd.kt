/*
 * Carries a participant-add event: the list of added user ids plus one user id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemAdd(

	@Json(name = "addedUsers")
	var addedUsers: List<Long>? = null,

	@Json(name = "userId")
	var userId: Long? = null
)
