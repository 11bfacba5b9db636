/*
 * Holds three nullable Long ids that Moshi maps from JSON; any absent or null key leaves its field
 * null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupInviteResult (

    @Json(name = "groupId")
    var groupId: kotlin.Long? = null,

    @Json(name = "ownerId")
    var ownerId: kotlin.Long? = null,

    @Json(name = "userId")
    var userId: kotlin.Long? = null

)
