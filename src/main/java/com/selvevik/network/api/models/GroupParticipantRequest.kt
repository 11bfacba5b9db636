/*
 * Pairs a group id with a user id; both are required, so Moshi rejects JSON missing either.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupParticipantRequest (

    @Json(name = "groupId")
    var groupId: kotlin.Long,

    @Json(name = "userId")
    var userId: kotlin.Long

)
