/*
 * Adds an Authorization header from the held token to outgoing requests and turns OkHttp
 * authentication challenges into an AppException instead of retrying.
 */
package com.selvevik.network.auth

import com.selvevik.network.errors.exceptions.AppException

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

@Singleton
class Authenticator @Inject constructor(private val authHolder: AuthHolder) : IAuthenticator {

    companion object {
        const val KEY_HEADER_AUTHORIZATION = "Authorization"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        val builder: Request.Builder = original.newBuilder()

        // A header the caller already set is kept as is; only a missing one is filled in.
        val auth: String? = original.header(KEY_HEADER_AUTHORIZATION)

        if (auth == null) {
            val token: String? = authHolder.token
            // A null token still adds the header, with an empty value.
            builder.addHeader(KEY_HEADER_AUTHORIZATION, token ?: "")
        }

        val request = builder.build()
        return chain.proceed(request)
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Throwing ends the call, so no re-authenticated request is attempted.
        throw AppException.AuthenticatorException(response.message)
    }
}
