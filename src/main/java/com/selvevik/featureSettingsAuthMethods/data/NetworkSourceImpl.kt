/*
 * Implements NetworkSource by passing each request straight to AccountControllerApi and returning
 * its Rx stream as is. No mapping, retry or scheduling is added here, so errors and threading come
 * from the API and the caller's subscription.
 */
package com.selvevik.featureSettingsAuthMethods.data

import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.models.AddSignInTypeRequest
import com.selvevik.network.api.models.AddSignInTypeResponse
import com.selvevik.network.api.models.ConfirmCodeEditSignInTypeRequest
import com.selvevik.network.api.models.ConfirmCodeRequest
import com.selvevik.network.api.models.EditSignInTypeRequest
import com.selvevik.network.api.models.EditSignInTypeResponse
import com.selvevik.network.api.models.RemoveSignInTypeRequest
import com.selvevik.network.api.models.SignInTypeByUserId
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val accountApi: AccountControllerApi) : NetworkSource {

    override fun getAuthMethods(): Single<List<SignInTypeByUserId>> {
        // Returns API models unchanged; RepositoryImp converts each one with mapAuthMethod.
        return accountApi.getAllSignInTypes()
    }

    override fun addNewAuthMethod(
        request: AddSignInTypeRequest
    ): Single<AddSignInTypeResponse> {
        // The response carries hash, attempts, nextAttempt and isSent, which RepositoryImp stores
        // for the later confirm and resend steps.
        return accountApi.addNewSignInType(request)
    }

    override fun confirmNewAuthMethod(request: ConfirmCodeRequest): Completable {
        return accountApi.confirmNewSignInType(request)
    }

    override fun editAuthMethod(
        request: EditSignInTypeRequest
    ): Single<EditSignInTypeResponse> {
        return accountApi.editSignInType(request)
    }

    override fun confirmEditAuthMethod(
        request: ConfirmCodeEditSignInTypeRequest
    ): Completable {
        // The request carries both old and new values plus the hash from editAuthMethod's
        // response.
        return accountApi.confirmEditSignInType(request)
    }

    override fun removeAuthMethod(request: RemoveSignInTypeRequest): Completable {
        return accountApi.removeSignInType(request)
    }
}
