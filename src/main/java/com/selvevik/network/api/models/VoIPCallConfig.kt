/*
 * Holds a VoIP call's identifiers, key and socket settings as Moshi reads them from JSON or writes
 * them to JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

/**
 * Fields and JSON keys match VoIPStartCallConfig exactly.
 */
data class VoIPCallConfig(
    @field:Json(name = "callId") val callId: Long,
    @field:Json(name = "workspaceId") val workspaceId: Long,
    @field:Json(name = "groupId") val groupId: Long,
    @field:Json(name = "groupType") val groupType: String,
    @field:Json(name = "initiatorId") val initiatorId: Long,
    @field:Json(name = "key") val key: String,
    @field:Json(name = "plainSocketConnectionSettings") val plainSocketConnectionSettings: VoIPSocketConnectionSettings
)
