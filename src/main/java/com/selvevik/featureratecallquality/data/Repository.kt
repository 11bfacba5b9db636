/*
 * Declares the feature's data operations: reading the current user account as a Single and sending
 * a rating as a Completable.
 */
package com.selvevik.featureratecallquality.data

import com.selvevik.db.keystore.UserAccount
import com.selvevik.featureratecallquality.data.model.RateDataModel

import io.reactivex.Completable
import io.reactivex.Single

interface Repository {

    fun getCurrentUserAccount(): Single<UserAccount>

    fun sendRate(rate: RateDataModel): Completable
}
