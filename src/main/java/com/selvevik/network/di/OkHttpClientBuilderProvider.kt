/*
 * Supplies a new OkHttp client builder on each get call, with 10-second read and connect timeouts,
 * so callers can still add settings before building. The one injected IAuthenticator object is
 * cast to OkHttp's Authenticator and Interceptor types, which requires it to implement both;
 * otherwise get throws ClassCastException.
 */
package com.selvevik.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.selvevik.network.auth.IAuthenticator
import com.selvevik.network.errors.ErrorHandlingInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import toothpick.InjectConstructor

@InjectConstructor
class OkHttpClientBuilderProvider constructor(
    private val logger: HttpLoggingInterceptor,
    private val chuck: ChuckerInterceptor,
    private val errorInterceptor: ErrorHandlingInterceptor,
    private val authenticator: IAuthenticator,
) : Provider<OkHttpClient.Builder> {

    override fun get(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .authenticator(authenticator as Authenticator)
            .addNetworkInterceptor(authenticator as Interceptor)
            .addInterceptor(authenticator as Interceptor).apply {
                // Added after the authenticator interceptor, so it runs closer to the network, and
                // the exceptions it throws travel back up through the authenticator interceptor.
                addInterceptor(errorInterceptor)
            }
}
