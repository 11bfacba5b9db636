package com.selvevik.featureContactsAdd.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object LoadData: VmAction()
    /**
     * The view model's dispatch has no branch for this action.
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
