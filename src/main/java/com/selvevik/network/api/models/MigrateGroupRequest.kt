package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter requires inviteLink, name and visible in the JSON; the other fields
 * default to null when absent, and Moshi writes no key for a null value.
 */
@JsonClass(generateAdapter = true)
data class MigrateGroupRequest(

    // group invite link
    @field:Json(name = "inviteLink") var inviteLink: String,
    // group name
    @field:Json(name = "name") var name: String,
    // visibility
    @field:Json(name = "visible") var visible: Boolean,
    @field:Json(name = "creationTime") var creationTime: Long? = null,
    // creator's id
    @field:Json(name = "creatorId") var creatorId: Long? = null,
    // description
    @field:Json(name = "description") var description: String? = null,
    // group image URL
    @field:Json(name = "imageUrl") var imageUrl: String? = null,
    // participant IDs
    @field:Json(name = "participantIds") var participantIds: List<Long>? = null,
    // workspace id of group
    @field:Json(name = "workspaceId") var workspaceId: Long? = null
)
