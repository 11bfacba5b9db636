/*
 * Loads the default country code data by returning RepositoryCountry's Single unchanged.
 */
package com.selvevik.featureDataCountry.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class LoadDefaultCountryCodeUseCase(
    private val repository: RepositoryCountry
) : SingleUseCase<CountryCodeData, LoadDefaultCountryCodeUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<CountryCodeData> {
        return repository.loadDefaultCountryCode()
    }

    /**
     * A singleton object is enough for the request type because the lookup takes no parameters and
     * buildUseCase ignores it.
     */
    object Request
}
