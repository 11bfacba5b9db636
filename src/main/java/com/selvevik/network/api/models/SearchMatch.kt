/*
 * One search hit: an optional field name plus a required list of Segment ranges inside it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchMatch (

    @Json(name = "field")
    var field: kotlin.String? = null,

    @Json(name = "segments")
    var segments: kotlin.collections.List<Segment>

)
