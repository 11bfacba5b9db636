/*
 * Wraps one required Group decoded from the JSON key group.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherMessageDeleteDraftPayload(
        @Json(name = "group") var group: Group
)
