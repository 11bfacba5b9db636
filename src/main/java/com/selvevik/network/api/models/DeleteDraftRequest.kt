/*
 * JSON body naming, by a required id, the group whose draft to delete.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteDraftRequest (
    @Json(name = "groupId")
    var groupId: Long
)
