package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Результат создания группы в p2p-режиме
 */
@JsonClass(generateAdapter = true)
data class P2PGroupCreationResult(
    @Json(name = "groupId")
    var groupId: Long? = null
)
