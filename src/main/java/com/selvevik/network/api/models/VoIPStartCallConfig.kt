/*
 * Carries the call config inside VoIPStartCallResponseV2 under the callConfig key, with the same
 * identifiers, key and socket settings as VoIPCallConfig.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

/**
 * Each JSON key equals its property name.
 */
data class VoIPStartCallConfig(
    @field:Json(name = "callId") val callId: Long,
    @field:Json(name = "workspaceId") val workspaceId: Long,
    @field:Json(name = "groupId") val groupId: Long,
    @field:Json(name = "groupType") val groupType: String,
    @field:Json(name = "initiatorId") val initiatorId: Long,
    @field:Json(name = "key") val key: String,
    @field:Json(name = "plainSocketConnectionSettings") val plainSocketConnectionSettings: VoIPSocketConnectionSettings
)
