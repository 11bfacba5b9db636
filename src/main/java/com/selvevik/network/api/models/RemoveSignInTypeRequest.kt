/*
 * One-field Moshi request body; authWay is non-null, so it is always serialized.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveSignInTypeRequest (

    @Json(name = "authWay")
    var authWay: AuthWay

)
