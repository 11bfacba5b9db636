/*
 * Moshi model holding one optional id, null when the JSON omits it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateMessageResult(
    @Json(name = "id") var id: Long? = null
)
