/*
 * Supplies a NetworkSource for injection; each call to get() constructs a new NetworkSourceImpl
 * rather than returning a stored instance.
 */
package com.selvevik.feature.account.list

import com.selvevik.feature.account.list.data.NetworkSource
import com.selvevik.feature.account.list.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
