/*
 * Supplies the NetworkSource for injection. Every get() call returns a new NetworkSourceImpl,
 * which needs no arguments.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.featureworkspacemember.data.NetworkSource
import com.selvevik.featureworkspacemember.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider : Provider<NetworkSource> {

    override fun get(): NetworkSource = NetworkSourceImpl()

}
