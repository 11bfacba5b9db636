/*
 * Moshi-decoded state holding a required nextEventStart and three optional lists: groupStates,
 * p2pMessages and systemGroupEvents.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent or null list key stays null rather than empty, so readers must null-check each list.
 */
@JsonClass(generateAdapter = true)
data class PusherUserStatePayload(
        @Json(name = "nextEventStart") var nextEventStart: Long,
        @Json(name = "groupStates") var groupStates: List<UserGroupStateView>? = null,
        @Json(name = "p2pMessages") var p2pMessages: List<Message>? = null,
        @Json(name = "systemGroupEvents") var systemGroupEvents: List<GroupEventEntity>? = null
)
