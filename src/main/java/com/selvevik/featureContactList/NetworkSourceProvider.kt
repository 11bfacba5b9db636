/*
 * Provider that creates a new network source implementation on each call. The module's singleton
 * binding keeps the result.
 */
package com.selvevik.featureContactList

import com.selvevik.featureContactList.data.NetworkSource
import com.selvevik.featureContactList.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
