package com.tellera.call

/**
 * The host name firewall tunneling settings
 *
 * @param hostname  the host name of the server
 * @param senderID  channel sender id
 * @param channelID channel id
 * @param key       channel key
 *
 */
data class VoipHostnameParams(
    val hostname: String,
    val port: Int,
    val protocolType: VoipProtocolType,
    val channelID: String,
    val senderID: String,
    val key: String
)
