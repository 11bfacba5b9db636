/*
 * Moshi model with a required position plus an optional image and video, each defaulting to null
 * when its key is absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageMultimedia(
    @Json(name = "position")
    var position: Long,
    @Json(name = "image")
    var image: MessageMediaImage? = null,
    @Json(name = "video")
    var video: MessageMediaVideo? = null
)
