/*
 * Request body pairing one push token and its platform with a list of access tokens. All three
 * fields are non-null and have no defaults, so Moshi's generated adapter rejects JSON that lacks
 * any of them.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleWorkspacesDeviceTokenRequest(
    @Json(name = "accessTokens")
    var accessTokens: kotlin.collections.List<kotlin.String>,

    @Json(name = "platform")
    var platform: PlatformEnum,

    @Json(name = "pushToken")
    var pushToken: kotlin.String

) {

    @JsonClass(generateAdapter = false)
    enum class PlatformEnum(val value: kotlin.String){
        @Json(name = "ANDROID") ANDROID("ANDROID"),
        @Json(name = "IOS") IOS("IOS"),
        @Json(name = "DESKTOP") DESKTOP("DESKTOP"),
        @Json(name = "WEB") WEB("WEB"),
        @Json(name = "IOS_VoIP") IOS_VOIP("IOS_VoIP");
    }

}
