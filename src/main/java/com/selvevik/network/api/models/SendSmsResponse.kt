/*
 * Moshi-decoded SMS reply with one required field, phoneCodeHash, so decoding fails if that key is
 * missing.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSmsResponse(
    @Json(name = "phoneCodeHash") var phoneCodeHash: String
)
