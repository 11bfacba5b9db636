/*
 * Moshi-mapped media of a message: eight nullable slots, one per kind, each read from the JSON key
 * of the same name.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every slot defaults to null, so absent keys decode as null; nothing here limits how many slots
 * are set at once.
 */
@JsonClass(generateAdapter = true)
data class MessageMedia(
    @Json(name = "audio")
    var audio: MessageMediaAudio? = null,
    @Json(name = "contact")
    var contact: MessageMediaContact? = null,
    @Json(name = "file")
    var file: MessageMediaFile? = null,
    @Json(name = "image")
    var image: MessageMediaImage? = null,
    @Json(name = "location")
    var location: MessageMediaLocation? = null,
    @Json(name = "sticker")
    var sticker: MessageMediaSticker? = null,
    @Json(name = "video")
    var video: MessageMediaVideo? = null,
    @Json(name = "voice")
    var voice: MessageMediaVoice? = null
)
