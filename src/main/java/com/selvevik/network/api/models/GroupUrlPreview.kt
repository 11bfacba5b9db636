/*
 * Holds one link preview tied to a message in a group, parsed by a Moshi-generated adapter that
 * fails on any missing or null key, since no field is nullable or defaulted.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUrlPreview(
    @Json(name = "preview")             var preview : MessageLink,
    @Json(name = "groupId")             var groupId : Long,
    @Json(name = "messageId")           var messageId : Long,
    @Json(name = "previewId")           var previewId : Int,
    @Json(name = "createdAt")           var createdAt : Long)
