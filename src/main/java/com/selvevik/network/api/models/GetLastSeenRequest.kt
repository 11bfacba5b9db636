/*
 * Request body that pairs a user with a workspace; both ids are required non-null longs.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetLastSeenRequest(

    @Json(name = "userId")
    var userId: kotlin.Long,
        
    @Json(name = "workspaceId")
    var workspaceId: kotlin.Long,
)
