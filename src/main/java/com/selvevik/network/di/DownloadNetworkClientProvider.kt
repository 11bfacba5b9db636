/*
 * Prepares an OkHttp builder for downloads with 60-second read and connect timeouts and the
 * error-handling interceptor, and returns it unbuilt so more settings can be added.
 */
package com.selvevik.network.di

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.selvevik.network.errors.ErrorHandlingInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Provider

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import toothpick.InjectConstructor

@InjectConstructor
class DownloadNetworkClientProvider(
    private val logger: HttpLoggingInterceptor,
    private val chuck: ChuckerInterceptor,
    private val errorInterceptor: ErrorHandlingInterceptor,
) : Provider<OkHttpClient.Builder> {

    override fun get(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
            .readTimeout(ReadTimeout, TimeUnit.SECONDS)
            .connectTimeout(ConnectTimeout, TimeUnit.SECONDS)

        // As an application interceptor, it runs once per call rather than once per redirect or
        // retry.
        builder.addInterceptor(errorInterceptor)

        return builder
    }

    /**
     * Both values are in seconds, matching the TimeUnit passed above.
     */
    private companion object {
        const val ReadTimeout = 60L
        const val ConnectTimeout = 60L
    }
}
