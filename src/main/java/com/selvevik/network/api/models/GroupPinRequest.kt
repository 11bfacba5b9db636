/*
 * Carries a required group id and a pinned flag; Moshi rejects JSON missing either.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPinRequest (

    @Json(name = "groupId")
    var groupId: kotlin.Long,

    @Json(name = "pinned")
    var pinned: kotlin.Boolean

)
