/*
 * Moshi-parsed response where currentSession is required and activeSessions, when absent, becomes
 * null.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAuthorizationsResponse(
    @Json(name = "currentSession")
    var currentSession: DeviceInfo,
    @Json(name = "activeSessions")
    var activeSessions: List<DeviceInfo>? = null
)
