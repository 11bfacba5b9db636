/*
 * Moshi model for one release-note entry, with a required title and type and an optional
 * description that defaults to null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReleaseNoteIssue (

    @Json(name = "title")
    var title: String,

    @Json(name = "type")
    var type: TypeEnum,

    @Json(name = "description")
    var description: String? = null

) {

    /**
     *
     *
     * Values: FEATURE,BUGFIX
     */

    @JsonClass(generateAdapter = false)
    enum class TypeEnum (val value: String) {

        /**
         * Any type string other than FEATURE or BUGFIX fails Moshi's enum parsing.
         */
        @Json(name = "FEATURE")
        FEATURE("FEATURE"),

        @Json(name = "BUGFIX")
        BUGFIX("BUGFIX");
    }
}
