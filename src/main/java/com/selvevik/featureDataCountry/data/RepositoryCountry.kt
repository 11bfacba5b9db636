/*
 * Defines the country-code repository contract with RxJava types. Lookups, search and selection
 * return one-shot Single results, while a Flowable lets callers follow the currently selected code
 * over time.
 */
package com.selvevik.featureDataCountry.data

import com.selvevik.featureDataCountry.data.model.CountryCodeData
import io.reactivex.Flowable
import io.reactivex.Single

interface RepositoryCountry {

    fun loadDefaultCountryCode(): Single<CountryCodeData>

    fun loadCountryCodes(textBySearch: String): Single<List<CountryCodeData>>

    fun selectCountryCode(countryData: CountryCodeData): Single<CountryCodeData>

    fun selectCountryCode(
            countryData: String,
            countryName: String,
            regionCode: String,
            countryFlag: String
    ): Single<CountryCodeData>

    fun getCountryCodeByPhone(phone: String): Single<CountryCodeData>

    fun loadCountryCode(): Flowable<CountryCodeData>
}
