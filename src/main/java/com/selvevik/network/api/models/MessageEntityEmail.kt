/*
 * Holds an email span's offset and length; the generated adapter rejects JSON that lacks either
 * key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MessageEntityEmail(
    @Json(name = "length") var length: Int,
    @Json(name = "offset") var offset: Int
)
