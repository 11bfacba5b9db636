/*
 * Request body for a group's draft, where groupId and text are required and draft defaults to
 * null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveDraftRequest (

    @Json(name = "groupId")
    var groupId: Long,

    @Json(name = "text")
    var text: String,

    @Json(name = "draft")
    var draft: DraftMessage? = null

)
