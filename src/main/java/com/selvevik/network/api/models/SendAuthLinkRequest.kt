package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for send auth link API
 */
@JsonClass(generateAdapter = true)
data class SendAuthLinkRequest (
    @Json(name = "email")
    var email: kotlin.String
)
