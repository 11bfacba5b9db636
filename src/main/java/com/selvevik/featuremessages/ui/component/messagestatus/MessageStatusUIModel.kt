/*
 * Carries a message's edit flag, its starting status and an optional Flowable of later status
 * changes. statusOnInit is a var, and only isEdit takes part in equality and hashing, so changing
 * the status or the stream never changes how two models compare.
 */
package com.selvevik.featuremessages.ui.component.messagestatus

import io.reactivex.Flowable

data class MessageStatusUIModel(
    val isEdit: Boolean,
    var statusOnInit: Status,
    val statusChanges: Flowable<Status>?
) {

    enum class Status {
        SENDING,
        SENT,
        READ,
        FAILED,
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MessageStatusUIModel

        // Only the edit flag takes part in equality
        return isEdit == other.isEdit
    }

    /**
     * Hashes only isEdit to stay consistent with equals, so all models share at most two hash
     * values.
     */
    override fun hashCode(): Int {
        return isEdit.hashCode()
    }
}
