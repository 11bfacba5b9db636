/*
 * Describes a call by its duration and one of four end statuses.
 */
package com.selvevik.featuremessages.data.model

data class CallDataModel(
    val duration: Long,
    val status: Status,
) {

    enum class Status {
        FINISHED,
        CANCELLED,
        CANCELLED_BY_TIMEOUT,
        REJECTED
    }
}
