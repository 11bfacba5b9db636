/*
 * Carries a shared location: required coordinates plus optional address, description and title
 * text.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent text keys fall back to null, while missing coordinates make parsing fail.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaLocation(
        @Json(name = "latitude")
        var latitude: Double,
        @Json(name = "longitude")
        var longitude: Double,

        @Json(name = "address")
        var address: String? = null,
        @Json(name = "description")
        var description: String? = null,
        @Json(name = "title")
        var title: String? = null
)
