package com.selvevik.featureInput.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureInput.presentation.model.EditUiModel
import com.selvevik.featureInput.presentation.model.ReplyUiModel

/**
 * The store flag is the only field that equals and hashCode compare, so any two stored states are
 * equal to each other.
 */
sealed class VmState(val store: Boolean) : BaseState() {

    object HideKeyboard : VmState(false)

    object Camera : VmState(false)

    /**
     * State of reply message (contain message title)
     *
     * @property reply model of the message being replied to
     */
    data class ReplyState(val reply: ReplyUiModel) : VmState(true)

    /**
     * Carries the message being edited; stored like ReplyState.
     */
    data class EditState(val edit: EditUiModel) : VmState(true)

    /**
     * State carrying extra text
     *
     * @property text text of the state
     */
    data class ExtraState(val text: String) : VmState(true)

    // States are compared by the store flag only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VmState) return false
        return store == other.store
    }

    /**
     * Kept consistent with equals, so only two hash values ever occur.
     */
    override fun hashCode(): Int = store.hashCode()
}
