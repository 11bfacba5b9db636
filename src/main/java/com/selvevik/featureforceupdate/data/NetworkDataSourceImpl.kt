/*
 * Asks the client-properties API for this Android build's version properties and reduces the
 * returned list to a single force-update boolean. RepositoryImpl calls this and then stores the
 * result.
 */
package com.selvevik.featureforceupdate.data

import com.selvevik.featureforceupdate.BuildConfig
import com.selvevik.network.api.apis.ClientPropertiesControllerApi
import com.selvevik.network.api.models.GetVersionPropertiesRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkDataSourceImpl(private val clientPropertiesControllerApi: ClientPropertiesControllerApi) :
    NetworkDataSource {
    companion object {
        const val CLIENT_PROPERTY_FORCE_UPDATE = "force_update"
    }

    /**
     * The request carries the platform and this build's VERSION_NAME, so the server answers for
     * this exact app version.
     */
    override fun getForceUpdateState(): Single<Boolean> = clientPropertiesControllerApi
        .getVersionProperties(
            GetVersionPropertiesRequest(
                GetVersionPropertiesRequest.PlatformEnum.ANDROID,
                BuildConfig.VERSION_NAME
            )
        ).map { clientProperties ->
            val clientProperty = clientProperties.firstOrNull { it.key == CLIENT_PROPERTY_FORCE_UPDATE }
            // If no property has the force_update key, firstOrNull gives null and the result is
            // false. Only the first matching entry is used.
            clientProperty?.booleanValue ?: false
        }
}
