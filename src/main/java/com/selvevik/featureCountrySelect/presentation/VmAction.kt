/*
 * Lists the inputs the view model handles: a query for loading codes, which defaults to empty, and
 * a chosen country.
 */
package com.selvevik.featureCountrySelect.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class LoadCountryCodes(
        val query: String = ""
    ): VmAction()

    data class SelectedCountryCode(
        val countryCode: String,
        val regionCode: String,
        val countryName: String,
        val countryFlag: String,
    ) : VmAction()
}
