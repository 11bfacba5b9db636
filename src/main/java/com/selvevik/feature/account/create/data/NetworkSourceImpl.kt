/*
 * Turns name and photo changes into request models and hands them to AccountControllerApi,
 * returning its Completable without adding retries, mapping or threading.
 */
package com.selvevik.feature.account.create.data

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.models.UpdateProfilePhotoRequest
import com.selvevik.network.api.models.UpdateProfileRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val accountControllerApi: AccountControllerApi) : NetworkSource {

    override fun updateProfile(firstName: String, lastName: String): Completable {
        // Named arguments keep the first and last name from being swapped in the request model.
        val request = UpdateProfileRequest(firstName = firstName, lastName = lastName)
        return accountControllerApi.updateProfile(request)
    }

    override fun updateProfilePhoto(url: String): Completable {
        // The photo URL is passed positionally as the request's only argument.
        val request = UpdateProfilePhotoRequest(url)
        return accountControllerApi.updateProfilePhoto(request)
    }
}
