/*
 * Carries a required workspace name and an optional description and image; by default Moshi leaves
 * out null fields when writing JSON.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceUpdateRequest (
    @Json(name = "name")
    var name: String,
    
    @Json(name = "description")
    var description: String? = null,
    
    @Json(name = "image")
    var image: String? = null
)
