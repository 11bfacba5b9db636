/*
 * Moshi model of one sign-in value of type PHONE or EMAIL for a user and workspace; only main is
 * required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignInTypeByUserId(
    @Json(name = "main") var main: Boolean,
    @Json(name = "type") var type: TypeEnum? = null,
    @Json(name = "userId") var userId: Long? = null,
    @Json(name = "value") var value: String? = null,
    @Json(name = "workspaceId") var workspaceId: Long? = null
) {
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "PHONE") PHONE("PHONE"),
        @Json(name = "EMAIL") EMAIL("EMAIL");
    }
}
