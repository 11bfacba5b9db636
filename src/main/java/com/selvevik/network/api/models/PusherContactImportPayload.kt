/*
 * Holds a JSON object with a required, non-null list of OutputContact entries.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PusherContactImportPayload(
    @Json(name = "contacts") var contacts: List<OutputContact>
)
