/*
 * Rating request body for a call; device defaults to android.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RateCallQualityRequest(
    @Json(name = "name")
    val name: String,
    @Json(name = "surname")
    val surname: String,
    @Json(name = "status")
    val terms: List<String>,
    @Json(name = "text")
    val comment: String,
    @Json(name = "device")
    val device: String = "android",
)
