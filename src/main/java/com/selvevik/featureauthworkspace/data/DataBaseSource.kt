/*
 * Declares the local account operations: add an account, pick the current one, and read all
 * accounts or the current one.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

interface DataBaseSource {

    fun addNewAccount(userAccount: UserAccount)

    fun setCurrentAccount(accountId: Long)

    val userAccounts: Single<List<UserAccount>>

    fun getCurrentAccount(): UserAccount?
}
