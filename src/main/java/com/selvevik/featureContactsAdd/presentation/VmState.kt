/*
 * States the add-contact screen receives: the dial-code label, a reset of all field errors, one
 * error per required field, and a toast given by string resource id.
 */
package com.selvevik.featureContactsAdd.presentation

import com.selvevik.core.base.BaseState

sealed class VmState : BaseState() {

    data class RenderCountryCode(val country: String) : VmState()

    object ClearErrors : VmState()

    sealed class Error : VmState() {
        object FirstName: Error()
        object LastName: Error()
        object PhoneNumber: Error()
    }

    data class RenderToast(val strRes: Int): VmState()
}
