/*
 * Link preview data in which only title and url are required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Omitted keys keep their defaults, so description, hash, icon and image become null and disabled
 * false; a missing title or url fails parsing.
 */
@JsonClass(generateAdapter = true)
data class MessageLink(

        @Json(name = "description")
        var description: String? = null,
        @Json(name = "hash")
        var hash: String? = null,
        @Json(name = "icon")
        var icon: String? = null,
        @Json(name = "image")
        var image: String? = null,
        @Json(name = "title")
        var title: String,
        @Json(name = "url")
        var url: String,

        @Json(name = "disabled")
        var disabled: Boolean = false
)
