/*
 * JSON body carrying a group id and a user id, both required non-null Longs.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferOwnershipRequest(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "userId") var userId: Long
)
