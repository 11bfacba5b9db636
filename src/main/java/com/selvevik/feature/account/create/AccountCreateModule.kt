/*
 * Registers the account-create bindings with Toothpick, wiring the network and store sources into
 * the repository and the repository into the name-update use case.
 */
package com.selvevik.feature.account.create

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.feature.account.create.data.DataBaseSource
import com.selvevik.feature.account.create.data.NetworkSource
import com.selvevik.feature.account.create.data.Repository
import com.selvevik.feature.account.create.domain.UpdateProfileUseCase

import toothpick.config.Module
import toothpick.ktp.binding.bind

class AccountCreateModule : Module() {

    init {
        // Network source
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()

        // Data base source
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        //Repository
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()

        // Transformer
        bind<Transformer>().toProviderInstance { TransformerStub() }.providesSingleton()

        // Use case
        bind<UpdateProfileUseCase>().singleton()
    }
}
