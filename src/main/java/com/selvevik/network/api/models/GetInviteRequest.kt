/*
 * Moshi request body holding one required inviteLink string under that key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetInviteRequest(
    @Json(name = "inviteLink")
    var inviteLink: String
)
