package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Одиночный элемент медиа в галерее группы (фото или видео). */
@JsonClass(generateAdapter = true)
data class MediaGalleryItem(
    @Json(name = "groupId") var groupId: Long,
    @Json(name = "mediaId") var mediaId: Long,
    @Json(name = "messageId") var messageId: Long,
    @Json(name = "createdAt") var createdAt: Long,
    @Json(name = "image") var image: MessageMediaImage? = null,
    @Json(name = "video") var video: MessageMediaVideo? = null,
)
