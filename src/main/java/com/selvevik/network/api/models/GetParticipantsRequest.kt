package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to get group participant information
 * @param groupId Group ID to retrieve participants for
 * @param users List of user ids
 */
@JsonClass(generateAdapter = true)
data class GetParticipantsRequest(

    @Json(name = "groupId")
    var groupId: kotlin.Long,

    @Json(name = "users")
    var users: kotlin.collections.List<kotlin.Long>
)
