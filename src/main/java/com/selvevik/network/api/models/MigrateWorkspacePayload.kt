/*
 * Moshi-serializable workspace record in which every field is nullable and defaults to null. A
 * JSON object with any subset of these keys, even an empty one, parses without error.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MigrateWorkspacePayload(
    @Json(name = "description")
    var description: kotlin.String? = null,

    @Json(name = "id")
    var id: kotlin.Long? = null,

    @Json(name = "image")
    var image: kotlin.String? = null,

    @Json(name = "inviteLink")
    var inviteLink: kotlin.String? = null,

    @Json(name = "inviterId")
    var inviterId: kotlin.Long? = null,

    @Json(name = "name")
    var name: kotlin.String? = null

)
