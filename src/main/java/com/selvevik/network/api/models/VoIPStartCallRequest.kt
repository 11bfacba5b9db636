package com.selvevik.network.api.models

import com.squareup.moshi.Json

// VoIPStartCallRequest represents the request for starting a VoIP call in a group.
data class VoIPStartCallRequest(
    @field:Json(name = "groupId") val groupId: Long
)
