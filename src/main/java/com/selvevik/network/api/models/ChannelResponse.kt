/*
 * Channel model: ids, name and participant count are required, and description and image may be
 * null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

/**
 * Unlike the other models, no JsonClass annotation, so no adapter is generated.
 */
data class ChannelResponse(
    @Json(name = "workspaceId")
    var workspaceId: Long,
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "name")
    var name: String,
    @Json(name = "participantCount")
    var participantCount: Int,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "image")
    var image: String? = null
) {

}
