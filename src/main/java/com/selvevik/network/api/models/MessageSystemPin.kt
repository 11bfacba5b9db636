/*
 * Holds message, user and pin ids that Moshi reads from or writes to JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so an absent JSON key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class MessageSystemPin(
    @Json(name = "messageId")
    var messageId: Long? = null,
    @Json(name = "userId")
    var userId: Long? = null,
    @Json(name = "pinId")
    var pinId: Long? = null

)
