/*
 * Registers the country-data bindings with Toothpick: one shared mapper instance, plus the
 * network, database, country data source and repository built by their providers, each kept as a
 * singleton so every injection receives the same object.
 */
package com.selvevik.featureDataCountry

import com.selvevik.featureDataCountry.data.CountryDataSource
import com.selvevik.featureDataCountry.data.DataBaseSource
import com.selvevik.featureDataCountry.data.NetworkSource
import com.selvevik.featureDataCountry.data.RepositoryCountry
import com.selvevik.featureDataCountry.data.mappers.CountryCodeDataMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class CountryDataModule : Module() {

    init {
        bind<CountryCodeDataMapper>().toInstance(CountryCodeDataMapper())

        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()

        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        bind<CountryDataSource>().toProvider(PhoneNumberSourceProvider::class).providesSingleton()

        // RepositoryProvider depends on the mapper and CountryDataSource, both bound above.
        bind<RepositoryCountry>().toProvider(RepositoryProvider::class).providesSingleton()
    }

}
