/*
 * Request body pairing a group id and a user id with a makeAdmin flag, serialized through Moshi's
 * generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EditAdminRequest(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "makeAdmin") var makeAdmin: Boolean,
    @Json(name = "userId") var userId: Long
)
