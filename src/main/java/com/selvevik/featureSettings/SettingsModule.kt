/*
 * Toothpick module that wires the settings feature: one AccountUiMapper instance, plus network,
 * database and repository bindings each built through its provider and kept as a singleton.
 */
package com.selvevik.featureSettings

import com.selvevik.featureSettings.data.DataBaseSource
import com.selvevik.featureSettings.data.NetworkSource
import com.selvevik.featureSettings.data.Repository
import com.selvevik.featureSettings.presentation.mappers.AccountUiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsModule : Module() {

    init {
        // The mapper is created once, when the module is constructed.
        bind<AccountUiMapper>().toInstance(AccountUiMapper())

        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        // RepositoryProvider's constructor needs the two source bindings above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
