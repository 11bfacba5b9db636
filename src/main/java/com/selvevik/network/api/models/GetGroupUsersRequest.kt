/*
 * Moshi request body selecting a group by groupId and offset; amount is Int, defaulting null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetGroupUsersRequest(
    @Json(name = "groupId")
    var groupId: Long,
    @Json(name = "offset")
    var offset: Long,
    @Json(name = "amount")
    var amount: Int? = null
)
