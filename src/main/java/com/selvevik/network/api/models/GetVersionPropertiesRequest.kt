/*
 * Moshi request body pairing a client platform with a free-form version string.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetVersionPropertiesRequest (
    @Json(name = "platform")
    var platform: PlatformEnum,
    @Json(name = "version")
    var version: String
) {
    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: String) {
        @Json(name = "ANDROID") ANDROID("ANDROID"),
        @Json(name = "IOS") IOS("IOS"),
        @Json(name = "DESKTOP") DESKTOP("DESKTOP"),
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "IOS_VoIP") IOS_VOIP("IOS_VoIP");
    }

}
