/*
 * Remote source whose string methods return constants; only checkPhone calls the authorization
 * API.
 */
package com.selvevik.testfeature.data

import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SendSignInCodeRequest
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(private val authorizationControllerApi: AuthorizationControllerV2Api) :
    NetworkSource {
    override fun loadDataFromSource(): String {
        return "Value from network source"
    }

    override fun additionalValue(): String {
        return "Additional item"
    }

    /**
     * Sends a PHONE sign-in code request with the number as a decimal string and locale "ru",
     * emitting true when the response hash is non-empty; failures reach subscribers unchanged,
     * since map only transforms successes.
     */
    override fun checkPhone(phone: Long): Single<Boolean> {
        return authorizationControllerApi.sendCode1(
            SendSignInCodeRequest(
                AuthWay(AuthWay.TypeEnum.PHONE, phone.toString()),
                locale = "ru"
            )
        ).map { it.hash.isNotEmpty() }
    }
}
