/*
 * Builds the OkHttpClient.Builder used for the server-sent events connection, letting a read wait
 * up to five minutes for data while a connect must succeed within ten seconds.
 */
package com.selvevik.network.di

import com.selvevik.network.AuthenticatorSse
import com.selvevik.network.errors.ErrorHandlingInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient

import toothpick.InjectConstructor

@InjectConstructor
class OkHttpClientBuilderBySseProvider(
    private val authenticator: AuthenticatorSse,
    private val errorInterceptor: ErrorHandlingInterceptor
) :
    Provider<OkHttpClient.Builder> {
    companion object {
        /**
         * 60 × 5 = 300, passed as seconds below, so a read may wait 300 s for the next bytes
         * before it fails.
         */
        private const val READ_TIMEOUT: Long = 60L * 5L //5 minutes
    }

    /**
     * AuthenticatorSse acts as OkHttp authenticator on auth challenges and as network interceptor
     * on each request sent; the error interceptor runs once per call as application interceptor.
     */
    override fun get(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addNetworkInterceptor(authenticator)
            .addInterceptor(errorInterceptor)
    }
}
