/*
 * One file attached to a group message, decoded by a generated Moshi adapter. All four fields are
 * required and non-null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupFile(

    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "messageId")
    var messageId: Long,
    @Json(name = "createdAt")
    var createdAt: Long,
    @Json(name = "file")
    var file: MessageMediaFile

)
