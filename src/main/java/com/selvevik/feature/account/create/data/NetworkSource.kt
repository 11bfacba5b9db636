/*
 * Remote profile updates, each returned as an Rx Completable that signals completion or an error.
 */
package com.selvevik.feature.account.create.data

import io.reactivex.Completable

interface NetworkSource {

    fun updateProfile(firstName: String, lastName: String): Completable
    fun updateProfilePhoto(url: String): Completable
}
