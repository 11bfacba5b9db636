/*
 * Session details for a device, keyed by a required session id; the location, info and ip fields
 * may be absent.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo (
    @Json(name = "sessionId")
    var sessionId: Long,
    @Json(name = "city")
    var city: String? = null,
    @Json(name = "country")
    var country: String? = null,
    @Json(name = "info")
    var info: String? = null,
    @Json(name = "ip")
    var ip: String? = null
)
