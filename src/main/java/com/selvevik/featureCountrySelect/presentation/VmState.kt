/*
 * Holds the only state the view model emits: the mapped country list, replaced on every successful
 * load.
 */
package com.selvevik.featureCountrySelect.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureCountrySelect.presentation.model.CountryCodeUi

sealed class VmState : BaseState() {

    data class RenderCountryCodes(
        val countryCodes: List<CountryCodeUi>,
    ) : VmState()
}
