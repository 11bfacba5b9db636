/*
 * Supplies DataBaseSource to Toothpick by building a new DataBaseSourceImpl per get() call;
 * SettingsSecurityModule binds it with providesSingleton.
 */
package com.selvevik.featureSettingsSecurity

import com.selvevik.featureSettingsSecurity.data.DataBaseSource
import com.selvevik.featureSettingsSecurity.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider: Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl()
}
