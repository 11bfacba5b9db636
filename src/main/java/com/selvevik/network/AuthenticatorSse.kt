/*
 * Adds authorization headers to each outgoing OkHttp request from the tokens in AuthHolder. As the
 * authenticator it never retries: any authentication challenge becomes an AppException carrying
 * the response message.
 */
package com.selvevik.network

import com.selvevik.network.auth.AuthHolder
import com.selvevik.network.auth.IAuthenticator
import com.selvevik.network.errors.exceptions.AppException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

class AuthenticatorSse @Inject constructor(
    private val authHolder: AuthHolder
) : Interceptor, IAuthenticator {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Tokens are read on every request, so AuthHolder changes apply to the next call. Both
        // headers are always sent, and a missing token gives an empty value.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader(KEY_HEADER_AUTHORIZATION, authHolder.token ?: "")
                // secondary tokens are sent as one comma-separated header
                .addHeader(KEY_HEADER_SLAVE_AUTHORIZATION, authHolder.secondaryTokens?.joinToString(",") ?: "")
                .build()
        )
    }

    override fun authenticate(route: Route?, response: Response): Request {
        throw AppException.AuthenticatorException(response.message)
    }

    companion object {
        const val KEY_HEADER_AUTHORIZATION = "Authorization"
        const val KEY_HEADER_SLAVE_AUTHORIZATION = "slaveAuthorization"
    }
}
