/*
 * Moshi model of an audio attachment: file name, length, MIME type and URL.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only duration may be missing or null; any other absent field makes decoding fail.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaAudio(
    @Json(name = "fileName")
    var fileName: String,
    @Json(name = "length")
    var length: Long,
    @Json(name = "mimeType")
    var mimeType: String,
    @Json(name = "url")
    var url: String,
    @Json(name = "duration")
    var duration: Long? = null
)
