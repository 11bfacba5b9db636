/*
 * Body of an account recovery request, written and read by a Moshi-generated adapter using the
 * listed JSON keys.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountRecoveryRequest(
    @Json(name = "deviceInfo")
    var deviceInfo: String,
    @Json(name = "locale")
    var locale: String,
    @Json(name = "recoveryLink")
    var recoveryLink: String
)
