/*
 * Carries a VoIP server's address, channel, transport protocol and raw socket port.
 */
package com.selvevik.sseprocessor.data.model

data class ServerVoIPData (
        val addressType: String,
        val channelId: String,
        val ipAddress: String,
        val transportProtocol: String,
        val rawSocketPort: Int
)
