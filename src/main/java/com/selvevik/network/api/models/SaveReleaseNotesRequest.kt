/*
 * Request body that Moshi turns into JSON for saving release notes. It carries a locale, a version
 * string, a target platform and a list of ReleaseNoteIssue entries, while releasedAt is a Long
 * that defaults to null when not given.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveReleaseNotesRequest (

    @Json(name = "locale")
    var locale: kotlin.String,

    @Json(name = "notes")
    var notes: kotlin.collections.List<ReleaseNoteIssue>,

    @Json(name = "platform")
    var platform: SaveReleaseNotesRequest.PlatformEnum,

    @Json(name = "version")
    var version: kotlin.String,

    @Json(name = "releasedAt")
    var releasedAt: kotlin.Long? = null

) {

    /**
    * Values: ANDROID,IOS,DESKTOP,WEB,IOS_VOIP
    */
    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: kotlin.String) {
        @Json(name = "ANDROID") ANDROID("ANDROID"),
        @Json(name = "IOS") IOS("IOS"),
        @Json(name = "DESKTOP") DESKTOP("DESKTOP"),
        @Json(name = "WEB") WEB("WEB"),
        /**
         * The wire name is the mixed-case IOS_VoIP, so Moshi reads and writes only that exact
         * string for this constant.
         */
        @Json(name = "IOS_VoIP") IOS_VOIP("IOS_VoIP");
    }

}
