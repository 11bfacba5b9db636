/*
 * Builds an RxSSE client from the OkHttp builder bound under SseServerClient. Each get call builds
 * a new OkHttpClient from that same injected builder instance.
 */
package com.selvevik.network.di

import com.selvevik.network.rxsse.RxSSE
import javax.inject.Provider
import okhttp3.OkHttpClient
import toothpick.InjectConstructor

@InjectConstructor
class SseProvider(
    @SseServerClient private val builder: OkHttpClient.Builder
) : Provider<RxSSE> {

    override fun get(): RxSSE {
        return RxSSE(builder.build())
    }

}
