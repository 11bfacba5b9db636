/*
 * Request body naming a session by its numeric sessionId, a required non-null Long.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetAuthorizationRequest (

    @Json(name = "sessionId")
    var sessionId: Long

)
