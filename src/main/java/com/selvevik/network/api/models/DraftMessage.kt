/*
 * Saved draft of a message; every field is optional and null when absent, so an empty JSON object
 * decodes to all nulls.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraftMessage (
    @Json(name = "entities")
    var entities: List<MessageEntity>? = null, 
    @Json(name = "media")
    var media: MessageMedia? = null, 
    @Json(name = "message")
    var message: String? = null,
    @Json(name = "multimedia")
    var multimedia: List<MessageMultimedia>? = null
)
