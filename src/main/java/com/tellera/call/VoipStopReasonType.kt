/*
 * Lists the reasons a call can stop, keyed by integer code; fromInt finds the matching raw value
 * or falls back to unsupported.
 */
package com.tellera.call

enum class VoipStopReasonType(val raw: Int) {
    canNotStart(0),
    ownerStopped(1),
    systemError(2),
    serverUnavaliable(3),
    unknownServerReason(4),
    serverStop(5),
    opponentStop(6),
    noResponceFromOpponen(7),
    unsupported(11111);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.raw == value } ?: unsupported
    }
}
