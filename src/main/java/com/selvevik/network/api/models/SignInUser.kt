/*
 * Carries a user's name, job title, photo and contact details to and from JSON through a
 * Moshi-generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any key may be absent; displayPhone must arrive as a JSON
 * number.
 */
@JsonClass(generateAdapter = true)
data class SignInUser (
    @field:Json(name = "displayEmail") var displayEmail: String? = null,
    @field:Json(name = "displayPhone") var displayPhone: Long? = null,
    @field:Json(name = "firstName") var firstName: String? = null,
    @field:Json(name = "jobTitle") var jobTitle: String? = null,
    @field:Json(name = "lastName") var lastName: String? = null,
    @field:Json(name = "photo") var photo: String? = null


)
