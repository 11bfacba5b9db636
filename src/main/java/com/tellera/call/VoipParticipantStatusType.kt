/*
 * Maps integer participant status codes to names; fromInt returns unsupported for any unlisted
 * code.
 */
package com.tellera.call

enum class VoipParticipantStatusType(val raw: Int) {
    waiting_status_from_server(-1),
    inactive(0),
    active(1),
    inactive_rejected(2),
    active_on_another_device(3),
    unsupported(11111);

    companion object {
        fun fromInt(value: Int) = values().firstOrNull { it.raw == value } ?: unsupported
    }
}
