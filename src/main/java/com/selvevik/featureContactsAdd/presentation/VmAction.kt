package com.selvevik.featureContactsAdd.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadData: VmAction()
    /**
     * The texts of the three fields as typed; the phone number without its country code.
     */
    data class ImportNewContact(
        val firstName: String,
        val lastName: String,
        val phone: String
    ) : VmAction()
    /**
     * Carries country code, country name and region code in that order; any other size is ignored.
     */
    data class UpdateSelectedCountry(
        val params: List<String>
    ) : VmAction()
    object OpenCountrySelect : VmAction()
}
