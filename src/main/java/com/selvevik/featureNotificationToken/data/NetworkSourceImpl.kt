/*
 * Sends the notification token with all given session tokens in one Android device registration
 * request.
 */
package com.selvevik.featureNotificationToken.data

import com.selvevik.network.api.apis.SessionControllerApi
import com.selvevik.network.api.models.MultipleWorkspacesDeviceTokenRequest

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val sessionApi: SessionControllerApi): NetworkSource {
    override fun sendNotificationToken(notificationToken: String, sessionTokens: List<String>): Single<Boolean> {
        // The API call completes without a value, so toSingleDefault turns its completion into
        // true; a failed call surfaces as an error, never as false.
        return sessionApi.registerDeviceInMultipleWorkspaces(
            MultipleWorkspacesDeviceTokenRequest(
                sessionTokens,
                MultipleWorkspacesDeviceTokenRequest.PlatformEnum.ANDROID,
                notificationToken
            )
        ).toSingleDefault(true)
    }
}
