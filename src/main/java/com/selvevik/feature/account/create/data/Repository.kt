/*
 * Profile name and photo updates, each reported as a Single of Boolean.
 */
package com.selvevik.feature.account.create.data

import io.reactivex.Single

interface Repository {

    fun updateProfile(firstName: String, lastName: String): Single<Boolean>
    fun updateProfilePhoto(url: String): Single<Boolean>
}
