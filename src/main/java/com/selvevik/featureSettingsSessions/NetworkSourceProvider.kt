/*
 * Injection provider for NetworkSource; each get call wraps the same injected authorization API in
 * a new NetworkSourceImpl, and the module binding keeps only the first result.
 */
package com.selvevik.featureSettingsSessions

import com.selvevik.featureSettingsSessions.data.NetworkSource
import com.selvevik.featureSettingsSessions.data.NetworkSourceImpl
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider constructor(
	private val authApi: AuthorizationControllerV2Api
) : Provider<NetworkSource> {

	override fun get(): NetworkSource {

		return NetworkSourceImpl(authApi)
	}
}
