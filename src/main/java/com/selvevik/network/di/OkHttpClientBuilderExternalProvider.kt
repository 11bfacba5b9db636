/*
 * Builds the OkHttpClient.Builder for the external server with 10 second connect and read
 * timeouts, so these calls fail sooner than upload calls.
 */
package com.selvevik.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.selvevik.network.auth.IAuthenticator
import com.selvevik.network.errors.ErrorHandlingInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import toothpick.InjectConstructor

@InjectConstructor
class OkHttpClientBuilderExternalProvider(
    private val logger: HttpLoggingInterceptor,
    private val chuck: ChuckerInterceptor,
    private val errorInterceptor: ErrorHandlingInterceptor,
    private val authenticator: IAuthenticator
) :
    Provider<OkHttpClient.Builder> {
    /**
     * The chain matches the upload builder's: the authenticator handles challenges and is a
     * network interceptor. It is also the outer application interceptor wrapping the error
     * interceptor, because interceptors run in the order added.
     */
    override fun get(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addNetworkInterceptor(authenticator)
            .addInterceptor(authenticator)
            .addInterceptor(errorInterceptor)
    }
}
