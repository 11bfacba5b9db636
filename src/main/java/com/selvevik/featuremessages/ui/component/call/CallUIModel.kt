/*
 * Holds the display fields of one call: its date, who started it, its duration and its outcome.
 */
package com.selvevik.featuremessages.ui.component.call

data class CallUIModel(
    val dateInMillis: Long,
    val callInitiatorIsMe: Boolean,
    val duration: Long,
    val status: Status
) {
    enum class Status {
        FINISHED, CANCELLED, CANCELLED_BY_TIMEOUT, REJECTED
    }
}
