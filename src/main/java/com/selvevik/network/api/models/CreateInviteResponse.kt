/*
 * Holds the invite link read from the JSON key inviteLink.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class CreateInviteResponse(
    @Json(name = "inviteLink")
    var inviteLink: String,
)
