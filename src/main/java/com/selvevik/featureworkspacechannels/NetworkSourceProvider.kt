/*
 * Toothpick provider with no dependencies that constructs a new NetworkSourceImpl on every get().
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.featureworkspacechannels.data.NetworkSource
import com.selvevik.featureworkspacechannels.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider : Provider<NetworkSource> {

    override fun get(): NetworkSource = NetworkSourceImpl()

}
