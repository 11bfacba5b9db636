/*
 * Supplies NetworkSource to Toothpick by building a new NetworkSourceImpl per get() call;
 * SettingsSecurityModule binds it with providesSingleton.
 */
package com.selvevik.featureSettingsSecurity

import com.selvevik.featureSettingsSecurity.data.NetworkSource
import com.selvevik.featureSettingsSecurity.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider: Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
