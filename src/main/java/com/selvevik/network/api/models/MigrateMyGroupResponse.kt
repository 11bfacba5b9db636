/*
 * Moshi model with one optional group id, null when missing from the JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateMyGroupResponse(
    @Json(name = "groupId") var groupId: Long? = null
)
