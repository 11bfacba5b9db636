/*
 * Builds the country repository by passing the injected mapper and CountryDataSource to
 * RepositoryCountryImp. Because CountryDataSource is bound as a singleton, the repository shares
 * the same source object as any other consumer of that binding.
 */
package com.selvevik.featureDataCountry

import com.selvevik.featureDataCountry.data.CountryDataSource
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.RepositoryCountryImp
import com.selvevik.featureDataCountry.data.mappers.CountryCodeDataMapper
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
        private val countryCodeMapper: CountryCodeDataMapper,
        private val countryDataSource: CountryDataSource
) : Provider<RepositoryCountry> {

    override fun get(): RepositoryCountry {
        return RepositoryCountryImp(countryCodeMapper, countryDataSource)
    }
}
