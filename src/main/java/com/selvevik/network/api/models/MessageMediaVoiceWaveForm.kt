/*
 * Moshi codegen maps the JSON keys time and value to two required Long fields, so a missing key
 * fails parsing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageMediaVoiceWaveForm(
    @Json(name = "time")
    var time: Long,
    @Json(name = "value")
    var value: Long
)
