/*
 * Pairs an optional initiatorId with an optional userId for Moshi; either key may be absent, and
 * the field then stays null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupUserBlockInfo(
    @Json(name = "initiatorId")             var initiatorId : Long? = null,
    @Json(name = "userId")                  var userId : Long? = null)
