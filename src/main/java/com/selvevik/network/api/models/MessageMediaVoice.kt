/*
 * Carries a voice message's duration, file name, length, MIME type and URL, with an optional
 * waveform list.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Leaving out waveform gives null rather than an empty list.
 */
@JsonClass(generateAdapter = true)
data class MessageMediaVoice(
        @Json(name = "duration")
        var duration: Long,
        @Json(name = "fileName")
        var fileName: String,
        @Json(name = "length")
        var length: Long,
        @Json(name = "mimeType")
        var mimeType: String,
        @Json(name = "url")
        var url: String,

        @Json(name = "waveform")
        var waveform: List<MessageMediaVoiceWaveForm>? = null
)
