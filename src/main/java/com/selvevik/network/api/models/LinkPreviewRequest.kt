/*
 * Request body pairing a group id with message text; it has no @JsonClass, so Moshi code
 * generation builds no adapter for it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class LinkPreviewRequest(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "message") var message: String,
)
