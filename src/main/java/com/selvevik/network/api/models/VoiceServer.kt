/*
 * Holds the connection details for a voice server as JSON handled by Moshi, with address type and
 * transport protocol each limited to two named values.
 */
package com.selvevik.network.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated adapter requires ipAddress, rawSocketPort and webSocketAddress, so JSON missing
 * any of them fails decoding; the other three fields default to null.
 */
@JsonClass(generateAdapter = true)
data class VoiceServer (
    @Json(name = "ipAddress")
    var ipAddress: String,
    
    @Json(name = "rawSocketPort")
    var rawSocketPort: Int,
    
    @Json(name = "webSocketAddress")
    var webSocketAddress: String,
    
    @Json(name = "addressType")
    var addressType: AddressTypeEnum? = null,
    
    @Json(name = "channelId")
    var channelId: String? = null,
    
    @Json(name = "transportProtocol")
    var transportProtocol: TransportProtocolEnum? = null
) {

    @JsonClass(generateAdapter = false)
    enum class AddressTypeEnum(val value: String) {
        @Json(name = "IPv4") IPV4("IPv4"),
        @Json(name = "IPv6") IPV6("IPv6");
    }

    @JsonClass(generateAdapter = false)
    enum class TransportProtocolEnum(val value: String) {
        @Json(name = "TCP") TCP("TCP"),
        @Json(name = "UDP") UDP("UDP");
    }

}
