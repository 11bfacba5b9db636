/*
 * Toothpick provider that builds a NetworkSource from the injected group and account API clients.
 * Every get() call creates a new NetworkSourceImpl, and the module's providesSingleton keeps one.
 */
package com.selvevik.validator

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.validator.data.NetworkSource
import com.selvevik.validator.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider constructor(private val groupApi: GroupControllerApi,
                                        private val accountApi: AccountControllerApi) : Provider<NetworkSource> {

	override fun get(): NetworkSource = NetworkSourceImpl(groupApi, accountApi)
}
