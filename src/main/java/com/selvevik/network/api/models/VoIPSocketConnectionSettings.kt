/*
 * Gives the host, port, address type and transport protocol found under a call config's
 * plainSocketConnectionSettings key.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json

data class VoIPSocketConnectionSettings(
    @field:Json(name = "addressType") val addressType: String,
    @field:Json(name = "transportProtocol") val transportProtocol: String,
    @field:Json(name = "host") val host: String,
    @field:Json(name = "port") val port: Int
)
