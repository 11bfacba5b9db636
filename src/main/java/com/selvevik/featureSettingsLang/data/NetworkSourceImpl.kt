/*
 * Sends the locale to the session API and turns its completion into a Boolean for the repository
 * chain.
 */
package com.selvevik.featureSettingsLang.data

import com.selvevik.network.api.apis.SessionControllerApi
import com.selvevik.network.api.models.UpdateLocaleRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val sessionApi: SessionControllerApi) : NetworkSource {

    override fun updateLocale(locale: String): Single<Boolean> {
        return sessionApi.updateLocale(UpdateLocaleRequest(locale))
            .toSingleDefault(true)
    }
}
