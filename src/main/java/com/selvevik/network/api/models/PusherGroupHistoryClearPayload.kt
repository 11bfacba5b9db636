/*
 * Decodes three Long JSON fields: a group id, plus a history start id and a history start
 * position.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * None of these fields has a default.
 */
@JsonClass(generateAdapter = true)
data class PusherGroupHistoryClearPayload(
        @field:Json(name = "groupId") var groupId: Long,
        @field:Json(name = "historyStartId") var historyStartId: Long,
        @field:Json(name = "historyStartPosition") var historyStartPosition: Long
)
