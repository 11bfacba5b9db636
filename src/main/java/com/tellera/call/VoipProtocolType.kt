/*
 * Transport choice, TCP or UDP, whose raw integer is passed on as the protocol code.
 */
package com.tellera.call

enum class VoipProtocolType(val raw: Int) {
    tcp(0),
    udp(1);
}
