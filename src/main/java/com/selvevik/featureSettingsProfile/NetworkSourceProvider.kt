/*
 * Toothpick provider that builds a new NetworkSourceImpl on each get call; the singleton binding
 * in SettingsProfileModule makes the scope reuse one instance.
 */
package com.selvevik.featureSettingsProfile

import com.selvevik.featureSettingsProfile.data.NetworkSource
import com.selvevik.featureSettingsProfile.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
