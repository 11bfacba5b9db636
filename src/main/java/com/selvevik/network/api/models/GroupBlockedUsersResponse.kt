/*
 * Moshi response for blocked group users; users stays null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupBlockedUsersResponse(
    @Json(name = "users")
    var users: List<GroupUserBlockInfo>? = null
)
