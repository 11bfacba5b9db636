/*
 * Request body for release notes, serialized by a generated Moshi adapter. All three fields are
 * required, and the platform is written as its @Json name.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param locale Client's locale
 * @param version Client version
 */
@JsonClass(generateAdapter = true)
data class GetReleaseNotesRequest(

    @Json(name = "locale")
    var locale: kotlin.String,
        
    @Json(name = "platform")
    var platform: GetReleaseNotesRequest.PlatformEnum,
        
    @Json(name = "version")
    var version: kotlin.String,

) {

    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: kotlin.String){

        @Json(name = "ANDROID") ANDROID("ANDROID"),
        @Json(name = "IOS") IOS("IOS"),
        @Json(name = "DESKTOP") DESKTOP("DESKTOP"),
        @Json(name = "WEB") WEB("WEB"),
        /**
         * The JSON name keeps the mixed case IOS_VoIP while the Kotlin constant is IOS_VOIP; value
         * follows the JSON name.
         */
        @Json(name = "IOS_VoIP") IOS_VOIP("IOS_VoIP");
    }

}
