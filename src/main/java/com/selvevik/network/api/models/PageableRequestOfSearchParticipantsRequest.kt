/*
 * Participant search request envelope: body is required, while cursor and limit default to null
 * when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableRequestOfSearchParticipantsRequest
(
	@Json(name = "body")
	var body: SearchParticipantsRequest,
	@Json(name = "cursor")
	var cursor: String? = null,
	@Json(name = "limit")
	var limit: Int? = null
)
