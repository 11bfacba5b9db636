package com.selvevik.network.api.models

import com.squareup.moshi.Json

// VoIPStartCallResponseV2 represents the response for starting a VoIP call, carrying its call config.
data class VoIPStartCallResponseV2(
    @field:Json(name = "callConfig") val callConfig: VoIPStartCallConfig
)
