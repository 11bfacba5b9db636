/*
 * Moshi model for a sign-in identifier: a type tag plus the matching value string.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthWay(
    @Json(name = "type")
    var type: TypeEnum,
    @Json(name = "value")
    var value: String // <Phone number> || <Email>
) {
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "PHONE")
        PHONE("PHONE"),
        @Json(name = "EMAIL")
        EMAIL("EMAIL")
    }

}
