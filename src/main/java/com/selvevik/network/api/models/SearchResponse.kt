/*
 * Combined search result holding group results and user results side by side; both are non-null,
 * so the JSON must contain both.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse (

    @Json(name = "groups")
    var groups: GroupSearchResponse,

    @Json(name = "users")
    var users: UserSearchResponse

)
