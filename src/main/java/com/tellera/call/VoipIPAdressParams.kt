package com.tellera.call

/**
 * IPv4 or IPv6 address firewall tunneling settings
 *
 * @param address         IP address as a string
 * @param port            IP port
 * @param protocolType    TCP or UDP protocol in the [VoipProtocolType] format
 * @param addressType     IPv4 or IPv6 address type in the [VoipAddressType] format
 * @param channelID       channel id
 * @param senderID        channel sender id
 * @param key             channel key
 */
data class VoipIPAdressParams(
    val address: String,
    val port: Int,
    val protocolType: VoipProtocolType,
    val addressType: VoipAddressType,
    val channelID: String,
    val senderID: String,
    val key: String
)
