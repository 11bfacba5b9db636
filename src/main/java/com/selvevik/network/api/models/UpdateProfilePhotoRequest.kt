/*
 * Moshi request body carrying the url string of a new profile photo.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePhotoRequest (

    @Json(name = "url")
    var url: String

)
