/*
 * Moshi response for one release's notes; all three fields are non-null, so the generated adapter
 * rejects JSON that lacks any of them.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReleaseNotesResponse (

    @Json(name = "dateInMillis")
    var dateInMillis: Long,

    @Json(name = "notes")
    var notes: List<ReleaseNoteIssue>,

    @Json(name = "versionName")
    var versionName: String

)
