package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Updated workspace
 * @property description Description
 * @property id ID
 * @property image Image
 * @property inviteLink Invite link
 * @property name Name
 */
@JsonClass(generateAdapter = true)
data class PusherUserWorkspaceUpdatePayload (
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "inviteLink")
    var inviteLink: String? = null,
    @Json(name = "name")
    var name: String? = null
)
