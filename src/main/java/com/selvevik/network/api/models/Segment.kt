/*
 * Pair of integer positions, from and to, that SearchMatch lists as ranges; both keys are
 * required.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Segment (

    @Json(name = "from")
    var from: kotlin.Int,

    @Json(name = "to")
    var to: kotlin.Int

)
