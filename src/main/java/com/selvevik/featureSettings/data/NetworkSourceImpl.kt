/*
 * Sends the notification setting to the server through SessionControllerApi, turning the boolean
 * into the request's enum value.
 */
package com.selvevik.featureSettings.data

import com.selvevik.network.api.apis.SessionControllerApi
import com.selvevik.network.api.models.UpdateNotificationRequest
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val sessionApi: SessionControllerApi
) : NetworkSource {

    override fun updateNotification(on: Boolean): Completable {
        // For example, true becomes ON and false becomes OFF; the API's Completable is returned as
        // is.
        return UpdateNotificationRequest(
            if (on) UpdateNotificationRequest.NotificationTypeEnum.ON
            else UpdateNotificationRequest.NotificationTypeEnum.OFF
        ).let { sessionApi.updateNotification(it) }
    }
}
