/*
 * Pairs a workspace id and a deleted flag, both required in the JSON, with an optional name,
 * description and image that decode to null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceByEmail (
    @Json(name = "deleted")
    var deleted: Boolean,
    
    @Json(name = "workspaceId")
    var workspaceId: Long,
    
    @Json(name = "description")
    var description: String? = null,
    
    @Json(name = "image")
    var image: String? = null,
    
    @Json(name = "name")
    var name: String? = null
)
