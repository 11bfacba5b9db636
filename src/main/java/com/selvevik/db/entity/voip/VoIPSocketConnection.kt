/*
 * Connection details for a call: address type, channel, IP address, transport protocol and port.
 */
package com.selvevik.db.entity.voip

data class VoIPSocketConnection(
        val addressType: String,
        val channelId: String,
        val ipAddress: String,
        val transportProtocol: String,
        val rawSocketPort: Int)
