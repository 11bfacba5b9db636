/*
 * Backs DataBaseSource with the configuration DAO for the notification flag and with AccountsStore
 * for the current account, whose stream is passed through unchanged.
 */
package com.selvevik.featureSettings.data

import com.selvevik.db.Db
import com.selvevik.db.dao.ConfigurationDao
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount
import io.reactivex.Flowable
import io.reactivex.Single

class DataBaseSourceImpl(db: Db, private val accStore: AccountsStore) : DataBaseSource {
    private val confD: ConfigurationDao = db.configurationDao

    override fun updateNotification(enable: Boolean): Single<Boolean> {
        // The DAO write happens only when the Single is subscribed, on the subscriber's thread,
        // and the emitted value echoes the requested flag.
        return Single.create { e ->
            confD.updateEnableNotifications(enable)
            e.onSuccess(enable)
        }
    }

    override fun currentAccount(): Flowable<UserAccount> {
        return accStore.currentAccountObservable()
    }

    override fun getNotification(): Single<Boolean> {
        // Single.just reads the DAO immediately, when getNotification() is called rather than at
        // subscription, so the value is fixed at that moment.
        return Single.just(confD.confEnableNotifications())
    }
}
