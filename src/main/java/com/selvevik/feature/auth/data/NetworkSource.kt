/*
 * Declares the phone sign-in network calls as RxJava Singles. They cover requesting a code,
 * requesting it again with the earlier hash, and exchanging the entered code for workspace
 * sign-ins.
 */
package com.selvevik.feature.auth.data

import com.selvevik.network.api.models.SendSignInCodeResponse
import com.selvevik.network.api.models.SignInToWorkspaceResponseV2

import io.reactivex.Single

interface NetworkSource {

    fun sendCode(
      locale: String,
      phone: Long,
      deviceInfo: String
    ): Single<SendSignInCodeResponse>

    fun resendCode(
      locale: String,
      phone: Long,
      phoneCodeHash: String
    ): Single<SendSignInCodeResponse>

    /**
     * Returns a list of workspace responses; RepositoryImp reads only the first one.
     */
    fun signIn(
      locale: String,
      phoneCode: String,
      phone: Long,
      phoneCodeHash: String,
      deviceInfo: String
    ): Single<List<SignInToWorkspaceResponseV2>>

}
