/*
 * Enumerates participant states, including awaiting the server's status and rejection.
 */
package com.selvevik.featurevoip.data.type

enum class VoIPParticipantStatusTypeDataModel {
    WAITING_STATUS_FROM_SERVER,
    INACTIVE,
    ACTIVE,
    INACTIVE_REJECTED,
    ACTIVE_ON_ANOTHER_DEVICE,

    UNSUPPORTED
}
