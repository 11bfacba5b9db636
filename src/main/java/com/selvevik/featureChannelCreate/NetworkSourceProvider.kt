/*
 * Supplies NetworkSource for injection by building a new NetworkSourceImpl on every get() call;
 * the module's singleton binding limits this to one.
 */
package com.selvevik.featureChannelCreate

import com.selvevik.featureChannelCreate.data.NetworkSource
import com.selvevik.featureChannelCreate.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
