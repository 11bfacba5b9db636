/*
 * Moshi request body for a full profile update: only firstName is required, and phone travels as a
 * JSON number rather than text.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter fails when reading JSON that lacks firstName; the other seven keys may be
 * absent and default to null.
 */
@JsonClass(generateAdapter = true)
data class UpdateFullProfileRequest(
    @Json(name = "firstName")
    var firstName: String,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "email")
    var email: String? = null,

    @Json(name = "jobTitle")
    var jobTitle: String? = null,

    @Json(name = "lastName")
    var lastName: String? = null,

    @Json(name = "phone")
    var phone: Long? = null,

    @Json(name = "photo")
    var photo: String? = null,

    @Json(name = "username")
    var username: String? = null
)
