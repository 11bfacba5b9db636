/*
 * Passes each CountryCodeData through unchanged, returning the same instance, as a Function usable
 * in an RxJava map.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.featureDataCountry.data.model.CountryCodeData

import io.reactivex.functions.Function

internal object RepositoryImpLoadCountryCodeDataClosure : Function<CountryCodeData, CountryCodeData> {
    override fun apply(it: CountryCodeData): CountryCodeData {
        return it
    }
}
