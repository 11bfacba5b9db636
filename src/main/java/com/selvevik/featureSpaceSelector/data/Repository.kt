/*
 * The contract the domain use cases read spaces through: a live list stream and a single lookup by
 * id.
 */
package com.selvevik.featureSpaceSelector.data

import com.selvevik.core.Optional
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    fun loadSpaces(): Flowable<List<UserAccountDataModel>>

    fun getSpaceById(spaceId: Long): Single<Optional<UserAccountDataModel>>
}
