/*
 * Repository contract that exposes account operations in terms of UserAccountDataModel rather than
 * the store's UserAccount: the current account as Single or Flowable, switching, listing in
 * blocking, Single and Flowable forms, logout, and updating the current profile.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Flowable
import io.reactivex.Single

interface AccountsRepository {

    fun currentAccount() : Single<UserAccountDataModel>
    fun currentAccountFlowable() : Flowable<UserAccountDataModel>
    fun setCurrentUserAccount(accountId: Long) : Single<Boolean>

    fun loadAccounts() : List<UserAccountDataModel>
    fun loadAccountsSingle() : Single<List<UserAccountDataModel>>
    fun loadAccountsFlowable() : Flowable<List<UserAccountDataModel>>

    fun logoutFromCurrentAccount() : Single<Boolean>

    fun updateCurrentAccount(
        firstName: String,
        lastName: String,
        jobTitle: String?,
        email: String,
        phone: Long?,
        description: String?,
        photo: String?
    ): Single<Boolean>

}
