/*
 * Supplies a new Retrofit builder on each get call, aimed at the ServerPath base URL, with
 * converters built from the shared Moshi instance and an RxJava2 call adapter.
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
class RetrofitBuilderProvider constructor(
    @ServerPath private val serverPath: String,
    private val moshi: Moshi,
    private val schedulerProvider: ISchedulersProvider,
) : Provider<Retrofit.Builder> {

    override fun get(): Retrofit.Builder {
        // baseUrl rejects a malformed URL with IllegalArgumentException. createWithScheduler
        // subscribes every Rx call on network(), so callers need no subscribeOn.
        return Retrofit.Builder()
            .baseUrl(serverPath)
            .addConverterFactory(GeneratedCodeConverters.converterFactory(moshi))
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    schedulerProvider.network(),
                ),
            )
    }
}
