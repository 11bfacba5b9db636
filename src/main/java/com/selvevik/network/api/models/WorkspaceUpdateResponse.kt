/*
 * Holds the workspace fields Moshi reads from an update response; only name is required, and the
 * others default to null when absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkspaceUpdateResponse(

    @Json(name = "name")
    var name: String,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "id")
    var id: Long? = null,

    @Json(name = "image")
    var image: String? = null
)
