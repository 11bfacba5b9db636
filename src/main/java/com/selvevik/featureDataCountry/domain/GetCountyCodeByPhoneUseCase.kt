/*
 * Looks up country code data for a phone number by passing the phone string from Request straight
 * to RepositoryCountry. The repository's Single is returned unchanged, so errors and threading
 * come from the repository.
 */
package com.selvevik.featureDataCountry.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.model.CountryCodeData

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetCountyCodeByPhoneUseCase(
    private val repository: RepositoryCountry
) : SingleUseCase<CountryCodeData, GetCountyCodeByPhoneUseCase.Request>() {

    override fun buildUseCase(params: Request): Single<CountryCodeData> {
        return repository.getCountryCodeByPhone(params.phone)
    }

    data class Request(val phone: String)
}
