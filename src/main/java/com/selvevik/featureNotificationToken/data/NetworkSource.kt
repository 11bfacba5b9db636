/*
 * Contract for registering one notification token against several session tokens.
 */
package com.selvevik.featureNotificationToken.data

import io.reactivex.Single

interface NetworkSource {
    fun sendNotificationToken(notificationToken: String, sessionTokens: List<String>): Single<Boolean>
}
