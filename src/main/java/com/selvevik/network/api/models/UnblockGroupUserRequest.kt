/*
 * JSON body pairing a group id with a user id, both required and without defaults.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnblockGroupUserRequest(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "userId") var userId: Long
)
