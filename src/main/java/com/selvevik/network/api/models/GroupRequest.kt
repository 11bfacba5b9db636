/*
 * Wraps a single required group id for Moshi's generated adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupRequest (

    @Json(name = "groupId")
    var groupId: kotlin.Long

)
