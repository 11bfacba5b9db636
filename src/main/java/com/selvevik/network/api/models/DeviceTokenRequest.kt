/*
 * Body pairing a device token with its platform; the nested enum maps each constant to the exact
 * JSON string used on the wire.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTokenRequest (
    @Json(name = "platform")
    var platform: PlatformEnum,
    @Json(name = "token")
    var token: String
) {
    /**
    * Values: ANDROID,IOS,DESKTOP,WEB,IOS_VOIP
    */
    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: String) {
        @Json(name = "ANDROID") ANDROID("ANDROID"),
        @Json(name = "IOS") IOS("IOS"),
        @Json(name = "DESKTOP") DESKTOP("DESKTOP"),
        @Json(name = "WEB") WEB("WEB"),
        /**
         * The wire string is IOS_VoIP in mixed case, so it differs from the constant name
         * IOS_VOIP.
         */
        @Json(name = "IOS_VoIP") IOS_VOIP("IOS_VoIP");
    }
}
