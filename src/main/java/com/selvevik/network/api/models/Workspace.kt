/*
 * Carries a workspace's required id and name plus an optional description, image and invite link,
 * each mapped to the same-named JSON key by a generated Moshi adapter.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Workspace (
    @Json(name = "id")
    var id: Long,

    @Json(name = "name")
    var name: String,

    @Json(name = "description")
    var description: String? = null,

    @Json(name = "image")
    var image: String? = null,

    @Json(name = "inviteLink")
    var inviteLink: String? = null
) {

}
