/*
 * Turns the phone sign-in calls into V2 authorization API requests and returns the API's Singles
 * unchanged. Each request identifies the user by a PHONE AuthWay that holds the number as text.
 * Sending and resending build the same request type and call the same endpoint; they differ only
 * in the second argument.
 */
package com.selvevik.feature.auth.data

import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.models.AuthWay
import com.selvevik.network.api.models.SendSignInCodeRequest
import com.selvevik.network.api.models.SendSignInCodeResponse
import com.selvevik.network.api.models.SignInToWorkspaceResponseV2
import com.selvevik.network.api.models.SignInToWorkspacesRequestV2

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val authorizationControllerApi: AuthorizationControllerV2Api
): NetworkSource {

    override fun sendCode(
      locale: String,
      phone: Long,
      deviceInfo: String
    ): Single<SendSignInCodeResponse> {
        // The number is turned into text with toString, so 4712345678 goes out as "4712345678",
        // with no plus sign or leading zero.
        val request = SendSignInCodeRequest(
            AuthWay(AuthWay.TypeEnum.PHONE, phone.toString()),
            deviceInfo,
            locale
        )
        return authorizationControllerApi.sendCode1(request)
    }

    override fun resendCode(
      locale: String,
      phone: Long,
      phoneCodeHash: String
    ): Single<SendSignInCodeResponse> {
        // The hash goes in the second position, where sendCode puts the device info.
        val request = SendSignInCodeRequest(
            AuthWay(AuthWay.TypeEnum.PHONE, phone.toString()),
            phoneCodeHash,
            locale
        )
        return authorizationControllerApi.sendCode1(request)
    }

    override fun signIn(
      locale: String,
      phoneCode: String,
      phone: Long,
      phoneCodeHash: String,
      deviceInfo: String
    ): Single<List<SignInToWorkspaceResponseV2>>  {
        // The arguments are positional, in this order: AuthWay, device info, code hash, the code
        // the user entered, an empty list, then the locale.
        val request = SignInToWorkspacesRequestV2(
            AuthWay(AuthWay.TypeEnum.PHONE, phone.toString()),
            deviceInfo,
            phoneCodeHash,
            phoneCode,
            emptyList(),
            locale
        )

        return authorizationControllerApi.signInToWorkspaces1(request)
    }

}
