/*
 * Has the same three nullable ids as MessageSystemPin, mapped by a Moshi-generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemUnpin(
    @Json(name = "messageId")
    var messageId: Long? = null,
    @Json(name = "userId")
    var userId: Long? = null,
    @Json(name = "pinId")
    var pinId: Long? = null
)
