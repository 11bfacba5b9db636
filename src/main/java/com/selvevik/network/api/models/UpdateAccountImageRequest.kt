/*
 * JSON body carrying an image url with a user id and a workspace id; all three fields are
 * required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountImageRequest(
    @Json(name = "url") var url: String,
    @Json(name = "userId") var userId: Long,
    @Json(name = "workspaceId") var workspaceId: Long
)
