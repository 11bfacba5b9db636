/*
 * Declares a reactive source of spaces: a stream of the whole account list and a one-shot lookup
 * by id.
 */
package com.selvevik.featureSpaceSelector.data

import com.selvevik.core.Optional
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {

    fun loadSpaces(): Flowable<List<UserAccountDataModel>>

    fun getSpaceById(spaceId: Long): Single<Optional<UserAccountDataModel>>
}
