/*
 * Sends profile edits through AccountControllerApi, using the updateProfile endpoint for the
 * name-only overload and updateFullProfile for the full one; the returned Completable comes
 * straight from the API.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.models.UpdateFullProfileRequest
import com.selvevik.network.api.models.UpdateProfileRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class AccountNetworkSourceImpl (
    private val accountApi: AccountControllerApi

) : AccountNetworkSource {

    override fun updateProfile(firstName: String, lastName: String): Completable {
        return accountApi.updateProfile(UpdateProfileRequest(firstName = firstName, lastName = lastName))
    }

    override fun updateProfile(
        firstName: String,
        lastName: String, jobTitle: String?, email: String?,
        phone: Long?, description: String?, photo: String?
    ): Completable {
        // Arguments go by position as firstName, description, email, jobTitle, lastName, phone,
        // photo, so this order must match UpdateFullProfileRequest's constructor.
        return accountApi.updateFullProfile(
            UpdateFullProfileRequest(firstName, description,
                email, jobTitle, lastName, phone,
                photo))
    }

}
