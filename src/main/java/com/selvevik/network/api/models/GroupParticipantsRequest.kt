/*
 * Names a required group id and an optional list of user ids, which stays null when omitted.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupParticipantsRequest (

    @Json(name = "groupId")
    var groupId: kotlin.Long,

    @Json(name = "users")
    var users: kotlin.collections.List<kotlin.Long>? = null

)
