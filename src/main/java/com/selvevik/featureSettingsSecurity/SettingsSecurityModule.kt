/*
 * Registers this feature's Toothpick bindings. ItemsUiMapper is a single instance created when the
 * module is constructed. NetworkSource, DataBaseSource and Repository come from their providers
 * with providesSingleton, so each is built once per scope, and RepositoryProvider consumes the two
 * source bindings.
 */
package com.selvevik.featureSettingsSecurity

import com.selvevik.featureSettingsSecurity.data.DataBaseSource
import com.selvevik.featureSettingsSecurity.data.NetworkSource
import com.selvevik.featureSettingsSecurity.data.Repository
import com.selvevik.featureSettingsSecurity.presentation.mappers.ItemsUiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsSecurityModule : Module() {
    init {
        bind<ItemsUiMapper>().toInstance(ItemsUiMapper())
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
