/*
 * Request body with a group id and a prefix; lacking @JsonClass, it gets no generated Moshi
 * adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class SearchWithinGroupRequest(
	@Json(name = "groupId") var groupId: kotlin.Long,
	@Json(name = "prefix") var prefix: kotlin.String
)
