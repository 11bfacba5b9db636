/*
 * Contract for the local account store: reading and switching the current account, listing all
 * accounts in blocking, Single and Flowable forms, logging out, and editing the current account's
 * profile fields.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.db.keystore.UserAccount

import io.reactivex.Flowable
import io.reactivex.Single

interface AccountDataSource {

    fun getCurrentUserAccount() : Single<UserAccount>
    fun getCurrentUserAccountFlowable(): Flowable<UserAccount>
    fun setCurrentUserAccount(accountId: Long) : Single<Boolean>
    fun loadAccounts() : MutableList<UserAccount>
    fun loadAccountsSingle() : Single<MutableList<UserAccount>>
    fun loadAccountsFlowable() : Flowable<MutableList<UserAccount>>

    fun logoutFromCurrentAccount() : Single<Boolean>

    fun updateCurrentAccount(
        firstName: String, lastName: String,
        jobTitle: String?=null,
        email: String, phone: Long?, description: String?=null,
        photo: String?=null
    ): Single<Boolean>

}
