/*
 * Contract for sending profile edits to the server: a name-only update, and a full update that
 * also carries contact details, description and photo.
 */
package com.selvevik.featureDataAccounts.data

import io.reactivex.Completable

interface AccountNetworkSource {

    fun updateProfile(firstName: String, lastName: String) : Completable

    fun updateProfile(
        firstName: String,
        lastName: String,
        jobTitle: String?,
        email: String?,
        phone: Long?,
        description: String? = null,
        photo: String? = null
    ) : Completable

}
