/*
 * Names the group a call is started for, serialized as groupId.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StartCallRequest(
     @Json(name = "groupId") var groupId: Long
)
