/*
 * Same Retrofit setup as the external builder, but based on the upload server path, with Moshi
 * converters and RxJava2 calls on the network scheduler.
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
class ApiUploadRetrofitBuilderProvider(
    @ServerPathUpload private val serverPath: String,
    private val moshi: Moshi,
    private val schedulerProvider: ISchedulersProvider,
) : Provider<Retrofit.Builder> {

    /**
     * Each get() makes a new builder, so callers can change it without affecting each other.
     */
    override fun get(): Retrofit.Builder =
        Retrofit.Builder()
            .baseUrl(serverPath)
            .addConverterFactory(GeneratedCodeConverters.converterFactory(moshi))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(schedulerProvider.network())
            )
}
