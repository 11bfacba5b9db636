/*
 * Serves account data from the local data source, converting each database record to the data
 * model through the mapper, as a plain list, a Single or a Flowable. Selecting the current account
 * and logging out are passed to the local source. Logout first empties every table of the
 * database. A profile update goes to the network first and is written locally only after the
 * server call completes, so the local copy follows a successful remote change.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.db.Db
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class AccountsRepositoryImp @Inject constructor(
    private val dataBaseSource: AccountDataSource,
    private val networkSource: AccountNetworkSource,
    private val mapper: AccountDataMapper,
    private val db: Db,
) : AccountsRepository {

    override fun loadAccounts(): List<UserAccountDataModel> {
        return dataBaseSource.loadAccounts().map { mapper.fromDbToData(it) }
    }

    override fun loadAccountsSingle(): Single<List<UserAccountDataModel>> {
        return dataBaseSource.loadAccountsSingle().map { it -> it.map { mapper.fromDbToData(it) } }
    }

    override fun loadAccountsFlowable(): Flowable<List<UserAccountDataModel>> {
        return dataBaseSource.loadAccountsFlowable().map { it -> it.map { mapper.fromDbToData(it) } }
    }

    override fun currentAccount(): Single<UserAccountDataModel> {
        return dataBaseSource.getCurrentUserAccount()
            .map { mapper.fromDbToData(it) }
    }

    override fun currentAccountFlowable(): Flowable<UserAccountDataModel> {
        return dataBaseSource.getCurrentUserAccountFlowable().map { mapper.fromDbToData(it) }
    }

    override fun setCurrentUserAccount(accountId: Long): Single<Boolean> {
        return dataBaseSource.setCurrentUserAccount(accountId)
    }

    override fun logoutFromCurrentAccount(): Single<Boolean> {
        // Wipe all locally stored data before logging out
        db.clearAllTables()
        return dataBaseSource.logoutFromCurrentAccount()
    }

    override fun updateCurrentAccount(
        firstName: String,
        lastName: String,
        jobTitle: String?,
        email: String,
        phone: Long?,
        description: String?,
        photo: String?
    ): Single<Boolean> {
        // The network call completes with no value, so toSingleDefault turns it into a Single of
        // true. The true is dropped, and flatMap starts the local update only after the network
        // call succeeds. If the network call fails, the error is passed on and the stored account
        // is left unchanged.
        return networkSource.updateProfile(firstName, lastName, jobTitle, email, phone, description, photo)
            .toSingleDefault(true).flatMap {
                dataBaseSource.updateCurrentAccount(firstName, lastName, jobTitle, email, phone, description, photo)
            }
    }
}
