package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to check a username.
 */
@JsonClass(generateAdapter = true)
data class CheckUsernameRequest(

    @Json(name = "username")
    var username: String
) {

}
