/*
 * Serializes an invite code with its auth way and hash, all three required, plus an optional
 * locale, through a Moshi-generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendInviteCodeRequest(
    @Json(name = "authWay")
    var authWay: AuthWay,
    @Json(name = "hash")
    var hash: String,
    @Json(name = "inviteCode")
    var inviteCode: String,
    @Json(name = "locale")
    var locale: String? = null
)
