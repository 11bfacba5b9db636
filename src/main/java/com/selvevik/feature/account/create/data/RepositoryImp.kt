/*
 * Sends each profile change to the server first, and mirrors it into the local store only after
 * the server call completes.
 */
package com.selvevik.feature.account.create.data

import io.reactivex.Single

import javax.inject.Inject

class RepositoryImp @Inject constructor(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Repository {

    override fun updateProfile(firstName: String, lastName: String): Single<Boolean> {
        // toSingleDefault turns a completed Completable into true, while a server error travels on
        // as an error, so this Single never emits false and the store is left unchanged on
        // failure.
        return networkSource.updateProfile(firstName, lastName)
            .toSingleDefault(true)
            .doOnSuccess {
                dataBaseSource.updateCurrentAccount(firstName, lastName)
            }
    }

    /**
     * Like the name update, the local store is written only after the server call completes.
     */
    override fun updateProfilePhoto(url: String): Single<Boolean> {
        return networkSource.updateProfilePhoto(url)
            .toSingleDefault(true)
            .doOnSuccess {
                dataBaseSource.updateCurrentAccountPhoto(url)
            }
    }
}
