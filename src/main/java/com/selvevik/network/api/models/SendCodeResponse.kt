/*
 * Maps the send-code JSON reply through a Moshi-generated adapter; phoneCodeHash must be present,
 * while a missing sendCodeMethod stays null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response body for send code API
 */
@JsonClass(generateAdapter = true)
data class SendCodeResponse (
    @Json(name = "phoneCodeHash")
    var phoneCodeHash: kotlin.String,

    @Json(name = "sendCodeMethod")
    var sendCodeMethod: SendCodeMethodEnum? = null
) {
    @JsonClass(generateAdapter = false)
    enum class SendCodeMethodEnum(val value: kotlin.String) {
        @Json(name = "CHAT") CHAT("CHAT"),
        @Json(name = "SMS") SMS("SMS")
    }
}
