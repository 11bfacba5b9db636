/*
 * Remote contract for sending the notification on/off choice to the server.
 */
package com.selvevik.featureSettings.data

import io.reactivex.Completable

interface NetworkSource {

    fun updateNotification(on: Boolean): Completable
}
