/*
 * Joins the network and database sources: updates go to both, while reads and the account stream
 * come only from the local side.
 */
package com.selvevik.featureSettings.data

import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class RepositoryImpl @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val accountMapper: AccountDataMapper
) : Repository {

    // The local setting is only stored after the server accepted the change.
    override fun updateNotification(enable: Boolean): Single<Boolean> {
        // toSingleDefault turns the Completable into a Single so flatMap can chain the local
        // write, and the placeholder true is discarded; a network error skips the database call,
        // and the emitted value comes from the database source.
        return networkSource.updateNotification(enable)
            .toSingleDefault(true)
            .flatMap { dataBaseSource.updateNotification(enable) }
    }

    override fun currentAccount(): Flowable<UserAccountDataModel> {
        // Each account the store emits is mapped one to one into a UserAccountDataModel.
        return dataBaseSource.currentAccount().map { accountMapper.fromDbToData(it) }
    }

    override fun currentNotification(): Single<Boolean> {
        // Reads only the local flag and never asks the server.
        return dataBaseSource.getNotification()
    }
}
