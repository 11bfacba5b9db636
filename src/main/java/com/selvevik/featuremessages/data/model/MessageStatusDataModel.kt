/*
 * Describes a message's delivery state: whether it was edited, its status at creation, and an
 * optional stream of later status changes.
 */
package com.selvevik.featuremessages.data.model

import io.reactivex.Flowable

data class MessageStatusDataModel(
        val isEdit: Boolean,
        val statusOnInit: Status,
        val statusChanges: Flowable<Status>? = null
) {

    // Only isEdit takes part in equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageStatusDataModel

        // So two models that differ only in statusOnInit or statusChanges still compare equal.
        return isEdit == other.isEdit
    }

    override fun hashCode(): Int {
        return isEdit.hashCode()
    }

    enum class Status {
        SENDING,
        SENT,
        READ,
        FAILED
    }
}
