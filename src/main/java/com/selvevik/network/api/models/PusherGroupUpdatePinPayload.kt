/*
 * Moshi-decoded payload giving a group id and its pinned flag, both required in the JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupUpdatePinPayload(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "pinned")
    var pinned: Boolean
)
