/*
 * Builds the OkHttpClient.Builder for the upload server, giving 60 seconds both to connect and to
 * wait between reads.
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
class OkHttpClientBuilderByUploadProvider(
    private val logger: HttpLoggingInterceptor,
    private val chuck: ChuckerInterceptor,
    private val errorInterceptor: ErrorHandlingInterceptor,
    private val authenticator: IAuthenticator
) :
    Provider<OkHttpClient.Builder> {
    /**
     * The same IAuthenticator serves three roles: authenticator for auth challenges, network
     * interceptor for each request on the wire, and application interceptor. Application
     * interceptors run in the order added, so it wraps the error interceptor and receives its
     * outcome.
     */
    override fun get(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .authenticator(authenticator)
            .addNetworkInterceptor(authenticator)
            .addInterceptor(authenticator)
            .addInterceptor(errorInterceptor)
    }
}
