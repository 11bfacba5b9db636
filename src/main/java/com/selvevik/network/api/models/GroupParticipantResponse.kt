/*
 * Returns participants split into four role lists plus a cursor string, each nullable, so an
 * absent key yields null rather than an empty list.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupParticipantResponse (

    @Json(name = "admins")
    var admins: kotlin.collections.List<GroupParticipant>? = null,

    @Json(name = "bots")
    var bots: kotlin.collections.List<GroupParticipant>? = null,

    @Json(name = "cursor")
    var cursor: kotlin.String? = null,

    @Json(name = "owners")
    var owners: kotlin.collections.List<GroupParticipant>? = null,

    @Json(name = "users")
    var users: kotlin.collections.List<GroupParticipant>? = null

)
