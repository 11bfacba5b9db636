/*
 * Supplies NetworkSource by creating a new NetworkSourceImpl on each get call; the module's
 * singleton binding keeps the first one.
 */
package com.selvevik.featureDataCountry

import com.selvevik.featureDataCountry.data.NetworkSource
import com.selvevik.featureDataCountry.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl()
    }
}
