/*
 * Moshi JSON request body holding one required invite link string.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckInviteLinkRequest(

    @Json(name = "inviteLink")
    var inviteLink: String

) {
}
