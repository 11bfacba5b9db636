/*
 * JSON body carrying only a group id, which is required and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypingRequest(
    @Json(name = "groupId") var groupId: Long
)
