/*
 * Holds the Group named by the JSON key group, decoded by Moshi.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupDeletePayload(
        @field:Json(name = "group") var group: Group
)
