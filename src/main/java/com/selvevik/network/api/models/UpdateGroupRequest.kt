/*
 * Request body for editing a group: id, invite link, name and visibility are required, while
 * description and image URL default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateGroupRequest(
    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "inviteLink")
    var inviteLink: String,

    @Json(name = "name")
    var name: String,

    @Json(name = "visible")
    var visible: Boolean,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "imageUrl")
    var imageUrl: String? = null
)
