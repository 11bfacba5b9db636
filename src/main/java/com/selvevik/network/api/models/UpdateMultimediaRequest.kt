/*
 * Moshi request body for editing an existing message's multimedia list, identified by groupId and
 * messageId, optionally also carrying message text and entities.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateMultimediaRequest (

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "messageId")
    var messageId: Long,

    @Json(name = "multimedia")
    var multimedia: List<MessageMultimedia>,

    @Json(name = "entities")
    var entities: List<MessageEntity>? = null,

    @Json(name = "message")
    var message: String? = null

)
