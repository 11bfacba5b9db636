/*
 * Wires the language settings feature into a Toothpick scope. Both mappers are created eagerly,
 * once, when the module is constructed, while the sources and repository are built lazily through
 * providers and then cached.
 */
package com.selvevik.featureSettingsLang

import com.selvevik.featureSettingsLang.data.DataBaseSource
import com.selvevik.featureSettingsLang.data.NetworkSource
import com.selvevik.featureSettingsLang.data.Repository
import com.selvevik.featureSettingsLang.data.mappers.LangDataMapper
import com.selvevik.featureSettingsLang.presentation.mappers.LangUiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsLangModule : Module() {

    init {
        bind<LangDataMapper>().toInstance(LangDataMapper())
        bind<LangUiMapper>().toInstance(LangUiMapper())
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        // RepositoryProvider resolves both sources through the bindings above, so they must share
        // this scope.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
