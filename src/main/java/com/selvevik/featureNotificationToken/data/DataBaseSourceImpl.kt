/*
 * Wraps the account store and the Firebase Messaging token lookup in RxJava Singles so the
 * repository can chain them. Store calls run only when a subscriber subscribes, on that
 * subscriber's thread, and the token Single completes from the Firebase task's completion
 * listener.
 */
package com.selvevik.featureNotificationToken.data

import com.google.firebase.messaging.FirebaseMessaging
import com.selvevik.core.preferences.NotificationSettings
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

class DataBaseSourceImpl(private val accStore: AccountsStore, private val notificationSettings: NotificationSettings): DataBaseSource{
    override fun getUserAccounts(): Single<List<UserAccount>> {
        // The accounts are read at subscribe time, not when this method is called.
        return Single.create{ emiter ->
            emiter.onSuccess(accStore.getUserAccounts())
        }
    }

    override fun updateUserAccountsNotificationTokenSync(userAccounts: List<UserAccount>): Single<Boolean> {
        return Single.create{ emiter ->
            accStore.updateUserAccountsNotificationTokenSync(userAccounts)
            // Emits true once the store call returns; an exception the store throws inside
            // Single.create is delivered as an error instead.
            emiter.onSuccess(true)
        }
    }

    /**
     * If the token task fails or yields null, the Single signals an error to subscribers.
     */
    override fun getNotificationToken(): Single<String> {
        return Single.create { emiter ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful){
                    task.result?.let {
                        emiter.onSuccess(it)
                    } ?: emiter.onError(IllegalStateException("Notification token is null"))
                } else {
                    emiter.onError(task.exception ?: IllegalStateException("Notification token request failed"))
                }
            }
        }
    }
}
