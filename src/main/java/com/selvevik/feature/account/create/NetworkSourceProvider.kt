/*
 * Supplies NetworkSource by wrapping the injected AccountControllerApi in a new NetworkSourceImpl
 * on each get call, so Toothpick must be able to resolve that API in the scope where the module is
 * installed.
 */
package com.selvevik.feature.account.create

import com.selvevik.feature.account.create.data.NetworkSource
import com.selvevik.feature.account.create.data.NetworkSourceImpl
import com.selvevik.network.api.apis.AccountControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val accountControllerApi: AccountControllerApi) : Provider<NetworkSource> {

    override fun get(): NetworkSource {
        return NetworkSourceImpl(accountControllerApi)
    }
}
