/*
 * Entry points for resending unsynced tokens and pushing a freshly issued token.
 */
package com.selvevik.featureNotificationToken.data

import io.reactivex.Single

interface Repository {
    fun checkNotificationToken(): Single<Boolean>
    fun sendNewNotificationToken(token: String): Single<Boolean>
}
