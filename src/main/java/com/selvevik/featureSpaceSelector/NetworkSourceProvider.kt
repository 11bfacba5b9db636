/*
 * Toothpick provider that creates a new NetworkSourceImpl with no dependencies on every get()
 * call. The module's singleton binding keeps one instance.
 */
package com.selvevik.featureSpaceSelector

import com.selvevik.featureSpaceSelector.data.NetworkSource
import com.selvevik.featureSpaceSelector.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl()
    }
}
