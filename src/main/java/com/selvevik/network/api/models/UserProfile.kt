/*
 * Carries a User with two block flags, read by a Moshi-generated adapter that rejects JSON lacking
 * any of the three fields.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass


@JsonClass(generateAdapter = true)
    data class UserProfile (

    @Json(name = "blockedByMe")
    var blockedByMe: kotlin.Boolean,

    @Json(name = "blockedByOpponent")
    var blockedByOpponent: kotlin.Boolean,

    @Json(name = "user")
    var user: User

) {

}
