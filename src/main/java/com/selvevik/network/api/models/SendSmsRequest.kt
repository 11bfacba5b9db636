/*
 * Moshi-encoded SMS request body with locale, phoneCodeHash and phoneNumber required and
 * workspaceId defaulting to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because phoneNumber is a Long, it is written as a JSON number, so it can hold neither a leading
 * zero nor a plus sign.
 */
@JsonClass(generateAdapter = true)
data class SendSmsRequest(
    @Json(name = "locale") var locale: String,
    @Json(name = "phoneCodeHash") var phoneCodeHash: String,
    @Json(name = "phoneNumber") var phoneNumber: Long,
    @Json(name = "workspaceId") var workspaceId: Long? = null,
)
