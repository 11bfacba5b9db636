/*
 * Storage-side contract for the token flow: read user accounts, save their sync flags, fetch the
 * device notification token.
 */
package com.selvevik.featureNotificationToken.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

interface DataBaseSource {
    fun getUserAccounts(): Single<List<UserAccount>>
    fun updateUserAccountsNotificationTokenSync(userAccounts: List<UserAccount>): Single<Boolean>
    fun getNotificationToken(): Single<String>
}
