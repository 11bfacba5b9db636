/*
 * JSON body naming the user to delete by a required id.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteUserRequest (
    @Json(name = "userId")
    var userId: Long
)
