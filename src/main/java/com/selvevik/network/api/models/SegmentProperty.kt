/*
 * Key with one typed value slot per kind: boolean, a date held as a Long, int, or string. Every
 * field is nullable and defaults to null, so any key absent from the JSON leaves its slot null.
 * Nothing here limits a property to a single filled slot.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SegmentProperty (

    @Json(name = "booleanValue")
    var booleanValue: kotlin.Boolean? = null,

    @Json(name = "dateValue")
    var dateValue: kotlin.Long? = null,

    @Json(name = "intValue")
    var intValue: kotlin.Int? = null,

    @Json(name = "key")
    var key: kotlin.String? = null,

    @Json(name = "stringValue")
    var stringValue: kotlin.String? = null

)
