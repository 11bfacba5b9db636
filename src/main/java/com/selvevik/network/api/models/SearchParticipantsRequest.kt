/*
 * Request body pairing a group id with the search text. Both are non-null, so the generated
 * adapter needs both keys.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchParticipantsRequest(
	@Json(name = "groupId") var groupId: kotlin.Long,
	@Json(name = "searchText") var searchText: kotlin.String
)
