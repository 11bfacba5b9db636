/*
 * Moshi result of group creation; groupId and ownerId both default to null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupCreationResult (
    @Json(name = "groupId")
    var groupId: Long? = null,
    @Json(name = "ownerId")
    var ownerId: Long? = null
)
