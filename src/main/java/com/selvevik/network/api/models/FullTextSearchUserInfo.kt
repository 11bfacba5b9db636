/*
 * Moshi-mapped user record, each property bound to its same-named JSON key; firstName, id and
 * deleted have no defaults, so the generated adapter fails on JSON lacking them, while omitted
 * keys elsewhere become null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullTextSearchUserInfo(
    @Json(name = "firstName")
    var firstName: String,
    @Json(name = "id")
    var id: Long,
    @Json(name = "bot")
    var bot: Boolean? = null,
    @Json(name = "deleted")
    var deleted: Boolean,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "foundAt")
    var foundAt: Long? = null,
    @Json(name = "jobTitle")
    var jobTitle: String? = null,
    @Json(name = "lastName")
    var lastName: String? = null,
    @Json(name = "photo")
    var photo: String? = null,
    @Json(name = "username")
    var username: String? = null
)
