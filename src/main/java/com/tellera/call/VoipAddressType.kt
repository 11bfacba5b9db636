package com.tellera.call

/**
 * IP address type
 */
enum class VoipAddressType(val raw: Int) {
    /** IPv4 address */
    ipv4(0),
    /** IPv6 address */
    ipv6(1)
}
