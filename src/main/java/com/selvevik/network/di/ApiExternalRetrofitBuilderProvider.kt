/*
 * Supplies a Retrofit builder for the external server path, with Moshi-backed converters and
 * RxJava2 calls subscribed on the network scheduler.
 */
package com.selvevik.network.di

import com.selvevik.common.scheduler.ISchedulersProvider
import com.selvevik.network.api.tools.GeneratedCodeConverters
import com.squareup.moshi.Moshi

import javax.inject.Provider

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import toothpick.InjectConstructor

@InjectConstructor
class ApiExternalRetrofitBuilderProvider(
    @ServerPathExternal private val serverPath: String,
    private val moshi: Moshi,
    private val schedulerProvider: ISchedulersProvider,
) : Provider<Retrofit.Builder> {

    /**
     * No client is set here, so Retrofit uses a default OkHttpClient unless one is added before
     * build(); baseUrl throws if the path is not a valid HTTP URL.
     */
    override fun get(): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(serverPath)
            .addConverterFactory(GeneratedCodeConverters.converterFactory(moshi))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.network())
            )
}
