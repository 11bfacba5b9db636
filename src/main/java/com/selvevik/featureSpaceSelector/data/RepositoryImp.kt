/*
 * Forwards both calls straight to the database source. Ordering, the id index and the result
 * before any load therefore all come from the bound DataBaseSource.
 */
package com.selvevik.featureSpaceSelector.data

import com.selvevik.core.Optional
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Flowable
import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryImp(private val dataBaseSource: DataBaseSource,
                    private val networkSource: NetworkSource) : Repository {

    override fun loadSpaces(): Flowable<List<UserAccountDataModel>> = dataBaseSource.loadSpaces()

    override fun getSpaceById(spaceId: Long): Single<Optional<UserAccountDataModel>> = dataBaseSource.getSpaceById(spaceId)
}
