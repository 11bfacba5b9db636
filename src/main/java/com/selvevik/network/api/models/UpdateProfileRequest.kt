/*
 * Request body for editing the user's profile, where firstName must be given and description and
 * lastName default to null when left out.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequest (

    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "lastName")
    var lastName: String? = null

)
