/*
 * Settings repository contract: notification reads and updates, and the current account as a
 * data-layer model.
 */
package com.selvevik.featureSettings.data

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun updateNotification(enable: Boolean): Single<Boolean>

    fun currentAccount(): Flowable<UserAccountDataModel>

    fun currentNotification(): Single<Boolean>
}
