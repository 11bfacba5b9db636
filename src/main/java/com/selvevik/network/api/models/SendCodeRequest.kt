package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for send code API
 */
@JsonClass(generateAdapter = true)
data class SendCodeRequest (
    @Json(name = "locale")
    var locale: kotlin.String,

    @Json(name = "phoneNumber")
    var phoneNumber: kotlin.Long,

    @Json(name = "workspaceId")
    var workspaceId: kotlin.Long? = null
)
