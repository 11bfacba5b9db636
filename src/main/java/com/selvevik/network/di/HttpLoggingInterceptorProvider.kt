/*
 * Supplies an OkHttp logging interceptor set to BODY level, so headers and full request and
 * response bodies are written to the log.
 */
package com.selvevik.network.di

import javax.inject.Provider

import okhttp3.logging.HttpLoggingInterceptor

import toothpick.InjectConstructor

@InjectConstructor
class HttpLoggingInterceptorProvider : Provider<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }
}
