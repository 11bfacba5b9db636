/*
 * Keeps each stored account's server-side notification registration in step with the device token,
 * using a per-account synced flag. Both public flows pick the accounts to send and hand them to
 * sendTokens, which registers their session tokens in one request and marks them synced only after
 * the server accepts. Each flow emits false when there is no account to send and true after a
 * successful send.
 */
package com.selvevik.featureNotificationToken.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(val dataBaseSource: DataBaseSource, private val networkSource: NetworkSource): Repository{
    override fun checkNotificationToken(): Single<Boolean> {
        // Fetches the device token first, then keeps only accounts whose flag is still false; with
        // three accounts of which one is unsynced, only that one session token is sent.
        return Single.create { emiter ->
            dataBaseSource.getNotificationToken().subscribe({ notificationToken: String ->
                dataBaseSource.getUserAccounts().map { list ->
                    list.filter { !it.spaceNotificationTokenSynced }
                }.subscribe( { userAccounts: List<UserAccount> ->
                    if (userAccounts.isEmpty()){
                        emiter.onSuccess(false)
                    }else{
                        sendTokens(notificationToken, userAccounts).subscribe({
                            emiter.onSuccess(true)
                        }, {
                            emiter.onError(it)
                        })
                    }
                }, {
                    emiter.onError(it)
                })
            }, {
                emiter.onError(it)
            })
        }
    }

    override fun sendNewNotificationToken(token: String): Single<Boolean> {
        return Single.create { emiter ->
            dataBaseSource.getUserAccounts().flatMap { userAccounts ->
                userAccounts.forEach {
                    // Clearing every flag and saving it before sending means that, if the request
                    // fails, the accounts stay unsynced and a later checkNotificationToken call
                    // picks them up again.
                    it.spaceNotificationTokenSynced = false
                }
                dataBaseSource.updateUserAccountsNotificationTokenSync(userAccounts).map { userAccounts }
            }.subscribe({ userAccounts: List<UserAccount> ->
                if (userAccounts.isEmpty()){
                    emiter.onSuccess(false)
                }else{
                    sendTokens(token, userAccounts).subscribe({
                        emiter.onSuccess(true)
                    }, {
                        emiter.onError(it)
                    })
                }
            }, {
                emiter.onError(it)
            })
        }
    }


    private fun sendTokens(notificationToken: String, userAccounts: List<UserAccount>): Single<Boolean>{
        return networkSource.sendNotificationToken(notificationToken, userAccounts.map {
            it.token
        }).flatMap {
            userAccounts.forEach {
                it.spaceNotificationTokenSynced = true
            }
            // The resulting Single emits the store update's true, not the network response.
            dataBaseSource.updateUserAccountsNotificationTokenSync(userAccounts)
        }
    }

}
