/*
 * Turns screen actions into use-case calls. A load action runs the country-code query and
 * publishes the mapped list as a render state. A selection action saves the chosen country and
 * navigates back with a result. Failures from either use case are dropped, so the state and the
 * screen stay as they were.
 */
package com.selvevik.featureCountrySelect.presentation

import com.selvevik.common.ResultHelper
import com.selvevik.core.base.BaseViewModel
import com.selvevik.core.navigation.commands.ResultCode
import com.selvevik.featureCountrySelect.domain.CountryCodeMapper
import com.selvevik.featureCountrySelect.domain.LoadCountryCodeUseCase
import com.selvevik.featureCountrySelect.domain.SelectCountryCodeUseCase
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import javax.inject.Inject

class SelectCountryViewModel @Inject constructor(
    private val loadCountryCodesUseCase: LoadCountryCodeUseCase,
    private val selectCountryCodeUseCase: SelectCountryCodeUseCase
) : BaseViewModel<VmAction, VmState>(loadCountryCodesUseCase, selectCountryCodeUseCase) {
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.LoadCountryCodes -> { loadCountryCodes(action.query) }
            is VmAction.SelectedCountryCode -> {
                selectCountryCode(
                    action.countryCode,
                    action.countryName,
                    action.regionCode,
                    action.countryFlag
                )
            }
        }
    }

    private fun loadCountryCodes(query: String) {
        val request = LoadCountryCodeUseCase.Request(query)
        // On success, each CountryCodeData is mapped to a CountryCodeUi in the same order, and the
        // whole list replaces the rendered state. An empty result renders an empty list.
        loadCountryCodesUseCase.execute(request, { data: List<CountryCodeData> ->
            val mapper = CountryCodeMapper()
            val state = VmState.RenderCountryCodes(data.map { mapper.toUi(it) })
            updateState(state)
        }, {
            // Errors are ignored
        })
    }

    private fun selectCountryCode(countryCode: String, countryName: String, regionCode: String, countryFlag: String) {
        // Every plus sign is removed from the code before saving, so "+47" is stored as "47".
        val request = SelectCountryCodeUseCase.Request(countryCode.replace("+", ""), countryName, regionCode, countryFlag)
        // The result sent back holds the code, name and region returned by the use case, but not
        // the flag.
        selectCountryCodeUseCase.execute(request, { selectedC ->
            router.backWithResult(ResultCode.ResultOk, ResultHelper.build(selectedC.countryCode, selectedC.countryName, selectedC.regionCode))
        }, {
            // Errors are ignored
        })
    }
}
