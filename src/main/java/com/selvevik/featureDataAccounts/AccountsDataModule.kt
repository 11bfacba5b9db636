/*
 * Registers the account data layer with Toothpick: the mapper as one shared instance, and the
 * network source, local source and repository through their providers. The repository provider
 * injects the other three bindings, so they feed one another.
 */
package com.selvevik.featureDataAccounts

import com.selvevik.featureDataAccounts.data.AccountDataSource
import com.selvevik.featureDataAccounts.data.AccountNetworkSource
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class AccountsDataModule : Module() {

    init {
        bind<AccountDataMapper>().toInstance(AccountDataMapper())

        // providesSingleton makes Toothpick call each provider once and reuse the result, so every
        // injection shares one source and one repository.
        bind<AccountNetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<AccountDataSource>().toProvider(DatabaseSourceProvider::class).providesSingleton()
        bind<AccountsRepository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
