/*
 * Remote calls for reading and changing a user's sign-in types. Adding or editing a method returns
 * a response and is followed by a separate confirm call, which RepositoryImp builds from the code
 * and the hash of that response. Listing returns API models, and removal only signals completion.
 */
package com.selvevik.featureSettingsAuthMethods.data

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

interface NetworkSource {
    fun getAuthMethods(): Single<List<SignInTypeByUserId>>
    fun addNewAuthMethod(
        request: AddSignInTypeRequest
    ): Single<AddSignInTypeResponse>

    fun confirmNewAuthMethod(request: ConfirmCodeRequest): Completable

    fun editAuthMethod(
        request: EditSignInTypeRequest
    ): Single<EditSignInTypeResponse>

    /**
     * Second step of an edit, matching editAuthMethod as confirmNewAuthMethod matches
     * addNewAuthMethod.
     */
    fun confirmEditAuthMethod(request: ConfirmCodeEditSignInTypeRequest): Completable

    fun removeAuthMethod(request: RemoveSignInTypeRequest): Completable
}
