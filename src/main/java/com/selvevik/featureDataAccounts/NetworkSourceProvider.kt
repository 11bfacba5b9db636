/*
 * Toothpick provider that wraps the injected AccountControllerApi in an AccountNetworkSourceImpl,
 * giving the repository a network source for profile updates; the module caches the result as a
 * singleton.
 */
package com.selvevik.featureDataAccounts

import com.selvevik.featureDataAccounts.data.AccountNetworkSource
import com.selvevik.featureDataAccounts.data.AccountNetworkSourceImpl
import com.selvevik.network.api.apis.AccountControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val accountApi: AccountControllerApi

) : Provider<AccountNetworkSource> {

    override fun get(): AccountNetworkSource {
        return AccountNetworkSourceImpl(accountApi)
    }
}
