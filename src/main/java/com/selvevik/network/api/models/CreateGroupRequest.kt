/*
 * Describes a new group for Moshi to serialize: the invite link, name and visibility are required,
 * and the other fields are optional.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Description, imageUrl and participantIds default to null, so callers can leave them out when
 * building the object.
 */
@JsonClass(generateAdapter = true)
data class CreateGroupRequest(
    @Json(name = "inviteLink")
    var inviteLink: String,
    @Json(name = "name")
    var name: String,
    @Json(name = "visible")
    var visible: Boolean,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "imageUrl")
    var imageUrl: String? = null,
    @Json(name = "participantIds")
    var participantIds: List<Long>? = null,
)
