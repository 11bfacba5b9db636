/*
 * Moshi response holding an items list that stays null when the JSON omits the key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentItemsResponse (

    @Json(name = "items")
    var items: List<RecentItem>? = null

)
