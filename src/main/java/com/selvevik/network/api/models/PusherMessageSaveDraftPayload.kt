/*
 * Moshi payload naming a draft by its id and text; the full draft and group objects may be absent
 * and then default to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageSaveDraftPayload(
    @Json(name = "draftId")
    var draftId: Long,
    @Json(name = "draftText")
    var draftText: String,
    @Json(name = "draft")
    var draft: DraftMessage? = null,
    @Json(name = "group")
    var group: Group? = null
)
