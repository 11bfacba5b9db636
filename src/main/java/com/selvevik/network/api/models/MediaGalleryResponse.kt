package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Страница элементов медиагалереи. */
@JsonClass(generateAdapter = true)
data class MediaGalleryResponse(
    @Json(name = "content") var content: List<MediaGalleryItem>,
    @Json(name = "count") var count: Int,
    @Json(name = "total") var total: Long,
    @Json(name = "cursor") var cursor: String? = null,
)
