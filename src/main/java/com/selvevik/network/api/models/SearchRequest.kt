/*
 * Single-field request body carrying the search prefix; the generated adapter rejects JSON missing
 * it.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest (

    @Json(name = "prefix")
    var prefix: kotlin.String

)
