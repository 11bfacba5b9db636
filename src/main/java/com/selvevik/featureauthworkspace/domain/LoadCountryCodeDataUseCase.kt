/*
 * Streams country code data from the repository as a Flowable. Unlike the Single use cases, no UI
 * scheduler is passed, so the base class default applies.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureDataCountry.data.model.CountryCodeData
import com.selvevik.featureauthworkspace.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class LoadCountryCodeDataUseCase(
    private val repository: Repository
) : FlowableUseCase<CountryCodeData, LoadCountryCodeDataUseCase.Request>() {

    /**
     * Turns on the base class's single-execute flag for this stream.
     */
    override val isOnlySingleExecute: Boolean = true

    override fun buildUseCase(params: Request): Flowable<CountryCodeData> {
        return repository.loadCountryCodeData()
    }

    object Request
}
