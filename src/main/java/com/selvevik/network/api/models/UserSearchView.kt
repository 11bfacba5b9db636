/*
 * Describes one user from search results. firstName and userId have no defaults, so the
 * Moshi-generated adapter throws when either is missing from the JSON. All other fields default to
 * null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSearchView(
    @Json(name = "firstName") var firstName: String,
    @Json(name = "userId") var userId: Long,
    @Json(name = "bot") var bot: Boolean? = null,
    @Json(name = "description") var description: String? = null,
    @Json(name = "lastName") var lastName: String? = null,
    @Json(name = "photo") var photo: String? = null,
    @Json(name = "username") var username: String? = null,
)
