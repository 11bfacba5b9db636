/*
 * Moshi model of one reaction: a reaction string and a userId, each nullable with a null default.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageReaction(
    @Json(name = "reaction")
    var reaction: String? = null,
    @Json(name = "userId")
    var userId: Long? = null
)
