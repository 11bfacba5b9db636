/*
 * Moshi JSON model carrying a name and a user id, both nullable.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageSystemRename(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "userId")
    var userId: Long? = null
)
