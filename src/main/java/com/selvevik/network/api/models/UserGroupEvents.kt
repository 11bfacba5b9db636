package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param groupId Group id
 * @param id Messages event stream
 * @param payload stringified JSON object
 * @param type Event type
 */
@JsonClass(generateAdapter = true)
data class UserGroupEvents (

    /* Group id */
    @Json(name = "groupId")
    var groupId: kotlin.Long,

    /* Messages event stream */
    @Json(name = "id")
    var id: kotlin.Long,

    /* stringified JSON object */
    @Json(name = "payload")
    var payload: kotlin.String,

    /* Event type */
    @Json(name = "type")
    var type: kotlin.String

)
