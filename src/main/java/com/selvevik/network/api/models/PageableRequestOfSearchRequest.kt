/*
 * Search request envelope; body is required, and absent cursor and limit fields decode to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PageableRequestOfSearchRequest
(
	@Json(name = "body")
	var body: SearchRequest,
	@Json(name = "cursor")
	var cursor: String? = null,
	@Json(name = "limit")
	var limit: Int? = null
)
