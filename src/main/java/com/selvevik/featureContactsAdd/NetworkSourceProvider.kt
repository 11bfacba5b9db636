/*
 * Supplies the NetworkSource binding with a NetworkSourceImpl that needs no dependencies.
 */
package com.selvevik.featureContactsAdd

import com.selvevik.featureContactsAdd.data.NetworkSource
import com.selvevik.featureContactsAdd.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
