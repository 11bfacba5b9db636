/*
 * Local storage contract for the settings feature: reading and writing the notification flag and
 * streaming the current account.
 */
package com.selvevik.featureSettings.data

import com.selvevik.db.keystore.UserAccount
import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun updateNotification(enable: Boolean): Single<Boolean>

    fun currentAccount(): Flowable<UserAccount>

    fun getNotification(): Single<Boolean>
}
