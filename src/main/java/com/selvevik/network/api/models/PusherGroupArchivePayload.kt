/*
 * Holds a JSON object with a required Group and a Message that defaults to null when the key is
 * absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherGroupArchivePayload(
    @Json(name = "group") var group: Group,
    @Json(name = "message") var message: Message? = null
)
