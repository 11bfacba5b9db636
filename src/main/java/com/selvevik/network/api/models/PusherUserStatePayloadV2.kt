/*
 * Carries the PusherUserStatePayload fields plus an optional groupEvents list; Moshi matches keys
 * by name, so declaration order is irrelevant.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only nextEventStart is required: if it is missing, the generated adapter throws, while absent
 * lists stay null.
 */
@JsonClass(generateAdapter = true)
data class PusherUserStatePayloadV2(
        @Json(name = "groupEvents") var groupEvents: List<UserGroupEvents>? = null,
        @Json(name = "groupStates") var groupStates: List<UserGroupStateView>? = null,
        @Json(name = "nextEventStart") var nextEventStart: Long,
        @Json(name = "p2pMessages") var p2pMessages: List<Message>? = null,
        @Json(name = "systemGroupEvents") var systemGroupEvents: List<GroupEventEntity>? = null
)
